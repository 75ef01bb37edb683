/*
 * Keeps an ordered list of polygons whose PointF corners are edited in place, and draws each one
 * as a filled, outlined closed path, marking the corners of the selected one with small circles.
 * On a touch down, the view first looks for a corner of the selected polygon within touchRadius,
 * then (with dragInside) for the selected polygon's interior, and otherwise selects the topmost
 * polygon under the finger. A move then either sets that one corner, clamped to the view, or
 * shifts all corners by a delta shrunk so that none leaves the view. OnChangeListener gets start,
 * change and stop calls around a drag, and OnPolygonClickListener gets the index of each polygon
 * hit by a tap.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrofen.base.entity.app_bean.SettingAiItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detection areas drawn as polygons over the video. A tap inside an area selects it; dragging a
 * corner of the selected area moves that corner, and with setDragInside(true) dragging inside it
 * moves the whole area. Corners stay inside the view. Colours cycle through the given lists.
 */
public class DragPolygonView extends View {
    private final List<Polygon> polygons = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int[] fillColors = {0x332F80ED};
    private int[] lineColors = {0xFF2F80ED};
    /**
     * Index into polygons, -1 for none. removePolygon and clearPolygon keep it in range;
     * setPolygonSelected does not check it.
     */
    private int polygonSelectedPosition = -1;
    private boolean dragInside;
    /**
     * Corner index grabbed on ACTION_DOWN, -1 when no corner is held; it is reset on up and on
     * cancel.
     */
    private int dragPoint = -1;
    private boolean draggingAll;
    /**
     * Previous touch position, used to compute the delta for moving the whole polygon.
     */
    private float lastX, lastY;
    /**
     * 24 dp in pixels. It is the grab radius for corners, and a third of it is the radius of the
     * drawn corner marks.
     */
    private final float touchRadius;
    private OnChangeListener onChangeListener;
    private OnPolygonClickListener onPolygonClickListener;

    public interface OnChangeListener {
        void onStartTrackingTouch(int position);

        void onChanged(int position, boolean fromUser);

        void onStopTrackingTouch(int position);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(int position);
    }

    /**
     * One area: its corners in view pixels, its kind (v_id) and the AI types watched in it.
     */
    public static class Polygon {
        private PointF[] points;
        private int vId;
        public List<SettingAiItemBean> ai_type;

        public Polygon(List<PointF> points) {
            // Only the list is copied into an array; the PointF objects are shared with the
            // caller, so drags change the caller's points too.
            this.points = points.toArray(new PointF[0]);
        }

        public PointF[] getPoints() {
            return points;
        }

        public int getvId() {
            return vId;
        }

        public void setvId(int vId) {
            this.vId = vId;
        }
    }

    public DragPolygonView(Context context) {
        this(context, null);
    }

