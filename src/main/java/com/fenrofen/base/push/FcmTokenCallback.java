package com.fenrofen.base.push;

/**
 * Result of asking Firebase for this install's push token.
 */
public interface FcmTokenCallback {
    void onSuccess(String fcmToken);

    void onError();
}
