/*
 * Single-button variant of CustomBaseDialog. The Builder maps content and button text onto the
 * base message and positive button. When the content is created, it reveals the layout's close
 * view. Tapping close passes the dialog and BUTTON_NEGATIVE to onCloseListener if one is set, and
 * otherwise simply dismisses the dialog.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Dialog with a close mark in the corner and one button under the content.
 */
public class CustomSingleButtonDialog extends CustomBaseDialog {
    public CustomSingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomSingleButtonDialog> {
        /**
         * Optional. When set, it replaces the default dismiss on the close mark, so it has to
         * dismiss the dialog itself if that is wanted.
         */
        private DialogInterface.OnClickListener onCloseListener;

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomSingleButtonDialog newDialog(Context context, int theme) {
            return new CustomSingleButtonDialog(context, theme);
        }

        public Builder setContent(String content) {
            return setMessage(content);
        }

        public Builder setButtonContent(String text) {
            // Passes along whichever positive listener is stored when this is called, so call
            // setOnButtonClickListener first if both are used.
            return setPositiveButton(text, positiveButtonClickListener);
        }

        public Builder setOnButtonClickListener(DialogInterface.OnClickListener listener) {
            // Writes the base builder's positive-listener field directly and leaves the button
            // text unchanged.
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setOnCloseListener(DialogInterface.OnClickListener listener) {
            this.onCloseListener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(CustomSingleButtonDialog dialog, View layout, LinearLayout content) {
            // The layout must hold a TextView with id close. It is looked up in the whole layout,
            // not in content, and starts hidden unless made visible here.
            TextView close = layout.findViewById(R.id.close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(v -> {
                if (onCloseListener != null) {
                    // The close mark reports itself as the negative button; the dialog is
                    // dismissed only on the path with no listener.
                    onCloseListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
