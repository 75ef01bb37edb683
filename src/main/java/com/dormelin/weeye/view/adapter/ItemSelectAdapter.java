package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

/**
 * One row per option, the row whose value equals the selected item's value checked. Item type 1
 * also shows each option's description under its name.
 */
public class ItemSelectAdapter extends BaseQuickAdapter<SettingItemInfo, BaseViewHolder> {

    private SettingItemInfo selectInfo;
    private int itemType;

    public ItemSelectAdapter(Context mContext, SettingItemInfo selectInfo) {
        super(R.layout.item_com_setting);
        this.mContext = mContext;
        this.selectInfo = selectInfo;
    }

    public void setItem(SettingItemInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItemInfo item) {
        TextView tvItem = helper.itemView.findViewById(R.id.tv_item);
        TextView tvDes = helper.itemView.findViewById(R.id.tv_item_des);
        ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        tvItem.setText(item.getName());
        if (itemType == 1 && !TextUtils.isEmpty(item.getDes())) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.getDes());
        } else {
            tvDes.setVisibility(View.GONE);
        }
        boolean selected = selectInfo != null && item.getValue() == selectInfo.getValue();
        ivCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        tvItem.setSelected(selected);
    }
}
