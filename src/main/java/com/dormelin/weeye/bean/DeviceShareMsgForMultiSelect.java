package com.dormelin.weeye.bean;

import com.fenrofen.sdk.bean.ShareMessage;

/**
 * A device-share message as a row that can be picked in multi-choose mode.
 */
public class DeviceShareMsgForMultiSelect extends ItemForMultiSelect<ShareMessage> {

    public DeviceShareMsgForMultiSelect(ShareMessage data) {
        super(data);
    }
}
