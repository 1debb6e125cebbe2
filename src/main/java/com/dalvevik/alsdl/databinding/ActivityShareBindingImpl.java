/*
 * Builds the share binding by finding its single id-bearing view.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnShare, 1);
    }

    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: btnShare is in slot 1 and slot 0 is unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the btnShare id to stay on a TextView or one of its subclasses.
        super(bindingComponent, root, (TextView) bindings[1]);
        bindRoot(root);
    }
}
