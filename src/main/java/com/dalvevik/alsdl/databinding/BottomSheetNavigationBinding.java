package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in bottom_sheet_navigation.
 */
public abstract class BottomSheetNavigationBinding extends NoVariableBinding {

    protected BottomSheetNavigationBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
