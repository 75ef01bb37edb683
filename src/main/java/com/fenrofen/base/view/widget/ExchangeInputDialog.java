package com.fenrofen.base.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input dialog for an exchange (activation) code; an optional scan button fills the code from a
 * QR scan through setMessage.
 */
public class ExchangeInputDialog extends CustomBaseDialog {
    public ExchangeInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, ExchangeInputDialog> {
        private View.OnClickListener scanClickListener;

        public Builder(Context context) {
            super(context);
            input = true;
        }

        @Override
        protected ExchangeInputDialog newDialog(Context context, int theme) {
            return new ExchangeInputDialog(context, theme);
        }

        public Builder setScanClickListener(View.OnClickListener listener) {
            this.scanClickListener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(ExchangeInputDialog dialog, View layout, LinearLayout content) {
            if (scanClickListener != null) {
                TextView scan = new TextView(context);
                scan.setText(com.fenrofen.base.R.string.base_widgets_scan);
                // These are 16 raw pixels of top padding, not scaled by density.
                scan.setPadding(0, 16, 0, 0);
                scan.setOnClickListener(scanClickListener);
                content.addView(scan);
            }
        }
    }
}
