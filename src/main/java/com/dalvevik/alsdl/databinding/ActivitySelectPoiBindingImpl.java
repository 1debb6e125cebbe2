package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectPoiBindingImpl extends ActivitySelectPoiBinding {
    public ActivitySelectPoiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySelectPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
