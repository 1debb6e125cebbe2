/*
 * Builds the search binding from one lookup pass over the layout.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etKeyword, 1);
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.lvResult, 3);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4: etKeyword, btnSearch and lvResult take slots 1, 2 and 3 in layout order, and
        // slot 0 is unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over as 2, 1, 3 to fit name order. Each cast is to a different type, so
        // a misplaced index would throw at construction.
        super(bindingComponent, root, (Button) bindings[2], (EditText) bindings[1], (ListView) bindings[3]);
        bindRoot(root);
    }
}
