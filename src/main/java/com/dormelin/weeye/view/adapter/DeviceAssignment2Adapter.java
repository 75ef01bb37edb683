package com.dormelin.weeye.view.adapter;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.FenrofenFamily;

import java.util.List;

/**
 * The families a device can be assigned to, one row each, with a check mark on the chosen one.
 */
public class DeviceAssignment2Adapter extends BaseQuickAdapter<FenrofenFamily, BaseViewHolder> {

    public DeviceAssignment2Adapter(List<FenrofenFamily> data) {
        super(R.layout.item_device_assignment_family, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenrofenFamily item) {
        helper.setText(R.id.tv_family_name, item.getFamilyName());
        helper.setImageResource(R.id.iv_family_check, item.isCheck() ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
    }
}
