/*
 * Two-button notice on the shared account-move layout: its text asks for notifications to be
 * turned on, and the confirm button, relabelled to go to settings, closes the dialog and opens the
 * app's notification settings through AppUtil; cancel only closes it.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.util.AppUtil;
import com.dormelin.weeye.R;

/**
 * Tells the user that notifications are off; the confirm button opens the app's notification
 * settings.
 */
public class NotificationPermissionDialog extends Dialog {

    public NotificationPermissionDialog(Context context) {
        super(context, R.style.PPSDialog);
        View root = getLayoutInflater().inflate(R.layout.dialog_account_move, null);
        ((TextView) root.findViewById(R.id.tv_content)).setText(R.string.alert_open_notification);
        TextView confirm = root.findViewById(R.id.tv_confirm);
        confirm.setText(R.string.com_go_setting);
        confirm.setOnClickListener(v -> {
            dismiss();
            // Uses the context given at construction to open the settings screen.
            AppUtil.goToSetNotification(context);
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
    }
}
