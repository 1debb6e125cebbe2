/*
 * Passes the root straight to the parent, since there are no views to look up, and then calls
 * bindRoot.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBasicNaviBindingImpl extends ActivityBasicNaviBinding {
    public ActivityBasicNaviBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
