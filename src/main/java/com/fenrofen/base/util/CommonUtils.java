package com.fenrofen.base.util;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.AdminInputDialog;
import com.fenrofen.base.view.widget.AiSearchDeleteDialog;
import com.fenrofen.base.view.widget.CustomApplyDialog;
import com.fenrofen.base.view.widget.CustomBabyDialog;
import com.fenrofen.base.view.widget.CustomBabyInputDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.CustomDiscRedDialog;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.base.view.widget.CustomModifyDialog;
import com.fenrofen.base.view.widget.CustomPicDialog;
import com.fenrofen.base.view.widget.CustomShareDialog;
import com.fenrofen.base.view.widget.CustomSingleButtonDialog;
import com.fenrofen.sdk.bean.MqttMsg;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide static helpers. They read raw text resources, probe connectivity, forward logs to
 * an optional messaging service, control the soft keyboard, look up channel metadata, and build
 * and show the app's dialogs. Dialog helpers show the dialog before returning it.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    private static long lastTime = 0L;
    /**
     * These public static fields are shared across the whole process and are read and written
     * directly by other classes. Changing one affects every reader at once.
     */
    public static String selectTime = "0";
    public static int uiMode = 0;
    public static int statusBarTop = 0;
    public static boolean isMultiVideoLargeMode = false;
    public static int multiVideoMode = -1;
    public static boolean buyAi = false;
    public static int previewDark = 0;

    public static String getStringDataByResourceId(Context context, int resourceId) {
        // The raw resource is decoded as UTF-8 through read(), which also closes the stream on
        // success.
        InputStream read = context.getResources().openRawResource(resourceId);
        return read(read);
    }

    public static String read(InputStream raw) {
        return read(raw, "utf-8");
    }

    public static String read(InputStream raw, String encoding) {
        if (raw != null) {
            try {
                BufferedReader bf = new BufferedReader(new InputStreamReader(raw,
                        encoding));
                String line = null;
                StringBuilder builder = new StringBuilder();
                // readLine strips every terminator, including "\r\n", and a "\n" is added after
                // each line, so the result always ends with "\n" when there is any content. For
                // example, "a\r\nb" comes back as "a\nb\n". An input with no lines yields "".
                while ((line = bf.readLine()) != null) {
                    builder.append(line + "\n");
                }
                raw.close();
                String html = builder.toString();
                return html;
            } catch (UnsupportedEncodingException e) {
                Logger.e(TAG,e.getMessage());
            } catch (IOException e) {
                Logger.e(TAG,e.getMessage());
            }
        }
        // A null stream, an unknown encoding name, or a read error all return "" instead of
        // throwing. Callers cannot tell a failure from an empty resource.
        return "";
    }

    public static boolean isOnline() {
        try {
            // This opens a real network connection and blocks until it succeeds or fails. Android
            // rejects network access on the main thread, so call this from a background thread.
            // Only a successful open counts as online; any IOException gives false.
            URL url = new URL("https://www.baidu.com");
            InputStream inputStream = url.openStream();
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
        try {
            Class<?> cls = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
            Method m = cls.getMethod("log", String.class);
            // Both reflected methods are invoked with a null receiver, so they must be static on
            // that class and take exactly one String. If "log" fails, "recordEvent" is never
            // reached. NoClassDefFoundError is caught next to Exception because an Error is not an
            // Exception and would otherwise escape.
            m.invoke(null, content);
            Method m1 = cls.getMethod("recordEvent",String.class);
            m1.invoke(null,key);
        } catch (NoClassDefFoundError | Exception e) {
            Logger.e("FirebaseCrashlytics",e.getMessage());
        }
    }

    public static void showKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, not only until focus
        // moves.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A window token is needed to hide the keyboard, so nothing happens when no view in the
        // activity has focus.
        if (imm.isActive()) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyBoard(Context activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token identifies the window whose keyboard is hidden. The view must be
        // attached, or the token is null and nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getAppChannel(Context context) {
        // With no context, the fixed default channel is returned without touching the
        // PackageManager.
        if (context == null) return "CloudEdge";
        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
        }
        // A missing BUGLY_APP_CHANNEL entry makes getString return null, so callers may get null
        // here as well as the default channel string.
        if (null != info)
            return info.metaData.getString("BUGLY_APP_CHANNEL");
        else
            return "CloudEdge";
    }

    public static String getAppStoreChannel(Context context){
        return SdkUtils.getAppStoreChannel(context);
    }

    public static String getDecodeImageUrl(String url, UserInfo userInfo) {
        if (userInfo == null) return url;
        // Locale.CHINA makes %d print plain ASCII digits whatever the device locale is, so the
        // query stays machine-readable. For example, "img.jpg" with userID 42 and token "t" gives
        // "img.jpg?userID=42&userToken=t". A null userInfo returns the url unchanged.
        return String.format(Locale.CHINA, "%s?userID=%d&userToken=%s", url, userInfo.getUserID(), userInfo.getUserToken());
    }

    /**
     * All builder-based dialog helpers follow the same rules. A null button text omits that
     * button. cancelable drives both back-press and outside-touch cancelling. The dialog is shown
     * before it is returned. Any exception during building or showing, such as a window that can
     * no longer be attached, yields null, so callers must null-check the result.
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
     * The colour arguments apply only when the matching button text is non-null. A colour passed
     * for an omitted button is ignored.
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

    public static CustomDialog showDlg(Context context, String title, int titleColor, CharSequence message, int messageColor,
                                       String positiveStr, int positiveColor,
                                       DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, int negativeColor,
                                       DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            // Title and message are optional here. When one is null, neither its text nor its
            // colour reaches the builder, so the builder's defaults stay.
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

    public static CustomDialog showDlg(Context context, String title, CharSequence message,
                                       String positiveStr, DialogInterface.OnClickListener positiveClick,
                                       String negativeStr, DialogInterface.OnClickListener negativeClick,
                                       boolean cancelable, int positiveTime,int negativeTime, IStringResultCallback callback) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            // The same callback is given both countdowns, so it cannot tell from the call site
            // which button's timer fired. The builder is responsible for any distinction.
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


    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positText, DialogUtils.OnClickListener positiveClickListener, CharSequence negText, DialogUtils.OnClickListener negativeClickListener, boolean flag) {
        // A finishing Activity cannot host a new window, so null is returned and nothing is shown.
        // This method has no try/catch, unlike the builder-based helpers, so other failures
        // propagate to the caller.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        } else {
            Dialog dialog = new Dialog(context, R.style.PPSDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
            TextView tvTitle = view.findViewById(R.id.tvDialogTitle);
            TextView tvMessage = view.findViewById(R.id.tvDialogMessage);
            TextView negBtn = view.findViewById(R.id.negativeButton);
            TextView posBtn = view.findViewById(R.id.positiveButton);
            // Empty or null texts leave the layout's own default strings in place instead of
            // clearing them.
            if(!TextUtils.isEmpty(title))
                tvTitle.setText(title);
            if (!TextUtils.isEmpty(message))
                tvMessage.setText(message);
            if(!TextUtils.isEmpty(negText))
                negBtn.setText(negText);
            if(!TextUtils.isEmpty(positText))
                posBtn.setText(positText);
            // Without a negative listener, no click handler is attached here, so the button keeps
            // whatever the layout gives it and does not dismiss on its own.
            if (negativeClickListener != null)
                negBtn.setOnClickListener(view12 -> negativeClickListener.onClick(dialog, ""));
            // With no positive listener, the button just dismisses. With a listener, the listener
            // owns dismissal, and it receives "" as its second argument.
            posBtn.setOnClickListener(view1 -> {
                if (positiveClickListener != null)
                    positiveClickListener.onClick(dialog, "");
                else
                    dialog.dismiss();
            });
            // Only back-press cancelling is set from flag. Outside-touch behaviour is left at the
            // Dialog default.
            dialog.setCancelable(flag);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParam = window.getAttributes();
            // The window is sized to its content, so the width comes from dialog_confirm rather
            // than from the theme's default width.
            windowParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParam);
            dialog.setContentView(view);
            dialog.show();

            return dialog;
        }
    }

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
            // This variant always asks the builder for the never-show-again option. Reading the
            // choice back is up to the returned dialog.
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

    public static CustomApplyDialog showApplyDlg(Context context, String title,String message,
                                                 List<MqttMsg.MsgItem> itemList,
                                                 String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                 String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                 boolean cancelable) {
        try {
            CustomApplyDialog.Builder builder = new CustomApplyDialog.Builder(context);
            builder.setTitle(title);
            // Message and item list are passed only when non-null, so the builder keeps its own
            // defaults for either one.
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
            // Unlike the other builders, outside touches never dismiss this dialog, whatever
            // cancelable is. Only back-press cancelling follows the flag.
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();

            return dlg;
        } catch (Exception e) {
            return null;
        }
    }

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
            // The gravity is handed to the builder before create(), since the content view is laid
            // out at creation.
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

    public static CustomInputDialog showInputDlg(Context context, String title,String messageTips,
                                                 String positiveStr, DialogInterface.OnClickListener positiveClick,
                                                 String negativeStr, DialogInterface.OnClickListener negativeClick,
                                                 boolean cancelable) {
        try {
            CustomInputDialog.Builder builder = new CustomInputDialog.Builder(context);
            // Input variants take a hint text instead of a message. The entered value has to be
            // read from the returned dialog or through the builder's click handling.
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
     * The dialog cannot be cancelled by back press or by touching outside, and nothing here
     * dismisses it. The two listeners must close it through the dialog they receive. Both are
     * called without a null check, so both must be non-null.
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
        // Click handlers are attached after show(). This is harmless because clicks are delivered
        // later on the same UI thread.
        dialog.show();

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reports which=1 and the action button reports which=2, so a
                // single listener can tell them apart.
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
            // Closing and the main button have separate listeners, and both are passed through
            // even when null. How a null listener behaves is up to the builder.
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

}
