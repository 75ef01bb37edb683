/*
 * Flags come in through setters, and only setNoVideo redraws by itself, so the others show at the
 * next bind. Each bind picks the icon by the item's check state and dims the row under the noVideo
 * rule. For viewType 0 it also shows the switch set to the item's state and forwards user changes,
 * with the row position, to the listener.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.SettingAiItemBean;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * AI detection grid of the settings screens: icon, name and switch per AI type.
 * viewType 1 lists the types that need an upgrade (no switch). A cloud type on a device without video
 * (noVideo) shows dimmed; local types are detected on the device and stay as they are.
 */
public class SettingAiItemAdapter extends BaseAdapter<SettingAiItemBean> {
    private OnItemCheckClickListener onItemCheckClickListener;
    private boolean showUseGuid = false;
    private boolean noVideo = false;
    private boolean local = false;
    private int viewType = 0;
    private String deviceId = "";
    private int theme = 1;

    public SettingAiItemAdapter(List<SettingAiItemBean> listData, int layoutResId) {
        super(listData, layoutResId);
    }

    public void setShowUseGuid(boolean showUseGuid) {
        this.showUseGuid = showUseGuid;
    }

    public void setNoVideo(boolean noVideo) {
        this.noVideo = noVideo;
        notifyDataSetChanged();
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder h, SettingAiItemBean item, int pos) {
        ImageView icon = (ImageView) h.getView(R.id.icon1);
        SwitchButton ai = (SwitchButton) h.getView(R.id.switch_ai);
        TextView name = (TextView) h.getView(R.id.name1);
        View useGuide = h.getView(R.id.tv_use_guide);

        name.setText(item.getName());
        if (useGuide != null) {
            useGuide.setVisibility(showUseGuid ? View.VISIBLE : View.GONE);
        }
        // The first icon shows when the item is checked or has no second icon (0); an unchecked
        // item with a second icon shows the second one.
        if (item.getCheck() || item.getIcon2() == 0) {
            GeneralGlideShowUtil.toImgShow(icon, item.getIcon());
        } else {
            GeneralGlideShowUtil.toImgShow(icon, item.getIcon2());
        }
        // Half opacity applies only when all three hold: no video, not local, and viewType 0; e.g.
        // noVideo with local true stays at full opacity.
        h.itemView.setAlpha(noVideo && !local && viewType == 0 ? 0.5f : 1f);
        // Layouts without a switch stop after the name and icon.
        if (ai == null) {
            return;
        }
        if (viewType == 1) {
            ai.setVisibility(View.GONE);
            return;
        }
        ai.setVisibility(View.VISIBLE);
        setSwitch(ai, item.getCheck());
        ai.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != onItemCheckClickListener) {
                // pos is the position at bind time; the listener receives it with the new state on
                // each toggle.
                onItemCheckClickListener.onClick(pos, buttonView, isChecked);
            }
        });
    }

    /**
     * Sets the state with the switch disabled, so a listener sees a programmatic change as disabled.
     */
    public void setSwitch(SwitchButton switchBtn, boolean isOpened) {
        // Re-enabled straight after, so the switch stays usable and is disabled only during the
        // setChecked call.
        switchBtn.setEnabled(false);
        switchBtn.setChecked(isOpened);
        switchBtn.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    public interface OnItemCheckClickListener {
        void onClick(int position, CompoundButton buttonView, boolean isChecked);
    }
}
