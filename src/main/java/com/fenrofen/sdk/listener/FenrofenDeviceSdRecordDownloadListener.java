/*
 * Outcome of an SD card recording download: an index, or a code and message.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceSdRecordDownloadListener {
    void onSuccess(int index);
    void onFailed(int errorCode, String errorMsg);
}
