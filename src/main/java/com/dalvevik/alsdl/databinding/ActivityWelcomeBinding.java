/*
 * Binding for a layout with no id-bearing views. It keeps only the root.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

public abstract class ActivityWelcomeBinding extends NoVariableBinding {
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
