/*
 * Places a child view, made by the subclass inside the constructor, between a header label and a
 * footer label in a vertical LinearLayout. Touches pass through onInterceptTouchEvent until a
 * vertical move past the touch slop heads towards an end the mode allows and the subclass reports
 * that end reached. From then on, onTouchEvent turns the finger's travel into pull, updates the
 * label through showPull and, on lift, either calls startRefresh or resets. The refreshing flag
 * blocks all touch handling until the owner calls onRefreshComplete.
 */
package com.fenrofen.base.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * A scrolling view with pull-to-refresh at its top and pull-to-load at its bottom. When the view
 * is scrolled to its top (or bottom) and the user pulls further, a label shows; releasing past the
 * threshold starts a refresh, reported to OnRefreshListener2, until onRefreshComplete(). The mode
 * decides which ends can be pulled.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        /**
         * PULL_FROM_START is pulling down at the top; PULL_FROM_END is pulling up at the bottom.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    /**
     * Distance in pixels a finger must move before a gesture counts as a pull rather than a tap.
     */
    private final int touchSlop;
    /**
     * Pull in pixels needed to trigger a refresh, 56dp, e.g. 112 px at density 2; the label
     * padding is derived from it as well.
     */
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    /**
     * Set when a drag starts; it selects the label to show and the listener method to call.
     */
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean overScrollEnabled = true;
    private boolean beingDragged;
    private float initialY, lastY;
    /**
     * Half of the finger's travel from initialY, in pixels, never negative.
     */
    private int pull;
    private CharSequence lastUpdatedLabel;
    private OnRefreshListener2<T> onRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Must be set before label() runs, because the label padding reads it.
        threshold = (int) (56 * getResources().getDisplayMetrics().density);
        header = label(context);
        footer = label(context);
        // Runs inside this constructor, so a subclass implementation executes before the
        // subclass's own fields are initialised and must not rely on them.
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the child fill whatever the two labels leave.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView label(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, threshold / 4, 0, threshold / 4);
        tv.setVisibility(GONE);
        return tv;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the view cannot scroll further towards its start (or its end).
     */
    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Which end the running (or last) refresh was pulled from.
     */
    public Mode getCurrentMode() {
        return currentMode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        this.lastUpdatedLabel = label;
    }

    public void setPullToRefreshOverScrollEnabled(boolean enabled) {
        this.overScrollEnabled = enabled;
    }

    public void onRefreshComplete() {
        // Also called to drop a pull that was released short of the threshold or cancelled.
        refreshing = false;
        pull = 0;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh is running, touches are left to the child, so a second pull cannot
        // start.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - initialY;
                if (Math.abs(dy) > touchSlop) {
                    // Direction picks the end: a move down (dy > 0) can only start a pull from the
                    // start, and only when the child cannot scroll further up.
                    if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                        currentMode = Mode.PULL_FROM_START;
                        beingDragged = true;
                    } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                        currentMode = Mode.PULL_FROM_END;
                        beingDragged = true;
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which gets a cancel event,
        // and later events arrive at onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = ev.getY();
                return mode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    // Events reach here when no child took the down, so the same check as in
                    // onInterceptTouchEvent decides whether a drag starts.
                    return onInterceptTouchEvent(ev);
                }
                lastY = ev.getY();
                // The cast applies before halving, so the travel is truncated and then
                // integer-divided: 240 px down from the start gives 120, which passes a 112 px
                // threshold.
                pull = (int) Math.max(0, currentMode == Mode.PULL_FROM_START ? lastY - initialY : initialY - lastY) / 2;
                showPull(false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // A cancelled gesture never starts a refresh, even when it went past the
                    // threshold.
                    if (pull >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                return false;
            default:
                return beingDragged;
        }
    }

    private void showPull(boolean refreshingNow) {
        TextView label = currentMode == Mode.PULL_FROM_START ? header : footer;
        // The label reads pull (or load, at the end) until the threshold is reached, then release,
        // then refreshing once released.
        int text = refreshingNow ? R.string.base_widgets_refreshing
                : pull >= threshold ? R.string.base_widgets_release_to_refresh
                : currentMode == Mode.PULL_FROM_START ? R.string.base_widgets_pull_to_refresh : R.string.base_widgets_pull_to_load;
        CharSequence s = getContext().getText(text);
        // The last-updated text appears only in the header, on its own line.
        if (currentMode == Mode.PULL_FROM_START && lastUpdatedLabel != null) {
            s = s + "\n" + lastUpdatedLabel;
        }
        label.setText(s);
        label.setVisibility(VISIBLE);
    }

    private void startRefresh() {
        // Set first, so touch handling stops before the listener runs.
        refreshing = true;
        showPull(true);
        if (onRefreshListener != null) {
            if (currentMode == Mode.PULL_FROM_START) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
