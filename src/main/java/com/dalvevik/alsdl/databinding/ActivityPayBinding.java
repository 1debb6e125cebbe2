/*
 * Exposes the pay layout's status text and its pay and merge controls, all typed as TextView.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_pay.
 */
public abstract class ActivityPayBinding extends NoVariableBinding {
    @NonNull
    public final TextView btnMerge;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments in name order: btnMerge, btnPay, tvStatus.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, TextView btnMerge, TextView btnPay, TextView tvStatus) {
        super(_bindingComponent, _root);
        this.btnMerge = btnMerge;
        this.btnPay = btnPay;
        this.tvStatus = tvStatus;
    }
}
