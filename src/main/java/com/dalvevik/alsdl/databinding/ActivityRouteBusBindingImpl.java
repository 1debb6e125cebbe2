/*
 * No lookup pass is needed: the root goes to the parent and bindRoot follows.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRouteBusBindingImpl extends ActivityRouteBusBinding {
    public ActivityRouteBusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
