/*
 * With nothing to look up, the root goes straight to the parent before bindRoot.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectPoiBindingImpl extends ActivitySelectPoiBinding {
    public ActivitySelectPoiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
