/*
 * Success carries one String stuckFeedRepair; failure carries an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshStuckFeedRepairCallback {
    void onSuccess(String stuckFeedRepair);
    void onFailed(int errorCode, String errorMsg);
}
