/*
 * Turns the raw touch stream into pinch-zoom of this linear layout, panning of the zoom pivot and
 * callbacks to an OnLayoutClickListener. dispatchTouchEvent carries the whole gesture: across
 * ACTION_DOWN, POINTER_DOWN/UP, MOVE and UP it keeps a finger count plus the down and last
 * positions. One finger reports drag offsets, two fingers rescale through setScale, and a brief
 * single-finger touch that barely moves raises onClick. The pivot moves against the first finger
 * and is clamped to the view bounds.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.fenrofen.sdk.utils.Logger;

public class ScaleLinearLayout extends LinearLayout {
    /**
     * Finger count: 1 after ACTION_DOWN, adjusted by pointer down/up, 0 after ACTION_UP; MOVE acts
     * only on 1 (drag) or 2 (pinch).
     */
    private int pointNum = 0;
    private double downX = 0;
    private double downY = 0;
    private double lastX = 0;
    private double lastY = 0;
    /**
     * Spacing at the previous pinch step; each MOVE scales by the change since this value.
     */
    private double oldDist = 0;
    private double moveDist = 0;
    public static final float SCALE_MAX = 6.0f;
    private static final float SCALE_MIN = 1f;
    /**
     * Once a second finger lands, ACTION_UP no longer treats the gesture as a tap.
     */
    private boolean isActionPointerDown;
    private OnLayoutClickListener onLayoutClickListener;
    /**
     * Becomes true when the first finger goes past 20 px from its down point, which also cancels
     * the tap.
     */
    private boolean isMoveOutOfEdge;
    /**
     * Checked only by setScale; pivot changes and setInitScale do not look at it.
     */
    private boolean touchEnable = true;

    public ScaleLinearLayout(Context context) {
        this(context,null);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Returns true for every event and never calls super, so children receive no touch events from
     * this dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("scale_view", "parent dispatchTouchEvent: "+ ev.getAction());
        // The mask removes pointer index bits so secondary finger events match POINTER_DOWN/UP.
        switch (ev.getAction()& MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                isActionPointerDown = false;
                isMoveOutOfEdge = false;
                pointNum = 1;
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                lastY = downY;
                // Stored for the 2000 ms tap limit checked on ACTION_UP.
                timeDown = ev.getDownTime();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance from the down point, e.g. (15, 20) gives 25, past the 20 px limit.
                double slopX = Math.sqrt((ev.getX() - downX) * (ev.getX() - downX) + (ev.getY() - downY) * (ev.getY() - downY));
                if(slopX>20){
                    isMoveOutOfEdge = true;
                }
                // Offsets passed to move() are measured from the ACTION_DOWN point; the pivot moves
                // by the change since the previous move.
                float dx = (float) (ev.getX() - downX);
                float dy = (float) (ev.getY() - downY);
                // MOVE has action index 0, so the pivot follows only while the first finger down
                // sits at index 0; moving the finger 30 px down shifts the pivot 30 px up.
                if(ev.getPointerId(ev.getActionIndex())==0){
                    setSelfPivot((float) (lastX - ev.getX()),(float) (lastY - ev.getY()));
                }
                lastX = ev.getX();
                lastY = ev.getY();
                // After a pinch drops to one finger, drag offsets resume relative to the original
                // down point, not where the pinch ended.
                if(pointNum == 1){
                    if(onLayoutClickListener !=null){
                        onLayoutClickListener.move(dx, dy);
                    }
                }else if (pointNum == 2) {
                    //moveDist：两指移动的距离
                    moveDist = spacing(ev);
                    //放大比例
                    float newScale = (float)(getScaleX() +(moveDist -oldDist) / getWidth());
                    // The new spacing is stored before scaling, so the next step measures only
                    // further finger motion, whether or not the scale changes.
                    oldDist = moveDist;
                    // Scale rises by spacing change over width: width 800, scale 2, spacing 200 to
                    // 280 gives 2.1. Values at or above SCALE_MAX are ignored, and values under
                    // SCALE_MIN become 1.
                    if(newScale > SCALE_MIN && newScale < SCALE_MAX) {
                        setScale(newScale);
                    } else if (newScale < SCALE_MIN){
                        setScale(SCALE_MIN);
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                if(onLayoutClickListener!=null){
                    onLayoutClickListener.actionUp();
                }
                // A tap needs a single finger, movement within 20 px and release within 2000 ms of
                // the down time.
                if (!isActionPointerDown && !isMoveOutOfEdge && ev.getEventTime() - timeDown<2000){
                    changeToolbarStatus();
                    Log.e("scale_view", "parent dispatchTouchEvent: 竖屏单击"+ ev.getAction());
                }
                // Any scale under 1 is restored to 1 with a centred pivot.
                if (getScaleX()<SCALE_MIN){
                    setInitScale();
                }
                pointNum = 0;
                downX = 0;
                downY = 0;
                isActionPointerDown = false;
                isMoveOutOfEdge = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a pinch brings this back to 1, so later moves are drags.
                pointNum --;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Spacing is 0 unless exactly two pointers are down, so only the second finger
                // gives a real starting value.
                oldDist =spacing(ev);
                pointNum++;
                isActionPointerDown = true;
                break;

        }
        return true;
    }

    public boolean isTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /**
     * Shifts the pivot by the offset and clamps x to [0, width] and y to [0, height]; e.g. y 900
     * plus 200 on a 1000-high view becomes 1000.
     */
    private void setSelfPivot(float offsetX,float offsetY){
        float pivotX = getPivotX() + offsetX;
        float pivotY = getPivotY() + offsetY;

        if(pivotX < 0 && pivotY < 0){
            pivotX = pivotY = 0;
        }else if(pivotX >= 0 && pivotY < 0){
            pivotY = 0;
            if(pivotX > getWidth()){
                pivotX = getWidth();
            }
        }else if (pivotX < 0 && pivotY >= 0){
            pivotX = 0;
            if(pivotY > getHeight()){
                pivotY = getHeight();
            }
        }else {
            if(pivotX > getWidth()){
                pivotX = getWidth();
            }
            if(pivotY > getHeight()){
                pivotY = getHeight();
            }
        }
        setPivot(pivotX,pivotY);
    }

    public void setPivot(float pivotX,float pivotY){
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    /**
     * Skipped entirely while touch is disabled; otherwise scales both axes equally and notifies
     * onScale.
     */
    public  void setScale(float scale){
        if (!isTouchEnable()) return;
        //设置缩放
        setScaleX(scale);
        setScaleY(scale);
        if(onLayoutClickListener!=null){
            onLayoutClickListener.onScale(scale);
        }
    }

    /**
     * Back to scale 1 with the pivot at the centre, regardless of touchEnable.
     */
    public  void setInitScale(){
        //设置缩放
        setScaleX(1);
        setScaleY(1);
        setPivot(getWidth()/2f,getHeight()/2f);
    }

    /**
     * 计算两个触点的距离
     */
    private double spacing(MotionEvent event) {
        // Distance between pointers 0 and 1; with one or three pointers the result is 0.
        if(event.getPointerCount() == 2){
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;

    }
    /**
     * timeDown is the ACTION_DOWN time compared against the event time on ACTION_UP.
     */
    long timeDown,timeUp;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.e("scale_view","onInterceptTouchEvent");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.e("scale_view","onTouchEvent");

        return super.onTouchEvent(event);
    }

    private void changeToolbarStatus(){
        if(onLayoutClickListener!=null){
            onLayoutClickListener.onClick();
        }
    }



    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    /**
     * Empty default bodies let a listener implement only the callbacks it cares about.
     */
    public interface OnLayoutClickListener{
        default void onClick(){}
        default void onScale(float scale){}
        default void move(float moveX,float moveY){}
        default void onLinkageClick(int windowX,int windowY){}
        default void actionUp(){}
    }


}
