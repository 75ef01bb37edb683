/*
 * Binds one settings tile per bean from the list handed to BaseAdapter, and finds each view
 * through BaseViewHolder's per-row id cache. The switch is reset on every bind. Its listener is
 * cleared first. It is then hidden or shown by isShowSwitch, and only a shown switch gets a new
 * listener that passes the user's flips on to the one OnItemCheckClickListener set from outside.
 */
package com.fenrofen.base.base.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.view.SwitchButton;

import java.util.List;

/**
 * Tile of the settings grid: icon, title and, for an on/off setting, a switch.
 */
public class CameraSettingAddItemAdapter extends BaseAdapter<CameraSettingAddItemBean> {

    /**
     * Stays null until setOnItemCheckClickListener is called, and a flip made before then is
     * dropped.
     */
    private OnItemCheckClickListener onItemCheckClickListener;

    public CameraSettingAddItemAdapter(List<CameraSettingAddItemBean> mListData, int layoutId) {
        super(mListData, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, CameraSettingAddItemBean data, int position) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        TextView tvTitle = holder.getView(R.id.tv_title);
        SwitchButton switchButton = holder.getView(R.id.switch_button);
        ivPic.setImageResource(data.getPicRes());
        tvTitle.setText(data.getTitle());
        bindSwitch(switchButton, data, position);
    }

    private void bindSwitch(SwitchButton switchButton, CameraSettingAddItemBean data, int position) {
        // The listener is dropped before the value is set, so binding never reports a change.
        switchButton.setOnCheckedChangeListener(null);
        // A hidden switch keeps the null listener set above, so a recycled row carries no old
        // callback.
        if (!data.isShowSwitch()) {
            switchButton.setVisibility(View.GONE);
            return;
        }
        switchButton.setVisibility(View.VISIBLE);
        setSwitch(switchButton, data.isSwitchValue());
        // The position reported is the one this row was bound at.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onItemCheckClickListener != null) {
                onItemCheckClickListener.onClick(position, buttonView, isChecked);
            }
        });
    }

    /**
     * The recycled switch leaves here enabled, whatever enabled state it had before.
     */
    private void setSwitch(SwitchButton switchButton, boolean on) {
        switchButton.setEnabled(false);
        switchButton.setChecked(on);
        switchButton.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    public interface OnItemCheckClickListener {
        void onClick(int position, CompoundButton buttonView, boolean isChecked);
    }
}
