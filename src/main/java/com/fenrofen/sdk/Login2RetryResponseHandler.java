/*
 * Holds every argument of one login request and, when the HTTP answer arrives, passes them
 * together with that answer to UserRequestManager.onLogin2Response, which then decides what
 * happens next.
 */
package com.fenrofen.sdk;

import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.ResponseData;

public final class Login2RetryResponseHandler implements HttpRequestCallback {
    public final UserRequestManager manager;
    public final String deviceId;
    public final String url;
    public final String json;
    public final String countryCode;
    public final String phoneNum;
    public final String email;
    public final boolean autoLogin;
    public final ILoginCallback callback;
    public final Object tag;
    /**
     * Passed on as it stands; nothing here changes it, so counting attempts is up to the manager.
     */
    public final int attempt;
    public final String pwd;

    public Login2RetryResponseHandler(UserRequestManager manager, String deviceId, String countryCode, String phoneNum, String email, boolean autoLogin, ILoginCallback callback, Object tag, int attempt, String pwd, String url, String json) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.phoneNum = phoneNum;
        this.email = email;
        this.autoLogin = autoLogin;
        this.callback = callback;
        this.tag = tag;
        this.attempt = attempt;
        this.pwd = pwd;
        this.url = url;
        this.json = json;
    }

    @Override
    public final void callback(ResponseData responseData, int httpCode) {
        // Arguments go in constructor order, not field declaration order; the two must change together.
        this.manager.onLogin2Response(this.deviceId, this.countryCode, this.phoneNum, this.email, this.autoLogin, this.callback, this.tag, this.attempt, this.pwd, this.url, this.json, responseData, httpCode);
    }
}
