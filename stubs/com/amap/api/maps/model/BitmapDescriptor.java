// Stand-in for the AMap map SDK's BitmapDescriptor (an icon the map would draw).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
