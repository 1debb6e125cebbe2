/*
 * Shows the app's name and version name, both read through PublicUtil when the view is set up.
 */
package com.dalvevik.alsdl.ui.me;

import android.os.Bundle;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityAboutBinding;
import com.dalvevik.http.util.PublicUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, MeModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        viewBinding.tvAppName.setText(PublicUtil.getAppName(context));
        // A fixed label is prefixed to the version name.
        viewBinding.tvVersion.setText("版本号：" + PublicUtil.getAppInfo(context).versionName);
    }
}
