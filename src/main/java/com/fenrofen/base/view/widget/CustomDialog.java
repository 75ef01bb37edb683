/*
 * Extends the common dialog so that the positive and negative buttons can each count down a given
 * number of seconds. onCreateContent builds a CountDownTimer for each button that has both a time
 * and a text, and an on-show listener starts them, so counting begins only when the dialog
 * appears. Each tick appends the remaining seconds to the label; at the end the label is restored
 * and, if the dialog is still showing, the callback receives the button's text.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.callback.IStringResultCallback;

/**
 * Two-button message dialog; can offer a never-show-again box. A button given a time counts down
 * on its label once shown and then reports to the time callback.
 */
public class CustomDialog extends CustomBaseDialog {
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomDialog> {
        public Builder(Context context) {
            super(context);
        }

        /**
         * Countdown length in seconds per button and the callbacks to tell when it runs out; 0
         * means no countdown.
         */
        private int positiveTime, negativeTime;
        private IStringResultCallback positiveTimeCallback, negativeTimeCallback;

        @Override
        protected CustomDialog newDialog(Context context, int theme) {
            return new CustomDialog(context, theme);
        }

        /**
         * Seconds the positive button counts down; 0 or less means no countdown.
         */
        public Builder setPositiveTime(int seconds, IStringResultCallback callback) {
            this.positiveTime = seconds;
            this.positiveTimeCallback = callback;
            return this;
        }

        /**
         * Same as setPositiveTime, for the negative button.
         */
        public Builder setNegativeTime(int seconds, IStringResultCallback callback) {
            this.negativeTime = seconds;
            this.negativeTimeCallback = callback;
            return this;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, View layout, LinearLayout content) {
            CountDownTimer positive = countDown(dialog, layout.findViewById(R.id.positiveButton), positiveButtonText,
                    positiveTime, positiveTimeCallback);
            CountDownTimer negative = countDown(dialog, layout.findViewById(R.id.negativeButton), negativeButtonText,
                    negativeTime, negativeTimeCallback);
            // A show listener set on the dialog after create() would replace this one, and then
            // the timers would not start.
            if (positive != null || negative != null) {
                dialog.setOnShowListener(d -> {
                    if (positive != null) {
                        positive.start();
                    }
                    if (negative != null) {
                        negative.start();
                    }
                });
            }
        }

        private CountDownTimer countDown(CustomDialog dialog, TextView button, String text, int seconds,
                                         IStringResultCallback callback) {
            // No timer when the time is 0 or less, or when the button has no text and is hidden.
            if (seconds <= 0 || text == null) {
                return null;
            }
            // Ticks once a second; the total is computed as a long so that large second counts
            // cannot overflow an int.
            return new CountDownTimer(seconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Dismissing does not stop the timer, so it cancels itself on the first tick
                    // that finds the dialog no longer showing.
                    if (!dialog.isShowing()) {
                        cancel();
                        return;
                    }
                    // Rounds the remaining time up, so 2400 ms shows as (2400 + 999) / 1000 = 3s
                    // rather than 2s.
                    button.setText(text + " (" + ((millisUntilFinished + 999) / 1000) + "s)");
                }

                @Override
                public void onFinish() {
                    button.setText(text);
                    // No callback if the dialog was dismissed before the time ran out.
                    if (dialog.isShowing() && callback != null) {
                        callback.onSuccess(text);
                    }
                }
            };
        }
    }
}
