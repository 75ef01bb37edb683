package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;

/**
 * Offers to move the account to the data center of its region. The move button closes the dialog
 * and hands on to the given listener.
 */
public class AccountMoveDialog extends Dialog {

    public AccountMoveDialog(Context context, View.OnClickListener onMoveClickListener) {
        super(context, R.style.PPSDialog);
        View root = getLayoutInflater().inflate(R.layout.dialog_account_move, null);
        ((TextView) root.findViewById(R.id.tv_content)).setText(R.string.start_account_move_tip);
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onMoveClickListener.onClick(v);
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(false);
        setContentView(root);
    }
}
