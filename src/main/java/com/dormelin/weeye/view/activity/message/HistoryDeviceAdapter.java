/*
 * Binds each CameraInfo in the list to one row of a recycler list and shows the device's icon and
 * name. The base adapter supplies the row layout and calls convert whenever a row is bound.
 */
package com.dormelin.weeye.view.activity.message;

import android.widget.ImageView;

import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.List;

public class HistoryDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    /**
     * The list goes straight to the base adapter together with the row layout, so rows follow the
     * list order.
     */
    public HistoryDeviceAdapter(List<CameraInfo> deviceList) {
        super(R.layout.item_history_device, deviceList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        FenrofenGlideImgHelper.setDeviceIcon((ImageView) helper.getView(R.id.iv_icon), item.getDeviceIcon());
        helper.setText(R.id.tv_name, item.getDeviceName());

    }
}
