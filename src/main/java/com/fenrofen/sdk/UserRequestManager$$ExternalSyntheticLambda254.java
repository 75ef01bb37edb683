package com.fenrofen.sdk;

import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.ResponseData;

/**
 * Request callback that holds the manager and eleven values from a registerAccount2 call. It
 * passes them, with the response, to the manager's handler.
 */
public final /* synthetic */ class UserRequestManager$$ExternalSyntheticLambda254 implements HttpRequestCallback {
    public final /* synthetic */ UserRequestManager f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ IRegisterCallback f$10;
    public final /* synthetic */ Object f$11;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ int f$9;

    public /* synthetic */ UserRequestManager$$ExternalSyntheticLambda254(UserRequestManager userRequestManager, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2, IRegisterCallback iRegisterCallback, Object obj) {
        this.f$0 = userRequestManager;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = str4;
        this.f$5 = str5;
        this.f$6 = str6;
        this.f$7 = str7;
        this.f$8 = i;
        this.f$9 = i2;
        this.f$10 = iRegisterCallback;
        this.f$11 = obj;
    }

    @Override
    public final void callback(ResponseData responseData, int i) {
        // Arguments go in f$1 to f$11 order, not field declaration order. f$10 is the register
        // callback and f$11 is a plain Object.
        this.f$0._lambda$registerAccount2$21$com_fenrofen_sdk_UserRequestManager(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, responseData, i);
    }
}
