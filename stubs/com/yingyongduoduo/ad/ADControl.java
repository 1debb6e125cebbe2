// Stand-in for the yingyongduoduo ad SDK's banner control: shows no ads, fetches nothing.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.widget.LinearLayout;

public class ADControl {

    public void showAd(LinearLayout container, Activity activity) {
        container.removeAllViews();
    }
}
