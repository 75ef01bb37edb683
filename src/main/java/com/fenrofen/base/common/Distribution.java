/*
 * Decodes a device identifier into the network-join methods it supports, and converts between the
 * identifier's method digits and the DISTRIBUTION_* codes. Each method that takes an identifier
 * first passes the raw string through SdkUtils.dealUUiD and then reads fixed character positions:
 * 0–2 for the device type, 4–12 for the serial and 13–15 for three method digits. dealLocal and
 * fromLocal translate digits to local codes and back, and the list and selection methods build on
 * dealLocal. isSupport and support treat an int as a bit set indexed by type. The class holds only
 * constants and no mutable state.
 */
package com.fenrofen.base.common;

import android.text.TextUtils;

import com.fenrofen.base.util.AppUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 入网方式
 */
public class Distribution {

    /** 声波 */
    public static final int DISTRIBUTION_SOUND = 9;

    /** 扫码 */
    public static final int DISTRIBUTION_SCAN = 8;

    /** 自动 */
    public static final int DISTRIBUTION_DEVICE_AUTO = 7;

    /** 蓝牙 */
    public static final int DISTRIBUTION_BT = 6;

    /** 有线 */
    public static final int DISTRIBUTION_WIRED = 5;

    /** 铃铛 */
    public static final int DISTRIBUTION_CHIME = 4;

    /** 4G */
    public static final int DISTRIBUTION_4G = 3;

    /** AP */
    public static final int DISTRIBUTION_AP = 2;

    /** 二维码 */
    public static final int DISTRIBUTION_QR = 1;

    /** 智能 */
    public static final int DISTRIBUTION_SMART = 0;

    /**
     * Returns the local code that follows definedCode in the device's digit order, or the first
     * digit's code when definedCode is -1. Digits are tested first, second, third, so when two
     * digits map to the same code the earlier one wins. A zero digit after the match moves the
     * search on to the first digit, or returns definedCode unchanged if that digit is zero too.
     * Example: digits "132" give codes 2, 5, 1, so definedCode 2 gives 5, 5 gives 1, and 1 gives
     * 2.
     */
    public static int dealUUiDistribution(String uuid,int definedCode) {
          // Fallback when the identifier is too short or not numeric, or when definedCode matches
          // none of the three codes; 1 equals DISTRIBUTION_QR.
          int deviceUUId= 1;
        String UUid = SdkUtils.dealUUiD(uuid);
        Logger.i("TAG","--->getDeviceStatus---2222-----"+UUid);
        // Requires more than 16 characters, so substring(13,16) is always in range.
        if(!TextUtils.isEmpty(UUid)&&UUid.length()>16){
            Logger.i("TAG","--->getDeviceStatus---3333-----"+UUid);
            String deviceDistribution = UUid.substring(13,16);
            Logger.i("TAG","--->getDeviceStatus---"+deviceDistribution+"-----"+UUid);
            // Only a string that AppUtil.isNumeric accepts is split, with each single character
            // parsed as one method digit.
            if (AppUtil.isNumeric(deviceDistribution)){
                int disA = AppUtil.toInt(deviceDistribution.substring(0,1));
                int disB = AppUtil.toInt(deviceDistribution.substring(1, 2));
                int disC = AppUtil.toInt(deviceDistribution.substring(2, 3));
                if (definedCode == -1){
                    return dealLocal(disA);
                }else {
                    int dis1 = dealLocal(disA);
                    int dis2 = dealLocal(disB);
                    int dis3 = dealLocal(disC);
                    if (definedCode == dis1){
                        if (disB == 0){
                            return definedCode;
                        }else {
                            return dis2;
                        }
                    }else if (definedCode == dis2){
                        if (disC != 0){
                            return dis3;
                        }else {
                            if (disA == 0){
                                return definedCode;
                            }else {
                                return dis1;
                            }
                        }
                    }else if (definedCode == dis3){
                        if (disA == 0){
                            return definedCode;
                        }else {
                            return dis1;
                        }
                    }
                }

            }
        }
        return deviceUUId;
    }



