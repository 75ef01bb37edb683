/*
 * Delivers one CloudPackageInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CloudPackageInfo;

public interface ICloudPackageCallback {
    void onSuccess(CloudPackageInfo cloudPackageInfo);
    void onError(int errorCode, String errorMsg);
}
