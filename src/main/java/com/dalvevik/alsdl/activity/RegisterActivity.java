/*
 * Registration screen: it checks a username, a password and its confirmation, requires the
 * agreement checkbox, then sends the account to the register endpoint and closes on success. The
 * checkbox label carries two tappable links that open the user agreement page (type 1) and the
 * privacy policy page (type 2).
 */
package com.dalvevik.alsdl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityRegisterBinding;
import com.dalvevik.alsdl.ui.me.UserAgreementActivity;
import com.dalvevik.alsdl.util.rxjava.RequestListener;
import com.dalvevik.alsdl.util.rxjava.RetrofitUtils;
import com.dalvevik.alsdl.viewmodel.EmptyModel;
import com.dalvevik.http.ApiResponse;
import com.dalvevik.http.common.dto.RegisterUserDto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, EmptyModel> {

    @Override
    protected void initView() {
        setTitle("用户注册");
        initProtocol();
        viewBinding.btnRegister.setOnClickListener(this::onRegisterClick);
    }

    //初始化协议
    private void initProtocol() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String string = "同意《用户协议》和《隐私政策》";
        builder.append(string);
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserAgreementActivity.startIntent(context, 1);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserAgreementActivity.startIntent(context, 2);
            }
        };
        // The offsets index the 15-character label "同意《用户协议》和《隐私政策》". Offsets 2 to 8 cover 《用户协议》
        // and 9 to 15 cover 《隐私政策》, leaving 和 at index 8 unlinked. Changing the text means
        // recomputing these offsets.
        builder.setSpan(agreementSpan, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.cbProtocol.setText(builder);


        // The colour spans go onto the same builder after the first setText, so the text is set
        // again below to display them.
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#1975FE"));
        //将颜色加到 字符串指定位置

        builder.setSpan(blueSpan, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the ClickableSpans in the label would not receive taps.
        viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.cbProtocol.setText(builder);
    }


    private void onRegisterClick(View view) {
        register();
    }

    /**
     * Any character other than an ASCII letter or digit makes find return true. So "abc_123", or a
     * password containing a Chinese character, is rejected.
     */
    private Boolean hasSpecialCharacter(String value) {
        // 检测特殊字符
        String regEx = "[^A-Za-z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(value);
        return m.find();
    }

    private void register() {
        String username = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        String passwordConfirm = viewBinding.etPasswordConfirm.getText().toString().trim();
        // The checks run in this order and stop at the first failure with a toast. Lengths and the
        // confirmation comparison both use the trimmed values, so surrounding spaces are ignored.
        if (username.length() < 3 || username.length() > 11) {
            ToastUtils.showShort("请输入3-11位的用户名");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showShort("请输入6-16位的密码");
            return;
        }
        if (hasSpecialCharacter(password)) {
            ToastUtils.showShort("密码只能输入字母和数字");
            return;
        }
        if (!password.equals(passwordConfirm)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtils.showShort("请先勾选同意用户协议和隐私政策");
            return;
        }
        // Success only shows a toast and closes this screen. Nothing is cached, so the user still
        // has to log in with the new account afterwards.
        RetrofitUtils.request(context, true, RetrofitUtils.getRetrofit().register(new RegisterUserDto(username, password)), new RequestListener<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.showShort("注册成功！");
                RegisterActivity.this.finish();

            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

}
