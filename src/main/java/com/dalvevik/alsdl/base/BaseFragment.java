/*
 * Supplies the shared fragment lifecycle. Subclasses give a layout id and optional hooks, and this
 * class keeps the binding, the root view and the context. EventBus registration is opt-in through
 * useEventBus. The fragment is registered in onCreate and removed in onDestroy, so the
 * registration spans the whole fragment lifetime and not only the lifetime of its view.
 */
package com.dalvevik.alsdl.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates the fragment's data-binding layout, then runs initBundle, initData and
 * initViewObservable in that order once the view exists.
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected View rootView;
    protected VB viewBinding;
    protected Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens only when a subclass returns true from useEventBus.
        if (useEventBus())
            EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is captured when the view is built, so openActivity depends on onCreateView
        // having already run.
        context = getContext();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would give the view two parents.
        viewBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        rootView = viewBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run only after the view exists, so each of them can use viewBinding and
        // rootView.
        initBundle(savedInstanceState);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking isRegistered first means a fragment that never opted in reaches onDestroy
        // without calling unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void initBundle(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected abstract void initViewObservable();

    protected boolean useEventBus() {
        return false;
    }

    /**
     * Starts the target activity with the context stored in onCreateView.
     */
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
