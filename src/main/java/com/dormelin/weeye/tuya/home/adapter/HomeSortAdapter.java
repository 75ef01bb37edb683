/*
 * Gives every device the sort view type 7 and applies drag moves to the list, saving the new order
 * after each one.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.BaseHomeAdapter;
import com.dormelin.weeye.tuya.home.contract.ArentiDeviceContract;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.util.CommonUtils;

import java.util.Collections;

public class HomeSortAdapter extends BaseHomeAdapter {

    public HomeSortAdapter(Context context, ArentiDeviceContract.View view, ArentiDeviceContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < devices.size(); i++) {
            HomeDevice homeDevice = devices.get(i);
            homeDevice.setViewType(7);
        }
    }

    /**
     * The move is announced to the RecyclerView before the two entries are swapped. The whole list
     * is then saved through CommonUtils.saveSortList, so every intermediate order reached during a
     * drag is stored.
     */
    public void onMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        Collections.swap(devices, fromPosition, toPosition);
        CommonUtils.saveSortList(devices);
    }

}
