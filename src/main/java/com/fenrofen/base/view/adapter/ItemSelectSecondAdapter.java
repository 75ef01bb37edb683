/*
 * Renders SettingItemInfo rows and highlights each row whose value equals the stored selection,
 * with optional custom colours. BaseQuickAdapter calls convert for each row with an ItemViewHolder
 * whose views are bound through ButterKnife annotations. setItem only swaps the value that rows
 * are compared to and does not notify the adapter, so the caller has to refresh afterwards for
 * rows to restyle. The colour setters take effect on rows bound after they are called.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class ItemSelectSecondAdapter extends BaseQuickAdapter<SettingItemInfo, ItemSelectSecondAdapter.ItemViewHolder> {
    /**
     * Rows are matched by value, not identity, so a different object with the same value still
     * counts as selected; it must be non-null before any row binds.
     */
    private SettingItemInfo selectInfo;
    /**
     * Zero means unset, and convert then falls back to the built-in resource; valid resource ids
     * are non-zero.
     */
    private int bgDrawableId = 0;
    private int textColorId = 0;
    private int textNormalColorId = 0;

    public ItemSelectSecondAdapter(Context mContext, SettingItemInfo selectMode) {
        super(R.layout.item_com_setting_second);
        this.mContext = mContext;
        this.selectInfo = selectMode;
    }

    public ItemSelectSecondAdapter(Context mContext, SettingItemInfo selectMode, int viewID) {
        super(viewID);
        this.mContext = mContext;
        this.selectInfo = selectMode;
    }

    @Override
    protected void convert(ItemViewHolder helper, SettingItemInfo data) {
        helper.tv_item.setText(data.getName());
        // Example: with a selected value of 2, only rows of value 2 take the highlight; every
        // other row gets the white background, and only its text colour can be changed.
        if (data.getValue() == selectInfo.getValue()) {
            if (bgDrawableId != 0) {
                helper.rl_content.setBackground(mContext.getDrawable(bgDrawableId));
            } else {
                helper.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_middle_tink_main_color_radius10));
            }
            if (textColorId != 0) {
                helper.tv_item.setTextColor(mContext.getResources().getColor(textColorId));
            } else {
                helper.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_main));
            }
        } else {
            helper.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_white_radius10));
            if (textNormalColorId != 0) {
                helper.tv_item.setTextColor(mContext.getResources().getColor(textNormalColorId));
            } else {
                helper.tv_item.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
            }
        }
    }

    public void setItem(SettingItemInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_content)
        View rl_content;

        @BindView(R.id.tv_item)
        TextView tv_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Each id is checked for 0 separately in convert, so one can be customised while the other
     * keeps its default.
     */
    public void setSelectColor(int bgId, int textId) {
        this.bgDrawableId = bgId;
        this.textColorId = textId;
    }

    public void setNormalColor(int textNormalColorId) {
        this.textNormalColorId = textNormalColorId;
    }

    public SettingItemInfo getItem() {
        return selectInfo;
    }
}
