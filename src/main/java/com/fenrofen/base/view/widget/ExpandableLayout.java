/*
 * Input-mode variant of CustomBaseDialog whose Builder can add a text-only scan item under the
 * content. The item is added only if a scan listener was set before the content is created.
 * Tapping it just calls that listener, and filling the field afterwards is left to the caller.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

import java.util.Locale;

/**
 * Zoom or focus strip: a toggle that opens to a "-" and a "+" button (and, for zoom, the current
 * scale). Pressing a button reports down(action), releasing it up(action), holding it
 * onLongCLick(action); action is ACTION_ADD (1) for "+" and ACTION_REDUCE (2) for "-".
 */
public class ExpandableLayout extends LinearLayout {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_REDUCE = 2;

    private final TextView tvToggle;
    private final TextView tvReduce;
    private final TextView tvAdd;
    private final TextView tvScale;
    /**
     * Tracks the toggle state, because visibility alone cannot tell the collapsed state from a
     * hidden scale label.
     */
    private boolean expanded;
    private boolean scaleVisible;
    private OnItemTouchListener onItemTouchListener;

    public interface OnItemTouchListener {
        void onToggleClick();

        void down(int actionType);

        void up(int actionType);

        /**
         * Default is a no-op, so listeners that do not override it ignore long presses.
         */
        default void onLongCLick(int actionType) {
        }
    }

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        String title = null;
        // Without XML attributes, the toggle falls back to the zoom string.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            title = ta.getString(R.styleable.ExpandableLayout_toggle_text);
            ta.recycle();
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        bg.setCornerRadius(100);
        setBackground(bg);
        // Creation order sets the on-screen order, because item() adds each view to this layout as
        // it builds it.
        tvToggle = item(title != null ? title : context.getString(R.string.base_widgets_zoom));
        tvReduce = item("-");
        tvScale = item("1.0x");
        tvAdd = item("+");
        tvToggle.setOnClickListener(v -> {
            if (expanded) {
                collapseView();
            } else {
                expandView();
            }
            if (onItemTouchListener != null) {
                onItemTouchListener.onToggleClick();
            }
        });
        bindAction(tvReduce, ACTION_REDUCE);
        bindAction(tvAdd, ACTION_ADD);
        // Starts collapsed, so only the toggle shows.
        collapseView();
    }

    private TextView item(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(0xFFFFFFFF);
        tv.setGravity(Gravity.CENTER);
        // 10 dp of horizontal and 5 dp of vertical padding, converted to pixels.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        addView(tv);
        return tv;
    }

    private void bindAction(View view, int action) {
        // One runnable per button, so removeCallbacks cancels only that button's pending long
        // press.
        final Runnable longPress = () -> {
            if (onItemTouchListener != null) {
                onItemTouchListener.onLongCLick(action);
            }
        };
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    if (onItemTouchListener != null) {
                        onItemTouchListener.down(action);
                    }
                    // The long press fires after the timeout unless UP or CANCEL removes it first;
                    // MOVE events are consumed without cancelling it.
                    v.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    v.removeCallbacks(longPress);
                    if (onItemTouchListener != null) {
                        onItemTouchListener.up(action);
                    }
                    return true;
                default:
                    return true;
            }
        });
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        this.onItemTouchListener = listener;
    }

    private void expandView() {
        expanded = true;
        tvReduce.setVisibility(VISIBLE);
        tvAdd.setVisibility(VISIBLE);
        tvScale.setVisibility(scaleVisible ? VISIBLE : GONE);
    }

    /**
     * Hides everything but the toggle; scaleVisible is kept for the next expand.
     */
    public void collapseView() {
        expanded = false;
        tvReduce.setVisibility(GONE);
        tvAdd.setVisibility(GONE);
        tvScale.setVisibility(GONE);
    }

    /**
     * Shows the zoom factor, e.g. 2.5 as "2.5x".
     */
    public void setScaleText(double scale) {
        // Locale.US keeps a dot as the decimal mark in every device language; for example, 1
        // prints as "1.0x".
        tvScale.setText(String.format(Locale.US, "%.1fx", scale));
    }

    public void setScaleVisible(boolean visible) {
        scaleVisible = visible;
        // Takes effect at once when expanded; when collapsed, it applies at the next expandView.
        tvScale.setVisibility(visible && expanded ? VISIBLE : GONE);
    }
}
