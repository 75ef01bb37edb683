/*
 * Binds each SettingAiItemBean row to a name label, an icon and a SwitchButton, taking the switch
 * state and the icon variant from the item's check flag. A user toggle is passed to the optional
 * OnItemCheckClickListener along with the row position. setSwitch turns the button off around
 * setChecked so that the listener skips changes made while binding. deviceId and theme are only
 * stored and returned through their accessors here.
 */
package com.dormelin.weeye.view.activity.ai;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.SettingAiItemBean;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SettingAiItemAdapter2 extends BaseAdapter<SettingAiItemBean> {
    private OnItemCheckClickListener onItemCheckClickListener;
    private String deviceId = "";
    private int theme = 1;

    public SettingAiItemAdapter2(List<SettingAiItemBean> listData, int layoutResId) {
        super(listData, layoutResId);
    }

    public SettingAiItemAdapter2(int layoutResId) {
        super(new ArrayList<>(), layoutResId);
    }

    /**
     * Replaces the adapter's backing list reference with the given list and redraws every row;
     * later changes to that list show up only after another notify.
     */
    public void setData(List<SettingAiItemBean> listData){
        this.mListData = listData;
        this.notifyDataSetChanged();
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder h, SettingAiItemBean item, int pos) {
        ImageView icon = (ImageView) h.getView(R.id.icon1);
        SwitchButton ai = (SwitchButton) h.getView(R.id.switch_ai);
        TextView name = (TextView)h.getView(R.id.name1);

        name.setText(item.getName());

        // This runs before the new listener is attached, so a recycled view may still hold the
        // previous row's listener; the disabled state set in setSwitch makes that listener ignore
        // this change.
        setSwitch(ai, item.getCheck());

        // A checked item shows getIcon(), and an unchecked one shows getIcon2().
        if (item.getCheck()) {
            GeneralGlideShowUtil.toImgShow(icon, item.getIcon());
        } else {
            GeneralGlideShowUtil.toImgShow(icon, item.getIcon2());
        }

        // The lambda captures the pos it was bound with, so the callback reports that position
        // even if the list changes before a redraw.
        ai.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()){
                if (null!=onItemCheckClickListener){
                    onItemCheckClickListener.onClick(pos,buttonView,isChecked);
                }
            }
        });

    }

    /**
     * Disabling the button first makes the listener's isEnabled() test fail, so setting the state
     * from code does not call onItemCheckClickListener; enabling it afterwards lets user taps
     * through again.
     */
    public void setSwitch(SwitchButton switchBtn, boolean isOpened) {
        switchBtn.setEnabled(false);
        switchBtn.setChecked(isOpened);
        switchBtn.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    public interface OnItemCheckClickListener{
        void onClick(int position, CompoundButton buttonView, boolean isChecked);
    }

}
