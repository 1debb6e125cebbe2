package com.dalvevik.http.common.vo;

public class Panorama {
    private String title;
    private String url;
    private boolean vip;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVip() {
        return vip;
    }
}
