package com.fenrofen.sdk.callback;

import java.util.List;

/**
 * Receives a list of Strings on success, or an error code and message.
 */
public interface IRecommendAiListCallback {
    void onSuccess(List<String> recommendAiList);

    void onFailed(int errorCode, String errorMsg);
}
