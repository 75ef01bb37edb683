/*
 * Assigns preview-grid view types to the inherited devices list, so that neighbouring Tuya devices
 * can share one row as a left and right pair while other devices keep a row to themselves.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.BaseHomeAdapter;
import com.dormelin.weeye.tuya.home.contract.ArentiDeviceContract;
import com.dormelin.weeye.tuya.home.model.HomeDevice;

public class HomePreviewAdapter extends BaseHomeAdapter {

    public HomePreviewAdapter(Context context, ArentiDeviceContract.View view, ArentiDeviceContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < devices.size(); i++) {
            HomeDevice homeDevice = devices.get(i);
            // 涂鸦单独处理,因为涂鸦设备要双列显示
            if (homeDevice.isTuyaDevice()) {
                // When the next device is also Tuya, this one becomes 2 (left) and the next 3
                // (right), and i jumps past the partner. For example, Tuya, Tuya, Tuya yields 2,
                // 3, 4.
                int nextPosition = i + 1;
                if (i + 1 < devices.size()) {
                    HomeDevice nextDevice = devices.get(nextPosition);
                    if (nextDevice.isTuyaDevice()) {
                        homeDevice.setViewType(2);
                        nextDevice.setViewType(3);
                        i = nextPosition;
                    } else {
                        // A Tuya device with no Tuya partner, whether it is followed by another
                        // kind of device or is last in the list, takes 4.
                        homeDevice.setViewType(4);
                    }
                } else {
                    homeDevice.setViewType(4);
                }
            } else if (homeDevice.isChime()){
                homeDevice.setViewType(5);
            } else {
                // Other devices use type 1 in this layout, where the list layout uses 6.
                homeDevice.setViewType(1);
            }
        }
    }
}
