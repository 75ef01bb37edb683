package com.fenrofen.base.util;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.base.view.widget.AnnouncementDialog;
import com.fenrofen.base.view.widget.CustomLoadingDialog;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import java.util.Random;

public class CommonUtils {

    public static CustomRenameDialog showRenameDlg(final Context context, String title, String message,
                                                   String OK, DialogInterface.OnClickListener pListener,
                                                   String cancel, DialogInterface.OnClickListener cListener, boolean cancelAble) {


        // Any exception while building or showing the dialog is swallowed and the method returns
        // null, so callers must check the result before using it.
        try {
            CustomRenameDialog.Builder builder = new CustomRenameDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            // A button is added only when its label is non-null. An empty string still adds a
            // button with no text.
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

    public static AnnouncementDialog showAnnouncementDialog(final Context context, boolean NeedShowTime, String content) {
        // Any failure is swallowed and null is returned, as in showRenameDlg.
        try {
            AnnouncementDialog.Builder builder = new AnnouncementDialog.Builder(context);
            builder.setContent(content);
            builder.setNeedShowTime(NeedShowTime);
            AnnouncementDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            // The window parameters are read and written after show(), once the dialog's window is
            // in use.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This replaces the WRAP_CONTENT width set just above, so the dialog is always 280dp
            // wide after DensityUtil.dp2px converts it to pixels. The height still wraps its
            // content.
            lp.width = DensityUtil.dp2px(context, 280.0F);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    public static Dialog showAiSearchDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_ai_search, null);
        final TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        final ImageView iv_close = layout.findViewById(R.id.iv_close);
        dialog.setContentView(layout);
        // The dialog cannot be cancelled by back or an outside touch. Only the confirm text or the
        // close icon dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // Confirm records event code 1 and close records event code 3. Both dismiss the dialog
        // after recording.
        tv_confirm.setOnClickListener(v->{
            EventRecorder.recordAiSearchDialog(1);
            Bundle bundle = new Bundle();
            // Type 0 is sent under the "ai_search_type" key to the message search route.
            bundle.putInt("ai_search_type", 0);
            ARouterUtil.goActivity("/app/message/MessageSearchNewActivity", bundle);
            dialog.dismiss();
        });
        iv_close.setOnClickListener(v->{
            EventRecorder.recordAiSearchDialog(3);
            dialog.dismiss();
        });
        dialog.setOnShowListener(dia->{
            EventRecorder.recordAiSearchDialog(4);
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
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_device_delete, null);
        final TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        final TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        dialog.setContentView(layout);
        // Unlike the check variant, this dialog can be dismissed by back or an outside touch.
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
                // Confirm does not dismiss the dialog. The listener gets which = 0 and is
                // responsible for closing it. With a null listener, confirm does nothing.
                pListener.onClick(dialog, 0);
            }
        });
        // Cancel only dismisses and never calls pListener.
        tv_cancel.setOnClickListener(v-> dialog.dismiss());
        return dialog;
    }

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
        // Each pass appends one digit from 0 to 9, giving 10,000 possible codes. Leading zeros are
        // kept because the code is a string, e.g. "0371".
        for (int i = 0; i < 4; i++) {
            sb.append(random.nextInt(10));
        }
        String code = sb.toString();
        String time = context.getString(R.string.device_verification_code_action) + "\n" + context.getString(R.string.user_code)+"\uff1a";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(time);
        // s1 and s2 bracket only the code. For example, a 20-character prefix gives a span of [20,
        // 24) for the 4 digits.
        int s1 = builder.length();
        builder.append(code);
        int s2 = builder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the highlight colour from spreading to text inserted at
        // either edge of the code.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FEA403")), s1, s2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_des.setText(builder);
        dialog.setContentView(layout);
        // Back and outside touches are disabled, so the user leaves only through cancel or through
        // whatever pListener does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        tv_confirm.setOnClickListener(v -> {
            // The typed text must equal the code exactly. String.equals returns false for a null
            // argument, so missing input also shows the wrong-code toast and keeps the dialog
            // open.
            if (!code.equals(et_code.getContent())) {
                CommonUtils.showToast(R.string.user_send_code_email_wrong);
                return;
            }
            // On a match the listener gets which = 0. The dialog is not dismissed here.
            if (pListener != null) {
                pListener.onClick(dialog, 0);
            }
        });
        tv_cancel.setOnClickListener(v-> dialog.dismiss());
        return dialog;
    }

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
                // Cancel passes which = 1 and confirm passes which = 2. These are not the
                // DialogInterface BUTTON_* constants, so listeners must test for these values.
                // Neither button dismisses the dialog itself.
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
        // When the negative label is null or empty, the whole negativeButton_layout is hidden, not
        // just the text.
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
                // Same codes as showAlarmDialog: 1 for cancel, 2 for confirm, with no automatic
                // dismiss.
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
                // Same codes as showAlarmDialog: 1 for cancel, 2 for confirm, with no automatic
                // dismiss.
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
        // The animation runs from 1 to 10 over 2000 ms at a constant rate. Each step is shown as
        // value × 10, so the bar goes 10%, 20% … 100% and never shows 0%.
        ValueAnimator animator = ValueAnimator.ofInt(1, 10);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            int progress = value * 10;
            tvProgress.setText(progress + "%");
            progressBar.setProgress(progress);
            // IntEvaluator truncates 1 + fraction × 9, so the value reaches 10 only on the final
            // frame and the listener is called once, with which = 1. The dialog is not dismissed
            // here.
            if (value == 10) {
                pListener.onClick(dialog, 1);
            }
        });
        // The animator is not tied to the dialog's lifetime. It keeps running after a cancel and
        // still calls pListener when it finishes.
        animator.start();

        return dialog;
    }

    public static void showImageDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.PPSDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.dialog_image, null);
        dialog.setContentView(layout);
        dialog.show();
        ImageView imageView = layout.findViewById(R.id.img_sn);
        // Tapping the image is the only dismiss path set up here. The dialog uses the default
        // cancel settings.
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
        // With CENTER gravity, y shifts the window 40 pixels from the centre. This is a raw pixel
        // value, not dp.
        lp.y = 40;
        window.setAttributes(lp);
    }

    public static void showSleepModeDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.SleepDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_sleep_mode, null);
        dialog.setContentView(layout);
        // The dialog is pinned to the top of the screen with a fully transparent window background
        // (alpha 0).
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.show();
    }

    public static void showCustomToast(final Context context, String msg, int time) {
        final ToastDialog dialog = new ToastDialog(context);
        dialog.setMessage(msg);
        dialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, usually the main thread. The dialog is dismissed after `time` milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, time);
    }

    public static void showCustomToast(final Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.tvToastContent);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        text.setText(msg);
        // The background comes from the caller's context resources, while the text colour and size
        // are fixed in code.
        text.setBackground(context.getResources().getDrawable(R.drawable.toast_customer_style2));
        Toast toast = new Toast(context);
        toast.setView(layout);
        // The toast sits at the bottom centre, raised by 55dp converted to pixels.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2px(context, 55.0F));
        toast.show();
    }

    /**
     * This is a thin wrapper over the ToastUtils singleton: bLong selects LENGTH_LONG, otherwise
     * LENGTH_SHORT.
     */
    public static void showToast(String description, boolean bLong) {
        ToastUtils.getInstance().showToast(description, bLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(int desIdRes, boolean bLong) {
        String description = getString(desIdRes);
        showToast(description, bLong);
    }

    /**
     * The resource-id overload without a flag defaults to a short toast.
     */
    public static void showToast(int desIdRes) {
        String description = getString(desIdRes);
        showToast(description, false);
    }

    /**
     * The string overload without a flag defaults to a long toast, the opposite of the resource-id
     * overload.
     */
    public static void showToast(String description) {
        showToast(description, true);
    }

    /**
     * The string is resolved through the application instance, not the caller's context, so it
     * does not follow any per-activity configuration.
     */
    public static String getString(int id) {
        return FenrofenApplication.getInstance().getString(id);
    }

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

    public static Dialog showDialog(final Context context, CharSequence message,
                                    DialogInterface.OnClickListener pListener, boolean cancelAble) {
        // Only a positive button is passed; the negative label and listener are null. This
        // CharSequence overload is picked when the message is not a String.
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        return showDlg(context, title, message, positiveMessage, pListener,
                null, null, cancelAble);
    }

    public static Dialog showPermissionInsDialog(final Context context, CharSequence message,
                                                 DialogInterface.OnClickListener pListener, boolean cancelAble) {
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        String cancel = getString(R.string.com_cancel);
        return showDlg(context, title, message, positiveMessage, pListener,
                cancel, (dialog, which) -> dialog.dismiss(), cancelAble, 3);
    }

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
     * This String overload is selected over the CharSequence one for String arguments and passes
     * the same values.
     */
    public static Dialog showDialog(final Context context, String message,
                                                   DialogInterface.OnClickListener pListener, boolean cancelAble) {
        String title = context.getString(R.string.alert_tips);
        String positiveMessage = context.getString(R.string.com_ok);
        return showDlg(context, title, message, positiveMessage, pListener,
                null, null, cancelAble);
    }

    /**
     * Maps a request result code to a localized message. It returns null when the context is null
     * and an empty string for any unlisted code, so callers should check both before showing it.
     */
    public static String getRequestDesc(Context mContext, int code) {
        if (mContext == null) {
            return null;
        }
        String message = "";
        switch (code) {
            // Code 0 is treated as a network error, separate from the 1xxx and 4xxx server codes
            // below.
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
            // Codes 1050 and 1065 share the same message.
            case 1050:
            case 1065:
                message =  mContext.getString(R.string.toast_cancel_share);
                break;
            default:
                break;
        }
        return message;
    }
}
