/*
 * Login screen: it checks the entered username and password locally, sends them to the login
 * endpoint, and on success stores the credentials and the returned login data, posts a login event
 * and closes itself. Clicking the title bar's right item opens registration instead.
 */
package com.dalvevik.alsdl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityLoginBinding;
import com.dalvevik.alsdl.event.LoginSucceedEvent;
import com.dalvevik.alsdl.util.rxjava.RequestListener;
import com.dalvevik.alsdl.util.rxjava.RetrofitUtils;
import com.dalvevik.alsdl.viewmodel.EmptyModel;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.DataResponse;
import com.dalvevik.http.common.dto.RegisterUserDto;
import com.dalvevik.http.common.vo.LoginVO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, EmptyModel> {

    @Override
    protected void initView() {
        setTitle("立即登录");
        setTitleRight("注册");
        // The return arrow is hidden, so the title bar offers no back button on this screen.
        findViewById(R.id.llReturn).setVisibility(View.GONE);
        findViewById(R.id.llRight).setOnClickListener(this::openRegister);
        viewBinding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void openRegister(View view) {
        startActivity(new Intent(context, RegisterActivity.class));
    }

    private void onLoginClick(View view) {
        onLogin();
    }

    /**
     * Returns true if any character of value is in the listed set of ASCII and full-width
     * punctuation. Characters outside the set pass, such as letters, digits, underscore or an
     * inner space.
     */
    private Boolean hasSpecialCharacter(String value) {
        // 检测特殊字符
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(value);
        return m.find();
    }

    private void onLogin() {
        String username = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        // Lengths are checked after trim, so a username of "  ab  " counts as 2 and is rejected.
        // Each failing check shows a toast and returns before any request is sent.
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
        RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().login(new RegisterUserDto(username, password)), new RequestListener<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> response) {
                // Credentials and login data are cached before the event is posted, so anything
                // reacting to LoginSucceedEvent can already read the new login data.
                CacheUtils.setUserNamePassword(username, password);
                CacheUtils.setLoginData(response.getData());
                EventBus.getDefault().post(new LoginSucceedEvent());//通知其他界面发生了改变
                finish();
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

}
