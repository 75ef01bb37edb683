/*
 * Generic result callback: one value of type T, or a code and message.
 */
package com.fenrofen.sdk.callback;

public interface IBaseModelCallback<T> {
    void onSuccess(T data);

    void onFailed(int errorCode, String errorMsg);
}
