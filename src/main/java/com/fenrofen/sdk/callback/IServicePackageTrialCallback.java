/*
 * Receives a ServicePackageTrialInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ServicePackageTrialInfo;

public interface IServicePackageTrialCallback {
    void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo);
    void onError(int errorCode, String errorMsg);
}
