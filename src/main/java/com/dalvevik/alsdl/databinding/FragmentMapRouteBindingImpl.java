/*
 * Nothing to look up, so it only attaches itself to the root through bindRoot.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMapRouteBindingImpl extends FragmentMapRouteBinding {
    public FragmentMapRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
