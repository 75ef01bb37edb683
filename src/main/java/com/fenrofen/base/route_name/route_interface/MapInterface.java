/*
 * Declares the map module's setup calls that the app makes through the router: data collection and
 * extra GPS options, place search, key setup, and the map privacy prompt and its agreement.
 */
package com.fenrofen.base.route_name.route_interface;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The map module's set-up as the app sees it (route "/module_map_google/interface/map/google").
 */
public interface MapInterface extends IProvider {

    void setCollectInfoEnable(boolean enable);

    void setIsUseExtraGPSData(boolean isUse);

    void getPoiSearch(Context context, String place);

    void setKey(Context context);

    void showPrivacy(Context context, boolean isOpen, boolean agreeMapPrivacy);

    void updatePrivacyAgree(Context context, boolean open);
}
