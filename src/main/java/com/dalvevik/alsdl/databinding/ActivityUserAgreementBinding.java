/*
 * Exposes the one text view of the user agreement layout; the text is set by whichever screen uses
 * the binding.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_user_agreement.
 */
public abstract class ActivityUserAgreementBinding extends NoVariableBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * Stores the single view unchanged.
     */
    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, TextView tvContent) {
        super(_bindingComponent, _root);
        this.tvContent = tvContent;
    }
}
