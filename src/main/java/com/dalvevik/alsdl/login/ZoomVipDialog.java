/*
 * Shows a vertically centered privilege dialog with the app's own icon and a button leading to
 * PayActivity. The user counts as logged in when the cached user name is not empty. Without a
 * name, LoginActivity starts and the dialog stays, and a LoginSucceedEvent handled later on the
 * main thread opens PayActivity and dismisses the dialog. With a name, PayActivity opens at once.
 * It overrides useEventBus to return true.
 */
package com.dalvevik.alsdl.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.activity.LoginActivity;
import com.dalvevik.alsdl.dialog.BaseDialog;
import com.dalvevik.alsdl.event.LoginSucceedEvent;
import com.dalvevik.alsdl.ui.me.PayActivity;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.util.PublicUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通 特权弹窗
 */
public class ZoomVipDialog extends BaseDialog implements View.OnClickListener {

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private Context context;

    public ZoomVipDialog(@NonNull Context context) {
        super(context, R.style.vipZoomDialogTheme);
        this.context = context;
        init();
    }

    protected void init() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_zoom_vip);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER_VERTICAL);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Width is 85% of ScreenUtils.getScreenWidth(); e.g. 1080 gives 918.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
            window.setAttributes(attributes);
        }

        ((ImageView) findViewById(R.id.ivIcon)).setImageResource(PublicUtil.getAppInfo(context).applicationInfo.icon);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.cardGoVip).setOnClickListener(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginSucceedEvent event) {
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
                // This check uses the cached user name rather than CacheUtils.isLogin, which
                // VipDialog uses.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    context.startActivity(new Intent(context, PayActivity.class));
                    dismiss();
                }
                break;
            }
        }
    }


}
