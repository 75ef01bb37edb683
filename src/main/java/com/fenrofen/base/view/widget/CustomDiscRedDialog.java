/*
 * Message-style variant of CustomBaseDialog with no behaviour of its own: its Builder only
 * supplies a CustomDiscRedDialog from newDialog, and the title, message, buttons and listeners all
 * come from the shared base builder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Message dialog whose confirm button is the red, destructive one.
 */
public class CustomDiscRedDialog extends CustomBaseDialog {
    public CustomDiscRedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomDiscRedDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomDiscRedDialog newDialog(Context context, int theme) {
            return new CustomDiscRedDialog(context, theme);
        }
    }
}
