/*
 * Holds one FFMediaPlayer at a time, which renders into the PPSGLSurfaceView inside this view.
 * setVideoPath, or resume with no player, calls openVideo, which releases the old player, builds a
 * new one from the stored keys, extra parameters, format, volume and speed, and prepares it;
 * callbacks from a replaced player are ignored by comparing it with mMediaPlayer. mTargetPlaying
 * records whether playing is wanted, so a start before preparation plays once prepared. While
 * playing, a main-looper runnable reports the position every 500 ms.
 */
package com.dormelin.weeye.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.fenrofen.ffplayer.FFMediaPlayer;

import java.util.HashSet;
import java.util.Set;

/**
 * The cloud and file video view: one player draws onto the surface inside it. It tells its
 * MediaCallback when playing starts, pauses, moves on (every half second, in milliseconds), ends
 * and fails. A start time of 14 digits (yyyyMMddHHmmss) is a moment of the day's recording, any
 * other number is seconds from the start of the file.
 */
public class IjkVideoView extends FrameLayout {
    private static final String TAG = "IjkVideoView";
    private static final int PROGRESS_INTERVAL = 500;

    public PPSGLSurfaceView ppsglSurfaceView;
    public IRenderView mRenderView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FFMediaPlayer mMediaPlayer;
    private String mPath;
    private String mStartTime;
    private boolean mPlayOther;
    private boolean mNewFormat;
    private boolean mPlayNextOnError;
    private boolean mPause;
    /**
     * Whether play is wanted: start and resume set it; pause, completion, errors and stopPlayback
     * clear it. release(false) keeps it, so a reopened file plays again.
     */
    private boolean mTargetPlaying;
    /**
     * True only between the current player's prepared callback and its release; start and resume
     * act on the player only when it is set.
     */
    private boolean mPrepared;
    private int mRatioType;
    /**
     * Volume and speed are kept here so each new player in openVideo starts with them.
     */
    private float mVolume = 1f;
    private float mSpeed = 1f;
    private Set<String> mDecKeys = new HashSet<>();
    private SparseArray<Object> mExtraParams;
    private MediaCallback mMediaCallback;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself only while the player reports playing, so it stops by
            // itself after a pause or at the end.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                if (mMediaCallback != null) {
                    mMediaCallback.upDateProgress(mMediaPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ppsglSurfaceView = new PPSGLSurfaceView(context);
        addView(ppsglSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A lambda over the surface, so getView always returns the surface view.
        mRenderView = () -> ppsglSurfaceView;
    }

    public void setMediaCallback(MediaCallback mediaCallback) {
        mMediaCallback = mediaCallback;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setRatioType(int ratioType) {
        mRatioType = ratioType;
    }

    public void setIsNewFormat(boolean newFormat) {
        mNewFormat = newFormat;
    }

    public void setPlayNextOnError(boolean playNextOnError) {
        mPlayNextOnError = playNextOnError;
    }

    public void setPlayOther(boolean playOther) {
        mPlayOther = playOther;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setDecKeys(Set<String> keys) {
        // Copied so later changes to the caller's set do not reach the player; null gives an empty
        // set. These keys, the extra parameters and the format flag reach a player only in
        // openVideo, so set them before setVideoPath.
        mDecKeys = keys == null ? new HashSet<>() : new HashSet<>(keys);
    }

    public void setExtraParams(SparseArray<Object> params) {
        mExtraParams = params;
    }

    /**
     * A pause the user asked for: the player is not resumed by itself while it is set.
     */
    public void setPasue(boolean pause) {
        mPause = pause;
    }

    public void setVideoPath(String path) {
        mPath = path;
        openVideo();
    }

    private void openVideo() {
        // The old player is released even when the new path is empty, which leaves no player.
        release(false);
        if (TextUtils.isEmpty(mPath)) {
            return;
        }
        mPrepared = false;
        FFMediaPlayer player = new FFMediaPlayer(ppsglSurfaceView);
        player.setDecKeys(mDecKeys);
        player.setExtraParams(mExtraParams);
        player.setNewFormat(mNewFormat);
        player.setVolume(mVolume, mVolume);
        player.setSpeed(mSpeed);
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            mPrepared = true;
            // The seek to the start time is requested before the prepared listener runs and before
            // play starts.
            long start = startOffset(player);
            if (start > 0) {
                mp.seekTo(start);
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // A pause set with setPasue stops this automatic start; play then needs start, which
            // does not check it.
            if (mTargetPlaying && !mPause) {
                startPlayer();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            mTargetPlaying = false;
            mHandler.removeCallbacks(mProgressRunnable);
            // Reports the full duration as the last progress so the position reaches the end, then
            // runs the listener before the callback moves on to the next item.
            if (mMediaCallback != null) {
                mMediaCallback.upDateProgress(mp.getDuration());
            }
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
            if (mMediaCallback != null) {
                mMediaCallback.playNext();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp != mMediaPlayer) {
                return true;
            }
            Log.e(TAG, "play failed " + what + " " + mPath);
            mTargetPlaying = false;
            mHandler.removeCallbacks(mProgressRunnable);
            if (mMediaCallback != null) {
                // With play-next on, errors skip to the next item, except a missing key, which is
                // always reported as a failure.
                if (mPlayNextOnError && what != IMediaPlayer.MEDIA_ERROR_NO_KEY) {
                    mMediaCallback.playNext();
                } else {
                    mMediaCallback.mediaPlayFailedCallback(what);
                }
            }
            return true;
        });
        // Assigned before prepareAsync so that this player's own callbacks pass the identity
        // checks above.
        mMediaPlayer = player;
        player.setDataSource(mPath);
        player.prepareAsync();
    }

    private long startOffset(FFMediaPlayer player) {
        if (TextUtils.isEmpty(mStartTime)) {
            return 0;
        }
        try {
            // 14 characters (yyyyMMddHHmmss) go to the player as a moment of the recording unless
            // mPlayOther is set; anything else is seconds, e.g. "12.5" gives 12500 ms. A value
            // that does not parse gives 0, meaning no seek.
            if (!mPlayOther && mStartTime.length() == 14) {
                return player.offsetOf(mStartTime);
            }
            return (long) (Double.parseDouble(mStartTime) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void start() {
        // Recording the wish first lets a start made before preparation take effect in the
        // prepared callback.
        mTargetPlaying = true;
        if (mMediaPlayer != null && mPrepared) {
            startPlayer();
        }
    }

    private void startPlayer() {
        mMediaPlayer.start();
        // Removing before posting keeps a single progress chain even when start is called
        // repeatedly.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
        if (mMediaCallback != null) {
            mMediaCallback.mediaPlayingCallback();
        }
    }

    public void pause() {
        mTargetPlaying = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        mHandler.removeCallbacks(mProgressRunnable);
        if (mMediaCallback != null) {
            mMediaCallback.mediaPauseCallback();
        }
    }

    public void resume() {
        // With no player, resume reopens mPath, seeking to the stored start time again, and plays
        // it.
        if (mMediaPlayer == null) {
            openVideo();
            start();
            return;
        }
        mTargetPlaying = true;
        // Before preparation only the wish is recorded; the prepared callback starts play.
        if (mPrepared) {
            mMediaPlayer.resume();
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
            if (mMediaCallback != null) {
                mMediaCallback.mediaPlayingCallback();
            }
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * Length of the file in seconds.
     */
    public int getDuration() {
        // Seconds, truncated, while getCurrentPosition and seekTo use milliseconds: a duration of
        // 125400 ms gives 125.
        return mMediaPlayer == null ? 0 : (int) (mMediaPlayer.getDuration() / 1000);
    }

    public long getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public int setSpeed(float speed) {
        // Zero or negative speeds are refused with -1 and change nothing; a valid speed is also
        // kept for later players.
        if (speed <= 0) {
            return -1;
        }
        mSpeed = speed;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
        return 0;
    }

    public void setMute(boolean mute) {
        mVolume = mute ? 0f : 1f;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(mVolume, mVolume);
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public String getStreamInfo() {
        return mMediaPlayer == null ? "" : mMediaPlayer.getStreamInfo();
    }

    /**
     * Stops the player before releasing it and clears the wish to play, as release(true) does.
     */
    public void stopPlayback() {
        mTargetPlaying = false;
        mHandler.removeCallbacks(mProgressRunnable);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    public void release(boolean clearTargetState) {
        mHandler.removeCallbacks(mProgressRunnable);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        if (clearTargetState) {
            mTargetPlaying = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the progress reports stop here; the player itself stays until it is released.
        mHandler.removeCallbacks(mProgressRunnable);
        super.onDetachedFromWindow();
    }

    public interface MediaCallback {
        void mediaPlayingCallback();

        void mediaPauseCallback();

        void screenshotSuccess(String picPath);

        void upDateProgress(long time);

        void mediaPlayFailedCallback(int eventId);

        void playNext();

        void stopRecordVideo();

        void showStopRecordVideoView(String capturePic);
    }
}
