// Stand-in for the yingyongduoduo ad SDK's texts: no config, so no map approval number text.
package com.yingyongduoduo.ad.g;

import android.app.Activity;

public class e {

    public static String a(Activity activity) {
        return "";
    }
}
