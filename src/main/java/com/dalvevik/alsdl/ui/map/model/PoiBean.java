/*
 * Place record that is Serializable so it can travel as an intent extra, and that is built from
 * search results. address has no setter, so it is fixed by the full constructor or left null by
 * the no-argument one.
 */
package com.dalvevik.alsdl.ui.map.model;

import java.io.Serializable;

public class PoiBean implements Serializable {
    private String name;
    private String address;
    private String city;
    /**
     * Both coordinates default to 0.0 when the no-argument constructor is used and no setter is
     * called.
     */
    private double latitude;
    private double longitude;

    public PoiBean() {
    }

    public PoiBean(String name, String address, String city, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
