/*
 * Puts every device in the sort view type, 7, and lets the user reorder devices by swapping
 * entries in the devices list as moves are reported.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeDeviceContract;

public class HomeDeviceSortAdapter extends BaseHomeDeviceAdapter {

    public HomeDeviceSortAdapter(Context context, ArentiHomeDeviceContract.View view, ArentiHomeDeviceContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < devices.size(); i++) {
            HomeDevice device = devices.get(i);
            device.setViewType(7);
        }
    }

    /**
     * Notifies the move first, then swaps the two entries. For adjacent positions this equals the
     * move, for example from 2 to 3 exchanges just those two.
     */
    public void onMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        HomeDevice device1 = devices.get(fromPosition);
        HomeDevice device2 = devices.get(toPosition);
        devices.set(fromPosition, device2);
        devices.set(toPosition, device1);
    }
}
