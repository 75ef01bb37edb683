/*
 * Shows a modal, non-cancellable dialog with a RoundProgressBar and a message, and animates
 * simulated progress on the main thread. startProgress resets the bar to 0 and schedules step.
 * step adds one every interval until the upper limit, then keeps polling. Raising the limit to 100
 * lets it finish, and step then stops and calls the listener once. stopProgress cancels the
 * pending step.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Progress ring with a message for long jobs (e.g. a data upgrade). Once started, the progress
 * creeps up by one every interval ms until the upper limit; when it reaches 100 the progress
 * listener is told once.
 */
public class RoundProgressDialog extends Dialog {
    private final RoundProgressBar progressBar;
    private final TextView tvMessage;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 300;
    /**
     * Progress never climbs past this value, and step only finishes at 100, so completion needs
     * this set to 100.
     */
    private int upperLimit = 90;
    private boolean running;
    private OnProgressListener onProgressListener;

    public interface OnProgressListener {
        void onComplete();
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            int progress = progressBar.getProgress();
            // At or above the limit, step only reschedules itself, so a later raise of the limit
            // resumes the climb.
            if (progress < upperLimit) {
                progressBar.setProgress(progress + 1);
            }
            if (progressBar.getProgress() >= 100) {
                running = false;
                if (onProgressListener != null) {
                    // The listener is cleared before it is called, so it fires once per
                    // registration even if step runs again.
                    OnProgressListener listener = onProgressListener;
                    onProgressListener = null;
                    listener.onComplete();
                }
                return;
            }
            handler.postDelayed(this, interval);
        }
    };

    private RoundProgressDialog(Context context) {
        super(context, R.style.PPSDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.bg_base_widgets_dialog);
        // 20dp in pixels; the ring is 80dp square and the message sits 10dp below it.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        progressBar = new RoundProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(0, pad / 2, 0, 0);
        layout.addView(tvMessage);
        setContentView(layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static RoundProgressDialog createDialog(Context context) {
        return new RoundProgressDialog(context);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setInterval(int interval) {
        // At least 1 ms. A step that is already scheduled keeps its old delay; the new value
        // applies from the next reschedule.
        this.interval = Math.max(1, interval);
    }

    public void setUpperLimitProgress(int upperLimit) {
        this.upperLimit = Math.max(0, Math.min(100, upperLimit));
        // While running, the pending step is replaced by an immediate one so the new limit takes
        // effect without waiting an interval.
        if (running) {
            handler.removeCallbacks(step);
            handler.post(step);
        }
    }

    public void addOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public void startProgress() {
        running = true;
        progressBar.setProgress(0);
        // Removing any pending step before posting keeps a restart from running two chains of step
        // at once.
        handler.removeCallbacks(step);
        handler.postDelayed(step, interval);
    }

    public void stopProgress() {
        running = false;
        handler.removeCallbacks(step);
    }
}
