/*
 * Opens the system share chooser with a fixed text that embeds the app name.
 */
package com.dalvevik.alsdl.ui.me;

import android.content.Intent;
import android.os.Bundle;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityShareBinding;
import com.dalvevik.http.util.PublicUtil;

public class ShareActivity extends BaseActivity<ActivityShareBinding, MeModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        setTitle("分享");
        viewBinding.btnShare.setOnClickListener(v -> {
            String name = PublicUtil.getAppName(context);
            // The plain-text type lets any app that accepts text appear in the chooser. The app
            // name is read again on each tap.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "推荐「" + name + "」：足不出户看遍全球街景，快来体验吧！");
            startActivity(Intent.createChooser(send, "分享" + name));
        });
    }
}
