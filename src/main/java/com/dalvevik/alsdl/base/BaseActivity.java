/*
 * Gives every screen one shared frame. onCreate shows the common base layout, inflates the
 * subclass's own layout into its flContent container through data binding, and wires the back
 * control. It then creates an ADControl when asked to, and calls initView last. Subclasses supply
 * the layout id and the view setup.
 */
package com.dalvevik.alsdl.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.dalvevik.alsdl.R;
import com.yingyongduoduo.ad.ADControl;

/**
 * Puts the screen's data-binding layout under a title bar (back on the left, an optional action on
 * the right) and creates the ad control for screens that use it.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    protected Context context;
    protected VB viewBinding;
    protected ADControl adControl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The base layout must be set first, because flContent, llReturn and the title views are
        // looked up in it.
        setContentView(R.layout.activity_base);
        // The last argument, true, attaches the screen's layout to flContent under the title bar.
        // viewBinding is set before initView runs, so subclasses can use it there.
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState), (ViewGroup) findViewById(R.id.flContent), true);
        findViewById(R.id.llReturn).setOnClickListener(v -> onBackPressed());
        // adControl stays null unless a subclass overrides isUserADControl to return true.
        if (isUserADControl())
            adControl = new ADControl();
        initView();
    }

    protected abstract int initContentView(Bundle savedInstanceState);

    protected abstract void initView();

    public boolean isUserADControl() {
        return false;
    }

    /**
     * Updates both the activity title and the visible tvTitle text.
     */
    public void setTitle(String title) {
        super.setTitle(title);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    public void setTitleRight(String text) {
        ((TextView) findViewById(R.id.tvRight)).setText(text);
    }
}
