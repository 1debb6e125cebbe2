/*
 * Builds the street-view binding by finding its one id-bearing view.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.dalvevik.alsdl.R;

public class ActivityPoiStreetviewBindingImpl extends ActivityPoiStreetviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    public ActivityPoiStreetviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: slot 0 is unused and the WebView is in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPoiStreetviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws if the webView id is ever placed on something other than a WebView.
        super(bindingComponent, root, (WebView) bindings[1]);
        bindRoot(root);
    }
}
