/*
 * Reuses the WebView screen of GoogleStreetActivity; only the launched class differs.
 */
package com.dalvevik.alsdl.ui.street;

import android.content.Context;

/**
 * A Baidu street view, shown by its page url like the Google one.
 */
public class BaiduStreetActivity extends GoogleStreetActivity {

    public static void startMe(Context context, String url, String title, boolean isStreet) {
        start(context, BaiduStreetActivity.class, url, title);
    }
}
