/*
 * Prepares process-wide state when the app starts. It sets the default header and footer for every
 * SmartRefreshLayout and initialises the utility library. It also initialises the ad
 * configuration, either right away or later through initSDK.
 */
package com.dalvevik.alsdl.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dalvevik.alsdl.ui.map.model.PoiBean;
import com.dalvevik.alsdl.util.PermissionUtil;
import com.dalvevik.http.util.SharePreferenceUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yingyongduoduo.ad.config.AdConfigManager;

public class MyApplication extends Application {
    /**
     * The user's last valid location, kept by the home map and used as the route start.
     */
    public static PoiBean MY_LOCATION = new PoiBean();

    static {
        // These defaults are set in a static block, so they exist before any screen inflates a
        // refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // On deep-customized systems the SDKs start only after the user agrees in MainActivity.
        if (!PermissionUtil.isDeepCustomizationSystem() || (boolean) SharePreferenceUtils.get("IS_GET_LOCATION_PERMISSION", false))
            initSDK(this);
    }

    /**
     * initSDK is public and static so it can be called later, once the stored flag is true. It
     * always hands over the application context, even when it is called from an activity.
     */
    public static void initSDK(Context context) {
        AdConfigManager.init(context.getApplicationContext());
    }
}
