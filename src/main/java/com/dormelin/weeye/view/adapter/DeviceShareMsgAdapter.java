/*
 * Fills each device-share message row with a request sentence, a state label and a checkbox. The
 * sentence uses the sharer's name and the device name, and its wording depends only on whether
 * state is "3". The label is filled for "1" and "0" and blanked for every other state.
 * Multi-choose mode, switched by enableMultiChoose(boolean), shows the checkbox on every row, each
 * one checked from its item's isSelected.
 */
package com.dormelin.weeye.view.adapter;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.ShareMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareMsgForMultiSelect;

import java.util.ArrayList;

/**
 * Device-share messages: a pending request (state "2" from a user, "3" as administrator) reads as
 * the request and waits for an answer; "1" was accepted, "0" rejected.
 */
public class DeviceShareMsgAdapter extends BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    private final String language;
    private boolean enableMultiChoose;

    public DeviceShareMsgAdapter(ArrayList<DeviceShareMsgForMultiSelect> data, String language) {
        super(R.layout.item_share_msg, data);
        this.language = language;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceShareMsgForMultiSelect item) {
        ShareMessage msg = item.data;
        String state = msg.getState();
        int content = "3".equals(state) ? R.string.msg_share_request_him : R.string.msg_share_request_you;
        // getString fills the format arguments in order: share name first, then device name.
        helper.setText(R.id.tv_msg_content, mContext.getString(content, msg.getShareName(), msg.getDeviceName()));
        if ("1".equals(state)) {
            helper.setText(R.id.tv_msg_state, R.string.msg_share_accepted);
        } else if ("0".equals(state)) {
            helper.setText(R.id.tv_msg_state, R.string.msg_share_rejected);
        } else {
            // Any other state, null included, gets an empty label so a recycled row does not keep
            // the previous message's text.
            helper.setText(R.id.tv_msg_state, "");
        }
        helper.setVisible(R.id.checkbox, enableMultiChoose);
        helper.setChecked(R.id.checkbox, item.isSelected);
    }

    @Override
    public void enableMultiChoose(boolean enable) {
        // The list is redrawn only on a real change; setting the same mode twice does nothing.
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
