/*
 * Map tab screen that only inflates fragment_global and registers no observers, so all of its
 * content comes from the layout.
 */
package com.dalvevik.alsdl.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseFragment;
import com.dalvevik.alsdl.databinding.FragmentGlobalBinding;
import com.dalvevik.alsdl.viewmodel.EmptyModel;

/**
 * 描述 全球地图
 */

public class GlobalFragment extends BaseFragment<FragmentGlobalBinding, EmptyModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id handed back here is what the base fragment inflates for this screen.
        return R.layout.fragment_global;
    }

    @Override
    protected void initViewObservable() {

    }
}
