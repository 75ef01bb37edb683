/*
 * Shows the AI alarm-type options as a selectable list in one of two styles. The style is chosen
 * by CustomUiManager.isArenti(). The Arenti style shows each option's checked state through a
 * second icon, a background and a text colour. The other style hides tvContent, puts the text in
 * tv_action, shows a check mark, and sets margins in dp. After either style, isDark, turned on
 * once by setDark, overrides the backgrounds and text colours for a dark theme.
 */
package com.dormelin.weeye.view.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

import java.util.List;

public class SdMessageAiAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {

    /**
     * Never reset once set. setDark does not redraw, so rows already bound keep their colours
     * until they are bound again.
     */
    private boolean isDark = false;
    public SdMessageAiAdapter() {
        super(R.layout.item_message_ai);
    }

    public SdMessageAiAdapter(List<BaseItemInfo> data) {
        super(R.layout.item_message_ai,data);
    }

    /**
     * Lets callers supply a different layout, which must still contain the view ids used in
     * convert, because the casts below expect ivType and ivCheck inside a LinearLayout and
     * margin_line inside a RelativeLayout.
     */
    public SdMessageAiAdapter(List<BaseItemInfo> data , int layout) {
        super(layout,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemInfo baseItemInfo) {
        if(CustomUiManager.isArenti()){
            baseViewHolder.setText(R.id.tvContent, baseItemInfo.getContent());
            // In the Arenti style, isCheck chooses between getIconRes2 with the selected colours
            // and getIconRes with the grey ones.
            if (baseItemInfo.isCheck()){
                baseViewHolder.setImageResource(R.id.ivType, baseItemInfo.getIconRes2());
                baseViewHolder.setBackgroundResource(R.id.layoutAlarmItem,R.drawable.bg_alarm_event_p);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            }
            else {
                baseViewHolder.setImageResource(R.id.ivType, baseItemInfo.getIconRes());
                baseViewHolder.setBackgroundResource(R.id.layoutAlarmItem,R.drawable.bg_alarm_event_n);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_gray99, null));
            }
        }
        else {
            baseViewHolder.setImageResource(R.id.ivType, baseItemInfo.getIconRes());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.ivType).getLayoutParams();
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.ivCheck).getLayoutParams();
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) baseViewHolder.getView(R.id.margin_line).getLayoutParams();
            baseViewHolder.setGone(R.id.tvContent,true);
            baseViewHolder.setVisible(R.id.tv_action,true);
            baseViewHolder.setVisible(R.id.ivCheck,true);
            baseViewHolder.setText(R.id.tv_action,baseItemInfo.getContent());
            layoutParams.setMarginStart(DisplayUtil.dpToPx(getContext(),10));
            layoutParams1.setMarginEnd(DisplayUtil.dpToPx(getContext(),10));
            layoutParams2.setMarginStart(DisplayUtil.dpToPx(getContext(),49));
            layoutParams2.setMarginEnd(DisplayUtil.dpToPx(getContext(),10));
            // The background is reset on every bind in this style, so a recycled row does not keep
            // the colour set by the dark-mode block.
            baseViewHolder.setBackgroundColor(R.id.layout_ai,getContext().getResources().getColor(R.color.bg_color_home));
            baseViewHolder.getView(R.id.ivType).setLayoutParams(layoutParams);
            baseViewHolder.getView(R.id.ivCheck).setLayoutParams(layoutParams1);
            // The divider is hidden under the last row, under any item whose type is negative, and
            // under the row at position 9.
            if (getItemPosition(baseItemInfo) ==getItemCount()-1 || baseItemInfo.getType()<0 ||getItemPosition(baseItemInfo)==9){
                baseViewHolder.setGone(R.id.margin_line,true);
            }else{
                baseViewHolder.setVisible(R.id.margin_line,true);
            }
            if (baseItemInfo.isCheck()){
                baseViewHolder.setImageResource(R.id.ivCheck,R.drawable.ic_mode_selected);
            }
            else {
                baseViewHolder.setImageResource(R.id.ivCheck,R.drawable.ic_mode_select);
            }
        }

        if (isDark){
            baseViewHolder.setBackgroundColor(R.id.layout_ai,getContext().getResources().getColor(R.color.multiple_image_select_primaryText));
            baseViewHolder.setTextColor(R.id.tvContent,Color.WHITE);
            baseViewHolder.setTextColor(R.id.tv_action,Color.WHITE);
            // The divider becomes translucent white so it still shows on the dark background.
            baseViewHolder.setBackgroundColor(R.id.margin_line, Color.parseColor("#1EFFFFFF"));
        }
    }

    public void setDark(){
        this.isDark = true;
    }
}
