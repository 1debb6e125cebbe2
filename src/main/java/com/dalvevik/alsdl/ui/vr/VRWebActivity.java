/*
 * Adds nothing to GoogleStreetActivity but a launcher that passes this class, so the inherited
 * street view screen opens the given url and title.
 */
package com.dalvevik.alsdl.ui.vr;

import android.content.Context;

import com.dalvevik.alsdl.ui.street.GoogleStreetActivity;

/**
 * A VR panorama, shown by its page url like a street view.
 */
public class VRWebActivity extends GoogleStreetActivity {

    public static void startMe(Context context, String url, String title) {
        start(context, VRWebActivity.class, url, title);
    }
}
