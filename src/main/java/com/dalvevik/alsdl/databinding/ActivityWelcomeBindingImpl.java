/*
 * The root goes straight to the parent, with no lookup pass, and bindRoot follows.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
    public ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
