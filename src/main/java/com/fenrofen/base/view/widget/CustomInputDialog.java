package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Dialog with one input field; the tips text is the field's hint, getMessage() the typed text.
 */
public class CustomInputDialog extends CustomBaseDialog {
    public CustomInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomInputDialog> {
        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected CustomInputDialog newDialog(Context context, int theme) {
            return new CustomInputDialog(context, theme);
        }
    }
}
