package com.dalvevik.alsdl.ui.vr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityPanoramaBinding;
import com.dalvevik.alsdl.viewmodel.EmptyModel;

/**
 * Shows a VR panorama page in a WebView, titled with its name.
 */
public class VRWebActivity extends BaseActivity<ActivityPanoramaBinding, EmptyModel> {

    public static void startMe(Context context, String url, String title) {
        context.startActivity(new Intent(context, VRWebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
