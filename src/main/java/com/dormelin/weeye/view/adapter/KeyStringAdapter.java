/*
 * Lists key/value options by their value text and marks the checked ones. A row is checked when
 * its own check flag is set, or, in item type 0 only, when its key equals the selected item's key.
 * The description line is always hidden, so any layout text it held from a recycled row never
 * shows.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.StringKeyValue;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

/**
 * One row per key/value option, showing the value; the checked items carry the check mark.
 * Icon type 2 hides the mark of unchecked rows instead of keeping their place.
 */
public class KeyStringAdapter extends BaseQuickAdapter<StringKeyValue, BaseViewHolder> {

    private final StringKeyValue selectInfo;
    private int iconType;
    private int itemType;

    public KeyStringAdapter(Context mContext, StringKeyValue selectInfo) {
        super(R.layout.item_com_setting);
        this.mContext = mContext;
        this.selectInfo = selectInfo;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringKeyValue item) {
        TextView tvItem = helper.itemView.findViewById(R.id.tv_item);
        ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        helper.itemView.findViewById(R.id.tv_item_des).setVisibility(View.GONE);
        tvItem.setText(item.getValue());
        // Example: with itemType 1 only items whose isCheck() is true are marked; with itemType 0
        // an item whose key equals selectInfo's key is marked as well, and a null key never
        // matches.
        boolean checked = item.isCheck() || (itemType == 0 && selectInfo != null && item.getKey() != null
                && item.getKey().equals(selectInfo.getKey()));
        // For unchecked rows, iconType 2 hides the mark and frees its space; any other type keeps
        // the space empty so the text stays aligned.
        ivCheck.setVisibility(checked ? View.VISIBLE : (iconType == 2 ? View.GONE : View.INVISIBLE));
        // The text's selected state follows the check, so a state-dependent style on the text can
        // show it as well.
        tvItem.setSelected(checked);
    }
}
