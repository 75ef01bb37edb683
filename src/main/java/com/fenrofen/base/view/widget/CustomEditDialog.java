package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Edit dialog: the message is the field's starting text, getMessage() the edited text.
 */
public class CustomEditDialog extends CustomBaseDialog {
    public CustomEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomEditDialog> {
        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected CustomEditDialog newDialog(Context context, int theme) {
            return new CustomEditDialog(context, theme);
        }
    }
}