    public DragPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
    }

    /**
     * Appends the given Polygon objects themselves and leaves the selection index unchanged.
     */
    public void addPolygon(List<Polygon> list) {
        polygons.addAll(list);
        invalidate();
    }

    public void addPolygon(List<PointF> points, int vId) {
        addPolygon(points, vId, null);
    }

    public void addPolygon(List<PointF> points, int vId, List<SettingAiItemBean> aiType) {
        Polygon polygon = new Polygon(points);
        polygon.setvId(vId);
        polygon.ai_type = aiType;
        polygons.add(polygon);
        invalidate();
    }

    public void removePolygon(int position) {
        if (position >= 0 && position < polygons.size()) {
            polygons.remove(position);
            // Keeps the selection on the same polygon. With polygons 0 to 3 and polygon 2
            // selected, removing 0 shifts the selection to 1, removing 2 clears it to -1, and
            // removing 3 leaves it at 2.
            if (position == polygonSelectedPosition) {
                polygonSelectedPosition = -1;
            } else if (position < polygonSelectedPosition) {
                polygonSelectedPosition--;
            }
            // Pulls back a selection that setPolygonSelected placed beyond the new end of the
            // list.
            if (polygonSelectedPosition >= polygons.size()) {
                polygonSelectedPosition = polygons.size() - 1;
            }
            invalidate();
        }
    }

    public void clearPolygon() {
        polygons.clear();
        polygonSelectedPosition = -1;
        invalidate();
    }

    /**
     * Returns the live list, not a copy; changes made through it skip invalidate() and the
     * selection bookkeeping.
     */
    public List<Polygon> getPolygons() {
        return polygons;
    }

    public void setPolygonSelected(int position) {
        polygonSelectedPosition = position;
        invalidate();
    }

    public int getPolygonSelectedPosition() {
        return polygonSelectedPosition;
    }

    public void setFillColors(int[] colors) {
        fillColors = colors;
        invalidate();
    }

    public void setLineColors(int[] colors) {
        lineColors = colors;
        invalidate();
    }

    public void setDragInside(boolean dragInside) {
        this.dragInside = dragInside;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    /**
     * True when (x, y) lies inside the polygon with these corners (ray casting).
     */
    public boolean canDragEvent(PointF[] points, float x, float y) {
        boolean inside = false;
        // Ray casting: counts how many edges a horizontal ray running right from (x, y) crosses,
        // and an odd count means inside. j trails i, so each pass checks edge (j, i), starting
        // with the closing edge from the last corner to the first.
        for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
            if ((points[i].y > y) != (points[j].y > y)
                    && x < (points[j].x - points[i].x) * (y - points[i].y) / (points[j].y - points[i].y) + points[i].x) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = x;
                lastY = y;
                dragPoint = -1;
                draggingAll = false;
                // Corner grabbing is tried only on the selected polygon, so corners of any other
                // polygon cannot be dragged until that polygon is selected.
                if (polygonSelectedPosition >= 0 && polygonSelectedPosition < polygons.size()) {
                    PointF[] pts = polygons.get(polygonSelectedPosition).points;
                    for (int i = 0; i < pts.length; i++) {
                        // The first corner in array order within the radius wins, not the nearest
                        // one.
                        if (Math.hypot(pts[i].x - x, pts[i].y - y) < touchRadius) {
                            dragPoint = i;
                            break;
                        }
                    }
                    if (dragPoint < 0 && dragInside && canDragEvent(pts, x, y)) {
                        draggingAll = true;
                    }
                }
                if (dragPoint < 0 && !draggingAll) {
                    // Walks backwards because later polygons are drawn on top, so the topmost
                    // polygon under the finger is the one selected.
                    for (int i = polygons.size() - 1; i >= 0; i--) {
                        if (canDragEvent(polygons.get(i).points, x, y)) {
                            polygonSelectedPosition = i;
                            invalidate();
                            if (onPolygonClickListener != null) {
                                onPolygonClickListener.onPolygonClick(i);
                            }
                            // With dragInside, the same gesture that selects a polygon can also
                            // move it right away.
                            draggingAll = dragInside;
                            break;
                        }
                    }
                }
                if ((dragPoint >= 0 || draggingAll) && onChangeListener != null) {
                    onChangeListener.onStartTrackingTouch(polygonSelectedPosition);
                }
                // Consuming the down event is what lets the later MOVE and UP events arrive. A tap
                // outside every polygon is still consumed if a selection already exists.
                return dragPoint >= 0 || draggingAll || polygonSelectedPosition >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (polygonSelectedPosition < 0 || polygonSelectedPosition >= polygons.size()) {
                    return false;
                }
                PointF[] pts = polygons.get(polygonSelectedPosition).points;
                if (dragPoint >= 0) {
                    // Each coordinate is clamped separately, to 0..width and 0..height.
                    pts[dragPoint].set(clamp(x, getWidth()), clamp(y, getHeight()));
                } else if (draggingAll) {
                    float dx = x - lastX, dy = y - lastY;
                    for (PointF p : pts) {
                        // Shrinks the delta so that no corner leaves the view. With width 100,
                        // corners at x 20 and 90, and a drag of +30, the second corner limits dx
                        // to 10, so the shape stops at the edge without changing its shape.
                        dx = Math.max(-p.x, Math.min(getWidth() - p.x, dx));
                        dy = Math.max(-p.y, Math.min(getHeight() - p.y, dy));
                    }
                    for (PointF p : pts) {
                        p.offset(dx, dy);
                    }
                } else {
                    // No drag is in progress: the event is consumed, but nothing moves and no
                    // listener is called.
                    return true;
                }
                lastX = x;
                lastY = y;
                invalidate();
                if (onChangeListener != null) {
                    onChangeListener.onChanged(polygonSelectedPosition, true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A stop is reported only for gestures that reported a start.
                if ((dragPoint >= 0 || draggingAll) && onChangeListener != null) {
                    onChangeListener.onStopTrackingTouch(polygonSelectedPosition);
                }
                dragPoint = -1;
                draggingAll = false;
                return true;
            default:
                return true;
        }
    }

    private static float clamp(float v, int max) {
        return Math.max(0, Math.min(max, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < polygons.size(); i++) {
            PointF[] pts = polygons.get(i).points;
            if (pts.length == 0) {
                continue;
            }
            path.reset();
            path.moveTo(pts[0].x, pts[0].y);
            for (int k = 1; k < pts.length; k++) {
                path.lineTo(pts[k].x, pts[k].y);
            }
            path.close();
            // Colours are chosen by list position modulo the array length, so with two fill
            // colours polygons 0, 2 and 4 share the first; both arrays must be non-empty.
            fillPaint.setColor(fillColors[i % fillColors.length]);
            linePaint.setColor(lineColors[i % lineColors.length]);
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, linePaint);
            if (i == polygonSelectedPosition) {
                for (PointF p : pts) {
                    canvas.drawCircle(p.x, p.y, touchRadius / 3, linePaint);
                }
            }
        }
    }
}
