/*
 * Indeterminate spinner dialog built in code with no layout file. The Builder collects a message
 * and two cancel flags, both true until changed, and create builds a new dialog with the PPSDialog
 * style each time it is called.
 */
package com.dormelin.weeye.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dormelin.weeye.R;

/**
 * Waiting dialog: a spinning progress bar above an optional message, no buttons.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Back cancels the dialog unless setCancelable(false) is called.
         */
        private boolean cancelable = true;
        /**
         * A touch outside cancels the dialog unless setCancelOutside(false) is called.
         */
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, R.style.PPSDialog);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            layout.addView(bar);
            // A null or empty message adds no text view, leaving the spinner alone.
            if (!TextUtils.isEmpty(message)) {
                TextView tv = new TextView(context);
                tv.setText(message);
                layout.addView(tv);
            }
            dialog.setContentView(layout);
            // The flags are read when create runs, so setters called on the builder afterwards
            // affect only dialogs created later.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
