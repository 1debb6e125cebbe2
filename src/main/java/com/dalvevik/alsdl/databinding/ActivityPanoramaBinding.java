/*
 * Binding for a layout with no id-bearing views. It keeps only the root.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

public abstract class ActivityPanoramaBinding extends NoVariableBinding {
    protected ActivityPanoramaBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
