/*
 * Keeps app-wide mutable state in public static fields: screen measurements, cache path pieces,
 * key strings, counters and feature booleans. init(Context) fills the display fields from the
 * context's DisplayMetrics and reads the status bar height. Until init runs, width, height,
 * density, densityDpi and statusHeight stay 0. The instance getters and setters read and write the
 * same static fields, so every instance sees one shared set of values.
 */
package com.fenrofen.base.common;

import android.content.Context;
import android.util.DisplayMetrics;

import com.fenrofen.sdk.bean.TypeNameValue;
import com.fenrofen.sdk.utils.Logger;

import java.lang.reflect.Field;
import java.util.List;

public class Constant {

    private static String TAG = "Constant";
    public static boolean IS_CLOUD_PROMOTION_STATUS = false;
    public static boolean IS_CLOUD_PROMOTION_CARD_SHOW = false;

    /**
     * These error codes are strings, so compare them with equals, not as numbers.
     */
    public static final String ADD_ERROR_90001 = "90001";
    public static final String ADD_ERROR_90002 = "90002";
    public static final String ADD_ERROR_90003 = "90003";

    public static final int FUC_CLOUD_DIS_V = 30;

    public static List<TypeNameValue> typeNameValueList;
    public static String imgPreview;

    public static int statusHeight = 0;
    public static int width = 0;
    public static int height = 0;
    public static float density = 0.0F;
    public static float densityDpi = 0.0F;
    public static final int currentFirmwareVersion = 16;
    public static final int GOOGLE_SIGN_IN = 1000;
    public static final String DOCUMENT_ROOT_PATH = "";
    public static String DOCUMENT_CACHE_PATH = "cache/";
    /**
     * Built only from literals, so it is fixed at "cache/videourl/" and does not follow later
     * assignments to DOCUMENT_CACHE_PATH.
     */
    public static String DOCUMENT_CACHE_URL_PATH = "cache/" + "videourl/";
    public static String DOCUMENT_CACHE_INTERCOM_PATH = "";
    public static String DOCUMENT_ALERT_IMAGE_CACHE_PATH = "/AlertImage";
    public static String DOCUMENT_ALERT_IMAGE_CACHE_PATH_NEW = "/AlertImage/data";
    /**
     * PICTURE_PRE and VIDEO_PRE hold the same text, so a file name's prefix alone cannot tell
     * which kind it is.
     */
    public static final String PICTURE_PRE = "pp_";
    public static final String VIDEO_PRE = "pp_";
    /**
     * 130 * 1000 = 130000 milliseconds, or 130 seconds.
     */
    public static final int ADD_DEVICE_WAIT_TIME_MS = 130 * 1000;
    public static int deviceType = 0;


    public static boolean isOpenSecret = false;
    public static long CLOUD_ENTRY_NUM = 3L;
    /**
     * Chosen once, when the class loads. With SOURCEAPP at 39 the test against 84 fails, so the
     * value is 3; it would be 1 only if SOURCEAPP were 84.
     */
    public static long CLOUD_ENTRY_NUM_C = CommonFunction.SOURCEAPP == 84 ? 1l : 3l;
    //主页
    public static boolean CLOUD_ENTRY_SHOW = false;
    public static String ALL_DEVICES = "AllDevices";
    public static String CLOUD_ENTRY_HOME = "cloudEntryHome";
    //预览
    public static String CLOUD_ENTRY_PREVIEW = "cloudEntryPreview";
    ///SD卡回放
    public static String CLOUD_ENTRY_SD_PLAYBACK = "cloudEntrySDPlayback";
    //云存回放
    public static String CLOUD_ENTRY_CLOUD_PLAYBACK = "cloudEntryCloudPlayback";
    //消息
    public static String CLOUD_ENTRY_MESSAGE = "cloudEntryMessage";
    //短视频
    public static String CLOUD_ENTRY_SHOT_VIDEO = "cloudEntryShortVideo";
    public static String DISCOUNT_DIALOG = "DiscountDialogHome";
    public static String GET_DIALOG = "GetDialogPreview";
    public static long DISCOUNT_DIALOG_NUM = 2;
    public static long CLOSE_TIMES = 3;//关闭次数
    public static String FREE_TRIAL_7_1 = "free_trial_7_1";
    public static String FREE_TRIAL_7_2 = "free_trial_7_2";
    public static String FREE_TRIAL_7_3 = "free_trial_7_3";
    public static String DEVICE_VALUE_STATUS = "deviceValueStatus";
    public static int SHOW_HUNTING_VALUE = 1;
    //AI结构维度值引导
    public static String GUIDE_MESSAGE_AI_DESCRIPTION = "guide_ai_description";
    //AI结构维度值关闭提示
    public static String CLOSE_MESSAGE_AI_DESCRIPTION = "close_ai_description";
    public static String AI_SUMMARY_GUIDE = "ai_summary_guide";
    public static String AI_SUMMARY_SHOW = "ai_summary_show";
    public static String SHOW_FREE_CLOUD = "show_cloud_free_banner";
    public static boolean IS_MULTI_VIDEO_RECREATE = false;
    public static String CUSTOM_AI_LIST = "customAiList";
    public static String SHOW_FREE_FLOW_DIALOG = "showFreeFlowDialog";

    public static boolean SUPPORT_WEB_CUSTOMER = false;
    public static boolean SUPPORT_WEB_CUSTOMER_URL = true;
    public static boolean SUPPORT_PET_VIDEO_VLOG_X_FADE = false;
    public static boolean SUPPORT_PET_VIDEO_VLOG_CONCAT = true;


    /**
     * Must run before the display fields are read. For a 1080 by 2340 screen in either
     * orientation, width gets 1080 and height gets 2340, because width takes the smaller side and
     * height the larger.
     */
    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        density = dm.density;
        width = screenWidth > screenHeight ? screenHeight : screenWidth;
        height = screenHeight > screenWidth ? screenHeight : screenWidth;
        densityDpi = dm.densityDpi;
        try {
            // Status bar height is read from the internal framework dimension resource
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id; parsing its string form gives the int that
            // getDimensionPixelSize needs.
            int x = Integer.parseInt(field.get(obj).toString());
            statusHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Instance accessor over a static field, so setDensity below changes the value for every
     * reader, not just this instance.
     */
    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        Constant.density = density;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Setting height or width directly skips the smaller/larger ordering that init applies, so a
     * caller can leave width larger than height.
     */
    public void setHeight(int height) {
        Constant.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        Constant.width = width;
    }

    /**
     * Light scene pictures kept on the phone; Android points java.io.tmpdir at the app's cache.
     */
    public static String DOCUMENT_SCENE_IMAGE_CACHE__PATH = System.getProperty("java.io.tmpdir") + "/SceneImage";
}
