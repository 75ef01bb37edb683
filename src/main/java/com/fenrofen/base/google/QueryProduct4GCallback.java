package com.fenrofen.base.google;

import com.fenrofen.base.entity.app_bean.TrafficPacketBean;

import java.util.List;

/**
 * Store prices filled into the 4G data plan packages.
 */
public interface QueryProduct4GCallback {
    void onQuerySuccess(List<TrafficPacketBean.PackageListDTO> packageBeans);

    void onQueryFailed(String msg);
}
