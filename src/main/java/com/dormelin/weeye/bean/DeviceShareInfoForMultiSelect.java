package com.dormelin.weeye.bean;

import com.fenrofen.sdk.bean.ShareUserInfo;

/**
 * A user a device is shared with, as a row that can be picked in delete mode.
 */
public class DeviceShareInfoForMultiSelect {
    public final ShareUserInfo data;
    public boolean isSelected;

    public DeviceShareInfoForMultiSelect(ShareUserInfo data) {
        this.data = data;
    }
}
