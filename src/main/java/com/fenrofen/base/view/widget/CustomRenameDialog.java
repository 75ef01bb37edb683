/*
 * Input-mode variant of CustomBaseDialog for renaming: the Builder turns on the base input flag
 * and returns a CustomRenameDialog from newDialog; everything else is inherited unchanged.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Rename dialog: the message is the current name, getMessage() the new one.
 */
public class CustomRenameDialog extends CustomBaseDialog {
    public CustomRenameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomRenameDialog> {
        public Builder(Context context) {
            super(context);
            // The flag must be set in the constructor so that it is already on before any setter
            // or build call.
            input = true;
        }

        @Override
        protected CustomRenameDialog newDialog(Context context, int theme) {
            return new CustomRenameDialog(context, theme);
        }
    }
}
