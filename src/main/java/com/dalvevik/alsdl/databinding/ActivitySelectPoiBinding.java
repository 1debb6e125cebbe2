/*
 * Binding for a layout with no id-bearing views. Only the root is kept.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

public abstract class ActivitySelectPoiBinding extends NoVariableBinding {
    protected ActivitySelectPoiBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
