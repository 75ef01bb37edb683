/*
 * Settings-list adapter built on BaseAdapter: each row shows a title with its icon drawn on the
 * left, an optional description, and either a switch or an arrow, depending on isShowSwitch.
 * Switch changes are passed to OnItemCheckClickListener together with the position captured at
 * bind. setData swaps the list reference and redraws every row.
 */
package com.fenrofen.base.base.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class CameraSettingAddItemListItemAdapter extends BaseAdapter<CameraSettingAddItemBean> {

    private OnItemCheckClickListener onItemCheckClickListener;
    public CameraSettingAddItemListItemAdapter(List<CameraSettingAddItemBean> mListData, int layoutId) {
        super(mListData, layoutId);
    }

    public CameraSettingAddItemListItemAdapter(int layoutId) {
        super(new ArrayList<CameraSettingAddItemBean>(), layoutId);
    }

    public void setData(List<CameraSettingAddItemBean> mList) {
        // Stores the caller's list itself, not a copy, so later changes to it appear on the next
        // bind.
        this.mListData = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, CameraSettingAddItemBean data, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_des = (TextView) holder.getView(R.id.tv_des);
        ImageView iv_arrow = (ImageView) holder.getView(R.id.iv_arrow);
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_button);

        // Uses the mContext that BaseAdapter sets in onCreateViewHolder. getPicRes must be a valid
        // drawable resource id.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(
                mContext.getResources().getDrawable(data.getPicRes()),
                null,
                null,
                null);
        tv_title.setText(data.getTitle());
        // Only the description view is null-checked, so the layout may leave it out; the title,
        // arrow and switch must exist.
        if(tv_des != null){
            tv_des.setText(data.getDes());
        }

        if (data.isShowSwitch()) {
            switchButton.setVisibility(View.VISIBLE);
            iv_arrow.setVisibility(View.GONE);
            // The checked state is set before this row's listener is attached below.
            setSwitch(switchButton, data.isSwitchValue());

            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onItemCheckClickListener != null) {
                        // The position comes from the bind call, not from the holder at the moment
                        // of the change.
                        onItemCheckClickListener.onClick(position, buttonView, isChecked);
                    }
                }
            });
        } else {
            // Rows without a switch keep whatever listener the recycled switch already had; it is
            // only hidden.
            switchButton.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 控制开关按钮
     * @param switchButton
     * @param on
     */
    public void setSwitch(SwitchButton switchButton, boolean on) {
        // The switch is disabled, set, and then re-enabled, so it ends up enabled whatever its
        // earlier state.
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
