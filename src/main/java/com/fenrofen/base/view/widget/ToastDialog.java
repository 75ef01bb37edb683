/*
 * Builds a dialog whose only content is a TextView with white centred text on a translucent dark
 * rounded background. setMessage replaces its text, and a touch outside closes the dialog.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * A toast-like message in a dialog window: dark rounded box, white text, no buttons.
 */
public class ToastDialog extends Dialog {
    private final TextView tvMessage;

    public ToastDialog(Context context) {
        super(context, R.style.PPSDialog);
        tvMessage = new TextView(context);
        tvMessage.setId(R.id.message);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        // 16dp of padding on the sides and 8dp top and bottom; the corner radius below is also
        // 8dp.
        tvMessage.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC keeps the box slightly see-through.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        tvMessage.setBackground(bg);
        setContentView(tvMessage);
        setCanceledOnTouchOutside(true);
    }

    public void setMessage(String msg) {
        tvMessage.setText(msg);
    }
}
