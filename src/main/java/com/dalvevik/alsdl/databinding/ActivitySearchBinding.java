/*
 * Exposes the search layout's keyword input, its search Button and the ListView that shows the
 * results.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_search.
 */
public abstract class ActivitySearchBinding extends NoVariableBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ListView lvResult;

    /**
     * Arguments follow name order: btnSearch, etKeyword, lvResult.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, Button btnSearch, EditText etKeyword, ListView lvResult) {
        super(_bindingComponent, _root);
        this.btnSearch = btnSearch;
        this.etKeyword = etKeyword;
        this.lvResult = lvResult;
    }
}
