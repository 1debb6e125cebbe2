/*
 * Opens a WebView screen for a url and title passed as intent extras. The static start helper
 * takes the class to launch so subclasses can reuse it. initView reads the same two extras back.
 */
package com.dalvevik.alsdl.ui.street;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityPoiStreetviewBinding;
import com.dalvevik.alsdl.viewmodel.EmptyModel;

/**
 * Shows a street-view or panorama page in a WebView, titled with the place name.
 */
public class GoogleStreetActivity extends BaseActivity<ActivityPoiStreetviewBinding, EmptyModel> {

    public static void startMe(Context context, String url, String title) {
        start(context, GoogleStreetActivity.class, url, title);
    }

    /**
     * Shared launcher: cls decides which activity opens, while the extra keys stay the same for
     * all of them.
     */
    protected static void start(Context context, Class<?> cls, String url, String title) {
        context.startActivity(new Intent(context, cls).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_poi_streetview;
    }

    @Override
    protected void initView() {
        // A missing title extra gives a null title.
        setTitle(getIntent().getStringExtra("title"));
        // Script is enabled so the loaded page can run its JavaScript.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
