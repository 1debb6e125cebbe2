/*
 * Builds the route binding from one lookup pass over the layout.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityRouteBindingImpl extends ActivityRouteBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvStart, 1);
        sViewsWithIds.put(R.id.tvEnd, 2);
    }

    public ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: tvStart is slot 1 and tvEnd is slot 2, matching layout order, and slot 0 is
        // unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as slot 2 then slot 1 to match the parent's name order. Both are TextViews, so
        // reversing them would swap start and end without any error.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        bindRoot(root);
    }
}
