/*
 * Static helpers shared across the app. They build and show its dialogs and toasts, map server and
 * device error codes to localized text, build device connection JSON, and format sizes, durations,
 * dates and service-package labels. They also manage caches, log files and saved list orders. Most
 * dialog helpers follow one pattern: fill a builder, set back and touch-outside cancel from one
 * flag, show, and return the dialog, or null if any step threw. Saved orders for rooms, devices,
 * channels and scenes are stored as id lists under keys made from a prefix plus a family or device
 * id. Each get or sort method reorders the caller's list and writes the result back. The stream-id
 * helpers read a camera's bps2, bps, msc and pbr fields to pick its default and available video
 * streams.
 */
package com.fenrofen.base.util;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.DeviceIdAndHistoryEnable;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.base.view.dialog.BabyInstallGuideDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.base.view.widget.AdminInputDialog;
import com.fenrofen.base.view.widget.AiSearchDeleteDialog;
import com.fenrofen.base.view.widget.AnnouncementDialog;
import com.fenrofen.base.view.widget.CustomApplyDialog;
import com.fenrofen.base.view.widget.CustomBabyDialog;
import com.fenrofen.base.view.widget.CustomBabyInputDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.CustomDiscRedDialog;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.base.view.widget.CustomLoadingDialog;
import com.fenrofen.base.view.widget.CustomModifyDialog;
import com.fenrofen.base.view.widget.CustomPicDialog;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.base.view.widget.CustomShareDialog;
import com.fenrofen.base.view.widget.CustomSingleButtonDialog;
import com.fenrofen.base.view.widget.ExchangeInputDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.EnjoyInfo;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.MqttMsg;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method except md5Decode16 is static, so that one needs an instance. The mutable statics
 * below are process-wide and are shared by every screen that touches them.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * Time in ms of the previous isFrequently call. Because it starts at 0, the first real call is
     * never reported as frequent.
     */
    private static long lastTime = 0L;
    /**
     * Process-wide UI state that other screens set and read. No method in this class reads or
     * writes selectTime, uiMode, statusBarTop, isMultiVideoLargeMode, multiVideoMode, buyAi or
     * previewDark, so their valid values are defined by those callers.
     */
    public static String selectTime = "0";
    public static int uiMode = 0;
    public static int statusBarTop = 0;
    public static boolean isMultiVideoLargeMode = false;
    public static int multiVideoMode = -1;
    public static boolean buyAi = false;
    public static int previewDark = 0;

    /**
     * Reads a raw resource as UTF-8 text through read(InputStream); each line comes back followed
     * by a newline, and a read failure yields an empty string. A missing resource id throws from
     * openRawResource before read is reached.
     */
    public static String getStringDataByResourceId(Context context, int resourceId) {
        InputStream read = context.getResources().openRawResource(resourceId);
        return read(read);
    }

    public static String read(InputStream raw) {
        return read(raw, "utf-8");
    }

    /**
     * Reads the whole stream line by line and adds a newline after each line, so CRLF input comes
     * back with plain newlines and non-empty text always ends with a newline. Null input, an
     * unknown encoding and I/O errors all return an empty string, which a caller cannot tell apart
     * from empty content.
     */
    public static String read(InputStream raw, String encoding) {
        if (raw != null) {
            try {
                BufferedReader bf = new BufferedReader(new InputStreamReader(raw,
                        encoding));
                String line = null;
                StringBuilder builder = new StringBuilder();
                while ((line = bf.readLine()) != null) {
                    builder.append(line + "\n");
                }
                // The stream is closed here on success and again in finally; the finally close is
                // the one that runs on the error paths.
                raw.close();
                String html = builder.toString();
                return html;
            } catch (UnsupportedEncodingException e) {
                Logger.e(TAG,e.getMessage());
            } catch (IOException e) {
                Logger.e(TAG,e.getMessage());
            } finally {
                try {
                    raw.close();
                } catch (IOException e) {
                    Logger.e(TAG,e.getMessage());
                }
            }
        }
        return "";
    }

    /**
     * Opens a blocking HTTPS connection to a fixed public site and returns true only if the stream
     * opens; any IOException returns false. Android throws NetworkOnMainThreadException on the
     * main thread, which is not caught here, so this must run on a worker thread.
     */
    public static boolean isOnline() {
        try {
            URL url = new URL("https://www.baidu.com");
            InputStream inputStream = url.openStream();
            inputStream.close();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Calls into the optional Firebase messaging service through reflection
    public static void recordFirebaseLog(String key, String content) {
        // Looks the class up by name so this module compiles and runs without it. It calls the
        // static log(content) first and recordEvent(key) second, so if recordEvent is missing the
        // log line is still written.
        try {
            Class<?> cls = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
            Method m = cls.getMethod("log", String.class);
            m.invoke(null, content);
            Method m1 = cls.getMethod("recordEvent",String.class);
            m1.invoke(null,key);
        } catch (NoClassDefFoundError | Exception e) {
            Logger.e("FirebaseCrashlytics",e.getMessage());
        }
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is hidden explicitly. The EditText should already
     * have focus, otherwise the request has no input target.
     */
    public static void showKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Does nothing unless the input method is active and the activity has a focused view, because
     * hiding needs that view's window token.
     */
    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Uses the given view's window token directly; a view that is not attached has no token, and
     * the call then hides nothing.
     */
    public static void hideKeyBoard(Context activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the channel name from the app's manifest meta-data. A null context or a failed package
     * lookup gives the fixed default name. If the meta-data key is absent, Bundle.getString
     * returns null rather than that default.
     */
    public static String getAppChannel(Context context) {
        if (context == null) return "CloudEdge";
        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
        }
        if (null != info)
            return info.metaData.getString("BUGLY_APP_CHANNEL");
        else
            return "CloudEdge";
    }

    public static String getAppStoreChannel(Context context){
        return SdkUtils.getAppStoreChannel(context);
    }

    /**
     * Appends the user's id and token as query parameters, so the url must not already carry a
     * query. Example: "a.jpg" for user 12 with token "t" becomes "a.jpg?userID=12&userToken=t".
     * Locale.CHINA only fixes %d to ASCII digits, and a null user returns the url unchanged.
     */
    public static String getDecodeImageUrl(String url, UserInfo userInfo) {
        if (userInfo == null) return url;
        return String.format(Locale.CHINA, "%s?userID=%d&userToken=%s", url, userInfo.getUserID(), userInfo.getUserToken());
    }

    /**
     * Base pattern for the builder dialogs that follow: configure the builder, set back-button and
     * touch-outside cancel from one flag, show, and return the dialog. A null button label skips
     * that setter, so the builder's own default applies. Any exception, such as a window error
     * when the activity is finishing, yields null instead of crashing, so callers must null-check
     * the result.
     */
    public static CustomDialog showDlg(Context context, String title, CharSequence message,
                                       String positiveStr, DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds a text color per button. A color is applied only together with its label, so a color
     * passed for a null label has no effect.
     */
    public static CustomDialog showDlg(Context context, String title, CharSequence message,
                                       String positiveStr, int positiveColor,
                                       DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, int negativeColor,
                                       DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null) {
                builder.setPositiveButton(positiveStr, positiveClick);
                builder.setPositiveButtonTextColor(positiveColor);
            }
            if (negativeStr != null) {
                builder.setNegativeButton(negativeStr, negativeClick);
                builder.setNegativeButtonTextColor(negativeColor);
            }
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();

            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The only showDlg overload that keeps a null title or a null message out of the builder, each
     * with its own color; buttons work as in the colored overload above.
     */
    public static CustomDialog showDlg(Context context, String title, int titleColor, CharSequence message, int messageColor,
                                       String positiveStr, int positiveColor,
                                       DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, int negativeColor,
                                       DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            if (title != null) {
                builder.setTitle(title);
                builder.setTitleTextColor(titleColor);
            }
            if (message != null) {
                builder.setMessage(message);
                builder.setMessageTextColor(messageColor);
            }

            if (positiveStr != null) {
                builder.setPositiveButton(positiveStr, positiveClick);
                builder.setPositiveButtonTextColor(positiveColor);
            }
            if (negativeStr != null) {
                builder.setNegativeButton(negativeStr, negativeClick);
                builder.setNegativeButtonTextColor(negativeColor);
            }
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();

            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands both time values and the same callback to the builder before the buttons are set. How
     * the times count and when the callback fires is decided by CustomDialog.
     */
    public static CustomDialog showDlg(Context context, String title, CharSequence message,
                                       String positiveStr, DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable, int positiveTime,int negativeTime, IStringResultCallback callback) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message).setPositiveTime(positiveTime, callback).setNegativeTime(negativeTime,callback);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Runs exactly the same steps as the timed showDlg overload above, so callers can use either
     * one.
     */
    public static CustomDialog showDlgTime(Context context, String title, CharSequence message,
                                           String positiveStr, DialogInterface.OnClickListener positiveClick,
                                           String negativeStr, DialogInterface.OnClickListener negativeClick,
                                           boolean cancelable, int positiveTime,int negativeTime, IStringResultCallback callback
     ) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message).setPositiveTime(positiveTime, callback).setNegativeTime(negativeTime,callback);

            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }





    /**
     * Same configure, show and return pattern, but it builds a CustomDiscRedDialog; the return
     * type gives callers access to that class's own methods.
     */
    public static CustomDiscRedDialog showDlgs(Context context, String title, CharSequence message,
                                               String positiveStr, DialogInterface.OnClickListener positiveClick,
                                               String negativeStr, DialogInterface.OnClickListener negativeClick,
                                               boolean cancelable) {
        try {

            CustomDiscRedDialog.Builder builder = new CustomDiscRedDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomDiscRedDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();

            return dlg;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Builds a plain Dialog from dialog_confirm instead of using a builder. It returns null
     * without showing when the context is a finishing Activity, because showing on a dying window
     * throws. Empty texts keep whatever the layout defines, and both listeners get an empty string
     * as their second argument.
     */
    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positText, DialogUtils.OnClickListener positiveClickListener, CharSequence negText, DialogUtils.OnClickListener negativeClickListener, boolean flag) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        } else {
            Dialog dialog = new Dialog(context, R.style.PPSDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
            TextView tvTitle = view.findViewById(R.id.tvDialogTitle);
            TextView tvMessage = view.findViewById(R.id.tvDialogMessage);
            TextView negBtn = view.findViewById(R.id.negativeButton);
            TextView posBtn = view.findViewById(R.id.positiveButton);
            if(!TextUtils.isEmpty(title))
                tvTitle.setText(title);
            if (!TextUtils.isEmpty(message))
                tvMessage.setText(message);
            if(!TextUtils.isEmpty(negText))
                negBtn.setText(negText);
            if(!TextUtils.isEmpty(positText))
                posBtn.setText(positText);
            // With no negative listener the button gets no handler here, so tapping it neither
            // dismisses nor reports anything.
            if (negativeClickListener != null)
                negBtn.setOnClickListener(view12 -> negativeClickListener.onClick(dialog, ""));
            // The positive button falls back to a plain dismiss when no listener is given; when a
            // listener is given, dismissing is its job.
            posBtn.setOnClickListener(view1 -> {
                if (positiveClickListener != null)
                    positiveClickListener.onClick(dialog, "");
                else
                    dialog.dismiss();
            });
            // Only back-button cancel comes from flag. The window is sized to wrap its content
            // before the view is attached and shown.
            dialog.setCancelable(flag);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParam = window.getAttributes();
            windowParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParam);
            dialog.setContentView(view);
            dialog.show();

            return dialog;
        }
    }

    /**
     * Same as the basic showDlg except that the builder is told to show its never-remind option;
     * reading that choice is left to CustomDialog and the listeners.
     */
    public static CustomDialog showDlgWithNeverTip(Context context, String title,
                                                   String message,
                                                   String positiveStr,
                                                   DialogInterface.OnClickListener
                                                           positiveClick,
                                                   String negativeStr,
                                                   DialogInterface.OnClickListener
                                                           negativeClick,
                                                   boolean cancelable) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            builder.setShowNeverTip(true);
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();

            return dlg;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Adds a url and a tips line to the basic pattern; null labels and the null return on failure
     * work as in showDlg.
     */
    public static CustomShareDialog showShareDlg(Context context, String title, String tips, String url, CharSequence message,
                                        String positiveStr, DialogInterface.OnClickListener positiveClick,
                                        String negativeStr, DialogInterface.OnClickListener negativeClick,
                                        boolean cancelable) {
        try {
            CustomShareDialog.Builder builder = new CustomShareDialog.Builder(context);
            builder.setTitle(title).setMessage(message).setUrl(url).setMessageTips(tips);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomShareDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();


            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * CustomPicDialog with the standard pattern. Any exception returns null, so callers must check
     * the result before using it.
     */
    public static CustomPicDialog showCustomPicDialog(Context context, String title, CharSequence message,
                                                      String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                      String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                      boolean cancelable) {
        try {
            CustomPicDialog.Builder builder = new CustomPicDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomPicDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * AiSearchDeleteDialog with the standard pattern. Both buttons are optional through their
     * labels, and the return is null on failure.
     */
    public static AiSearchDeleteDialog showAiSearchDeleteDialog(Context context, String title, CharSequence message,
                                                                String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                                String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                                boolean cancelable) {
        try {
            AiSearchDeleteDialog.Builder builder = new AiSearchDeleteDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            AiSearchDeleteDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Message and item list are optional, but the title is always passed to the builder, even when
     * it is null.
     */
    public static CustomApplyDialog showApplyDlg(Context context, String title,String message,
                                                 List<MqttMsg.MsgItem> itemList,
                                                 String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                 String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                 boolean cancelable) {
        try {
            CustomApplyDialog.Builder builder = new CustomApplyDialog.Builder(context);
            builder.setTitle(title);
            if(message!=null){
                builder.setMessage(message);
            }
            if (itemList != null)
                builder.setItemList(itemList);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomApplyDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Touch-outside cancel is forced off whatever cancelable says; only the back button follows
     * the flag.
     */
    public static CustomBabyDialog showBabyDlg(Context context, String title, String message,
                                               String positiveStr,
                                               DialogInterface.OnClickListener
                                                           positiveClick,
                                               String negativeStr,
                                               DialogInterface.OnClickListener
                                                           negativeClick,
                                               boolean cancelable) {
        try {
            CustomBabyDialog.Builder builder = new CustomBabyDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomBabyDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();

            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds a gravity for the content view. showPermissionInsDialog passes the literal 3 through
     * this overload, and the builder interprets it.
     */
    public static CustomDialog showDlg(Context context, String title, CharSequence message,
                                       String positiveStr, DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable, int gravity) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            builder.setContentViewGravity(gravity);
            CustomDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Input dialog that takes a tips text instead of a message. Nothing typed is returned by this
     * method; reading it is up to the dialog class and the listeners.
     */
    public static CustomInputDialog showInputDlg(Context context, String title,String messageTips,
                                                 String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                 String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                 boolean cancelable) {
        try {
            CustomInputDialog.Builder builder = new CustomInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(messageTips);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomInputDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as showInputDlg, built with CustomBabyInputDialog.
     */
    public static CustomBabyInputDialog showBabyInputDlg(Context context, String title,String messageTips,
                                                         String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                         String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                         boolean cancelable) {
        try {
            CustomBabyInputDialog.Builder builder = new CustomBabyInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(messageTips);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomBabyInputDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as showInputDlg, built with AdminInputDialog.
     */
    public static AdminInputDialog showAdminInputDlg(Context context, String title, String messageTips,
                                                     String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                     String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                     boolean cancelable) {
        try {
            AdminInputDialog.Builder builder = new AdminInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(messageTips);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            AdminInputDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * CustomModifyDialog with the standard pattern: optional buttons by label, one cancel flag for
     * back and touch-outside, and null on failure.
     */
    public static CustomModifyDialog showModifyDlg(Context context, String title, String message,
                                                  String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                  String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                  boolean cancelable) {
        try {
            CustomModifyDialog.Builder builder = new CustomModifyDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveStr != null)
                builder.setPositiveButton(positiveStr, positiveClick);
            if (negativeStr != null)
                builder.setNegativeButton(negativeStr, negativeClick);
            CustomModifyDialog dlg = builder.create();
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Neither back nor touch-outside closes this dialog, and neither button dismisses it. The
     * close image calls onClickListener1 with which=1 and the button calls onClickListener2 with
     * which=2, so both listeners must be non-null and must dismiss. Nothing is returned, so
     * callers reach the dialog only through those callbacks.
     */
    public static void showCharmDialog(Context context,String title,String content,String btnTitle,DialogInterface.OnClickListener onClickListener1
            ,DialogInterface.OnClickListener onClickListener2){
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_charm_alert, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        ImageView btn_delete = inflate.findViewById(R.id.btn_delete);
        TextView btn_pair = inflate.findViewById(R.id.btn_pair);
        tv_title.setText(title);
        tv_content.setText(content);
        btn_pair.setText(btnTitle);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Listeners attached after show() still catch every tap, because clicks are delivered on
        // the main thread only after this method returns.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener1.onClick(dialog,1);
            }
        });
        btn_pair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener2.onClick(dialog,2);
            }
        });
    }

    /**
     * The close and button actions go to separate listeners, and the dialog class decides whether
     * either one dismisses.
     */
    public static CustomSingleButtonDialog showSingleButtonDialog(Context context,
                                                                  String title,
                                                                  String content,
                                                                  String btnTitle,
                                                                  DialogInterface.OnClickListener onCloseListener,
                                                                  DialogInterface.OnClickListener buttonClickListener,
                                                                  boolean cancelable){
        try{
            CustomSingleButtonDialog.Builder builder = new CustomSingleButtonDialog.Builder(context);
            builder.setTitle(title).setContent(content).setButtonContent(btnTitle);
            builder.setOnCloseListener(onCloseListener);
            builder.setOnButtonClickListener(buttonClickListener);
            CustomSingleButtonDialog dialog = builder.create();
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.show();
            return dialog;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * OK and cancel buttons are optional, as in showDlg; each label is followed by its listener.
     */
    public static CustomRenameDialog showRenameDlg(final Context context, String title, String message,
                                                   String OK, DialogInterface.OnClickListener pListener,
                                                   String cancel, DialogInterface.OnClickListener cListener, boolean cancelAble) {


        try {
            CustomRenameDialog.Builder builder = new CustomRenameDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            if (OK != null) {
                builder.setPositiveButton(OK, pListener);
            }
            if (cancel != null) {
                builder.setNegativeButton(cancel, cListener);
            }
            CustomRenameDialog dialog = builder.create();
            dialog.setCancelable(cancelAble);
            dialog.setCanceledOnTouchOutside(cancelAble);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The back button never cancels this dialog. Its window is centered, 280 dp wide and wraps its
     * height. The layout attributes are written after show(), onto the live window.
     */
    public static AnnouncementDialog showAnnouncementDialog(final Context context, boolean NeedShowTime, String content) {
        try {
            AnnouncementDialog.Builder builder = new AnnouncementDialog.Builder(context);
            builder.setContent(content);
            builder.setNeedShowTime(NeedShowTime);
            AnnouncementDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = DensityUtil.dp2px(context, 280.0F);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows the AI search prompt full width; it can be closed only through its two controls.
     * EventRecorder gets code 4 when shown, 1 on confirm and 3 on close. Confirm opens the
     * MessageSearchNewActivity route with ai_search_type 0, then dismisses.
     */
    public static Dialog showAiSearchDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_ai_search, null);
        final TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        final ImageView iv_close = layout.findViewById(R.id.iv_close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The show listener is set before show() so the shown event is recorded when the window
        // appears.
        dialog.setOnShowListener(dia->{
            EventRecorder.recordAiSearchDialog(4);
        });
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        tv_confirm.setOnClickListener(v->{
            EventRecorder.recordAiSearchDialog(1);
            Bundle bundle = new Bundle();
            bundle.putInt("ai_search_type", 0);
            ARouterUtil.goActivity("/app/message/MessageSearchNewActivity", bundle);
            dialog.dismiss();
        });
        iv_close.setOnClickListener(v->{
            EventRecorder.recordAiSearchDialog(3);
            dialog.dismiss();
        });
        return dialog;
    }

    public static Dialog showDeviceDeleteDialog(final Context context,
                                                DialogInterface.OnClickListener pListener) {
        // When CustomUiManager.isFenrofen() is true, the variant that asks for a typed code is
        // returned instead of this simple one.
        if (CustomUiManager.isFenrofen()) {
            return showDeviceDeleteCheckDialog(context,pListener);
        }
        // Simple variant, cancelable by back and by touch-outside. Confirm calls pListener with
        // which=0 and leaves dismissing to it; cancel only dismisses.
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_device_delete, null);
        final TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        final TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        tv_confirm.setOnClickListener(v -> {
            if (pListener != null) {
                pListener.onClick(dialog, 0);
            }
        });
        tv_cancel.setOnClickListener(v-> dialog.dismiss());
        return dialog;
    }

    /**
     * Confirmation that asks the user to type back a four-digit code shown in the description.
     * Back and touch-outside are disabled, so only the cancel button closes it without confirming.
     */
    public static Dialog showDeviceDeleteCheckDialog(final Context context,
                                                DialogInterface.OnClickListener pListener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_device_delete_check, null);
        final TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        final TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_des = layout.findViewById(R.id.tv_des);
        VerifyEditText et_code = layout.findViewById(R.id.et_code);
        // four random digits the user has to type back to confirm the deletion
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        // Each digit is drawn separately, so leading zeros are kept and codes run from 0000 to
        // 9999.
        for (int i = 0; i < 4; i++) {
            sb.append(random.nextInt(10));
        }
        String code = sb.toString();
        // The action text and the user-code label are joined by a newline and end with a fullwidth
        // colon; the code is appended after it.
        String time = context.getString(R.string.device_verification_code_action) + "\n" + context.getString(R.string.user_code)+"\uff1a";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(time);
        // s1 and s2 bracket exactly the code: with a 20-character prompt the span covers indices
        // 20 to 24. EXCLUSIVE_EXCLUSIVE keeps any text appended later uncolored.
        int s1 = builder.length();
        builder.append(code);
        int s2 = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FEA403")), s1, s2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_des.setText(builder);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        tv_confirm.setOnClickListener(v -> {
            // A mismatch shows the wrong-code toast and keeps the dialog open for another try. A
            // match calls pListener with which=0 and leaves dismissing to it.
            if (!code.equals(et_code.getContent())) {
                CommonUtils.showToast(R.string.user_send_code_email_wrong);
                return;
            }
            if (pListener != null) {
                pListener.onClick(dialog, 0);
            }
        });
        tv_cancel.setOnClickListener(v-> dialog.dismiss());
        return dialog;
    }

    /**
     * Plain Dialog from dialog_alarm: cancel calls cListener with which=1 and confirm calls
     * pListener with which=2. Neither button dismisses by itself, and both listeners are called
     * without null checks, so callers must pass both and close the dialog in them.
     */
    public static Dialog showAlarmDialog(final Context context, String title, String message,
                                         String positiveButtonMsg, final DialogInterface.OnClickListener pListener,
                                         String negativeButtonMsg, final DialogInterface.OnClickListener cListener, boolean cancelAble) {
        final Dialog dialog = new Dialog(context, R.style.PPSDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_alarm, null);
        TextView tvTitle = layout.findViewById(R.id.title);
        TextView tvMsg = layout.findViewById(R.id.message);
        TextView tvCancel = layout.findViewById(R.id.negativeButton);
        TextView tvConfirm = layout.findViewById(R.id.positiveButton);
        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(negativeButtonMsg);
        tvConfirm.setText(positiveButtonMsg);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cListener.onClick(dialog, 1);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pListener.onClick(dialog, 2);
            }
        });
        return dialog;
    }


    /**
     * Same wiring as showAlarmDialog with the dialog_update_back_tip layout. An empty negative
     * label hides the whole negative button container, leaving only the positive action visible.
     */
    public static Dialog showUpdateBackTip(final Context context, String title, String message,
                                           String positiveButtonMsg, final DialogInterface.OnClickListener pListener,
                                           String negativeButtonMsg, final DialogInterface.OnClickListener cListener, boolean cancelAble) {
        final Dialog dialog = new Dialog(context, R.style.PPSDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_update_back_tip, null);
        TextView tvTitle = layout.findViewById(R.id.title);
        TextView tvMsg = layout.findViewById(R.id.message);
        TextView tvCancel = layout.findViewById(R.id.negativeButton);
        TextView tvConfirm = layout.findViewById(R.id.positiveButton);
        tvTitle.setText(title);
        tvMsg.setText(message);
        if (TextUtils.isEmpty(negativeButtonMsg)) {
            layout.findViewById(R.id.negativeButton_layout).setVisibility(View.GONE);
        }
        tvCancel.setText(negativeButtonMsg);
        tvConfirm.setText(positiveButtonMsg);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cListener.onClick(dialog, 1);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pListener.onClick(dialog, 2);
            }
        });
        return dialog;
    }

    /**
     * Same button wiring as showAlarmDialog (1 for cancel, 2 for confirm), using the
     * dialog_switch_push layout.
     */
    public static Dialog showSwitchPushDialog(final Context context, String title, String message,
                                           String positiveButtonMsg, final DialogInterface.OnClickListener pListener,
                                           String negativeButtonMsg, final DialogInterface.OnClickListener cListener, boolean cancelAble) {
        final Dialog dialog = new Dialog(context, R.style.PPSDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_switch_push, null);
        TextView tvTitle = layout.findViewById(R.id.title);
        TextView tvMsg = layout.findViewById(R.id.message);
        TextView tvCancel = layout.findViewById(R.id.negativeButton);
        TextView tvConfirm = layout.findViewById(R.id.positiveButton);
        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(negativeButtonMsg);
        tvConfirm.setText(positiveButtonMsg);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cListener.onClick(dialog, 1);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pListener.onClick(dialog, 2);
            }
        });
        return dialog;
    }

    /**
     * Shows a progress bar driven only by a 2-second timer, not by real work. The animator counts
     * 1 to 10, shown as 10% to 100%, and calls pListener with which=1 when it reaches 10. The
     * animator is not tied to the dialog, so dismissing or cancelling the dialog does not stop
     * that callback.
     */
    public static Dialog showProgressDialog(final Context context, String message, final DialogInterface.OnClickListener pListener,
                                            boolean cancelAble) {
        final Dialog dialog = new Dialog(context, R.style.PPSDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_update_progress, null);
        TextView tvTitle = layout.findViewById(R.id.title);

        final ProgressBar progressBar = layout.findViewById(R.id.progressBar);
        final TextView tvProgress = layout.findViewById(R.id.tv_progress);

        tvTitle.setText(message);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.show();
        ValueAnimator animator = ValueAnimator.ofInt(1, 10);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            // Multiplying by 10 maps 1..10 to 10..100, so 0% is never displayed.
            int progress = value * 10;
            tvProgress.setText(progress + "%");
            progressBar.setProgress(progress);
            // Linear interpolation ends exactly on 10, so the listener fires on the final
            // animation frame.
            if (value == 10) {
                pListener.onClick(dialog, 1);
            }
        });
        animator.start();

        return dialog;
    }

    /**
     * Shows dialog_image full width, centered and shifted down by 40 pixels. Tapping the image
     * dismisses it, and back keeps the Dialog default.
     */
    public static void showImageDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.PPSDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_image, null);
        dialog.setContentView(layout);
        dialog.show();
        ImageView imageView = layout.findViewById(R.id.img_sn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.y = 40;
        window.setAttributes(lp);
    }

    /**
     * Sleep-mode banner pinned to the top with a transparent window background. It has no buttons
     * and no dismiss logic here, so it keeps the dialog's default cancel behaviour.
     */
    public static void showSleepModeDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.SleepDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_sleep_mode, null);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.show();
    }

    /**
     * Shows a ToastDialog and dismisses it after time milliseconds. new Handler() binds to the
     * calling thread's Looper, so this must be called on the main thread or another Looper thread,
     * otherwise the constructor throws.
     */
    public static void showCustomToast(final Context context, String msg, int time) {
        final ToastDialog dialog = new ToastDialog(context);
        dialog.setMessage(msg);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, time);
    }

    /**
     * Custom toast view with white 14 sp text on the app's toast background, placed bottom-center
     * and raised 55 dp. It keeps a new Toast's default short duration.
     */
    public static void showCustomToast(final Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.tvToastContent);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        text.setText(msg);
        text.setBackground(context.getResources().getDrawable(R.drawable.toast_customer_style2));
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2px(context, 55.0F));
        toast.show();
    }

    /**
     * Every showToast overload ends here, and ToastUtils does the actual display.
     */
    public static void showToast(String description, boolean bLong) {
        ToastUtils.getInstance().showToast(description, bLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * Resolves the text through getString, so the application's locale is used rather than an
     * activity's.
     */
    public static void showToast(int desIdRes, boolean bLong) {
        String description = getString(desIdRes);
        showToast(description, bLong);
    }

    /**
     * The resource-id form without a flag defaults to a short toast.
     */
    public static void showToast(int desIdRes) {
        String description = getString(desIdRes);
        showToast(description, false);
    }

    /**
     * The String form without a flag defaults to a long toast, the opposite of the resource-id
     * form above.
     */
    public static void showToast(String description) {
        showToast(description, true);
    }

    /**
     * Reads from the application singleton, so it needs no Context parameter.
     */
    public static String getString(int id) {
        return FenrofenApplication.getInstance().getString(id);
    }

    /**
     * Same pattern as showDlg, but the stack trace is printed before null is returned.
     */
    public static Dialog showLoadingDialog(final Context context, CharSequence message,
                                           boolean cancelAble) {
        try {
            CustomLoadingDialog.Builder builder = new CustomLoadingDialog.Builder(context);
            builder.setMessage(message);
            CustomLoadingDialog dialog = builder.create();
            dialog.setCancelable(cancelAble);
            dialog.setCanceledOnTouchOutside(cancelAble);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * OK-only tip dialog: title and button text come from resources, and there is no negative
     * button.
     */
    public static Dialog showDialog(final Context context, CharSequence message,
                                    DialogInterface.OnClickListener pListener, boolean cancelAble) {
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        return showDlg(context, title, message, positiveMessage, pListener,
                null, null, cancelAble);
    }

    /**
     * Tip dialog with OK and a cancel button that only dismisses, shown through the gravity
     * overload with 3.
     */
    public static Dialog showPermissionInsDialog(final Context context, CharSequence message,
                                                 DialogInterface.OnClickListener pListener, boolean cancelAble) {
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        String cancel = getString(R.string.com_cancel);
        return showDlg(context, title, message, positiveMessage, pListener,
                cancel, (dialog, which) -> dialog.dismiss(), cancelAble, 3);
    }

    /**
     * Same as the overload above, except that the caller decides what cancel does.
     */
    public static Dialog showPermissionInsDialog(final Context context, CharSequence message,
                                                 DialogInterface.OnClickListener pListener,
                                                 DialogInterface.OnClickListener cListener, boolean cancelAble) {
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        String cancel = getString(R.string.com_cancel);
        return showDlg(context, title, message, positiveMessage, pListener,
                cancel, cListener, cancelAble, 3);
    }


    /**
     * String twin of the CharSequence showDialog above. Java picks this one for String arguments,
     * and both do the same thing.
     */
    public static Dialog showDialog(final Context context, String message,
                                                   DialogInterface.OnClickListener pListener, boolean cancelAble) {
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        return showDlg(context, title, message, positiveMessage, pListener,
                null, null, cancelAble);
    }

    /**
     * Maps a numeric server result code to a localized message. Unknown codes give an empty
     * string, not null; null only comes back for a null context. Code 0 maps to the network-error
     * text, and codes 1050 and 1065 share one message.
     */
    public static String getRequestDesc(Context mContext, int code) {
        if (mContext == null) {
            return null;
        }
        String message = "";
        switch (code) {
            case 0:
                message = mContext.getString(R.string.toast_network_error);
                break;
            case 1048:
                message = mContext.getString(R.string.toast_null_account_0);
                break;
            case 1003:
                message = mContext.getString(R.string.toast_param_null);
                break;
            case 1004:
                message = mContext.getString(R.string.toast_code_send);
                break;
            case 1031:
                message = mContext.getString(R.string.toast_null_email);
                break;
            case 1005:
                message = mContext.getString(R.string.toast_server_system_error);
                break;
            case 1002:
                message = mContext.getString(R.string.toast_server_error);
                break;
            case 1006:
                message = mContext.getString(R.string.toast_server_data_error);
                break;
            case 1007:
                message = mContext.getString(R.string.toast_data_not_exist);
                break;
            case 1017:
                message = mContext.getString(R.string.toast_account_password_error);
                break;
            case 1224:
                message = mContext.getString(R.string.toast_input_account_lock);
                break;
            case 1018:
                message = mContext.getString(R.string.toast_account_no_exist);
                break;
            case 1020:
                message = mContext.getString(R.string.toast_password_right);
                break;
            case 1226:
                message = mContext.getString(R.string.error_server_processing);
                break;
            case 1019:
                message = mContext.getString(R.string.toast_already_register);
                break;
            case 1099:
                message = mContext.getString(R.string.toast_facebook_login_1099);
                break;
            case 1008:
                message = mContext.getString(R.string.toast_code_error);
                break;
            case 1009:
                message = mContext.getString(R.string.user_code_over_time);
                break;
            case 1010:
                message = mContext.getString(R.string.toast_already_friend);
                break;
            case 1011:
                message = mContext.getString(R.string.toast_friend_wait_deal);
                break;
            case 1012:
                message = mContext.getString(R.string.toast_deal_success);
                break;
            case 1013:
                message = mContext.getString(R.string.toast_device_had_add);
                break;
            case 1014:
                message = mContext.getString(R.string.toast_has_msg);
                break;
            case 1015:
                message = mContext.getString(R.string.toast_null_msg);
                break;
            case 1016:
                message = mContext.getString(R.string.add_shared);
                break;
            case 1022:
                message = mContext.getString(R.string.toast_cannot_add_yourself);
                break;
            case 1032:
                message = mContext.getString(R.string.toast_nvr_max);
                break;
            case 1033:
                message = mContext.getString(R.string.toast_no_permission);
                break;
            case 1040:
                message = mContext.getString(R.string.toast_not_your_friend);
                break;
            case 1021:
                message = mContext.getString(R.string.toast_device_had_share);
                break;
            case 1107:
                message = mContext.getString(R.string.toast_member_is_owner);
                break;
            case 1035:
                message = mContext.getString(R.string.toast_device_offline);
                break;
            case 1036:
                message = mContext.getString(R.string.toast_device_online);
                break;
            case 1029:
                message = mContext.getString(R.string.toast_cant_try_again);
                break;
            case 1025:
                message = mContext.getString(R.string.toast_order_amount_abnormal);
                break;
            case 1027:
                message = mContext.getString(R.string.toast_order_data_error);
                break;
            case 1026:
                message = mContext.getString(R.string.toast_order_over_time);
                break;
            case 1028:
                message = mContext.getString(R.string.toast_not_pay);
                break;
            case 1051:
                message = mContext.getString(R.string.toast_order_had_pay);
                break;
            case 1052:
                message = mContext.getString(R.string.toast_pay_fail);
                break;
            case 1030:
                message = mContext.getString(R.string.toast_cant_recognized);
                break;
            case 1057:
                message = mContext.getString(R.string.toast_device_not_certified);
                break;
            case 1039:
                message = mContext.getString(R.string.toast_operation_fast);
                break;
            case 1066:
                message =  mContext.getString(R.string.toast_setting_failed_online);
                break;
            case 1037:
                message =  mContext.getString(R.string.toast_qrcode_over_time);
                break;
            case 1023:
                message =  mContext.getString(R.string.toast_login_expire);
                break;
            case 1067:
                message =  mContext.getString(R.string.device_cloud_activation_use);
                break;
            case 1068:
                message =  mContext.getString(R.string.device_cloud_activation_error);
                break;
            case 4012:
                message =  mContext.getString(R.string.device_not_support_this_activation_code);
                break;
            case 1069:
                message =  mContext.getString(R.string.toast_share_to_yourself);
                break;
            case 1024:
                message =  mContext.getString(R.string.toast_send_request_to_you);
                break;
            case 1050:
            case 1065:
                message =  mContext.getString(R.string.toast_cancel_share);
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * Transfer-specific mapping. Unlike getRequestDesc, any unlisted code falls back to the
     * network-error text rather than an empty string.
     */
    public static String getRequestDescTransfer(Context context, int requestCode) {
        if (context == null) {
            return null;
        }
        switch (requestCode) {
            case 1002://转让失败
                return context.getString(R.string.device_transfer_fail);

            case 3001:
                return context.getString(R.string.device_transfer_error_3001);

            case 3002:
                return context.getString(R.string.device_transfer_error_3002);

            case 3003:
                return context.getString(R.string.device_transfer_error_3003);

            case 3004:
                return context.getString(R.string.device_transfer_error_3004);

            case 1018://账号不存在
                return context.getString(R.string.toast_account_no_exist);

            case 1059:
                return context.getString(R.string.device_transfer_error_1059);

            case 1207:
                return context.getString(R.string.device_transfer_error_1207);

            case 3008:
                return context.getString(R.string.device_transfer_error_3008);

            case 3007:
                return context.getString(R.string.device_transfer_error_3007);

            case 3009:
                return context.getString(R.string.device_transfer_error_3009);

            case 3005:
                return context.getString(R.string.device_receive_fail);
            default:
                return context.getString(R.string.toast_network_error);
        }
    }

    /**
     * Maps device-connection error codes, given as strings, to messages. A switch on a null string
     * throws NullPointerException, so errorCode must be non-null. Unknown codes share the message
     * used for 1000 to 1003.
     */
    public static String dealErrorCode(Context context, String errorCode) {
        if (context == null) {
            return null;
        }
        String errorCodeMsg;
        switch (errorCode) {
            case "1001":
            case "1002":
            case "1003":
            case "1000":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg1);
                break;
            case "2000":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg2);
                break;
            case "2001":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg3);
                break;

            case "2010":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg4);
                break;

            case "2011":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg5);
                break;

            case "2020":
            case "2050":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg6);
                break;

            case "2021":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg7);
                break;

            case "2022":
            case "2023":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg8);
                break;
            case "2024":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg9);
                break;
            case "3001":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3001);
                break;
            case "3002":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3002);
                break;
            case "3003":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3003);
                break;
            case "3004":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3004);
                break;
            case "3005":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3005);
                break;
            case "3006":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3006);
                break;
            case "3007":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3007);
                break;
            case "3008":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3008);
                break;
            case "3009":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3009);
                break;
            case "3010":
                errorCodeMsg = context.getString(R.string.connect_device_error_code_3010);
                break;
            case "90001":
                errorCodeMsg = context.getString(R.string.device_no_areas);
                break;
            case "90002":
                errorCodeMsg = context.getString(R.string.device_already_be_bind2);
                break;
            case "90003":
                errorCodeMsg = context.getString(R.string.alert_null_search);
                break;
            default:
                errorCodeMsg = context.getString(R.string.connect_device_error_code_msg1);
        }
        return errorCodeMsg;
    }

    /**
     * 获取设备连接字符
     *
     * @param deviceInfo 设备信息
     * @return 连接字符
     */
    public static String getCameraString(BaseDeviceInfo deviceInfo) {
        // Builds the JSON connection string for a device. factory 9 gets the extended field set:
        // retries, UDP port, did, initstring, delay, licence and protocol version. Any other
        // factory gets only a uuid. Every device then gets the fixed user name, the host key as
        // password, its factory and mode 5.
        JSONObject jsonObject = new JSONObject();
        if (deviceInfo.getFactory() == 9) {
            // Each put has its own try so one failure cannot drop the fields after it. org.json's
            // put only throws for a null key or a non-finite number, and a null value removes the
            // key, so a device with a null UUID simply has no did field.
            try {
                jsonObject.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("did", deviceInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                // Fixed fallback used only when the device carries no initstring of its own; it is
                // passed through unchanged.
                String initStringValue = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                jsonObject.put("initstring", TextUtils.isEmpty(deviceInfo.getInitstring()) ? initStringValue : deviceInfo.getInitstring());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("factory", deviceInfo.getFactory());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("licenceid", deviceInfo.getSnNum());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("protocolv", deviceInfo.getP2p());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        } else {
            try {
                jsonObject.put("uuid", deviceInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        }

        try {
            jsonObject.put("username", "admin");
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("password", deviceInfo.getHostKey());
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            // Re-puts factory for every device; for factory 9 this overwrites the same value
            // written above.
            jsonObject.put("factory", deviceInfo.getFactory());
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        try {
            jsonObject.put("mode", 5);
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 转换字节大小
     *
     * @param includeSize 字节Num
     */
    public static String getFlowString(int includeSize) {
        // Formats a byte count. It divides by 1024 once for KB and divides again while the value
        // is 1024 or more, up to GB, always with two decimals. Example: 1536 gives "1.50KB" and 0
        // gives "0.00KB"; bytes are never shown. DecimalFormat uses the default locale, so the
        // decimal separator can be a comma.
        DecimalFormat df = new DecimalFormat("######0.00");
        double tempSize = (double) includeSize / 1024;
        if (tempSize < 1024) {
            return df.format(tempSize) + "KB";
        } else {
            tempSize = tempSize / 1024;
            if (tempSize < 1024) {
                return df.format(tempSize) + "MB";
            } else {
                tempSize = tempSize / 1024;
                return df.format(tempSize) + "GB";
            }
        }
    }

    /**
     * 震动提醒
     */
    public static void vibrateStart(Context context, long milliseconds) {
        // One-shot vibration for the given milliseconds. It needs the VIBRATE permission.
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void virateCancel(Context context) {
        // Stops any running vibration, including a repeating pattern started by the pattern form
        // of vibrateStart.
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }

    /**
     * 开始震动提醒
     */
    public static void vibrateStart(Context context, long[] pattern, int repeat) {
        // Vibrates with a timing pattern; repeat is the index to loop from, or -1 for a single
        // pass. From API 24 the vibration is tagged with alarm audio attributes. Any exception is
        // swallowed, so a failure is silent.
        Vibrator vib;
        try {
            vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vib != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    vib.vibrate(pattern, repeat, new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build());
                } else {
                    vib.vibrate(pattern, repeat);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取消息推送时间
     */
    public static long getMessageTime(String args) {
        // Returns the "t" field of a push payload as a long, or 0 when the payload is not valid
        // JSON.
        long time = 0;
        try {
            BaseJSONObject object = new BaseJSONObject(args);
            time = object.optLong("t");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取NVR连接字符
     *
     * @param cameraInfo 设备信息
     * @return 连接字符
     */
    public static String getNVRString(CameraInfo cameraInfo) {
        // NVR counterpart of getCameraString. factory 9 gets the extended fields without licence
        // and protocol version, and other factories get the NVR uuid. The final factory put writes
        // 3 for every camera, replacing the 9 written in the first branch. The password comes from
        // the NVR key.
        JSONObject jsonObject = new JSONObject();
        if (cameraInfo.getFactory() == 9) {
            try {
                jsonObject.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                jsonObject.put("did", cameraInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
            try {
                String initStringValue = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                jsonObject.put("initstring", TextUtils.isEmpty(cameraInfo.getInitstring()) ? initStringValue : cameraInfo.getInitstring());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("factory", cameraInfo.getFactory());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }

            try {
                jsonObject.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        } else {
            try {
                jsonObject.put("uuid", cameraInfo.getNvrUUID());
            } catch (JSONException e) {
                Logger.e("CommonUtils", e.getMessage());
            }
        }
        try {
            jsonObject.put("username", "admin");
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("password", cameraInfo.getNvrKey());
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("factory", 3);
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }

        try {
            jsonObject.put("mode", 5);
        } catch (JSONException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 展示弹框
     */
    public static CustomDialog getDlg(Context context, String title, String msg, DialogInterface.OnClickListener rightLsr, boolean cansel) {
        // Builds the dialog but does not show it, so the caller must call show(). The right button
        // is the localized OK text.
        String right = context.getString(R.string.com_ok);
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            if (right != null) {
                builder.setPositiveButton(right, rightLsr);
            }
            CustomDialog dlg1 = builder.create();
            dlg1.setCancelable(cansel);
            dlg1.setCanceledOnTouchOutside(cansel);
            return dlg1;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 展示弹框
     */
    public static CustomDialog getDlg(Context context, String title, String msg, String right, DialogInterface.OnClickListener rightLsr, String left, DialogInterface.OnClickListener leftLsr, boolean cansel) {
        // Two-button form that is likewise returned unshown; a null label skips its button.
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            if (right != null) {
                builder.setPositiveButton(right, rightLsr);
            }
            if (left != null) {
                builder.setNegativeButton(left, leftLsr);
            }
            CustomDialog dlg1 = builder.create();
            dlg1.setCancelable(cansel);
            dlg1.setCanceledOnTouchOutside(cansel);
            return dlg1;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 获取当前语言缩写
     */
    public static String getLangType(Context context) {
        // Turns the first configured locale into the app's language code, with "en" for
        // unsupported languages. Portuguese becomes "pt-" for Brazil and "pt" elsewhere.
        // Indonesian, which Java reports with the legacy code "in", becomes "id", and every
        // Chinese variant becomes "zh".
        Locale current;
        // From API 24 the configuration holds a locale list whose index 0 is the user's top
        // choice; older releases only have the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            current = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            current = context.getResources().getConfiguration().locale;
        }
        String language = current.getLanguage();
        String country = current.getCountry();
        Log.i("tag", "local--Language: " + language + "; country: " + country);
        String langType = "en";
        if (language.startsWith("zh")) {
            langType = "zh";
        } else if (language.startsWith("de")) {
            langType = "de";
        } else if (language.startsWith("es")) {
            langType = "es";
        } else if (language.startsWith("fr")) {
            langType = "fr";
        } else if (language.startsWith("ja")) {
            langType = "ja";
        } else if (language.startsWith("ko")) {
            langType = "ko";
        } else if (language.startsWith("nl")) {
            langType = "nl";
        } else if (language.startsWith("pl")) {
            langType = "pl";
        } else if (language.startsWith("it")) {
            langType = "it";
        } else if (language.startsWith("pt")) {
            langType = country.equals("BR") ? "pt-" : "pt";
        } else if (language.startsWith("ru")) {
            langType = "ru";
        } else if (language.startsWith("uk")) {
            langType = "uk";
        } else if (language.startsWith("in")) {
            langType = "id";
        } else if (language.startsWith("cs")) {
            langType = "cs";
        } else if (language.startsWith("fi")) {
            langType = "fi";
        } else if (language.startsWith("sv")) {
            langType = "sv";
        } else if (language.startsWith("vi")) {
            langType = "vi";
        } else if (language.startsWith("hu")) {
            langType = "hu";
        } else if (language.startsWith("ar")) {
            langType = "ar";
        } else if (language.startsWith("nb")) {
            langType = "nb";
        } else if (language.startsWith("th")) {
            langType = "th";
        } else if (language.startsWith("da")) {
            langType = "da";
        } else if (language.startsWith("el")) {
            langType = "el";
        }
        return langType;
    }

    /**
     * Converts each entry with getOrderInfo. Entries that the array hands back as null are
     * skipped, so the result can be shorter than the array.
     */
    public static ArrayList<OrderInfo> getOrderInfos(BaseJSONArray array) {
        ArrayList<OrderInfo> infos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i) == null) {
                continue;
            }
            OrderInfo info = getOrderInfo(array.getJSONObject(i));
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }


    /**
     * Copies fields with defaults for missing keys: empty strings, 0 for times and money, and "M"
     * for the meal type. payMoney goes through BigDecimal, so a non-numeric string throws
     * NumberFormatException.
     */
    public static OrderInfo getOrderInfo(BaseJSONObject object) {
        OrderInfo info = new OrderInfo();
        info.setPayUrl(object.optString("payUrl", ""));
        info.setLeastTime(object.optString("LeastTime", ""));
        info.setCreateDate(object.optString("createDate", ""));
        info.setOrderNum(object.optString("orderNum", ""));
        info.setPayMoney(new BigDecimal(object.optString("payMoney", "0")));
        info.setServerTime(object.optInt("serverTime", 0));
        info.setServerStartTime(object.optLong("serverStartTime", 0));
        info.setMealType(object.optString("mealType", "M"));
        info.setServerEndTime(object.optLong("serverEndTime", 0));
        info.setUserID(object.optString("userID", ""));
        info.setStorageTime(object.optInt("storageTime", 0));
        info.setDeviceID(object.optString("deviceID", ""));
        return info;
    }

    /**
     * 获取当前的版本名称
     */
    public static String getVersion(Context context) {
        // Returns the versionName, or null when the package lookup fails.
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return version;
    }

    /**
     * 获取当前版本号
     */
    public static int getVersionCode(Context context) {
        // Returns the integer versionCode, or 0 when the lookup fails.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return versionCode;
    }

    /**
     * 跳转安装包安装页面
     */
    public static void installApk(Context context, File file) {
        // Opens the system installer for an APK. Above API 23 a file Uri would raise
        // FileUriExposedException, so a FileProvider content Uri is used; its authority is the
        // package name plus ".fileprovider" and must match the manifest provider. NEW_TASK lets a
        // non-activity context start it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // addFlags after setFlags keeps NEW_TASK, and the read grant lets the installer open
            // the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

    /**
     * Sums the AndroidLog folder in the app's external files directory and formats the total with
     * convertFileSize.
     */
    public static String getLogSize(Context context) {
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        long size = getFolderSize(file);
        String strSize = convertFileSize(size);
        Logger.i("CommonUtils", "LogList--" + "longSize:" + size + "; stringSize: " + strSize);
        return strSize;
    }

    /**
     * 获取日志文件存储路径
     */
    public static List<String> getLogList(Context context) {
        // Chooses the log files to return and deletes old ones along the way. Under 5 MiB it keeps
        // the last 7 days. Above that it tries 6, 5, 4 and then 3 days, measuring the folder again
        // before each step; each getLogByDay call deletes the files it rejects, so the folder
        // shrinks. Example: at 8 MiB the 6-day pass runs; if the folder then measures 4 MiB, the
        // later passes are skipped and the 6-day list is returned.
        List<String> list = new ArrayList<>();
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        long size = getFolderSize(file);
        if (size > 5 * 1024 * 1024) {
            for (int i = 1; i < 5; i++) {
                size = getFolderSize(file);
                if (size > 5 * 1024 * 1024) {
                    list = getLogByDay(context, 7 - i);
                }
            }
        } else {
            list = getLogByDay(context, 7);
        }
        Logger.i("CommonUtils", "LogList--listSize: " + list.size());
        Logger.i("CommonUtils", "LogList--logSize: " + getLogSize(context));
        return list;
    }

    /**
     * 删除过期日志文件
     */
    public static void deleteExpiredLogs(Context context) {
        // Deletes every AndroidLog file older than 7 days. isValid does the deletion, so its
        // return value is not needed here.
        File logFile = new File(context.getExternalFilesDir(""), "AndroidLog");
        File[] files = logFile.listFiles();
        if (files != null && files.length > 0) {
            Logger.i("CommonUtils", "LogList--" + files.length);
            for (File file : files) {
                isValid(file, 7);
            }
        }
    }

    /**
     * Returns absolute paths of log files younger than day days; every older file is deleted as a
     * side effect of isValid.
     */
    public static List<String> getLogByDay(Context context, int day) {
        List<String> list = new ArrayList<>();
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        Logger.i("CommonUtils", "LogList--" + file.getAbsolutePath() + "; day: " + day);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File file1 : files) {
                boolean valid = isValid(file1, day);
                if (valid) {
                    list.add(file1.getAbsolutePath());
                }
            }
        }
        return list;
    }

    /**
     * Reads the timestamp from the file name: characters 4 to 17 must be 14 digits in
     * yyyyMMddHHmmss order, and a name shorter than 18 characters throws
     * StringIndexOutOfBoundsException. An unparsable stamp becomes 0 through timeToLong, so that
     * file counts as very old. Files at or past the age limit are deleted right here.
     */
    private static boolean isValid(File file, int day) {
        String[] split = file.getAbsolutePath().split("/");
        String filName = split[split.length - 1];
        String time = filName.substring(4, 18);
        long timeLong = timeToLong(time, "yyyyMMddHHmmss");
        long currentLong = System.currentTimeMillis();

        // Computed in int, where the product fits while day is at most 24; callers in this class
        // pass 3 to 7.
        long dayLong = 24 * 60 * 60 * 1000 * day;
        boolean isValid = currentLong - timeLong < dayLong;
        if (!isValid) {
            file.delete();
        }
        Logger.i("CommonUtils", "LogList--" + "isValid: " + isValid + "; time: " + time + "; timeLong: " + timeLong + "; currentLong: " + currentLong + "---" + dayLong);
        return isValid;
    }

    /**
     * 获取所有缓存大小
     */
    public static String getALlCacheSize(Context context) {
        // Adds the internal cache, the external cache and the alert-image folder; the last two
        // count only while external storage is mounted. A null external cache dir reaches
        // getFolderSize, which turns the failure into 0.
        long size1 = getFolderSize(context.getCacheDir());
        long size2 = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(context.getExternalCacheDir()) : 0;
        long size3 = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(new File(FileUtil.getInstance().getAlertImagePath())) : 0;
        return convertFileSize(size1 + size2 + size3);
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) {
        // Same as getALlCacheSize without the alert images.
        long size1 = getFolderSize(context.getCacheDir());
        long size2 = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(context.getExternalCacheDir()) : 0;
        return convertFileSize(size1 + size2);
    }

    /**
     * 获取报警图片缓存大小
     */
    public static String getAlarmImageSize(Context context) {
        // Size of the alert-image folder alone, or 0 when external storage is not mounted.
        long size = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? getFolderSize(new File(FileUtil.getInstance().getAlertImagePath())) : 0;
        return convertFileSize(size);
    }

    /**
     * 获取文件大小
     */
    public static long getFolderSize(File file) {
        // Recursively sums file lengths. Any exception stops the sum at what was counted so far;
        // that includes the null listFiles returns for a plain file, a missing path or an
        // unreadable folder. Each subfolder is a separate recursive call, so a bad subfolder only
        // loses its own share.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            Logger.e("CommonUtils", e.getMessage());
        }
        return size;
    }

    /*
     * 清除所有文件
     */
    public static void clearAllData(Context context) {
        // Always empties the internal cache; the external cache and the alert images are emptied
        // only when external storage is mounted.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        }
    }

    /*
     * 清除缓存文件
     */
    public static void clearCacheFile(Context context) {
        // Same as clearAllData but leaves the alert images.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteDir(context.getExternalCacheDir());
    }

    /*
     * 清除报警图片
     */
    public static void clearAlarmImage(Context context) {
        // Deletes the alert-image files and, for a logged-in user, clears the stored image paths
        // of that user's alert messages in AlertMsgDb. The database step runs even when storage is
        // not mounted and the files were left alone.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
            AlertMsgDb.getInstance(context).clearAlertMsgImagePath(uid);
        }
    }

    /**
     * Deletes a directory's contents depth-first but keeps the directory: once all children
     * succeed it returns true without deleting dir, so cache folders and nested folders still
     * exist, empty, afterwards. The first failing child stops the walk and returns false, leaving
     * later siblings in place. A plain file is simply deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return true;
        }
        return dir.delete();
    }

    /**
     * Formats bytes with binary units. GB always gets one decimal; MB and KB get one decimal up to
     * 100 and none above. Examples: 512 gives "512 B", 1536 gives "1.5 KB" and 150 MiB gives "150
     * MB". Locale.CHINA keeps a dot as the decimal separator.
     */
    private static String convertFileSize(long size) {
        String cacheSizeVal;
        final long kb = 1024;
        final long mb = kb * 1024;
        final long gb = mb * 1024;
        if (size >= gb) {
            cacheSizeVal = String.format(Locale.CHINA, "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            cacheSizeVal = String.format(Locale.CHINA, f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            cacheSizeVal = String.format(Locale.CHINA, f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            cacheSizeVal = String.format(Locale.CHINA, "%d B", size);
        }

        return cacheSizeVal;
    }

	/**
	 * Looks for a running process named packageName. On recent Android versions that list only
	 * covers the caller's own processes, and a null list counts as not alive.
	 */
	public static boolean isAppAlive(Context context, String packageName) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
				.getRunningAppProcesses();

		if (processInfos == null) {
			return false;
		}
		for (int i = 0; i < processInfos.size(); i++) {
			if (processInfos.get(i).processName.equals(packageName)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Checks up to 40 running services for the class name. On Android 8 and later
	 * getRunningServices only reports the caller's own services. An empty list returns false
	 * early.
	 */
	public static boolean isServiceWork(Context mContext, String serviceName) {
		boolean isWork = false;
		ActivityManager myManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> runningService = myManager
				.getRunningServices(40);

		int len = runningService.size();
		if (len <= 0) {
			return false;
		}
		for (int i = 0; i < runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().equals(serviceName)) {
				isWork = true;
				break;
			}
		}

		return isWork;
	}

	/**
	 * Binary digits without leading zeros, most significant first: 13 gives "1101", 0 gives "0",
	 * and negative values keep a minus sign. The stream-id helpers index this string from its end.
	 */
	public static String decimalToBinary(int enableNum) {
		BigInteger b = new BigInteger(String.valueOf(enableNum));
		return b.toString(2);
	}

	/**
	 * Empty when no user is loaded. A loaded user's nickname is returned as stored, which may
	 * itself be null.
	 */
	public static String getNickName() {
		if (FenrofenUser.getInstance().getUserInfo() != null) {
			String nickName = FenrofenUser.getInstance().getUserInfo().getNickName();
			return nickName;
		}
		return "";
	}

	public static String getUserAccount() {
		if (FenrofenUser.getInstance().getUserInfo() != null) {
			String userAccount = FenrofenUser.getInstance().getUserInfo().getUserAccount();
			return userAccount;
		}
		return "";
	}

	/**
	 * True only for a non-empty name equal to the loaded account. Without a user the account is an
	 * empty string and never matches.
	 */
	public static boolean isCurrentAccount(String name) {
		if (!TextUtils.isEmpty(name) && getUserAccount().equals(name)) {
			return true;
		}
		return false;
	}

	/**
	 * 清空MQTT相关的本地缓存
	 */
	public static void clearMqttData() {
		// Removes every entry of the MQTT preferences; apply() writes asynchronously.
		SharedPreferences preferences = getMqttPreferences();
		if (preferences == null) {
			return;
		}
		SharedPreferences.Editor edit = preferences.edit();
		edit.clear();
		edit.apply();
	}

	private static SharedPreferences getLoginSharedPreferences() {
		Preference preference = Preference.getPreference();
		return preference.getLoginSharedPreferences();
	}

	public static SharedPreferences getMqttPreferences() {
		Preference preference = Preference.getPreference();
		return preference.getMqttPreferences();
	}

	/**
	 * 保存登录信息中的提示音设置
	 */
	public static void saveAutoLoginDataSound(String sound) {
		// Stores the sound setting under "sound" in the login preferences, which
		// clearAutoLoginData wipes entirely.
		SharedPreferences preferences = getLoginSharedPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("sound", sound);
		editor.apply();
	}

	/**
	 * Decodes Base64 with BaseUtils and returns the bytes as a bit string, 8 characters per byte,
	 * most significant bit first. Example: "/w==" decodes to one 0xFF byte and gives "11111111".
	 * Null input or any decode failure returns null.
	 */
	public static String getFromBASE64(String s) {
		if (s == null) {
			return null;
		}
		try {
			byte[] bytes = BaseUtils.decode(s);
			return ByteArrayToBinaryString(bytes);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 二进制字节数组转换成二进制字符串
	 */
	private static String ByteArrayToBinaryString(byte[] bytes) {
		// The builder is sized for exactly 8 characters per byte, so it never grows.
		StringBuilder sb = new StringBuilder(bytes.length * 8);
		for (int i = 0; i < bytes.length; i++) {
			sb.append(byte2bits(bytes[i]));
		}
		return sb.toString();
	}

	/**
	 * OR-ing with 256 adds a ninth bit so Integer.toBinaryString keeps leading zeros; the last 8
	 * characters are the byte. Byte 5 gives "100000101" and then "00000101". A negative byte is
	 * sign-extended to 32 bits, and its low 8 still come out right.
	 */
	private static String byte2bits(byte data) {
		String bits = Integer.toBinaryString(data | 256);
		int length = bits.length();
		return bits.substring(length - 8, length);
	}

	/**
	 * Reads a string meta-data value from the manifest: an empty string if the package lookup
	 * fails, null if the key is missing.
	 */
	public static String getStringMateData(String metaKey, Context context) {
		String value = "";
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			value = appInfo.metaData.getString(metaKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Reads an int meta-data value as text. Bundle.getInt returns 0 for a missing key or a non-int
	 * value, so both come back as "0".
	 */
	public static String getIntMateData(String metaKey, Context context) {
		String value = "";
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			value = String.valueOf(appInfo.metaData.getInt(metaKey));

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 使用sharedPreference保存房间列表的顺序
	 **/
	public static void saveRoomListOrder(List<FenrofenRoom> roomList, String familyId) {
		// Saves room ids joined by "|" under a per-family key. Ids must not contain "|" or they
		// split apart on reading, and an empty list saves an empty string.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < roomList.size(); i++) {
			String id = roomList.get(i).getRoomId();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setRoomListOrder("room_order_family_" + familyId, builder.toString());
	}

	/**
	 * 获取房间列表的顺序，设置之前的顺序
	 */
	public static void getRoomListOrder(List<FenrofenRoom> roomList, String familyId) {
		// Reorders roomList in place to the saved order and saves the result. Saved ids no longer
		// in the list are dropped, and each remaining saved id is swapped into its slot, leaving
		// rooms not in the saved order at the tail; those are then rotated to the front. Example:
		// saved "B|A" with [A, B, C] gives [B, A, C], then [C, B, A], saved as "C|B|A". Lists with
		// fewer than two rooms are left alone and not saved.
		if (null == roomList || roomList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getRoomListOrder("room_order_family_" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		// split takes a regular expression, so the bar is escaped.
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<String>(Arrays.asList(split));
		// 去除已经删除的房间
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < roomList.size(); i++) {
				String id = roomList.get(i).getRoomId();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			// With distinct saved ids, slots 0 to i-1 already hold earlier saved ids, so id i is
			// found at some j of at least i. Swapping it into slot i never disturbs the placed
			// prefix.
			for (int j = 0; j < roomList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(roomList.get(j).getRoomId())) {
					if (i != j) {
						Collections.swap(roomList, j, i);
					}
					break;
				}
			}
		}
		// Each pass moves the last element to the front. Repeating that once per unsaved room
		// moves the whole tail forward in its current order.
		if (roomList.size() > idList.size()) {
			int size = roomList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				roomList.add(0, roomList.remove(roomList.size() - 1));
			}
		}
		saveRoomListOrder(roomList, familyId);
	}

	/**
	 * Saves device ids per family under the device_order_type_ key, in the same "|" format as the
	 * room order.
	 */
	public static void saveDeviceTypeListOrder(List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setDeviceTypeOrder("device_order_type_" + familyId, builder.toString());
	}

	/**
	 * Same drop, swap and rotate reordering as getRoomListOrder for CameraInfo lists, saved back
	 * under the same key.
	 */
	public static void getDeviceTypeListOrder(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// 去除已经删除的设备
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID())) {
					if (i != j&&i<deviceList.size()) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveDeviceTypeListOrder(deviceList, familyId);
	}


	/**
	 * Stores the ids of devices the user unselected for the multi view, per family, joined by "|".
	 */
	public static void saveMultiUnselectedDeviceIds(List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setMultiUnselectedIds("device_unselected_type_multi" + familyId, builder.toString());
	}

	/**
	 * Sets multiSelected to false for every device whose id was saved as unselected. Other devices
	 * keep whatever state they had, and deviceList must be non-null.
	 */
	public static void getMultiUnselectedDeviceIds(List<CameraInfo> deviceList, String familyId) {
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("device_unselected_type_multi" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID())) {
					deviceList.get(i).setMultiSelected(false);
				}
			}
		}
	}
	/**
	 * Removes devices whose ids were saved as unselected; for each saved id only the first
	 * matching device is removed.
	 */
	public static void hideMultiUnselectedDevices(List<CameraInfo> deviceList, String familyId) {
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("device_unselected_type_multi" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID())) {
					deviceList.remove(i);
					break;
				}
			}
		}
	}


	/**
	 * Multi-view device order, stored under its own key next to the normal device order.
	 */
	public static void saveDeviceTypeListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setDeviceTypeOrder("device_order_type_multi" + familyId, builder.toString());
	}

	/**
	 * Same reordering as getDeviceTypeListOrder, reading the multi-view order. When no multi order
	 * exists yet it falls back to the normal device order, and with neither saved it returns
	 * unchanged. When the reorder runs, the result is saved under the multi key, so later calls no
	 * longer use the fallback.
	 */
	public static void getDeviceTypeListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_multi" + familyId);
		String info2 = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_" + familyId);
		if (TextUtils.isEmpty(info2)) {
			if (TextUtils.isEmpty(info)) return;
		} else if (TextUtils.isEmpty(info)) {
			info = info2;
		}

		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// 去除已经删除的设备
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID())) {
					if (i != j&&i<deviceList.size()) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveDeviceTypeListOrderForMulti(deviceList, familyId);
	}

	/**
	 * Stores unselected channels as "deviceID-channelId" entries, under a key that joins the NVR
	 * device id and the family id.
	 */
	public static void saveMultiUnselectedChannels(String deviceId, List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setMultiUnselectedIds("channel_unselected_type_multi" + deviceId+familyId, builder.toString());
	}

	/**
	 * Builds its key from the first list element's device id, so the list must hold channels of
	 * one device whose id matches the deviceId used when saving. Matching channels get
	 * multiSelected set to false.
	 */
	public static void getMultiUnselectedChannels(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.isEmpty()) {
			return;
		}
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("channel_unselected_type_multi" + deviceList.get(0).getDeviceID()+familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId())) {
					deviceList.get(i).setMultiSelected(false);
				}
			}
		}
	}
	/**
	 * Removes the first channel matching each saved "deviceID-channelId" entry, with the key built
	 * from the first element as in getMultiUnselectedChannels.
	 */
	public static void hideMultiUnselectedChannels(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.isEmpty()) {
			return;
		}
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("channel_unselected_type_multi" + deviceList.get(0).getDeviceID()+familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId())) {
					deviceList.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Saves channel order under a key built from the first channel's device id. An empty list
	 * saves nothing, whereas the other save methods would store an empty string.
	 */
	public static void saveChannelListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.isEmpty()) {
			return;
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setDeviceTypeOrder("channel_order_type_multi" + deviceList.get(0).getDeviceID()+familyId, builder.toString());
	}

	/**
	 * Drop, swap and rotate reordering of channels identified by "deviceID-channelId", then saved
	 * through saveChannelListOrderForMulti.
	 */
	public static void getChannelListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getDeviceTypeOrder("channel_order_type_multi" + deviceList.get(0).getDeviceID()+familyId);
		if (TextUtils.isEmpty(info)) return;
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// 去除已经删除的通道
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID()+"-"+deviceList.get(j).getNvrChannelId())) {
					if (i != j&&i<deviceList.size()) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveChannelListOrderForMulti(deviceList, familyId);
	}

	/**
	 * 使用sharedPreference排序
	 **/
	public static void saveDeviceListOrder(List<BaseDeviceInfo> deviceList) {
		// Saves one global device order in Preference, not per family; ids are joined with "|".
		String info = "";
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i == 0) {
				info += id;
			} else {
				info += "|" + id;
			}
		}
		Preference preference = Preference.getPreference();
		preference.saveDeviceListOrder(info);
	}

	/**
	 * Same reordering as getRoomListOrder, against the global device order.
	 */
	public static void getDeviceListOrder(List<BaseDeviceInfo> deviceList) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		Preference preference = Preference.getPreference();
		String info = preference.getDeviceListOrder();
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<String>(Arrays.asList(split));
		// 去除已经删除的设备
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID())) {
					if (i != j) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveDeviceListOrder(deviceList);
	}

	/***
	 * MD5加密 生成32位md5码
	 */
	public static String md5Encode32(String inStr) {
		// Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits. Null and empty input
		// return an empty string rather than a hash. Each byte is masked to 0..255 and
		// zero-padded, so 0x0a becomes "0a". A missing MD5 or UTF-8 support turns into a
		// RuntimeException.
		if (inStr == null || "".equals(inStr)) {
			return "";
		}
		byte[] bytes;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			bytes = md5.digest(inStr.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("NoSuchAlgorithmException", e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UnsupportedEncodingException", e);
		}
		StringBuilder md5Str = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			int tempInt = b & 0xff;
			if (tempInt < 0x10) {
				md5Str.append("0");
			}
			md5Str.append(Integer.toHexString(tempInt));
		}
		return md5Str.toString();
	}

	/***
	 * 生成16位md5码
	 */
	public String md5Decode16(String inStr) {
		// Instance method that takes hex digits 8 to 23 of the 32-digit MD5, the common 16-digit
		// form. For null or empty input, md5Encode32 returns an empty string and substring(8, 24)
		// on it throws.
		return md5Encode32(inStr).substring(8, 24);
	}

	/**
	 * 判断系统语言是否受支持
	 */
	public static boolean isSupportLanguage() {
		// Uses the JVM default locale, not the resource configuration that getLangType reads. It
		// accepts the same languages that getLangType maps, by exact match except for Chinese,
		// where any "zh" prefix counts.
		String language = Locale.getDefault().getLanguage();
		if (language.equals("en") ||
				language.equals("de") ||
				language.equals("es") ||
				language.equals("fr") ||
				language.equals("it") ||
				language.equals("ja") ||
				language.equals("ko") ||
				language.equals("nl") ||
				language.equals("pl") ||
				language.equals("pt") ||
				language.startsWith("zh") ||
				language.equals("ru") ||
				language.equals("in") ||
				language.equals("vi") ||
				language.equals("fi") ||
				language.equals("sv") ||
				language.equals("ar") ||
				language.equals("hu") ||
				language.equals("cs") ||
				language.equals("uk") ||
				language.equals("el") ||
				language.equals("da") ||
				language.equals("th") ||
				language.equals("nb")) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Below API 23 the overlay permission is granted at install time, so true is returned without
	 * checking.
	 */
	public static boolean isCanDrawOverlays(Context activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			return Settings.canDrawOverlays(activity);
		}else{
			return true;
		}
	}


	/**
	 * Resource-id form: resolves every text with the given context and delegates to the String
	 * form.
	 */
	public static AlertDialog showNeutralDialog(Context activity, int message, int btn1, DialogInterface.OnClickListener listener1, int btn2, DialogInterface.OnClickListener listener2,
												int btn3, DialogInterface.OnClickListener listener3, boolean cancleable) {
		return showNeutralDialog(
				activity,
				activity.getString(message),
				activity.getString(btn1),
				listener1,
				activity.getString(btn2),
				listener2,
				activity.getString(btn3),
				listener3,
				cancleable);

	}

	/**
	 * Platform AlertDialog with three buttons whose placement is set by the theme; null is
	 * returned if building or showing throws.
	 */
	public static AlertDialog showNeutralDialog(Context context, String message, String btn1, DialogInterface.OnClickListener listener1, String btn2, DialogInterface.OnClickListener listener2,
												String btn3, DialogInterface.OnClickListener listener3, boolean cancleable) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message);
			builder.setPositiveButton(btn1, listener1);
			builder.setNegativeButton(btn2, listener2);
			builder.setNeutralButton(btn3, listener3);
			AlertDialog dialog = builder.create();
			dialog.setCancelable(cancleable);
			dialog.setCanceledOnTouchOutside(cancleable);
			dialog.show();
			return dialog;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Parses "mm:ss" into seconds: "02:30" gives 150. A non-numeric part throws
	 * NumberFormatException, and a missing colon throws ArrayIndexOutOfBoundsException.
	 */
	public static int MsToSecond(String time){
		String[] split = time.split(":");
		return Integer.parseInt(split[0])*60+Integer.parseInt(split[1]);
	}

	/**
	 * Parses "HH:mm" into seconds: "01:30" gives 5400. A third part is ignored.
	 */
	public static int HmToSecond(String time){
		String[] split = time.split(":");
		return Integer.parseInt(split[0])*3600+Integer.parseInt(split[1])*60;
	}

	/**
	 * Parses "HH:mm:ss" into seconds: "01:02:03" gives 3723.
	 */
	public static int HmsToSecond(String time){
		String[] split = time.split(":");
		return Integer.parseInt(split[0])*3600+Integer.parseInt(split[1])*60+Integer.parseInt(split[2]);
	}

	/**
	 * Formats seconds as "HH:mm" and drops the leftover seconds: 3725 gives "01:02". Hours do not
	 * wrap at 24, so 90000 gives "25:00".
	 */
	public static String numberToHM(int time){
		int h = time/3600;
		int m = time%3600/60;
		String result;
		if(h>9){
			result = String.valueOf(h);
		}else {
			result = "0"+h;
		}
		result+=":";

		if(m>9){
			result +=String.valueOf(m);
		}else {
			result +="0" +m;
		}
		return result;
	}

    /**
     * Formats seconds as "HH:mm:ss": 3723 gives "01:02:03". Hours above 99 just take more digits.
     */
    public static String numberToHMS(int time) {
        String mStrMin;   //分
        String mStrHour;  //时
        String mStrSecond; //秒
        int hour = time / 3600;   //小时
        int min = time % 3600 / 60;  //分
        int sec = time - hour * 3600 - min * 60; //秒
        if (hour > 9)
            mStrHour = String.valueOf(hour);
        else
            mStrHour = "0" + hour;
        if (min > 9)
            mStrMin = String.valueOf(min);
        else mStrMin = "0" + min;
        if (sec > 9)
            mStrSecond = String.valueOf(sec);
        else mStrSecond = "0" + sec;
        return mStrHour + ":" + mStrMin + ":" + mStrSecond;
    }

    /**
     * Formats seconds as "mm:ss" with whole hours discarded: 3723 gives "02:03" and 3600 gives
     * "00:00".
     */
    public static String numberToMS(int time) {
        String fenrofen;   //分
        String second; //秒
        int min = time % 3600 / 60;  //分
        int sec = time % 60; //秒
        if (min > 9)
            fenrofen = String.valueOf(min);
        else fenrofen = "0" + min;
        if (sec > 9)
            second = String.valueOf(sec);
        else second = "0" + sec;
        return fenrofen + ":" + second;
    }

    /**
     * 字符串时间 --> long型时间
     */
    public static long timeToLong(String time, String format) {
        // Parses in the default time zone; a parse failure returns 0, which isValid reads as the
        // epoch. SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
        // of failing, and text after the pattern is ignored.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date date;
        try {
            date = dateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Long时间转成字符串格式时间
     */
    public static String longToTime(long currentTime, String formatType) {
        // Formats in the default time zone; Locale.CHINA only fixes the digits and names used by
        // the pattern.
        Date date = new Date(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatType, Locale.CHINA);
        return dateFormat.format(date);
    }

    /**
     * Length in ms from a canonical 44-byte WAV header. The int at offset 28 is the byte rate and
     * the int at 40 the data size, so ms = size * 1000 / rate. Example: rate 16000 and size 32000
     * give 2000. The header must use that fixed layout, and files of 44 bytes or fewer, or
     * unreadable ones, give 0.
     */
    public static long getWavLength(String fileName) {
        byte[] b = getBytes(fileName);
        long time = 0;
        if (b != null && b.length > 44) {
            long mm = byteArrayToInt(b, 28, 31);
            long length = byteArrayToInt(b, 40, 43);
            time = (length * 1000) / mm;
        }
        return time;
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks and returns null if the file is missing
     * or a read fails. The finally block closes the stream on every path.
     */
    private static byte[] getBytes(String fileName) {
        FileInputStream fis = null;
        try {
            File file = new File(fileName);
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Wraps the array at start and reads one little-endian int, the WAV byte order. end - start +
     * 1 must be at least 4, or getInt throws BufferUnderflowException.
     */
    private static int byteArrayToInt(byte[] b, int start, int end) {
        ByteBuffer buffer = ByteBuffer.wrap(b, start, end - start + 1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getInt();
    }

    /**
     * Divides the input by 60 twice, so it is read as seconds: 3725 gives "01:02:05" and 125 gives
     * "02:05". The hour part appears only when there is at least one hour.
     */
    public static String getShowTime(int milliseconds) {
        String time;
        int totalSeconds = milliseconds / 60;
        int hours = totalSeconds / 60;
        int seconds = milliseconds % 60;
        time = hours > 0 ? hours < 10 ? "0" + hours + ":" : hours + ":" : "";
        time += totalSeconds % 60 < 10 ? "0" + totalSeconds % 60 : String.valueOf(totalSeconds % 60);
        time += ":";
        time += seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return time;
    }

    /**
     * Creates the folder and any missing parents; the mkdirs result is not checked, so a failure
     * is silent.
     */
    public static void checkFileExist(String filePath) {
        File f = new File(filePath);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Negative times give an empty string, and 0 formats as the epoch in the default time zone.
     */
    public static String formatDateToString(long date, String pattern) {
        if (date < 0) {
            return "";
        } else return formatDateToString(new Date(date), pattern);
    }

    public static String formatDateToString(Date date, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
        return df.format(date);
    }

    /**
     * Click throttle shared by every caller in the process: true when 500 ms or less have passed
     * since the previous call from anywhere. lastTime is updated on every call, so taps that keep
     * arriving less than 500 ms apart keep returning true.
     */
    public static boolean isFrequently() {
        long current = System.currentTimeMillis();
        boolean isFrequent = current - lastTime <= 500;
        lastTime = current;
        return isFrequent;
    }

    /**
     * Scans every running service the system reports, with no count limit, for the class name. As
     * with isServiceWork, Android 8 and later only report the caller's own services.
     */
    public static boolean isRunService(Context context, String runServiceName) {
        boolean isRun = false;
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningService) {
            String serviceName = serviceInfo.service.getClassName();
            if (runServiceName.equals(serviceName))
                return true;
        }
        return isRun;
    }

    /**
     * Turns a flat JSON object into key-to-int pairs; values that are not numbers become 0 through
     * optInt. Empty input or invalid JSON gives an empty map.
     */
    public static HashMap<String, Integer> getLogConfig(String resultObj) {
        HashMap<String, Integer> result = new HashMap<>();
        if (TextUtils.isEmpty(resultObj))
            return result;
        try {
            BaseJSONObject object = new BaseJSONObject(resultObj);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int value = object.optInt(key);
                result.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 交换字符位置
     */
    public static String upsetData(String str) {
        // Puts the characters at even indices first, then those at odd indices: "abcdef" becomes
        // "acebdf". Null or empty input gives an empty string.
        if (TextUtils.isEmpty(str)) return "";
        char[] key_array = str.toCharArray();
        StringBuilder odd = new StringBuilder();
        StringBuilder even = new StringBuilder();
        for (int i = 0; i < key_array.length; i++) {
            if ((i + 1) % 2 != 0) {
                odd.append(key_array[i]);
            } else {
                even.append(key_array[i]);
            }
        }
        odd.append(even.toString());
        return odd.toString();
    }

    /**
     * Chooses text colors for types 0 to 5, and any other type falls back to white with the night
     * color. The two theme colors are forced fully opaque by rebuilding them with alpha 255.
     * createColorStateList takes its arguments as normal, pressed, focused and disabled.
     */
    public static ColorStateList getColorStateList(Context context, int type) {
        int seekNormalColor = context.getResources().getColor(R.color.color_main);
        int nightNormalColor = context.getResources().getColor(R.color.color_baby_monitor_main);

        int blue = Color.argb(255, Color.red(seekNormalColor), Color.green(seekNormalColor), Color.blue(seekNormalColor));
        int night = Color.argb(255, Color.red(nightNormalColor), Color.green(nightNormalColor), Color.blue(nightNormalColor));

        int btm_txt_checked = context.getResources().getColor(R.color.btm_txt_checked);
        int font_new_dark = context.getResources().getColor(R.color.font_new_dark);
        int font_new_dark_alpha_40 = context.getResources().getColor(R.color.font_new_dark_alpha_40);

        if (type == 0) {
            return createColorStateList(0xff333333, blue, blue, 0xff9a9a9a);
        } else if (type == 1) {
            return createColorStateList(0xffffffff, blue, blue, 0xff9a9a9a);
        } else if (type == 2) {
            return createColorStateList(0xff333333, night, night, 0xff9a9a9a);
        } else if (type == 3) {
            return createColorStateList(0xff333333, blue, blue, 0xff333333);
        } else if (type == 4) {
            return createColorStateList(font_new_dark, btm_txt_checked, btm_txt_checked, font_new_dark_alpha_40);
        } else if (type == 5) {
            return createColorStateList(0xb3020927, blue, blue, 0x66020927);
        } else {
            return createColorStateList(0xffffffff, night, night, 0xff9a9a9a);
        }
    }

    /**
     * ColorStateList uses the first state set that matches, so the order matters: pressed and
     * enabled, enabled and focused, enabled, focused, window-focused, then the empty set. An
     * enabled view never reaches the fourth entry. A disabled view gets the focused color if
     * focused, the disabled color in a focused window, and the normal color otherwise.
     */
    private static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        int[] colors = new int[]{pressed, focused, normal, focused, unable, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * Looks up the display name of value among the durations the camera supports; an empty string
     * when it is not among them.
     */
    public static String getSdRecordDurationTime(Context context, CameraInfo cameraInfo, int value) {
        List<SettingItemInfo> list = getSdRecordDurationList(context, cameraInfo);
        if (list.size() > 0) {
            for (SettingItemInfo item : list) {
                if (value == item.getValue()) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup against getAlarmFrequencyList; an empty string when the camera has no frequency
     * list.
     */
    public static String getAlarmFrequencyTime(Context context, CameraInfo cameraInfo, int value) {
        List<SettingItemInfo> list = getAlarmFrequencyList(context, cameraInfo);
        if (list.size() > 0) {
            for (SettingItemInfo item : list) {
                if (value == item.getValue()) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * Builds alarm-frequency choices only for cameras with ver 22 or higher and a positive afq.
     * Bit n of afq, for n from 0 to 5, adds name[n] and value[n] in bit order, and higher bits are
     * ignored. Example: afq 0x05 adds entries 0 and 2. Any other camera gets an empty list, and
     * both arrays need an entry for the highest bit used.
     */
    public static List<SettingItemInfo> getAlarmFrequencyList(Context context, CameraInfo cameraInfo) {
        List<SettingItemInfo> list = new ArrayList<>();
        String[] name = context.getResources().getStringArray(R.array.alarm_frequency_name);
        int[] value = context.getResources().getIntArray(R.array.alarm_frequency_value);
        ArrayList<String> tempNameList = new ArrayList<>();
        ArrayList<Integer> tempValueList = new ArrayList<>();
        if (cameraInfo.getVer() >= 22 && cameraInfo.getAfq() > 0) {
            int afq = cameraInfo.getAfq();
            if (0x01 == (afq & 0x01)) {
                tempNameList.add(name[0]);
                tempValueList.add(value[0]);
            }
            if (0x02 == (afq & 0x02)) {
                tempNameList.add(name[1]);
                tempValueList.add(value[1]);
            }
            if (0x04 == (afq & 0x04)) {
                tempNameList.add(name[2]);
                tempValueList.add(value[2]);
            }
            if (0x08 == (afq & 0x08)) {
                tempNameList.add(name[3]);
                tempValueList.add(value[3]);
            }
            if (0x10 == (afq & 0x10)) {
                tempNameList.add(name[4]);
                tempValueList.add(value[4]);
            }
            if (0x20 == (afq & 0x20)) {
                tempNameList.add(name[5]);
                tempValueList.add(value[5]);
            }
            for (int i = 0; i < tempNameList.size(); ++i) {
                SettingItemInfo item = new SettingItemInfo();
                item.setName(tempNameList.get(i));
                item.setValue(tempValueList.get(i));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Builds recording-duration choices from the camera's esd bits in a fixed order: 0x40 gives
     * entry 0, 0x10 entry 1, 0x01 entry 2, 0x20 entry 3, 0x02 entry 4, 0x04 entry 5 and 0x08 entry
     * 6. Example: esd 0x41 gives entries 0 and 2. An esd of 0 or below gives entries 3, 4 and 5.
     */
    public static List<SettingItemInfo> getSdRecordDurationList(Context context, CameraInfo cameraInfo) {
        List<SettingItemInfo> list = new ArrayList<>();
        String[] name = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] value = context.getResources().getIntArray(R.array.event_item_low_power_value);
        ArrayList<String> tempNameList = new ArrayList<>();
        ArrayList<Integer> tempValueList = new ArrayList<>();
        int esd = cameraInfo.getEsd();
        if (esd > 0) {
            if (0x40 == (esd & 0x40)) {
                tempNameList.add(name[0]);
                tempValueList.add(value[0]);
            }
            if (0x10 == (esd & 0x10)) {
                tempNameList.add(name[1]);
                tempValueList.add(value[1]);
            }
            if (0x01 == (esd & 0x01)) {
                tempNameList.add(name[2]);
                tempValueList.add(value[2]);
            }
            if (0x20 == (esd & 0x20)) {
                tempNameList.add(name[3]);
                tempValueList.add(value[3]);
            }
            if (0x02 == (esd & 0x02)) {
                tempNameList.add(name[4]);
                tempValueList.add(value[4]);
            }
            if (0x04 == (esd & 0x04)) {
                tempNameList.add(name[5]);
                tempValueList.add(value[5]);
            }
            if (0x08 == (esd & 0x08)) {
                tempNameList.add(name[6]);
                tempValueList.add(value[6]);
            }
        } else {
            tempNameList.add(name[3]);
            tempValueList.add(value[3]);
            tempNameList.add(name[4]);
            tempValueList.add(value[4]);
            tempNameList.add(name[5]);
            tempValueList.add(value[5]);
        }
        for (int i = 0; i < tempNameList.size(); ++i) {
            SettingItemInfo item = new SettingItemInfo();
            item.setName(tempNameList.get(i));
            item.setValue(tempValueList.get(i));
            list.add(item);
        }
        return list;
    }

    /**
     * Reverses the dash-separated date part and keeps the time, so "Y-M-D t" becomes "D-M-Y t".
     * The input needs a space and two dashes before it, otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String formatStringDate(String date) {
        String[] array = date.split(" ");
        String[] arrayDate = array[0].split("-");
        return arrayDate[2] + "-" + arrayDate[1] + "-" + arrayDate[0] + " " + array[1];
    }

    /**
     * Picks one of ten level images, with the integer division done first. With totalPLV 4 and
     * remainNightVision 1: 10 / 4 is 2, times 3 is 6, and the level is 10 - 6 = 4. A totalPLV
     * above 10 makes the step 0, so the level is 10, and a totalPLV of 0 throws
     * ArithmeticException. Levels 0 and 1, and any value outside 0 to 10, show the first image.
     */
    public static void setPlvImage(ImageView view, int totalPLV, int remainNightVision) {
        int level = 10 / totalPLV * (totalPLV - remainNightVision);
        level = 10 - level;
        int nightImagePLV;
        switch (level) {
            case 0:
            case 1:
                nightImagePLV = R.drawable.img_plv_1;
                break;
            case 2:
                nightImagePLV = R.drawable.img_plv_2;
                break;
            case 3:
                nightImagePLV = R.drawable.img_plv_3;
                break;
            case 4:
                nightImagePLV = R.drawable.img_plv_4;
                break;
            case 5:
                nightImagePLV = R.drawable.img_plv_5;
                break;
            case 6:
                nightImagePLV = R.drawable.img_plv_6;
                break;
            case 7:
                nightImagePLV = R.drawable.img_plv_7;
                break;
            case 8:
                nightImagePLV = R.drawable.img_plv_8;
                break;
            case 9:
                nightImagePLV = R.drawable.img_plv_9;
                break;
            case 10:
                nightImagePLV = R.drawable.img_plv_10;
                break;
            default:
                nightImagePLV = R.drawable.img_plv_1;
                break;
        }
        view.setImageResource(nightImagePLV);
    }

    /**
     * Serial number with the NVR channel id appended when it is positive: serial "AB" on channel 3
     * gives "AB3". This is the per-channel prefix of the saved stream-id keys.
     */
    public static String getChannelSn(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return "";
        }
        String channelSn = cameraInfo.getSnNum();
        if (cameraInfo.getNvrChannelId() > 0) {
            channelSn += cameraInfo.getNvrChannelId();
        }
        return channelSn;
    }

    /**
     * 获取当前直播码流ID，未保存时取默认值
     **/
    public static int getCurrentStreamId(SharedPreferences sp, CameraInfo cameraInfo) {
        // Reads the saved live stream id under the channel key plus "extend", defaulting to
        // getDefaultStreamId. Old saved values "HD" and "SD" map to 0 and 1. A non-numeric saved
        // value is rethrown as RuntimeException, and without preferences or a camera the result is
        // 0.
        int vid = 0;
        if (sp != null && cameraInfo != null) {
            String defaultId = getDefaultStreamId(cameraInfo);
            String videoId = sp.getString(CommonUtils.getChannelSn(cameraInfo) + "extend", defaultId);
            if (videoId.equals("HD")) {
                videoId = "0";
            } else if (videoId.equals("SD")) {
                videoId = "1";
            }
            try {
                vid = Integer.parseInt(videoId);
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }
            Logger.i("TAG", "deviceController-videoId = getCurrentStreamId" + vid);
        } else {
            Logger.i("TAG", "deviceController-videoId = getCurrentStreamId---null" + vid);
        }
        return vid;
    }

    /**
     * Chooses the default live stream id; devTypeID 16 returns "0" at once, and vst 1 keeps "1".
     * Otherwise bps2 is used first, then bps, then msc. With bps2 or msc, key "0" gives "100",
     * else the first of keys 1, 2 and 3 gives 101 to 103. With bps, the bits are tried in a fixed
     * order. When adaptive streaming is supported, its id replaces whatever was chosen, except in
     * the devTypeID 16 case.
     */
    public static String getDefaultStreamId(CameraInfo cameraInfo) {
        if (cameraInfo.getDevTypeID() == 16) {
            return "0";
        }
        String defaultId = "1";
        if (cameraInfo.getVst() != 1) {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                try {
                    BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getBps2());
                    if (!bps2.has("0")) {
                        if (bps2.has("1")) {
                            defaultId = "101";
                        } else if (bps2.has("2")) {
                            defaultId = "102";
                        } else if (bps2.has("3")) {
                            defaultId = "103";
                        }
                    } else
                        defaultId = "100";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (cameraInfo.getBps() > 0) {
                defaultId = "0";
                // bps bits are tried in the order 1, 2, 3, 0, 4, 5, 8, 6, 7, 9; the first set bit
                // gives its index as the id, and none gives "1". Example: bps 9 is "1001", bits 1
                // and 2 are clear and bit 3 is set, so the id is "3".
                String bpsStr = decimalToBinary(cameraInfo.getBps());
                int length = bpsStr.length();
                if (length >= 2 && bpsStr.charAt(length - 2) == '1') {
                    defaultId = "1";
                } else if (length >= 3 && bpsStr.charAt(length - 3) == '1') {
                    defaultId = "2";
                } else if (length >= 4 && bpsStr.charAt(length - 4) == '1') {
                    defaultId = "3";
                } else if (length >= 1 && bpsStr.charAt(length - 1) == '1') {
                    defaultId = "0";
                } else if (length >= 5 && bpsStr.charAt(length - 5) == '1') {
                    defaultId = "4";
                } else if (length >= 6 && bpsStr.charAt(length - 6) == '1') {
                    defaultId = "5";
                } else if (length >= 9 && bpsStr.charAt(length - 9) == '1') {
                    defaultId = "8";
                } else if (length >= 7 && bpsStr.charAt(length - 7) == '1') {
                    defaultId = "6";
                } else if (length >= 8 && bpsStr.charAt(length - 8) == '1') {
                    defaultId = "7";
                } else if (length >= 10 && bpsStr.charAt(length - 10) == '1') {
                    defaultId = "9";
                } else {
                    defaultId = "1";
                }
            } else if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                // Uses bps2 from the msc entry with the smallest v_id; if that yields null, the
                // default stays "1".
                JSONObject bps2 = getBps2FromMsc(cameraInfo);
                if (bps2 != null) {
                    if (!bps2.has("0")) {
                        if (bps2.has("1")) {
                            defaultId = "101";
                        } else if (bps2.has("2")) {
                            defaultId = "102";
                        } else if (bps2.has("3")) {
                            defaultId = "103";
                        }
                    } else {
                        defaultId = "100";
                    }
                }
            }
        }
        Logger.i("CommonUtils", "deviceController-videoId = getDefaultStreamId" + defaultId);
        if (FenrofenDeviceUtil.isSupportAdaptiveStream(cameraInfo)) {
            defaultId = String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId());
            Logger.i("CommonUtils", "deviceController-videoId = getDefaultStreamId----support" + defaultId);
        }
        return defaultId;
    }

    /**
     * 取msc中v_id最小的一项的bps2，解析失败返回null
     */
    public static JSONObject getBps2FromMsc(CameraInfo cameraInfo) {
        // Scans the msc array for the entry with the smallest v_id, the earliest one winning ties,
        // and returns its bps2 object. Any JSONException, such as a missing v_id or bps2, gives
        // null.
        JSONObject bps2 = null;
        BaseJSONArray jsonArray;
        try {
            jsonArray = new BaseJSONArray(cameraInfo.getMsc());
            int v_id = -1, msc_index = 0;
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                int currentVid = jsonObject.getInt("v_id");
                if (j == 0) {
                    v_id = currentVid;
                    msc_index = j;
                } else {
                    if (currentVid < v_id) {
                        v_id = currentVid;
                        msc_index = j;
                    }
                }
            }
            JSONObject object = jsonArray.getJSONObject(msc_index);
            bps2 = object.getJSONObject("bps2");
        } catch (JSONException e) {
        }
        return bps2;
    }

    /**
     * Playback twin of getCurrentStreamId: the key suffix is "extend_playback", the default comes
     * from getDefaultPlaybackStreamId, and there is no HD/SD mapping.
     */
    public static int getCurrentPlaybackStreamId(SharedPreferences sp, CameraInfo cameraInfo) {
        int vid = 0;
        if (sp != null && cameraInfo != null) {
            String defaultId = getDefaultPlaybackStreamId(cameraInfo);
            String videoId = sp.getString(getChannelSn(cameraInfo) + "extend_playback", defaultId);
            try {
                vid = Integer.parseInt(videoId);
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }
            Logger.i("TAG", "playback-videoId = getCurrentPlaybackStreamId" + vid);
        } else {
            Logger.i("TAG", "playback-videoId = getCurrentPlaybackStreamId---null" + vid);
        }
        return vid;
    }

    /**
     * Default playback stream: the lowest resolution listed in pbr, the mirror of
     * getHighestPlaybackStreamId.
     */
    public static String getDefaultPlaybackStreamId(CameraInfo cameraInfo) {
        String defaultId = "0";
        // Devices without playback resolution support take their id from FenrofenDeviceUtil and skip
        // pbr entirely.
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            defaultId = FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo) + "";
            return defaultId;
        }
        // Key n in pbr gives id 100 + n, checked from 0 upward. With none of keys 0 to 4, or with
        // unparsable pbr, the id stays "0".
        try {
            BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getPbr());
            if (bps2.has("0")) {
                defaultId = "100";
            } else if (bps2.has("1")) {
                defaultId = "101";
            } else if (bps2.has("2")) {
                defaultId = "102";
            } else if (bps2.has("3")) {
                defaultId = "103";
            } else if (bps2.has("4")) {
                defaultId = "104";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i("CommonUtils", "playback-videoId = getDefaultPlaybackStreamId" + defaultId);
        return defaultId;
    }

    /**
     * Same as getDefaultPlaybackStreamId but checks pbr keys from 4 down to 0, so the highest
     * present wins: keys 1 and 3 give "103".
     */
    public static String getHighestPlaybackStreamId(CameraInfo cameraInfo) {
        String highestId = "0";
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            highestId = FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo) + "";
            return highestId;
        }
        try {
            BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getPbr());
            if (bps2.has("4")) {
                highestId = "104";
            } else if (bps2.has("3")) {
                highestId = "103";
            } else if (bps2.has("2")) {
                highestId = "102";
            } else if (bps2.has("1")) {
                highestId = "101";
            } else if (bps2.has("0")) {
                highestId = "100";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i("CommonUtils", "playback-videoId = getHighestPlaybackStreamId" + highestId);
        return highestId;
    }

    /**
     * Alternative default that prefers the second stream. With bps2 it tries key 1, then 2, then
     * 3, and finally 0. With bps, bits 0, 4, 5, 8, 6, 7 and 9 return at once, then bits 1 to 3 are
     * tried; bps 6 gives "1", and no set bit gives "0". vst 1 gives "0", and there is no
     * devTypeID, msc or adaptive handling.
     */
    public static String getDefaultStreamId2(CameraInfo cameraInfo) {
        String defaultId = "0";
        if (cameraInfo.getVst() != 1) {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                try {
                    BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getBps2());
                    if (bps2.has("1")) {
                        defaultId = "101";
                    } else if (bps2.has("2")) {
                        defaultId = "102";
                    } else if (bps2.has("3")) {
                        defaultId = "103";
                    } else if (bps2.has("0")) {
                        defaultId = "100";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (cameraInfo.getBps() > 0) {
                String bpsStr = decimalToBinary(cameraInfo.getBps());
                int length = bpsStr.length();
                if (length >= 1 && bpsStr.charAt(length - 1) == '1') {
                    defaultId = "0";
                    return defaultId;
                } else if (length >= 5 && bpsStr.charAt(length - 5) == '1') {
                    defaultId = "4";
                    return defaultId;
                } else if (length >= 6 && bpsStr.charAt(length - 6) == '1') {
                    defaultId = "5";
                    return defaultId;
                } else if (length >= 9 && bpsStr.charAt(length - 9) == '1') {
                    defaultId = "8";
                    return defaultId;
                } else if (length >= 7 && bpsStr.charAt(length - 7) == '1') {
                    defaultId = "6";
                    return defaultId;
                } else if (length >= 8 && bpsStr.charAt(length - 8) == '1') {
                    defaultId = "7";
                    return defaultId;
                } else if (length >= 10 && bpsStr.charAt(length - 10) == '1') {
                    defaultId = "9";
                    return defaultId;
                }
                if (length >= 2 && bpsStr.charAt(length - 2) == '1') {
                    defaultId = "1";
                } else if (length >= 3 && bpsStr.charAt(length - 3) == '1') {
                    defaultId = "2";
                } else if (length >= 4 && bpsStr.charAt(length - 4) == '1') {
                    defaultId = "3";
                }
            }
        }
        return defaultId;
    }

    /**
     * True when currentVideoId equals the stream id of the first entry of getVideoTypeList; an
     * empty list gives false.
     */
    public static boolean isMinimumResolution(Context mContext, int currentVideoId, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = getVideoTypeList(mContext, cameraInfo);
        if (videoTypeList.size() > 0) {
            VideoTypeInfo videoTypeInfo = videoTypeList.get(0);
            return videoTypeInfo != null && String.valueOf(currentVideoId).equals(videoTypeInfo.getStreamId());
        }
        return false;
    }

    /**
     * Lists the live stream choices. vst 1 gives a single HD entry with id "0". Otherwise bps2,
     * then msc, feed getVideoTypeListNew. A bps other than 0 and -1 is mapped bit by bit, and
     * anything else gets the first two default types.
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeList(Context context, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        if (cameraInfo == null) {
            return videoTypeList;
        }
        if (cameraInfo.getVst() == 1) {
            VideoTypeInfo hdInfo = new VideoTypeInfo();
            hdInfo.setStreamId("0");
            hdInfo.setVideoTypeName(context.getString(R.string.device_preview_hd));
            videoTypeList.add(hdInfo);
        } else if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
            videoTypeList = getVideoTypeListNew(context,
                    context.getResources().getStringArray(R.array.device_video_type_name_bps2),
                    context.getResources().getStringArray(R.array.device_video_stream_id_bps2), cameraInfo.getBps2(), cameraInfo);
        } else if (!TextUtils.isEmpty(cameraInfo.getMsc()) && getBps2FromMsc(cameraInfo) != null) {
            videoTypeList = getVideoTypeListNew(context,
                    context.getResources().getStringArray(R.array.device_video_type_name_bps2),
                    context.getResources().getStringArray(R.array.device_video_stream_id_bps2),
                    getBps2FromMsc(cameraInfo).toString(), cameraInfo);
        } else if (cameraInfo.getBps() != 0 && cameraInfo.getBps() != -1) {
            String[] streamTypes = context.getResources().getStringArray(R.array.device_video_stream_type_cap);
            ArrayList<VideoTypeInfo> allTypes = getVideoTypeList(cameraInfo.getVer() >= 23
                    ? context.getResources().getStringArray(R.array.device_video_type_name)
                    : context.getResources().getStringArray(R.array.device_video_type_cap), streamTypes);
            String binary = decimalToBinary(cameraInfo.getBps());
            int length = binary.length();
            // each set bit (ignoring the lowest one) enables the matching stream type
            for (int i = binary.length() - 2; i >= 0; i--) {
                // index is the bit position minus one, so bit 1 maps to allTypes[0] and bit 2 to
                // allTypes[1]. Example: bps 6 is "110", so i=1 adds allTypes[0] and i=0 adds
                // allTypes[1]. allTypes needs an entry for the highest set bit.
                int index = length - i - 2;
                if (index >= 0 && String.valueOf(binary.charAt(i)).equals("1")) {
                    videoTypeList.add(allTypes.get(index));
                }
            }
            // A bps with only bit 0 set, such as 1, leaves the list empty, so the two default
            // types are used.
            if (videoTypeList.size() == 0) {
                ArrayList<VideoTypeInfo> defaultTypes = getVideoTypeList(context.getResources()
                        .getStringArray(R.array.device_video_type),
                        context.getResources().getStringArray(R.array.device_video_stream_type));
                videoTypeList.add(defaultTypes.get(0));
                videoTypeList.add(defaultTypes.get(1));
            }
        } else {
            ArrayList<VideoTypeInfo> defaultTypes = getVideoTypeList(context.getResources()
                    .getStringArray(R.array.device_video_type),
                    context.getResources().getStringArray(R.array.device_video_stream_type));
            videoTypeList.add(defaultTypes.get(0));
            videoTypeList.add(defaultTypes.get(1));
        }
        return videoTypeList;
    }

    /**
     * Playback choices come only from pbr; isPlayback=true keeps the adaptive entry out.
     */
    public static ArrayList<VideoTypeInfo> getPlaybackVideoTypeList(Context context, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        if (cameraInfo == null) {
            return videoTypeList;
        }
        return getVideoTypeListNew(context, context.getResources().getStringArray(R.array.device_video_type_name_bps2),
                context.getResources().getStringArray(R.array.device_video_stream_id_bps2), cameraInfo.getPbr(), cameraInfo, true);
    }

    /**
     * Pairs names with stream ids by index, so streamIds must be at least as long as names.
     */
    private static ArrayList<VideoTypeInfo> getVideoTypeList(String[] names, String[] streamIds) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            VideoTypeInfo typeInfo = new VideoTypeInfo();
            typeInfo.setStreamId(String.valueOf(streamIds[i]));
            typeInfo.setVideoTypeName(names[i]);
            videoTypeList.add(typeInfo);
        }
        return videoTypeList;
    }

    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(Context context, String[] names, String[] streamIds, String bps2,
            CameraInfo cameraInfo) {
        return getVideoTypeListNew(context, names, streamIds, bps2, cameraInfo, false);
    }

    /**
     * For each index i of names, adds an entry when the JSON has key i, using streamIds[i] as its
     * id. The "102" entry is relabelled by the resolution getPixel reads for stream 102. 4,500,000
     * pixels or more give the 5MP label; otherwise a side of 2000 or more gives the QHD label.
     * Example: 2560x1440 is 3,686,400 pixels, so QHD, while 2880x1620 is 4,665,600, so 5MP. Live
     * lists with adaptive support get an auto entry last, and invalid JSON gives an empty list.
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(Context context, String[] names, String[] streamIds, String bps2,
            CameraInfo cameraInfo, boolean isPlayback) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        try {
            if (names.length > 0 && streamIds.length > 0) {
                BaseJSONObject jsonObject = new BaseJSONObject(bps2);
                for (int i = 0; i < names.length; i++) {
                    if (jsonObject.has(String.valueOf(i))) {
                        VideoTypeInfo typeInfo = new VideoTypeInfo();
                        typeInfo.setStreamId(streamIds[i]);
                        typeInfo.setVideoTypeName(names[i]);
                        if ("102".equals(streamIds[i])) {
                            try {
                                ArrayList<Integer> pixelList = getPixel(bps2, 102, 0);
                                if (pixelList != null && pixelList.size() == 2) {
                                    if (pixelList.get(0).intValue() * pixelList.get(1).intValue() >= 4500000) {
                                        typeInfo.setVideoTypeName(context.getString(R.string.device_preview_5mp));
                                    } else if (pixelList.get(0).intValue() >= 2000 || pixelList.get(1).intValue() >= 2000) {
                                        typeInfo.setVideoTypeName(context.getString(R.string.device_preview_qhd));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        videoTypeList.add(typeInfo);
                    }
                }
                if (!isPlayback && FenrofenDeviceUtil.isSupportAdaptiveStream(cameraInfo)) {
                    VideoTypeInfo autoInfo = new VideoTypeInfo();
                    autoInfo.setStreamId(String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId()));
                    autoInfo.setVideoTypeName(context.getString(R.string.device_play_auto));
                    videoTypeList.add(autoInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoTypeList;
    }

    /**
     * Logout cleanup, in order: MQTT preferences, the current user's non-core cache time and
     * device-status time, every MMKV key listed comma-separated under MMKV_LOGIN_OUT_CLEAR, saved
     * cloud passwords, then the whole login preferences. The user-keyed steps go through
     * getUserIdTag, which yields 0 or an empty string when no user is loaded. If the login
     * preferences are null, it returns before finishing the bell-call screen and resetting the
     * open API server.
     */
    public static void clearAutoLoginData() {
        clearMqttData();
        PreferenceUtils.getInstance().setNonCoreInfoCache(getUserIdTag(), 0L);
        String clearKeys = MMKVUtil.getData(MMKVUtil.MMKV_LOGIN_OUT_CLEAR);
        if (!TextUtils.isEmpty(clearKeys)) {
            MMKVUtil.deleteData(clearKeys.split(","));
        }
        MMKVUtil.setCurrentTime(getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0L);
        CloudPwdHelper.clearAllPwd();
        SharedPreferences loginSharedPreferences = getLoginSharedPreferences();
        if (loginSharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = loginSharedPreferences.edit();
        editor.clear();
        editor.apply();
        ((BellCallActivitynterface) ARouter.getInstance().build("/app/bell/activity/finish").navigation()).finish();
        FenrofenSmartSdk.fenrofenPlatOpenApiServer = "";
    }

    /**
     * Stores scene ids as a JSON list in list order; add(i, ...) with i equal to the current size
     * appends.
     */
    public static void saveManualSceneSortList(List<HomeScene> sceneList) {
        List<Object> sortIds = new ArrayList<>();
        for (int i = 0; i < sceneList.size(); i++) {
            sortIds.add(i, sceneList.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveManualSceneSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(sortIds));
    }

    public static void saveAutoSceneSortList(List<HomeScene> sceneList) {
        List<Object> sortIds = new ArrayList<>();
        for (int i = 0; i < sceneList.size(); i++) {
            sortIds.add(i, sceneList.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveAutoSceneSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(sortIds));
    }

    /**
     * Reorders by the saved manual order and saves the result, so ids of deleted scenes drop out
     * and new scenes are recorded at the front.
     */
    public static List<HomeScene> sortManualSceneList(List<HomeScene> sceneList) {
        List<HomeScene> sortedList = sortSceneList(sceneList, PreferenceUtils.getInstance().getManualSceneSortList());
        saveManualSceneSortList(sortedList);
        return sortedList;
    }

    public static List<HomeScene> sortAutoSceneList(List<HomeScene> sceneList) {
        List<HomeScene> sortedList = sortSceneList(sceneList, PreferenceUtils.getInstance().getAutoSceneSortList());
        saveAutoSceneSortList(sortedList);
        return sortedList;
    }

    /**
     * 按保存的顺序排列场景，未记录的场景放在最前面
     */
    public static List<HomeScene> sortSceneList(List<HomeScene> sceneList, String sortJson) {
        // Works on the input list and returns it. Saved ids are kept only if the list has them, in
        // saved order. Each is swapped into its slot and the remaining scenes are rotated to the
        // front. A blank saved id, or no matching ids, returns the list unchanged. Example: saved
        // [s2, s1] and list [s1, s2, s3] gives [s3, s2, s1].
        if (TextUtils.isEmpty(sortJson)) {
            return sceneList;
        }
        ArrayList<String> savedIds = com.fenrofen.sdk.utils.GsonUtil.fromJson(sortJson, new TypeToken<ArrayList<String>>() {});
        List<String> existIds = new ArrayList<>();
        for (int i = 0; i < savedIds.size(); i++) {
            String id = savedIds.get(i);
            if (TextUtils.isEmpty(id)) {
                return sceneList;
            }
            for (int j = 0; j < sceneList.size(); j++) {
                if (id.equals(sceneList.get(j).getSceneBean().getId())) {
                    existIds.add(id);
                    break;
                }
            }
        }
        if (existIds.size() == 0) {
            return sceneList;
        }
        for (int i = 0; i < existIds.size(); i++) {
            String id = existIds.get(i);
            int j = 0;
            while (j < sceneList.size()) {
                if (!id.equals(sceneList.get(j).getSceneBean().getId())) {
                    j++;
                    continue;
                }
                if (i != j) {
                    Collections.swap(sceneList, j, i);
                }
                break;
            }
        }
        if (sceneList.size() > existIds.size()) {
            int newCount = sceneList.size() - existIds.size();
            for (int j = 0; j < newCount; j++) {
                sceneList.add(0, sceneList.remove(sceneList.size() - 1));
            }
        }
        return sceneList;
    }

    /**
     * Name shown for an alert's channel; channel 0 or below means the device itself. Otherwise a
     * name saved under "deviceID-channel" wins. The fallback is the localized channel word, the
     * number, two spaces and the device name, so channel 3 of "Yard" becomes that word followed by
     * "3  Yard".
     */
    public static String getNvrChannelName(Context context, DeviceMessageStatus deviceMessageStatus) {
        if (context == null || deviceMessageStatus == null) return "";
        if (deviceMessageStatus.getChannel() <= 0) {
            return deviceMessageStatus.getDeviceName();
        }
        String key = deviceMessageStatus.getDeviceID() + "-" + deviceMessageStatus.getChannel();
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + deviceMessageStatus.getChannel() + "  " + deviceMessageStatus.getDeviceName();
        }
        return channelName;
    }

    /**
     * Same rules with the channel as text; non-numeric text counts as 0 and shows the device name.
     * The lookup key uses the raw text, so "03" looks up "ID-03" while it counts as channel 3.
     */
    public static String getNvrChannelName(Context context, DevicesWithNewestMsg deviceMessage) {
        if (context == null || deviceMessage == null) return "";
        int chanel;
        try {
            chanel = Integer.parseInt(deviceMessage.channel);
        } catch (NumberFormatException e) {
            chanel = 0;
        }
        if (chanel <= 0) {
            return deviceMessage.deviceName;
        }
        String key = deviceMessage.deviceID + "-" + deviceMessage.channel;
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + deviceMessage.channel + "  " + deviceMessage.deviceName;
        }
        return channelName;
    }

    /**
     * 是否新的分辨率规则
     *
     * @param cameraInfo
     * @param streamid
     * @param type
     * @return
     */
    public static boolean isNewPixel(CameraInfo cameraInfo, int streamid, int type) {
        // Compares width / 16 with height / 9 in integer math; different quotients mean the size
        // is off the 16:9 grid. 1920x1080 gives 120 and 120, so false, and 2560x1920 gives 160 and
        // 213, so true. No resolution gives false.
        ArrayList<Integer> pixelList = getPixel(cameraInfo, streamid, type);

        boolean isNewPixel = false;
        if (pixelList != null && pixelList.size() == 2) {
            isNewPixel = (pixelList.get(0).intValue() / 16) != (pixelList.get(1).intValue() / 9);
        }

        return isNewPixel;
    }

    /**
     * Null when the camera or its bps2 is missing; otherwise bps2 is parsed for the stream.
     */
    public static ArrayList<Integer> getPixel(CameraInfo cameraInfo, int streamid, int type) {
        if (cameraInfo == null || TextUtils.isEmpty(cameraInfo.getBps2())) {
            return null;
        }
        return getPixel(cameraInfo.getBps2(), streamid, type);
    }

    /**
     * 给定streamid , bps2 得到分辨率
     *
     * @param bps2
     * @param streamid
     * @param type     0  预览 1回放
     * @return list[0]横向  list[1]竖向
     */
    public static ArrayList<Integer> getPixel(String bps2, int streamid, int type) {
        // Chooses a bps2 key, then parses its "WxH@..." value into [W, H]: "1920x1080@25" gives
        // [1920, 1080]. For live (type 0), the adaptive id takes the smallest numeric key of at
        // least 1 (0 if none), an id of 100 or more takes id - 100, and anything else takes "1".
        // For playback, the first of keys 1, 2 and 3 present is used, else "1". A missing key, a
        // value without "x" or invalid JSON gives null.
        ArrayList<Integer> pixelList = new ArrayList<>();
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(bps2);
            String key = "3";
            if (type == 0) {

                if(streamid==FenrofenDeviceUtil.getAdaptiveStreamId()){
                    // The keys are read through fastjson's inner map so they can all be collected
                    // and sorted numerically; non-numeric keys are skipped.
                    com.alibaba.fastjson.JSONObject jsonObject1=JSON.parseObject(bps2);
                    Map<String, Object> map=jsonObject1.getInnerMap();
                    Set<String> set=map.keySet();
                    List<Integer> bpsType=new ArrayList<>();
                    for (String str:set){
                        try{
                            bpsType.add(Integer.parseInt(str));
                        }catch (NumberFormatException e){
                            //不添加
                        }
                    }
                    Collections.sort(bpsType);

                    int result=0;
                    for(int i=0;i<bpsType.size();i++){
                        if(bpsType.get(i)>=1){//最小一条线
                            result=bpsType.get(i);
                            break;
                        }
                    }
                    key=String.valueOf(result);


                }else if (streamid >= 100) {
                    key = String.valueOf(streamid - 100);
                } else {
                    key = "1";
                }
            } else {
                if (jsonObject.has("1")) {
                    key = "1";
                } else if (jsonObject.has("2")) {
                    key = "2";
                } else if (jsonObject.has("3")) {
                    key = "3";
                } else {

                    key = "1";
                }
            }
            Logger.i("tag","--->videoId: "+key);
            if (jsonObject.has(key)) {
                String pixel = jsonObject.optString(key);
                if (!TextUtils.isEmpty(pixel)) {
                    String[] pixels = pixel.split("x");
                    if (pixels != null && pixels.length >= 2) {
                        int a = Integer.parseInt(pixels[0]);
                        int b = Integer.parseInt(pixels[1].split("@")[0]);
                        pixelList.add(a);
                        pixelList.add(b);
                        return pixelList;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否支持自适应画面
     *
     * @return
     */
    public static boolean isAdaptPreview(CameraInfo cameraInfo) {
        // True only on a narrow screen showing a stream whose second dimension is at least its
        // first. The screen is narrow when height * 10 / width in integer math is 19 or less: 1920
        // by 1080 gives 17, while 2400 by 1080 gives 22. A missing resolution throws inside the
        // try and yields false.
        Logger.i("tag", "isAdaptPreview--w:" + Constant.width + " h:" + Constant.height);

        if (cameraInfo == null) {
            return false;
        }

        boolean isAdaptPreview = false;
        boolean isNarrowScreen = false;
        boolean isWidePixel = false;

        //当前手机屏幕为窄屏
        if (Constant.height * 10 / Constant.width <= 19) {
            isNarrowScreen = true;
        }

        try {
            String streamid = getDefaultStreamId(cameraInfo);

            ArrayList<Integer> pixelList = getPixel(cameraInfo, Integer.parseInt(streamid), 0);

            // 横屏
            if (pixelList.get(1) >= pixelList.get(0)) {
                isWidePixel = true;
            }

            isAdaptPreview = isNarrowScreen && isWidePixel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAdaptPreview;
    }

    /**
     * 获取历史视频的开关状态
     */
    public static int getHistoryEnable(long id) {
        // Reads a JSON array of {deviceId, evt} objects from MMKV and returns evt for the entry
        // whose deviceId equals id as text. No stored data, no match, or a parse failure before
        // the match gives 0; entries parsed before a failure are still searched.
        String idabdEvt = MMKVUtil.getData("IS_PULL_HIOSTROY_INTERFACE");
        if (idabdEvt == null)
            return 0;

        List<DeviceIdAndHistoryEnable> DeviceIdandEvt = new ArrayList<>();
        try {
            String array = JSON.toJSON(idabdEvt).toString();
            BaseJSONArray jsonArray = new BaseJSONArray(array);
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceIdAndHistoryEnable my = new DeviceIdAndHistoryEnable();
                String c = jsonArray.optString(i);
                BaseJSONObject jsonObject = new BaseJSONObject(c);
                my.setDeviceId(jsonObject.optString("deviceId"));
                my.setEvt(jsonObject.optInt("evt"));
                DeviceIdandEvt.add(my);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (DeviceIdandEvt.size() > 0) {
            for (int i = 0; i < DeviceIdandEvt.size(); i++) {
                if (DeviceIdandEvt.get(i).getDeviceId().equals(String.valueOf(id))) {

                    return DeviceIdandEvt.get(i).getEvt();
                }
            }
        }
        return 0;
    }


    /**
     * Same naming rules as the other getNvrChannelName overloads, taking plain values; channel 0
     * or below returns deviceName.
     */
    public static String getNvrChannelName(Context context, String deviceName, String deviceID, int channel) {
        if (context == null) return "";
        if (channel <= 0) {
            return deviceName;
        }
        String key = deviceID + "-" + channel;
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + channel + "  " + deviceName;
        }
        return channelName;
    }

    /**
     * CameraInfo form of the same rules, with the channel taken from getNvrChannelId.
     */
    public static String getNvrChannelName(Context context, CameraInfo cameraInfo) {

        if (context == null || cameraInfo == null) return "";
        if (cameraInfo.getNvrChannelId() <= 0) {
            return cameraInfo.getDeviceName();
        }
        String key = cameraInfo.getDeviceID() + "-" + cameraInfo.getNvrChannelId();
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + cameraInfo.getNvrChannelId() + "  " + cameraInfo.getDeviceName();
        }
        return channelName;
    }

    /**
     * True when the text is standard padded Base64 whose decoded UTF-8 text is printable ASCII
     * only, codes 32 to 126. The regex needs a multiple of four characters and at least four, so
     * an empty string fails; decoded newlines and tabs also fail.
     */
    public static boolean checkBase64(String base64) {
        String decode;
        boolean flag = base64.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
        if (flag) {
            try {
                decode = new String(Base64.decode(base64.getBytes(), Base64.DEFAULT), StandardCharsets.UTF_8);
                char[] list = decode.toCharArray();

                // charToByteAscii2 keeps only each character's low 8 bits, so the range test sees
                // that byte: é, U+00E9, becomes -23 and fails.
                for (int i = 0; i < decode.toCharArray().length; i++) {
                    if (charToByteAscii2(list[i]) < 32 ||
                            charToByteAscii2(list[i]) > 126) {
                        return false;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return flag;
    }

    /**
     * The user's country code, or the device's default country when no user is loaded or the code
     * is empty.
     */
    public static String getCountryCode() {
        String countryCode = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            countryCode = FenrofenUser.getInstance().getUserInfo().getCountryCode();
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
        return countryCode;
    }

    /**
     * "CN" gives the fullwidth yuan sign, and every other country gives "$".
     */
    public static String getDefaultSymbol() {
        boolean isChina = "CN".equals(getCountryCode());
        String currencyUnit = "$";
        if (isChina) {
            currencyUnit = "\uffe5";
        }
        return currencyUnit;
    }

    /**
     * Unlike getDefaultSymbol, it looks only at the user's code, so a logged-out user never counts
     * as a China account.
     */
    public static boolean isChinaAccount() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null && "CN".equals(userInfo.getCountryCode());
    }

    /**
     * 获取wifi的状态
     *
     * @param ctx
     * @return
     */
    public static boolean getWlanStatus(Context ctx) {
        // Whether the Wi-Fi radio is switched on, not whether a network is connected.
        WifiManager manager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        return manager.isWifiEnabled();
    }

    /**
     * Returns the cached upgrade info while cacheTime plus devVersionCache seconds lies in the
     * future, else null; an expired entry stays stored. Example: saved at T with devVersionCache
     * 3600, it is used until T + 3,600,000 ms.
     */
    public static DeviceUpgradeInfo getFirmwareVersionCache(String sn) {
        DeviceUpgradeInfo upgradeLocalCache;
        String upgradeInfo = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + sn);
        if (!TextUtils.isEmpty(upgradeInfo)) {
            upgradeLocalCache = GsonUtil.fromJson(upgradeInfo, DeviceUpgradeInfo.class);
            long currentTime = System.currentTimeMillis();
            Logger.i("firmwareVersionCache", "get cache=" + upgradeLocalCache.getCacheTime() + " " + FenrofenSmartSdk.devVersionCache + " " + currentTime);
            long savedTime = upgradeLocalCache.getCacheTime() + FenrofenSmartSdk.devVersionCache * 1000L;
            if (savedTime > currentTime) {
                Logger.i("firmwareVersionCache", "use cache");
                return upgradeLocalCache;
            }
        }
        return null;
    }

    /**
     * Stamps the passed object with the current time before storing it as JSON, so the caller's
     * object is changed too.
     */
    public static void saveFirmwareVersionCache(String sn, DeviceUpgradeInfo upgradeInfo) {
        long currentTime = System.currentTimeMillis();
        Logger.i("firmwareVersionCache", "save sn=" + sn + " currentTime=" + currentTime);
        upgradeInfo.setCacheTime(currentTime);
        String save = GsonUtil.toJson(upgradeInfo);
        MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + sn, save);
    }

    public static void removeFirmwareVersionCache(String sn) {
        Logger.i("firmwareVersionCache", "remove sn=" + sn);
        MMKVUtil.deleteData("CACHE_FIRMWARE_VERSION_" + sn);
    }

    /**
     * Looks in the per-serial firmware folder and checks only the first .bin file, taking its name
     * without ".bin" as the version. An update is reported when "<version>.temp" exists and the
     * stored value for the serial is non-empty and differs from that version. The result carries
     * the stored description, the version and the .bin path; otherwise it is null.
     */
    public static DeviceUpgradeInfo getHuntNewVersion(String sn) {
        DeviceUpgradeInfo deviceUpgradeInfo = null;
        File firmFile = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn);
        if (firmFile.exists()) {
            List<String> urlList = FileUtil.getFilesAllName(FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn);
            if (urlList != null) {
                // only the first .bin file is checked
                for (String url : urlList) {
                    if (url.endsWith(".bin")) {
                        int index = url.lastIndexOf("/");
                        if (index >= 0) {
                            String firmVersion = url.substring(index + 1, url.length() - 4);
                            String reciveOverPath = FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn + "/" + firmVersion + ".temp";//下载完成后会生成temp文件
                            File tempFile = new File(reciveOverPath);
                            String curFormVersion = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + sn);
                            Logger.i("getHuntNewVersion", "cur=:" + curFormVersion + " firmware=" + firmVersion);
                            if (tempFile.exists() && !TextUtils.isEmpty(curFormVersion) && !curFormVersion.equals(firmVersion)) {
                                //有新的固件版本
                                deviceUpgradeInfo = new DeviceUpgradeInfo();
                                String description = MMKVUtil.getData("CACHE_HUNT_UPDATE_DES_" + sn);
                                deviceUpgradeInfo.setUpgradeDescription(description);
                                deviceUpgradeInfo.setNewVersion(firmVersion);
                                deviceUpgradeInfo.setUpgradeUrl(url);
                            }
                        }
                        break;
                    }
                }
            }
        }
        return deviceUpgradeInfo;
    }

    /**
     * Seconds from a "yyyy-MM-dd HH:mm:ss" time until now. Now is formatted and parsed again so
     * both ends drop milliseconds. Future times give negative values, and a parse failure gives
     * -1; the default locale and time zone apply.
     */
    public static long getTime(String user_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long see_second = -1;
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            see_second = (sdf.parse(sdf.format(new Date())).getTime() - l) / 1000;
        } catch (Exception e) {
        }
        return see_second;
    }

    public static String getHuntDeviceName(String sn) {
        // Looks up a device name by serial in the current user's cached list. A loaded user is
        // required, because its id is read directly. An empty string comes back when nothing
        // matches or the cache cannot be read.
        String huntCache = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (huntCache != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(huntCache);
                List<CameraInfo> cameraInfos = JsonUtil.getHuntCameraINfo(jsonArray);
                for (int i = 0; i < cameraInfos.size(); i++) {
                    if (cameraInfos.get(i).getSnNum().equals(sn)) {
                        return cameraInfos.get(i).getDeviceName();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Renames the first device with the serial and writes the whole list back as Gson JSON;
     * without a match nothing is written.
     */
    public static void setHuntDeviceName(String sn, String name) {
        String huntCache = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (huntCache != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(huntCache);
                List<CameraInfo> cameraInfos = JsonUtil.getHuntCameraINfo(jsonArray);
                for (int i = 0; i < cameraInfos.size(); i++) {
                    if (cameraInfos.get(i).getSnNum().equals(sn)) {
                        cameraInfos.get(i).setDeviceName(name);
                        MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING,com.fenrofen.sdk.utils.GsonUtil.toJson(cameraInfos));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Removes every cached entry with the device's id and writes the list back. It then blanks the
     * device's token entry and deletes the firmware cache, update-dialog flag and update
     * description stored for its serial.
     */
    public static void deleteHuntCamera(CameraInfo info) {
        if (info == null) {
            return;
        }
        String huntCache = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (huntCache != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(huntCache);
                List<CameraInfo> cameraInfos = JsonUtil.getHuntCameraINfo(jsonArray);
                for (Iterator<CameraInfo> it = cameraInfos.iterator(); it.hasNext(); ) {
                    CameraInfo cameraInfo = it.next();
                    if (cameraInfo.getDeviceID().equals(info.getDeviceID())) {
                        it.remove();
                    }
                }
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING,com.fenrofen.sdk.utils.GsonUtil.toJson(cameraInfos));
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + info.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING, "");
                MMKVUtil.deleteData("CACHE_FIRMWARE_VERSION_" + info.getSnNum());
                MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + info.getSnNum());
                MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DES_" + info.getSnNum());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取时区
     */
    public static int getTimeZone() {
        // Returns the local UTC offset in whole hours, DST included. For UTC+8, timeZone becomes
        // -8 and the calendar is shifted by -8 hours and -8 ms, so its distance from nowTime is
        // about 8 hours and the quotient is 8. UTC-5 gives -5, and half-hour zones lose the half,
        // so UTC+5:30 gives 5.
        Date nowTime = new Date();
        Calendar calendar = Calendar.getInstance();
        int timeZone = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        timeZone = -(timeZone / 3600000 + dstOffset / 3600000);
        calendar.add(Calendar.MILLISECOND, timeZone);
        calendar.add(Calendar.HOUR, timeZone);
        long timeInMillis = calendar.getTimeInMillis();
        Long aLong = nowTime.getTime() - timeInMillis;
        return Long.valueOf(aLong / 3600000).intValue();
    }

    /**
     * @uri  图片路径
     */
    public static Bitmap decodeUri(String uri,int width,int height) {
        // Decodes an image file scaled down for roughly width x height. The first pass reads only
        // the bounds; inSampleSize then grows by one while either side divided by it exceeds 1.4
        // times the target. Example: 4000x3000 for 1000x1000 stops at 3, since 4000/3 is 1333.
        // BitmapFactory rounds the sample down to a power of two, so 2 is used. RGB_565 halves
        // memory and drops alpha, and any decode error, OutOfMemoryError included, gives null.
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri, opts);
        int inSampleSize = 1;

        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            if ((opts.outWidth / inSampleSize > width && opts.outWidth / inSampleSize > width * 1.4)
                    || (opts.outHeight / inSampleSize > height && opts.outHeight / inSampleSize > height * 1.4)) {
                inSampleSize++;
            } else {
                break;
            }
        }
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            bitmap = BitmapFactory.decodeFile(uri, opts);
        } catch (Throwable e) {
            bitmap = null;
            e.printStackTrace();
        }


        return bitmap;
    }

    /**
     * Stores the bind info per user id; does nothing without a loaded user.
     */
    public static void setServiceBindInfo(String serviceBindInfo) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setServiceBindInfo(FenrofenUser.getInstance().getUserInfo().getUserID(), serviceBindInfo);
        }
    }

    /**
     * Returns an empty string without a loaded user.
     */
    public static String getServiceBindInfo() {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            return PreferenceUtils.getInstance().getServiceBindInfo(FenrofenUser.getInstance().getUserInfo().getUserID());
        }
        return "";
    }

    public static void setBindToServiceTime(long time) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceTime(FenrofenUser.getInstance().getUserInfo().getUserID(), time);
        }
    }

    /**
     * True when the stored bind time for the user falls on today, as TimeUtil.isToday decides;
     * false without a user.
     */
    public static boolean getBindToServiceToday() {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            return TimeUtil.isToday(PreferenceUtils.getInstance().getBindToServiceTime(FenrofenUser.getInstance().getUserInfo().getUserID()));
        }
        return false;
    }


    public static void setBindToServiceDialog(boolean show) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceDialog(FenrofenUser.getInstance().getUserInfo().getUserID(), show);
        }
    }

    /**
     * True when the user's stored dialog flag is set and at least one of the cloud, AI and 4G
     * entries in enjoyInfo asks to jump.
     */
    public static boolean getBindToServiceDialog(EnjoyInfo enjoyInfo) {
        return FenrofenUser.getInstance().getUserInfo() != null && PreferenceUtils.getInstance().getBindToServiceDialog(FenrofenUser.getInstance().getUserInfo().getUserID())
                && enjoyInfo != null && ((enjoyInfo.getCloudEnjoy() != null && enjoyInfo.getCloudEnjoy().isJump())
                || (enjoyInfo.getAiEnjoy() != null && enjoyInfo.getAiEnjoy().isJump())
                || (enjoyInfo.getFourGEnjoy() != null && enjoyInfo.getFourGEnjoy().isJump()));
    }


    public static void setBindToServiceTips(boolean show) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceTips(FenrofenUser.getInstance().getUserInfo().getUserID(), show);
        }
    }

    /**
     * Same test as getBindToServiceDialog, using the tips flag and the EnjoyInfo parsed from the
     * stored bind info; no stored info gives false.
     */
    public static boolean getBindToServiceTips() {
        String serviceBindInfo = getServiceBindInfo();
        EnjoyInfo enjoyInfo = null;
        if (!TextUtils.isEmpty(serviceBindInfo)) {
            enjoyInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(serviceBindInfo, EnjoyInfo.class);
        }
        return FenrofenUser.getInstance().getUserInfo() != null && PreferenceUtils.getInstance().getBindToServiceTips(FenrofenUser.getInstance().getUserInfo().getUserID())
                && enjoyInfo != null && ((enjoyInfo.getCloudEnjoy() != null && enjoyInfo.getCloudEnjoy().isJump())
                || (enjoyInfo.getAiEnjoy() != null && enjoyInfo.getAiEnjoy().isJump())
                || (enjoyInfo.getFourGEnjoy() != null && enjoyInfo.getFourGEnjoy().isJump()));
    }


    /**
     * 缓存设备中是否有自己名下 sba 大于 0 的蓝牙底座或NVR
     */
    public static boolean hasBleBaseOrNvr() {
        // True when the cached device list has at least one owned NVR or base whose sba is above
        // 0.
        List<CameraInfo> cameraInfos = new ArrayList<>();
        for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
            if (info.isMaster() && info.getSba() > 0 && (FenrofenDeviceUtil.isNvrOrBase(info))) {
                cameraInfos.add(info);
            }
        }
        return !cameraInfos.isEmpty();
    }

    /**
     * 是否享受非核心免流
     */
    public static boolean hasDataFree(String deviceId) {
        // Parses the non-core info stored for the user (tag 0 when logged out) and checks whether
        // this device, compared by id as text, has free flow.
        long tag = FenrofenUser.getInstance().getUserInfo() != null ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0;
        NonCoreInfo nonCoreInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(PreferenceUtils.getInstance().getNonCoreInfoData(tag), NonCoreInfo.class);
        if (nonCoreInfo != null && !nonCoreInfo.getDeviceList().isEmpty()) {
            for (NonCoreInfo.NonCoreBean bean : nonCoreInfo.getDeviceList()) {
                if (String.valueOf(bean.getDeviceID()).equals(deviceId) && bean.isFreeFlow()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Bottom sheet whose start button dismisses it and finishes the hosting screen. mContext must
     * be a BaseActivity, or the cast inside the click throws. NoDoubleClickUtil ignores repeated
     * taps.
     */
    public static ButtomFullDialogView showPetFoodLowPowerDialog(Context mContext) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pet_food_low_power, null, false);
            ButtomFullDialogView dialog = new ButtomFullDialogView(mContext, view, false);
            TextView btnStart = view.findViewById(R.id.tv_start);
            btnStart.setOnClickListener(v -> {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss();
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    baseActivity.finish();
                }
            });
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Bottom sheet whose button dismisses it and opens the main activity route, with the same
     * double-tap guard.
     */
    public static ButtomFullDialogView showScreenConnectStatusDialog(Context mContext) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_screen_connect_status, null, false);
            ButtomFullDialogView dialog = new ButtomFullDialogView(mContext, view, false);
            TextView btnStart = view.findViewById(R.id.tv_start);
            btnStart.setOnClickListener(v -> {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss();
                    ARouterUtil.goActivity("/app/main/activity");
                }
            });
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Devices that support cat voices name slots 0 to 2. Every other slot, and every slot on other
     * devices, is the audio word plus a 1-based number, so slot 4 shows 5.
     */
    public static String getVoiceName(Context mContext, CameraInfo cameraInfo, int i) {
        if (FenrofenDeviceUtil.isSupportCat(cameraInfo)) {
            switch (i) {
                case 0:
                    return mContext.getString(R.string.device_pet_kitten_call);
                case 1:
                    return mContext.getString(R.string.device_pet_female_cat_call);
                case 2:
                    return mContext.getString(R.string.device_pet_kibble_call);
                default:
                    return mContext.getString(R.string.com_audio) + " " + (i + 1);
            }
        }
        return mContext.getString(R.string.com_audio) + " " + (i + 1);
    }

    /**
     * Skips the guide when either the process-wide system property or the stored MMKV flag for the
     * device is set. The property is lost when the process ends; the MMKV flag is kept.
     */
    public static BabyInstallGuideDialogView showBabyInstallGuideDialog(Context mContext, String deviceId) {
        if ("true".equals(System.getProperty("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, "false"))) {
            return null;
        }

        if (MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId)) {
            return null;
        }
        try {
            BabyInstallGuideDialogView dialog = new BabyInstallGuideDialogView(mContext, deviceId);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encodes the ids as a JSON array string, for example ["1","2"]; null or empty input gives an
     * empty string instead of "[]".
     */
    public static String formatDeviceId(List<String> strings) {
        String deviceId = "";
        if (strings != null && !strings.isEmpty()) {
            BaseJSONArray deviceIds = new BaseJSONArray();
            for (int i = 0; i < strings.size(); i++) {
                deviceIds.put(strings.get(i));
            }
            deviceId = deviceIds.toString();
        }
        return deviceId;
    }


    /**
     * True if any order has status 1; null or empty input gives false.
     */
    public static boolean hasOrderNeedDeal(List<OrderStatus> orderStatuses) {
        if (orderStatuses != null && !orderStatuses.isEmpty()) {
            for (OrderStatus orderStatus : orderStatuses) {
                if (orderStatus.getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For the first order with status 1 and the given package type: 0 when its payStatus is 1,
     * otherwise its time. -1 when no such order exists.
     */
    public static long getOrderStatusTime(int packageType, List<OrderStatus> orderStatuses) {
        if (orderStatuses != null && !orderStatuses.isEmpty()) {
            for (OrderStatus orderStatus : orderStatuses) {
                if (orderStatus.getStatus() == 1 && orderStatus.getPackageType() == packageType) {
                    if (orderStatus.getPayStatus() == 1) {
                        return 0;
                    }
                    return orderStatus.getTime();
                }
            }
        }
        return -1;
    }

    /**
     * The current user id, or 0 when logged out; it scopes preference keys to a user.
     */
    public static long getUserIdTag() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null ? userInfo.getUserID() : 0;
    }


    /**
     * The user id followed by tag, or an empty string when logged out, so every tag gives the same
     * empty key without a user.
     */
    public static String getUserIdTag(String tag) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null ? userInfo.getUserID() + tag : "";
    }

    /**
     * 得到 服务包时间（年 季 月）
     */
    public static String formatPackageTime(Context context, String mealType, int serverTime) {
        // Duration text for a package: Y and M pick plural or singular strings by count, S joins
        // the count and the season word, and any other meal type gives an empty string.
        String quantityStr = "";
        if ("Y".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_years), serverTime);
            } else {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_year), serverTime);
            }
        } else if ("S".equals(mealType)) {
            quantityStr = serverTime + context.getString(R.string.cloud_service_season);
        } else if ("M".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_months), serverTime);
            } else {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_month), serverTime);
            }
        }
        return quantityStr;
    }

    /**
     * 得到 服务包赠送试用文案
     */
    public static String formatTrialString(Context context, String trialStr, ServicePackageBean bean) {
        // Short form that puts duration and name into a single placeholder.
        return formatTrialString(context, trialStr, bean, false);
    }

    /**
     * Fills trialStr with the duration and the package name, joined by a space, or by nothing for
     * Chinese, Japanese and Korean. With isNeedFormat, the two go into separate placeholders. A
     * null bean fills the single placeholder with an empty string.
     */
    public static String formatTrialString(Context context, String trialStr, ServicePackageBean bean, boolean isNeedFormat) {
        if (bean == null) {
            return String.format(Locale.CHINA, trialStr, "");
        }
        String quantityStr = formatServerTime(context, bean.getServerTime(), bean.getMealType());
        String serverNameStr = formatServerName(context, bean.getPackageType(), bean.getStorageType(),
                bean.getAiType(), bean.getCloudType());
        String language = getLangType(context);
        String formatSep = " ";
        if ("zh".equals(language) || "ja".equals(language) || "ko".equals(language)) {
            formatSep = "";
        }
        if (isNeedFormat) {
            return String.format(Locale.CHINA, trialStr, quantityStr, serverNameStr);
        }
        return String.format(Locale.CHINA, trialStr, quantityStr + formatSep + serverNameStr);
    }

    /**
     * Y and S use the one-year and one-season texts whatever the count, and M above 1 uses the
     * month count. W becomes days at 7 per week, with a count of 0 or less treated as 1, so 2
     * gives 14 days. D picks plural or singular, and other types give an empty string.
     */
    public static String formatServerTime(Context context, int serverTime, String mealType) {
        String quantityStr = "";
        if ("Y".equals(mealType)) {
            quantityStr = context.getString(R.string.service_buy_one_year);
        } else if ("S".equals(mealType)) {
            quantityStr = context.getString(R.string.service_buy_one_season);
        } else if ("M".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_months), serverTime);
            } else {
                quantityStr = context.getString(R.string.service_buy_one_month);
            }
        } else if ("W".equals(mealType)) {
            if (serverTime <= 0) {
                serverTime = 1;
            }
            quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), serverTime * 7);
        } else if ("D".equals(mealType)) {
            if (serverTime > 1) {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), serverTime);
            } else {
                quantityStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_day), serverTime);
            }
        }
        return quantityStr;
    }

    /**
     * Package name by type: 4 gives an empty string, 3 gives cloud plus AI, and 1 gives AI alone.
     * Type 2 gives the 4G package, plus the cloud kind when cloudType is 1 and AI when aiType is
     * 1. Any other type, 0 included, gives the cloud kind from storageType (0 event, otherwise
     * continuous), plus AI when aiType is 1.
     */
    public static String formatServerName(Context context, int packageType, int storageType, int aiType, int cloudType) {
        String nameStr = "";
        if (packageType == 4) {
            nameStr = "";
        } else if (packageType == 3) {
            nameStr = context.getString(R.string.device_setting_cloud) + "+AI";
        } else if (packageType == 2) {
            nameStr = context.getString(R.string.com_4g_data_package);
            if (cloudType == 1) {
                if (storageType == 0) {
                    nameStr = nameStr + "+" + context.getString(R.string.cloud_storage_event);
                } else {
                    nameStr = nameStr + "+" + context.getString(R.string.cloud_storage_continuous);
                }
            }
            if (aiType == 1) {
                nameStr = nameStr + "+" + context.getString(R.string.ai_plan_high_grade);
            }
        } else if (packageType == 1) {
            nameStr = context.getString(R.string.ai_plan_high_grade);
        } else {
            if (storageType == 0) {
                nameStr = context.getString(R.string.cloud_storage_event);
            } else {
                nameStr = context.getString(R.string.cloud_storage_continuous);
            }
            if (aiType == 1) {
                nameStr = nameStr + "+" + context.getString(R.string.ai_plan_high_grade);
            }
        }
        return nameStr;
    }

    /**
     * 时间单位转换，按周（W）时换算成天数
     */
    public static int getQuantity(String time, String s) {
        // Parses a decimal and rounds half up, so "2.5" gives 3 and "1.4" gives 1; text that is
        // not a number gives 0. Weekly values are then multiplied by 7.
        int value = 0;
        try {
            double dValue = Double.parseDouble(s);
            value = (int) Math.round(dValue);
        } catch (NumberFormatException e) {
        }
        return getQuantity(time, value);
    }

    /**
     * "W" turns weeks into days; other units pass through unchanged.
     */
    public static int getQuantity(String time, int value) {
        if ("W".equals(time)) {
            return value * 7;
        }
        return value;
    }

    /**
     * Free-trial text. The free quantity is rounded from a decimal; D, M and Y pick singular or
     * plural, W becomes days, and S becomes months at 3 per season. Whenever context and bean are
     * given the free word is appended, so an unknown type gives that word alone. A null context or
     * bean gives an empty string.
     */
    public static String getFreeTrialStr(Context context, ServicePackageBean bean) {
        String trialStr = "";
        if (context != null && bean != null) {
            int quantity = 0;
            try {
                double dValue = Double.parseDouble(bean.getFreeMealQuantity());
                quantity = (int) Math.round(dValue);
            } catch (NumberFormatException e) {
            }
            if ("D".equals(bean.getFreeMealType())) {
                if (quantity > 1) {
                    trialStr = String.format(context.getString(R.string.cloud_service_days), quantity);
                } else {
                    trialStr = String.format(context.getString(R.string.cloud_service_day), quantity);
                }
            } else if ("W".equals(bean.getFreeMealType())) {
                trialStr = String.format(context.getString(R.string.cloud_service_days), quantity * 7);
            } else if ("M".equals(bean.getFreeMealType())) {
                if (quantity > 1) {
                    trialStr = String.format(context.getString(R.string.cloud_service_months), quantity);
                } else {
                    trialStr = String.format(context.getString(R.string.cloud_service_month), quantity);
                }
            } else if ("S".equals(bean.getFreeMealType())) {
                trialStr = String.format(context.getString(R.string.cloud_service_months), quantity * 3);
            } else if ("Y".equals(bean.getFreeMealType())) {
                if (quantity > 1) {
                    trialStr = String.format(context.getString(R.string.cloud_service_years), quantity);
                } else {
                    trialStr = String.format(context.getString(R.string.cloud_service_year), quantity);
                }
            }
            trialStr = trialStr + context.getString(R.string.com_free);
            return trialStr;
        }
        return trialStr;
    }

    /**
     * Joins the storage days, a language separator, the event or continuous label, "+AI" and the
     * meal type. A storage time of 0 leaves the days out but keeps the separator.
     */
    public static String formatPackageInfo(Context context, ServicePackageBean bean) {
        String packageInfo = "";
        if (context != null && bean != null) {
            String day = "";
            String qu = "";
            String ai = "";
            if (bean.getStorageTime() > 0) {
                day = String.format(context.getString(R.string.cloud_service_days), bean.getStorageTime());
            }
            if (bean.getStorageType() == 1) {
                qu = context.getString(R.string.my_service_cloud_continuous);
            } else {
                qu = context.getString(R.string.my_service_cloud_event);
            }
            if (bean.getAiType() == 1) {
                ai = "+AI";
            }
            packageInfo = day + getFormatSep(context) + qu + ai + " " + formatMealTypeInfo(context, bean);
            return packageInfo;
        }
        return packageInfo;
    }

    /**
     * No space between parts for Chinese, Japanese and Korean; one space otherwise.
     */
    private static String getFormatSep(Context context) {
        String language = getLangType(context);
        String formatSep = " ";
        if ("zh".equals(language) || "ja".equals(language) || "ko".equals(language)) {
            formatSep = "";
        }
        return formatSep;
    }

    /**
     * Shorter form without the meal type; each recording label brings its own leading space.
     */
    public static String formatPackageInfoDiscount(Context context, ServicePackageBean bean) {
        String packageInfo = "";
        if (context != null && bean != null) {
            String day = "";
            String qu = "";
            String ai = "";
            if (bean.getStorageTime() > 0) {
                day = String.format(context.getString(R.string.cloud_service_days), bean.getStorageTime());
            }
            if (bean.getStorageType() == 1) {
                qu = " " + context.getString(R.string.cloud_service_record_all_day);
            } else {
                qu = " " + context.getString(R.string.device_setting_playback_event);
            }
            if (bean.getAiType() == 1) {
                ai = "+AI";
            }
            packageInfo = day + qu + ai;
            return packageInfo;
        }
        return packageInfo;
    }

    /**
     * 得到 服务包 试用名字（时长 云存储类型 AI）
     * SALE_TYPE 0 使用赠送时长 1 使用套餐时长
     */
    public static String formatTrialServiceName(Context context, ServicePackageBean bean, int SALE_TYPE) {
        // SALE_TYPE 0 uses the free meal type and quantity, parsed as an integer with 1 as the
        // fallback, so "1.5" gives 1. SALE_TYPE 1 uses the paid meal type and server time, and
        // other values give an empty string.
        if (context != null && bean != null) {
            if (SALE_TYPE == 0) {
                int quantity = 1;
                try {
                    quantity = Integer.parseInt(bean.getFreeMealQuantity());
                } catch (NumberFormatException e) {
                }
                return formatTrialServiceName(context, bean.getPackageType(), bean.getFreeMealType(), quantity, bean.getStorageType(),
                        bean.getAiType(), bean.getCloudType());
            } else if (SALE_TYPE == 1) {
                return formatTrialServiceName(context, bean.getPackageType(), bean.getMealType(), bean.getServerTime(), bean.getStorageType(),
                        bean.getAiType(), bean.getCloudType());
            }
        }
        return "";
    }

    /**
     * 获得活动时长文案
     */
    public static String formatTrialServiceTime(Context context, ServicePackageBean bean, int SALE_TYPE) {
        // Duration text alone, chosen the same way as in formatTrialServiceName.
        if (context != null && bean != null) {
            if (SALE_TYPE == 0) {
                int quantity = 1;
                try {
                    quantity = Integer.parseInt(bean.getFreeMealQuantity());
                } catch (NumberFormatException e) {
                }
                return FTime(context, bean.getFreeMealType(), quantity);
            } else if (SALE_TYPE == 1) {
                return FTime(context, bean.getMealType(), bean.getServerTime());
            }
        }
        return "";
    }

    /**
     * 得到 服务包 试用内容（云存储类型 AI）
     * SALE_TYPE 0 赠送 1 套餐
     */
    public static String formatTrialServiceContent(Context context, ServicePackageBean bean, int SALE_TYPE) {
        // Both sale types give the same cloud-kind and AI text; other values give an empty string.
        if (context != null && bean != null) {
            if (SALE_TYPE == 0) {
                return FCloud(context, bean.getStorageType()) + FAi(bean.getAiType());
            } else if (SALE_TYPE == 1) {
                return FCloud(context, bean.getStorageType()) + FAi(bean.getAiType());
            }
        }
        return "";
    }

    /**
     * Only packageType 0 gets a name: duration, separator, cloud kind and an optional "+AI"; every
     * other type gives an empty string.
     */
    public static String formatTrialServiceName(Context context, int packageType, String mealType, int serverTime, int storageType
            , int aiType, int cloudType) {
        String language = getLangType(context);
        String formatSep = " ";
        if ("zh".equals(language) || "ja".equals(language) || "ko".equals(language)) {
            formatSep = "";
        }
        if (packageType == 0) {
            return FTime(context, mealType, serverTime) + formatSep + FCloud(context, storageType) + FAi(aiType);
        }

        return "";
    }

    /**
     * Duration text by unit. D, M, S and Y give an empty string for values of 0 or less. W shows
     * the number with the week unit for any value, and X is the fixed half-year text whatever the
     * value.
     */
    public static String FTime(Context mContext, String type, int value) {
        String result = "";
        if ("D".equals(type)) {
            if (value > 1) {
                result = String.format(mContext.getString(R.string.cloud_service_days), value);
            } else if (value == 1) {
                result = String.format(mContext.getString(R.string.cloud_service_day), value);
            }
        } else if ("W".equals(type)) {
            result = value + mContext.getString(R.string.cloud_service_week_unit);
        } else if ("M".equals(type)) {
            if (value > 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_months), value);
            } else if (value == 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_month), value);
            }
        } else if ("S".equals(type)) {
            if (value > 1) {
                result = value + "";
                result = result + mContext.getString(R.string.cloud_service_season);
            } else if (value == 1) {
                result = mContext.getString(R.string.service_buy_one_season);
            }
        } else if ("X".equals(type)) {
            result = mContext.getString(R.string.service_buy_half_year);
        } else if ("Y".equals(type)) {
            if (value > 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_years), value);
            } else if (value == 1) {
                result = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_year), value);
            }
        }
        return result;
    }

    /**
     * @param type 用于区分是否支持连续录像
     */
    public static String FCloud(Context mContext, int type) {
        // A continuous or event prefix for type 1 or 0, then the cloud word; other types give the
        // cloud word alone.
        String cloudStatus = "";
        if (type == 1) {
            cloudStatus += mContext.getString(R.string.my_service_cloud_continuous);
        } else if (type == 0) {
            cloudStatus += mContext.getString(R.string.my_service_cloud_event);
        }
        cloudStatus += mContext.getString(R.string.device_setting_cloud);
        return cloudStatus;
    }

    /**
     * "+AI" for type 1, otherwise an empty string.
     */
    public static String FAi(int type) {
        String aiStatus = "";
        if (type == 1) {
            aiStatus += "+AI";
        }
        return aiStatus;
    }

    /**
     * "AI" and a space, followed by the meal type.
     */
    public static String formatPackageInfoAi(Context context, ServicePackageBean servicePackage) {
        String packageStatus = "";

        if (null == context || null == servicePackage) {
            return packageStatus;
        }
        packageStatus += "AI";
        packageStatus += " ";
        packageStatus += formatMealTypeInfo(context, servicePackage);
        return packageStatus;
    }

    public static String formatPackageInfo4g(Context context, ServicePackageBean servicePackage) {
        return formatPackageInfo4g(context, servicePackage, false);
    }

    /**
     * "4G", plus the cloud word when cloudType is 1 and "+AI" when aiType is 1, then a space and
     * the meal type with the isSubscribe override.
     */
    public static String formatPackageInfo4g(Context context, ServicePackageBean servicePackage, boolean isSubscribe) {
        String packageStatus = "";
        if (null == context || null == servicePackage) {
            return packageStatus;
        }
        if (servicePackage.getCloudType() == 1) {
            packageStatus += "4G";
            packageStatus += "+";
            packageStatus += context.getString(R.string.com_cloud);
        } else {
            packageStatus += "4G";
        }
        if (servicePackage.getAiType() == 1) {
            packageStatus += "+AI";
        }
        packageStatus += " ";
        packageStatus += formatMealTypeInfo(context, servicePackage, isSubscribe);
        return packageStatus;
    }

    public static String formatMealTypeInfo(Context context, ServicePackageBean servicePackage) {
        return formatMealTypeInfo(context, servicePackage, false);
    }

    /**
     * Meal-type label. For Y and X, either the bean's subscription flag or the isSubscribe
     * argument selects the subscription text; for M, S and W only the bean's flag counts. W uses
     * fixed English text. The non-subscription X text drops the first character of the half-year
     * unit string.
     */
    public static String formatMealTypeInfo(Context context, ServicePackageBean servicePackage, boolean isSubscribe) {

        String mealTypeString = "";

        if (null == context || null == servicePackage) {
            return mealTypeString;
        }
        if ("Y".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() || isSubscribe ? context.getString(R.string.service_pay_annually_subscription) : context.getString(R.string.service_buy_one_year);
        } else if ("X".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() || isSubscribe ? context.getString(R.string.service_pay_half_year_subscription) : context.getString(R.string.device_cloud_half_year_unit).substring(1);
        } else if ("M".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() ? context.getString(R.string.apple_pay_monthly_subscription) : context.getString(R.string.service_buy_one_month);
        } else if ("S".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() ? context.getString(R.string.service_pay_quarterly_subscription) : context.getString(R.string.service_buy_one_season);
        } else if ("W".equals(servicePackage.getMealType())) {
            mealTypeString = servicePackage.isSubscribe() ? "Weekly" : "One Week";
        }
        return mealTypeString;
    }

    /**
     * 将时长格式化为月/天/小时/分钟文本
     */
    public static String formatActiveTime(Context context, long time) {

        // Shows only the largest unit with a non-zero count, truncated, counting a month as 30
        // days: 45 days gives 1 month, 36 hours gives 1 day and 90 minutes gives 1 hour. Under a
        // minute, or 0 and below, gives an empty string.
        String result = "";
        if (time > 0) {
            long mMinuteMillis = 60 * 1000L;      //1分钟=60*1000豪秒
            long mHourMillis = 60 * mMinuteMillis;//一小时
            long mDayMillis = 24 * mHourMillis;  //1天=24小时=24*60分钟=24*60*60秒
            long mMonthMillis = 30 * mDayMillis;  //1月(一般按30天计算)

            int pMonth = (int) (time / mMonthMillis);
            int pDay = (int) (time / mDayMillis);
            int pHour = (int) (time / mHourMillis);
            int pMinute = (int) (time / mMinuteMillis);

            if (pMonth > 0) {//按月度计列
                if (pMonth > 1) {
                    result = String.format(context.getString(R.string.cloud_service_months), pMonth);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_month), pMonth);
                }
            } else if (pDay > 0) {//按天计列
                if (pDay > 1) {
                    result = String.format(context.getString(R.string.cloud_service_days), pDay);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_day), pDay);
                }
            } else if (pHour > 0) {//按小时计列
                if (pHour > 1) {
                    result = String.format(context.getString(R.string.cloud_service_hours), pHour);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_hour), pHour);
                }
            } else if (pMinute > 0) {//按分钟计列
                if (pMinute > 1) {
                    result = String.format(context.getString(R.string.cloud_service_minutes), pMinute);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_minute), pMinute);
                }
            }
        }
        return result;
    }

    /**
     * Rounds up to whole days: exactly 24 hours gives 1 day and 25 hours gives 2. 0 and below give
     * an empty string.
     */
    public static String formatDayTime(Context context, long time) {

        String result = "";
        if (time > 0) {
            int mDayMillis = 24 * 60 * 60 * 1000;
            int pDay = (int) (time / mDayMillis);
            // pHour holds the leftover milliseconds after whole days; any leftover adds one day.
            long pHour = (int) (time % mDayMillis);
            if (pHour > 0) {
                pDay++;
            }
            if (pDay > 0) {
                if (pDay > 1) {
                    result = String.format(context.getString(R.string.cloud_service_days), pDay);
                } else {
                    result = String.format(context.getString(R.string.cloud_service_day), pDay);
                }
            }
        }
        return result;
    }

    /**
     * Strips one pair of surrounding double quotes, so a quoted abc becomes abc and a value of
     * just two quotes becomes empty. Null and one-character values come back unchanged.
     */
    public static String handleJson(String value) {
        if (value != null) {
            if (value.length() < 2) {
                return value;
            }
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
        }
        return value;
    }


    /**
     * True when the cached device list holds at least one device the user owns.
     */
    public static boolean hasDevice() {
        boolean result = false;
        if (null != Preference.getPreference().getCacheDeviceList() && !Preference.getPreference().getCacheDeviceList().isEmpty()) {
            for (CameraInfo fenrofenDevice : Preference.getPreference().getCacheDeviceList()) {
                if (fenrofenDevice.isMaster()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Converts the target's visible top from screen coordinates into the scroll view's content
     * coordinates. It then tests overlap with the visible band from scrollY to scrollY plus the
     * view height; a partly clipped target is measured from its visible top.
     */
    public static boolean isViewVisibleInScrollView(NestedScrollView scrollView, View targetView) {
        Rect svVisibleRect = new Rect();
        targetView.getGlobalVisibleRect(svVisibleRect);
        Rect svVisibleRect2 = new Rect();
        scrollView.getGlobalVisibleRect(svVisibleRect2);

        int topY = svVisibleRect.top - svVisibleRect2.top + scrollView.getScrollY();
        int bottomY = topY + targetView.getHeight();

        int refTopY = scrollView.getScrollY();
        int refBottomY = refTopY + scrollView.getHeight();
        return bottomY > refTopY && topY < refBottomY;
    }

    /**
     * Adds up getTop from the view through each parent below the scroll view, giving the view's
     * offset inside the scroll content. The view counts as at the top once the scroll position
     * plus the top padding reaches that offset. If the scroll view is not an ancestor, the sum
     * runs up to the root.
     */
    public static boolean isViewAtScrollViewTop(NestedScrollView scrollView, View view) {

        if (view == null || scrollView == null) {
            return false;
        }

        int offsetY = 0;

        // 计算目标 View 在 ScrollView 中相对于顶部的偏移量
        View currentView = view;
        while (currentView != null && currentView != scrollView) {
            offsetY += currentView.getTop();
            ViewParent parent = currentView.getParent();
            currentView = parent instanceof View ? (View) parent : null;
        }

        // 获取 ScrollView 当前的滚动偏移量
        int scrollY = scrollView.getScrollY();

        // 判断目标 View 是否滚动到顶部状态
        return scrollY + scrollView.getPaddingTop() >= offsetY;
    }

    /**
     * With the custom UI, the server path is used for every account that is not a China account;
     * otherwise the config switch must equal 1.
     */
    public static boolean isServerAddDevice() {
        if (CustomUiManager.isFenrofen()) {
            return !FenrofenUser.getInstance().isChinaAccount();
        }
        return CommonFunction.SHOW_CONFIG_ADD_DEVICE == 1;
    }

    /**
     * Whether the add steps speak their guide: the app's add-device voice setting is on.
     */
    public static boolean isSupportVoice(Context context) {
        return CustomUiManager.getAddDeviceVoice(context) == 1;
    }

    /**
     * 显示自定义输入框
     *
     * @param context           上下文
     * @param title             标题
     * @param content           内容
     * @param okBtnName         确定按钮的文字
     * @param okListener        确定按钮的监听事件
     * @param cancelBtnName     取消按钮的文字
     * @param cancelListener    取消按钮的监听事件
     * @param isBackCancelable  是否允许返回点击取消
     * @param scanClickListener 扫描二维码
     */
    public static ExchangeInputDialog showExchangeInputDlg(final Context context, String title, String content,
                                                           String okBtnName, DialogInterface.OnClickListener okListener,
                                                           String cancelBtnName, DialogInterface.OnClickListener cancelListener,
                                                           boolean isBackCancelable, View.OnClickListener scanClickListener) {
        try {
            ExchangeInputDialog.Builder builder = new ExchangeInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(content);
            if (okBtnName != null) {
                builder.setPositiveButton(okBtnName, okListener);
            }
            if (cancelBtnName != null) {
                builder.setNegativeButton(cancelBtnName, cancelListener);
            }
            // The scan action is optional; without a listener the builder keeps its own default.
            if (scanClickListener != null) {
                builder.setScanClickListener(scanClickListener);
            }
            ExchangeInputDialog dialog = builder.create();
            dialog.setCancelable(isBackCancelable);
            dialog.setCanceledOnTouchOutside(isBackCancelable);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Flattens the location results of every camera into one list, skipping cameras with no
     * results. Location fields are numeric strings, and a non-numeric one throws
     * NumberFormatException out of this method.
     */
    public static List<AiVideoInfo> getMultiAiInfoList(DeviceAlarmMessage alarmMessage) {
        List<AiVideoInfo> alarmVideoInfoList = new ArrayList<>();
        List<AiMultiVideoInfo> aiMultiVideoInfoList = alarmMessage.getAiMultiVideoInfoList();
        if (null == aiMultiVideoInfoList || aiMultiVideoInfoList.isEmpty()) {
            return alarmVideoInfoList;
        }
        for (int m = 0; m < aiMultiVideoInfoList.size(); m++) {
            AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfoList.get(m);
            List<AiMultiLocationInfo> aiMultiLocationInfoList = aiMultiVideoInfo.getResult();
            if (null == aiMultiLocationInfoList || aiMultiLocationInfoList.isEmpty()) {
                continue;
            }
            for (int n = 0; n < aiMultiLocationInfoList.size(); n++) {
                AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfoList.get(n);
                AiVideoInfo aiVideoInfo = new AiVideoInfo();
                aiVideoInfo.name = aiMultiLocationInfo.getName();
                aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                alarmVideoInfoList.add(aiVideoInfo);
            }
        }
        return alarmVideoInfoList;
    }

    public static void showErrorToast(Context ctx, int errorId) {
    }

    /**
     * Divides by 1024 and prints two decimals followed by "MB": 1536 gives "1.50MB".
     */
    public static String formatMemory(int memory) {
        return String.format(Locale.CHINA, "%.2f", memory / (1024d)) + "MB";
    }

    /**
     * Sorts the entries by value, smallest first, and returns {key, value} of the smallest. The
     * stable sort keeps the map's earliest entry among equal values, and an empty map throws
     * IndexOutOfBoundsException.
     */
    public static int[] getKeyOfMinValue(Map<Integer, Integer> map) {
        int[] maxKeyValue;
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(map.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
            @Override
            public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                return o1.getValue() - o2.getValue();
            }
        });
        maxKeyValue = new int[2];
        maxKeyValue[0] = list.get(0).getKey();
        maxKeyValue[1] = list.get(0).getValue();
        return maxKeyValue;
    }

    /**
     * Chooses which of two alert images to show and which AI boxes go on it. A non-http image name
     * carries a camera index just before a four-character extension; http urls give -1. With no
     * first image, no second image or no AI data, the first image is returned with no boxes.
     * Otherwise the first image's rank (lower or higher index) picks the camera id of the same
     * rank: its boxes go to the first list, the others to the second.
     */
    public static MultiCameraAiInfo getShowMultiCameraAiInfo(DeviceAlarmMessage alarmMessage) {
        MultiCameraAiInfo multiCameraAiInfo = new MultiCameraAiInfo();
        String imageUrl = alarmMessage.getImageUrl1();
        String showImageUrl = alarmMessage.getImageUrl1();
        String imageUrl2 = alarmMessage.getImageUrl2();
        Logger.i("tag", "--->imageUrl11: " + showImageUrl);
        Logger.i("tag", "--->imageUrl22: " + imageUrl2);
        if (TextUtils.isEmpty(showImageUrl)) {
            multiCameraAiInfo.index = -1;
            multiCameraAiInfo.imageUrl = imageUrl;
            multiCameraAiInfo.alarmVideoInfoList = new ArrayList<>();
            return multiCameraAiInfo;
        }
        int index = -1;
        if (!showImageUrl.startsWith("http")) {
            // Example: "snap_2.jpg" has length 10, and substring(5, 6) is "2".
            index = Integer.parseInt(showImageUrl.substring(showImageUrl.length() - 5, showImageUrl.length() - 4));
        }

        if (TextUtils.isEmpty(imageUrl2)) {
            multiCameraAiInfo.index = index;
            multiCameraAiInfo.imageUrl = imageUrl;
            multiCameraAiInfo.alarmVideoInfoList = new ArrayList<>();
            return multiCameraAiInfo;
        }
        int index2 = -1;
        if (!imageUrl2.startsWith("http")) {
            index2 = Integer.parseInt(imageUrl2.substring(imageUrl2.length() - 5, imageUrl2.length() - 4));
        }
        int minIndex = Math.min(index, index2);
        int maxIndex = Math.max(index, index2);
        List<AiMultiVideoInfo> aiMultiVideoInfoList = alarmMessage.getAiMultiVideoInfoList();
        List<Integer> list = new ArrayList<>();
        if (null == aiMultiVideoInfoList || aiMultiVideoInfoList.isEmpty()) {
            multiCameraAiInfo.index = index;
            multiCameraAiInfo.imageUrl = imageUrl;
            multiCameraAiInfo.alarmVideoInfoList = new ArrayList<>();
            return multiCameraAiInfo;
        }
        for (int m = 0; m < aiMultiVideoInfoList.size(); m++) {
            list.add(Integer.parseInt(aiMultiVideoInfoList.get(m).getCameraID()));
        }
        int max = Collections.max(list);
        int min = Collections.min(list);

        List<AiVideoInfo> alarmVideoInfoList = new ArrayList<>();
        List<AiVideoInfo> alarmVideoInfoList2 = new ArrayList<>();
        int curMax = min;
        for (int m = 0; m < aiMultiVideoInfoList.size(); m++) {
            AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfoList.get(m);
            int cameraID = Integer.parseInt(aiMultiVideoInfo.getCameraID());
            // curMax does not depend on m. If the first image has the lower or equal index it is
            // the smallest camera id, and if it has the higher index it is the largest.
            if (index == minIndex) {
                curMax = min;
            } else if (index == maxIndex) {
                curMax = max;
            }
            if (cameraID == curMax) {
                List<AiMultiLocationInfo> aiMultiLocationInfoList = aiMultiVideoInfo.getResult();
                if (null == aiMultiLocationInfoList || aiMultiLocationInfoList.isEmpty()) {
                    continue;
                }
                for (int n = 0; n < aiMultiLocationInfoList.size(); n++) {
                    AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfoList.get(n);
                    AiVideoInfo aiVideoInfo = new AiVideoInfo();
                    aiVideoInfo.name = aiMultiLocationInfo.getName();
                    aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                    aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                    aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                    aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                    aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                    aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                    alarmVideoInfoList.add(aiVideoInfo);
                }
            } else {
                List<AiMultiLocationInfo> aiMultiLocationInfoList = aiMultiVideoInfo.getResult();
                if (null == aiMultiLocationInfoList || aiMultiLocationInfoList.isEmpty()) {
                    continue;
                }
                for (int n = 0; n < aiMultiLocationInfoList.size(); n++) {
                    AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfoList.get(n);
                    AiVideoInfo aiVideoInfo = new AiVideoInfo();
                    aiVideoInfo.name = aiMultiLocationInfo.getName();
                    aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                    aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                    aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                    aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                    aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                    aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                    alarmVideoInfoList2.add(aiVideoInfo);
                }
            }
        }
        // When only one of the first two cameras has results, or there is only one camera, and
        // that camera is not curMax, the second image and its boxes are shown instead.
        if (!aiMultiVideoInfoList.isEmpty()) {
            List<AiMultiLocationInfo> aiMultiLocationInfoList0 = aiMultiVideoInfoList.get(0).getResult();
            List<AiMultiLocationInfo> aiMultiLocationInfoList1 = aiMultiVideoInfoList.size() > 1 ? aiMultiVideoInfoList.get(1).getResult() : null;
            if (null == aiMultiLocationInfoList0 || null == aiMultiLocationInfoList1) {
                if (null != aiMultiLocationInfoList0) {
                    int index12 = Integer.parseInt(aiMultiVideoInfoList.get(0).getCameraID());
                    if (index12 != curMax) {
                        showImageUrl = imageUrl2;
                    }
                    if (index12 != curMax) {
                        alarmVideoInfoList = alarmVideoInfoList2;
                    }
                } else if (null != aiMultiLocationInfoList1) {
                    int index12 = Integer.parseInt(aiMultiVideoInfoList.get(1).getCameraID());
                    if (index12 != curMax) {
                        showImageUrl = imageUrl2;
                    }
                    if (index12 != curMax) {
                        alarmVideoInfoList = alarmVideoInfoList2;
                    }
                }
            }
        }
        // The final index is read again from the chosen image name; for an http url the field
        // keeps its default of 0 here.
        if (!TextUtils.isEmpty(showImageUrl) && !showImageUrl.startsWith("http")) {
            multiCameraAiInfo.index = Integer.parseInt(showImageUrl.substring(showImageUrl.length() - 5, showImageUrl.length() - 4));
        }


        multiCameraAiInfo.imageUrl = showImageUrl;
        multiCameraAiInfo.alarmVideoInfoList = alarmVideoInfoList;
        return multiCameraAiInfo;
    }

    /**
     * The narrowing cast keeps the char's low 8 bits as a signed byte.
     */
    private static byte charToByteAscii2(char c) {
        return (byte) c;
    }

    /**
     * Result of getShowMultiCameraAiInfo: the camera index read from the image name, the image to
     * show and the AI boxes drawn on it.
     */
    public static class MultiCameraAiInfo {
        public int index;
        public String imageUrl;
        public List<AiVideoInfo> alarmVideoInfoList;
    }

    /**
     * Whether the phone's location service is on; the Wi-Fi name can't be read without it.
     */
    public static boolean isLocationEnabled(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether a Wi-Fi frequency in MHz is in the 2.4 GHz band.
     */
    public static boolean is24GHz(int frequency) {
        // Both bounds are inclusive: 2412 MHz passes and 5180 MHz does not.
        return frequency >= 2000 && frequency <= 3000;
    }

    /**
     * The Tuya gateways among the home's devices (product category wg, wg2, ...).
     */
    public static List<HomeDevice> filterDeviceGateway(List<HomeDevice> homeDevices) {
        List<HomeDevice> gateways = new ArrayList<>();
        for (HomeDevice device : homeDevices) {
            // isTuyaDevice is tested first, so the bean chain is read only for those devices;
            // lowercasing lets an upper-case category match as well.
            if (device.isTuyaDevice() && device.getDeviceBean().getProductBean().getCategory() != null
                    && device.getDeviceBean().getProductBean().getCategory().toLowerCase().startsWith("wg")) {
                gateways.add(device);
            }
        }
        return gateways;
    }

    /**
     * Stores device ids as a JSON list in list order; sortHomeDeviceList reads it back.
     */
    public static void saveHomeDeviceSortList(List<HomeDevice> devices) {
        List<String> sortIds = new ArrayList<>();
        for (HomeDevice device : devices) {
            sortIds.add(device.getDeviceID());
        }
        PreferenceUtils.getInstance().saveHomeDeviceSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(sortIds));
    }

    /**
     * Puts the devices in the saved order; devices not in it come first, in their own order. The
     * order is saved again, so ids of removed devices are dropped.
     */
    public static List<HomeDevice> sortHomeDeviceList(List<HomeDevice> devices) {
        String sortJson = PreferenceUtils.getInstance().getHomeDeviceSortList();
        if (TextUtils.isEmpty(sortJson)) {
            return devices;
        }
        ArrayList<String> savedIds = com.fenrofen.sdk.utils.GsonUtil.fromJson(sortJson, new TypeToken<ArrayList<String>>() {});
        List<HomeDevice> sorted = new ArrayList<>();
        List<HomeDevice> rest = new ArrayList<>(devices);
        // Builds a new list and leaves the input as it was. Example: saved [B, A] and devices [A,
        // B, C] give sorted [B, A], rest [C], and the result [C, B, A]. The break right after
        // rest.remove leaves the for-each before its iterator runs again, which would otherwise
        // throw ConcurrentModificationException.
        for (String id : savedIds) {
            for (HomeDevice device : rest) {
                if (id.equals(device.getDeviceID())) {
                    sorted.add(device);
                    rest.remove(device);
                    break;
                }
            }
        }
        rest.addAll(sorted);
        saveHomeDeviceSortList(rest);
        return rest;
    }

    /**
     * Tells that the Tuya device is offline; closing or confirming both run the listener.
     */
    public static CustomSingleButtonDialog showTuyaDeviceOfflineDialog(Context context, DialogInterface.OnClickListener listener) {
        // Not cancelable, so only the close control or the button ends it, and both report to the
        // same listener.
        return showSingleButtonDialog(context, context.getString(R.string.alert_tips), context.getString(R.string.toast_offline_warning),
                context.getString(R.string.com_ok), listener, listener, false);
    }
}
