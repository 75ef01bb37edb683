/*
 * Input-mode variant of CustomBaseDialog: the Builder sets the base input flag and supplies a
 * CustomModifyDialog from newDialog, leaving the text field, its value and the buttons to the base
 * builder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Modify dialog: the message is the current value, getMessage() the new one.
 */
public class CustomModifyDialog extends CustomBaseDialog {
    public CustomModifyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomModifyDialog> {
        public Builder(Context context) {
            super(context);
            // Besides the dialog type, this flag is the only thing that sets this builder apart
            // from the plain message builders.
            input = true;
        }

        @Override
        protected CustomModifyDialog newDialog(Context context, int theme) {
            return new CustomModifyDialog(context, theme);
        }
    }
}
