package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Video loading indicator: a spinner with "Loading" under it. init(true) is the doorbell form,
 * which also says the device is being woken up.
 */
public class LoadingView extends LinearLayout {
    private final TextView tvLoading;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ChrysanthemumView(context));
        tvLoading = new TextView(context);
        tvLoading.setTextColor(Color.WHITE);
        tvLoading.setText(R.string.base_widgets_loading);
        addView(tvLoading);
    }

    public void init(boolean isBell) {
        tvLoading.setText(isBell ? R.string.base_widgets_waking_device : R.string.base_widgets_loading);
    }

    public void setText(CharSequence text) {
        tvLoading.setText(text);
    }
}
