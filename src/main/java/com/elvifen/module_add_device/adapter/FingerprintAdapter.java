package com.elvifen.module_add_device.adapter;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.LockUserDetailBean;

/**
 * A lock user's enrolled fingerprints by alias; bg gives the row's place in the card (0 single, 1 first, 2 last, 3 middle).
 */
public class FingerprintAdapter extends BaseQuickAdapter<LockUserDetailBean.FingerprintDTO, BaseViewHolder> {

    public FingerprintAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockUserDetailBean.FingerprintDTO item) {
        helper.setText(R.id.tv_card_item_text, item.getAlias());
        if (item.getBg() == null) {
            return;
        }
        if (item.getBg() == 0) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.bg_btn_white_radius10);
        } else if (item.getBg() == 1) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.bg_btn_white_top_radius10);
        } else if (item.getBg() == 2) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.bg_solid_white_bottom_10);
        } else if (item.getBg() == 3) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.shape_rectangle_stroke_white);
        }
    }
}
