/*
 * On success onSuccess is called with no data; on failure onError receives a code and a message.
 */
package com.fenrofen.scene.callback;

/**
 * 无返回数据的场景接口结果
 */
public interface ISceneEmptyResultCallback {
    void onSuccess();

    void onError(String errorCode, String errorMsg);
}
