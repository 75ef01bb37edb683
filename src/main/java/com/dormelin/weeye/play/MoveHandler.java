package com.dormelin.weeye.play;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs the PTZ commands of a slide on the live picture one after the other, off the main thread.
 * A move queued while another move still waits is dropped; a stop always runs, after what was
 * queued before it.
 */
public class MoveHandler {
    private final HandlerThread thread;
    private final Handler handler;
    private volatile boolean movePending;

    private MoveHandler() {
        thread = new HandlerThread("ptz-move");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static MoveHandler newMoveHandler() {
        return new MoveHandler();
    }

    public void addRunnable(final MoveRunnable runnable) {
        if (runnable.isMove()) {
            if (movePending) {
                return;
            }
            movePending = true;
        }
        handler.post(() -> {
            if (runnable.isMove()) {
                movePending = false;
            }
            runnable.run();
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }

    public interface MoveRunnable extends Runnable {
        boolean isMove();
    }
}
