/*
 * Draws and handles touches for a round control made of equal pie sectors around an optional round
 * core. Both menuIndexAt and onDraw start sector 0 at 90 - sweep/2 degrees and step clockwise, so
 * what is hit and what is drawn line up. onTouchEvent keeps the gesture's state in pressedIndex,
 * corePressed and downTime. onDraw reads that state to highlight the pressed part. The
 * coreLongPress runnable is posted on a core press and removed on release; if it fires first, it
 * ends the press itself.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Round pan/tilt pad. The ring is cut into one sector per added RoundMenu, the first centred at
 * the bottom and the next ones going clockwise (so down, left, up, right for four menus). Pressing
 * an enabled sector calls its downListener, releasing it its upListener; in angle mode a short tap
 * also calls its onClickListener. The optional core in the middle has its own click and long-click
 * listeners.
 */
public class PTZRoundView extends View {
    /**
     * Order matters: the index in this list is the sector's position clockwise from the bottom.
     */
    private final List<RoundMenu> roundMenus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean isAngle;
    /**
     * -1 means no sector is held; set only on a down over an enabled sector and cleared on up,
     * cancel or cleanRoundMenu.
     */
    private int pressedIndex = -1;
    private boolean corePressed;
    /**
     * Event time of the last down, compared on release to tell a short tap from a hold in angle
     * mode.
     */
    private long downTime;

    private boolean hasCore;
    private int coreSolidColor, coreSelectSolidColor, coreStrokeColor, coreStrokeSize;
    private double coreRadiusRatio;
    private int strokeWidth;
    private Bitmap coreIcon;
    private OnClickListener coreClickListener;
    private OnLongClickListener coreLongClickListener;
    /**
     * Fires after the long-press timeout only while the core is still held. Clearing corePressed
     * here makes the later up skip the core click and fall through to the sector branch, which
     * finds nothing pressed.
     */
    private final Runnable coreLongPress = () -> {
        if (corePressed && coreLongClickListener != null) {
            corePressed = false;
            invalidate();
            coreLongClickListener.onLongClick(this);
        }
    };

    public static class RoundMenu {
        public boolean isEnable = true;
        public int solidColor = 0x33000000;
        public int selectSolidColor = 0x66000000;
        public int strokeColor = 0x33FFFFFF;
        public int strokeSize = 1;
        public Bitmap icon;
        public Bitmap iconSelect;
        public OnClickListener onClickListener;
        public Runnable downListener;
        public Runnable upListener;
    }

    public PTZRoundView(Context context) {
        super(context);
    }

    public PTZRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRoundMenu(RoundMenu roundMenu) {
        if (roundMenu != null) {
            roundMenus.add(roundMenu);
            invalidate();
        }
    }

    public void cleanRoundMenu() {
        roundMenus.clear();
        pressedIndex = -1;
        invalidate();
    }

    /**
     * In angle mode a short tap on a sector also calls its onClickListener (one angle step).
     */
    public void setAngle(boolean isAngle) {
        this.isAngle = isAngle;
    }

    public void setCoreMenu(int solidColor, int selectSolidColor, int strokeColor, int strokeSize,
                            double radiusRatio, Bitmap icon, OnClickListener clickListener,
                            OnLongClickListener longClickListener) {
        hasCore = true;
        coreSolidColor = solidColor;
        coreSelectSolidColor = selectSolidColor;
        coreStrokeColor = strokeColor;
        coreStrokeSize = strokeSize;
        coreRadiusRatio = radiusRatio;
        coreIcon = icon;
        coreClickListener = clickListener;
        coreLongClickListener = longClickListener;
        invalidate();
    }

    /**
     * Width of the ring the sectors occupy; their icons sit in its middle. 0 keeps the default.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    private float radius() {
        // Leaves 2 px inside the smaller side so the outline strokes are not clipped at the view's
        // edge.
        return Math.min(getWidth(), getHeight()) / 2f - 2;
    }

    private float coreRadius() {
        // Without a core the middle still stays a dead zone of 0.3 of the radius; it is never a
        // touch target but is drawn as a faint disc.
        return (float) (radius() * (hasCore ? coreRadiusRatio : 0.3));
    }

    /**
     * The sector under a point, or -1 for the core, outside the pad or a pad without menus.
     */
    int menuIndexAt(float x, float y) {
        int count = roundMenus.size();
        if (count == 0) {
            return -1;
        }
        // Points are measured from the view's centre; a point beyond the outer radius or inside
        // the core radius belongs to no sector.
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        double dist = Math.hypot(dx, dy);
        if (dist > radius() || dist < coreRadius()) {
            return -1;
        }
        double sweep = 360.0 / count;
        // Screen angle, 0 at the right, growing clockwise; sector 0 is centred at 90 (the bottom).
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        double fromFirst = angle - (90 - sweep / 2);
        // Folds the offset into 0..360 even when it is negative. With four menus (sweep 90) a
        // point straight above gives atan2 = -90, offset -135, folded 225, index 2 (up). A point
        // to the left gives 180 - 45 = 135, index 1.
        fromFirst = ((fromFirst % 360) + 360) % 360;
        // The % count maps a quotient of exactly count back to sector 0.
        return (int) (fromFirst / sweep) % count;
    }

