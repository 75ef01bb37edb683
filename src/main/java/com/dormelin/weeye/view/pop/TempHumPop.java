package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dormelin.weeye.R;

/**
 * 温湿度说明弹窗: opened from the temperature/humidity button of the live page, it explains the
 * readings the live picture shows; a tap on it closes it.
 */
public class TempHumPop extends PopupWindow {

    public TempHumPop(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_temp_hum, null);
        view.setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.pop_temp_hum_bg)));
    }
}
