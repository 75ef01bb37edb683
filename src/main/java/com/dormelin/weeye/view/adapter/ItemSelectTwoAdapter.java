/*
 * Binds SettingItemInfo rows for a choice list. Each row shows a name, optional descriptions and a
 * check icon, and the icon's image and visibility depend on iconType and on whether the row's
 * value equals the held selection. The selection comes from the constructor or setItem, and the
 * mode from setIconType. Neither setter refreshes the list, so visible rows show the change only
 * once they are bound again.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

public class ItemSelectTwoAdapter extends BaseQuickAdapter<SettingItemInfo, ItemSelectTwoAdapter.ItemViewHolder> {

    private SettingItemInfo selectInfo;
    /**
     * The value 2 is also handled and uses a third image. Any other value leaves the image as the
     * layout or the previous binding left it.
     */
    private int iconType; //0:选择模式，1:选择打勾
    private int itemType;

    public ItemSelectTwoAdapter(Context mContext, SettingItemInfo selectIndex) {
        super(R.layout.item_com_setting2);
        this.mContext = mContext;
        iconType = 0;
        itemType = 0;
        // The selection must not be null, because convert calls getValue on it for every row.
        selectInfo = selectIndex;
    }

    public void setItem(SettingItemInfo selectOption) {
        selectInfo = selectOption;
    }

    @Override
    protected void convert(ItemViewHolder viewHold, SettingItemInfo item) {
        // This sets the selected-state image; in mode 0, an unselected row has it replaced further
        // down.
        switch (iconType) {
            case 0:
                viewHold.iv_check.setImageResource(R.drawable.ic_mode_selected);
                break;
            case 1:
                viewHold.iv_check.setImageResource(R.drawable.ic_sumbit_n);
                break;
            case 2:
                viewHold.iv_check.setImageResource(R.drawable.img_home_choice);
                break;
            default:
                break;
        }
        viewHold.tv_item.setText(item.getName());
        if (!TextUtils.isEmpty(item.getDes())) {
            viewHold.tvItemDes.setText(item.getDes());
        } else {
            // Cleared explicitly so a recycled row does not show the previous item's description.
            viewHold.tvItemDes.setText("");
        }
        if (!TextUtils.isEmpty(item.getDes2())) {
            viewHold.tv_item_des2.setVisibility(View.VISIBLE);
            viewHold.tv_item_des2.setText(item.getDes2());
        } else {
            viewHold.tv_item_des2.setVisibility(View.GONE);
        }

        // Values are compared with ==. In mode 0, an unselected row still shows the icon but
        // switches it to the unselected image. In other modes, only the matching row shows it: for
        // example, iconType 1, selected value 2 and row value 3 hides the icon.
        if (item.getValue() == selectInfo.getValue()) {
            viewHold.iv_check.setVisibility(View.VISIBLE);
        } else if (iconType == 0) {
            viewHold.iv_check.setVisibility(View.VISIBLE);
            viewHold.iv_check.setImageResource(R.drawable.ic_mode_select);
        } else {
            viewHold.iv_check.setVisibility(View.GONE);
        }
        // The light icon appears only on the row whose name equals one localized string, so the
        // match depends on the current language. getName must not return null.
        if(item.getName().equals(mContext.getString(R.string.device_black_night_vision_shimmer))){
            viewHold.iv_light.setVisibility(View.VISIBLE);
        }else {
            viewHold.iv_light.setVisibility(View.GONE);
        }
    }

    public void setIconType(int type) {
        this.iconType = type;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R2.id.view_item_with_des)
        View layoutItemWithDes;

        @BindView(R2.id.tv_item)
        TextView tv_item;

        @BindView(R2.id.tv_item_des)
        TextView tvItemDes;

        @BindView(R2.id.iv_check)
        ImageView iv_check;

        @BindView(R2.id.iv_light)
        ImageView iv_light;

        @BindView(R2.id.tv_item_des2)
        TextView tv_item_des2;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
