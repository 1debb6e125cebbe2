/*
 * Base for the app's dialogs. It adds an on-demand progress spinner, a two-button confirm dialog
 * and optional EventBus subscription. Registration follows the window: a subclass that returns
 * true from useEventBus is registered when attached and unregistered when detached. The
 * isRegistered checks make a repeated attach or detach harmless.
 */
package com.dalvevik.alsdl.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's dialogs: a progress indicator, a confirm dialog and, for subclasses that ask
 * for it, EventBus registration while the dialog is attached.
 */
public class BaseDialog extends AppCompatDialog {
    /**
     * Created on the first showProgress and reused afterwards. It is null until then, which
     * hideProgress allows for.
     */
    private ProgressDialog progressDialog;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (useEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public void showProgress() {
        // Not cancelable, so the spinner stays until hideProgress is called, even on back press.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("请稍候...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the spinner was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The confirm dialog is built on the context passed in, not the dialog's own, and is not
     * cancelable. Both listeners must be non-null, and each receives a null view. The positive
     * button runs ok and the negative one runs cancel.
     */
    public void showAlertDialog(Context context, String title, String message, View.OnClickListener ok, View.OnClickListener cancel) {
        new DialogTextViewBuilder.Builder(context, title, message, "确定")
                .twoButton("取消")
                .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                    @Override
                    public void oneClick() {
                        ok.onClick(null);
                    }

                    @Override
                    public void twoClick() {
                        cancel.onClick(null);
                    }
                })
                .build(false);
    }
}
