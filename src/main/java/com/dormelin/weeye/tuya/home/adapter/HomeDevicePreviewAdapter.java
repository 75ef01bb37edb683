/*
 * Sets preview view types on the devices list. Consecutive Tuya devices are paired into two half
 * cells, chimes get type 5, and other devices split by devTypeID and NVR channel. The loop may
 * advance i by two when it pairs, so each device gets exactly one type.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeDeviceContract;

public class HomeDevicePreviewAdapter extends BaseHomeDeviceAdapter {


    public HomeDevicePreviewAdapter(Context context, ArentiHomeDeviceContract.View view, ArentiHomeDeviceContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < devices.size(); i++) {
            HomeDevice device = devices.get(i);
            if (device.isTuyaDevice()) {
                // A Tuya device followed by another Tuya device becomes a pair, 2 then 3, and i
                // skips the partner. For example, Tuya, Tuya, Tuya yields 2, 3, 4, since the third
                // has no Tuya successor.
                int nextIndex = i + 1;
                if (nextIndex < devices.size()) {
                    HomeDevice nextDevice = devices.get(nextIndex);
                    if (nextDevice.isTuyaDevice()) {
                        device.setViewType(2);
                        nextDevice.setViewType(3);
                        i = nextIndex;

                    } else {
                        device.setViewType(4);
                    }

                } else {
                    device.setViewType(4);
                }

            } else if (device.isChime()) {
                device.setViewType(5);

            } else {
                // devTypeID 11 with a channel id above zero gets 9 and with zero or less gets 8;
                // every other devTypeID gets 1.
                if (device.getCameraInfo().getDevTypeID() == 11) {
                    //子设备
                    if (device.getCameraInfo().getNvrChannelId() > 0){
                        device.setViewType(9);
                    }
                    //真实设备
                    else {
                        device.setViewType(8);
                    }

                } else {
                    device.setViewType(1);
                }
            }
        }
    }
}
