/*
 * A CustomBaseDialog whose Builder starts in input mode, so create() puts a single-line text field
 * in the content area and getMessage() returns its trimmed text.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Input dialog in the baby-monitor style; getMessage() returns the typed name.
 */
public class CustomBabyInputDialog extends CustomBaseDialog {
    public CustomBabyInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomBabyInputDialog> {
        public Builder(Context context) {
            super(context);
            // Set in the constructor so that it already holds when create() runs; in input mode
            // the tip row stays hidden and messageTips becomes the field's hint.
            input = true;
        }

        @Override
        protected CustomBabyInputDialog newDialog(Context context, int theme) {
            return new CustomBabyInputDialog(context, theme);
        }
    }
}
