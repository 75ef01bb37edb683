/*
 * This is the generic form, where onSuccess carries a result of type T and onError gives a code
 * and a message.
 */
package com.fenrofen.scene.callback;

/**
 * 场景接口的结果
 */
public interface ISceneResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMsg);
}
