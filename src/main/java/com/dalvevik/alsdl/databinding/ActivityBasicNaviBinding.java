package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in activity_basic_navi.
 */
public abstract class ActivityBasicNaviBinding extends NoVariableBinding {

    protected ActivityBasicNaviBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
