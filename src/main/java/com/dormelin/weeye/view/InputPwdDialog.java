/*
 * Builds a password dialog from a layout that the user can leave only through its two buttons.
 * Cancel dismisses the dialog and calls onFailed. Confirm trims the entry; if it is then empty, it
 * shows a toast and the dialog stays open. Otherwise confirm dismisses the dialog and passes the
 * trimmed text to onSuccess. The listener may be null, and then the buttons only dismiss.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;

/**
 * Asks for the password that encrypted a device's videos and pictures. A non-empty entry goes to
 * the listener's onSuccess (the caller checks it against the video); cancel reports onFailed.
 */
public class InputPwdDialog extends Dialog {

    public InputPwdDialog(Context context, FenrofenSetPwdDeviceListener listener) {
        super(context, R.style.PPSDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_pwd, null);
        EditText etPassword = layout.findViewById(R.id.et_password);
        // Masks the typed characters.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        TextView cancel = layout.findViewById(R.id.negativeButton);
        TextView confirm = layout.findViewById(R.id.positiveButton);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onFailed();
            }
        });
        confirm.setOnClickListener(v -> {
            // Trimming means leading and trailing spaces are never part of the reported password,
            // and an entry of only spaces counts as empty.
            String pwd = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                CommonUtils.showToast(R.string.toast_null_password);
                return;
            }
            // On both buttons the dialog is dismissed before the listener runs.
            dismiss();
            if (listener != null) {
                listener.onSuccess(pwd);
            }
        });
        // Back presses and touches outside are ignored, so each exit goes through a button and
        // reaches the listener.
        setCancelable(false);
        setContentView(layout);
    }
}
