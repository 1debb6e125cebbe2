/*
 * Builds the main binding with a single pass over the layout that fills an array of views by slot.
 * It then hands them to the parent in the order the parent expects.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Slots follow layout order: llInitTip 1, tvInit 2, llContentLayout 3, frameContent 4 and
     * adLinearLayout 5. Each menu then takes three consecutive slots (container, icon, label), so
     * menu N starts at slot 3N + 3, for example menu2 at 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llInitTip, 1);
        sViewsWithIds.put(R.id.tvInit, 2);
        sViewsWithIds.put(R.id.llContentLayout, 3);
        sViewsWithIds.put(R.id.frameContent, 4);
        sViewsWithIds.put(R.id.adLinearLayout, 5);
        sViewsWithIds.put(R.id.menu1, 6);
        sViewsWithIds.put(R.id.ivMenu1, 7);
        sViewsWithIds.put(R.id.tvMenu1, 8);
        sViewsWithIds.put(R.id.menu2, 9);
        sViewsWithIds.put(R.id.ivMenu2, 10);
        sViewsWithIds.put(R.id.tvMenu2, 11);
        sViewsWithIds.put(R.id.menu3, 12);
        sViewsWithIds.put(R.id.ivMenu3, 13);
        sViewsWithIds.put(R.id.tvMenu3, 14);
        sViewsWithIds.put(R.id.menu4, 15);
        sViewsWithIds.put(R.id.ivMenu4, 16);
        sViewsWithIds.put(R.id.tvMenu4, 17);
        sViewsWithIds.put(R.id.menu5, 18);
        sViewsWithIds.put(R.id.ivMenu5, 19);
        sViewsWithIds.put(R.id.tvMenu5, 20);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 21 covers slots 0 to 20, and slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to match the parent's name order. For example, ivMenu2 is
        // slot 10 (3·2 + 4) and tvMenu3 is slot 14 (3·3 + 5). If a view's type in the layout
        // changes, these casts throw.
        super(bindingComponent, root, (LinearLayout) bindings[5], (FrameLayout) bindings[4], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[19], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[20]);
        bindRoot(root);
    }
}
