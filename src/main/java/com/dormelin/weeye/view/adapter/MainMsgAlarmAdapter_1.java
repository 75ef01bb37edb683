/*
 * Binds the same message-row content as the main message adapter, using its own layout with no
 * width change at creation and no swipe handling. Multi-select trades the trailing arrow for a
 * checkbox. Shared items whose evt is 1 or more never get a checkbox and always keep the arrow.
 * The mode changes through the IMultiChoose methods, and the list is redrawn only when the value
 * differs.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.utils.ServerConstant;

import java.util.ArrayList;

public class MainMsgAlarmAdapter_1 extends BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    private boolean enableMultiChoose;

    public MainMsgAlarmAdapter_1(ArrayList<DevicesWithNewestMsgForMultiSelect> data) {
        super(R.layout.item_main_msg_alarm_1, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        holder.setNestView(R.id.ll_checkbox);
        holder.setNestView(R.id.layout);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesWithNewestMsgForMultiSelect item) {
        // The bound item is stored as the row view's tag.
        helper.getConvertView().setTag(item);
        DevicesWithNewestMsg msg = item.data;
        String deviceName = CommonUtils.getNvrChannelName(helper.convertView.getContext(), msg);
        helper.setText(R.id.tv_device_name, deviceName);
        TextView tvType = helper.getView(R.id.tv_msg_type);
        MsgTypeUtils.INSTANCE.setMsgItemInfo(msg.imageAlertType, null, tvType, true, mContext, 0, 0, "");
        helper.setText(R.id.tv_msg_time, msg.devLocalTime);
        //如果是访客事件类型
        if (msg.imageAlertType == 3) {
            // Only alert type 3 shows the call marker; answered means callbackUser is not empty.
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
        if(item.data.evt >= 1 && item.data.isShare){
            //共享的分享事件，不可选
            helper.setVisible(R.id.checkbox, false);
            // Set explicitly so a row recycled from multi-select mode gets its arrow back.
            helper.setVisible(R.id.v_arrow, true);
        }else{
            // Outside the shared case, the checkbox and the arrow are opposites: with multi-select
            // on, the checkbox shows and the arrow hides, and the reverse when it is off.
            helper.setVisible(R.id.checkbox, enableMultiChoose);
            helper.setVisible(R.id.v_arrow, !enableMultiChoose);
            if (enableMultiChoose) {
                // The checked state is read from item.isSelected on every bind, so selection is
                // stored on the data item rather than on the view.
                helper.setChecked(R.id.checkbox, item.isSelected);
            }
        }

        //重置view
        helper.getView(R.id.tv_msg_type).requestLayout();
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
        // Redraws only on an actual change, so repeating the current value does nothing.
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
