/*
 * Assigns each device in the inherited devices list a view type for the one-per-row list layout.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.BaseHomeAdapter;
import com.dormelin.weeye.tuya.home.contract.ArentiDeviceContract;
import com.dormelin.weeye.tuya.home.model.HomeDevice;

public class HomeListAdapter extends BaseHomeAdapter {

    public HomeListAdapter(Context context, ArentiDeviceContract.View view, ArentiDeviceContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < devices.size(); i++) {
            HomeDevice homeDevice = devices.get(i);
            // The checks run in order, so Tuya devices get 4, chimes 5 and every other device 6.
            // No neighbours are paired here, unlike in the preview layout.
            if (homeDevice.isTuyaDevice()) {
                homeDevice.setViewType(4);
            } else if (homeDevice.isChime()){
                homeDevice.setViewType(5);
            } else {
                homeDevice.setViewType(6);
            }
        }
    }
}
