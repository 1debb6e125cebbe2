/*
 * Builds the pay binding from one lookup pass over the layout.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.btnPay, 2);
        sViewsWithIds.put(R.id.btnMerge, 3);
    }

    public ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 leaves slot 0 unused. tvStatus, btnPay and btnMerge sit in slots 1, 2 and 3 in
        // layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three views are TextViews, so a swapped index would still cast and silently bind the
        // wrong view.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        bindRoot(root);
    }
}
