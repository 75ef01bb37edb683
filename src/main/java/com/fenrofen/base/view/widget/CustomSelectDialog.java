/*
 * Two-answer variant of CustomBaseDialog: its Builder only supplies a CustomSelectDialog from
 * newDialog and takes its title, message, both buttons and listeners from the base builder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Message dialog asking the user to choose between two answers.
 */
public class CustomSelectDialog extends CustomBaseDialog {
    public CustomSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomSelectDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomSelectDialog newDialog(Context context, int theme) {
            return new CustomSelectDialog(context, theme);
        }
    }
}
