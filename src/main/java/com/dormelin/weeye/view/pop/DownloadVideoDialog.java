/*
 * Shows and drives the progress of one device download. startUpdateProgress stores the controller,
 * channel and index and starts a poll on the main looper; each successful reply updates the bar
 * and either schedules the next poll or, at 100 or more, ends the download. finish acts once per
 * start: it stops polling and reports "channel,index" to the listener, or only closes the dialog
 * when no download was started. resetUI clears this state so the same dialog can be started again.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.weeye.R;

/**
 * Progress of one SD-card recording download. It polls the device for the progress of the
 * download it is given and ends it through the listener: onSuccess at 100 %, onFailed when the
 * device reports an error or the user cancels. The message names the download as
 * "channel,index" (see getChannelAndIndex).
 */
public class DownloadVideoDialog extends Dialog {
    /**
     * Delay between one progress reply and the next query.
     */
    private static final long POLL_MS = 500;
    private final FenrofenDeviceListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    private TextView tvProgress;
    private FenrofenDeviceController deviceController;
    private int channel;
    /**
     * -1 marks that no download has been started; finish checks it.
     */
    private int index = -1;
    private boolean finished;

    public DownloadVideoDialog(Context context, FenrofenDeviceListener listener) {
        super(context);
        this.listener = listener;
        View root = getLayoutInflater().inflate(R.layout.dialog_download_video, null);
        progressBar = root.findViewById(R.id.pb_download);
        tvProgress = root.findViewById(R.id.tv_download_progress);
        // Cancel is the only way out, since back is turned off; it ends the download as a failure.
        root.findViewById(R.id.tv_download_cancel).setOnClickListener(v -> finish(false));
        setContentView(root);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Parses the "channel,index" message that finish sends, e.g. "2,15" gives {2, 15}; a message
     * with fewer than two parts or with non-numbers throws.
     */
    public static int[] getChannelAndIndex(String msg) {
        String[] parts = msg.split(",");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    public void resetUI() {
        // Drops a queued poll of a previous download so it cannot run against the new state.
        handler.removeCallbacksAndMessages(null);
        deviceController = null;
        index = -1;
        finished = false;
        setProgress(0);
    }

    public void startUpdateProgress(FenrofenDeviceController deviceController, int channel, int index) {
        this.deviceController = deviceController;
        this.channel = channel;
        this.index = index;
        // The first query runs on the next main-loop turn without waiting POLL_MS.
        handler.post(poll);
    }

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (finished || deviceController == null) {
                return;
            }
            deviceController.getSdRecordDownloadProgress(channel, new IProgressCallback() {
                @Override
                public void onSuccess(int progress) {
                    setProgress(progress);
                    if (progress >= 100) {
                        finish(true);
                    } else {
                        // The next poll is queued only after a reply, so this chain has at most
                        // one query pending at a time.
                        handler.postDelayed(poll, POLL_MS);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    finish(false);
                }
            });
        }
    };

    private void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    private void finish(boolean success) {
        // The flag makes finish act once, whether it is reached from a reply, an error or the
        // cancel button.
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        if (index < 0) {
            // Nothing started yet on the device: closing is all there is to do.
            dismiss();
            return;
        }
        String msg = channel + "," + index;
        if (success) {
            listener.onSuccess(msg);
        } else {
            listener.onFailed(msg);
        }
    }
}
