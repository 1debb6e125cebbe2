/*
 * Builds the login binding from one lookup pass over the layout.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etUserName, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 leaves slot 0 unused. The user name, password and login views take slots 1 to 3
        // in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's name order: btnLogin comes from slot 3, etPassword from slot 2
        // and etUserName from slot 1.
        super(bindingComponent, root, (TextView) bindings[3], (EditText) bindings[2], (EditText) bindings[1]);
        bindRoot(root);
    }
}
