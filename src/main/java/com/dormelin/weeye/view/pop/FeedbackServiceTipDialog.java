/*
 * Two-button notice reusing the account-move layout with its text replaced: the confirm button,
 * relabelled as view, closes the dialog and then passes the click to the given listener; cancel
 * only closes it.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;

/**
 * Tells the user that customer service answered a feedback; the view button opens it through the
 * given listener.
 */
public class FeedbackServiceTipDialog extends Dialog {

    public FeedbackServiceTipDialog(Context context, View.OnClickListener onViewClickListener) {
        super(context, R.style.PPSDialog);
        View root = getLayoutInflater().inflate(R.layout.dialog_account_move, null);
        ((TextView) root.findViewById(R.id.tv_content)).setText(R.string.start_feedback_replied_tip);
        TextView confirm = root.findViewById(R.id.tv_confirm);
        confirm.setText(R.string.com_view);
        // The listener receives the confirm button as its view, after the dialog has been
        // dismissed.
        confirm.setOnClickListener(v -> {
            dismiss();
            onViewClickListener.onClick(v);
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
    }
}
