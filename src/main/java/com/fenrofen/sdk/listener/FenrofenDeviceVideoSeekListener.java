/*
 * Signals that a video seek has been carried out.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceVideoSeekListener {
    void onVideoSeek();
}
