/*
 * Turns a numeric result code into text the user can read, taken from the app's string resources
 * through the given Context. Codes in the 1000 range resolve to general server, account, friend,
 * share, order and device strings. Codes in the 2000 range resolve to door-lock and palm-vein
 * strings. A separate branch maps 0 and 408 to a network-error string. The method keeps no state,
 * so any thread that holds a Context can call it, and the result depends only on the code and on
 * which resources that Context resolves.
 */
package com.fenrofen.sdk.utils;

import android.content.Context;

import com.fenrofen.sdk.R;

/**
 * Holds only the one static lookup below and never reads or writes a field, so no instance is ever
 * needed.
 */
public class RequestUtils {

    /**
     * Returns null when context is null, the empty string when the code has no case, and otherwise
     * the resource string for that code. Callers that show the result must handle all three
     * outcomes, because null and "" mean different things here.
     */
    public static String getRequestDesc(Context context, int requestCode) {
        // This check runs before the switch because every branch calls context.getString, which
        // would throw on a null context; this is the only path that returns null.
        if (context == null) {
            return null;
        }
        // Each case sets message exactly once and then breaks, so the single return at the end
        // always sees an assigned value; the default branch is what keeps the compiler from
        // rejecting the read of a possibly unassigned local.
        String message;
        // Case order has no effect on which branch matches, since a switch on an int jumps
        // straight to the matching label. When adding a code, check that its label is not already
        // present, because a duplicate case label is a compile error.
        switch (requestCode) {
            // Codes 1002 to 1030 run without gaps, so each value in that range has its own string.
            case 1002:
                message = context.getString(R.string.toast_server_error);
                break;
            case 1003:
                message = context.getString(R.string.toast_param_null);
                break;
            case 1004:
                message = context.getString(R.string.toast_code_send);
                break;
            case 1005:
                message = context.getString(R.string.toast_server_system_error);
                break;
            case 1006:
                message = context.getString(R.string.toast_server_data_error);
                break;
            case 1007:
                message = context.getString(R.string.toast_data_not_exist);
                break;
            case 1008:
                message = context.getString(R.string.toast_code_error);
                break;
            case 1009:
                message = context.getString(R.string.user_code_over_time);
                break;
            case 1010:
                message = context.getString(R.string.toast_already_friend);
                break;
            case 1011:
                message = context.getString(R.string.toast_friend_wait_deal);
                break;
            // Not every mapped code resolves to a failure text, so callers cannot assume that a
            // non-empty result means an error happened.
            case 1012:
                message = context.getString(R.string.toast_deal_success);
                break;
            case 1013:
                message = context.getString(R.string.toast_device_had_add);
                break;
            case 1014:
                message = context.getString(R.string.toast_has_msg);
                break;
            case 1015:
                message = context.getString(R.string.toast_null_msg);
                break;
            case 1016:
                message = context.getString(R.string.add_shared);
                break;
            case 1017:
                message = context.getString(R.string.toast_account_password_error);
                break;
            case 1018:
                message = context.getString(R.string.toast_account_no_exist);
                break;
            case 1019:
                message = context.getString(R.string.toast_already_register);
                break;
            case 1020:
                message = context.getString(R.string.toast_password_right);
                break;
            case 1021:
                message = context.getString(R.string.toast_device_had_share);
                break;
            case 1022:
                message = context.getString(R.string.toast_cannot_add_yourself);
                break;
            case 1023:
                message = context.getString(R.string.toast_login_expire);
                break;
            case 1024:
                message = context.getString(R.string.toast_send_request_to_you);
                break;
            case 1025:
                message = context.getString(R.string.toast_order_amount_abnormal);
                break;
            case 1026:
                //订单超时
                message = context.getString(R.string.toast_order_over_time);
                break;
            case 1027:
                //订单数据错误
                message = context.getString(R.string.toast_order_data_error);
                break;
            case 1028:
                //未支付
                message = context.getString(R.string.toast_not_pay);
                break;
            case 1029:
                //该订单不可再次充值
                message = context.getString(R.string.toast_cant_try_again);
                break;
            case 1030:
                //无法识别的支付渠道
                message = context.getString(R.string.toast_cant_recognized);
                break;
            // 1048 is placed between 1030 and 1031, out of numeric order, so a search for a code
            // should scan the whole switch rather than stop at the first higher number.
            case 1048:
                message = context.getString(R.string.toast_null_account_0);
                break;
            case 1031:
                message = context.getString(R.string.toast_null_email);
                break;
            case 1032:
                message = context.getString(R.string.toast_nvr_max);
                break;
            case 1033:
                //权限不足
                message = context.getString(R.string.toast_no_permission);
                break;
            // 1034 has no case and falls to the default, so getRequestDesc(context, 1034) returns
            // "".
            case 1035:
                //设备离线
                message = context.getString(R.string.toast_device_offline);
                break;
            case 1036:
                //设备在线
                message = context.getString(R.string.toast_device_online);
                break;
            case 1037:
                //二维码过期
                message = context.getString(R.string.toast_qrcode_over_time);
                break;
            // 1038 is also unlisted and returns ""; the next gap runs from 1041 to 1047, and none
            // of those codes has a case either.
            case 1039:
                message = context.getString(R.string.toast_operation_fast);
                break;
            case 1040:
                message = context.getString(R.string.toast_not_your_friend);
                break;
            // This resource is also used by the 1065 case below, so codes 1050 and 1065 produce
            // identical text; editing that string changes both messages.
            case 1050:
                //取消分享
                message = context.getString(R.string.toast_cancel_share);
                break;
            case 1051:
                //订单已经支付
                message = context.getString(R.string.toast_order_had_pay);
                break;
            case 1052:
                //支付失败
                message = context.getString(R.string.toast_pay_fail);
                break;
            // Codes 1053 to 1056 and 1058 to 1064 have no case, so they return the empty string.
            case 1057:
                message = context.getString(R.string.toast_device_not_certified);
                break;
            // This case shares its resource with 1050; for example, getRequestDesc(context,
            // 1065).equals(getRequestDesc(context, 1050)) is true for any non-null context.
            case 1065:
                //已经取消分享
                message = context.getString(R.string.toast_cancel_share);
                break;
            case 1066:
                //设备离线，无法更改网络
                message = context.getString(R.string.toast_setting_failed_online);
                break;
            case 1067:
                //云套餐激活成功
                message = context.getString(R.string.device_cloud_activation_use);
                break;
            case 1068:
                //云套餐激活失败
                message = context.getString(R.string.device_cloud_activation_error);
                break;
            case 1069:
                //failed to share to yourself
                message = context.getString(R.string.toast_share_to_yourself);
                break;
            // The 2000 block mostly uses toast_lock_* resources, but some cases, such as 2012 and
            // 2036, use other resource names, so renaming a resource means checking every block.
            case 2001://用户名已存在
                message = context.getString(R.string.toast_lock_user_exist);
                break;
            case 2002://密码已存在
                message = context.getString(R.string.toast_lock_pwd_exist);
                break;
            case 2003://指纹已存在
                message = context.getString(R.string.toast_lock_finger_exist);
                break;
            case 2004://IC卡已存在
                message = context.getString(R.string.toast_lock_iccard_exist);
                break;
            case 2005://录入指纹超时
                message = context.getString(R.string.toast_lock_finger_timeout);
                break;
            case 2006://录入IC水卡超时
                message = context.getString(R.string.toast_lock_iccard_timeout);
                break;
            case 2007://该用户指纹已达到最大
                message = context.getString(R.string.toast_lock_finger_full);
                break;
            case 2008://该用户IC水卡数量已达到最大
                message = context.getString(R.string.toast_lock_iccard_full);
                break;
            case 2009://该用户密码生成错误
                message = context.getString(R.string.toast_lock_pwd_create_error);
                break;
            case 2010://IC水卡，无法识别该卡片
                message = context.getString(R.string.toast_lock_iccard_no_recognized);
                break;
            // 2011 is skipped between 2010 and 2012, so that code returns "".
            case 2012://设备已锁死
                message = context.getString(R.string.device_deadlocked);
                break;
            case 2013://密码数量超上限
                message = context.getString(R.string.toast_lock_pwd_too_many);
                break;
            case 2014://指纹数量超上限
                message = context.getString(R.string.toast_lock_finger_too_many);
                break;
            case 2015://水卡数量超上限
                message = context.getString(R.string.toast_lock_iccard_too_many);
                break;
            case 2016://管理员不存在
                message = context.getString(R.string.toast_lock_admin_no_exist);
                break;
            case 2017://管理员已存在
                message = context.getString(R.string.toast_lock_admin_has_exist);
                break;
            case 2018://权限不足
                message = context.getString(R.string.toast_lock_admin_no_privileges);
                break;
            case 2019://管理员唯一用户，无法删除
                message = context.getString(R.string.toast_lock_admin_cant_delete_only);
                break;
            case 2020://用户数量已满
                message = context.getString(R.string.toast_lock_user_full);
                break;
            case 2021://用户不存在
                message = context.getString(R.string.toast_lock_user_not_exist);
                break;
            case 2022://别名已存在
                message = context.getString(R.string.toast_lock_alias_exist);
                break;
            case 2023://管理员密码错误
                message = context.getString(R.string.toast_lock_admin_pwd_error);
                break;
            case 2024://无该用户
                message = context.getString(R.string.toast_lock_no_user);
                break;
            case 2025://操作权限不合法,没有权限执行该命令
                message = context.getString(R.string.toast_lock_permission_illegal);
                break;
            case 2026://门已预解锁，请确认操作
                message = context.getString(R.string.toast_lock_unlock_confirmation);
                break;
            case 2027://不可反锁
                message = context.getString(R.string.toast_lock_cant_locked_in);
                break;
            case 2028://未反锁
                message = context.getString(R.string.toast_lock_not_locked_in);
                break;
            case 2029://非法密码
                message = context.getString(R.string.toast_lock_illegal_pwd);
                break;
            case 2030://反锁
                message = context.getString(R.string.toast_lock_locked_in);
                break;
            case 2031://不支持用户输入
                message = context.getString(R.string.toast_lock_input_error);
                break;
            case 2032://密码验证失败
                message = context.getString(R.string.toast_lock_pwd_verfication_error);
                break;
            case 2033://指纹不存在
                message = context.getString(R.string.toast_lock_finger_no_exist);
                break;
            case 2034://ic卡不存在
                message = context.getString(R.string.toast_lock_iccard_no_exist);
                break;
            case 2035://没有密码状态
                message = context.getString(R.string.toast_lock_no_pwd);
                break;
            case 2036://门锁升级中，请勿其他操作
                // Unlike its neighbours, this case reads a set_* resource, so the same text may
                // also appear wherever that resource is used elsewhere in the app.
                message = context.getString(R.string.set_version_upgrading);
                break;
            case 2037://版本升级失败
                message = context.getString(R.string.toast_lock_upgrade_fail);
                break;
            case 2038://指纹别名已存在
                message = context.getString(R.string.toast_lock_finger_alias_exist);
                break;
            case 2039://有操作动作消息出现，门锁已经解锁
                message = context.getString(R.string.toast_lock_unlocked);
                break;
            case 2040://门锁解锁失败
                message = context.getString(R.string.toast_lock_unlock_fail);
                break;
            case 2041://门锁锁门失败
                message = context.getString(R.string.toast_lock_locked_fail);
                break;

            //掌静脉
            case 2042://门锁未初始化
                // From 2042 onward the cases read device_* resources instead of toast_lock_* ones.
                message = context.getString(R.string.device_lock_not_calibrated);
                break;
            case 2043://指纹仪未插入
                message = context.getString(R.string.device_fingerprint_not_inserted);
                break;
            case 2044://掌静脉已存在
                message = context.getString(R.string.device_palmvein_already_exists);
                break;
            case 2045://掌静脉录入超时
                message = context.getString(R.string.device_palmvein_entry_timeout);
                break;
            case 2046://掌静脉已满
                message = context.getString(R.string.device_palmvein_full);
                break;
            case 2047://掌静脉录入失败
                message = context.getString(R.string.device_palmvein_entry_failed);
                break;
            case 2048://掌静脉不存在
                message = context.getString(R.string.device_palmvein_not_exist);
                break;
            case 2049://掌静脉别名已存在
                message = context.getString(R.string.device_palmvein_alias_exists);
                break;
            case 2050://掌静脉已锁定
                message = context.getString(R.string.device_palmvein_locked);
                break;
            // 2051 has no case, so it falls to the default and returns "" even though both of its
            // neighbours are mapped.
            case 2052://掌静脉未插入
                message = context.getString(R.string.device_palmvein_not_inserted);
                break;
            case 2053://掌静脉正常探测
                message = context.getString(R.string.device_palmvein_detection_normal);
                break;
            case 2054://手指过远
                message = context.getString(R.string.device_palmvein_too_far);
                break;
            case 2055://手指过近
                message = context.getString(R.string.device_palmvein_too_close);
                break;
            case 2056://手指过高
                message = context.getString(R.string.device_palmvein_too_high);
                break;
            case 2057://手指过低
                message = context.getString(R.string.device_palmvein_too_low);
                break;
            case 2058://手指过左
                message = context.getString(R.string.device_palmvein_too_left);
                break;
            case 2059://手指过右
                message = context.getString(R.string.device_palmvein_too_right);
                break;
            case 2060://未检测到手指
                message = context.getString(R.string.device_palmvein_not_detected);
                break;
            // Case 0 has no statements of its own and falls through into the 408 label, so both
            // codes return the same network-error text.
            case 0:
            case 408:
                message = context.getString(R.string.toast_network_error);
                break;
            // Any unlisted code, including negative values and anything above 2060, lands here;
            // for example, getRequestDesc(context, 9999) returns "", not null.
            default:
                message = "";
                break;
        }
        // Every non-null-context path reaches this single return.
        return message;
    }
}
