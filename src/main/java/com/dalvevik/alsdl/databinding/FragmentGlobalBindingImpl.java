/*
 * The root passes straight to the parent before bindRoot, since nothing needs finding.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGlobalBindingImpl extends FragmentGlobalBinding {
    public FragmentGlobalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
