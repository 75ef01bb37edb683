/*
 * Receives a ProductKinds on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ProductKinds;

public interface IProduct2Callback {
    void onSuccess(ProductKinds product);
    void onError(int errorCode, String message);
}
