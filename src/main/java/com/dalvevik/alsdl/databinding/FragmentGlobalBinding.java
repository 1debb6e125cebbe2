package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in fragment_global.
 */
public abstract class FragmentGlobalBinding extends NoVariableBinding {

    protected FragmentGlobalBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
