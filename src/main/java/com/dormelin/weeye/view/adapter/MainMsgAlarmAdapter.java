/*
 * Binds one row per device with its newest message: name, type label, time, an answered or
 * unanswered call marker for alert type 3, an unread dot and the device icon. Each row view is a
 * SwipeLayout. Multi-select, switched through the IMultiChoose methods, turns swiping off and
 * shows the checkbox container. Shared items whose evt is 1 or more hide the checkbox inside it.
 * Unless the UI type is 17, the row width is fixed from the screen width when the holder is
 * created.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.utils.ServerConstant;

import java.util.ArrayList;

public class MainMsgAlarmAdapter extends BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    private boolean enableMultiChoose;

    public MainMsgAlarmAdapter(ArrayList<DevicesWithNewestMsgForMultiSelect> data) {
        super(R.layout.item_main_msg_alarm, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Sets the rl view to the display width minus the page margin on both sides. For example,
        // a 1080 px screen with a 32 px margin gives 1016 px. This runs once per holder, not on
        // every bind.
        if (CustomUiManager.getUIType() != 17) {
            Context context = parent.getContext();
            int margin = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
            int rlWidth = DisplayUtil.getDisplayPxWidth(context) - margin * 2;
            View childView = holder.getView(R.id.rl);
            ViewGroup.LayoutParams params = childView.getLayoutParams();
            params.width = rlWidth;
            childView.requestLayout();
        }
        holder.setNestView(R.id.ll_checkbox);
        holder.setNestView(R.id.layout);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesWithNewestMsgForMultiSelect item) {
        // The bound item is kept as the row view's tag; it is set again after the swipe setup
        // below.
        helper.getConvertView().setTag(item);
        DevicesWithNewestMsg msg = item.data;
        String deviceName = CommonUtils.getNvrChannelName(helper.convertView.getContext(), msg);
        helper.setText(R.id.tv_device_name, deviceName);
        TextView tvType = helper.getView(R.id.tv_msg_type);
        // MsgTypeUtils fills the type label from imageAlertType; every other argument is fixed
        // here.
        MsgTypeUtils.INSTANCE.setMsgItemInfo(msg.imageAlertType, null, tvType, true, mContext, 0, 0, "");
        helper.setText(R.id.tv_msg_time, msg.devLocalTime);
        //如果是访客事件类型
        if (msg.imageAlertType == 3) {
            // A call counts as answered when callbackUser is not empty, so null and an empty
            // string both give the unanswered marker.
            if (isAnswered(msg)) {
                helper.setImageResource(R.id.iv_msg_extra, R.drawable.ic_call_accepted);
            } else {
                helper.setImageResource(R.id.iv_msg_extra, R.drawable.ic_call_not_accepted);
            }
            helper.setVisible(R.id.iv_msg_extra, true);
        } else {
            helper.setVisible(R.id.iv_msg_extra, false);
        }
        // evt 1 always hides the red dot; any other value lets the hasMsgFlag string decide.
        if (msg.evt == 1) {
            helper.setVisible(R.id.v_red_dot, false);
        } else {
            helper.setVisible(R.id.v_red_dot, ServerConstant.StringFlagOfBool.isTrue(msg.hasMsgFlag));
        }
        //设置图片
        FenrofenGlideImgHelper.setDeviceIcon((SimpleDraweeView) helper.getView(R.id.fresco_iv), msg.deviceImg);

        //多选处理
        SwipeLayout convertView = (SwipeLayout) helper.getConvertView();
        // 多选时屏蔽滑动功能
        convertView.enableSwipe(!enableMultiChoose);
        convertView.setTag(item);
        // The arrow is toggled only for UI type 17; other UI types leave it as the layout defines
        // it.
        if (CustomUiManager.getUIType() == 17) {
            helper.setVisible(R.id.v_arrow, !enableMultiChoose);
        }
        // 多选控件
        helper.setVisible(R.id.ll_checkbox, enableMultiChoose);
        // The checked state and checkbox visibility are set only in multi-select mode. In normal
        // mode the whole container is hidden, so any stale check state is not seen.
        if (enableMultiChoose) {
            helper.setChecked(R.id.checkbox, item.isSelected);
            // For these items only the checkbox is hidden; its container stays visible because
            // multi-select is on.
            if(item.data.evt >= 1 && item.data.isShare){
                //共享的分享事件，不可选
                helper.setVisible(R.id.checkbox, false);
            } else {
                helper.setVisible(R.id.checkbox, true);
            }
        }
    }


    /**
     * 被接听
     *
     * @param msg
     * @return 是否已被接听
     */
    private boolean isAnswered(DevicesWithNewestMsg msg) {
        return !TextUtils.isEmpty(msg.callbackUser);
    }

    @Override
    public void enableMultiChoose(boolean enable) {
        // Redraws only when the value actually changes, so repeated calls with the same value do
        // nothing.
        if (enable != enableMultiChoose) {
            enableMultiChoose = enable;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }
}
