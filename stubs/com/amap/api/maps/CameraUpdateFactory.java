// Stand-in for the AMap map SDK's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom + 1, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom - 1, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(p -> new CameraPosition(p.target, zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom, p.tilt, bearing));
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom, tilt, p.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(p -> new CameraPosition(target, p.zoom, p.tilt, p.bearing));
    }
}