    private boolean inCore(float x, float y) {
        return hasCore && Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f) <= coreRadius();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Recorded before the hit tests so any press, core or sector, starts the tap
                // timer.
                downTime = event.getEventTime();
                if (inCore(event.getX(), event.getY())) {
                    corePressed = true;
                    postDelayed(coreLongPress, ViewConfiguration.getLongPressTimeout());
                    invalidate();
                    return true;
                }
                int index = menuIndexAt(event.getX(), event.getY());
                if (index >= 0 && roundMenus.get(index).isEnable) {
                    pressedIndex = index;
                    invalidate();
                    RoundMenu menu = roundMenus.get(index);
                    if (menu.downListener != null) {
                        menu.downListener.run();
                    }
                    return true;
                }
                // Returning false on a miss or a disabled sector gives up the gesture, so no move
                // or up for it reaches this view.
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A cancel still releases the press and runs the sector's upListener, but never
                // counts as a click.
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (corePressed) {
                    corePressed = false;
                    removeCallbacks(coreLongPress);
                    invalidate();
                    if (up && coreClickListener != null) {
                        coreClickListener.onClick(this);
                    }
                    return true;
                }
                // The size check guards against cleanRoundMenu having emptied the list while a
                // sector was held.
                if (pressedIndex >= 0 && pressedIndex < roundMenus.size()) {
                    RoundMenu menu = roundMenus.get(pressedIndex);
                    // Cleared before the listeners run, so a listener that adds or clears menus
                    // sees no stale press.
                    pressedIndex = -1;
                    invalidate();
                    if (menu.upListener != null) {
                        menu.upListener.run();
                    }
                    // Only in angle mode, and only when the finger lifted within the long-press
                    // timeout of the down. A longer hold is treated as a continuous move that ends
                    // with upListener alone.
                    if (up && isAngle && menu.onClickListener != null
                            && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                        menu.onClickListener.onClick(this);
                    }
                    return true;
                }
                return false;
            }
            default:
                // Moves keep being claimed while something is pressed; sliding onto another sector
                // does not change the pressed one.
                return pressedIndex >= 0 || corePressed;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        int count = roundMenus.size();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        if (count > 0) {
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                RoundMenu menu = roundMenus.get(i);
                // The same start angle as menuIndexAt, in Canvas degrees (0 at the right,
                // clockwise). With four menus sector 0 spans 45..135, the bottom.
                float start = 90 - sweep / 2 + i * sweep;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(i == pressedIndex ? menu.selectSolidColor : menu.solidColor);
                // Each sector is drawn twice with the same arc: a filled wedge, then its outline
                // in the menu's stroke colour and size.
                canvas.drawArc(oval, start, sweep, true, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(menu.strokeSize);
                paint.setColor(menu.strokeColor);
                canvas.drawArc(oval, start, sweep, true, paint);
                double mid = Math.toRadians(start + sweep / 2);
                // With a ring width set, icons sit on the ring's middle line, e.g. r 100 and width
                // 40 give 80. Otherwise they sit at 70% of the radius.
                float ir = strokeWidth > 0 ? r - strokeWidth / 2f : r * 0.7f;
                float ix = (float) (cx + Math.cos(mid) * ir), iy = (float) (cy + Math.sin(mid) * ir);
                Bitmap icon = i == pressedIndex && menu.iconSelect != null ? menu.iconSelect : menu.icon;
                // Dims a disabled sector's icon. In the no-icon branch setColor replaces this
                // alpha, so that dot shows its state by white or grey instead.
                paint.setAlpha(menu.isEnable ? 255 : 80);
                if (icon != null) {
                    canvas.drawBitmap(icon, ix - icon.getWidth() / 2f, iy - icon.getHeight() / 2f, paint);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(menu.isEnable ? Color.WHITE : Color.GRAY);
                    canvas.drawCircle(ix, iy, r * 0.06f, paint);
                }
                // The paint is shared by every draw call, so full alpha is restored before the
                // next sector and the core.
                paint.setAlpha(255);
            }
        }
        float cr = coreRadius();
        paint.setStyle(Paint.Style.FILL);
        // Drawn after the sectors so the disc covers the wedges' inner points.
        paint.setColor(hasCore ? (corePressed ? coreSelectSolidColor : coreSolidColor) : 0x22FFFFFF);
        canvas.drawCircle(cx, cy, cr, paint);
        if (hasCore && coreStrokeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(coreStrokeSize);
            paint.setColor(coreStrokeColor);
            canvas.drawCircle(cx, cy, cr, paint);
        }
        if (coreIcon != null) {
            canvas.drawBitmap(coreIcon, cx - coreIcon.getWidth() / 2f, cy - coreIcon.getHeight() / 2f, null);
        }
    }
}
