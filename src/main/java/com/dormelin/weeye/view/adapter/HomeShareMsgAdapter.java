/*
 * Fills each family-share message row with a sentence built from the other party's name and the
 * family name, an optional sent or received tag, a state label and a checkbox. The sentence
 * wording is picked by msgType alone: 2 selects one string and every other value selects the
 * other. The tag is shown only when showTAG was passed as true. Multi-choose mode, toggled by
 * enableMultiChoose(boolean), reveals the checkboxes, each checked from its item's isSelected.
 */
package com.dormelin.weeye.view.adapter;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeShareMsgForMultiSelect;

import java.util.ArrayList;

/**
 * Family-share messages: an invitation to join (msgType 1) or a request to join (msgType 2), with
 * the other party and the family; with showTAG, whether this account sent or received it.
 */
public class HomeShareMsgAdapter extends BaseQuickAdapter<HomeShareMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    private final String language;
    private final boolean showTime;
    private final boolean showTAG;
    private boolean enableMultiChoose;

    public HomeShareMsgAdapter(ArrayList<HomeShareMsgForMultiSelect> data, String language, boolean showTime, boolean showTAG) {
        super(R.layout.item_share_msg, data);
        this.language = language;
        this.showTime = showTime;
        this.showTAG = showTAG;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShareMsgForMultiSelect item) {
        FamilyShareMsg msg = item.data;
        // Every msgType other than 2, for example 1, falls to the second string.
        int content = msg.msgType == 2 ? R.string.home_share_other_request_join_you : R.string.home_share_you_deal_other_request;
        // The format receives the other party's name first, then the family name.
        helper.setText(R.id.tv_msg_content, mContext.getString(content, msg.otherName, msg.familyName));
        helper.setVisible(R.id.tv_msg_tag, showTAG);
        // The tag text is written only when the tag is shown.
        if (showTAG) {
            // direction 0 reads as sent; any other value reads as received.
            helper.setText(R.id.tv_msg_tag, msg.direction == 0 ? R.string.msg_share_sent : R.string.msg_share_received);
        }
        // dealFlag 2 waits for an answer, 1 was accepted, 0 rejected.
        if (msg.dealFlag == 1) {
            helper.setText(R.id.tv_msg_state, R.string.msg_share_accepted);
        } else if (msg.dealFlag == 0) {
            helper.setText(R.id.tv_msg_state, R.string.msg_share_rejected);
        } else {
            // Other dealFlag values, such as 2, blank the label so a recycled row loses the
            // previous message's text.
            helper.setText(R.id.tv_msg_state, "");
        }
        helper.setVisible(R.id.checkbox, enableMultiChoose);
        helper.setChecked(R.id.checkbox, item.isSelected);
    }

    @Override
    public void enableMultiChoose(boolean enable) {
        // Only an actual change of mode redraws the list.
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
