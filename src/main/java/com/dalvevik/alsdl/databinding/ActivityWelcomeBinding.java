package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in activity_welcome.
 */
public abstract class ActivityWelcomeBinding extends NoVariableBinding {

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
