package com.dormelin.ppsplayer;

public interface CameraPlayerAutoStreamChangeListener {
    /**
     * The player switched the live stream to another quality by itself.
     */
    void onStreamChange(int videoType);
}
