/*
 * Binds each BaseItemInfo in the list to one row of AI filter options, with two ways of drawing
 * chosen per bind by CustomUiManager.isArenti(). In that mode only the item's checked flag sets
 * the icon, background and text colour. Otherwise the item's integer type decides which views
 * show, the margins, the grouping background and whether the divider shows; customAiNum, set from
 * outside, says which type above 100 ends the custom group. Dark mode, once switched on, is
 * applied last and overrides earlier colours.
 */
package com.dormelin.weeye.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.List;

public class MessageAiAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {

    public MessageAiAdapter() {
        super(R.layout.item_message_ai);
    }

    public MessageAiAdapter(@Nullable List<BaseItemInfo> data) {
        super(R.layout.item_message_ai, data);
    }

    /**
     * The layout given must hold every id that convert reads in the active branch. Outside the
     * isArenti() branch, ivType and ivCheck must sit in a LinearLayout and margin_line in a
     * RelativeLayout, or the layout-param casts throw ClassCastException.
     */
    public MessageAiAdapter(@Nullable List<BaseItemInfo> data, int layout) {
        super(layout, data);
    }

    private boolean isDark = false;
    /**
     * No method clears this flag. It is read on each bind, so rows drawn before the call keep
     * their colours until they are bound again.
     */
    public void setDark() {
        isDark = true;
    }

    /*
     * 这个变量判断选取几个动态ai
     */
    private int customAiNum = 0;

    public int getCustomAiNum() {
        return customAiNum;
    }

