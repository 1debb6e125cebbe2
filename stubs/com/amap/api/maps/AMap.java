// Stand-in for the AMap map SDK's AMap: keeps camera, map type, traffic and listeners; my-location fixes come from Android's LocationManager (GPS).
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public static final int MAP_TYPE_NIGHT = 3;
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition position = new CameraPosition(new LatLng(39.908823, 116.39747), 10, 0, 0);
    private int mapType = 1;
    private boolean traffic, myLocationEnabled;
    private MyLocationStyle style;
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener locationListener;
    private final LocationListener feed = location -> {
        if (locationListener != null)
            locationListener.onMyLocationChange(location);
    };

    AMap(View view) {
        this.view = view;
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }

    public void setTrafficEnabled(boolean traffic) {
        this.traffic = traffic;
    }

    /**
     * This does nothing here, whereas AMap uses it to show or hide the indoor map.
     */
    public void showIndoorMap(boolean show) {
    }

    /**
     * Here the listener runs on the view's next message-loop turn after it is registered; AMap
     * calls it once the map has finished loading.
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        locate();
    }

    /**
     * (Re)starts locating: GPS updates at the style's interval, the last known fix at once.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        this.style = style;
        locate();
    }

    private void locate() {
        LocationManager lm = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(feed);
        if (!myLocationEnabled || style == null)
            return;
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, style.getInterval(), 0, feed);
        Location last = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null)
            feed.onLocationChanged(last);
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public float getMaxZoomLevel() {
        return 20;
    }

    public float getMinZoomLevel() {
        return 3;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.apply(position);
        position = new CameraPosition(p.target, Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), p.zoom)), p.tilt, p.bearing);
        if (cameraListener != null) {
            cameraListener.onCameraChange(position);
            cameraListener.onCameraChangeFinish(position);
        }
    }

    /**
     * The camera jumps at once here, so listeners get change and finish back to back; AMap
     * animates the camera instead.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
