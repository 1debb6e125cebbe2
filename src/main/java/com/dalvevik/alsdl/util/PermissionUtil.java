/*
 * Checks and requests runtime permissions on behalf of a fragment, and can open the app's system
 * settings page. A request first checks with isAllAccredit and, only if something is missing,
 * explains itself in a two-button dialog. Confirming launches the system request, and every path
 * ends in exactly one OnGrantedListener callback. isDeepCustomizationSystem is a separate check on
 * the device maker.
 */
package com.dalvevik.alsdl.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalvevik.alsdl.dialog.DialogTextViewBuilder;

import java.util.Locale;

public class PermissionUtil {
    /**
     * Both fine and coarse location are listed, and isAllAccredit needs every entry granted, so
     * granting only approximate location still counts as not granted.
     */
    public static final String[] locationPermission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String locationPermissionDescribe = "定位权限：用于在地图上显示您的位置，并作为搜索和路线的起点";

    public interface OnGrantedListener {
        void onConsent();

        void onReject();
    }

    /**
     * Provides empty callbacks, so a caller overrides only the outcome it cares about.
     */
    public static class OnGrantedListenerRealize implements OnGrantedListener {
        @Override
        public void onConsent() {
        }

        @Override
        public void onReject() {
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    public static boolean isAllAccredit(Context context, String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    /**
     * Granted already: onConsent at once. Else the describing dialog, then the system request;
     * the answer comes back through the activity's result registry.
     */
    public static void requestFragmentPermission(Fragment fragment, String describe, String[] permissions, OnGrantedListener listener) {
        if (isAllAccredit(fragment.requireContext(), permissions)) {
            listener.onConsent();
            return;
        }
        new DialogTextViewBuilder.Builder(fragment.requireContext(), "权限申请", describe, "去授权")
                .twoButton("取消")
                .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                    @Override
                    public void oneClick() {
                        // The activity's registry accepts registration at this late point, when
                        // the dialog is clicked, which a fragment's registerForActivityResult does
                        // not once the fragment has started.
                        fragment.requireActivity().getActivityResultRegistry().register("PermissionUtil",
                                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                    // A single denial in the result map reports onReject;
                                    // onConsent needs every requested permission granted.
                                    if (result.containsValue(false))
                                        listener.onReject();
                                    else
                                        listener.onConsent();
                                }).launch(permissions);
                    }

                    @Override
                    public void twoClick() {
                        // Cancelling the explanatory dialog reports rejection without ever asking
                        // the system.
                        listener.onReject();
                    }
                })
                .build(false);
    }

    /**
     * Opens this app's details page in system settings, where earlier refusals can be changed; the
     * fragment's onActivityResult receives the return under requestCode.
     */
    public static void goFragmentIntentSetting(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null)), requestCode);
    }

    /**
     * MIUI, EMUI/MagicOS, ColorOS, OriginOS/Funtouch, Flyme and the like, judged by the maker.
     */
    public static boolean isDeepCustomizationSystem() {
        // Locale.ROOT keeps the lower-casing independent of the device language, and matches()
        // needs the whole name to equal one alternative, so a maker string like Xiaomi matches but
        // one with extra words does not.
        return Build.MANUFACTURER.toLowerCase(Locale.ROOT).matches("xiaomi|redmi|huawei|honor|oppo|realme|oneplus|vivo|meizu");
    }
}
