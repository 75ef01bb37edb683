/*
 * Builds a full-height list anchored to the window's end edge, with one row per entry of the alarm
 * filter string array. Tapping a row dismisses the dialog and passes the row's index to the
 * listener.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Side list of the landscape SD playback that filters the alarm marks on the time line; a tap on
 * a row reports its value and closes the list.
 */
public class VideoAlarmListDialog extends Dialog {
    public interface OnAlarmClickListener {
        void onAlarmClick(double speed);
    }

    public VideoAlarmListDialog(Context context, OnAlarmClickListener listener) {
        super(context, R.style.PPSDialog);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        String[] rows = context.getResources().getStringArray(R.array.base_widgets_alarm_filters);
        for (int i = 0; i < rows.length; i++) {
            // Copied into a final local so each click lambda keeps its own row position.
            final int index = i;
            TextView row = new TextView(context);
            row.setText(rows[i]);
            row.setTextColor(0xFFFFFFFF);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    // The int index widens to the double parameter, so row 2 arrives as 2.0. With
                    // a null listener the tap only closes the list.
                    listener.onAlarmClick(index);
                }
            });
            list.addView(row);
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.END);
            // Only the height is changed; the width stays whatever the dialog style gives.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
