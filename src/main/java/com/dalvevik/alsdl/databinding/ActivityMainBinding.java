/*
 * Exposes the main layout's twenty id-bearing views as final fields. These are a tip container
 * with its text, a content container holding a frame and an ad LinearLayout, and five numbered
 * menu groups. Each menu group is a LinearLayout paired with an ImageView and a TextView of the
 * same number. All of them are set once in the constructor.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_main.
 */
public abstract class ActivityMainBinding extends NoVariableBinding {
    /**
     * adLinearLayout is a plain LinearLayout; anything shown in it is added by other code.
     */
    @NonNull
    public final LinearLayout adLinearLayout;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ImageView ivMenu1;
    @NonNull
    public final ImageView ivMenu2;
    @NonNull
    public final ImageView ivMenu3;
    @NonNull
    public final ImageView ivMenu4;
    @NonNull
    public final ImageView ivMenu5;
    @NonNull
    public final LinearLayout llContentLayout;
    @NonNull
    public final LinearLayout llInitTip;
    /**
     * menu1 to menu5 are linked to ivMenuN and tvMenuN only by their shared number suffix.
     */
    @NonNull
    public final LinearLayout menu1;
    @NonNull
    public final LinearLayout menu2;
    @NonNull
    public final LinearLayout menu3;
    @NonNull
    public final LinearLayout menu4;
    @NonNull
    public final LinearLayout menu5;
    @NonNull
    public final TextView tvInit;
    @NonNull
    public final TextView tvMenu1;
    @NonNull
    public final TextView tvMenu2;
    @NonNull
    public final TextView tvMenu3;
    @NonNull
    public final TextView tvMenu4;
    @NonNull
    public final TextView tvMenu5;

    /**
     * The twenty parameters come in alphabetical name order. The concrete binding must pass the
     * views in exactly this order, because several parameters share a type and a misplaced
     * LinearLayout or ImageView would still compile.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, LinearLayout adLinearLayout, FrameLayout frameContent, ImageView ivMenu1, ImageView ivMenu2, ImageView ivMenu3, ImageView ivMenu4, ImageView ivMenu5, LinearLayout llContentLayout, LinearLayout llInitTip, LinearLayout menu1, LinearLayout menu2, LinearLayout menu3, LinearLayout menu4, LinearLayout menu5, TextView tvInit, TextView tvMenu1, TextView tvMenu2, TextView tvMenu3, TextView tvMenu4, TextView tvMenu5) {
        super(_bindingComponent, _root);
        this.adLinearLayout = adLinearLayout;
        this.frameContent = frameContent;
        this.ivMenu1 = ivMenu1;
        this.ivMenu2 = ivMenu2;
        this.ivMenu3 = ivMenu3;
        this.ivMenu4 = ivMenu4;
        this.ivMenu5 = ivMenu5;
        this.llContentLayout = llContentLayout;
        this.llInitTip = llInitTip;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.tvInit = tvInit;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvMenu3 = tvMenu3;
        this.tvMenu4 = tvMenu4;
        this.tvMenu5 = tvMenu5;
    }
}
