package com.fenrofen.base.base;

import android.os.Bundle;

/**
 * What every presenter may ask of its screen: loading, toasts and whether the screen is gone.
 */
public interface BaseView {

    boolean isViewClose();

    void showToast(String toast);

    void showToast(int resId);

    void showLoading();

    void showLoading(boolean cancel);

    void showLoading(String message);

    void dismissLoading();

    void stopProgressDialog();

    void showRequestErrorDesc(int code);

    void initData();

    void initView();

    void initData(Bundle savedInstanceState);
}
