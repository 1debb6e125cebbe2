/*
 * Exposes the login layout's user name input, password input and login control as final fields.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_login.
 */
public abstract class ActivityLoginBinding extends NoVariableBinding {
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUserName;

    /**
     * Arguments follow field-name order, which the concrete binding must match.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, TextView btnLogin, EditText etPassword, EditText etUserName) {
        super(_bindingComponent, _root);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
    }
}
