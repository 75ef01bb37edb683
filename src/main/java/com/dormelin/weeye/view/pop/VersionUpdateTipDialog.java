/*
 * Update prompt on the shared account-move layout, where the server's force flag decides whether
 * the user may leave it. When forced, the ignore button is hidden, back does not cancel, and
 * update calls its listener while leaving the dialog up; otherwise both buttons close the dialog
 * before calling their listener.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.ServerConstant;

/**
 * A new app version. Update hands on to the store; a forced update can't be ignored or dismissed.
 */
public class VersionUpdateTipDialog extends Dialog {

    public VersionUpdateTipDialog(Activity activity, AppUpdateVersion1 version, View.OnClickListener onUpdateClickListener,
                                  View.OnClickListener onIgnoreClickListener) {
        super(activity, R.style.PPSDialog);
        boolean force = ServerConstant.StringFlagOfBool.isTrue(version.isForceUpdate);
        View root = getLayoutInflater().inflate(R.layout.dialog_account_move, null);
        ((TextView) root.findViewById(R.id.tv_content)).setText(R.string.start_new_version_tip);
        TextView update = root.findViewById(R.id.tv_confirm);
        update.setText(R.string.start_update_now);
        update.setOnClickListener(v -> {
            // A forced update keeps the dialog open, so after the listener runs the update button
            // remains the only way on.
            if (!force) {
                dismiss();
            }
            onUpdateClickListener.onClick(v);
        });
        TextView ignore = root.findViewById(R.id.tv_cancel);
        ignore.setText(R.string.com_ignore);
        ignore.setVisibility(force ? View.GONE : View.VISIBLE);
        ignore.setOnClickListener(v -> {
            dismiss();
            onIgnoreClickListener.onClick(v);
        });
        setCancelable(!force);
        setContentView(root);
    }
}
