/*
 * Holds the local web server port and builds the address of its street view page from a position
 * and a pano id.
 */
package com.dalvevik.alsdl.util;

public class Constant {
    public static final int WEB_SERVER_PORT = 18770;

    public static String getGoogleStreetUrl(double lat, double lng, String panoId) {
        // For 48.8584, 2.2945 and pano1 the query becomes lat=48.8584&lng=2.2945&pano=pano1; the
        // doubles print through Double.toString, so 2.0 appears as 2.0.
        return "http://127.0.0.1:" + WEB_SERVER_PORT + "/street.html?lat=" + lat + "&lng=" + lng + "&pano=" + panoId;
    }
}
