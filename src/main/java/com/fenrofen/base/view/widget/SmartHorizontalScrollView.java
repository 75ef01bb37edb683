/*
 * Lets touches that land inside any polygon of a linked DragPolygonView bypass this scroll view,
 * so dragging there does not scroll. Both the intercept and touch handlers hit-test the raw screen
 * position first and return false on a hit. The test shifts each polygon's points by the polygon
 * view's screen location, then asks that view whether the point can be dragged.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.List;

public class SmartHorizontalScrollView extends HorizontalScrollView {
    DragPolygonView polygonView;
    int offsetX;
    public SmartHorizontalScrollView(Context context) {
        super(context);
    }

    public SmartHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Returning false on a hit keeps the event flowing to the child under the finger instead of
     * starting a scroll.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean insidePolygon = checkPositionIsInsidePolygon(ev.getRawX(), ev.getRawY());
        if (insidePolygon){
            return false;
        }else{
            return super.onInterceptTouchEvent(ev);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming hits inside a polygon leaves the event unhandled here, so no scroll
        // happens from it.
        boolean insidePolygon = checkPositionIsInsidePolygon(ev.getRawX(), ev.getRawY());
        if (insidePolygon){
            return false;
        }else{
            return super.onTouchEvent(ev);
        }
    }

    public void setPolygonView(DragPolygonView polygonView){
        this.polygonView = polygonView;
    }

    /**
     * @return 滑动点 是否在 警戒区 内
     */
    private boolean checkPositionIsInsidePolygon(float x,float y){
        boolean result = false;
        // The screen position is looked up on every call, because the view may have moved.
        int[] location = new int[2];
        polygonView.getLocationOnScreen(location);
        offsetX = location[0];
        int offsetY = location[1];

        List<DragPolygonView.Polygon> polygons = polygonView.getPolygons();
        for (DragPolygonView.Polygon polygon : polygons) {
            PointF[] points = polygon.getPoints();

            // New PointF objects keep the polygon's own points unchanged; e.g. view at (40, 120)
            // maps point (10, 5) to (50, 125), comparable with getRawX/getRawY.
            PointF[] points1 = new PointF[points.length];
            for (int i = 0; i < points.length; i++) {
                points1[i] = new PointF();
                points1[i].x = points[i].x + offsetX;
                // Both x and y are shifted into screen coordinates.
                points1[i].y = points[i].y + offsetY;
            }

            boolean b = polygonView.canDragEvent(points1,x,y);
            if (b) {
                result = true;
                break;
            }
        }
        return result;
    }

}
