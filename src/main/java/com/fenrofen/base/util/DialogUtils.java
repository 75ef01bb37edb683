/*
 * Builds and shows the app's modal dialogs: most static methods inflate a layout into a Dialog
 * with the R.style.PPSDialog theme, fill the text views they are given, wire buttons to caller
 * callbacks and return the shown dialog. Many of them return null when the Context is an Activity
 * that is already finishing. Most confirm and common variants are thin public wrappers that pick a
 * layout and pass their arguments to one of a few private builders. Those builders share one order
 * of steps: look up views, set each text only if it is non-empty, wire clicks, size the window,
 * call setContentView and then show. Callbacks go through the nested OnClickListener, whose
 * varargs carry extra data such as a check-box state or typed text; when a callback is supplied,
 * the handler usually does not dismiss, so the callback must close the dialog. One instance method
 * shows a top-anchored notification dialog kept in instance fields, next to two animation helpers
 * that read view fields of the same instance.
 */
package com.fenrofen.base.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.base.adapter.AiGuideAdapter;
import com.fenrofen.base.base.adapter.CouponAdapter;
import com.fenrofen.base.entity.app_bean.SettingAiItemBean;
import com.fenrofen.base.view.dialog.SelectTime2DialogView;
import com.fenrofen.base.view.dialog.SelectTimeDialogView;
import com.fenrofen.base.view.widget.BaseDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DiscountsCoupon;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.List;
import java.util.Locale;

/**
 * Holds both the static dialog factories and some per-instance state; only showDialog(Activity)
 * and the private animation helpers need an instance, so every static method can be called without
 * creating an object.
 */
public class DialogUtils {

    /**
     * Duration in milliseconds shared by both ValueAnimator helpers; with 500, each child
     * animation in startAnim lasts half a second, counted after its own stagger delay.
     */
    private int animDuration = 500;
    /**
     * Assigned by showDialog(Activity) to the top notification dialog it creates; each call
     * replaces the reference held from the previous call.
     */
    private Dialog dialog;
    /**
     * Root view inflated from R.layout.dialog_common in showDialog(Activity) and set as that
     * dialog's content.
     */
    private View dialogView;
    /**
     * View moved vertically by startAnimLayout; it must be assigned before that method runs,
     * because it is dereferenced on every animation frame.
     */
    private RelativeLayout ll_up;
    /**
     * Container whose children startAnim slides in one after another; it must be non-null before
     * startAnim is called, since its child count is read first.
     */
    private LinearLayout popListView;

    /**
     * Creates an instance whose fields start null; showDialog(Activity) fills dialog and
     * dialogView.
     */
    public DialogUtils(){

    }

    /**
     * Two-button shortcut with no title and the default button labels of dialog_util_common. A
     * null cancelListener is replaced by a lambda that only dismisses, so the cancel button always
     * stays visible here, unlike calling showCommonDialog directly with null, which hides it. The
     * dialog is cancelable by the back key.
     */
    public static Dialog showDialog(Context context, CharSequence msg, OnClickListener confirmListener, OnClickListener cancelListener) {
        return showCommonDialog(context, null, msg, null, confirmListener, null,
                cancelListener == null ? (dialog, str) -> dialog.dismiss() : cancelListener, true);
    }

