/*
 * Result of setting a device password: the password, or a failure.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenSetPwdDeviceListener {
    void onSuccess(String pwd);
    void onFailed();
}
