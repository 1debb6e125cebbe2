/*
 * Looks up the ten id views of fragment_me into a slot array sized by the table below. It casts
 * each slot to the type FragmentMeBinding expects, then attaches the binding to the root.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {
    /**
     * Ids fill slots 1 to 10, which is why mapBindings is asked for 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.tvID, 2);
        sViewsWithIds.put(R.id.tvUserType, 3);
        sViewsWithIds.put(R.id.llAbout, 4);
        sViewsWithIds.put(R.id.llFeedback, 5);
        sViewsWithIds.put(R.id.llShare, 6);
        sViewsWithIds.put(R.id.llUserAgreement, 7);
        sViewsWithIds.put(R.id.llPrivacy, 8);
        sViewsWithIds.put(R.id.llDeleteAccount, 9);
        sViewsWithIds.put(R.id.llExit, 10);
    }

    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, not table order. For example, bindings[4]
        // is llAbout and bindings[9] is llDeleteAccount. A wrong index would give a field the
        // wrong row.
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        bindRoot(root);
    }
}
