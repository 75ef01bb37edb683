package com.elvifen.module_add_device.adapter;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.LockUserDetailBean;

/**
 * The palm veins of a lock user by alias. bg is the row's place in the list (0 single, 1 first,
 * 2 last, 3 middle); a row after another one is set off by the divider.
 */
public class PalmVeinAdapter extends BaseQuickAdapter<LockUserDetailBean.PalmDTO, BaseViewHolder> {

    public PalmVeinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockUserDetailBean.PalmDTO item) {
        helper.setText(R.id.tv_card_item_text, item.getAlias());
        Integer bg = item.getBg();
        helper.setVisible(R.id.divider, bg != null && (bg == 2 || bg == 3));
    }
}
