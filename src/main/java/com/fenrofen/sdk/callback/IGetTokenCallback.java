/*
 * Success carries a token String with expireTime and refreshExpireTime ints; failure carries a
 * code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetTokenCallback {
    void onSuccess(String token, int expireTime, int refreshExpireTime);
    void onError(int errorCode, String error);
}
