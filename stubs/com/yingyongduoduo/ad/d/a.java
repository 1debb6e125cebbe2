// Stand-in for the yingyongduoduo ad SDK's switches: the map approval number is off without a config.
package com.yingyongduoduo.ad.d;

public class a {

    public static boolean e0() {
        return false;
    }
}
