/*
 * Gives each device in the inherited devices list a view type for the list display: 4 for Tuya
 * devices, 5 for chimes and 6 for all others.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeDeviceContract;

public class HomeDeviceListAdapter extends BaseHomeDeviceAdapter {

    public HomeDeviceListAdapter(Context context, ArentiHomeDeviceContract.View view, ArentiHomeDeviceContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType(){
        for (int i = 0; i < devices.size(); i++) {
            HomeDevice device = devices.get(i);
            // The Tuya check comes first, so a device that is also a chime gets 4.
            if (device.isTuyaDevice()){
                device.setViewType(4);

            }else if (device.isChime()){
                device.setViewType(5);

            }else {
                // Both branches set 6, so a devTypeID of 11 gets the same type as every other
                // non-Tuya, non-chime device here.
                if (device.getCameraInfo().getDevTypeID() == 11) {
                    device.setViewType(6);

                } else {
                    device.setViewType(6);
                }
            }
        }
    }
}
