package com.dormelin.weeye.statistic;

/**
 * Result of one statistics upload (StatInterface.reportData).
 */
public interface StatCallback {
    void onSuccess();

    void onFailed(int code);
}
