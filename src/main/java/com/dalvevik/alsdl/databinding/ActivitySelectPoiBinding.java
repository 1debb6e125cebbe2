package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in activity_select_poi.
 */
public abstract class ActivitySelectPoiBinding extends NoVariableBinding {

    protected ActivitySelectPoiBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
