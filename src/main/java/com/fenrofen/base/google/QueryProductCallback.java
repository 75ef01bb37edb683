package com.fenrofen.base.google;

import com.fenrofen.sdk.bean.ServicePackageBean;

import java.util.List;

/**
 * Store prices filled into the cloud plan packages.
 */
public interface QueryProductCallback {
    void onQuerySuccess(List<ServicePackageBean> packageBeans);

    void onQueryFailed(String msg);
}
