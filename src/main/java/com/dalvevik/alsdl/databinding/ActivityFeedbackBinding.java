/*
 * Exposes the feedback layout's text input and its submit control. The submit control is typed as
 * TextView, so any TextView subclass with that id fits.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends NoVariableBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etContent;

    /**
     * Argument order is name order: btnSubmit first, then etContent.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, TextView btnSubmit, EditText etContent) {
        super(_bindingComponent, _root);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
    }
}
