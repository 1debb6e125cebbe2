/*
 * Shows a top-aligned registration dialog with a user name, a password and a confirmation field,
 * and sends LoginInterface.registerLogin when the form is valid. It registers with the default
 * EventBus while it is built and handles RegisterLoginEvent on the main thread. The handler hides
 * progress, then either shows the failure message or calls the LoginListener and dismisses.
 * LoginDialog opens it with a listener that closes the login dialog as well, so one successful
 * registration closes both. The tvGoLogin and close buttons both just dismiss.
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
import com.dalvevik.http.event.RegisterLoginEvent;
import com.dalvevik.http.util.PublicUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegisterAndLoginDialog extends BaseDialog implements View.OnClickListener {
    private AppCompatEditText etPhone;
    private AppCompatEditText etName;
    /**
     * Holds the password confirmation; etName holds the password and etPhone the user name.
     */
    private AppCompatEditText etName2;
    private Context context;

    public RegisterAndLoginDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        init();
    }

    /**
     * Fields are checked in order: user name, password, confirmation, then equality. The first
     * failure shows a toast and sends nothing. Only password is sent, because at that point it
     * equals passwordConfirm.
     */
    private void onRegisterAndLogin(String username, String password, String passwordConfirm) {
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(context, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passwordConfirm)) {
            Toast.makeText(context, "确认密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(passwordConfirm)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            // Hidden again only in loginEvent.
            showProgress();
            LoginInterface.registerLogin(username, password);
        }
    }

    protected void init() {
        // The check keeps a repeated init from triggering the exception EventBus throws when an
        // object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_register_login);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.TOP);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Width is 95% of the screen width, truncated; e.g. 1080 gives 1026.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
            // Height is ScreenUtils.getScreenHeight() less 70 dp; e.g. 2000 minus a 210 px conversion gives 1790.
            attributes.height = ScreenUtils.getScreenHeight() - PublicUtil.dip2Px(context, 70);
            window.setAttributes(attributes);
        }

        etName2 = findViewById(R.id.etName2);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        findViewById(R.id.tvRegisterAndLogin).setOnClickListener(this);
        findViewById(R.id.tvGoLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * 注册
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(RegisterLoginEvent event) {
        hideProgress();
        // A null event only clears the progress. A failure keeps the form open for correction.
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The listener runs before dismiss, so a LoginDialog that opened this one closes
                // first.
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
            // close and tvGoLogin share the dismiss branch, and neither sends anything.
            case R.id.close:
            case R.id.tvGoLogin: {
                dismiss();
                break;
            }
            case R.id.tvRegisterAndLogin: {
                // The arguments are user name, password and confirmation, in that order, each
                // trimmed.
                onRegisterAndLogin(etPhone.getText().toString().trim(), etName.getText().toString().trim(), etName2.getText().toString().trim());
                break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops RegisterLoginEvent delivery after the window detaches.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

    private LoginListener loginListener;
    public RegisterAndLoginDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }
}
