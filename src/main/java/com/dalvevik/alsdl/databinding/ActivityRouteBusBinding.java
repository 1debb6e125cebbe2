/*
 * Binding for a layout with no id-bearing views. It holds only the root.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

public abstract class ActivityRouteBusBinding extends NoVariableBinding {
    protected ActivityRouteBusBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
