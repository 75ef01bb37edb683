/*
 * Reports that MP4 recording on a surface index was interrupted, with a code.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceRecordMp4Listener {
    void recordMp4Interrupt(int surfaceIndex, int code);
}
