/*
 * Binds each BaseItemInfo to one row of event filter options. The content text is always set, and
 * CustomUiManager.isArenti() chooses between two stylings. In that mode the checked flag picks the
 * icon, background and text colour. Otherwise the item type controls the beta tag, the check mark,
 * the divider and the background, with types above 100 drawn as a block from 101 at the top to 103
 * at the bottom. Dark mode, enabled once through setDark(), is applied last.
 */
package com.dormelin.weeye.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

import java.util.List;

public class MessageEventAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {
    public MessageEventAdapter() {
        super(R.layout.item_message_event);
    }

    public MessageEventAdapter(@Nullable List<BaseItemInfo> data) {
        super(R.layout.item_message_event, data);
    }

    public MessageEventAdapter(@Nullable List<BaseItemInfo> data, int layout) {
        super(layout, data);
    }
    /**
     * Once set, this flag stays on, because nothing resets it. It only affects rows bound after
     * the call.
     */
    private boolean isDark = false;
    public void setDark() {
        isDark = true;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemInfo baseItemInfo) {
        // These are the defaults for every row. The isArenti() branch sets the icon again from the
        // check state, so unchecked rows end up with getIconRes().
        baseViewHolder.setImageResource(R.id.ivType, baseItemInfo.getIconRes2());
        baseViewHolder.setText(R.id.tvContent, baseItemInfo.getContent());
        if (CustomUiManager.isArenti()) {
            if (baseItemInfo.isCheck()) {
                baseViewHolder.setImageResource(R.id.ivType, baseItemInfo.getIconRes2());
                baseViewHolder.setBackgroundResource(R.id.layout_event, R.drawable.bg_alarm_event_p);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            } else {
                baseViewHolder.setImageResource(R.id.ivType, baseItemInfo.getIconRes());
                baseViewHolder.setBackgroundResource(R.id.layout_event, R.drawable.bg_alarm_event_n);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_gray99, null));
            }
        } else {
            // The divider is hidden under the last item found by index lookup and under type 100.
            // Every other row shows it, including the type-103 block end.
            if (getItemPosition(baseItemInfo) == getItemCount() - 1 || baseItemInfo.getType() == 100) {
                baseViewHolder.setGone(R.id.margin_line, true);
            } else {
                baseViewHolder.setVisible(R.id.margin_line, true);
            }
            if (baseItemInfo.isCheck()) {
                baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_selected);
            } else {
                baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_select);
            }
            // Type 100 swaps the check mark for the beta tag. All other types show ivCheck, whose
            // image was chosen just above from isCheck().
            if (baseItemInfo.getType()==100) {
                baseViewHolder.setVisible(R.id.tv_beta,true);
                baseViewHolder.setGone(R.id.ivCheck,true);
            }else {
                baseViewHolder.setGone(R.id.tv_beta,true);
                baseViewHolder.setVisible(R.id.ivCheck,true);
            }

            // Types above 100 have an invisible icon and are grouped: 101 gets the top shape, 103
            // the bottom shape, and any other value such as 102 gets the plain home background for
            // the middle.
            if (baseItemInfo.getType() > 100) {
                baseViewHolder.setText(R.id.tvContent, baseItemInfo.getContent());
                baseViewHolder.setVisible(R.id.ivType, false);
                if (baseItemInfo.getType() == 101) {
                    baseViewHolder.setBackgroundResource(R.id.layout_event, R.drawable.bg_ai_filter_top);
                } else if (baseItemInfo.getType()==103) {
                    baseViewHolder.setBackgroundResource(R.id.layout_event, R.drawable.bg_ai_filter_bottom);
                } else {
                    baseViewHolder.setBackgroundColor(R.id.layout_event, getContext().getResources().getColor(R.color.bg_color_home));
                }
            } else {
                baseViewHolder.setVisible(R.id.ivType, true);
                baseViewHolder.setBackgroundColor(R.id.layout_event, getContext().getResources().getColor(R.color.white));
            }
        }
        // This overrides the layout_event background chosen by any branch above, as well as the
        // content text and divider colours.
        if (isDark) {
            baseViewHolder.setBackgroundColor(R.id.layout_event, getContext().getResources().getColor(R.color.multiple_image_select_primaryText));
            baseViewHolder.setTextColor(R.id.tvContent, Color.WHITE);
            baseViewHolder.setBackgroundColor(R.id.margin_line, Color.parseColor("#1EFFFFFF"));
        }
    }

}