    /**
     * Compares raw digits, not dealLocal codes: digit 0 also maps to DISTRIBUTION_QR in dealLocal
     * but does not count here.
     */
    public static boolean isSupportQR(String uuid){
        String UUid = SdkUtils.dealUUiD(uuid);
        Logger.i("TAG","--->getDeviceStatus---2222-----"+UUid);
        if(!TextUtils.isEmpty(UUid)&&UUid.length()>16){
            Logger.i("TAG","--->getDeviceStatus---3333-----"+UUid);
            String deviceDistribution = UUid.substring(13,16);
            Logger.i("TAG","--->getDeviceStatus---"+deviceDistribution+"-----"+UUid);
            if (AppUtil.isNumeric(deviceDistribution)){
                int disA = AppUtil.toInt(deviceDistribution.substring(0, 1));
                int disB = AppUtil.toInt(deviceDistribution.substring(1, 2));
                int disC = AppUtil.toInt(deviceDistribution.substring(2, 3));
                // UUID digit 2 stands for QR distribution
                if (disA == 2 || disB == 2 || disC == 2) {
                    return  true;
                }
            }
        }

        return false;
    }

    /**
     * Same check for raw digit 1, which dealLocal maps to DISTRIBUTION_AP; unlike isSupportQR,
     * nothing is logged here.
     */
    public static boolean isSupportAp(String uuid){
        String UUid = SdkUtils.dealUUiD(uuid);
        if(!TextUtils.isEmpty(UUid)&&UUid.length()>16){
            String deviceDistribution = UUid.substring(13,16);
            if (AppUtil.isNumeric(deviceDistribution)){
                int disA = AppUtil.toInt(deviceDistribution.substring(0, 1));
                int disB = AppUtil.toInt(deviceDistribution.substring(1, 2));
                int disC = AppUtil.toInt(deviceDistribution.substring(2, 3));
                // UUID digit 1 stands for AP distribution
                if (disA == 1 || disB == 1 || disC == 1) {
                    return  true;
                }
            }
        }

        return false;
    }




    /**
     * Returns exactly three entries in digit order when the identifier is long enough and numeric,
     * and an empty list otherwise. A zero digit keeps its slot as 0 (the DISTRIBUTION_SMART value)
     * instead of being mapped, so callers can index by position; digits "130" give [2, 5, 0].
     */
    public static List<Integer> dealUUiDistribution(String uuid) {
        String UUid = SdkUtils.dealUUiD(uuid);
        List<Integer> list = new ArrayList<>();
        if (!TextUtils.isEmpty(UUid) && UUid.length() > 16) {
            String deviceDistribution = UUid.substring(13, 16);
            Logger.i("TAG", "--->getDeviceStatus---" + deviceDistribution + "-----" + UUid);
            if (AppUtil.isNumeric(deviceDistribution)) {
                int disA = AppUtil.toInt(deviceDistribution.substring(0, 1));
                int disB = AppUtil.toInt(deviceDistribution.substring(1, 2));
                int disC = AppUtil.toInt(deviceDistribution.substring(2, 3));
                if (disA > 0) {
                    list.add(dealLocal(disA));
                } else {
                    list.add(0);
                }
                if (disB > 0) {
                    list.add(dealLocal(disB));
                } else {
                    list.add(0);
                }
                if (disC > 0) {
                    list.add(dealLocal(disC));
                } else {
                    list.add(0);
                }
            }
        }
        return list;
    }

