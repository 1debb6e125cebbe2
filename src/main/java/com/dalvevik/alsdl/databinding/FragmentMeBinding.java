/*
 * Gives callers typed access to ten views of one layout: seven LinearLayouts and three TextViews.
 * The subclass looks them up and passes them to the constructor. The constructor stores them in
 * final fields after NoVariableBinding takes the root, so they stay the same for the binding's
 * whole life.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that have ids in fragment_me.
 */
public abstract class FragmentMeBinding extends NoVariableBinding {
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llDeleteAccount;
    @NonNull
    public final LinearLayout llExit;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llUserAgreement;
    @NonNull
    public final TextView tvID;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserType;

    /**
     * Arguments arrive in field order, which is not the slot order of the Impl table. The Impl
     * picks the matching slot for each one.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, LinearLayout llAbout, LinearLayout llDeleteAccount, LinearLayout llExit, LinearLayout llFeedback, LinearLayout llPrivacy, LinearLayout llShare, LinearLayout llUserAgreement, TextView tvID, TextView tvUserName, TextView tvUserType) {
        super(_bindingComponent, _root);
        this.llAbout = llAbout;
        this.llDeleteAccount = llDeleteAccount;
        this.llExit = llExit;
        this.llFeedback = llFeedback;
        this.llPrivacy = llPrivacy;
        this.llShare = llShare;
        this.llUserAgreement = llUserAgreement;
        this.tvID = tvID;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
    }
}
