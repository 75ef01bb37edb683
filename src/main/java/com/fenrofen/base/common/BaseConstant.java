package com.fenrofen.base.common;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens for the whole run.
 */
public class BaseConstant {
    // devices whose cloud banner was already shown in this run
    public static List<String> showBannerDeviceList = new ArrayList<>();
}
