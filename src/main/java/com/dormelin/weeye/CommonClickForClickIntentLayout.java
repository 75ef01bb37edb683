package com.dormelin.weeye;

import android.view.View;

/**
 * Click listener for layouts that open another part of the app; hands the clicked view's tag on.
 * The main screen publishes the one that opens its drawer in mainDrawerClickListener.
 */
public class CommonClickForClickIntentLayout implements View.OnClickListener {

    public static CommonClickForClickIntentLayout mainDrawerClickListener;

    private final OnLayoutClickListener listener;

    public CommonClickForClickIntentLayout(OnLayoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v.getTag() == null ? "" : v.getTag().toString());
        }
    }
}
