// Stand-in for the AMap search SDK's PoiItem: a place of the stand-in search table.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, cityName;
    private final double latitude, longitude;

    /**
     * AMap's PoiItem takes id and LatLonPoint; this takes city, raw coordinates.
     */
    public PoiItem(String title, String snippet, String cityName, double latitude, double longitude) {
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
