package com.fenrofen.base.base.adapter;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.ItemBean;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * A list of named items of which one is selected, marked by a check.
 */
public class SingleSelectAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SingleSelectAdapter(Context context) {
        super(R.layout.item_single_select);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_check, item.getSelected() ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
    }

    /**
     * Selects the item at position and no other.
     */
    public void updateSelect(int position) {
        List<ItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }
}
