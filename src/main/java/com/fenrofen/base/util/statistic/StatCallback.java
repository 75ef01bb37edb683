package com.fenrofen.base.util.statistic;

/**
 * The result of uploading the stored events.
 */
public interface StatCallback {

    void onSuccess();

    void onFailed(int code);
}
