/*
 * A horizontal row whose content is scrolled left to reveal menu children laid out past its right
 * edge. onLayout fixes menuWidth, and both the drag clamp and the snap use it. The view's own
 * scrollX is the offset, with 0 closed and menuWidth open. onInterceptTouchEvent decides whether a
 * gesture is a swipe or a tap, and onTouchEvent drags and snaps. OnSwipeItemTouchListener works
 * from the RecyclerView level through isOpen, isOnMenu and close.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that slides left to show its menu (e.g. a delete button). The first child that fills the
 * width is the content; the other children are the menu, laid out to the right of it. The row
 * snaps open when dragged past half the menu width, and closes when its content is tapped.
 */
public class SwipeLayout extends ViewGroup {
    /**
     * Minimum movement before a move counts as a swipe rather than a tap.
     */
    private final int touchSlop;
    private boolean swipeEnabled = true;
    /**
     * Reflects the last open() or close(); a drag in progress does not change it until the snap.
     */
    private boolean isOpen;
    private float downX, downY, lastX;
    private boolean dragging;
    private View contentView;
    /**
     * Total width of the visible menu children, refreshed on each layout; 0 until the first one.
     */
    private int menuWidth;
    private ClickListener clickListener;

    public interface ClickListener {
        void onContent();

        void onDelete();
    }

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Disabling also closes the row, so it cannot stay open with no way to drag it shut.
     */
    public void enableSwipe(boolean enable) {
        swipeEnabled = enable;
        if (!enable) {
            close();
        }
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void open() {
        isOpen = true;
        // Scrolling right by the menu width pushes the content off the left side and brings the
        // menu into view; there is no animation.
        scrollTo(menuWidth, 0);
    }

    public void close() {
        isOpen = false;
        scrollTo(0, 0);
    }

    /**
     * Cached, but searched again once the cached view is no longer a child of this row. The first
     * child with MATCH_PARENT width wins, otherwise child 0; with no children it returns null.
     */
    private View content() {
        if (contentView == null || contentView.getParent() != this) {
            contentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                    contentView = getChildAt(i);
                    break;
                }
            }
            if (contentView == null && getChildCount() > 0) {
                contentView = getChildAt(0);
            }
        }
        return contentView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            // The row's height is the content's measured height.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            // Only an unspecified width falls back to the content's own width; otherwise the row
            // takes the full width offered.
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? content.getMeasuredWidth() : width;
        }
        // Menu children are forced to exactly the content's height, whatever they ask for.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width), menuHeightSpec);
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int w = r - l, h = b - t;
        if (content != null) {
            content.layout(0, 0, w, h);
        }
        // Menu children are placed left to right starting at the row's right edge, skipping GONE
        // ones. With width 1080 and menus 200 and 150 wide, x ends at 1430 and menuWidth is 350.
        int x = w;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content && child.getVisibility() != GONE) {
                child.layout(x, 0, x + child.getMeasuredWidth(), h);
                x += child.getMeasuredWidth();
            }
        }
        menuWidth = x - w;
        if (isOpen) {
            // Reapplies the open offset after a relayout, so an open row stays fully open when the
            // menu width changes.
            scrollTo(menuWidth, 0);
        }
    }

    /**
     * True when the point (in this view's coordinates, unscrolled) is on the shown menu.
     */
    boolean isOnMenu(float x) {
        // Open rows are scrolled by menuWidth, so the menu fills the rightmost menuWidth pixels.
        // With width 1080 and menuWidth 350 that is x > 730.
        return isOpen && x > getWidth() - menuWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is never intercepted, so children still get their taps.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Intercepts once the move passes the slop and is more horizontal than vertical,
                // e.g. dx 20 and dy 5 with slop 8. The parent is then told not to intercept, so a
                // scrolling list does not take over mid-swipe.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // An up reaches here only when no drag was intercepted, so it is a tap. On an open
                // row a tap off the menu closes the row, reports onContent and is consumed, so the
                // content child is not clicked.
                if (isOpen && !isOnMenu(ev.getX())) {
                    close();
                    if (clickListener != null) {
                        clickListener.onContent();
                    }
                    return true;
                }
                // A tap on the open menu reports onDelete before closing; with no listener the tap
                // goes on to the menu child.
                if (isOnMenu(ev.getX()) && clickListener != null) {
                    clickListener.onDelete();
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            // With swiping off, touches get plain View handling.
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true keeps the rest of the gesture coming here when no child took the
                // down.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Moving the finger left raises scrollX, clamped to 0..menuWidth so the row never
                // slides past closed or fully open.
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastX = ev.getX();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps by the halfway point, e.g. menuWidth 350 and scrollX 180 > 175 opens. A
                // cancel snaps the same way as an up.
                if (getScrollX() > menuWidth / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Added to a RecyclerView of SwipeLayout rows: a tap on an open row's menu reports that row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private OnMenuClickListener onMenuClickListener;
        private final Rect rect = new Rect();

        public interface OnMenuClickListener {
            void onMenuClick(View view);
        }

        public void setOnMenuClickListener(OnMenuClickListener listener) {
            this.onMenuClickListener = listener;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // On any new touch, every open row not under the finger closes, so at most the touched
            // row stays open.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    child.getHitRect(rect);
                    if (child instanceof SwipeLayout && ((SwipeLayout) child).isOpen()
                            && !rect.contains((int) e.getX(), (int) e.getY())) {
                        ((SwipeLayout) child).close();
                    }
                }
            }
            // Only an up can be a menu tap; all other events go on to the rows.
            if (e.getActionMasked() != MotionEvent.ACTION_UP) {
                return false;
            }
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child instanceof SwipeLayout) {
                SwipeLayout row = (SwipeLayout) child;
                // Converts the RecyclerView x into the row's own x, the frame isOnMenu expects.
                if (row.isOnMenu(e.getX() - child.getLeft())) {
                    row.close();
                    if (onMenuClickListener != null) {
                        onMenuClickListener.onMenuClick(row);
                    }
                    // Claiming the up makes RecyclerView intercept, so the row gets a cancel
                    // instead of the up and does not handle the same tap again.
                    return true;
                }
            }
            return false;
        }

        /**
         * The only event this listener claims is an up, which ends the gesture, so nothing is left
         * to handle here.
         */
        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Closes at once through close(); the position jumps rather than animates.
     */
    public void smoothCloseSlide() {
        close();
    }
}
