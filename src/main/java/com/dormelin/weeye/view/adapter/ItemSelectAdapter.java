/*
 * Draws a single-choice list of setting options, checking each row whose value equals selectInfo's
 * value. attach builds the options from two parallel resource arrays and wires them into a
 * vertical list; find maps a stored value back to an option; setItem changes the selection and
 * setItemType switches the description line on. Neither setItem nor setItemType refreshes the
 * list, so the caller must notify the adapter for rows already on screen to change.
 */
package com.dormelin.weeye.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

import java.util.List;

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

    /**
     * Fills items from a names array and its values array, and shows them in the activity's
     * recycler with the first one checked.
     */
    public static ItemSelectAdapter attach(Activity activity, int recyclerId, int namesId, int valuesId, List<SettingItemInfo> items) {
        // names[i] pairs with values[i]; values needs at least as many entries as names, and the
        // loop must add at least one option, or the lookups below throw.
        String[] names = activity.getResources().getStringArray(namesId);
        int[] values = activity.getResources().getIntArray(valuesId);
        for (int i = 0; i < names.length; i++) {
            items.add(new SettingItemInfo(values[i], names[i]));
        }
        // items is appended to, not cleared: if it already held options, its old first entry is
        // the one checked, not the first resource name.
        ItemSelectAdapter adapter = new ItemSelectAdapter(activity, items.get(0));
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(items);
        return adapter;
    }

    /** The item with the value, else the first. */
    public static SettingItemInfo find(List<SettingItemInfo> items, int value) {
        // With duplicate values, the first match is returned.
        for (SettingItemInfo item : items) {
            if (item.getValue() == value) {
                return item;
            }
        }
        // With no match the first option is returned; an empty list throws here.
        return items.get(0);
    }

    public void setItem(SettingItemInfo selectInfo) {
        // Nothing is redrawn here; call notifyDataSetChanged afterwards for visible rows to move
        // the check.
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
        // The description shows only in item type 1 and only when it is non-empty; every other
        // case hides it, which also clears a recycled row.
        if (itemType == 1 && !TextUtils.isEmpty(item.getDes())) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.getDes());
        } else {
            tvDes.setVisibility(View.GONE);
        }
        // The match is by value, not by identity: with options valued 0, 1 and 2 and a selection
        // valued 1, only the row valued 1 is checked. A null selection checks no row.
        boolean selected = selectInfo != null && item.getValue() == selectInfo.getValue();
        // INVISIBLE keeps the mark's space, so the row text stays in place whether checked or not.
        ivCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        tvItem.setSelected(selected);
    }
}
