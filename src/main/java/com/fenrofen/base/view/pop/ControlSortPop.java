/*
 * Wraps a single tappable sort label in a PopupWindow. The owner sets a click listener, then calls
 * showAboveTarget with the long-pressed view, which measures the label and places the popup
 * centred directly above that view.
 */
package com.fenrofen.base.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Small bubble shown above a long-pressed control button, offering to sort the controls; a tap
 * on it goes to the click listener.
 */
public class ControlSortPop extends PopupWindow {
    private final TextView tvSort;

    public ControlSortPop(Context context) {
        super(context);
        tvSort = new TextView(context);
        tvSort.setText(R.string.base_widgets_sort_controls);
        tvSort.setTextColor(0xFFFFFFFF);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tvSort.setPadding(pad, pad / 2, pad, pad / 2);
        tvSort.setBackgroundResource(R.drawable.bg_base_widgets_button);
        setContentView(tvSort);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setClickListener(View.OnClickListener listener) {
        tvSort.setOnClickListener(listener);
    }

    /**
     * Shows the bubble centred above the target view.
     */
    public void showAboveTarget(View target) {
        // The content has not been laid out before showing, so it is measured without bounds to
        // learn its natural size.
        tvSort.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] loc = new int[2];
        target.getLocationOnScreen(loc);
        // With the target at x 100 and 80 wide and the label 60 wide, x is 100 + 40 - 30 = 110; y
        // puts the label's bottom edge at the target's top.
        int x = loc[0] + target.getWidth() / 2 - tvSort.getMeasuredWidth() / 2;
        int y = loc[1] - tvSort.getMeasuredHeight();
        showAtLocation(target, Gravity.NO_GRAVITY, x, y);
    }
}
