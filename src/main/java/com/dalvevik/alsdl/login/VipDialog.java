/*
 * Shows a centered dialog that invites the user to open privileges, with a video view and a button
 * leading to PayActivity. A logged-in user goes straight to payment. Otherwise LoginActivity
 * starts and the dialog stays, and a later LoginSucceedEvent delivered on the main thread opens
 * PayActivity and dismisses the dialog. It overrides useEventBus to return true so it can receive
 * that event.
 */
package com.dalvevik.alsdl.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.activity.LoginActivity;
import com.dalvevik.alsdl.dialog.BaseDialog;
import com.dalvevik.alsdl.event.LoginSucceedEvent;
import com.dalvevik.alsdl.ui.me.PayActivity;
import com.dalvevik.http.CacheUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通 特权弹窗
 */
public class VipDialog extends BaseDialog implements View.OnClickListener {
    private VideoView videoView;


    /**
     * Bound to the main looper, so handleMessage runs on the UI thread. Any message it receives
     * starts videoView, provided the view has been found.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (videoView != null) {
                videoView.start();
            }
        }
    };

    private Context context;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public VipDialog(@NonNull Context context) {
        super(context, R.style.vipZoomDialogTheme);
        this.context = context;
        init();
    }

    protected void init() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_vip);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Width is 85% of ScreenUtils.getScreenWidth(); e.g. 1080 gives 918.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
            window.setAttributes(attributes);
        }

        // videoView is looked up after setContentView, because findViewById searches the content
        // just set.
        videoView = findViewById(R.id.videoView);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.cardGoVip).setOnClickListener(this);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginSucceedEvent event) {
        // Runs for any LoginSucceedEvent while this dialog is subscribed, not only one that
        // followed a tap on cardGoVip.
        context.startActivity(new Intent(context, PayActivity.class));
        dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close: {
                dismiss();
                break;
            }
            case R.id.cardGoVip: {
                // When logged in, the user goes to payment and the dialog closes. Otherwise
                // LoginActivity opens and this dialog stays showing, registered through
                // useEventBus(), so the LoginSucceedEvent that follows can continue to payment.
                if (CacheUtils.isLogin()) {
                    context.startActivity(new Intent(context, PayActivity.class));
                    dismiss();
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending messages with what 1 are removed before the reference is cleared.
        if (handler != null) {
            handler.removeMessages(1);
        }
        handler = null;
    }
}
