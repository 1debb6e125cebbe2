/*
 * Binding for a layout without id views; only the root is held.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

public abstract class FragmentPoiSelecteBinding extends NoVariableBinding {
    protected FragmentPoiSelecteBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
