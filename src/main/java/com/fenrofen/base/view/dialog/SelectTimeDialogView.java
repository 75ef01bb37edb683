/*
 * A full-width bottom dialog around a DateTimePicker that shows year-month-day, hour-minute or
 * hour only, depending on selectPosition. The constructor only stores its arguments; the view, and
 * so the public dateTimePicker field, is built in onCreate when the dialog is first shown. value
 * holds the selection formatted with the same pattern as the mode and is updated on every wheel
 * change; OK hands it to the listener and then dismisses.
 */
package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.loper7.date_time_picker.DateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom picker for a date (selectPosition 0, "yyyy-MM-dd"), a time of day (1, "HH:mm") or a
 * number of hours (2, "HH"). OK passes the text shown to the listener and closes the dialog.
 * viewType 1 is the baby-monitor look, in pink for a girl.
 */
public class SelectTimeDialogView extends Dialog {
    private final Context context;
    private final int viewType;
    private final boolean isFemale;
    private final int selectPosition;
    /**
     * Milliseconds used both as the picker's starting selection and as the value OK returns if the
     * wheels are never moved.
     */
    private final long selectTime;
    private final OnDateTimeClickListener listener;
    /**
     * Null until onCreate runs.
     */
    public DateTimePicker dateTimePicker;
    private String value;

    public interface OnDateTimeClickListener {
        void onDateTimeClick(String dateTime);
    }

    public SelectTimeDialogView(Context context, int viewType, boolean isFemale, int selectPosition, long selectTime,
                                OnDateTimeClickListener listener) {
        super(context, R.style.BottomSheetDialogStyle2);
        this.context = context;
        this.viewType = viewType;
        this.isFemale = isFemale;
        this.selectPosition = selectPosition;
        this.selectTime = selectTime;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_time2, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // v_time is hidden in every mode.
        view.findViewById(R.id.v_time).setVisibility(View.GONE);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        if (viewType == 1) {
            // Only viewType 1 changes the OK colour: pink when isFemale, otherwise color_main;
            // other view types keep the layout's colour.
            tvOk.setTextColor(isFemale ? 0xFFFF7EA8 : ResourcesCompat.getColor(context.getResources(), R.color.color_main, null));
        }
        dateTimePicker = view.findViewById(R.id.dateTimePicker);
        if (selectPosition == 0) {
            dateTimePicker.setDisplayType(new int[]{DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY});
            // The date wheels do not wrap around, while the hour and minute wheels do.
            dateTimePicker.setWrapSelectorWheel(false);
        } else if (selectPosition == 1) {
            dateTimePicker.setDisplayType(new int[]{DateTimePicker.HOUR, DateTimePicker.MIN});
            dateTimePicker.setWrapSelectorWheel(true);
        } else {
            dateTimePicker.setDisplayType(new int[]{DateTimePicker.HOUR});
            dateTimePicker.setWrapSelectorWheel(true);
        }
        dateTimePicker.setGlobal(1);
        dateTimePicker.showLabel(false);
        dateTimePicker.setDefaultMillisecond(selectTime);
        // value is set up front so OK returns the starting time even if the user never scrolls.
        value = format(selectTime);
        dateTimePicker.setOnDateTimeChangedListener(millisecond -> {
            value = format(millisecond);
            // The listener is a Kotlin function type, so the Java lambda has to return null for
            // its Unit result.
            return null;
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvOk.setOnClickListener(v -> {
            if (listener != null) {
                // The listener may be null; OK still dismisses the dialog.
                listener.onDateTimeClick(value);
            }
            dismiss();
        });
    }

    private String format(long millisecond) {
        // Mode 0 uses "yyyy-MM-dd", mode 1 "HH:mm", and any other value "HH"; for 14:05 on 2 March
        // 2024, mode 1 gives "14:05" and mode 2 gives "14".
        String pattern = selectPosition == 0 ? "yyyy-MM-dd" : selectPosition == 1 ? "HH:mm" : "HH";
        // Locale.US keeps the digits ASCII; the time zone is the device default because none is
        // set.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millisecond));
    }
}
