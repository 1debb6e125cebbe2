/*
 * Shows a centered password dialog for deleting the account. A tap on tvLogin trims the etName
 * text and passes it to onDeleteAccount, which sends LoginInterface.deleteAccount only after a
 * confirmation. The dialog registers with the default EventBus while it is built and waits for a
 * DeleteUserEvent on the main thread. That handler hides the progress, then either shows the
 * failure message or calls the LoginListener and dismisses. Registration lasts until the window
 * detaches.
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
import com.dalvevik.http.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注销
 */
public class LayoutDialog extends BaseDialog implements View.OnClickListener {
    private AppCompatEditText etName;
    /**
     * Holds the context given to the constructor; it is used for toasts and for the confirmation
     * dialog.
     */
    private Context context;

    public LayoutDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        // init runs inside the constructor, so the layout and the EventBus registration are in
        // place before show is called.
        init();
    }


    /**
     * An empty trimmed input stops here with a toast and nothing is sent. Otherwise a confirmation
     * is asked first, and only its positive button calls deleteAccount. The result comes back
     * later as a DeleteUserEvent handled in deleteUserEvent.
     */
    private void onDeleteAccount(String password) {
        if (TextUtils.isEmpty(password)) {
            etName.setError("");
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            showAlertDialog(context, "提示", "确定注销该帐号吗？\n注销后将会清空该帐号所有数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress shown here is hidden only in deleteUserEvent, whatever the outcome.
                    showProgress();
                    LoginInterface.deleteAccount(password);
                }
            }, new View.OnClickListener() {
                // The negative listener does nothing itself, so cancelling sends no request.
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    protected void init() {
        // EventBus throws if the same object registers twice, so this check keeps a second init
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_layout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        // Without a window, attributes stays null and neither gravity nor width is set.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Width is 95% of ScreenUtils.getScreenWidth(), truncated to int; e.g. 1080 gives 1026.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
            window.setAttributes(attributes);
        }

        etName = findViewById(R.id.etName);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * 注销
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteUserEvent(DeleteUserEvent event) {
        hideProgress();
        // A null event only clears the progress. On failure the dialog stays open with the message
        // shown, so the password can be entered again. On success the listener runs before
        // dismiss.
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "注销成功", Toast.LENGTH_SHORT).show();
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
            case R.id.tvLogin: {
                // The text is trimmed, so input of only spaces counts as empty.
                onDeleteAccount(etName.getText().toString().trim());
                break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops DeleteUserEvent delivery once the window is gone, so an event
        // posted later is not handled by this dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

    private LoginListener loginListener;

    /**
     * Returns this so the call can be chained after the constructor, as in new
     * LayoutDialog(ctx).setLoginListener(l).show().
     */
    public LayoutDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

}
