package com.dormelin.weeye.widget.media;

/**
 * A media player as the video view drives it: prepare a source, play, pause and resume, seek, and
 * report preparation, the end, a finished seek and errors. Times are in milliseconds.
 */
public interface IMediaPlayer {
    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_IO = -1004;
    int MEDIA_ERROR_UNSUPPORTED = -1010;
    /** The source is encrypted and none of the given keys opens it. */
    int MEDIA_ERROR_NO_KEY = -2;

    void setDataSource(String path);

    void prepareAsync();

    void start();

    void pause();

    void resume();

    void stop();

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long msec);

    void setSpeed(float speed);

    void setVolume(float leftVolume, float rightVolume);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer iMediaPlayer);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer iMediaPlayer);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer iMediaPlayer);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer iMediaPlayer, int what, int extra);
    }
}
