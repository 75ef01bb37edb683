/*
 * Receives a player call's success or failure text, posted on the main thread.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerListener {
    void PPSuccessHandler(String successString);

    void PPFailureError(String errorString);
}
