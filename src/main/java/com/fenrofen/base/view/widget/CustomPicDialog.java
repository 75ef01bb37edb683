/*
 * Plain two-button variant of CustomBaseDialog: its Builder adds nothing beyond returning a
 * CustomPicDialog from newDialog, so all content comes from the base builder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Message dialog with a title, a message and two buttons.
 */
public class CustomPicDialog extends CustomBaseDialog {
    public CustomPicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomPicDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomPicDialog newDialog(Context context, int theme) {
            return new CustomPicDialog(context, theme);
        }
    }
}
