/*
 * Draws the adapter's items as stacked rows centred on the current item, with scrollOffset
 * shifting every row while a gesture is under way. onTouchEvent adds drag distance to scrollOffset
 * and, each time it passes half a row, folds one row back into the offset and steps the current
 * item through moveTo. moveTo clamps or wraps the index and notifies the listeners only on a real
 * change. On release a fast fling skips extra items, then settleToCenter animates the remaining
 * offset to zero. changedFromUser is set before each moveTo, so listeners can read it inside
 * onChanged.
 */
package com.fenrofen.base.view.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: the item in the middle row is the current one. Dragging or flinging
 * scrolls it and it settles on the nearest item; every change of the current item is reported to
 * the changing listeners, with isChangedFromUser() telling a user's scroll from setCurrentItem.
 */
public class WheelView extends View {
    /**
     * Text size in px of the unselected rows, 16sp by default; it also sets the measured size and
     * the fallback row height.
     */
    public int TEXT_SIZE;
    private WheelAdapter adapter;
    private int currentItem;
    /**
     * Number of rows that share the view's height.
     */
    private int visibleItems = 5;
    private boolean cyclic;
    private String label;
    private boolean labelStart;
    private int labelOffset;
    private int labelTextSize;
    private int labelTextColor = Color.DKGRAY;
    private int selectedTextSize;
    private int selectedItemColor = Color.BLACK;
    private int itemColor = Color.GRAY;
    private int paddingLeftPx, paddingRightPx;
    /**
     * Set false by setCurrentItem and true by touch moves and releases; read back through
     * isChangedFromUser.
     */
    private boolean changedFromUser;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels by which all rows are shifted down; while dragging it stays within half a row, except
     * at the ends of a non-cyclic wheel.
     */
    private float scrollOffset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes sizes follow the user's font scale, e.g. 16sp at 2.0 gives 32 px.
        float sd = getResources().getDisplayMetrics().scaledDensity;
        TEXT_SIZE = (int) (16 * sd);
        selectedTextSize = TEXT_SIZE;
        labelTextSize = (int) (14 * sd);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = itemsCount();
        // Keeps the current item inside a shorter list; an empty list gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // Drops any partial drag offset that belonged to the previous list.
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Marks the change as not from the user before moveTo notifies the listeners.
        changedFromUser = false;
        moveTo(index);
    }

    private void moveTo(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Wraps negative indices too: with 10 items, -1 gives ((-1 % 10) + 10) % 10 = 9 and 12
            // gives 2.
            index = ((index % count) + count) % count;
        } else {
            // Clamps to the ends, e.g. 12 with 10 items gives 9 and -3 gives 0.
            index = Math.max(0, Math.min(count - 1, index));
        }
        // Listeners hear nothing when the index is unchanged; the wheel only redraws.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates a copy, so a listener may add listeners inside onChanged without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public boolean isChangedFromUser() {
        return changedFromUser;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * Puts the label right after the item text instead of at the wheel's right edge.
     */
    public void setLabelStart(boolean labelStart) {
        this.labelStart = labelStart;
        invalidate();
    }

    public void setLabelOffsetDip(int dip) {
        this.labelOffset = (int) (dip * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setLabelTextSize(int size) {
        this.labelTextSize = size;
        invalidate();
    }

    public void setLabelTextColor(int color) {
        this.labelTextColor = color;
        invalidate();
    }

    public void setSelectedTextSize(int size) {
        this.selectedTextSize = size;
        invalidate();
    }

    public void setSelectedItemColor(int color) {
        this.selectedItemColor = color;
        invalidate();
    }

    public void setPaddingLeft(int px) {
        this.paddingLeftPx = px;
        invalidate();
    }

    public void setPaddingRight(int px) {
        this.paddingRightPx = px;
        invalidate();
    }

    /**
     * Rows share the wheel's height; before layout they follow the text size.
     */
    private int itemHeight() {
        // e.g. a 500 px high view with 5 visible rows gives 100 px rows.
        if (getHeight() > 0 && visibleItems > 0) {
            return getHeight() / visibleItems;
        }
        return (int) (Math.max(TEXT_SIZE, selectedTextSize) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row height is 2.2 times the larger text size: at 32 px that is 70 per row, so 350 px for
        // 5 rows; resolveSize lets an exact size from the parent win.
        int h = (int) (Math.max(TEXT_SIZE, selectedTextSize) * 2.2f) * visibleItems;
        int w = (int) (TEXT_SIZE * 6f) + paddingLeftPx + paddingRightPx;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private String textAt(int index) {
        int count = itemsCount();
        if (count == 0) {
            // A null result means no row there; onDraw skips it, so a non-cyclic wheel shows blank
            // space past its ends.
            return null;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        Object item = adapter.getItem(index);
        // A null item is drawn as empty text.
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float contentLeft = paddingLeftPx;
        float contentRight = getWidth() - paddingRightPx;
        float textX = (contentLeft + contentRight) / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0x11000000);
        // The translucent band marks the middle row behind the text.
        canvas.drawRect(0, centerY - itemH / 2f, getWidth(), centerY + itemH / 2f, paint);
        // One row more than fits on each side, so rows sliding in during a drag are already drawn:
        // 5 visible gives i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = textAt(currentItem + i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemH + scrollOffset;
            // The middle row keeps the selected size and colour only while the offset is under
            // half a row.
            boolean selected = i == 0 && Math.abs(scrollOffset) < itemH / 2f;
            paint.setTextSize(selected ? selectedTextSize : TEXT_SIZE);
            paint.setColor(selected ? selectedItemColor : itemColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on the row's y.
            canvas.drawText(text, textX, y - (fm.ascent + fm.descent) / 2, paint);
            if (selected && label != null) {
                float textW = paint.measureText(text);
                paint.setTextSize(labelTextSize);
                paint.setColor(labelTextColor);
                paint.setTextAlign(Paint.Align.LEFT);
                // With labelStart the label begins 8 px plus labelOffset past the centred text's
                // right edge; otherwise its right edge sits labelOffset inside the right padding.
                float lx = labelStart ? textX + textW / 2f + labelOffset + 8
                        : contentRight - paint.measureText(label) - labelOffset;
                canvas.drawText(label, lx, y - (fm.ascent + fm.descent) / 2, paint);
                // Restores centred alignment for the rows drawn after this one.
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other views when the wheel is disabled or empty.
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int itemH = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the settle animation lets the finger take over the offset where it
                // stands.
                if (settle != null) {
                    settle.cancel();
                }
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                changedFromUser = true;
                // Past half a row downward the previous item becomes current and one row height is
                // taken off the offset, so the rows stay under the finger: with 100 px rows, an
                // offset of 130 becomes 30. At the first item of a non-cyclic wheel the loop
                // stops.
                while (scrollOffset > itemH / 2f && (cyclic || currentItem > 0)) {
                    scrollOffset -= itemH;
                    moveTo(currentItem - 1);
                }
                while (scrollOffset < -itemH / 2f && (cyclic || currentItem < itemsCount() - 1)) {
                    scrollOffset += itemH;
                    moveTo(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only flings faster than 1500 px/s skip items, one per 1500 px/s, against the
                // sign of the velocity: 4000 px/s downward gives -2, to earlier items as a
                // downward drag does.
                int extra = Math.abs(vy) > 1500 ? (int) (-vy / 1500) : 0;
                changedFromUser = true;
                if (extra != 0) {
                    // moveTo clamps or wraps, so a long fling stops at the ends of a non-cyclic
                    // wheel.
                    moveTo(currentItem + extra);
                }
                settleToCenter();
                return true;
            default:
                return true;
        }
    }

    private void settleToCenter() {
        // Animates the leftover offset to 0 in 150 ms, redrawing on each frame.
        settle = ValueAnimator.ofFloat(scrollOffset, 0);
        settle.setDuration(150);
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(a -> {
            scrollOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.start();
    }
}
