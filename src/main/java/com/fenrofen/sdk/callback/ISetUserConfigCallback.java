package com.fenrofen.sdk.callback;


public interface ISetUserConfigCallback {
    /*call*/ void onFailed(int p0, String p1);
    /*call*/ void onSuccess();
}
