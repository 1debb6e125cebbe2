/*
 * Exposes the register layout's user name input, the two password inputs, the protocol check box
 * and the register control.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in activity_register.
 */
public abstract class ActivityRegisterBinding extends NoVariableBinding {
    /**
     * btnRegister is typed as TextView, so any TextView subclass with that id fits.
     */
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordConfirm;
    @NonNull
    public final EditText etUserName;

    /**
     * Arguments follow name order. The three EditText arguments share a type, so their position is
     * all that tells them apart.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, TextView btnRegister, CheckBox cbProtocol, EditText etPassword, EditText etPasswordConfirm, EditText etUserName) {
        super(_bindingComponent, _root);
        this.btnRegister = btnRegister;
        this.cbProtocol = cbProtocol;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.etUserName = etUserName;
    }
}
