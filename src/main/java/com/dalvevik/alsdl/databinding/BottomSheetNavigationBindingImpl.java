/*
 * With no views to look up, the root goes directly to the parent, followed by bindRoot.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BottomSheetNavigationBindingImpl extends BottomSheetNavigationBinding {
    public BottomSheetNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
