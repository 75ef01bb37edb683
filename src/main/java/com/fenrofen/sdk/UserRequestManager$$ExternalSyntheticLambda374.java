package com.fenrofen.sdk;

import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.ResponseData;

/**
 * Request callback that holds the manager and eleven values from a login2Retry call. It passes
 * them, with the response, to the handler.
 */
public final /* synthetic */ class UserRequestManager$$ExternalSyntheticLambda374 implements HttpRequestCallback {
    public final /* synthetic */ UserRequestManager f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$10;
    public final /* synthetic */ String f$11;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ ILoginCallback f$6;
    public final /* synthetic */ Object f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ String f$9;

    public /* synthetic */ UserRequestManager$$ExternalSyntheticLambda374(UserRequestManager userRequestManager, String str, String str2, String str3, String str4, boolean z, ILoginCallback iLoginCallback, Object obj, int i, String str5, String str6, String str7) {
        this.f$0 = userRequestManager;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = str4;
        this.f$5 = z;
        this.f$6 = iLoginCallback;
        this.f$7 = obj;
        this.f$8 = i;
        this.f$9 = str5;
        this.f$10 = str6;
        this.f$11 = str7;
    }

    @Override
    public final void callback(ResponseData responseData, int i) {
        // f$5 is the boolean and f$6 the login callback. The constructor's parameter order fixes
        // this mapping, so the two must change together.
        this.f$0._lambda$login2Retry$5$com_fenrofen_sdk_UserRequestManager(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, responseData, i);
    }
}
