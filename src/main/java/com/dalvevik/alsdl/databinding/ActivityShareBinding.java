/*
 * Exposes the share layout's one control, typed as TextView.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_share.
 */
public abstract class ActivityShareBinding extends NoVariableBinding {
    @NonNull
    public final TextView btnShare;

    /**
     * Stores the single view unchanged.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, TextView btnShare) {
        super(_bindingComponent, _root);
        this.btnShare = btnShare;
    }
}
