package com.fenrofen.base.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One-time guide shown over an activity: addLayout lays the guide layout over the whole window
 * on a dimmed background; a tap anywhere removes it and calls the click callback (where the
 * screen remembers that the guide was seen).
 */
public class HighLight {
    private final Activity activity;
    private OnClickCallback onClickCallback;

    public interface OnClickCallback {
        void onClick();
    }

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    public HighLight setOnClickCallback(OnClickCallback callback) {
        this.onClickCallback = callback;
        return this;
    }

    public HighLight addLayout(int layoutRes) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout mask = new FrameLayout(activity);
        mask.setBackgroundColor(0x99000000);
        LayoutInflater.from(activity).inflate(layoutRes, mask, true);
        mask.setClickable(true);
        mask.setOnClickListener(v -> {
            decor.removeView(mask);
            if (onClickCallback != null) {
                onClickCallback.onClick();
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }
}