    /**
     * Works like the three-slot version but drops zero digits, so the list holds zero to three
     * codes; digits "130" give [2, 5] and "000" gives an empty list.
     */
    public static List<Integer> dealUUiDistribution2(String uuid) {
        String UUid = SdkUtils.dealUUiD(uuid);
        List<Integer> list = new ArrayList<>();
        if (!TextUtils.isEmpty(UUid) && UUid.length() > 16) {
            String deviceDistribution = UUid.substring(13, 16);
            Logger.i("TAG", "--->getDeviceStatus---" + deviceDistribution + "-----" + UUid);
            if (AppUtil.isNumeric(deviceDistribution)) {
                int disA = AppUtil.toInt(deviceDistribution.substring(0, 1));
                int disB = AppUtil.toInt(deviceDistribution.substring(1, 2));
                int disC = AppUtil.toInt(deviceDistribution.substring(2, 3));
                if (disA > 0) {
                    list.add(dealLocal(disA));
                }
                if (disB > 0) {
                    list.add(dealLocal(disB));
                }
                if (disC > 0) {
                    list.add(dealLocal(disC));
                }
            }
        }
        return list;
    }

    /**
     * Returns the nine characters at positions 4–12, or an empty string when the processed
     * identifier has 16 characters or fewer.
     */
    public static String getSn(String uuid) {
        String UUid = SdkUtils.dealUUiD(uuid);
        String sn = "";
        if (!TextUtils.isEmpty(UUid) && UUid.length() > 16) {
            sn = UUid.substring(4, 13);
        }
        return sn;
    }

    /**
     * Returns the first three characters, with the same length rule and empty-string fallback as
     * getSn.
     */
    public static String getDeviceType(String uuid) {
        String UUid = SdkUtils.dealUUiD(uuid);
        String deviceType = "";
        if (!TextUtils.isEmpty(UUid) && UUid.length() > 16) {
            deviceType = UUid.substring(0, 3);
        }
        return deviceType;
    }

    /** Maps a distribution digit from the UUID to the local DISTRIBUTION_* value. */
    public static int dealLocal(int appConf) {
        // Digits 0, 2, 7, 8, 9 and any other value without a case fall through to this default, so
        // they all read as DISTRIBUTION_QR.
        int local = DISTRIBUTION_QR;
        switch (appConf) {
            case 1: {
                local = DISTRIBUTION_AP;
                break;
            }
            case 3: {
                local = DISTRIBUTION_WIRED;
                break;
            }
            case 4: {
                local = DISTRIBUTION_BT;
                break;
            }
            case 5: {
                local = DISTRIBUTION_SCAN;
                break;
            }
            case 6: {
                local = DISTRIBUTION_SOUND;
                break;
            }
        }
        return local;
    }

    /** Maps a local DISTRIBUTION_* value back to the UUID distribution digit. */
    public static int fromLocal(int localConf){
        // The default 2 covers DISTRIBUTION_QR and every local code without a case, such as
        // DISTRIBUTION_SMART or DISTRIBUTION_4G. For the six codes listed,
        // dealLocal(fromLocal(code)) returns the same code.
        int fromLocal=2;
        switch (localConf){
            case DISTRIBUTION_QR:{
                fromLocal= 2;
                break;
            }case DISTRIBUTION_AP:{
                fromLocal= 1;
                break;
            }case DISTRIBUTION_WIRED:{
                fromLocal= 3;
                break;
            }case DISTRIBUTION_BT:{
                fromLocal= 4;
                break;
            }case DISTRIBUTION_SCAN:{
                fromLocal= 5;
                break;
            }case DISTRIBUTION_SOUND:{
                fromLocal= 6;
                break;
            }
        }
        return fromLocal;
    }

    

    /**
     * Tests bit number type of flag: flag 10 (binary 1010) with type 1 gives true, and with type 2
     * gives false. Java uses only the low five bits of the shift count, so type 33 tests bit 1.
     */
    public static boolean isSupport(int flag, int type){
        boolean b = (((flag) >> (type)) & 1) == 1;
        return  b;
    }
    /**
     * Returns flag with bit number type set and other bits unchanged; support(8, 1) gives 10, and
     * isSupport on that result with the same type then returns true.
     */
    public static int support(int flag, int type){
    int x = (0x01<<type);
    return (flag | x);
}

}
