/*
 * Holds values agreed with the server: share permission codes, the Y/N string flags and the
 * family-share message types.
 */
package com.dormelin.weeye.utils;

import android.text.TextUtils;

/**
 * 与服务器约定的常量
 */
public class ServerConstant {

    //设备的分享权限
    public interface DevicePermission {
        //只读
        int ONLY_VIEW = 0;
        //可以查看和编辑
        int VIEW_AND_CONTROL = 1;
        //无权限
        int NO_PERMISSION = 2;
        //自定义权限
        int CUSTOM = 3;
    }

    //服务器字符串的“是”与“否”
    public interface StringFlagOfBool {
        String YES = "Y";
        String NO = "N";

        /**
         * Case-sensitive match on "Y"; null, "N" and any other string all read as false.
         */
        static boolean isTrue(String serverFlag) {
            return TextUtils.equals(serverFlag, YES);
        }
    }

    public interface FamilyShareMsgType {

        int ADD_MEMBER = 1;

        int JOIN_FAMILY = 2;
    }

}