    public void setCustomAiNum(int customAiNum) {
        this.customAiNum = customAiNum;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemInfo bean) {
        // In this branch the type is ignored. Only isCheck() picks between the second and the
        // first icon, the pressed and normal backgrounds, and the main and gray text colours.
        if (CustomUiManager.isArenti()) {
            baseViewHolder.setText(R.id.tvContent, bean.getContent());
            if (bean.isCheck()) {
                baseViewHolder.setImageResource(R.id.ivType, bean.getIconRes2());
                baseViewHolder.setBackgroundResource(R.id.layoutAlarmItem, R.drawable.bg_alarm_event_p);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            } else {
                baseViewHolder.setImageResource(R.id.ivType, bean.getIconRes());
                baseViewHolder.setBackgroundResource(R.id.layoutAlarmItem, R.drawable.bg_alarm_event_n);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_gray99, null));
            }
        } else {
            baseViewHolder.setImageResource(R.id.ivType, bean.getIconRes());
            // These param objects are changed in place by the branches below and then written
            // back. The casts depend on the parent layout types in item_message_ai.
            LinearLayout.LayoutParams llpType = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.ivType).getLayoutParams();
            LinearLayout.LayoutParams llpCount = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.ivCheck).getLayoutParams();
            RelativeLayout.LayoutParams llpMagLine = (RelativeLayout.LayoutParams) baseViewHolder.getView(R.id.margin_line).getLayoutParams();
            // This sets the default visibility of ivCheck. The type branches below may hide or
            // show it again, and the later call wins: a type below 0, for example, has ivCheck
            // shown here and then hidden again.
            if (bean.getType()==100) {
                baseViewHolder.setVisible(R.id.tv_beta, true);
                baseViewHolder.setGone(R.id.ivCheck, true);
            } else {
                baseViewHolder.setGone(R.id.tv_beta, true);
                baseViewHolder.setVisible(R.id.ivCheck, true);
            }

            // In BaseViewHolder, setVisible(false) makes the view invisible rather than gone, so
            // the icon keeps its space in the row.
            if (bean.getType() > 100 ) {
                baseViewHolder.setVisible(R.id.ivType, false);
            } else {
                baseViewHolder.setVisible(R.id.ivType, true);
            }
            // Types below 0 and type 100 show plain content with no check mark on a white
            // background. The divider margins are left as they are.
            if (bean.getType() < 0 || bean.getType() == 100) {
                baseViewHolder.setVisible(R.id.tvContent, true);
                baseViewHolder.setGone(R.id.tv_action, true);
                baseViewHolder.setGone(R.id.ivCheck, true);
                baseViewHolder.setText(R.id.tvContent, bean.getContent());
                llpType.setMarginStart(DisplayUtil.dpToPx(getContext(), 5));
                baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.white));
            } else if(bean.getType() == 0 || bean.getType() == 1 || (bean.getType() > 7 && bean.getType() < 100)){
                baseViewHolder.setVisible(R.id.tvContent, true);
                baseViewHolder.setGone(R.id.tv_action, true);
                baseViewHolder.setVisible(R.id.ivCheck, true);
                baseViewHolder.setText(R.id.tvContent, bean.getContent());
                llpType.setMarginStart(DisplayUtil.dpToPx(getContext(), 5));
                llpCount.setMarginEnd(DisplayUtil.dpToPx(getContext(), 5));
                llpMagLine.setMarginStart(DisplayUtil.dpToPx(getContext(), 44));
                llpMagLine.setMarginEnd(DisplayUtil.dpToPx(getContext(), 5));
                baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.white));
            }else {
                baseViewHolder.setGone(R.id.tvContent, true);
                baseViewHolder.setVisible(R.id.tv_action, true);
                baseViewHolder.setVisible(R.id.ivCheck, true);
                baseViewHolder.setText(R.id.tv_action, bean.getContent());
                // Types above 100 have their icon invisible and get a 5dp start margin. Types 2 to
                // 7 get 10dp, and their divider starts at 49dp instead of 44dp.
                if (bean.getType()>100){
                    llpType.setMarginStart(DisplayUtil.dpToPx(getContext(), 5));
                    llpCount.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                    llpMagLine.setMarginStart(DisplayUtil.dpToPx(getContext(), 44));
                    llpMagLine.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                }else {
                    llpType.setMarginStart(DisplayUtil.dpToPx(getContext(), 10));
                    llpCount.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                    llpMagLine.setMarginStart(DisplayUtil.dpToPx(getContext(), 49));
                    llpMagLine.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                }

                Logger.i("tag", "--->customAiNum: "+ customAiNum);
                // Worked example: with customAiNum = 2, topType is 101 and bottomType is 102, so
                // type 101 draws the top shape and type 102 the bottom. With customAiNum = 0, they
                // are 2 and 3, which the fixed checks already cover.
                int topType = customAiNum ==3 ? 101 : customAiNum == 2 ? 101: 2;
                int bottomType = customAiNum == 3 ? 103 : customAiNum == 2 ? 102 : 3;
                if (bean.getType() == 2 || bean.getType() == 5 || bean.getType()==topType) {
                    baseViewHolder.setBackgroundResource(R.id.layout_ai, R.drawable.bg_ai_filter_top);
                } else if (bean.getType() == 3 || bean.getType() == 6 || bean.getType() == bottomType) {
                    baseViewHolder.setBackgroundResource(R.id.layout_ai, R.drawable.bg_ai_filter_bottom);
                } else {
                    baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.bg_color_home));
                }
                // With customAiNum = 1, type 101 matches neither 2 nor 3, so it first gets the
                // middle colour. Here it is replaced by the single-row shape, which is why this
                // check must come after the chain above.
                if (customAiNum==1 && bean.getType() == 101){
                    baseViewHolder.setBackgroundResource(R.id.layout_ai, R.drawable.bg_ai_filter_one);
                }
            }
            // This writes the changed params back so the new margins take effect when the view is
            // bound again or recycled.
            baseViewHolder.getView(R.id.ivType).setLayoutParams(llpType);
            baseViewHolder.getView(R.id.ivCheck).setLayoutParams(llpCount);

            // getItemPosition looks up the bean's index in the data list. The divider is hidden
            // under the last row, under standalone rows (types below 0 and 100), and under the
            // item that closes a group: type 3 or the custom bottom type chosen by customAiNum.
            if (getItemPosition(bean) == getItemCount() - 1 || bean.getType() < 0 || bean.getType() == 3 || bean.getType() == 100 || (customAiNum == 3 && bean.getType() == 103) || (customAiNum == 2 && bean.getType() == 102) || (customAiNum == 1 && bean.getType() == 101)) {
                baseViewHolder.setGone(R.id.margin_line, true);
            } else {
                baseViewHolder.setVisible(R.id.margin_line, true);
            }
            // The check image is set for every type, including rows where ivCheck was made gone
            // above.
            if (bean.isCheck()) {
                baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_selected);
            } else {
                baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_select);
            }
        }
        // This runs after both branches, so in dark mode it overrides the background and text
        // colours chosen by type or by check state.
        if (isDark) {
            baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.multiple_image_select_primaryText));
            baseViewHolder.setTextColor(R.id.tvContent, Color.WHITE);
            baseViewHolder.setTextColor(R.id.tv_action,Color.WHITE);
            baseViewHolder.setBackgroundColor(R.id.margin_line, Color.parseColor("#1EFFFFFF"));
        }

    }

}
