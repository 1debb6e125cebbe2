/*
 * Exposes the start and end text views of the route layout as final fields.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_route.
 */
public abstract class ActivityRouteBinding extends NoVariableBinding {
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;

    /**
     * Argument order is name order, so tvEnd comes before tvStart.
     */
    protected ActivityRouteBinding(Object _bindingComponent, View _root, TextView tvEnd, TextView tvStart) {
        super(_bindingComponent, _root);
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }
}
