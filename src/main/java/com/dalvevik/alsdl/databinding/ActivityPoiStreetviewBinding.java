/*
 * Exposes the one WebView in the street-view layout. Configuring it and loading pages is left to
 * the screen that owns the binding.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_poi_streetview.
 */
public abstract class ActivityPoiStreetviewBinding extends NoVariableBinding {
    @NonNull
    public final WebView webView;

    /**
     * The single argument is stored unchanged.
     */
    protected ActivityPoiStreetviewBinding(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root);
        this.webView = webView;
    }
}
