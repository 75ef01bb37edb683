/*
 * Waiting-dialog variant of CustomBaseDialog. Its Builder creates the dialog through newDialog and
 * then, in onCreateContent, inserts an indeterminate ProgressBar into the base content container.
 * It registers no buttons or listeners of its own.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Waiting dialog: a spinning progress bar above the message, no buttons.
 */
public class CustomLoadingDialog extends CustomBaseDialog {
    public CustomLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomLoadingDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomLoadingDialog newDialog(Context context, int theme) {
            return new CustomLoadingDialog(context, theme);
        }

        @Override
        protected void onCreateContent(CustomLoadingDialog dialog, View layout, LinearLayout content) {
            ProgressBar bar = new ProgressBar(context);
            // Indeterminate mode animates on its own, so no progress value ever has to be pushed
            // to the bar.
            bar.setIndeterminate(true);
            // Index 0 puts the spinner first among the content container's children, ahead of any
            // views already in it.
            content.addView(bar, 0);
        }
    }
}
