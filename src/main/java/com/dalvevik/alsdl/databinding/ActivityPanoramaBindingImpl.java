/*
 * The root goes straight to the parent, with no lookup pass, and bindRoot is called afterwards.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPanoramaBindingImpl extends ActivityPanoramaBinding {
    public ActivityPanoramaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
