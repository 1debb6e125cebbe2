package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in fragment_map_route.
 */
public abstract class FragmentMapRouteBinding extends NoVariableBinding {

    protected FragmentMapRouteBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
