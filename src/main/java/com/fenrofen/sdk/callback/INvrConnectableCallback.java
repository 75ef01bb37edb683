package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrConnectableInfo;

public interface INvrConnectableCallback {
    /*call*/ void onSuccess(NvrConnectableInfo p0);
    /*call*/ void onError(int p0, String p1);
}
