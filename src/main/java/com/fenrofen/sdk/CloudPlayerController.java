package com.fenrofen.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.dormelin.weeye.widget.media.IMediaPlayer;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.fenrofen.ffplayer.FFMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays cloud recordings (HLS playlists, possibly encrypted) in an IjkVideoView: the keys to try,
 * seek, speed, sound, pause, snapshot and recording of what is played. Results reach the
 * MediaCallback on the main thread.
 */
public class CloudPlayerController {
    /** A key was given and it does not open the recording. */
    public static final int ERROR_WRONG_KEY = -2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private IjkVideoView mVideoView;
    private IjkVideoView.MediaCallback mCallback;
    private Set<String> mDecKeys = new HashSet<>();
    private SparseArray<Object> mExtraParams;
    private boolean mPlayOther;
    private String mUrl;
    private String mSeek;
    private String mRecordPath;
    private long mRecordStart;

    public CloudPlayerController(Context context, IjkVideoView videoView, IjkVideoView.MediaCallback callback) {
        mVideoView = videoView;
        mCallback = callback;
        if (mVideoView != null) {
            mVideoView.setMediaCallback(callback);
        }
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    public void setDecKey(Set<String> keys) {
        mDecKeys = keys == null ? new HashSet<>() : new HashSet<>(keys);
    }

    public void setExtraParams(SparseArray<Object> params) {
        mExtraParams = params;
    }

    public void setPlayOther(boolean playOther) {
        mPlayOther = playOther;
    }

    /**
     * Plays url from seek: yyyyMMddHHmmss for a moment of the day's recording, or seconds from the
     * start of a clip; null or empty plays from the start.
     */
    public void play(String url, String seek) {
        if (mVideoView == null) {
            return;
        }
        mUrl = url;
        mSeek = seek;
        mVideoView.setDecKeys(mDecKeys);
        mVideoView.setExtraParams(mExtraParams);
        mVideoView.setPlayOther(mPlayOther);
        mVideoView.setStartTime(seek);
        mVideoView.setPasue(false);
        mVideoView.setVideoPath(url);
        mVideoView.start();
    }

    /**
     * Tries password as the recording's key: ERROR_WRONG_KEY when the playing recording is known
     * to need another key, else 0 and the recording plays again with it.
     */
    public int changeDecKeyAndReplay(String password) {
        IMediaPlayer player = mVideoView == null ? null : mVideoView.getMediaPlayer();
        if (player instanceof FFMediaPlayer && !((FFMediaPlayer) player).opensWith(password)) {
            return ERROR_WRONG_KEY;
        }
        mDecKeys.add(password);
        if (mUrl != null) {
            play(mUrl, mSeek);
        }
        return 0;
    }

    public int setSpeed(double speed) {
        return mVideoView == null ? -1 : mVideoView.setSpeed((float) speed);
    }

    public void seekTo(int msec) {
        if (mVideoView != null) {
            mVideoView.seekTo(msec);
        }
    }

    public String getStreamInfo() {
        return mVideoView == null ? "" : mVideoView.getStreamInfo();
    }

    public void onVoiceClick(boolean mute) {
        if (mVideoView != null) {
            mVideoView.setMute(mute);
        }
    }

    /**
     * true plays on (or again, after the end), false pauses. Once stopped (onStop), nothing plays on until play.
     */
    public void onPauseClick(boolean play) {
        if (mVideoView == null || play && mUrl == null) {
            return;
        }
        mVideoView.setPasue(!play);
        if (play) {
            mVideoView.resume();
        } else {
            mVideoView.pause();
        }
    }

    /**
     * Saves the picture shown now as a JPEG at picPath and reports it by screenshotSuccess.
     */
    public void onScreenshotClick(String picPath) {
        if (mVideoView == null || mVideoView.ppsglSurfaceView == null) {
            return;
        }
        Bitmap frame = mVideoView.ppsglSurfaceView.getFrame();
        if (frame == null) {
            return;
        }
        mExecutor.execute(() -> {
            boolean ok = save(frame, picPath);
            mHandler.post(() -> {
                if (ok && mCallback != null) {
                    mCallback.screenshotSuccess(picPath);
                }
            });
        });
    }

    private static boolean save(Bitmap frame, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts keeping what is played from now on; onStopRecordClick writes it to videoPath.
     */
    public void onRecordClick(String videoPath) {
        if (mVideoView == null || mVideoView.getMediaPlayer() == null) {
            return;
        }
        mRecordPath = videoPath;
        mRecordStart = mVideoView.getMediaPlayer().getCurrentPosition();
    }

    /**
     * Writes the segments played since onRecordClick to the record's file and reports its path by
     * showStopRecordVideoView (an empty path when nothing could be written).
     */
    public void onStopRecordClick() {
        final String path = mRecordPath;
        mRecordPath = null;
        if (path == null) {
            return;
        }
        IMediaPlayer player = mVideoView == null ? null : mVideoView.getMediaPlayer();
        if (!(player instanceof FFMediaPlayer)) {
            reportRecord("");
            return;
        }
        final FFMediaPlayer ffPlayer = (FFMediaPlayer) player;
        final long start = mRecordStart;
        final long end = ffPlayer.getCurrentPosition();
        mExecutor.execute(() -> {
            boolean ok = false;
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                for (String segment : ffPlayer.segmentsBetween(start, end)) {
                    out.write(FFMediaPlayer.read(segment));
                    ok = true;
                }
            } catch (IOException e) {
                ok = false;
            }
            if (!ok) {
                file.delete();
            }
            reportRecord(ok ? path : "");
        });
    }

    private void reportRecord(String path) {
        mHandler.post(() -> {
            if (mCallback != null) {
                mCallback.showStopRecordVideoView(path);
            }
        });
    }

    public void onStop() {
        if (mRecordPath != null) {
            onStopRecordClick();
        }
        mUrl = null;
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    public void release() {
        if (mVideoView != null) {
            mVideoView.release(true);
            mVideoView.setMediaCallback(null);
        }
        mExecutor.shutdown();
        mCallback = null;
        mVideoView = null;
    }
}
