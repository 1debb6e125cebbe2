/*
 * Builds and shows a platform AlertDialog from a title, a message and one or two button labels.
 * Builder collects the settings, then build shows the dialog and routes each button to the
 * listener. The default listener is ListenerRealize, so a dialog built without one just closes on
 * either button.
 */
package com.dalvevik.alsdl.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A text dialog with one or two buttons: the first runs oneClick, the second twoClick.
 */
public class DialogTextViewBuilder {

    public interface DialogOnClickListener {
        void oneClick();

        void twoClick();
    }

    /**
     * No-op listener used as the default; subclass it to handle only one of the two buttons.
     */
    public static class ListenerRealize implements DialogOnClickListener {
        @Override
        public void oneClick() {
        }

        @Override
        public void twoClick() {
        }
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String content;
        private final String oneButton;
        private String twoButton;
        /**
         * False unless isCancelable is called, so back press is ignored by default.
         */
        private boolean cancelable;
        private DialogOnClickListener listener = new ListenerRealize();

        public Builder(Context context, String title, String content, String oneButton) {
            this.context = context;
            this.title = title;
            this.content = content;
            this.oneButton = oneButton;
        }

        public Builder twoButton(String twoButton) {
            this.twoButton = twoButton;
            return this;
        }

        public Builder isCancelable() {
            cancelable = true;
            return this;
        }

        public Builder listener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows the dialog; canceledOnTouchOutside applies only to a cancelable one.
         */
        public AlertDialog build(boolean canceledOnTouchOutside) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(cancelable)
                    .setPositiveButton(oneButton, (d, w) -> listener.oneClick());
            // Without twoButton only the positive button exists, and twoClick is never called.
            if (twoButton != null)
                builder.setNegativeButton(twoButton, (d, w) -> listener.twoClick());
            AlertDialog dialog = builder.show();
            // Set after show. isCancelable() with build(false) ignores outside taps while back
            // still closes the dialog, and build(true) without isCancelable still yields false.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            return dialog;
        }
    }
}
