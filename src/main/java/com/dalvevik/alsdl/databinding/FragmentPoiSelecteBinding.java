package com.dalvevik.alsdl.databinding;

import android.view.View;

/**
 * Holds the views that have ids in fragment_poi_selecte.
 */
public abstract class FragmentPoiSelecteBinding extends NoVariableBinding {

    protected FragmentPoiSelecteBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
