/*
 * Reports whether the GPS location provider is switched on; a device with only network location
 * enabled reads as off.
 */
package com.dalvevik.alsdl.util;

import android.content.Context;
import android.location.LocationManager;

public class AppPhoneUtil {

    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
