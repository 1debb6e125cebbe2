/*
 * A VR panorama entry from the panoramas listing, filled by Gson: a title, a page url and a VIP
 * flag.
 */
package com.dalvevik.http.common.vo;

public class Panorama implements ListItem {
    private String title;
    private String url;
    private boolean vip;

    @Override
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean isVip() {
        return vip;
    }
}
