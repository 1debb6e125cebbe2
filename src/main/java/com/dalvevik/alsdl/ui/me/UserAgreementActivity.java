/*
 * Displays one of two string resources, chosen by the integer type extra written by startIntent.
 */
package com.dalvevik.alsdl.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityUserAgreementBinding;

/**
 * Type 1 shows the user agreement, 2 the privacy policy.
 */
public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding, MeModel> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, UserAgreementActivity.class).putExtra("type", type));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initView() {
        // Only 2 selects the privacy text. A missing extra defaults to 1, and any other value,
        // such as 3, also shows the agreement.
        boolean privacy = getIntent().getIntExtra("type", 1) == 2;
        setTitle(privacy ? "隐私政策" : "用户协议");
        viewBinding.tvContent.setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
