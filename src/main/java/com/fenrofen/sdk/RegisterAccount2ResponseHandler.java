/*
 * Carries the arguments of one registration request until its HTTP answer arrives, then hands
 * them, the answer and the HTTP code to UserRequestManager.onRegisterAccount2Response. Each
 * request gets its own instance, built before sending and holding only final fields.
 */
package com.fenrofen.sdk;

import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.ResponseData;

public final class RegisterAccount2ResponseHandler implements HttpRequestCallback {
    public final UserRequestManager manager;
    public final String deviceId;
    public final IRegisterCallback callback;
    public final Object tag;
    public final String countryCode;
    public final String phoneNum;
    public final String email;
    public final String pwd;
    public final String clientId;
    public final String code;
    public final int type;
    public final int isAgree;

    /**
     * The manager is where the answer goes. The other values are stored unchanged and passed back
     * through the parameters of onRegisterAccount2Response.
     */
    public RegisterAccount2ResponseHandler(UserRequestManager manager, String deviceId, String countryCode, String phoneNum, String email, String pwd, String clientId, String code, int type, int isAgree, IRegisterCallback callback, Object tag) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
        this.phoneNum = phoneNum;
        this.email = email;
        this.pwd = pwd;
        this.clientId = clientId;
        this.code = code;
        this.type = type;
        this.isAgree = isAgree;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void callback(ResponseData responseData, int httpCode) {
        // Arguments go in constructor order, not field declaration order.
        this.manager.onRegisterAccount2Response(this.deviceId, this.countryCode, this.phoneNum, this.email, this.pwd, this.clientId, this.code, this.type, this.isAgree, this.callback, this.tag, responseData, httpCode);
    }
}
