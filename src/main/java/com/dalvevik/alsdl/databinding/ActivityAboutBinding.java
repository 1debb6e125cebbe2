/*
 * Exposes the two text views of the about layout as final fields, set once through the
 * constructor.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_about.
 */
public abstract class ActivityAboutBinding extends NoVariableBinding {
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvVersion;

    /**
     * Arguments come in field-name order, not layout order.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, TextView tvAppName, TextView tvVersion) {
        super(_bindingComponent, _root);
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
    }
}
