/*
 * Declares the typed view holder for fragment_vr. Its ten public final fields match those of the
 * fragment_vista binding, field for field. Callers get an instance through inflate or bind. The
 * shorter overloads fetch DataBindingUtil's default component and forward to the deprecated forms,
 * which give R.layout.fragment_vr to ViewDataBinding so it creates the concrete subclass and fills
 * these fields.
 */
package com.dalvevik.alsdl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.alsdl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVrBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so each field keeps the view that was matched
     * when the layout was mapped.
     */
    @NonNull
    public final LinearLayout adLinearLayout;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final View searchLine;
    @NonNull
    public final TextView tvTitle;
    /**
     * The order is alphabetical by field name, not layout order. With two ImageView and two
     * TextView parameters, a call in the wrong order still compiles but binds the wrong widgets.
     */
    protected FragmentVrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, TextView btnSearch, EditText etSearch, ImageView ivClear,
        ImageView ivSearch, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
        RelativeLayout searchLayout, View searchLine, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.searchLine = searchLine;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; whether the tree joins root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVrBinding bind(@NonNull View view) {
        // Wraps an existing fragment_vr view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVrBinding>inflateInternal(inflater, R.layout.fragment_vr, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVrBinding>inflateInternal(inflater, R.layout.fragment_vr, null, false, component);
    }

    @Deprecated
    public static FragmentVrBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type; the fragment_vr id is what makes this cast
        // match.
        return (FragmentVrBinding)bind(component, view, R.layout.fragment_vr);
    }
}
