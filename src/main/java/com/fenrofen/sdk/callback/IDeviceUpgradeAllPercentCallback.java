/*
 * Success reports newVersionDataTotalSize, hasWriteSize and hasDownload as ints; failure gives a
 * code and message.
 */
package com.fenrofen.sdk.callback;

public interface IDeviceUpgradeAllPercentCallback {
    void onSuccess(int newVersionDataTotalSize, int hasWriteSize, int hasDownload);
    void onFailed(int error, String errorMsg);
}
