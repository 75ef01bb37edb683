/*
 * Shows a row of playback-speed choices built once at construction, each labelled like "1.5X". The
 * item equal to the current speed is marked selected and has no click listener. Tapping any other
 * item dismisses the popup and reports that factor to the listener. show centres the window
 * directly above an anchor view.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrofen.sdk.utils.ArraysUtil;
import com.dormelin.weeye.R;

import java.math.BigDecimal;

public class VideoSpeedPopupWindow extends PopupWindow {

    private final Context context;

    /**
     * When the first entry is larger than the last, the constructor passes this array to
     * ArraysUtil.reverse before storing it. Only the two ends are compared.
     */
    private final double[] supportFactor;

    private double curSpeed;

    private final OnSpeedClickListener listener;

    public VideoSpeedPopupWindow(Context context, double[] supportFactor, double curSpeed, OnSpeedClickListener listener) {
        super(context);
        // Arrays of length 0 or 1 skip the order check. An empty array produces a popup with no
        // items.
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
        View content = LayoutInflater.from(context).inflate(R.layout.pop_video_speed, null);
        ViewGroup container = content.findViewById(R.id.ll_container);
        createItem(container, curSpeed);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    private void createItem(ViewGroup container, double curSpeed) {
        for (int i = 0; i < supportFactor.length; i++) {
            final double speed = supportFactor[i];
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_speed, container, false);
            // BigDecimal.valueOf uses the shortest decimal form of the double. 1.0 prints "1",
            // 0.5 prints "0.5" and 0.1 prints "0.1".
            item.setText(BigDecimal.valueOf(speed).stripTrailingZeros().toPlainString() + "X");
            // new BigDecimal(double) keeps the exact binary value, so selection needs the two
            // doubles to be exactly equal. For example, 1.5 matches 1.5, but a computed
            // 0.30000000000000004 does not match 0.3.
            boolean isSelected = new BigDecimal(curSpeed).compareTo(new BigDecimal(speed)) == 0;
            item.setSelected(isSelected);
            // Tapping the current speed therefore neither dismisses the popup nor calls back.
            if (!isSelected) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onSpeedClick(speed);
                        }
                    }
                });
            }
            container.addView(item);
        }
    }

    public void show(View anchorView) {
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.measure(0, 0);
                int popupWidth = contentView.getMeasuredWidth();
                int popupHeight = contentView.getMeasuredHeight();
                int anchorWidth = anchorView.getWidth();
                int anchorHeight = anchorView.getHeight();
                int xOffset = (anchorWidth - popupWidth) / 2;
                // showAsDropDown measures from the anchor's bottom-left. Subtracting the anchor
                // height and the popup height puts the popup's bottom at the anchor's top. For
                // example, anchor height 48 and popup height 300 give -348.
                int yOffset = -popupHeight - anchorHeight;
                showAsDropDown(anchorView, xOffset, yOffset);
            }
        });
    }

    /**
     * listener may be null, in which case a tap only dismisses the popup.
     */
    public interface OnSpeedClickListener {
        void onSpeedClick(double speed);
    }

}
