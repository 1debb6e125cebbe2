// Stand-in for the yingyongduoduo ad SDK's config manager: nothing is fetched, no ad is ever enabled.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AdConfigManager {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static void loadConfig(Context context, String channel) {
        if (appContext == null)
            init(context.getApplicationContext());
    }
}
