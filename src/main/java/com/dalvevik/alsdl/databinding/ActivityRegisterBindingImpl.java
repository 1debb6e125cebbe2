/*
 * Builds the register binding from one lookup pass over the layout.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etUserName, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.etPasswordConfirm, 3);
        sViewsWithIds.put(R.id.cbProtocol, 4);
        sViewsWithIds.put(R.id.btnRegister, 5);
    }

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6: slots 1 to 5 hold the user name, password, confirmation, protocol box and
        // register control, in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etPassword is slot 2 and etPasswordConfirm is slot 3. Both are EditText, so swapping
        // them would still cast and quietly exchange the two fields.
        super(bindingComponent, root, (TextView) bindings[5], (CheckBox) bindings[4], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[1]);
        bindRoot(root);
    }
}
