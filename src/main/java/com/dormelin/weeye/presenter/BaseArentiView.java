package com.dormelin.weeye.presenter;

/**
 * What the presenters of the Tuya screens ask of every view besides its own contract.
 */
public interface BaseArentiView {

    void showToast(int resId);
}
