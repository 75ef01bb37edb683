/*
 * Shows a bottom date or time picker built on DateTimePicker and reports the chosen value as a
 * formatted string. The type passed in picks the columns: 0 for year-month-day capped at the given
 * time, 1 for hour-minute and 2 for hour-minute-second with unit labels. Each picker change
 * formats the new milliseconds with TimeUtil into the field for the active type and shows it in
 * tv_date or tv_time. OK sends that field to the listener and dismisses. The theme value only
 * recolors text, while dark preview mode also swaps the panel background.
 */
package com.fenrofen.base.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.loper7.date_time_picker.DateTimePicker;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.TimeUtil;

public class SelectTime2DialogView extends Dialog {
    private Context context;
    /**
     * Only 0 and 1 are handled, and only to change text colors; the window style stays
     * BottomSheetDialogStyle2 whatever is passed.
     */
    private int theme;
    private boolean isShowTime;
    private int type;
    /**
     * Used as the picker's starting value and, for type 0, as its upper limit.
     */
    private long currentTimeMillis;
    private View v_time;
    private TextView tv_cancel, tv_ok, tv_date, tv_time;
    private DateTimePicker dateTimePicker;
    /**
     * Latest formatted values, one per type. Each is written only by the change listener, and OK
     * sends whichever one matches type.
     */
    private String nyr,  sf, sfs;
    // 年、月、日
    private int[] NYR = {0, 1, 2};
    // 时、分
    private int[] SF = {3, 4};
    // 时、分、秒
    private int[] SFS = {3, 4, 5};
    private OnDateTimeClickListener listener;

    public SelectTime2DialogView(Context context, int theme, boolean isShowTime, int type, long currentTimeMillis, OnDateTimeClickListener listener) {
        super(context, R.style.BottomSheetDialogStyle2);
        this.context = context;
        this.theme = theme;
        this.isShowTime = isShowTime;
        this.type = type;
        this.currentTimeMillis = currentTimeMillis;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_time2, null);
        setContentView(contentView);
        // Both cancel paths are off, so the dialog closes only through Cancel or OK.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        initView(contentView);
    }

    @SuppressLint("SetTextI18n")
    private void initView(View view) {
        v_time = view.findViewById(R.id.v_time);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_date = view.findViewById(R.id.tv_date);
        tv_time = view.findViewById(R.id.tv_time);
        dateTimePicker = view.findViewById(R.id.dateTimePicker);

        if (theme == 1) {
            tv_cancel.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white_cc, null));
            tv_ok.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_main, null));
        }
        // Checked after the theme, so in dark preview OK is white even when theme 1 gave it the
        // main color.
        if (CommonUtils.previewDark == 1) {
            view.findViewById(R.id.ll_view).setBackground(context.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));
            tv_ok.setTextColor(Color.WHITE);
        }
        if (!isShowTime) {
            v_time.setVisibility(View.GONE);
        }

        // Any type other than 0, 1 or 2 gets no setDisplayType call here.
        if (type == 0) {
            dateTimePicker.setDisplayType(NYR);
        } else if (type == 1) {
            dateTimePicker.setDisplayType(SF);
        } else if (type == 2) {
            dateTimePicker.setDisplayType(SFS);
        }
        dateTimePicker.setGlobal(1);
        // Labels are hidden for every type first and turned back on only for type 2, which gets
        // year-through-second unit strings.
        dateTimePicker.showLabel(false);
        // 配置Label
        if(type == 2){
            dateTimePicker.setLabelText(context.getString(R.string.cloud_service_year_unit),context.getString(R.string.cloud_service_month_unit),context.getString(R.string.cloud_service_day_unit),context.getString(R.string.com_hour),context.getString(R.string.com_minute),context.getString(R.string.com_second));
            dateTimePicker.showLabel(true);
        }

        //设置字体大小
        dateTimePicker.setTextSize(14, 16);
        //设置主题颜色
        dateTimePicker.setThemeColor(ResourcesCompat.getColor(context.getResources(), R.color.font_new_dark, null));
        //设置循环
        if (type == 1 || type == 2) {
            dateTimePicker.setWrapSelectorWheel(true);
            dateTimePicker.setMaxMillisecond(0);
        } else {
            dateTimePicker.setWrapSelectorWheel(false);
            //设置最大时间
            dateTimePicker.setMaxMillisecond(currentTimeMillis);
        }
        //设置默认时间
        dateTimePicker.setDefaultMillisecond(currentTimeMillis);
        // Fires on each picker change. Type 0 writes the date view, while types 1 and 2 write the
        // time view using the HH:mm or HH:mm:ss patterns.
        dateTimePicker.setOnDateTimeChangedListener(millisecond -> {
            if (type == 0) {
                nyr = TimeUtil.toNYR(millisecond);
                tv_date.setText(nyr);
            } else if (type == 1) {
                sf = TimeUtil.toNYR(millisecond, "HH:mm");
                tv_time.setText(sf);
            } else if (type == 2) {
                sfs = TimeUtil.toNYR(millisecond, "HH:mm:ss");
                tv_time.setText(sfs);
            }
            return null;
        });
        tv_cancel.setOnClickListener(v -> dismiss());
        // Hands over the stored string for the active type, then closes. For an unhandled type
        // nothing is sent, but the dialog still closes.
        tv_ok.setOnClickListener(v -> {
            if (type == 0) {
                listener.onDateTimeClick(nyr);
            } else if (type == 1) {
                listener.onDateTimeClick(sf);
            } else if (type == 2) {
                listener.onDateTimeClick(sfs);
            }

            dismiss();
        });
        // Tapping the date view tints it according to theme and switches the picker to
        // year-month-day columns whatever the type.
        tv_date.setOnClickListener(v -> {
            if (theme == 0) {
                tv_date.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.btm_txt_checked, null));
            } else if (theme == 1) {
                tv_date.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_main, null));
            }
            dateTimePicker.setDisplayType(NYR);
        });
        tv_time.setOnClickListener(v -> {
            if (theme == 0) {
                tv_time.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.btm_txt_checked, null));
            } else if (theme == 1) {
                tv_time.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_main, null));
            }
            // SF is applied first and then reapplied or replaced by type: type 1 keeps
            // hour-minute, type 2 ends with hour-minute-second and type 0 is left with hour-minute
            // columns.
            dateTimePicker.setDisplayType(SF);
            if (type == 1) {
                dateTimePicker.setDisplayType(SF);
            } else if (type == 2) {
                dateTimePicker.setDisplayType(SFS);
            }
        });
    }

    public interface OnDateTimeClickListener {
        void onDateTimeClick(String time);
    }
}
