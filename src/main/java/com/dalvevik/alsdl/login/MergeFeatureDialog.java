/*
 * Shows a centered dialog that takes an order number and sends it to
 * LoginInterface.mergeFeatureFromOrder. It registers with the default EventBus while it is built
 * and handles MergeFeatureEvent on the main thread. The handler hides the progress; a failure
 * shows the returned message and keeps the dialog open, and a success calls the LoginListener and
 * dismisses without a toast. Registration is removed when the window detaches.
 */
package com.dalvevik.alsdl.login;

import android.content.Context;
import android.os.Build;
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
import com.dalvevik.http.event.MergeFeatureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合并特权
 */
public class MergeFeatureDialog extends BaseDialog implements View.OnClickListener {
    private AppCompatEditText etName;
    private Context context;

    public MergeFeatureDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        init();
    }

    /**
     * An empty trimmed order number marks the field with an error and shows the same text as a
     * toast. No request is sent.
     */
    private void onMergeFeature(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            etName.setError("单号不能为空");
            Toast.makeText(context, "单号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Cleared only by mergeFeatureEvent.
            showProgress();
            LoginInterface.mergeFeatureFromOrder(orderNo);
        }
    }

    protected void init() {
        // The guard avoids the exception EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_merge_feature);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Width is 95% of ScreenUtils.getScreenWidth(); e.g. 1080 gives 1026.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
            window.setAttributes(attributes);
        }

        etName = findViewById(R.id.etName);
        // Selection is turned on only from API 26 upward, where SDK_INT is above 25. On 25 and
        // below it is turned off.
        if (Build.VERSION.SDK_INT > 25) {
            etName.setTextIsSelectable(true);
        } else {
            etName.setTextIsSelectable(false);
        }
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * 合并特权
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mergeFeatureEvent(MergeFeatureEvent event) {
        hideProgress();
        // A null event only clears the progress.
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Success shows no toast, and the listener runs before dismiss.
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
                // Trimming makes input of only spaces count as empty.
                onMergeFeature(etName.getText().toString().trim());
                break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once unregistered, a MergeFeatureEvent posted later is not delivered to this dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

    private LoginListener loginListener;

    /**
     * Returns this for chaining after the constructor.
     */
    public MergeFeatureDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

}
