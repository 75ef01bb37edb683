/*
 * Shows a popup listing playback speeds as selectable text items, with the current speed marked
 * selected and not clickable. The constructor normalizes the factor order, then init inflates a
 * root and item views, picking alternate layouts when the context is a HuntVideoPlayActivity in
 * landscape. show places the popup either full height at the end edge (landscape) or centered just
 * above the anchor. Tapping an unselected item dismisses the popup and then reports that item's
 * speed to the listener.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrofen.sdk.utils.ArraysUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;

import java.math.BigDecimal;

/**
 * 选择视频播放速度
 */
public class NewVideoSpeedPopupWindow extends PopupWindow {

    private final Context context;

    //代表支持那些速度
    private final double[] supportFactor;

    private double curSpeed;

    private final OnSpeedClickListener listener;
    private View mRootView;

    public NewVideoSpeedPopupWindow(Context context, double[] supportFactor, double curSpeed, OnSpeedClickListener listener) {
        super(context);

        // Only the first and last entries are compared, so an array that starts larger than it
        // ends is handed to ArraysUtil.reverse; inner order is not checked, and arrays of length 0
        // or 1 are left as given.
        if (supportFactor.length > 1) {
            if (supportFactor[0] > supportFactor[supportFactor.length - 1]) {
                ArraysUtil.reverse(supportFactor);
            }
        }

        this.supportFactor = supportFactor;
        this.curSpeed = curSpeed;
        this.listener = listener;
        this.context = context;

        init();

    }

    private void init() {
        mRootView = LayoutInflater.from(context).inflate(R.layout.pop_video_speed, null);
        // The portrait layout is inflated first and replaced in landscape; createItem and show
        // each run the same orientation test separately.
        if (context instanceof HuntVideoPlayActivity) {
            HuntVideoPlayActivity activity = (HuntVideoPlayActivity) context;
            if (activity.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE)
                mRootView = LayoutInflater.from(context).inflate(R.layout.pop_video_speed_new, null);
        }
        ViewGroup llContainer =  mRootView.findViewById(R.id.ll_container);
        createItem(llContainer, curSpeed);
        setContentView(mRootView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    private void createItem(ViewGroup parent, double curSpeed) {
        for (int i=0; i < supportFactor.length; i++) {
            TextView tvSpeed = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_speed, parent, false);
            if (context instanceof HuntVideoPlayActivity) {
                HuntVideoPlayActivity activity = (HuntVideoPlayActivity) context;
                if (activity.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE)
                    tvSpeed = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_speed_new, parent, false);
            }
            double speed = supportFactor[i];
            // BigDecimal.valueOf uses the shortest decimal form of the double. For example 1.0
            // gives "1X", 0.5 gives "0.5X" and 0.8 gives "0.8X".
            tvSpeed.setText(BigDecimal.valueOf(speed).stripTrailingZeros().toPlainString() + "X");

            // new BigDecimal(double) keeps the exact binary value, so the item is selected only
            // when curSpeed and speed are the same double, e.g. 1.0 and 1.0; compareTo ignores
            // scale, and a NaN or infinite value throws NumberFormatException.
            boolean state = new BigDecimal(curSpeed).compareTo(new BigDecimal(speed)) == 0;

            tvSpeed.setSelected(state);
            if (!state) tvSpeed.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            if (listener != null)
                                listener.onSpeedClick(speed);
                        }
                    }
            );
            parent.addView(tvSpeed);
        }
    }


    /**
     * Posting defers reading the anchor's size and showing the popup until the anchor's queued
     * message runs.
     */
    public void show(View anchor) {
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof HuntVideoPlayActivity) {
                    HuntVideoPlayActivity activity = (HuntVideoPlayActivity) context;
                    if (activity.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        NewVideoSpeedPopupWindow.this.mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        NewVideoSpeedPopupWindow.this.showAtLocation(mRootView, Gravity.END, 0, 0);
                        return;
                    }
                }
                View rootView = getContentView();//获取popupWindow中的View对象
                // measure(0, 0) passes UNSPECIFIED specs, so the content reports its wrap-content
                // size before it has ever been shown.
                rootView.measure(0, 0);//主动测量popupWindow中的view
                int popupWidth = rootView.getMeasuredWidth();
                int popupHeight = rootView.getMeasuredHeight();//收取测量到的拉伸宽高

                int offX = anchor.getWidth();
                int offY = anchor.getHeight();

                int xOff = (offX - popupWidth) / 2;
                // Centers horizontally and lifts the drop-down by its own height plus the anchor
                // height so it sits above the anchor: anchor 100x40 and popup 60x200 give xOff 20
                // and yOff -240.
                showAsDropDown(anchor, xOff, -popupHeight - offY);

            }
        });
    }

    public interface OnSpeedClickListener {
        void onSpeedClick(double selectedSpeed);
    }

}
