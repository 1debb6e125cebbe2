/*
 * Stores the located city and coordinates under fixed preference keys. Only the city is read back
 * here.
 */
package com.dalvevik.alsdl.ui.map.interacter;

import com.dalvevik.http.util.SharePreferenceUtils;

/**
 * The last located city and position, kept in the settings.
 */
public class CacheConfig {

    public static void setCity(String city) {
        SharePreferenceUtils.put("CITY", city);
    }

    public static String getCity() {
        // Returns an empty string when no city was saved, which SearchActivity treats as no city
        // limit.
        return (String) SharePreferenceUtils.get("CITY", "");
    }

    public static void setLatitude(double latitude) {
        SharePreferenceUtils.put("LATITUDE", latitude);
    }

    public static void setLongitude(double longitude) {
        SharePreferenceUtils.put("LONGITUDE", longitude);
    }
}
