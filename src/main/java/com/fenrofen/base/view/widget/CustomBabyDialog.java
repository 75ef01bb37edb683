/*
 * Common dialog with no extra views or behaviour; its Builder only makes create() return a
 * CustomBabyDialog.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Message dialog in the baby-monitor style.
 */
public class CustomBabyDialog extends CustomBaseDialog {
    public CustomBabyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomBabyDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomBabyDialog newDialog(Context context, int theme) {
            return new CustomBabyDialog(context, theme);
        }
    }
}
