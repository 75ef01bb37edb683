/*
 * Gathers stateless helpers used across the app: building and showing dialogs and toasts, turning
 * server codes and device capability bitmasks into display strings and setting lists, saving and
 * reapplying user-chosen list orders, sizing and clearing cache folders, and small conversions
 * such as sizes, times, hashes and bit strings. Most methods take a Context and read resources or
 * system services, so those that create views, dialogs or a Handler must run on a thread with a
 * Looper, normally the main thread. The ordering helpers work in pairs: each sort method reads a
 * saved ID order from preferences, reorders the passed list in place and, when it actually
 * reorders, writes the resulting order back through the matching save method. The only static
 * mutable field is the timestamp that isFrequently reads and overwrites on every call.
 */
package com.dormelin.weeye.util;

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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.bean.ProductDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.weeye.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.view.widget.AnnouncementDialog;
import com.fenrofen.base.view.widget.CustomBabyDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.base.view.widget.CustomSingleButtonDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.utils.BaseUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    private static final String TAG = "CommonUtils";

    /**
     * Opens the raw resource and hands it to read, which decodes it as UTF-8 and closes the stream
     * on every path.
     */
    public static String getStringDataByResourceId(Context context, int resourceId) {
        InputStream json = context.getResources().openRawResource(resourceId);
        return read(json);
    }

    /**
     * Defaults the charset to UTF-8.
     */
    public static String read(InputStream stream) {
        return read(stream, "utf-8");
    }

    /**
     * Reads line by line and appends "\n" after every line, so CRLF endings come back as LF and
     * any non-empty result ends with a newline; for example "a\r\nb" reads back as "a\nb\n". A
     * null stream, an unknown charset name or any read error yields "" rather than partial text,
     * and the finally block closes the stream whether or not reading succeeded.
     */
    public static String read(InputStream stream, String encode) {
        if (stream != null) {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(stream, encode));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    builder.append(line + "\n");
                }
                stream.close();
                return builder.toString();
            } catch (UnsupportedEncodingException e) {
                Logger.e(TAG, e.getMessage());
                return "";
            } catch (IOException e) {
                Logger.e(TAG, e.getMessage());
                return "";
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    Logger.e(TAG, e.getMessage());
                }
            }
        }
        return "";
    }

    /**
     * Asks the input method service to show the keyboard for this field, forcing it with
     * SHOW_FORCED.
     */
    public static void showKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Uses the window token of whichever view currently holds focus in the activity; nothing
     * happens when no view is focused or the input method reports it is inactive.
     */
    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Only the view's window token is used, so any view attached to the same window as the focused
     * field works here.
     */
    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the APP_CHANNEL entry from this package's manifest meta-data. The fixed fallback
     * string is returned only when the package lookup itself fails; when the meta-data exists but
     * has no such key, getString returns null.
     */
    public static String getAppChannel(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
        }
        return null != applicationInfo ? applicationInfo.metaData.getString("APP_CHANNEL") : "Fenrofen";
    }

    /**
     * Appends the user's ID and token as query parameters that always start with "?", so the url
     * must not already carry a query. Example: "img.jpg" with user 12 and token "t" becomes
     * "img.jpg?userID=12&userToken=t". A null user returns the url unchanged.
     */
    public static String getDecodeImageUrl(String url, UserInfo userInfo) {
        if (userInfo == null)
            return url;
        return String.format(Locale.CHINA,"%s?userID=%d&userToken=%s",url,userInfo.getUserID(),userInfo.getUserToken());
    }


    /**
     * Builds, configures and shows a two-button CustomDialog; a button is left out when its text
     * is null. isCance drives both back-key cancelling and outside-touch cancelling. Any exception
     * while building or showing is swallowed and null is returned, so callers must null-check the
     * result before using it.
     */
    public static CustomDialog showDlg(Context context, String title, CharSequence text, String leftBtnText,
                                 DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                                 DialogInterface.OnClickListener rightBtnListener, boolean isCance) {

        try {
            CustomDialog.Builder dlgBuilder = new CustomDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessage(text);
            if (null != leftBtnText) {
                dlgBuilder.setPositiveButton(leftBtnText, leftBtnListener);
            }
            if (null != rightBtnText) {
                dlgBuilder.setNegativeButton(rightBtnText, rightBtnListener);
            }
            CustomDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same flow as showDlg for a CustomBabyDialog, except that outside touches never cancel it;
     * isCance only decides whether the back key can cancel.
     */
    public static CustomBabyDialog showBabyDlg(Context context, String title, String text, String leftBtnText,
                                       DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                                       DialogInterface.OnClickListener rightBtnListener, boolean isCance) {
        try {
            CustomBabyDialog.Builder dlgBuilder = new CustomBabyDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessage(text);
            if (null != leftBtnText) {
                dlgBuilder.setPositiveButton(leftBtnText, leftBtnListener);
            }
            if (null != rightBtnText) {
                dlgBuilder.setNegativeButton(rightBtnText, rightBtnListener);
            }
            CustomBabyDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Variant of showDlg that also hands centerVertical to the builder as the content-view gravity
     * before the dialog is created.
     */
    public static CustomDialog showDlg(Context context, String title, String text, String leftBtnText,
                                       DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                                       DialogInterface.OnClickListener rightBtnListener, boolean isCance, int centerVertical) {
        try {
            CustomDialog.Builder dlgBuilder = new CustomDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessage(text);
            if (null != leftBtnText)
                dlgBuilder.setPositiveButton(leftBtnText, leftBtnListener);
            if (null != rightBtnText)
                dlgBuilder.setNegativeButton(rightBtnText, rightBtnListener);

            dlgBuilder.setContentViewGravity(centerVertical);
            CustomDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text is set as the input dialog's message tip rather than as a message; buttons, cancel
     * flags and the null-on-exception result follow showDlg.
     */
    public static CustomInputDialog showInputDlg(Context context, String title, String text, String leftBtnText, DialogInterface.OnClickListener leftBtnLisener, String rightBtnText, DialogInterface.OnClickListener rightBtnListener, boolean isCance) {
        try {
            CustomInputDialog.Builder dlgBuilder = new CustomInputDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessageTips(text);
            if (null != leftBtnText)
                dlgBuilder.setPositiveButton(leftBtnText, leftBtnLisener);

            if (null != rightBtnText)
                dlgBuilder.setNegativeButton(rightBtnText, rightBtnListener);

            CustomInputDialog dialog = dlgBuilder.create();
            dialog.setCancelable(isCance);
            dialog.setCanceledOnTouchOutside(isCance);
            dialog.show();
            return dialog;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows a fixed-layout dialog that neither the back key nor an outside touch can cancel, so it
     * only closes when a listener dismisses it. The delete image calls deleteListener with which=1
     * and the confirm text calls confirmListener with which=2; neither click dismisses by itself,
     * and both listeners must be non-null.
     */
    public static void showCharmDialog(Context context, String title, String text, String leftBtnText,
                                       DialogInterface.OnClickListener deleteListener, DialogInterface.OnClickListener confirmListener) {

        Dialog dialog = new Dialog(context,R.style.PPSDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_charm_alert, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvText = view.findViewById(R.id.tv_content);
        ImageView deleteBtn = view.findViewById(R.id.btn_delete);
        TextView confirmBtn = view.findViewById(R.id.btn_pair);
        tvTitle.setText(title);
        tvText.setText(text);
        confirmBtn.setText(leftBtnText);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onClick(dialog, 1);

            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onClick(dialog, 2);
            }
        });
    }

    /**
     * Builds and shows a dialog with one action button and a separate close control, each with its
     * own listener; any exception returns null.
     */
    public static CustomSingleButtonDialog showSingleButtonDialog(Context context, String title, String text, String buttonText,DialogInterface.OnClickListener closeListener,DialogInterface.OnClickListener onSingleButtonClickListener,boolean isCance) {
        try {
            CustomSingleButtonDialog.Builder dlgBuilder = new CustomSingleButtonDialog.Builder(context);
            dlgBuilder.setTitle(title).setContent(text).setButtonContent(buttonText);
            dlgBuilder.setOnCloseListener(closeListener);
            dlgBuilder.setOnButtonClickListener(onSingleButtonClickListener);
            CustomSingleButtonDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Joins the four offline description strings with newlines as the body and shows a
     * non-cancelable single-button dialog. The close control only dismisses, while the action
     * button runs buttonListener, which must dismiss the dialog itself if it should close.
     */
    public static CustomSingleButtonDialog showTuyaDeviceOfflineDialog(Context context, DialogInterface.OnClickListener buttonListener) {
         String content = context.getString(R.string.device_tuya_setting_device_offline_desc1) + "\n" +
                 context.getString(R.string.device_tuya_setting_device_offline_desc2) + "\n" +
                 context.getString(R.string.device_tuya_setting_device_offline_desc3) + "\n" +
                 context.getString(R.string.device_tuya_setting_device_offline_desc4) ;
         return showSingleButtonDialog(context, context.getString(R.string.device_tuya_setting_device_offline), content, context.getString(R.string.device_tuya_setting_back_homepage), new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                 dialog.dismiss();
             }
         }, buttonListener, false);
    }

    /**
     * Rename variant of showDlg with the same button, cancel and null-on-exception rules.
     */
    public static CustomRenameDialog showRenameDlg(Context context, String title, String text, String leftBtnText,
                                                   DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                                                   DialogInterface.OnClickListener rightBtnListener, boolean isCance) {
        try {
            CustomRenameDialog.Builder dlgBuilder = new CustomRenameDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessage(text);
            if (null != leftBtnText) {
                dlgBuilder.setPositiveButton(leftBtnText, leftBtnListener);
            }
            if (null != rightBtnText) {
                dlgBuilder.setNegativeButton(rightBtnText, rightBtnListener);
            }
            CustomRenameDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows a non-cancelable announcement dialog and then edits its window attributes: centred,
     * height wrapping content, and a width that ends up as 280dp converted to pixels because that
     * line follows the WRAP_CONTENT assignment.
     */
    public static AnnouncementDialog showAnnouncementDialog(Context context,boolean isTop,String message) {
        try {
            AnnouncementDialog.Builder dlgBuilder = new AnnouncementDialog.Builder(context);
            dlgBuilder.setContent(message);
            dlgBuilder.setNeedShowTime(isTop);
            AnnouncementDialog dialog = dlgBuilder.create();
            dialog.setCancelable(false);
            dialog.show();
            WindowManager.LayoutParams dialogLayoutParams = dialog.getWindow().getAttributes();
            dialogLayoutParams.gravity = Gravity.CENTER;
            dialogLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogLayoutParams.width = DensityUtil.dp2px(context, 280);
            dialogLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(dialogLayoutParams);
            return  dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The layout's negativeButton view is labelled with rightBtnText and calls rightBtnListener
     * with which=1, while positiveButton is labelled with leftBtnText and calls leftBtnListener
     * with which=2. Clicks don't dismiss the dialog, so the listeners must, and both must be
     * non-null.
     */
    public static Dialog showAlarmDialog(Context context, String title, String text, String leftBtnText,
                     DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                     DialogInterface.OnClickListener rightBtnListener, boolean isCance) {
                    Dialog dialog = new Dialog(context, R.style.PPSDialog);
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_alarm, null);
                    TextView tvTitle = view.findViewById(R.id.title);
                    TextView tvText = view.findViewById(R.id.message);
                    TextView tvLeftBtn = view.findViewById(R.id.negativeButton);
                    TextView tvRightBtn = view.findViewById(R.id.positiveButton);
                    tvTitle.setText(title);
                    tvText.setText(text);
                    tvLeftBtn.setText(rightBtnText);
                    tvRightBtn.setText(leftBtnText);
                    dialog.setContentView(view);
                    dialog.setCancelable(isCance);
                    dialog.setCanceledOnTouchOutside(isCance);
                    dialog.show();
                    tvLeftBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rightBtnListener.onClick(dialog, 1);
                        }
                    });
                    tvRightBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            leftBtnListener.onClick(dialog, 2);
                        }
                    });
                    return  dialog;
                }


    /**
     * Drives the bar and percent label with a ValueAnimator from 1 to 10 over two seconds, so the
     * display steps 10% to 100% in tens independent of any real task. The dialog is returned still
     * showing; closing it is left to rightBtnListener or the caller.
     */
    public static Dialog showProgressDialog(Context context,  String title,  DialogInterface.OnClickListener rightBtnListener, boolean isCance) {
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_progress, null);
        TextView tvTitle = view.findViewById(R.id.title);
        ProgressBar mProgressBar = view.findViewById(R.id.progressBar);
        TextView progressTv = view.findViewById(R.id.tv_progress);
        tvTitle.setText(title);
        dialog.setContentView(view);
        dialog.setCancelable(isCance);
        dialog.setCanceledOnTouchOutside(isCance);
        dialog.show();
        ValueAnimator animator1 = ValueAnimator.ofInt(1, 10);
        animator1.setDuration(2*1000);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            int progress = 10*value;
            progressTv.setText(progress + "%");
            mProgressBar.setProgress(progress);
            // ValueAnimator reports its end value on the last frame, so the listener fires with
            // which=1 once the bar shows 100%.
            if(value==10) rightBtnListener.onClick(dialog, 1);
        });
        animator1.start();
        return  dialog;
    }

    /**
     * Shows a full-width dialog centred and shifted 40 pixels vertically, which closes when the
     * image is tapped.
     */
    public static void showImageDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
        dialog.setContentView(view);
        dialog.show();
        ImageView imgSN = view.findViewById(R.id.img_sn);
        imgSN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = 40;
        dialogWindow.setAttributes(params);
    }

    /**
     * Anchors the dialog to the top of the screen and gives the window a transparent background so
     * only the layout's own shapes show.
     */
    public static void showSleepModeDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.SleepDialog);
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_sleep_mode,null));
        /*设置弹框出现位置*/
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Dismisses the ToastDialog after delayMillis through a Handler bound to the calling thread's
     * Looper, so this must be called on a thread that has one, normally the main thread.
     */
    public static void showCustomToast(Context context, String msg, int delayMillis) {
        ToastDialog toast = new ToastDialog(context);
        toast.setMessage(msg);
        toast.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                toast.dismiss();
            }
        }, delayMillis);
    }

    /**
     * Returns a new player on every call; nothing is cached here.
     */
    public static CameraPlayer getSdkUtil() {
        return new CameraPlayer();
    }

    /**
     * Maps the flag to the toast utility's duration argument: true becomes 1, false becomes 0.
     */
    public static void showToast(String msg, boolean isShowTime) {
        ToastUtils.getInstance().showToast(msg, isShowTime ? 1 : 0);
    }

    public static void showToast(int stringId, boolean isShowTime) {
        String msg = getString(stringId);
        showToast(msg, isShowTime);
    }

    /**
     * The resource-ID single-argument form passes false, while the String single-argument form
     * below passes true, so the two one-argument overloads show toasts with different duration
     * flags.
     */
    public static void showToast(int msg) {
        String result = getString(msg);
        showToast(result, false);
    }

    public static void showToast(String msg) {
        showToast(msg, true);
    }

    /**
     * Resolves through the application instance, so it works where no Activity context is at hand.
     */
    public static String getString(int stringId) {
        return FenrofenApplication.getInstance().getString(stringId);
    }


    /**
     * Shows a message with the standard tips title and one OK button on the positive side; no
     * negative button is added because its text is null.
     */
    public static Dialog showDialog(Context context, String text, DialogInterface.OnClickListener leftBtnListener, boolean isCance) {
        return showDlg(context, context.getString(R.string.alert_tips), text, context.getString(R.string.com_ok), leftBtnListener, null, null, isCance);
    }

    /**
     * Translates a server response code into a localized message. A null context gives null, and
     * any unlisted code, such as 1001 or 1034, gives "". Code 0 maps to the network-error text,
     * and 1050 and 1065 share the same message.
     */
    public static String getRequestDesc(Context context, int responseCode) {
        if (context == null)
            return null;

        String msg = "";
        switch (responseCode) {
            case 0:
                msg = context.getString(R.string.toast_network_error);
                break;
            case 1002:
                msg = context.getString(R.string.toast_server_error);
                break;
            case 1003:
                msg = context.getString(R.string.toast_param_null);
                break;
            case 1004:
                msg = context.getString(R.string.toast_code_send);
                break;
            case 1005:
                msg = context.getString(R.string.toast_server_system_error);
                break;
            case 1006:
                msg = context.getString(R.string.toast_server_data_error);
                break;
            case 1007:
                msg = context.getString(R.string.toast_data_not_exist);
                break;
            case 1008:
                msg = context.getString(R.string.toast_code_error);
                break;
            case 1009:
                msg = context.getString(R.string.user_code_over_time);
                break;
            case 1010:
                msg = context.getString(R.string.toast_already_friend);
                break;
            case 1011:
                msg = context.getString(R.string.toast_friend_wait_deal);
                break;
            case 1012:
                msg = context.getString(R.string.toast_deal_success);
                break;
            case 1013:
                msg = context.getString(R.string.toast_device_had_add);
                break;
            case 1014:
                msg = context.getString(R.string.toast_has_msg);
                break;
            case 1015:
                msg = context.getString(R.string.toast_null_msg);
                break;
            case 1016:
                msg = context.getString(R.string.add_shared);
                break;
            case 1017:
                msg = context.getString(R.string.toast_account_password_error);
                break;
            case 1018:
                msg = context.getString(R.string.toast_account_no_exist);
                break;
            case 1019:
                msg = context.getString(R.string.toast_already_register);
                break;
            case 1020:
                msg = context.getString(R.string.toast_password_right);
                break;
            case 1021:
                msg = context.getString(R.string.toast_device_had_share);
                break;
            case 1022:
                msg = context.getString(R.string.toast_cannot_add_yourself);
                break;
            case 1023:
                msg = context.getString(R.string.toast_login_expire);
                break;
            case 1024:
                msg = context.getString(R.string.toast_send_request_to_you);
                break;
            case 1025:
                msg = context.getString(R.string.toast_order_amount_abnormal);
                break;
            case 1026:
                msg = context.getString(R.string.toast_order_over_time);
                break;
            case 1027:
                msg = context.getString(R.string.toast_order_data_error);
                break;
            case 1028:
                msg = context.getString(R.string.toast_not_pay);
                break;
            case 1029:
                msg = context.getString(R.string.toast_cant_try_again);
                break;
            case 1030:
                msg = context.getString(R.string.toast_cant_recognized);
                break;
            case 1031:
                msg = context.getString(R.string.toast_null_email);
                break;
            case 1032:
                msg = context.getString(R.string.toast_nvr_max);
                break;
            case 1033:
                msg = context.getString(R.string.toast_no_permission);
                break;
            case 1035:
                msg = context.getString(R.string.toast_device_offline);
                break;
            case 1036:
                msg = context.getString(R.string.toast_device_online);
                break;
            case 1037:
                msg = context.getString(R.string.toast_qrcode_over_time);
                break;
            case 1039:
                msg = context.getString(R.string.toast_operation_fast);
                break;
            case 1040:
                msg = context.getString(R.string.toast_not_your_friend);
                break;
            case 1048:
                msg = context.getString(R.string.toast_null_account_0);
                break;
            case 1050:
                msg = context.getString(R.string.toast_cancel_share);
                break;
            case 1051:
                msg = context.getString(R.string.toast_order_had_pay);
                break;
            case 1052:
                msg = context.getString(R.string.toast_pay_fail);
                break;
            case 1057:
                msg = context.getString(R.string.toast_device_not_certified);
                break;
            case 1065:
                msg = context.getString(R.string.toast_cancel_share);
                break;
            case 1066:
                msg = context.getString(R.string.toast_setting_failed_online);
                break;
            case 1067:
                msg = context.getString(R.string.device_cloud_activation_use);
                break;
            case 1068:
                msg = context.getString(R.string.device_cloud_activation_error);
                break;
            case 1069:
                msg = context.getString(R.string.toast_share_to_yourself);
                break;
            default:
                break;

        }
        return msg;
    }

    /**
     * Builds the JSON connection string for a device. When factory is 9 the extended key set is
     * written: retry count, UDP port, device ID under "did", init string, delay, licence ID and
     * protocol; any other factory gets only "uuid". Both paths then add a fixed username, the host
     * key as password, factory and mode 5. Each put sits in its own try block so one failing key
     * doesn't drop the ones after it.
     */
    public static String getCameraString(BaseDeviceInfo deviceInfo) {
        JSONObject obj = new JSONObject();
        if (deviceInfo.getFactory() == 9) {
            try {
                obj.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("did", deviceInfo.getDeviceUUID());
            } catch (JSONException e1) {
                Logger.e(TAG, e1.getMessage());
            }
            try {
                String initstring = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                // The device's own init string wins when it is non-empty; the built-in constant is
                // used for null or empty values.
                obj.put("initstring", TextUtils.isEmpty(deviceInfo.getInitstring()) ? initstring : deviceInfo.getInitstring());
            } catch (JSONException e1) {
                Logger.e(TAG, e1.getMessage());
            }
            try {
                obj.put("factory", deviceInfo.getFactory());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("licenceid", deviceInfo.getSnNum());
            } catch (JSONException e2) {
                Logger.e(TAG, e2.getMessage());
            }
            try {
                obj.put("protocolv", deviceInfo.getP2p());
            } catch (JSONException e2) {
                Logger.e(TAG, e2.getMessage());
            }

        } else {
            try {
                obj.put("uuid", deviceInfo.getDeviceUUID());
            } catch (JSONException e1) {
                Logger.e(TAG, e1.getMessage());
            }
        }
        try {
            obj.put("username", "admin");
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            obj.put("password", deviceInfo.getHostKey());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            // Writes factory again after the branch; for factory 9 this replaces the earlier entry
            // with the same number, so the JSON holds one factory key either way.
            obj.put("factory", deviceInfo.getFactory());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            obj.put("mode", 5);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        return obj.toString();
    }

    /**
     * Formats a byte count starting from KB, never in bytes, with two decimals and no space before
     * the unit: 1536 gives "1.50KB" and 5,242,880 gives "5.00MB". An int input tops out just under
     * 2 GB, so the GB branch only formats values near that limit.
     */
    public static String getFlowString(int flow) {
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        double format = flow / 1024.0;
        if (format < 1024.0) {
            return decimalFormat.format(format) + "KB";
        }
        format = format / 1024.0;
        if (format < 1024.0) {
            return decimalFormat.format(format) + "MB";
        } else {
            format = format / 1024.0;
            return decimalFormat.format(format) + "GB";
        }
    }

    /**
     * Vibrates once for the given number of milliseconds through the system Vibrator.
     */
    public static void vibrateStart(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * Stops any vibration started through the Vibrator.
     */
    public static void virateCancel(Context context) {
        // 取消震动
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }

    /**
     * Plays an on/off timing pattern; under the Vibrator API a repeat index of -1 plays it once
     * and any other index loops from that position until cancelled.
     */
    public static void vibrateStart(Context context, long[] pattern, int isRepeat) {
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, isRepeat);
    }

    /**
     * Counterpart of getCameraString for an NVR: the factory-9 branch omits the licence and
     * protocol keys, otherwise the NVR UUID goes under "uuid", and the password is the NVR key.
     * The trailing factory put always writes 3, replacing the device's factory value in the
     * factory-9 case.
     */
    public static String getNVRString(CameraInfo deviceInfo) {
        JSONObject obj = new JSONObject();
        if (deviceInfo.getFactory() == 9) {
            try {
                obj.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("did", deviceInfo.getDeviceUUID());
            } catch (JSONException e1) {
                Logger.e(TAG, e1.getMessage());
            }
            try {
                String initstring = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                obj.put("initstring", TextUtils.isEmpty(deviceInfo.getInitstring()) ? initstring : deviceInfo.getInitstring());
            } catch (JSONException e1) {
                Logger.e(TAG, e1.getMessage());
            }
            try {
                obj.put("factory", deviceInfo.getFactory());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                obj.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
        } else {
            try {
                obj.put("uuid", deviceInfo.getNvrUUID());
            } catch (JSONException e1) {
                Logger.e(TAG, e1.getMessage());
            }
        }
        try {
            obj.put("username", "admin");
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            obj.put("password", deviceInfo.getNvrKey());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            obj.put("factory", 3);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            obj.put("mode", 5);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        return obj.toString();
    }

    /**
     * Builds a one-button OK dialog without showing it, so the caller must call show(); the OK
     * text comes from resources and is never null, so the button is always added. Returns null on
     * any build exception.
     */
    public static CustomDialog getDlg(Context context, String title, String text, DialogInterface.OnClickListener leftLister, boolean isCance) {
        String leftBtnText = context.getString(R.string.com_ok);
        try {
            CustomDialog.Builder dlgBuilder = new CustomDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessage(text);
            if (null != leftBtnText) {
                dlgBuilder.setPositiveButton(leftBtnText, leftLister);
            }
            CustomDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Two-button counterpart of showDlg that stops before show(), leaving display timing to the
     * caller.
     */
    public static CustomDialog getDlg(Context context, String title, String text, String leftBtnText,
                                      DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                                      DialogInterface.OnClickListener rightBtnListener, boolean isCance) {

        try {
            CustomDialog.Builder dlgBuilder = new CustomDialog.Builder(context);
            dlgBuilder.setTitle(title).setMessage(text);
            if (null != leftBtnText) {
                dlgBuilder.setPositiveButton(leftBtnText, leftBtnListener);
            }
            if (null != rightBtnText) {
                dlgBuilder.setNegativeButton(rightBtnText, rightBtnListener);
            }
            CustomDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前app 的语言
     * @return en zh de es fr ja ko nl it pt hu
     */
    public static String getLangType(Context context) {
        // Reads the language of the resources' current configuration rather than the system
        // default and matches by prefix; any language not listed, such as "sv", falls back to
        // "en".
        String lan = "en";
        String type = context.getResources()
                .getConfiguration().locale.getLanguage();
        Logger.i("tag", "getLangType: " + type);
        if (type.startsWith("zh")) {
            lan = "zh";
        }else if(type.startsWith("de")){
            lan = "de";
        }else if(type.startsWith("es")){
            lan = "es";
        }else if(type.startsWith("fr")){
            lan = "fr";
        }else if(type.startsWith("ja")){
            lan = "ja";
        }else if(type.startsWith("ko")){
            lan = "ko";
        }else if(type.startsWith("nl")){
            lan = "nl";
        }else if(type.startsWith("it")){
            lan = "it";
        }else if(type.startsWith("pt")){
            lan = "pt";
        }else if(type.startsWith("hu")){
            lan = "hu";
        }
        return lan;
    }

    /**
     * Skips null elements and keeps the array order; each element is converted by getOrderInfo.
     */
    public static ArrayList<OrderInfo> getOrderInfos(BaseJSONArray array) {
        ArrayList<OrderInfo> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i) != null) {
                OrderInfo info = getOrderInfo(array.getJSONObject(i));
                if (info != null)
                    result.add(info);
            }
        }
        return result;
    }

    /**
     * Copies each field with a default for a missing key: "" for strings, 0 for numbers and "M"
     * for mealType. payMoney is parsed from its string form into BigDecimal, so "9.90" keeps both
     * decimals exactly, while a present but non-numeric value throws NumberFormatException.
     */
    public static OrderInfo getOrderInfo(BaseJSONObject orderJsonObj) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPayUrl(orderJsonObj.optString("payUrl", ""));
        orderInfo.setLeastTime(orderJsonObj.optString("LeastTime", ""));
        orderInfo.setCreateDate(orderJsonObj.optString("createDate", ""));
        orderInfo.setOrderNum(orderJsonObj.optString("orderNum", ""));
        orderInfo.setPayMoney(new BigDecimal(orderJsonObj.optString("payMoney", "0")));
        orderInfo.setServerTime(orderJsonObj.optInt("serverTime", 0));
        orderInfo.setServerStartTime(orderJsonObj.optLong("serverStartTime", 0));
        orderInfo.setMealType(orderJsonObj.optString("mealType", "M"));
        orderInfo.setServerEndTime(orderJsonObj.optLong("serverEndTime", 0));
        orderInfo.setUserID(orderJsonObj.optString("userID", ""));
        orderInfo.setStorageTime(orderJsonObj.optInt("storageTime", 0));
        orderInfo.setDeviceID(orderJsonObj.optString("deviceID", ""));
        return orderInfo;
    }

    /**
     * Returns this package's versionName, or null when the package lookup fails.
     */
    public static String getVersion(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
        }
        return versionName;
    }

    /**
     * Returns this package's versionCode, or 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
        }
        return versionCode;
    }

    /**
     * Starts the system installer for an APK file. From API 24 the file is shared through a
     * FileProvider whose authority must be the package name plus ".fileprovider", with temporary
     * read access granted; older versions pass a plain file Uri. FLAG_ACTIVITY_NEW_TASK lets this
     * start from a non-Activity context.
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Sums the internal cache and, only when external storage is mounted, the external cache and
     * the alarm image folder, then formats the total with convertFileSize.
     */
    public static String getALlCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());// 获取内部存储cache目录下的文件大小

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 如果存在外部存储
            size += getFolderSize(context.getExternalCacheDir());// 获取外部存储cache目录下的文件大小
            size += getFolderSize(new File(FileUtil.getInstance().getAlertImagePath()));// 获取报警目录下的文件大小
        }

        return convertFileSize(size);
    }

    /**
     * Same as getALlCacheSize without the alarm image folder.
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());// 获取内部存储cache目录下的文件大小

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 如果存在外部存储
            size += getFolderSize(context.getExternalCacheDir());// 获取外部存储cache目录下的文件大小
        }

        return convertFileSize(size);
    }

    /**
     * Counts only the alarm image folder, reported as "0 B" when external storage isn't mounted.
     */
    public static String getAlarmImageSize(Context context) {
        long size = 0;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 如果存在外部存储
            size += getFolderSize(new File(FileUtil.getInstance().getAlertImagePath()));// 获取报警目录下的文件大小
        }
        return convertFileSize(size);
    }

    /**
     * Sums file lengths recursively. Any exception, including the one from a null listing for a
     * missing or unreadable folder, is logged and the total gathered so far is returned, so a
     * missing folder counts as 0.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return size;
    }

    /**
     * 清除所有缓存
     *
     * @param context
     */
    public static void clearAllData(Context context) {
        // Clears the internal cache and, with external storage mounted, the external cache and the
        // alarm image folder. Each deleteDir call is independent, so a failure inside one folder
        // doesn't stop the others.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        }

    }

    /**
     * 清除缓存
     *
     * @param context
     */
    public static void clearCacheFile(Context context) {
        // Clears the internal cache and, with external storage mounted, the external cache,
        // leaving alarm images in place.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 清除报警图片
     *
     * @param context
     */
    public static void clearAlarmImage(Context context) {
        // Clears only the alarm image folder, and only when external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        }
    }

    // 递归删除文件夹中的文件
    private static boolean deleteDir(File dir) {
        // Deletes files depth-first but never deletes a directory: a directory returns true once
        // all its children succeed, so the folder tree stays and only files go. It stops at the
        // first child that fails, leaving later siblings untouched, and a null argument returns
        // false.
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
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    private static String convertFileSize(long fileS) {
        // Picks the largest unit reached and prints one decimal, dropping decimals for MB and KB
        // values above 100: 512 gives "512 B", 1536 gives "1.5 KB", 153,600 gives "150 KB" and
        // 5,242,880 gives "5.0 MB". Locale.CHINA keeps "." as the decimal separator whatever the
        // device locale.
        String fileSizeString = "";
        if (fileS >= 1024 * 1024 * 1024) {
            float result = (float) fileS / (1024 * 1024 * 1024);
            fileSizeString = String.format(Locale.CHINA, "%.1f GB", result);
        } else if (fileS >= 1024 * 1024) {
            float result = (float) fileS / (1024 * 1024);
            fileSizeString = String.format(Locale.CHINA, result > 100 ? "%.0f MB" : "%.1f MB", result);

        } else if (fileS >= 1024) {
            float result = (float) fileS / (1024);
            fileSizeString = String.format(Locale.CHINA, result > 100 ? "%.0f KB" : "%.1f KB", result);
        } else {
            fileSizeString = String.format(Locale.CHINA, "%d B", fileS);

        }
        return fileSizeString;
    }


    /**
     * 判断进程是否在运行
     *
     * @param context
     */
    public static boolean isAppAlive(Context context, String packageName) {
        // Matches the name exactly against each running process, so a process name with a suffix
        // such as ":remote" doesn't count; a null process list returns false.
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        if (processInfos == null) return false;
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the first 40 running services the system returns, comparing full class names;
     * isRunService below asks for all of them.
     */
    public static boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * Converts through BigInteger in base 2 with no padding: 11 gives "1011", 0 gives "0", and a
     * negative keeps its minus sign, so -5 gives "-101".
     */
    public static String decimalToBinary(int number) {
        BigInteger bigInteger = new BigInteger(String.valueOf(number));
        return bigInteger.toString(2);
    }

    /**
     * 清除登录数据
     */
    public static void clearAutoLoginData() {
        // Clears the MQTT preferences first, then every login preference, including the "sound"
        // value written by saveAutoLoginDataSound. apply() clears the in-memory values at once and
        // writes to disk asynchronously.
        clearMqttData();
        SharedPreferences preferences = getLoginSharedPreferences();
        if (null == preferences)
            return;
        preferences.edit().clear().apply();
    }

    /***
     * 清除mqtt数据
     */
    public static void clearMqttData() {
        // Does nothing when the preference holder returns no MQTT preferences.
        SharedPreferences sharedPreferences = getMqttPreferences();
        if (sharedPreferences == null) return;
        sharedPreferences.edit().clear().apply();
    }

    private static SharedPreferences getLoginSharedPreferences() {
        return Preference.getPreference().getLoginSharedPreferences();
    }

    public static SharedPreferences getMqttPreferences() {
        return Preference.getPreference().getMqttPreferences();
    }

    /***
     * 保存提示音数据
     */
    public static void saveAutoLoginDataSound(String name) {

        // Stores the sound name in the login preference file, so clearAutoLoginData wipes it along
        // with the login data.
        SharedPreferences preferences = getLoginSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("sound", name);
        editor.apply();
    }

    /**
     * 将base64编码解码返回二进制位的String字符串
     *
     * @param base64
     * @return
     */
    public static String getFromBASE64(String base64) {
        // Decodes base64 with the SDK's BaseUtils and renders every byte as eight '0'/'1'
        // characters, most significant bit first; a null input or any decode error returns null.
        if (base64 == null)
            return null;
        try {
            byte[] b = BaseUtils.decode(base64);
            return ByteArrayToBinaryString(b);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The result is exactly eight characters per input byte, so its length is b.length * 8.
     */
    private static String ByteArrayToBinaryString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 8);
        for (int i = 0; i < b.length; i++) {
            sb.append(byte2bits(b[i]));
        }
        return sb.toString();
    }

    /**
     * ORing in 256 guarantees at least nine binary digits, and keeping the last eight preserves
     * leading zeros and turns negative bytes into their two's-complement bits: 5 becomes 261,
     * "100000101", then "00000101"; -1 stays all ones and gives "11111111".
     */
    private static String byte2bits(byte b) {
        int z = b;
        z |= 256;
        String bits = Integer.toBinaryString(z);
        int length = bits.length();
        return bits.substring(length - 8);
    }

    /**
     * Returns a string meta-data value from the manifest, "" when the package lookup fails and
     * null when the key is absent.
     */
    public static String getStringMateData(String key, Context mActivity) {
        String result = "";
        try {
            ApplicationInfo appInfo = mActivity.getPackageManager()
                    .getApplicationInfo(mActivity.getPackageName(),
                            PackageManager.GET_META_DATA);

            result = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an integer meta-data value as text; Bundle.getInt gives 0 for an absent key, so a
     * missing entry reads "0" rather than "".
     */
    public static String getIntMateData(String key, Context mActivity) {
        String result = "";
        try {
            ApplicationInfo appInfo = mActivity.getPackageManager()
                    .getApplicationInfo(mActivity.getPackageName(),
                            PackageManager.GET_META_DATA);

            result = String.valueOf(appInfo.metaData.getInt(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Joins device IDs with "|" in list order, so [A, B, C] is stored as "A|B|C" and an empty list
     * stores ""; getDeviceListOrder splits this back.
     */
    public static void saveDeviceListOrder(List<BaseDeviceInfo> deviceInfoList) {
        String deviceList = "";
        for (int i = 0; i < deviceInfoList.size(); i++) {
            String deviceID = deviceInfoList.get(i).getDeviceID();
            if (i == 0)
                deviceList += deviceID;
            else
                deviceList += ("|" + deviceID);
        }
        Preference.getPreference().saveDeviceListOrder(deviceList);
    }

    /**
     * Saves home device IDs in list order as a JSON array, which sortHomeList reads back.
     */
    public static void saveSortList(List<HomeDevice> list){
        List<String> ids = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            ids.add(i,list.get(i).getDeviceID());
        }
        PreferenceUtils.getInstance().saveSortList(GsonUtil.toJson(ids));
    }

    /**
     * Saves scene IDs in list order as a JSON array, which sortHomeSceneList reads back.
     */
    public static void saveSceneSortList(List<HomeScene> list){
        List<String> ids = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            ids.add(i, list.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveHomeSceneSortList(GsonUtil.toJson(ids));
    }

    /**
     * Reorders the passed list in place to match the saved "|" order and then saves the result. A
     * list with fewer than two items or an empty saved order leaves the list untouched. Saved IDs
     * that no longer match a device are dropped, each remaining saved ID is swapped into its slot,
     * and devices absent from the saved order end up at the front.
     */
    public static void getDeviceListOrder(List<BaseDeviceInfo> deviceInfoList) {

        if (deviceInfoList != null && deviceInfoList.size() < 2) {
            return;
        }
        String deviceList = Preference.getPreference().getDeviceListOrder();
        if (TextUtils.isEmpty(deviceList) || deviceList.equals("")) {
            return;
        }
        // The bar is escaped because split takes a regex, where a bare "|" means alternation and
        // would split between every character.
        String[] deviceLists = deviceList.split("\\|");
        List<String> ids = new ArrayList<>(Arrays.asList(deviceLists));
        Iterator<String> it = ids.iterator();
        while (it.hasNext()) {
            boolean isExist = false;
            String id = it.next();
            for (int i = 0; i < deviceInfoList.size(); i++) {
                if (id.equals(deviceInfoList.get(i).getDeviceID())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                it.remove();
            }
        }
        if (ids.size() == 0) {
            return;
        }
        // After this loop positions 0 to ids.size()-1 hold the saved devices in saved order and
        // the rest follow. Example: saved "B|A" and list [A, B, C]; j=0 finds B at 1 and swaps to
        // give [B, A, C], then j=1 finds A already at 1.
        for (int j = 0; j < ids.size(); j++) {
            for (int i = 0; i < deviceInfoList.size(); i++) {
                if (ids.get(j).equals(deviceInfoList.get(i).getDeviceID())) {
                    if (j != i) {
                        Collections.swap(deviceInfoList, i, j);
                    }
                    break;
                }
            }
        }
        // 不在已保存排序中的设备移到列表前面
        if (deviceInfoList.size() > ids.size()) {
            // Moving the last item to the front once per unsaved device shifts them ahead as a
            // block while keeping their relative order: [B, A, C] with one unsaved device becomes
            // [C, B, A], which is then saved as "C|B|A".
            int size = deviceInfoList.size() - ids.size();
            for (int i = 0; i < size; i++) {
                deviceInfoList.add(0, deviceInfoList.remove(deviceInfoList.size() - 1));
            }
        }
        CommonUtils.saveDeviceListOrder(deviceInfoList);
    }

    /**
     * Scene version of the device reorder, keyed by the scene bean's ID and reading a JSON array
     * instead of a "|" string; it reorders the passed list in place and also returns it.
     */
    public static List<HomeScene> sortHomeSceneList(List<HomeScene> list){
        String sortList = PreferenceUtils.getInstance().getHomeSceneSortList();
        if(TextUtils.isEmpty(sortList)) return list;
        ArrayList<String> ids = GsonUtil.fromJson(sortList, new TypeToken<ArrayList<String>>() {
        });
        List<String> finalIds = new ArrayList<>();
        for (int j = 0; j < ids.size(); j++) {
            String id = ids.get(j);
            // An empty ID anywhere in the saved array stops sorting and returns the list
            // unchanged, with nothing saved.
            if(TextUtils.isEmpty(id)) return list;
            for (int i = 0; i < list.size(); i++) {
                if(id.equals(list.get(i).getSceneBean().getId())) {
                    finalIds.add(id);
                    break;
                }
            }
        }
        // Saved IDs that match no scene were skipped above; if none matched, the list is returned
        // as it came and the saved order is not rewritten.
        if (finalIds.size() == 0) {
            return list;
        }
        for (int j = 0; j < finalIds.size(); j++) {
            String id = finalIds.get(j);
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).getSceneBean().getId())) {
                    if (j != i) {
                        Collections.swap(list, i, j);
                    }
                    break;
                }
            }
        }
        if (list.size() > finalIds.size()) {
            int size = list.size() - finalIds.size();
            for (int i = 0; i < size; i++) {
                list.add(0, list.remove(list.size() - 1));
            }
        }

        CommonUtils.saveSceneSortList(list);
        return list;
    }

    /**
     * Same algorithm as sortHomeSceneList, keyed by device ID and saved back through saveSortList.
     */
    public static List<HomeDevice> sortHomeList(List<HomeDevice> list){
        String sortList = PreferenceUtils.getInstance().getSortList();
        if(TextUtils.isEmpty(sortList)) return list;
        ArrayList<String> ids = GsonUtil.fromJson(sortList, new TypeToken<ArrayList<String>>() {
        });
        List<String> finalIds = new ArrayList<>();
        for (int j = 0; j < ids.size(); j++) {
            String id = ids.get(j);
            if(TextUtils.isEmpty(id)) return list;
            for (int i = 0; i < list.size(); i++) {
                if(id.equals(list.get(i).getDeviceID())) {
                    finalIds.add(id);
                    break;
                }
            }
        }
        if (finalIds.size() == 0) {
            return list;
        }
        for (int j = 0; j < finalIds.size(); j++) {
            String id = finalIds.get(j);
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).getDeviceID())) {
                    if (j != i) {
                        Collections.swap(list, i, j);
                    }
                    break;
                }
            }
        }
        if (list.size() > finalIds.size()) {
            int size = list.size() - finalIds.size();
            for (int i = 0; i < size; i++) {
                list.add(0, list.remove(list.size() - 1));
            }
        }

        CommonUtils.saveSortList(list);
        return list;
    }

    /**
     * Algorithm name handed to MessageDigest.getInstance.
     */
    private static final String ALGORITHM = "MD5";

    /**
     * @Description:   MD5 32位加密
     */
    public static String md5Encode32(String defatultString) {
        // Null or empty input returns "" rather than the digest of an empty string. Otherwise the
        // UTF-8 bytes are hashed and each digest byte is written as two lowercase hex digits,
        // giving 32 characters; a missing algorithm or charset is rethrown as a RuntimeException.
        if (defatultString == null || "".equals(defatultString)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            //获取MD5加密算法的对象，如果传入的标准字符串有错误，则抛出NoSuchAlgorithmException异常
            md5 = MessageDigest.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException nex) {
            throw new RuntimeException("NoSuchAlgorithmException", nex);
        }
        byte[] byteArray = null;
        try {
            byteArray = defatultString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uex) {
            throw new RuntimeException("UnsupportedEncodingException", uex);
        }
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuilder hexValue = new StringBuilder(md5Bytes.length * 2);
        for (byte md5Byte : md5Bytes) {
            // Masking with 0xff turns the signed byte into 0 to 255, so -1 becomes 255 and prints
            // "ff" instead of the sign-extended "ffffffff".
            int val = (md5Byte) & 0xff;
            //确保每个字节用两个十六进制位表示
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    //返回16位 MD5 加密串
    public String md5Decode16(String defatultString) {
        // Instance method, so it needs a CommonUtils object; it keeps the middle 16 hex
        // characters, indices 8 to 23, of the 32-character digest.
        String md5_32 = md5Encode32(defatultString);
        String md5_16 = md5_32.substring(8, 24);
        return md5_16;
    }


    public static boolean isSupportLanguage() {
        // Compares only the language part of the default locale, so the region is ignored; the
        // accepted set is en, de, es, fr, it, ja, ko, nl, pl, pt and zh. This differs from
        // getLangType, which maps hu but not pl.
        String language = Locale.getDefault().getLanguage();
        if (language.equals(Locale.ENGLISH.getLanguage())
                || language.equals(Locale.GERMAN.getLanguage())
                || language.equals(new Locale("es",
                "ES").getLanguage())
                || language.equals(new Locale("fr",
                "FR").getLanguage())
                || language.equals(Locale.ITALY.getLanguage())
                || language.equals(Locale.JAPAN.getLanguage())
                || language.equals(Locale.KOREA.getLanguage())
                || language.equals(new Locale("nl",
                "NL").getLanguage())
                || language.equals(new Locale("pl",
                "PL").getLanguage())
                || language.equals(new Locale("pt",
                "PT").getLanguage())
                || language.equals(Locale.CHINA.getLanguage())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCanDrawOverlays(Context context) {
        // Below API 23 there is no runtime overlay check, so true is returned; from 23 the
        // Settings check decides.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * 底部多按钮提示
     *
     * @param context
     * @param text
     * @param leftBtnText
     * @param leftBtnListener
     * @param centerBtnText
     * @param centerBtnListener
     * @param rightBtnText
     * @param rightBtnListener
     * @param isCance
     */
    public static AlertDialog showNeutralDialog(Context context, int text,
                                          int leftBtnText, DialogInterface.OnClickListener leftBtnListener,
                                          int centerBtnText, DialogInterface.OnClickListener centerBtnListener,
                                          int rightBtnText, DialogInterface.OnClickListener rightBtnListener,
                                          boolean isCance) {
        // Resolves each resource ID to text and delegates to the String overload.
        return showNeutralDialog(context, context.getString(text), context.getString(leftBtnText), leftBtnListener,
                context.getString(centerBtnText), centerBtnListener, context.getString(rightBtnText), rightBtnListener,
                isCance);
    }

    public static AlertDialog showNeutralDialog(Context context, String text,
                                          String leftBtnText, DialogInterface.OnClickListener leftBtnListener,
                                          String centerBtnText, DialogInterface.OnClickListener centerBtnListener,
                                          String rightBtnText, DialogInterface.OnClickListener rightBtnListener,
                                          boolean isCance) {
        try {
            // Uses the platform AlertDialog: left goes to the positive button, center to negative
            // and right to neutral, so on-screen placement follows the platform's button layout.
            // Any exception returns null.
            AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context);
            dlgBuilder.setMessage(text);
            dlgBuilder.setPositiveButton(leftBtnText, leftBtnListener);
            dlgBuilder.setNegativeButton(centerBtnText, centerBtnListener);
            dlgBuilder.setNeutralButton(rightBtnText, rightBtnListener);
            AlertDialog dlg = dlgBuilder.create();
            dlg.setCancelable(isCance);
            dlg.setCanceledOnTouchOutside(isCance);
            dlg.show();
            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses with Locale.CHINA in the device time zone and returns epoch milliseconds, or 0 when
     * the text doesn't match the pattern.
     */
    public static long timeToLong(String timeStr, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Formats epoch milliseconds with Locale.CHINA in the device time zone.
     */
    public static String longToTime(long timeMills, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(timeMills);
        return format.format(date);
    }

    /**
     * 获取wav文件播放时长
     * @return
     */
    public static long getWavLength(String path) {
        // Reads the whole file, takes the byte rate from bytes 28 to 31 and the data size from
        // bytes 40 to 43, as laid out in a canonical 44-byte WAV header, and returns the duration
        // in milliseconds. Example: a data size of 352800 at 176400 bytes per second gives 2000
        // ms. Files of 44 bytes or fewer, or unreadable ones, give 0.
        byte[] buf = getBytes(path);
        if (null != buf && buf.length > 44) {
            long mBitRate = CommonUtils.byteArrayToInt(buf, 28, 31);// 每秒字节数
            // Multiplying by 1000L before dividing keeps the arithmetic in long and keeps
            // milliseconds that dividing first would drop; a zero byte rate throws
            // ArithmeticException.
            long dataLength = CommonUtils.byteArrayToInt(buf, 40, 43) * 1000L / mBitRate;
            return dataLength;
        } else {
            return 0;
        }
    }

    /**
     * Loads the whole file into memory in 1000-byte chunks; returns null when the file is missing
     * or a read fails, and the finally block closes the stream in every case.
     */
    private static byte[] getBytes(String path) {
        FileInputStream fis = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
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
     * Callers pass inclusive end indexes, so (28, 31) covers four bytes; the span must be four
     * bytes inside the array for getInt to succeed.
     */
    private static int byteArrayToInt(byte[] bytes, int start, int end) {
        // ByteBuffer.wrap takes an offset and a length, not an end index, so the length passed is
        // end - start + 1. getInt then reads the four bytes at start in little-endian
        // order.
        return ByteBuffer.wrap(bytes, start, end - start + 1)
                .order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * Formats seconds as mm:ss and adds an hh: prefix only from one hour up: 125 gives "02:05";
     * 3725 gives min 62 and hour 1, so "01:" then 62 % 60 = 2 and "01:02:05". Minutes wrap at 60
     * only when hours are shown.
     */
    public static String getShowTime(int seconds){
        String format = "";
        int min = seconds / 60;
        int hour = min/60;
        int sec = seconds % 60;
        if(hour > 0) {
            String hourStr = hour < 10 ? "0" + hour + ":" : hour + ":";
            format += hourStr;
            min = min % 60;
        }
        String minStr = min < 10 ? "0" + min : min + "";
        format += minStr + ":";
        String secStr = sec < 10 ? "0" + sec : sec + "";
        format += secStr;
        return format;
    }

    /**
     * Creates the path and any missing parents as directories; an existing path, even a regular
     * file, is left as it is.
     */
    public static void checkFileExist(String path){
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * Negative times return ""; zero still formats as the epoch.
     */
    public static String formatDateToString(long timeMill, String pattern){
        if(timeMill < 0)
            return "";

        Date date = new Date(timeMill);
        return formatDateToString(date,pattern);
    }

    /**
     * Uses Locale.CHINA and the device time zone.
     */
    public static String formatDateToString(Date date, String pattern){
        return new SimpleDateFormat(pattern,Locale.CHINA).format(date);
    }

    /**
     * Time of the previous isFrequently call, shared by every caller in the process.
     */
    private static long lastTime;
    /**
     * 判断快速操作
     * true 频繁
     */
    public static boolean isFrequently(){
        // Returns true when this call comes within 500 ms of the previous call from anywhere in
        // the app, and records the current time on every call, so taps 400 ms apart keep returning
        // true. The first call compares against 0 and returns false.
        long nowTime = System.currentTimeMillis();
        boolean result = nowTime - lastTime <= 500;
        lastTime = nowTime;
        return result;
    }

    public static boolean isRunService(Context context, String className){
        // Asks for all running services and compares full class names; className must not be null.
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if (className.equals(runningService.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否打开了定位服务
     * @param context
     * @return
     */
    public static boolean isLocationEnabled(Context context) {
        // From API 19 reads the location mode setting and treats a missing setting as disabled;
        // older versions count location as on when any provider is allowed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }else{
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /***
     * 取产品类型名称
     * @param productType
     * ipc	摄像机
     * doorbell	智能门铃
     * light	手电筒摄像机
     * snap	随手拍摄像机
     * 智能灯 dj
     * 灯带   dd
     * 智能插座 cz
     * @return
     */
    public static String getProductTypeName(Context context, String productType){
        // Unknown types return ""; productType must not be null, since switching on a null String
        // throws NullPointerException.
        String productTypeName = "";
        switch (productType) {
            case "ipc":
                productTypeName = context.getString(R.string.com_camera);
                break;
            case "doorbell":
                productTypeName = context.getString(R.string.com_doorbell);
                break;
            case "snap":
                productTypeName = context.getString(R.string.com_battery_camera);
                break;
            case "light":
                productTypeName = context.getString(R.string.com_flight_camera);
                break;
            case "dj":
                productTypeName = context.getString(R.string.device_add_smartbulb);
                break;
            case "dd":
                productTypeName = context.getString(R.string.device_add_smartbulbbelt);
                break;
            case "cz":
                productTypeName = context.getString(R.string.device_add_smartsocket);
                break;
            default:
                break;
        }
        return productTypeName;
    }

    /***
     * 过滤配对队列，返回目前APP支持设备的数据
     * @param result
     * @return
     */
    public static List<ProductDevice> filterDevice(List<ProductDevice> result ){

        // Keeps, in their original order, only devices whose product type is one of the seven
        // codes getProductTypeName knows; every other device is dropped.
        List<ProductDevice> computeList = new ArrayList<>();

        for(int i = 0; i < result.size(); i ++){
            ProductDevice device = result.get(i);
            switch (device.getProductType()) {
                case "ipc":
                case "snap":
                case "doorbell":
                case "light":
                case "dj":
                case "dd":
                case "cz":
                    computeList.add(device);
                    break;
                default:
                    break;
            }
        }

        return computeList;
    }

    /***
     * 取 log 配置信息表
     * @param logDataStr
     * @return
     */
    public static HashMap<String, Integer> getLogConfig(String logDataStr){
        // Maps each top-level key to an int, with non-numeric values becoming 0 through optInt;
        // empty input or JSON that fails to parse gives an empty map.
        HashMap<String, Integer> map = new HashMap<>();
        if(TextUtils.isEmpty(logDataStr))
            return map;
        try {
            BaseJSONObject object = new BaseJSONObject(logDataStr);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                map.put(key, object.optInt(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /***
     * 将输入数据进行交错处理：奇数位在前，偶数位在后
     * 传入：1234567890 输出：1357924680
     * @param data
     * @return
     */
    public static String upsetData(String data){
        // Characters at odd 1-based positions come first, then those at even positions, each group
        // keeping its order: "abcde" gives "ace" + "bd" = "acebd". Null or empty input gives "".
        if(TextUtils.isEmpty(data)) return "";
        char[] chars = data.toCharArray();
        StringBuilder singData = new StringBuilder();
        StringBuilder evenData = new StringBuilder();
        for(int i = 0; i < chars.length; i++){
            int position = i + 1;
            if(position % 2 == 1){
                singData.append(chars[i]);
            }else{
                evenData.append(chars[i]);
            }
        }
        singData.append(evenData.toString());
        return singData.toString();
    }

    /**
     * Builds a text color selector: type 0 is dark text and 1 white text with the main color when
     * pressed or focused; 2 is dark and any other value white with the second main color. Both
     * resource colors are forced to full opacity through Color.argb(255, ...).
     */
    public static ColorStateList getColorStateList(Context context, int type) {
        ColorStateList colorList = null;
        int startColor = context.getResources().getColor(R.color.color_main);
        int startColor2 = context.getResources().getColor(R.color.color_baby_monitor_main);
        int start = Color.argb(255, Color.red(startColor), Color.green(startColor), Color.blue(startColor));
        int start2 = Color.argb(255, Color.red(startColor2), Color.green(startColor2), Color.blue(startColor2));
        if (type == 0) {
            colorList = createColorStateList(0xFF333333, start, start, 0xFF9A9A9A);
        } else if (type == 1) {
            colorList = createColorStateList(0xFFFFFFFF, start, start, 0xFF9A9A9A);
        }else if (type == 2) {
            colorList = createColorStateList(0xFF333333, start2, start2, 0xFF9A9A9A);
        }else {
            colorList = createColorStateList(0xFFFFFFFF, start2, start2, 0xFF9A9A9A);
        }
        return colorList;
    }
    /**
     * 创建按钮选择器
     *
     * @param normal  普通状态下颜色
     * @param pressed 正在被点击状态下颜色
     * @param focused 获取焦点状态下颜色
     * @param unable  禁用状态下的颜色
     * @return ：创建完毕的ColorStateList对象
     */

    private static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        // ColorStateList uses the first state set a view matches, so order matters: pressed and
        // enabled gives pressed; enabled and focused gives focused; other enabled gives normal;
        // focused while disabled gives focused; window-focused otherwise gives unable; the empty
        // set catches the rest with normal.
        int[] colors = new int[]{pressed, focused, normal, focused, unable, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * 得到需要显示的“SD卡录像时长”文字
     * @param cameraInfo 设备信息
     * @param current 设备当前SD卡录像时长值
     * @return
     */
    public static String getSdRecordDurationTime(Context context, CameraInfo cameraInfo, int current) {
        // Returns the name whose value equals current in this camera's list, or "" when none
        // matches.
        List<SettingItemInfo> list = getSdRecordDurationList(context, cameraInfo);
        String value = "";
        if(list.size() > 0)
            for(SettingItemInfo info: list) {
                if(current == info.getValue()) {
                    value = info.getName();
                    break;
                }
            }
        return value;
    }

    /**
     * 展示用的SD卡录像时长列表
     * @param context
     * @param cameraInfo
     * @return
     */
    public static List<SettingItemInfo> getSdRecordDurationList(Context context, CameraInfo cameraInfo) {
        // Builds the choices from two parallel resource arrays, which must each have at least
        // seven entries.
        List<SettingItemInfo> sdRecordDurationList = new ArrayList<>();

		String[] names = context.getResources().getStringArray(R.array.event_item_low_power_name);
		int[] values = context.getResources().getIntArray(R.array.event_item_low_power_value);
		List<String> itemNameList = new ArrayList<>();
		List<Integer> itemValueList = new ArrayList<>();
        int esd = cameraInfo.getEsd();
        if(esd > 0) {    //有按位的配置值时，按照配置值设置，否则使用默认值
                    // Bits map to entries in a fixed, non-sequential order and are added in that
                    // order: 0x40 to 0, 0x10 to 1, 0x01 to 2, 0x20 to 3, 0x02 to 4, 0x04 to 5,
                    // 0x08 to 6. Example: esd 0x41 yields entries 0 and 2.
                    if (0x40 == (esd & 0x40)) {
                        itemNameList.add(names[0]);
                        itemValueList.add(values[0]);
                    }
                    if (0x10 == (esd & 0x10)) {
                        itemNameList.add(names[1]);
                        itemValueList.add(values[1]);
                    }
                    if (0x01 == (esd & 0x01)) {
                        itemNameList.add(names[2]);
                        itemValueList.add(values[2]);
                    }
                    if (0x20 == (esd & 0x20)) {
                        itemNameList.add(names[3]);
                        itemValueList.add(values[3]);
                    }
                    if (0x02 == (esd & 0x02)) {
                        itemNameList.add(names[4]);
                        itemValueList.add(values[4]);
                    }
                    if (0x04 == (esd & 0x04)) {
                        itemNameList.add(names[5]);
                        itemValueList.add(values[5]);
                    }
                    if (0x08 == (esd & 0x08)) {
                        itemNameList.add(names[6]);
                        itemValueList.add(values[6]);
                    }
                } else {
                    // With esd 0 or negative the choices are entries 3, 4 and 5.
                    itemNameList.add(names[3]);
                    itemValueList.add(values[3]);
                    itemNameList.add(names[4]);
                    itemValueList.add(values[4]);
                    itemNameList.add(names[5]);
                    itemValueList.add(values[5]);
                }

        for(int i=0; i<itemNameList.size(); i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setName(itemNameList.get(i));
            info.setValue(itemValueList.get(i));
            sdRecordDurationList.add(info);
        }
        return sdRecordDurationList;
    }

    /**
     * Same value-to-name lookup as getSdRecordDurationTime over the alarm frequency list, so an
     * empty list gives "".
     */
    public static String getAlarmFrequencyTime(Context context, CameraInfo cameraInfo, int current) {
        List<SettingItemInfo> list = getAlarmFrequencyList(context, cameraInfo);
        String value = "";
        if(list.size() > 0)
            for(SettingItemInfo info: list) {
                if(current == info.getValue()) {
                    value = info.getName();
                    break;
                }
            }
        return value;
    }

    /**
     * 报警周期列表
     * @param context
     * @param cameraInfo
     * @return
     */
    public static List<SettingItemInfo> getAlarmFrequencyList(Context context,  CameraInfo cameraInfo) {
        List<SettingItemInfo> alarmFrequencyList = new ArrayList<>();

        String[] names = context.getResources().getStringArray(R.array.alarm_frequency_name);
        int[] values = context.getResources().getIntArray(R.array.alarm_frequency_value);
        List<String> itemNameList = new ArrayList<>();
        List<Integer> itemValueList = new ArrayList<>();
        int afq = cameraInfo.getAfq();
        // getVer() below 22 or a non-positive bitmask gives an empty list. Otherwise bits 0x01
        // through 0x20 map to entries 0 through 5 in order; for example afq 0x05 yields entries 0
        // and 2.
        if (cameraInfo.getVer() < 22 || afq <= 0)
            return new ArrayList<>();
             if (0x01 == (afq & 0x01)) {
                itemNameList.add(names[0]);
                itemValueList.add(values[0]);
            }
            if (0x02 == (afq & 0x02)) {
                itemNameList.add(names[1]);
                itemValueList.add(values[1]);
            }
            if (0x04 == (afq & 0x04)) {
                itemNameList.add(names[2]);
                itemValueList.add(values[2]);
            }
            if (0x08 == (afq & 0x08)) {
                itemNameList.add(names[3]);
                itemValueList.add(values[3]);
            }
            if (0x10 == (afq & 0x10)) {
                itemNameList.add(names[4]);
                itemValueList.add(values[4]);
            }
            if (0x20 == (afq & 0x20)) {
                itemNameList.add(names[5]);
                itemValueList.add(values[5]);
            }

        for (int i = 0; i < itemNameList.size(); i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setName(itemNameList.get(i));
            info.setValue(itemValueList.get(i));
            alarmFrequencyList.add(info);
        }
        return alarmFrequencyList;
    }




    public static void setPlvImage(ImageView imageView, int max, int value){
        // The integer division runs before the multiply, so 10 / max is truncated: max 10 and
        // value 7 give 10 - 1*3 = 7, while max 4 and value 3 give 10 - 2*1 = 8. A max of 0 throws
        // ArithmeticException, and any level outside 1 to 10 shows the level-1 image.
        int level = 10 - 10 / max * (max - value);
        int resourceId;
        switch (level){
            case 1:
                resourceId = R.drawable.img_plv_1;
                break;
            case 2:
                resourceId = R.drawable.img_plv_2;
                break;
            case 3:
                resourceId = R.drawable.img_plv_3;
                break;
            case 4:
                resourceId = R.drawable.img_plv_4;
                break;
            case 5:
                resourceId = R.drawable.img_plv_5;
                break;
            case 6:
                resourceId = R.drawable.img_plv_6;
                break;
            case 7:
                resourceId = R.drawable.img_plv_7;
                break;
            case 8:
                resourceId = R.drawable.img_plv_8;
                break;
            case 9:
                resourceId = R.drawable.img_plv_9;
                break;
            case 10:
                resourceId = R.drawable.img_plv_10;
                break;
            default:
                resourceId = R.drawable.img_plv_1;
                break;
        }
        imageView.setImageResource(resourceId);
    }

    /***
     * 图片加圆角
     * @param context
     * @param bitmap
     * @param roundPx  圆角幅度  单位  DP
     * @return
     */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap bitmap, float roundPx) {

        // Draws an opaque white rounded rectangle, then draws the source with SRC_IN so only
        // pixels inside that rectangle keep the source colors and the corners stay transparent.
        // roundPx arrives in dp and is converted to pixels first; the result is a new ARGB_8888
        // bitmap and the source is left as it was.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xffffffff;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        roundPx = DisplayUtil.dpToPx(context, roundPx);

        paint.setAntiAlias(true);
        // Clears the new canvas to fully transparent so the corners start empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /***
     * 获取码流信息
     * @param context
     * @param cameraInfo
     * @return
     */
    public static ArrayList<VideoTypeInfo> getStreamInfo(Context context, CameraInfo cameraInfo) {
        // Chooses stream options in priority order: vst 1 forces a single HD entry with stream ID
        // "0"; a non-empty bps2 JSON comes next; then the bps bitmask when it is neither 0 nor -1;
        // otherwise the first two default entries.
        ArrayList<VideoTypeInfo> videoTypeInfoList = new ArrayList<>();
        if (cameraInfo.getVst() == 1) {//强制显示高清
            VideoTypeInfo bpsInfo = new VideoTypeInfo();
            bpsInfo.setStreamId("0");
            bpsInfo.setVideoTypeName(getString(R.string.device_preview_hd));
            videoTypeInfoList.add(bpsInfo);
        }else if(!TextUtils.isEmpty(cameraInfo.getBps2())){
            videoTypeInfoList = CommonUtils.getVideoTypeListNew(context.getResources().getStringArray(R.array.device_video_type_name_bps2),context.getResources().getStringArray(R.array.device_video_stream_id_bps2),cameraInfo.getBps2());
        }else if(cameraInfo.getBps()!=0&&cameraInfo.getBps()!=-1){
            String[] streamId = context.getResources().getStringArray(R.array.device_video_stream_type_cap);
            // For getVer() 23 and up the names come from the newer name array through
            // getVideoTypeListNew; older versions use the cap array.
            String resultString = CommonUtils.decimalToBinary(cameraInfo.getBps());
            int position = resultString.length();
            ArrayList<VideoTypeInfo> allTypeList;
            if (cameraInfo.getVer() >= 23) {
                allTypeList = CommonUtils.getVideoTypeListNew(resultString, context.getResources().getStringArray(R.array.device_video_type_name), streamId);
            } else {
                allTypeList = CommonUtils.getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type_cap), streamId);
            }
            // Walks from the second-lowest bit upward: bit k counted from the right, for k at
            // least 1, selects allTypeList[k - 1], and the lowest bit is never used. Example: bps
            // 11 is "1011" with position 4; i=2 selects index 0, i=1 is '0', and i=0 selects index
            // 2.
            for (int i = resultString.length() - 2; i >= 0; i--) {
                if (position - i - 2 >= 0 && String.valueOf(resultString.charAt(i)).equals("1")) {
                    videoTypeInfoList.add(allTypeList.get(position - i - 2));
                }
            }
            // When no bit selected anything, the first two default entries are used instead.
            if (videoTypeInfoList.size() == 0) {
                ArrayList<VideoTypeInfo> defaultList = CommonUtils.getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type), context.getResources().getStringArray(R.array.device_video_stream_type));
                videoTypeInfoList.add(defaultList.get(0));
                videoTypeInfoList.add(defaultList.get(1));
            }
        }else{
            ArrayList<VideoTypeInfo> defaultList = CommonUtils.getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type), context.getResources().getStringArray(R.array.device_video_stream_type));
            videoTypeInfoList.add(defaultList.get(0));
            videoTypeInfoList.add(defaultList.get(1));
        }
        return videoTypeInfoList;
    }

    /***
     * 取分辨率列表
     * @param streamType
     * @param streamId
     * @return
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeList(String[] streamType, String[] streamId) {
        // Pairs names and IDs by index; streamId must be at least as long as streamType.
        ArrayList<VideoTypeInfo> typeList = new ArrayList<>();
        for (int i = 0; i < streamType.length; i++) {
            VideoTypeInfo info = new VideoTypeInfo();
            info.setStreamId(String.valueOf(streamId[i]));
            info.setVideoTypeName(streamType[i]);
            typeList.add(info);
        }
        return typeList;
    }

    /***
     * 取分辨率列表
     * @param resultString
     * @param streamType
     * @param streamId
     * @return
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(String resultString, String[] streamType, String[] streamId) {
        // Pairs names with IDs by index, except that when the bit string is ten digits long and
        // starts with "11", item 7 takes the name five places from the end of the name array; with
        // 13 names that is streamType[8].
        ArrayList<VideoTypeInfo> typeList = new ArrayList<>();
        for (int i = 0; i < streamType.length; i++) {
            VideoTypeInfo info = new VideoTypeInfo();
            info.setStreamId(String.valueOf(streamId[i]));
            boolean b = String.valueOf(resultString.charAt(0)).equals("1");
            if (resultString.length() == 10 && b && String.valueOf(resultString.charAt(1)).equals("1")) {
                if (i == 7) {
                    info.setVideoTypeName(streamType[streamType.length - 5]);
                } else {
                    info.setVideoTypeName(streamType[i]);
                }
            } else {
                info.setVideoTypeName(streamType[i]);
            }
            typeList.add(info);
        }
        return typeList;
    }

    /***
     * 取分辨率列表
     * @param streamType
     * @param streamId
     * @return
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(String[] streamType, String[] streamId,String bps2) {
        // Builds entries from which of the keys "0", "1" and "2" exist in the bps2 JSON, in ID
        // order. The name for stream 2 depends on the number after "x" in its value, before any
        // "@": above 1080 uses name 3, below uses name 1, exactly 1080 uses name 2. JSON that
        // fails to parse returns whatever was added before the error.
        ArrayList<VideoTypeInfo> typeList = new ArrayList<>();
        try {
            if(streamType.length>0&&streamId.length>0){
                BaseJSONObject obj = new BaseJSONObject(bps2);
                // With both "1" and "2", stream 2 is listed only when that number is at least
                // 1080: "1920x1080@25" gives width1 1080 and adds it named streamType[2], while
                // "1280x720" leaves it out. An optional "0" entry goes first.
                if(obj.has("1")&&obj.has("2")){
                    if (obj.has("0")) {//含有键0时加上对应项
                        VideoTypeInfo lowInfo = new VideoTypeInfo();
                        lowInfo.setVideoTypeName(streamType[0]);
                        lowInfo.setStreamId((streamId[0]));
                        typeList.add(lowInfo);
                    }
                    //解析码流2
                    String stream2Info = obj.getString("2");
                    int width1 = 0;
                    if(stream2Info.contains("@")){
                        width1 =  Integer.parseInt(stream2Info.split("@")[0].split("x")[1]);
                    }else{
                        width1 =  Integer.parseInt(stream2Info.split("x")[1]);
                    }
                    VideoTypeInfo bigInfo = new VideoTypeInfo();
                    VideoTypeInfo smallInfo = new VideoTypeInfo();
                    bigInfo.setStreamId((streamId[1]));
                    bigInfo.setVideoTypeName(streamType[1]);
                    typeList.add(bigInfo);
                    smallInfo.setStreamId((streamId[2]));
                    if(width1>1080){
                        smallInfo.setVideoTypeName(streamType[3]);
                    }else if(width1<1080){
                        smallInfo.setVideoTypeName(streamType[1]);
                    }else{
                        smallInfo.setVideoTypeName(streamType[2]);
                    }
                    if(width1>=1080){
                        typeList.add(smallInfo);
                    }
                }else if(obj.has("0") && obj.has("1") && !obj.has("2")){
                    VideoTypeInfo lowInfo = new VideoTypeInfo();
                    lowInfo.setVideoTypeName(streamType[0]);
                    lowInfo.setStreamId((streamId[0]));
                    typeList.add(lowInfo);
                    VideoTypeInfo bigInfo = new VideoTypeInfo();
                    bigInfo.setStreamId((streamId[1]));
                    bigInfo.setVideoTypeName(streamType[1]);
                    typeList.add(bigInfo);
                }else if(obj.has("0") && obj.has("2") && !obj.has("1")){
                    VideoTypeInfo lowInfo = new VideoTypeInfo();
                    lowInfo.setVideoTypeName(streamType[0]);
                    lowInfo.setStreamId((streamId[0]));
                    typeList.add(lowInfo);
                    //解析码流2
                    String stream2Info = obj.getString("2");
                    int width1 = 0;
                    if(stream2Info.contains("@")){
                        width1 =  Integer.parseInt(stream2Info.split("@")[0].split("x")[1]);
                    }else{
                        width1 =  Integer.parseInt(stream2Info.split("x")[1]);
                    }
                    VideoTypeInfo smallInfo = new VideoTypeInfo();
                    smallInfo.setStreamId((streamId[2]));
                    if(width1>1080){
                        smallInfo.setVideoTypeName(streamType[3]);
                    }else if(width1<1080){
                        smallInfo.setVideoTypeName(streamType[1]);
                    }else{
                        smallInfo.setVideoTypeName(streamType[2]);
                    }
                    typeList.add(smallInfo);
                }else{
                    // Any other key mix, such as "1" alone, adds one entry for each index whose
                    // key exists.
                    for (int i = 0; i < streamType.length; i++) {
                        if(obj.has(String.valueOf(i))){
                            VideoTypeInfo info = new VideoTypeInfo();
                            info.setVideoTypeName(streamType[i]);
                            info.setStreamId((streamId[i]));
                            typeList.add(info);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return typeList;
    }

    /***
     * 判断是否为2.4g 频段
     * @param frequency
     * @return
     */
    public static boolean is24GHz(int frequency){
        // Inclusive range check on the frequency value, so 2437 gives true and 5180 gives false.
        return frequency >= 2000 && frequency <= 3000;
    }
}
