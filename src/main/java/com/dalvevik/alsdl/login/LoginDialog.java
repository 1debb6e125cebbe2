/*
 * Shows a top-aligned login dialog that checks a name and password and sends them through
 * LoginInterface.login. It also links to a registration dialog. The dialog registers with the
 * default EventBus while it is built and handles AutoLoginEvent on the main thread, hiding
 * progress and either showing the failure message or reporting success. Success from the
 * registration dialog comes back through showLoginSuccess instead, which gives the same toast,
 * listener call and dismiss. Registration ends when the window detaches.
 */
package com.dalvevik.alsdl.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.dialog.BaseDialog;
import com.dalvevik.http.InterfaceManager.LoginInterface;
import com.dalvevik.http.event.AutoLoginEvent;
import com.dalvevik.http.util.PublicUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginDialog extends BaseDialog implements View.OnClickListener {
    private AppCompatEditText etPhone;
    private AppCompatEditText etName;
    private Context context;

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        init();
    }

    /**
     * Passed as the RegisterAndLoginDialog's listener, so a successful registration also notifies
     * this dialog's listener and dismisses this dialog.
     */
    private void showLoginSuccess() {
        Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
        if (loginListener != null) {
            loginListener.onLoginSuccess();
        }
        dismiss();
    }

    /**
     * The name is checked before the password, so when both are empty only the name toast appears.
     * Progress shown here is hidden in loginEvent.
     */
    private void onLogin(String name, String pwd) {
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(context, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            showProgress();
            LoginInterface.login(name, pwd);
        }
    }

    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The toast appears each time a LoginDialog is constructed, even if it is never shown.
        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_login);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.TOP);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
            // Height is ScreenUtils.getScreenHeight() minus 70 dp in pixels; e.g. with ScreenUtils.getScreenHeight() at 2000 and a 70 dp value
            // of 210 px, the height is 1790.
            attributes.height = ScreenUtils.getScreenHeight() - PublicUtil.dip2Px(context, 70);
            window.setAttributes(attributes);
        }

        etPhone = findViewById(R.id.etPhone);
        etName = findViewById(R.id.etName);
        findViewById(R.id.tvRegisterAndLogin).setOnClickListener(this);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * 自动登录
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        hideProgress();
        // A null event only clears the progress. A failure leaves the dialog open for another try.
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                if (loginListener != null) {
                    loginListener.onLoginSuccess();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close: {
                dismiss();
                break;
            }
            case R.id.tvRegisterAndLogin: {
                // The method reference adapts showLoginSuccess to
                // RegisterAndLoginDialog.LoginListener. This dialog is not dismissed here and
                // stays open until that callback runs.
                new RegisterAndLoginDialog(context).setLoginListener(this::showLoginSuccess).show();
                break;
            }
            case R.id.tvLogin: {
                // etPhone text goes in as the name and etName text as the password, both trimmed.
                onLogin(etPhone.getText().toString().trim(), etName.getText().toString().trim());
                break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After unregistering, a late AutoLoginEvent no longer reaches this dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

    private LoginListener loginListener;
    public LoginDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }
}
