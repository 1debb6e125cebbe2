/*
 * Builds the feedback binding with a single lookup pass over the layout.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: slot 0 is unused, etContent is slot 1 and btnSubmit is slot 2, in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's name order, so btnSubmit comes from slot 2 and
        // etContent from slot 1. Swapping the two indices would give each field the wrong view.
        super(bindingComponent, root, (TextView) bindings[2], (EditText) bindings[1]);
        bindRoot(root);
    }
}
