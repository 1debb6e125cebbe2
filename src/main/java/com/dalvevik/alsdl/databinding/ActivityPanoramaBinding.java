package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_panorama.
 */
public abstract class ActivityPanoramaBinding extends NoVariableBinding {
    @NonNull
    public final WebView webView;

    protected ActivityPanoramaBinding(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root);
        this.webView = webView;
    }
}
