/*
 * Told the presentation time, in microseconds, of each frame the decoder renders.
 */
package com.dormelin.ppsplayer;

public interface PPSDecodeFrameAvailableListener {
    void onFrameAvailable(long presentationTimeUs);
}
