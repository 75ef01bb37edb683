package com.dormelin.weeye.bean;

import com.fenrofen.sdk.bean.DevicesWithNewestMsg;

/**
 * A device with its newest alarm message, as a row that can be picked in multi-choose mode.
 */
public class DevicesWithNewestMsgForMultiSelect extends ItemForMultiSelect<DevicesWithNewestMsg> {

    public DevicesWithNewestMsgForMultiSelect(DevicesWithNewestMsg data) {
        super(data);
    }
}