    /**
     * 注意cancelListener可为空, 为空时表示单一按钮
     */
    public static Dialog showDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener,
                                    boolean cancelable) {
        // Passes every argument straight to showCommonDialog; empty title, message or button texts
        // keep the text that the layout already has.
        return showCommonDialog(context, title, msg, confirmText, confirmListener, cancelText, cancelListener, cancelable);
    }

    /**
     * Same parameters as showDialog, but builds from dialog_util_common_new through
     * showCommonDialogNew: a null cancelListener hides only the cancel button, and the layout's
     * cancel icon is always hidden.
     */
    public static Dialog showDialogNew(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener, boolean cancelable) {
        return showCommonDialogNew(context, title, msg, confirmText, confirmListener, cancelText, cancelListener, cancelable);
    }

    /**
     * Same parameters again, built from dialog_util_common_2, whose views use the ids tvTitle,
     * tContent, tvOk and tvCancel instead of the ids of the common layout.
     */
    public static Dialog showDialog2(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener,
                                    boolean cancelable) {
        return showCommonDialog2(context, title, msg, confirmText, confirmListener, cancelText, cancelListener, cancelable);
    }

    // 单一确认按钮
    public static Dialog showConfirmDialog(Context context, CharSequence msg, OnClickListener confirmListener) {
        // Passes a null title, so the layout's default title text stays in place.
        return showConfirmDialog(context, null, msg, confirmListener);
    }

    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence msg, OnClickListener confirmListener) {
        // Single-button form: both cancel arguments are null, so the negative button and the
        // dividing line are hidden, and a null confirmListener makes the remaining button simply
        // dismiss.
        return showCommonDialog(context, title, msg, null, confirmListener, null, null, true);
    }

    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener) {
        // Like the title-only overload, but lets the caller relabel the single button; an empty
        // confirmText keeps the layout's label.
        return showCommonDialog(context, title, msg, confirmText, confirmListener, null, null, true);
    }

    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, boolean cancelable) {
        // Adds control over back-key cancellation; with cancelable false, the confirm button is
        // the only way to close the dialog.
        return showCommonDialog(context, title, msg, confirmText, confirmListener, null, null, cancelable);
    }

    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, int resId) {
        // Routes to the showCommonDialog overload that takes a trailing int, which passes resId to
        // the confirm button's setTextColor before the click handlers are wired.
        return showCommonDialog(context, title, msg, confirmText, confirmListener, null, null, true, resId);
    }

    public static Dialog showWifiSwitchSuccessDialog(Context context, CharSequence title, CharSequence msg, String cancelText, boolean cancelable, OnClickListener confirmListener) {
        // The cancelText argument is placed in the confirm-text slot, so it labels the single
        // positive button; no negative button appears because both cancel arguments are null.
        return showCommonDialog(context, title, msg, cancelText, confirmListener, null, null, cancelable);
    }

    public static Dialog showConfirmDialog2(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener confirmListener) {
        // Uses dialog_util_confirm_2 with an empty notice, so tvNotice keeps its layout
        // visibility, and with no close listener, so layoutClose is never made visible.
        return showConfirmDialog0(context, title, msg, "", positive, confirmListener, null, R.layout.dialog_util_confirm_2);
    }

    public static Dialog showConfirmDialog3(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener confirmListener) {
        // Same as showConfirmDialog2 but inflates dialog_util_confirm_3; that layout needs a tvOk
        // view, because the builder always wires it without a null check.
        return showConfirmDialog0(context, title, msg, "", positive, confirmListener, null, R.layout.dialog_util_confirm_3);
    }

    public static Dialog showConfirmDialog4(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener confirmListener, OnClickListener selectListener) {
        // selectListener becomes the negative listener, so it is bound to ivClose and layoutClose
        // is shown when the layout has both views; it receives an empty string and must dismiss
        // the dialog itself.
        return showConfirmDialog0(context, title, msg, "", positive, confirmListener, selectListener, R.layout.dialog_util_confirm_4);
    }

    public static Dialog showConfirmDialog5(Context context, CharSequence title, CharSequence msg, CharSequence formatArgs, CharSequence positive, OnClickListener positiveListener) {
        // This six-argument overload formats msg with formatArgs through showConfirmDialog2 and
        // colours the first bracketed span; notice is passed empty, so tvNotice stays as laid out.
        return showConfirmDialog2(context, title, msg, formatArgs, "", positive, positiveListener, null, R.layout.dialog_util_confirm_2);
    }

    public static Dialog showConfirmDialog4_1(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener confirmListener) {
        // dialog_util_confirm_4_1 variant with no notice and no close action; a null
        // confirmListener makes tvOk dismiss.
        return showConfirmDialog0(context, title, msg, "", positive, confirmListener, null, R.layout.dialog_util_confirm_4_1);
    }

    public static Dialog showConfirmDialog5(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // Overload with a notice line and an optional close icon; the notice is shown only if the
        // layout has a tvNotice view.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5);
    }

    public static Dialog showConfirmDialog5_1(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // Same behaviour on dialog_util_confirm_5_1; an eight-argument overload with the same name
        // takes a cancel label and goes through showConfirmDialog1 instead.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_1);
    }

    public static Dialog showConfirmDialog5_1_2(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_5_1_2 layout built through the generic confirm builder.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_1_2);
    }

    public static Dialog showConfirmDialog5_1_3(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // Goes through showConfirmWithCheckDialog, so both listeners receive the ck_no_tip
        // check-box state as "1" or "0" when the layout has that box.
        return showConfirmWithCheckDialog(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_1_3);
    }

    public static Dialog showConfirmDialog5_1(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive,  CharSequence cancel,OnClickListener positiveListener, OnClickListener negativeListener) {
        // Overload that also labels the second button: an empty cancel hides tvOk2, and
        // negativeListener is bound to tvOk2 rather than to a close icon.
        return showConfirmDialog1(context, title, msg, notice, positive,cancel, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_1);
    }

    public static Dialog showConfirmDialog5_2(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_5_2 layout; notice, close icon and second button follow the rules of
        // showConfirmDialog0.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_2);
    }

    public static Dialog showConfirmDialog5_4(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_5_4 layout through the same generic builder.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_4);
    }

    public static Dialog showConfirmDialog5_5(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_5_5 layout through the same generic builder.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_5_5);
    }

    public static Dialog showConfirmDialog6(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_6 layout through the same generic builder.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_6);
    }

    public static Dialog showConfirmDialog7(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_7 layout through the same generic builder.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_7);
    }

    public static Dialog showConfirmDialog8(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_confirm_8 layout through the same generic builder.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_confirm_8);
    }

    public static Dialog showConfirmDialog9(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // Inflates the tip layout dialog_util_tip_9 rather than a confirm layout; the builder
        // still requires a tvOk view in it.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_tip_9);
    }

    public static Dialog showConfirmDialog9_1(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_tip_9_1 tip layout through the generic builder, with the same tvOk
        // requirement.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_tip_9_1);
    }
    public static Dialog showConfirmDialog9_2(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener) {
        // dialog_util_tip_9_2 tip layout through the generic builder, with the same tvOk
        // requirement.
        return showConfirmDialog0(context, title, msg, notice, positive, positiveListener, negativeListener, R.layout.dialog_util_tip_9_2);
    }

    /**
     * notice 为空不展示
     * positive 为空时保留布局中的默认按钮文字
     * msg 含有 [ 或 ] 时不设置内容
     * negativeListener 不为空时显示关闭按钮
     */

    private static Dialog showConfirmDialog0(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener, int layoutId) {
        // Returning null before any view work keeps a dialog off an Activity that is finishing;
        // callers must handle the null result. Non-Activity contexts skip this check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        // Each call builds a fresh Dialog and view tree; nothing is cached or reused between
        // calls.
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        // Inflated with a null parent, so layout_ attributes on the root view are not applied; the
        // window size set below decides the dialog bounds.
        View dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        // tvNotice, tvOk2, layoutClose and ivClose are optional: a layout without them yields null
        // and the matching steps are skipped. tvOk must exist because it is always wired, and
        // tvTitle and tvContent are needed whenever title or msg is non-empty.
        TextView tvNotice = dialogView.findViewById(R.id.tvNotice);

        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        TextView tvOk2 = dialogView.findViewById(R.id.tvOk2);
        View layoutClose = dialogView.findViewById(R.id.layoutClose);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        // A null or empty title leaves the layout's own title text; the same pattern applies to
        // the other texts below.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Example: "Tap [here]" contains "[", so tvContent keeps its layout text, while "Tap here"
        // is set as given.
        if (!TextUtils.isEmpty(msg)) {
            if (!msg.toString().contains("[") && !msg.toString().contains("]")) {
                tvContent.setText(msg);
            }
        }
        if (!TextUtils.isEmpty(positive)) {
            tvOk.setText(positive);
        }
        // Only a non-empty notice makes tvNotice visible; otherwise the layout's default
        // visibility applies.
        if (!TextUtils.isEmpty(notice)) {
            if (null != tvNotice) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(notice);
            }
        }
        // With a positiveListener the dialog is not dismissed here; the listener gets the dialog
        // and an empty string and must call dismiss to close it.
        tvOk.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // tvOk2, when the layout has one, always just dismisses and never calls a listener.
        if (null != tvOk2) {
            tvOk2.setOnClickListener(v -> dial.dismiss());
        }

        // The close icon is shown and wired only when a negativeListener is given and both
        // layoutClose and ivClose exist; the listener gets an empty string and decides whether to
        // dismiss.
        if (null != negativeListener) {
            if (null != layoutClose && null != ivClose) {
                layoutClose.setVisibility(View.VISIBLE);
                ivClose.setOnClickListener(v -> {
                    negativeListener.onClick(dial, "");
                });
            }
        }
        // Not cancelable: the back key and outside taps do not close it, so the wired views are
        // the only exits.
        dial.setCancelable(false);
        Window window = dial.getWindow();

        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT for both dimensions, so the window
            // shrinks to fit the content view.
            windowParams.width = -2;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }

        // The content is attached and shown only after every listener is set, and the returned
        // reference lets the caller dismiss the dialog later.
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Variant of showConfirmDialog0 that reads an optional ck_no_tip check box when a button is
     * pressed and passes its state to the listener; the msg bracket rule and the notice rule are
     * the same.
     */
    private static Dialog showConfirmWithCheckDialog(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener, int layoutId) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvNotice = dialogView.findViewById(R.id.tvNotice);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        TextView tvOk2 = dialogView.findViewById(R.id.tvOk2);
        View layoutClose = dialogView.findViewById(R.id.layoutClose);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        // A layout without ck_no_tip yields null here, and the listeners then receive an empty
        // string instead of a state.
        CheckBox ck_no_tip = dialogView.findViewById(R.id.ck_no_tip);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            if (!msg.toString().contains("[") && !msg.toString().contains("]")) {
                tvContent.setText(msg);
            }
        }
        if (!TextUtils.isEmpty(positive)) {
            tvOk.setText(positive);
        }
        if (!TextUtils.isEmpty(notice)) {
            if (null != tvNotice) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(notice);
            }
        }
        // Positive click with a listener passes "1" if the box is checked, "0" if not, or "" when
        // no box exists; without a listener it only dismisses, and the box state is not reported.
        tvOk.setOnClickListener(v -> {
            if (null != positiveListener) {
                String isChecked = "0";
                if (null != ck_no_tip) {
                     if (ck_no_tip.isChecked()) {
                         isChecked = "1";
                    }
                    positiveListener.onClick(dial, isChecked);
                } else  {
                    positiveListener.onClick(dial,"");
                }
            } else {
                dial.dismiss();
            }
        });
        // tvOk2 mirrors tvOk: a null negativeListener dismisses, otherwise the listener gets the
        // check state ("1" or "0"), or "" when there is no box, and must dismiss the dialog
        // itself.
        if (null != tvOk2) {
            tvOk2.setOnClickListener(v -> {
                if (null == negativeListener) {
                    dial.dismiss();
                } else if (null != ck_no_tip) {
                    negativeListener.onClick(dial, ck_no_tip.isChecked() ? "1":"0");
                }  else {
                    negativeListener.onClick(dial, "");
                }

            });
        }

        // Not cancelable, so the dialog closes only through the buttons or through a listener's
        // own dismiss call.
        dial.setCancelable(false);
        Window window = dial.getWindow();

        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -2;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * notice 为空不展示
     * positive 为空时保留布局中的默认按钮文字
     * negative 为空时隐藏第二个按钮
     */

    private static Dialog showConfirmDialog1(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence positive, CharSequence negative,OnClickListener positiveListener, OnClickListener negativeListener, int layoutId) {
        // Unlike showConfirmDialog0, this builder sets msg even when it contains brackets and
        // turns tvOk2 into a labelled second button driven by the negative text.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvNotice = dialogView.findViewById(R.id.tvNotice);

        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        TextView tvOk2 = dialogView.findViewById(R.id.tvOk2);
        View layoutClose = dialogView.findViewById(R.id.layoutClose);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(positive)) {
            tvOk.setText(positive);
        }
        // The negative text decides tvOk2: non-empty sets its label, empty hides it with GONE;
        // tvOk2 must exist in the layout, because neither branch checks it for null.
        if(!TextUtils.isEmpty(negative)){
            tvOk2.setText(negative);
        }else {
            tvOk2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(notice)) {
            if (null != tvNotice) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(notice);
            }
        }
        tvOk.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });

        // tvOk2 is wired only when negativeListener is given; that listener receives an empty
        // string and is responsible for dismissing.
        if (null != negativeListener) {
            if (null != tvOk2) {
                tvOk2.setOnClickListener(v -> {
                    negativeListener.onClick(dial, "");
                });
            }
        }
        // Not cancelable, like the other confirm builders, so the back key cannot close it.
        dial.setCancelable(false);
        Window window = dial.getWindow();

        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -2;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * contentFormat 用 formatArgs 格式化, [ ] 之间的文字用主题色高亮
     * notice 为空不展示
     * negativeListener 不为空时显示关闭按钮
     */

    private static Dialog showConfirmDialog2(Context context, CharSequence title, CharSequence contentFormat, final CharSequence formatArgs, CharSequence notice, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener, int layoutId) {
        // Same finishing check; the content is then produced with String.format and a colour span
        // instead of being set as given.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvNotice = dialogView.findViewById(R.id.tvNotice);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        TextView tvOk2 = dialogView.findViewById(R.id.tvOk2);
        View layoutClose = dialogView.findViewById(R.id.layoutClose);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(contentFormat)) {
            // formatArgs must be non-null here because toString() is called on it, and the
            // format's placeholder must accept a string such as %s; a %d placeholder makes
            // String.format throw IllegalFormatConversionException. A format without any
            // placeholder ignores the argument.
            final String msg = String.format(contentFormat.toString(), formatArgs.toString());
            final SpannableString msgSpannableString = new SpannableString(msg);
            // Worked example: format "Use [%s] now" with "abc" gives "Use [abc] now"; "[" is at 4
            // and "]" at 8, so length is 9 and the span covers "[abc]".
            final int index = msg.indexOf("[");
            // length holds the exclusive end of the span: one past the first "]", or 0 when the
            // text has no "]".
            final int length = msg.indexOf("]") + 1;
            // The span is applied only if both brackets exist and "]" comes after "["; for
            // "a]b[c", index is 3 and length is 2, so nothing is coloured. Only the first pair is
            // coloured, and the bracket characters stay visible.
            if (index != -1 && length != 0 && length > index) {
                // The colour is R.color.color_main, resolved with no theme; the
                // inclusive-exclusive flag only matters if text is later inserted at the span's
                // edges.
                msgSpannableString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(),
                        R.color.color_main, null)), index, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The spanned text is set even when no span was applied, so plain formatted text still
            // replaces the layout's content.
            tvContent.setText(msgSpannableString);
        }
        if (!TextUtils.isEmpty(positive)) {
            tvOk.setText(positive);
        }
        if (!TextUtils.isEmpty(notice)) {
            if (null != tvNotice) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(notice);
            }
        }
        tvOk.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // The second button always only dismisses, as in showConfirmDialog0.
        if (null != tvOk2) {
            tvOk2.setOnClickListener(v -> dial.dismiss());
        }

        // A negativeListener is bound to ivClose and makes layoutClose visible, only when both
        // views exist in the layout.
        if (null != negativeListener) {
            if (null != layoutClose && null != ivClose) {
                layoutClose.setVisibility(View.VISIBLE);
                ivClose.setOnClickListener(v -> {
                    negativeListener.onClick(dial, "");
                });
            }
        }
        dial.setCancelable(false);
        Window window = dial.getWindow();

        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -2;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Shared builder for dialog_util_common: positiveButton is always used, and
     * layoutNegativeButton and dividingLine are used whenever cancelListener is null, so those
     * views must exist in the layout.
     */
    private static Dialog showCommonDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener,
                                           boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvDialogMessage);
        View negativeButttonLayout = dialogView.findViewById(R.id.layoutNegativeButton);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView lineTv = dialogView.findViewById(R.id.dividingLine);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }


        // A cancelListener keeps the negative button and the divider; null hides the whole
        // negative layout and the divider with GONE, leaving one full button. The cancel text is
        // still applied before this step even if the button then disappears.
        if (null != cancelListener) {
            cancelBtn.setOnClickListener(v -> cancelListener.onClick(dial, ""));
        } else {
            negativeButttonLayout.setVisibility(View.GONE);
            lineTv.setVisibility(View.GONE);
        }
        // The confirm listener receives an empty string and must dismiss the dialog itself; only a
        // null listener dismisses automatically.
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // Unlike the confirm builders, back-key cancellation follows the caller's flag here.
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        // ConstraintLayout.LayoutParams.WRAP_CONTENT has the same -2 value as the window's
        // WRAP_CONTENT, so this matches the -2 assignments in the confirm builders.
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Same as the eight-argument showCommonDialog, except that the extra resId is passed to the
     * positive button's setTextColor before the handlers are wired.
     */
    private static Dialog showCommonDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener,
                                           boolean cancelable, int resId) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvDialogMessage);
        View negativeButttonLayout = dialogView.findViewById(R.id.layoutNegativeButton);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView lineTv = dialogView.findViewById(R.id.dividingLine);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }
        confirmBtn.setTextColor(resId);


        if (null != cancelListener) {
            cancelBtn.setOnClickListener(v -> cancelListener.onClick(dial, ""));
        } else {
            negativeButttonLayout.setVisibility(View.GONE);
            lineTv.setVisibility(View.GONE);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Builder for dialog_util_common_new with the same argument order as showCommonDialog.
     */
    private static Dialog showCommonDialogNew(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener,
                                              boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common_new, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvDialogMessage);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);

        // The cancel icon of this layout is always hidden, so only the two text buttons close the
        // dialog, plus the back key when cancelable is true.
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        ivCancel.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }
        // A null cancelListener hides only the negative button; no divider view is looked up in
        // this builder.
        if (null != cancelListener) {
            cancelBtn.setOnClickListener(v -> cancelListener.onClick(dial, ""));
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Builder for dialog_util_common_2; note that the content id here is tContent, not tvContent.
     */
    private static Dialog showCommonDialog2(Context context, CharSequence title, CharSequence msg, CharSequence confirmText, OnClickListener confirmListener, CharSequence cancelText, OnClickListener cancelListener,
                                            boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common_2, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tContent);
        TextView confirmBtn = dialogView.findViewById(R.id.tvOk);
        TextView cancelBtn = dialogView.findViewById(R.id.tvCancel);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // A null cancelListener removes tvCancel with GONE; a given listener receives an empty
        // string and must dismiss.
        if (null != cancelListener) {
            cancelBtn.setOnClickListener(v -> cancelListener.onClick(dial, ""));
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Two-button dialog with an optional notice line. The parameter order puts cancel before
     * confirm, unlike showDialog, so swapped arguments still compile but wire the wrong buttons.
     */
    public static Dialog showCommonDialog3(Context context, CharSequence title, CharSequence msg, CharSequence notice, CharSequence cancelText, OnClickListener cancelListener, CharSequence confirmText, OnClickListener confirmListener
            , boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common_3, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvNotice = dialogView.findViewById(R.id.tvNotice);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView lineTv = dialogView.findViewById(R.id.dividingLine);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        // The notice is shown only when it is non-empty and the layout has tvNotice.
        if (!TextUtils.isEmpty(notice)) {
            if (null != tvNotice) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(notice);
            }
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }


        // A null cancelListener hides the negative button and the divider one by one, not through
        // a wrapping layout.
        if (null != cancelListener) {
            cancelBtn.setOnClickListener(v -> cancelListener.onClick(dial, ""));
        } else {
            cancelBtn.setVisibility(View.GONE);
            lineTv.setVisibility(View.GONE);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Agreement dialog whose agree button stays disabled until a five-second CountDownTimer
     * finishes; the delete icon dismisses without calling the listener.
     */
    public static Dialog showAiPolicyDialog(Context context, final OnClickListener listener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_ai_policy, null);

        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        ImageView ivDelete = dialogView.findViewById(R.id.ivDelete);
        // Disabled first, so no tap reaches the listener during the countdown; onFinish enables it
        // again.
        tvOk.setEnabled(false);
        //5秒倒计时结束后才可同意
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining seconds and +1 rounds up: 4999 ms left
                // shows 4 + 1 = "5s", 1500 ms shows "2s". The numbers are added before the "s" is
                // appended, because + is evaluated left to right.
                tvOk.setText(millisUntilFinished / 1000 + 1 + "s");
            }

            @Override
            public void onFinish() {
                // Once enabled, the button label switches to R.string.com_agree and its background
                // to btn_common_big.
                tvOk.setEnabled(true);
                tvOk.setText(context.getString(R.string.com_agree));
                tvOk.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.btn_common_big, null));
            }
        };
        // The timer starts before show(), so the countdown begins as the dialog appears.
        countDownTimer.start();
        // With a null listener, the enabled agree button has no effect; a given listener receives
        // an empty string and must dismiss.
        tvOk.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            }
        });
        ivDelete.setOnClickListener(v -> dial.dismiss());
        dial.setCancelable(false);
        Window window = dial.getWindow();
        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // -1 is MATCH_PARENT, so the window spans the full width and wraps its height.
            windowParams.width = -1;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Shows a device picture from picUrl, with ic_default_ipc passed to ImageUtil as the fallback,
     * plus a name, one action button and a delete icon.
     */
    public static Dialog showPwdAuthorizationDialog(Context context, String picUrl, String name, final OnClickListener listener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pwd_authorization, null);
        ImageView ivIcon = dialogView.findViewById(R.id.ivIcon);
        TextView tvName = dialogView.findViewById(R.id.tvName);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        ImageView ivDelete = dialogView.findViewById(R.id.ivDelete);
        ImageUtil.showImg(ivIcon, picUrl, R.drawable.ic_default_ipc);
        tvName.setText(name);
        // With a null listener tvOk has no effect, and only ivDelete closes the dialog, because it
        // is not cancelable.
        tvOk.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            }
        });
        ivDelete.setOnClickListener(v -> dial.dismiss());
        dial.setCancelable(false);
        Window window = dial.getWindow();
        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -1;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Password update dialog showing a device picture and name above a password field.
     */
    public static Dialog showPwdUpdateDialog(Context context, String picUrl, String name, final OnClickListener listener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pwd_update, null);
        ImageView ivIcon = dialogView.findViewById(R.id.ivIcon);
        TextView tvName = dialogView.findViewById(R.id.tvName);
        ImageUtil.showImg(ivIcon, picUrl, R.drawable.ic_default_ipc);
        tvName.setText(name);
        EditText edtPassword = dialogView.findViewById(R.id.edtPassword);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);

        // Confirm passes the current password text as msgs[0]; it may be empty, and no check is
        // made here.
        confirmBtn.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, edtPassword.getEditableText().toString());
            } else {
                dial.dismiss();
            }
        });
        // Cancel always dismisses and never informs the caller.
        cancelBtn.setOnClickListener(v -> dial.dismiss());
        dial.setCancelable(false);
        Window window = dial.getWindow();
        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -1;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Promotion dialog whose layout, image fallback and button label depend on the festival,
     * activity and function type values of discountsInfo; a no-remind toggle is passed to both
     * callbacks.
     */
    public static Dialog showDiscountsDialog(Context context, DiscountsInfo discountsInfo, final OnClickListener listener, final OnClickListener cancellistener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView;
        // Festival type 2 uses dialog_util_discounts_2, 1 uses dialog_util_discounts_1, and any
        // other value uses the plain layout; each must contain tvBuy, layoutNoRemind and ivCancel,
        // which are wired without null checks.
        if (discountsInfo.getFestivalType() == 2) {
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_2, null);
        } else if (discountsInfo.getFestivalType() == 1) {
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_1, null);
        } else {
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts, null);
        }
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        View layoutNoRemind = dialogView.findViewById(R.id.layoutNoRemind);
        ImageView ivNoRemind = dialogView.findViewById(R.id.ivNoRemind);
        ImageView ivContent = dialogView.findViewById(R.id.ivContent);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        if (!TextUtils.isEmpty(discountsInfo.getTitle())) {
            tvDialogTitle.setText(discountsInfo.getTitle());
        }
        if (!TextUtils.isEmpty(discountsInfo.getContent())) {
            tvContent.setText(discountsInfo.getContent());
        }
        // The image is loaded only when getUrl() is non-empty; otherwise ivContent keeps its
        // layout image.
        if (!TextUtils.isEmpty(discountsInfo.getUrl())) {
            if (discountsInfo.getFestivalType() == 2) {
                // getUrl() is a path appended to FenrofenSmartSdk.apiServer, so it must not already
                // be a full URL. The same drawable is passed as both fallback images.
                ImageUtil.showImg(ivContent, FenrofenSmartSdk.apiServer + discountsInfo.getUrl(), R.drawable.icon_home_discounts_2, R.drawable.icon_home_discounts_2);
            } else if (discountsInfo.getFestivalType() == 1) {
                // Type 1 and every other type use the same icon_home_discounts_1 fallback
                // resource.
                ImageUtil.showImg(ivContent, FenrofenSmartSdk.apiServer + discountsInfo.getUrl(), R.drawable.icon_home_discounts_1, R.drawable.icon_home_discounts_1);
            } else {
                ImageUtil.showImg(ivContent, FenrofenSmartSdk.apiServer + discountsInfo.getUrl(), R.drawable.icon_home_discounts_1, R.drawable.icon_home_discounts_1);
            }
        }
        // Label priority: festival type 2 or activity type 1 comes first, then function type 1 or
        // 3 or activity type 3, then the subscribe label. Example: festival 0, activity 3,
        // function 2 fails the first test and matches the second, giving R.string.traffic_get.
        if (discountsInfo.getFestivalType() == 2 || discountsInfo.getActivityType() == 1) {
            //免费试用
            tvBuy.setText(context.getString(R.string.com_get_a_trial));
        } else if (discountsInfo.getFunctionType() == 1 || discountsInfo.getFunctionType() == 3 || discountsInfo.getActivityType() == 3) {
            tvBuy.setText(context.getString(R.string.traffic_get));
        } else {
            tvBuy.setText(context.getString(R.string.cloud_storage_subscribe_now));
        }
        // A one-element array lets the click lambdas share and change the flag, since a plain
        // local captured by a lambda must be effectively final.
        String[] isChecked = {"0"};
        // Each tap on the no-remind row flips the flag and its icon through toggleSelection.
        layoutNoRemind.setOnClickListener(v -> toggleSelection(isChecked, ivNoRemind, v));
        // Buy and cancel both pass the current flag as msgs[0]: "0" by default, or "1" after an
        // odd number of taps on the row.
        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, isChecked[0]);
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            if (null != cancellistener) {
                cancellistener.onClick(dial, isChecked[0]);
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Flips holder slot 0 between "0" and "1" and swaps the icon to ic_mode_selected or
     * ic_mode_select to match; any other value is left unchanged and the icon is not touched.
     */
    private static void toggleSelection(String[] isChecked, ImageView imageView, View v) {
        if ("0".equals(isChecked[0])) {
            imageView.setImageResource(R.drawable.ic_mode_selected);
            isChecked[0] = "1";
        } else if ("1".equals(isChecked[0])) {
            imageView.setImageResource(R.drawable.ic_mode_select);
            isChecked[0] = "0";
        }
    }

    /**
     * Coupon dialog: couponList feeds a CouponAdapter, and the coupon time text comes from
     * DiscountsUtils.getCouponTime(discountsInfo).
     */
    public static Dialog showDiscountsDialog2(Context context, DiscountsInfo discountsInfo, List<DiscountsCoupon> couponList, final OnClickListener listener, final OnClickListener cancellistener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_3, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        if (!TextUtils.isEmpty(discountsInfo.getTitle())) {
            tvDialogTitle.setText(discountsInfo.getTitle());
        }
        if (!TextUtils.isEmpty(discountsInfo.getContent())) {
            tvContent.setText(discountsInfo.getContent());
        }
        CouponAdapter adapter = new CouponAdapter(context, couponList);
        adapter.setCouponTime(DiscountsUtils.getCouponTime(discountsInfo));
        // HORIZONTAL with reverseLayout false lays the coupons out left to right in a single
        // scrolling row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        // Both buy and cancel pass an empty string; a null listener on either side simply
        // dismisses.
        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            if (null != cancellistener) {
                cancellistener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Text-only promotion dialog from dialog_util_discounts_4, with no image and no no-remind
     * flag; both callbacks receive an empty string.
     */
    public static Dialog showDiscountsDialog3(Context context, DiscountsInfo discountsInfo, final OnClickListener listener, final OnClickListener cancellistener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_4, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        if (!TextUtils.isEmpty(discountsInfo.getTitle())) {
            tvDialogTitle.setText(discountsInfo.getTitle());
        }
        if (!TextUtils.isEmpty(discountsInfo.getContent())) {
            tvContent.setText(discountsInfo.getContent());
        }

        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            if (null != cancellistener) {
                cancellistener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Image-only promotion: the picture itself is the buy target, and the cancel icon is the other
     * exit.
     */
    public static Dialog showDiscountsDialog4(Context context, DiscountsInfo discountsInfo, final OnClickListener listener, final OnClickListener cancellistener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_5, null);
        ImageView ivContent = dialogView.findViewById(R.id.ivContent);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        // The URL is the SDK server base followed by getUrl(), loaded without a fallback resource,
        // unlike showDiscountsDialog.
        ImageUtil.showImg(ivContent, FenrofenSmartSdk.apiServer + discountsInfo.getUrl());
        ivContent.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            if (null != cancellistener) {
                cancellistener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * AI guide dialog: aiItemList fills a grid, and one button is the only exit, because there is
     * no close icon and the dialog is not cancelable; a non-null listener must therefore dismiss.
     */
    public static Dialog showAiGuideDialog(Context context, List<SettingAiItemBean> aiItemList, final OnClickListener listener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_ai_guide, null);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        AiGuideAdapter adapter = new AiGuideAdapter(context, aiItemList);
        // A span count of 2 puts items two per row; five items give three rows, with the last one
        // half full.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Free data package dialog whose message embeds a duration text derived from the package.
     */
    public static Dialog showFreeFlowDialog(Context context, Get4GStatusBean.StatusListDTO.FreeFlowPackage freeFlowPackage, final OnClickListener listener, final OnClickListener cancelListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_free_flow, null);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        // formatPackageTime turns the package's meal type and quantity into a duration text; when
        // StrUtil.isNull reports that text as missing, a one-year text from
        // R.string.cloud_service_year is used instead.
        String strTime = CommonUtils.formatPackageTime(context, freeFlowPackage.getMealType(), freeFlowPackage.getMealQuantity());
        if (StrUtil.isNull(strTime)) {
            // Locale.CHINA fixes how the number 1 is formatted, whatever the device locale is.
            strTime = String.format(Locale.CHINA, context.getString(R.string.cloud_service_year), 1);
        }
        // The duration text fills the placeholder of service_data_worry_card_waiting_received,
        // again formatted with Locale.CHINA.
        String text = String.format(Locale.CHINA, context.getString(R.string.service_data_worry_card_waiting_received), strTime);
        tvContent.setText(text);
        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Single-button dialog; unlike most builders here it is cancelable, so the back key closes it
     * without calling the listener.
     */
    public static Dialog showDataFreesDialog(Context context, final OnClickListener listener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_data_free, null);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(true);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Three exits: the bind button, the no-remind text and the close icon, which dismisses without
     * calling either listener. It shares dialog_util_enjoy with showEnjoyDialog but replaces the
     * title, content and bind label when they are non-empty.
     */
    public static Dialog showTipsDialog(Context context, String title, String tips, String bindText, final OnClickListener bindListener, final OnClickListener noRemindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_enjoy, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvBind = dialogView.findViewById(R.id.tvBind);
        TextView tvNoRemind = dialogView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);

        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            tvContent.setText(tips);
        }
        if (!TextUtils.isEmpty(bindText)) {
            tvBind.setText(bindText);
        }
        tvBind.setOnClickListener(v -> {
            if (null != bindListener) {
                bindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // noRemindListener gets an empty string and must dismiss; a null one just dismisses.
        tvNoRemind.setOnClickListener(v -> {
            if (null != noRemindListener) {
                noRemindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Same as showTipsDialog on dialog_util_pet_trialy, except that the close icon also calls
     * noRemindListener, so closing reaches the caller as no-remind.
     */
    public static Dialog showPetTrialDialog(Context context, String title, String tips, String bindText, final OnClickListener bindListener, final OnClickListener noRemindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pet_trialy, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvBind = dialogView.findViewById(R.id.tvBind);
        TextView tvNoRemind = dialogView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);

        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            tvContent.setText(tips);
        }
        if (!TextUtils.isEmpty(bindText)) {
            tvBind.setText(bindText);
        }
        tvBind.setOnClickListener(v -> {
            if (null != bindListener) {
                bindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        tvNoRemind.setOnClickListener(v -> {
            if (null != noRemindListener) {
                noRemindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // ivCancel runs the same logic as tvNoRemind: listener if given, dismiss otherwise.
        ivCancel.setOnClickListener(v -> {
            if (null != noRemindListener) {
                noRemindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Uses dialog_util_enjoy with its layout texts unchanged; the close icon dismisses without
     * calling a listener.
     */
    public static Dialog showEnjoyDialog(Context context, final OnClickListener bindListener, final OnClickListener noRemindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_enjoy, null);
        TextView tvBind = dialogView.findViewById(R.id.tvBind);
        TextView tvNoRemind = dialogView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        tvBind.setOnClickListener(v -> {
            if (null != bindListener) {
                bindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        tvNoRemind.setOnClickListener(v -> {
            if (null != noRemindListener) {
                noRemindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * renewListener is wired to the view with id tvBind; the close icon dismisses without calling
     * a listener.
     */
    public static Dialog showSIMDialog(Context context, final OnClickListener renewListener, final OnClickListener noRemindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_sim, null);
        TextView tvBind = dialogView.findViewById(R.id.tvBind);
        TextView tvNoRemind = dialogView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        tvBind.setOnClickListener(v -> {
            if (null != renewListener) {
                renewListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        tvNoRemind.setOnClickListener(v -> {
            if (null != noRemindListener) {
                noRemindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * One action plus a close icon that dismisses without informing the caller.
     */
    public static Dialog showNoRepurchaseDialog(Context context, final OnClickListener bindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_no_repurchase, null);
        TextView tvBind = dialogView.findViewById(R.id.tvBind);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        tvBind.setOnClickListener(v -> {
            if (null != bindListener) {
                bindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Positive and negative buttons report to their own listeners, while the close icon bypasses
     * both.
     */
    public static Dialog showRepurchaseTipsDialog(Context context, final OnClickListener positiveListener, final OnClickListener negativeListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_repurchase_tips, null);
        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        positiveButton.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        negativeButton.setOnClickListener(v -> {
            if (null != negativeListener) {
                negativeListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * An optional title and tips text replace the layout's texts; one action button and a close
     * icon that dismisses without a callback.
     */
    public static Dialog showPay4gSuccessDialog(Context context, String title, String tips, final OnClickListener bindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pay_4g_success, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvBind = dialogView.findViewById(R.id.tvBind);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);

        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            tvContent.setText(tips);
        }
        tvBind.setOnClickListener(v -> {
            if (null != bindListener) {
                bindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Shows an adapter built by the caller in a vertical list above one action button; the same
     * adapter instance is attached, so the caller can keep updating it while the dialog is open.
     */
    public static Dialog showYooMoneyDialog(Context context, RecyclerView.Adapter adapter, final OnClickListener bindListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_yoo_money, null);
        TextView tvBuy = dialogView.findViewById(R.id.tvBuy);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        // A LinearLayoutManager created with only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        tvBuy.setOnClickListener(v -> {
            if (null != bindListener) {
                bindListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dial.dismiss();
        });
        dial.setCancelable(false);
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * The link text, confirm and cancel each call their own listener or dismiss; the size wraps
     * the content, and cancelability follows the flag.
     */
    public static Dialog showRelayDialog(Context context, final OnClickListener linkListener, final OnClickListener positiveListener, final OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_relay, null);
        TextView tvDialogLink = dialogView.findViewById(R.id.tvDialogLink);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        tvDialogLink.setOnClickListener(v -> {
            if (null != linkListener) {
                linkListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            if (null != negativeListener) {
                negativeListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        confirmBtn.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Text-input dialog: confirm passes the typed text as msgs[0], cancel passes an empty string,
     * and the keyboard is raised shortly after show.
     */
    public static Dialog showInputDialog(Context context, String title, final OnClickListener confirmListener, final OnClickListener cancelListener) {
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_input, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        EditText edtInput = dialogView.findViewById(R.id.edtInput);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        // title is set without checking it, so a null title clears the layout's title text.
        tvTitle.setText(title);

        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, edtInput.getEditableText().toString());
            } else {
                dial.dismiss();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // Cancelable, so the back key closes it without calling cancelListener.
        dial.setCancelable(true);

        dial.setContentView(dialogView);
        dial.show();
        // Focus and the keyboard request run 200 ms after show(), once the dialog window has had
        // time to attach; flag 1 is InputMethodManager.SHOW_IMPLICIT.
        edtInput.postDelayed(() -> {
            edtInput.setFocusable(true);
            edtInput.setFocusableInTouchMode(true);
            edtInput.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edtInput, 1);
        }, 200);
        return dial;
    }

    /**
     * Password dialog returned as a BaseDialog; the tvTips view is stored in the dialog's tipView
     * field, so callers holding the dialog can reach that view later.
     */
    public static BaseDialog showPwdDialog(Context context, String title, String des, final OnClickListener confirmListener, final OnClickListener cancelListener) {
        BaseDialog dial = new BaseDialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pwd, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvDes = dialogView.findViewById(R.id.tvDes);
        dial.tipView = dialogView.findViewById(R.id.tvTips);
        EditText edtPassword = dialogView.findViewById(R.id.edtPassword);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                // The password text is msgs[0]; the dialog stays open until the listener dismisses
                // it.
                confirmListener.onClick(dial, edtPassword.getEditableText().toString());
            } else {
                dial.dismiss();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // Not cancelable, so only the two buttons close it.
        dial.setCancelable(false);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Summary dialog returned as a BaseDialog, with one OK button and a close icon, each sending
     * an empty string to its listener.
     */
    public static BaseDialog showAiSummaryDialog(Context context, String title, String msg, final OnClickListener confirmListener, final OnClickListener cancelListener) {
        BaseDialog dial = new BaseDialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_ai_summary, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }

        tvOk.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        ivClose.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * ONVIF credential dialog: confirm passes the account as msgs[0] and the password as msgs[1],
     * so a confirm listener must read both entries.
     */
    public static Dialog showInputOnvif(Context context, final OnClickListener confirmListener, final OnClickListener cancelListener) {
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_input_onvif, null);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        EditText edtAccount = dialogView.findViewById(R.id.edtAccount);
        EditText edtPwd = dialogView.findViewById(R.id.edtPwd);

        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, edtAccount.getEditableText().toString(), edtPwd.getEditableText().toString());
            } else {
                dial.dismiss();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // Cancelable, so the back key closes it without calling cancelListener.
        dial.setCancelable(true);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * In this dialog the callbacks get no strings: msgs is an empty array, so listeners must not
     * read msgs[0].
     */
    public static Dialog showAlarmFrequent(Context context, String title, final OnClickListener confirmListener, final OnClickListener cancelListener) {
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_frequent, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial);
            } else {
                dial.dismiss();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial);
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    public static Dialog showAlarmFrequent2(Context context, String deviceName, String deviceIconUrl, final OnClickListener confirmListener, final OnClickListener cancelListener) {
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_frequent2, null);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvSn = dialogView.findViewById(R.id.tv_sn);
        ImageView ivPic = dialogView.findViewById(R.id.iv_pic);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        // The device icon is loaded rounded from deviceIconUrl, and deviceName goes into tv_sn
        // when it is non-empty; callbacks again receive an empty msgs array.
        FenrofenGlideImgHelper.setDeviceIconRound(ivPic, deviceIconUrl);
        if (!TextUtils.isEmpty(deviceName)) {
            tvSn.setText(deviceName);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial);
            } else {
                dial.dismiss();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(dial);
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Confirm dialog on the fixed dialog_util_confirm_5 layout, with an InitViewListener hook on
     * the content view.
     */
    public static Dialog showConfirmUserPolicyDialog(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener positiveListener, OnClickListener negativeListener, InitViewListener listener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_confirm_5, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        View layoutClose = dialogView.findViewById(R.id.layoutClose);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
            // initView runs after the text is set, so the hook sees the final text; it is skipped
            // when msg is empty.
            if (null != listener) {
                listener.initView(tvContent);
            }
        }

        if (!TextUtils.isEmpty(positive)) {
            tvOk.setText(positive);
        }

        tvOk.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });

        // A negativeListener shows layoutClose and is bound to ivClose, only when both views
        // exist.
        if (null != negativeListener) {
            if (null != layoutClose && null != ivClose) {
                layoutClose.setVisibility(View.VISIBLE);
                ivClose.setOnClickListener(v2 -> {
                    negativeListener.onClick(dial, "");
                });
            }
        }
        dial.setCancelable(false);
        Window window = dial.getWindow();

        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -2;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Dialog on dialog_util_confirm_9 with an underlined link line; tvNotice, tvOk and ivClose
     * must exist, because they are used without null checks.
     */
    public static Dialog showAiSearchFirstUseDialog(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener positiveListener, OnClickListener linkListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_confirm_9, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        TextView tvNotice = dialogView.findViewById(R.id.tvNotice);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        View layoutClose = dialogView.findViewById(R.id.layoutClose);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(positive)) {
            tvOk.setText(positive);
        }
        // The notice text is always R.string.device_cloud_storage_desc_key; OR-ing in
        // UNDERLINE_TEXT_FLAG keeps the existing paint flags while adding the underline.
        tvNotice.setText(context.getString(R.string.device_cloud_storage_desc_key));
        tvNotice.setPaintFlags(tvNotice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A null linkListener makes a tap on the notice do nothing, not dismiss.
        tvNotice.setOnClickListener(v -> {
            if (null == linkListener) {
                return;
            }
            linkListener.onClick(dial, "");
        });
        tvOk.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });

        // The close icon always dismisses, and the dialog is also cancelable by the back key.
        ivClose.setOnClickListener(v -> dial.dismiss());
        dial.setCancelable(true);
        Window window = dial.getWindow();

        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = -2;
            windowParams.height = -2;
            window.setAttributes(windowParams);
        }
        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }


    /**
     * Shows a notification dialog from dialog_common with the dialog_top_notification style and
     * keeps it in the dialog and dialogView fields; outside taps and the back key close it.
     */
    public void showDialog(Activity activity) {

        dialog = new Dialog(activity, R.style.dialog_top_notification);
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Gravity.TOP anchors the window at the top of the screen instead of centring it.
            wl.gravity = Gravity.TOP;
            wl.verticalMargin = -50;
            // Eight tenths of the screen width in integer math, multiplying first: 1085 px gives
            // 8680 / 10 = 868, whereas dividing first would give 108 * 8 = 864.
            wl.width = getScreenPixelsWidth(activity) * 8 / 10;
        }
        dialog.show();
    }

    /**
     * Confirm-or-cancel dialog; cancel always dismisses without a callback, and a null
     * confirmListener also just dismisses.
     */
    public static Dialog showFinishRecordingDialog(Context context, final OnClickListener confirmListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_finish_recording, null);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        TextView tvTip1 = dialogView.findViewById(R.id.tv_tip1);
        cancelBtn.setOnClickListener(v -> {
            dial.dismiss();
        });
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        // The tip text is R.string.device_shooting_duration_less_3_second with a leading asterisk.
        tvTip1.setText("*" + context.getString(R.string.device_shooting_duration_less_3_second));
        dial.setCancelable(false);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Width in pixels from the context's resource display metrics, which follow the current
     * orientation.
     */
    private int getScreenPixelsWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Animates ll_up through the values 1, 0, 1 over animDuration; its translation is 20 * (1 -
     * value), so the view drops 20 px at the middle of the run and returns to rest.
     */
    private void startAnimLayout() {
        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(1f, 0f, 1f);
        mValueAnimator.setDuration(animDuration);
        mValueAnimator.setInterpolator(new OvershootInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                //重新设置子view的状态
                float fraction = (float) animation.getAnimatedValue();
                ll_up.setTranslationY(20 * (1.0f - fraction));
            }
        });
        mValueAnimator.start();

    }

    private void startAnim() {
        int childCount = popListView.getChildCount();
        // All start states are set first, so children whose animators are still waiting on their
        // delay stay hidden and offset instead of showing at rest.
        for (int i = 0; i < childCount; i++) {
            View view = popListView.getChildAt(i);
            view.setTranslationY(600);
            view.setAlpha(0);
        }
        int delay = 0;
        for (int i = 0; i < childCount; i++) {
            final View view = popListView.getChildAt(i);
            final ValueAnimator mValueAnimator = ValueAnimator.ofFloat(1f, 0f);
            mValueAnimator.setDuration(animDuration);
            mValueAnimator.setInterpolator(new OvershootInterpolator());
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    //重新设置子view的状态
                    float fraction = (float) animation.getAnimatedValue();
                    // The value runs from 1 to 0: translation is 600 * value and alpha is 1 -
                    // value, so at 0.25 the child sits 150 px low and is 75% opaque.
                    view.setTranslationY(600 * fraction);
                    view.setAlpha(1 - fraction);
                }
            });
            mValueAnimator.setStartDelay(delay);
            mValueAnimator.start();
            // Each child starts 100 ms after the previous one; with 500 ms duration, the fourth
            // child (i = 3) starts at 300 ms and settles at about 800 ms.
            delay += 100;
        }
    }

    /**
     * Like showCommonDialog on dialog_util_baby, but the positive arguments come before the
     * negative ones, and a null negativeListener hides only layoutNegativeButton, with no divider
     * step.
     */
    public static Dialog showBabyDialog(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener positiveListener, CharSequence negative, OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_baby, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvDialogMessage);
        View negativeButttonLayout = dialogView.findViewById(R.id.layoutNegativeButton);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(negative)) {
            cancelBtn.setText(negative);
        }
        if (!TextUtils.isEmpty(positive)) {
            confirmBtn.setText(positive);
        }


        if (null != negativeListener) {
            cancelBtn.setOnClickListener(v -> negativeListener.onClick(dial, ""));
        } else {
            negativeButttonLayout.setVisibility(View.GONE);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * dialog_util_baby2 variant in which a null negativeListener hides the negative button itself.
     */
    public static Dialog showBabyDialog2(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener positiveListener, CharSequence negative, OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_baby2, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvDialogMessage);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(negative)) {
            cancelBtn.setText(negative);
        }
        if (!TextUtils.isEmpty(positive)) {
            confirmBtn.setText(positive);
        }
        if (null != negativeListener) {
            cancelBtn.setOnClickListener(v -> negativeListener.onClick(dial, ""));
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        confirmBtn.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    public static SelectTime2DialogView showSelectTimeDialog2(Context context, int viewType, boolean isFemale, int selectPosition, long selectTime, SelectTime2DialogView.OnDateTimeClickListener listener) {
        try {
            // Any exception from building or showing the time picker is caught and null is
            // returned, so callers must check for null and get no error detail.
            SelectTime2DialogView dateTimeDialogView = new SelectTime2DialogView(context, viewType, isFemale, selectPosition, selectTime, listener);
            dateTimeDialogView.show();
            return dateTimeDialogView;
        } catch (Exception e) {
            return null;
        }
    }

    public static SelectTimeDialogView showSelectTimeDialog(Context context, int viewType, boolean isFemale, int selectPosition, long selectTime, SelectTimeDialogView.OnDateTimeClickListener listener) {
        try {
            // Same contract as showSelectTimeDialog2, using SelectTimeDialogView and its own
            // listener type.
            SelectTimeDialogView dateTimeDialogView = new SelectTimeDialogView(context, viewType, isFemale, selectPosition, selectTime, listener);
            dateTimeDialogView.show();
            return dateTimeDialogView;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Here cancelable only decides whether the close icon is shown; the dialog itself is always
     * non-cancelable.
     */
    public static Dialog showPetNewFeedTipDialog(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener positiveListener, CharSequence negative, OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pet_new_feed_tip, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = dialogView.findViewById(R.id.tvDialogMessage);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        ImageView closeButton = dialogView.findViewById(R.id.closeButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        // An empty negative text hides the cancel button; its handler is still attached but cannot
        // be tapped while the button is GONE.
        if (!TextUtils.isEmpty(negative)) {
            cancelBtn.setText(negative);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(positive)) {
            confirmBtn.setText(positive);
        }
        cancelBtn.setOnClickListener(v -> {
            if (null != negativeListener) {
                negativeListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        confirmBtn.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        closeButton.setOnClickListener(v -> dial.dismiss());
        // A false cancelable removes the close icon, leaving the buttons as the only exits.
        if (!cancelable) {
            closeButton.setVisibility(View.GONE);
        }
        dial.setCancelable(false);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Single-button notice whose image is chosen from cameraInfo; a null confirmListener makes the
     * button dismiss.
     */
    public static Dialog showPetFoodEmptyDialog(Context context, CameraInfo cameraInfo, OnClickListener confirmListener, String deviceName) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pet_empty_food_tip, null);

        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        ImageView ivDialogMessage = dialogView.findViewById(R.id.ivDialogMessage);
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });

        // The image is ic_pet_b3t when the SDK device check on cameraInfo returns true, and
        // ic_pet_food_empty otherwise.
        ivDialogMessage.setImageResource(FenrofenDeviceUtil.isB3T(cameraInfo) ? R.drawable.ic_pet_b3t : R.drawable.ic_pet_food_empty);
        dial.setCancelable(false);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Delete confirmation: cancel always dismisses without a callback, and confirm calls the
     * listener with an empty string.
     */
    public static Dialog showPetInfoDeleteDialog(Context context, final OnClickListener confirmListener) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pet_info_delete, null);
        TextView cancelBtn = dialogView.findViewById(R.id.negativeButton);
        TextView confirmBtn = dialogView.findViewById(R.id.positiveButton);
        cancelBtn.setOnClickListener(v -> {
            dial.dismiss();
        });
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        dial.setCancelable(false);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Keeps the close icon (showCloseButton) separate from back-key cancellation (cancelable), so
     * either can be turned off on its own.
     */
    public static Dialog showPetDialog(Context context, CharSequence title, CharSequence msg, CharSequence positive, OnClickListener positiveListener, CharSequence negative, OnClickListener negativeListener, boolean showCloseButton, boolean cancelable) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        Dialog dial = new Dialog(context, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pet, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvMessage = dialogView.findViewById(R.id.tvDialogMessage);
        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
        ImageView closeButton = dialogView.findViewById(R.id.closeButton);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(msg);
        }
        if (!TextUtils.isEmpty(negative)) {
            negativeButton.setText(negative);
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveButton.setText(positive);
        }

        if (null != negativeListener) {
            negativeButton.setOnClickListener(v -> negativeListener.onClick(dial, ""));
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        positiveButton.setOnClickListener(v -> {
            if (null != positiveListener) {
                positiveListener.onClick(dial, "");
            } else {
                dial.dismiss();
            }
        });
        closeButton.setOnClickListener(v -> dial.dismiss());
        // A false showCloseButton hides the icon even though its dismiss handler was already
        // attached.
        if (!showCloseButton) {
            closeButton.setVisibility(View.GONE);
        }
        dial.setCancelable(cancelable);
        Window w = dial.getWindow();
        assert w != null;
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        dial.setContentView(dialogView);
        dial.show();
        return dial;
    }

    /**
     * Callback for dialog actions: the first argument is the dialog to dismiss, and msgs carries
     * per-dialog data, usually one empty string, a "1" or "0" check state, typed text, account and
     * password as two entries, or nothing at all in the alarm dialogs.
     */
    public interface OnClickListener {
        void onClick(DialogInterface dialog, String... msgs);
    }

    /**
     * Hook that receives views to adjust after their text is set; showConfirmUserPolicyDialog
     * passes the content TextView as its only element.
     */
    public interface InitViewListener {
        void initView(View... msgs);
    }
}
