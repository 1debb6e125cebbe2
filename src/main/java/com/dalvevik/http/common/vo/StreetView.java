/*
 * A street view entry from the streetviews listing, filled by Gson. Besides the title and VIP flag
 * it carries a url, a pano type and a pano id with latitude and longitude. Those last three are
 * the inputs Constant.getGoogleStreetUrl takes to build a local page address.
 */
package com.dalvevik.http.common.vo;

public class StreetView implements ListItem {
    private String title;
    private String url;
    private String panoType;
    private String panoId;
    private double latitude;
    private double longitude;
    private boolean vip;

    @Override
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPanoType() {
        return panoType;
    }

    public String getPanoId() {
        return panoId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean isVip() {
        return vip;
    }
}
