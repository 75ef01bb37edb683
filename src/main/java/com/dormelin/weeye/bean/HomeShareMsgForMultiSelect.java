package com.dormelin.weeye.bean;

import com.fenrofen.sdk.bean.FamilyShareMsg;

/**
 * A family-share message as a row that can be picked in multi-choose mode.
 */
public class HomeShareMsgForMultiSelect extends ItemForMultiSelect<FamilyShareMsg> {

    public HomeShareMsgForMultiSelect(FamilyShareMsg data) {
        super(data);
    }
}
