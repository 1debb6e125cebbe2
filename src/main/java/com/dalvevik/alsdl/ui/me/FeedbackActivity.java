/*
 * Sends the text typed by the user as feedback, tagged with the stored user name. submit checks
 * the input, then hands the request to RetrofitUtils, which reports success through the listener.
 * The screen closes only on success.
 */
package com.dalvevik.alsdl.ui.me;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityFeedbackBinding;
import com.dalvevik.alsdl.util.rxjava.RequestListener;
import com.dalvevik.alsdl.util.rxjava.RetrofitUtils;
import com.dalvevik.http.ApiResponse;
import com.dalvevik.http.CacheUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, MeModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        viewBinding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = viewBinding.etContent.getText().toString().trim();
        // The text is trimmed first, so input that is only whitespace is rejected before any
        // request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // The user name is read from the stored credentials at submit time. Only onSuccess is
        // overridden, so failure handling is left to RequestListener and the screen stays open.
        RetrofitUtils.request(context, true, RetrofitUtils.getRetrofit().feedback(CacheUtils.getUserPassword().getUserName(), content), new RequestListener<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.showShort("提交成功，感谢您的反馈");
                finish();
            }
        });
    }
}
