/*
 * Builds the about binding with one lookup pass over the layout, then passes the views it found to
 * the parent constructor.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAppName, 1);
        sViewsWithIds.put(R.id.tvVersion, 2);
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has size 3, so it holds slots 0 to 2. Following sViewsWithIds, tvAppName lands
        // in slot 1 and tvVersion in slot 2, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views are cast to TextView, so the layout must keep those ids on TextViews or
        // construction throws.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        bindRoot(root);
    }
}
