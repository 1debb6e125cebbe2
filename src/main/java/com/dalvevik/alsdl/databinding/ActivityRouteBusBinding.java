package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in activity_route_bus.
 */
public abstract class ActivityRouteBusBinding extends NoVariableBinding {

    protected ActivityRouteBusBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
