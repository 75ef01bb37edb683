package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Two-button message dialog; can offer a never-show-again box.
 */
public class CustomDialog extends CustomBaseDialog {
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomDialog newDialog(Context context, int theme) {
            return new CustomDialog(context, theme);
        }
    }
}
