/*
 * Binding for the bottom sheet layout, which has no id-bearing views, so only the root is held.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

public abstract class BottomSheetNavigationBinding extends NoVariableBinding {
    protected BottomSheetNavigationBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
