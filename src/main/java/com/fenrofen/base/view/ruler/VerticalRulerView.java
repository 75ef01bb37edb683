/*
 * A vertical time ruler built on RecyclerView. Its 288 adapter items each stand for ten minutes
 * and together cover 48 hours, starting twelve hours before the reference day's 00:00, and
 * currentTimeMillis holds the time under a centre line mTop px from the top. User scrolls are
 * turned back into that time in onScrolled, while programmatic moves (setCurrentTimeMillis, the
 * one-second openMove timer, setZoom) go the other way through updateCenterLinePosition and set
 * isAutoScroll so the scroll callback they cause is skipped. Two-finger pinches change zoom, which
 * sets the item height (320 + zoom px) and the scale mode passed to the adapter. An optional
 * selected area, held as seconds within a day, is painted after super.draw; press, long-press and
 * drag input reach the custom layout manager's scroll method, which moves the area's edges, moves
 * the whole area, or scrolls the ruler with it, depending on dragWingFlag and mMoveFlags.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;
import com.fenrofen.base.view.ruler.utils.DateUtils;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VerticalRulerView extends RecyclerView {
    public static final String TAG = "VerticalRulerView";

    /**
     * Distance in px from either horizontal screen edge within which a whole-area drag starts the
     * edge auto scroll; see checkNearScreen.
     */
    private static final float THRESHOLD_TOUCH_NEAR_SCREEN_PX = CUtils.dip2px(40);
    /**
     * Together with AUTO_SCROLL_DX, auto scroll moves 9 px every 10 ms, about 900 px per second,
     * for as long as autoScrollFlag is non-zero.
     */
    public static final int AUTO_SCROLL_INTERVAL_TIME = 10;//自动滚动间隔时间
    public static final int AUTO_SCROLL_DX = 9;//自动滚动偏移量

    /**
     * Twelve hours in ms. onScrolled subtracts it because item 0 starts twelve hours before the
     * day's start.
     */
    private static final int HOUR_12 = 43200000;
    private static final int TIME_0_TIME_OFFSET_HOUR = 12;
    /**
     * Item index of the day's 00:00: 12 hours × 6 items per hour = 72.
     */
    private static final int TIME_0_ITEM_POSITION_OFFSET = 72;
    private static final int ALL_TIME_HOUR = 48;
    private static final int ITEM_COUNT_ONE_HOUR = 6;
    private static final int ONE_HOUR_SEC = 3600;
    /**
     * Each item spans 600 s (ten minutes); every pixel/time conversion divides the item height by
     * this span.
     */
    private static final int ONE_ITEM_SECOND = ONE_HOUR_SEC / ITEM_COUNT_ONE_HOUR;

    /**
     * 48 × 6 = 288 items. Items 0–71 cover the twelve hours before the day, and 216–287 cover the
     * twelve hours after it.
     */
    static final int ITEM_COUNT = ALL_TIME_HOUR * ITEM_COUNT_ONE_HOUR;
    /**
     * Base item height in px. The effective height is this plus zoom, so zoom -290 gives 30 px per
     * ten minutes and zoom 9600 gives 9920 px.
     */
    static final int ITEM_MIN_HEIGHT = 320;

    private static final float SELECTED_TIME_AREA_PAIN_STROKE = 10.0F;
    private static final float EXTERN_WING_TOUCH_AREA_W = 20.0F;
    /**
     * Width of each filled wing drawn just outside the selected area's start and end edges.
     */
    private static final int ONE_WING_AREA_PX = CUtils.dip2px(12);
    private static final float FENCE_HEIGHT = CUtils.dip2px(7);
    private static final float ONE_FENCE_HEIGHT = CUtils.dip2px(1);
    private static final float THRESHOLD_NEAR_SCREEN_PX = CUtils.dip2px(30);

    private static final int MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY = 0;
    /**
     * The selected area lives in seconds of one day, so every clamp keeps start ≥ 0 and end ≤
     * 86400.
     */
    private static final int MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY = 24 * ONE_HOUR_SEC;//86400

    /**
     * Outer bounds for the configurable span limits; setSelectedAreaTimeSpaceSecMinAndMax clamps
     * into [1, 86400].
     */
    public static final int MIN_SELECTED_AREA_TIME_SPACE_SEC = 1;
    public static final int MAX_SELECTED_AREA_TIME_SPACE_SEC = 24 * ONE_HOUR_SEC;//86400

    public static final int MODE_NORMAL_SELECTED_AREA = 0;//视频
    public static final int MODE_MOVE_ALL_SELECTED_AREA = 1;//卡片
    /**
     * Pinch distances in px: beforeLength is the distance at the last zoom step (or at the second
     * finger going down), afterLenght is the latest one.
     */
    private float afterLenght;
    private boolean isDouble;
    private float beforeLength;
    /**
     * Display width, read lazily the first time it is needed and used for near-edge checks.
     */
    private int screenW;

    /**
     * 选中区域的时间区间时，
     * 时间条滑动到某个位置，
     * 滚动一格，
     * 选中区域的时间片长度必须等于滚动的长度时间片长度*MODE_MOVE_ALL_SELECTED_AREA_FACTOR
     */
    private static final float MODE_MOVE_ALL_SELECTED_AREA_FACTOR = 1.5F;

    /**
     * Bits 1, 2, 4 and 8, OR-ed into mMoveFlags. They decide whether dragging or scrolling also
     * moves the ruler or shifts the selected area.
     */
    public static final int FLAG_MASK_DRAG_ONE_WING_NEAR_SCREEN_MOVE_RULER = 1;//flag
    public static final int FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER = FLAG_MASK_DRAG_ONE_WING_NEAR_SCREEN_MOVE_RULER << 1;//flag
    public static final int FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER = FLAG_MASK_DRAG_ONE_WING_NEAR_SCREEN_MOVE_RULER << 2;//flag
    public static final int FLAG_MASK_NORMAL_SCROLL_SELECTED_TIME_NEED_CHANGE = FLAG_MASK_DRAG_ONE_WING_NEAR_SCREEN_MOVE_RULER << 3;//flag

    /**
     * dragWingFlag values: 0 means no drag, 1 the start wing, 2 the end wing, and 3 the whole area
     * after a long press.
     */
    public static final int FLAG_DRAG_LEFT_WING = 1;
    private static final int FLAG_DRAG_RIGHT_WING = 2;
    private static final int FLAG_DRAG_ALL_WINGS = 3;
    private static final int FLAG_NO_DRAG = 0;

    /**
     * Epoch ms under the centre line. It is set from scroll position in onScrolled, advanced by
     * the openMove timer, and turned into scroll position by updateCenterLinePosition.
     */
    private long currentTimeMillis;
    /**
     * Added to ITEM_MIN_HEIGHT to give the item height. setZoom keeps it between -300 and 9600.
     */
    private int zoom;
    private final int ONEDAY_TIME = 24 * 60 * 60 * 1000;
    /**
     * If this changes, centerPointDuration must be recomputed, as setCenterLineOffset does.
     */
    protected int mTop = CUtils.dip2px(60); //屏幕中线的上半部距离
    private int firstVisibleItemPosition = 0;
    /**
     * Milliseconds covered by the mTop px between the top edge and the centre line. For example,
     * mTop 180 at zoom 0 gives 180 × 600000 / 320 = 337500 ms.
     */
    private float centerPointDuration = 0;
    private GestureDetector gestureDetector;
    private MyLinearLayoutManager manager;
    /**
     * Fires once a second while playback-style movement is on; it is replaced by openMove and
     * cancelled by closeMove.
     */
    private Timer moveTimer;
    private BaseRulerAdapter<?> adapter;
    /**
     * When true, the next onScrolled callback only clears it, so scrolls caused by code do not
     * recompute currentTimeMillis.
     */
    private boolean isAutoScroll = true;

    private ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    private OnBarMoveListener onBarMoveListener;
    /**
     * Ratio of the new to the old finger distance. Above 1 it zooms in, otherwise out.
     */
    private float mScale;
    /**
     * With icons, setZoom stops zooming out at -180 instead of letting the item height fall to 30
     * px.
     */
    private boolean isSupportIcon = false;
    /**
     * Time at the top edge: currentTimeMillis minus centerPointDuration.
     */
    private long leftTime;
    private long newCurTimeMs;
    private List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    /**
     * A time on the day whose start and end bound scrolling. Every setCurrentTimeMillisNotUpdateUI
     * call moves it along with currentTimeMillis.
     */
    private long startTimeMillis;
    /**
     * Centre time that setZoom restores. It is captured when a second finger goes down and on
     * every time change.
     */
    private long lastTimeMillis;

    private int autoScrollFlag = 0;//0:不用，，1:向前，，-1:向后

    /**
     * Adapter setters do nothing when adapter is null, which only happens when the constructor
     * skipped init in edit mode.
     */
    public void setEventColor(boolean isSupport, Map<Integer, Integer> map) {
        if (adapter != null) {
            adapter.setEventColor(isSupport, map);
        }
    }

    public void setAlarmBg(int alarmBg) {
        if (adapter != null) {
            adapter.setAlarmBg(alarmBg);
        }
    }

    public void setIcon(boolean isSupportAppNotify, HashMap<Integer, Integer> map, HashMap<Integer, Integer> cardOtherIconMap) {
        // Stored even without an adapter, because setZoom reads it to choose the zoom-out limit.
        isSupportIcon = isSupportAppNotify;
        if (adapter != null) {
            adapter.setIcon(isSupportAppNotify, map, cardOtherIconMap);
        }
    }

    public void setVideoAreaBg(int videoAreaBg) {
        if (adapter != null) {
            adapter.setVideoAreaBg(videoAreaBg);
        }
    }

    public void setVideoBg(int videoBg) {
        if (adapter != null) {
            adapter.setVideoBg(videoBg);
        }
    }

    public void setVisitorBg(int visitorBg) {
        if (adapter != null) {
            adapter.setVisitorBg(visitorBg);
        }
    }

    /**
     * Takes the old integer start and end and compares them with the current area truncated to
     * int. If either differs, every listener gets the new pair and true is returned so the caller
     * can redraw. Fractional moves below one second therefore notify nobody.
     */
    private boolean handleSelectedAreaChanged(int selectedAreaStartSecNow_1, int selectedAreaEndSecNow_1) {
        int selectedAreaStartSecNow = (int) selectedAreaStartSec;
        int selectedAreaEndSecNow = (int) selectedAreaEndSec;
        if (selectedAreaStartSecNow_1 != selectedAreaStartSecNow || selectedAreaEndSecNow_1 != selectedAreaEndSecNow) {
            for (RulerViewSelectedAreaChangedListener l : areaChangedListenerList) {
                l.onChanged(selectedAreaStartSecNow, selectedAreaEndSecNow);
            }
            return true;
        }
        return false;
    }

    /**
     * Freezing the manager makes both canScroll methods return false; pinch zoom uses this so
     * one-finger scrolling does not fight the zoom.
     */
    public void setIsCanScrollBar(boolean isBool) {
        if (manager != null) {
            manager.isCanScrollVertically(isBool);
        }
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In a layout preview init is skipped, so manager and adapter stay null.
        if (isInEditMode()) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        // The view always fills its parent, whatever the layout XML asked for.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ta.recycle();
        // Must run last: it builds the manager and adapter that every other method uses.
        init(context);
    }

    /**
     * RulerView runs left to right.
     */
    protected int getRulerOrientation() {
        // init hands this to the layout manager before it is attached; scroll and draw code then
        // branch on the manager's orientation.
        return VERTICAL;
    }

    /**
     * The segment adapter; RulerView's segments are laid left to right.
     */
    protected BaseRulerAdapter<?> createRulerAdapter(Context context) {
        // init calls this once and keeps the result as adapter, so every style, slot and zoom
        // setter reaches the returned object.
        return new VerticalRulerAdapter(context);
    }

    /**
     * Moves the centre line to px from the ruler's start edge.
     */
    protected void setCenterLineOffset(int px) {
        mTop = px;
        // Only recomputes the time offset. The ruler does not move until the next
        // updateCenterLinePosition or scroll.
        centerPointDuration = mTop * ONE_ITEM_SECOND * 1000 / (ITEM_MIN_HEIGHT + zoom);
    }

    private void init(Context context) {
        manager = new MyLinearLayoutManager(context);
        // Orientation is set before the manager is attached so the first layout already uses it.
        manager.setOrientation(getRulerOrientation());
        setLayoutManager(manager);
        adapter = createRulerAdapter(context);
        setAdapter(adapter);

        // zoom is still 0 here, so the offset is computed for 320 px items. setZoom recomputes it.
        centerPointDuration = mTop * ONE_ITEM_SECOND * 1000 / (ITEM_MIN_HEIGHT + zoom);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll caused by code has already set currentTimeMillis, so it is taken as is
                // and only the flag is cleared.
                if (isAutoScroll) {
                    isAutoScroll = false;
                    return;
                }
                View view = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
                if (view == null) {
                    return;
                }
                firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                // The first visible item's top edge is at or above the viewport start, so its
                // absolute value is the part of that item already scrolled past.
                int distance = manager.getOrientation() == VERTICAL ? view.getTop() : view.getLeft();
                distance = Math.abs(distance);
                // Pixels from ruler start to the viewport's top edge. For example, item 80 with
                // top -160 at zoom 0 gives 80 × 320 + 160 = 25760 px.
                int itemDistance = (ITEM_MIN_HEIGHT + zoom) * firstVisibleItemPosition;
                itemDistance += distance;

                // Pixels become ms at 600000 ms per item height; then the centre line's offset is
                // added and the ruler start is shifted to the day's start minus 12 h. In the
                // example, 25760 px → 48300000 ms, so the centre is day start + 48300000 -
                // 43200000 + centerPointDuration.
                currentTimeMillis = (long) (DateUtils.getTodayStart(startTimeMillis) + itemDistance * 1.0 * ONE_ITEM_SECOND * 1000 / (ITEM_MIN_HEIGHT + zoom) + centerPointDuration) - HOUR_12;
                if (onBarMoveListener != null) {
                    int d = manager.getOrientation() == VERTICAL ? dy : dx;
                    // A zero step ends the callback here, before the bounds check below; this only
                    // happens when a listener is set.
                    if (d == 0) return;
                    onBarMoveListener.onDragBar(d > 0, currentTimeMillis);
                }

                // Compares currentTimeMillis with one day and two days in ms; outside that window
                // the running scroll is stopped.
                if (currentTimeMillis < ONEDAY_TIME
                        || currentTimeMillis > ONEDAY_TIME * 2
                ) {//若移动超出界限则停止移动
                    stopScroll();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once scrolling settles, the time is pulled back to the day's 00:00 or end if it
                // overshot. The ruler is moved there with isAutoScroll already set, so the
                // resulting callback is skipped.
                if (newState == SCROLL_STATE_IDLE) {
                    isAutoScroll = true;
                    if (currentTimeMillis < DateUtils.getTodayStart(startTimeMillis)) {//今天的初始时间
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onMoveExceedStartTime();
                        }
                        setCurrentTimeMillis(DateUtils.getTodayStart(startTimeMillis));//当前时间回到开始时刻
                        toTodayStartPosition();//滚动0位
                    } else if (currentTimeMillis > DateUtils.getTodayEnd(startTimeMillis)) {//今天的结束时间
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onMoveExceedEndTime();
                        }
                        setCurrentTimeMillis(DateUtils.getTodayEnd(startTimeMillis));//当前时间回到结束时刻
                        toTodayEndPosition();//滚动最低0位
                    } else {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onBarMoveFinish(currentTimeMillis);
                        }
                    }
                } else {
                    // Any drag or fling stops the one-second timer, so user and timer do not move
                    // the ruler at once.
                    closeMove();
                }
                // adapterPosition是相对于视频一天以系统0时为中点而言的
            }
        });

        addGesture();
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // handleTouch always returns false, so this never returns early; it runs first to
                // feed the gesture detector and track selection drags.
                if (handleTouch(v, event)) {
                    return true;
                }
                // A new gesture clears pinch state, so a lone finger scrolls normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 手指压下屏幕
                    isDouble = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // 手指在屏幕上移动

                    if (event.getPointerCount() == 2 && isDouble) {
                        // Only counts as a pinch when a second finger went down in this gesture
                        // (isDouble).
                        afterLenght = getDistance(event);// 获取两点的距离
                        // 首次拖动时 设置其距离beforeLength为afterLenght
                        if (beforeLength == 0) {
                            beforeLength = afterLenght;
                        }
                        // Changes of 5 px or less are ignored, which keeps finger jitter from
                        // stepping the zoom.
                        if (Math.abs((afterLenght - beforeLength)) > 5f) {//通过两点间距离的变化进行缩放操作
                            // Each step moves zoom by a fixed amount in onZooming; only whether
                            // the ratio is above or below 1 matters.
                            mScale = (afterLenght / beforeLength); // 得到缩放倍数
                            beforeLength = afterLenght;
                            onZooming();
                        }
                    }

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The last finger lifted after a pinch. Scrolling is turned back on 100 ms
                    // later so the leftover motion does not scroll the ruler.
                    if (isDouble) {
                        isAutoScroll = false;
                        // 延迟恢复滚动
                        VerticalRulerView.this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setIsCanScrollBar(true);
                            }
                        }, 100);
                    }

                } else {
                    // The pointer index is masked off, so a second finger going down is seen
                    // whichever index it gets.
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                        if (event.getPointerCount() == 2) {
                            setIsCanScrollBar(false);
                            // Records the centre time that setZoom restores on every zoom step, so
                            // the pinch zooms around this time.
                            lastTimeMillis = getCurrentTimeMillis();
                            beforeLength = getDistance(event);// 获取两点的距离
                            isDouble = true;
                            isAutoScroll = false;
                            // Consuming the event keeps RecyclerView from taking the two-finger
                            // start as a scroll.
                            return true;
                        }
                    }
                }

                // Returning false lets RecyclerView's own touch handling scroll the ruler.
                return false;
            }
        });
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<TimeSlot> getvideoTimeSlot() {
        return videoTimeSlot;
    }

    public void setVideoTimeSlot(List<TimeSlot> videoTimeSlot) {
        // The view keeps its own copy, but the adapter receives the caller's list.
        this.videoTimeSlot.clear();
        this.videoTimeSlot.addAll(videoTimeSlot);
        adapter.setVideoTimeSlot(videoTimeSlot);
    }

    public void setAlarmTimeSlot(List<TimeSlot> alarmTimeSlot) {
        this.alarmTimeSlot.clear();
        this.alarmTimeSlot.addAll(alarmTimeSlot);
        adapter.setAlarmTimeSlot(alarmTimeSlot);
    }

    private void onZooming() {
        // Seconds mode steps by 600 px per pinch event because items there are already far taller;
        // the other modes step by 30 px.
        int item = scaleMode == ScaleMode.KEY_SECOND ? 600 : 30;
        int tempZoom = mScale > 1 ? zoom + item : zoom - item;
        setZoom(tempZoom);
    }

    private void toTodayStartPosition() {
        int offsetDistance = (int) getOffsetByDuration(centerPointDuration);
        // Puts item 72 (the day's 00:00) the centre-line distance below the top, so 00:00 sits
        // under the centre line.
        manager.scrollToPositionWithOffset(72, offsetDistance);
    }

    private void toTodayEndPosition() {
        int offsetDistance = (int) getOffsetByDuration(centerPointDuration);
        // Puts item 216, the day's end boundary, under the centre line.
        manager.scrollToPositionWithOffset(ITEM_COUNT - 72, offsetDistance);
    }

    private float getOffsetByDuration(float duration) {
        // ms to px: item height per 600000 ms. For example, 337500 ms at zoom 0 gives 180 px.
        return (ITEM_MIN_HEIGHT + zoom) * duration / (1000 * ONE_ITEM_SECOND);
    }

    private float getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance between the first two pointers, in px.
        return (float) Math.sqrt(x * x + y * y);
    }

    public synchronized void setCurrentTimeMillis(long currentTimeMillis) {
        // An unchanged time returns before updateCenterLinePosition, so the ruler is not
        // re-aligned.
        if (this.currentTimeMillis == currentTimeMillis) {
            return;
        }
        setCurrentTimeMillisNotUpdateUI(currentTimeMillis);
        updateCenterLinePosition();
    }

    /**
     * 不会更新UI，仅更新状态
     *
     * @param currentTimeMillis
     */
    public void setCurrentTimeMillisNotUpdateUI(long currentTimeMillis) {
        if (this.currentTimeMillis == currentTimeMillis) {
            return;
        }
        this.currentTimeMillis = currentTimeMillis;

        // The day bounds and the zoom anchor follow every new time, so setting a time on another
        // day also moves the bounds used after a scroll.
        startTimeMillis = currentTimeMillis;
        lastTimeMillis = currentTimeMillis;
    }

    public void updateCenterLinePosition() {
        // The ruler is positioned by its top edge, so the time there is the centre time minus the
        // centre-line offset.
        leftTime = (long) (currentTimeMillis - centerPointDuration);
        // Index within a day: hour × 6 plus minute / 10. For example, 08:25 gives 48 + 2 = 50.
        int index = DateUtils.getHour(leftTime) * ITEM_COUNT_ONE_HOUR + DateUtils.getMinute(leftTime) / (60 / ITEM_COUNT_ONE_HOUR);
        int offset;
        if (leftTime >= DateUtils.getTodayStart(currentTimeMillis)) {//0时以后
            // On or after the reference day's 00:00, shift by 72 items (08:25 becomes item 122).
            // Earlier times are taken from the previous day, and subtracting 72 maps them into
            // items 0–71, e.g. 23:00 gives 138 - 72 = 66.
            index += TIME_0_TIME_OFFSET_HOUR * ITEM_COUNT_ONE_HOUR;
        } else {//0时以前
            index = index - ITEM_COUNT_ONE_HOUR * TIME_0_TIME_OFFSET_HOUR;
        }
        // DateUtils.getMinuteMillisecond(leftTime) turned into px at item height per 600000 ms.
        float a = (ITEM_MIN_HEIGHT + (float) zoom) * DateUtils.getMinuteMillisecond(leftTime) / (1000F * ONE_ITEM_SECOND);
        // Only the part within one item is kept, negated so the item starts above the viewport
        // edge by that much.
        offset = (int) (-a % (ITEM_MIN_HEIGHT + zoom));
        manager.scrollToPositionWithOffset(index, offset);
    }

    public void openMove() {
        // Set before the timer starts so any scroll it causes is skipped in onScrolled.
        isAutoScroll = true;
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
        moveTimer = new Timer();
        moveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                VerticalRulerView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Set on every tick because updateCenterLinePosition below scrolls, and
                        // onScrolled must not recompute the time the tick just set.
                        isAutoScroll = true;
                        if (onBarMoveListener != null) {
                            // Listeners receive the time before this tick adds its 1000 ms.
                            onBarMoveListener.onBarMoving(currentTimeMillis);
                        }
                        currentTimeMillis += 1000;
                        updateCenterLinePosition();//每结束一次更新中线刻度
                    }
                });
            }
        }, 0, 1000);
    }

    public void closeMove() {
        isAutoScroll = true;
        // The timer is cancelled but the field is kept; openMove replaces it next time.
        if (moveTimer != null) {
            moveTimer.cancel();
        }
    }

    @Override
    public void draw(Canvas c) {
        // The selected area is painted after the items so it overlays them.
        super.draw(c);
        drawSelectedArea(c);
    }

    public void setOnBarMoveListener(OnBarMoveListener onBarMoveListener) {
        this.onBarMoveListener = onBarMoveListener;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setOrientation(Configuration orientation) {
        // Forwards the configuration to the view's own onConfigurationChanged.
        onConfigurationChanged(orientation);
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        // Zoom floor: the item height can never drop below 20 px.
        if (zoom < -300) {
            zoom = -300;
        }
        // Below -160 is hour mode. With icons the floor is -180. Without icons, a zoom of -291 to
        // -300 (item height under 30 px) is raised to -290 and reported as the minimum.
        if (zoom < -160) {//以小时为单位
            scaleMode = ScaleMode.KEY_HOUSE;

            if (isSupportIcon) {
                if (zoom < -180) {
                    zoom = -180;
                    if (onBarMoveListener != null) {
                        onBarMoveListener.onMinScale();
                    }
                }
            } else if (Math.abs(ITEM_MIN_HEIGHT + zoom) < 30) {
                if (onBarMoveListener != null) {
                    onBarMoveListener.onMinScale();
                }
                zoom = -290;
            }
        } else if (zoom < 1280) {//以10分钟为单位
            scaleMode = ScaleMode.KEY_MINUTE;
        } else if (zoom < 9600) {//以1秒为单位
            scaleMode = ScaleMode.KEY_SECOND;
            // The next scroll callback is no longer skipped, so re-positioning in seconds mode
            // updates the time from the scroll.
            isAutoScroll = false;
        } else {
            // At or above 9600 the zoom is capped and listeners are told the maximum was reached.
            scaleMode = ScaleMode.KEY_SECOND;
            if (onBarMoveListener != null) {
                onBarMoveListener.onMaxScale();
            }
            zoom = 9600;
        }

        //缩放是时间轴一定会变化
        centerPointDuration = mTop * ONE_ITEM_SECOND * 1000 / (ITEM_MIN_HEIGHT + zoom);

        this.zoom = zoom;
        // The centre time from the start of the pinch (or the last time change) is restored and
        // re-aligned at the new item height, so the zoom stays anchored on it.
        currentTimeMillis = lastTimeMillis;
        updateCenterLinePosition();

        // The adapter gets the zoom and mode and rebinds every item at the new height.
        adapter.setZoom(zoom);
        adapter.setScaleMode(scaleMode);
        adapter.notifyDataSetChanged();
    }

    private boolean isInAutoScroll() {
        // Auto scroll is running whenever the flag is -1 or 1.
        return autoScrollFlag != 0;
    }

    /**
     * Stores the edge direction. When it is non-zero, any pending tick is removed before one is
     * posted, so repeated calls during a drag keep a single 10 ms chain running.
     */
    private void checkAndStartAutoScroll(int flag) {
        if (flag != autoScrollFlag) {
            autoScrollFlag = flag;
        }

        if (autoScrollFlag != 0) {
            removeCallbacks(autoScrollRunnable);
            postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_TIME);
        }
    }

    private void stopAutoScroll() {
        autoScrollFlag = 0;
        // Clearing the flag also ends a tick that is already running, because the runnable only
        // reposts itself while the flag is non-zero.
        removeCallbacks(autoScrollRunnable);
    }


    private boolean handleTouch(View v, MotionEvent event) {
        // Every event reaches the gesture detector first; its show-press and long-press callbacks
        // start selection drags.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // isRulerNeedScroll is false only during a wing or whole-area drag. Lifting or cancelling
        // ends the drag and restores normal scrolling.
        if (!manager.isRulerNeedScroll) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragWingFlag = FLAG_NO_DRAG;
                manager.isRulerNeedScroll = true;
                manager.isSelectedTimeNeedChange = true;
                // 强制停止拖动选中区域
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        // During a whole-area drag, touching within 40 dp of the left or right screen edge starts
        // auto scroll in that direction, and moving back to the middle stops it.
        if (dragWingFlag == FLAG_DRAG_ALL_WINGS) {
            int nearScreen = checkNearScreen(event.getX());
            checkAndStartAutoScroll(nearScreen);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopAutoScroll();
        }
        // Always false, so the caller goes on to its pinch handling and RecyclerView still
        // receives the event.
        return false;
    }

    /**
     * 根据触摸事件的x,获取是否在靠近屏幕的地方触摸
     *
     * @param x
     * @return -1左边区域触摸，，1右边区域触摸，，0中间区域触摸
     */
    private int checkNearScreen(float x) {
        // A touch at x ≤ 40 dp gives -1 and x ≥ width - 40 dp gives 1; for example, on a 1080 px
        // screen at 3× density, x ≥ 960 gives 1.
        if (screenW == 0) {
            screenW = CUtils.getDisplayWidthPx(getContext());
        }
        int returnedFlag = 0;
        if (x <= THRESHOLD_TOUCH_NEAR_SCREEN_PX) {
            returnedFlag = -1;
        } else if (x >= screenW - THRESHOLD_TOUCH_NEAR_SCREEN_PX) {
            returnedFlag = 1;
        }
        return returnedFlag;
    }


    // -----gesture start-----

    private void addGesture() {
        // Only show-press and long-press are used; other gestures keep the default behaviour.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onShowPress(MotionEvent e) {
                VerticalRulerView.this.handlePress(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                VerticalRulerView.this.handleLongPress(e);
            }
        });
    }

    /**
     * The wing rectangles come from the last drawSelectedArea call, so hit tests use what was
     * drawn on screen.
     */
    private void handlePress(MotionEvent motionEvent) {
        // 手指按下：检查是否按在左右翼上
        if (dragWingFlag != FLAG_NO_DRAG) {
            Logger.w(TAG, "handlePress: has been dragging");
            return;
        }

        float eventX = motionEvent.getX();

        float leftWingL = selectedWingAreaRealRecFLeft.left;
        float leftWingR = selectedWingAreaRealRecFLeft.right;
        // The start wing also accepts touches up to 20 px beyond its outer edge. It is tested
        // first, so where both zones overlap the start wing wins.
        if (eventX > leftWingL - EXTERN_WING_TOUCH_AREA_W && eventX < leftWingR) {
            Logger.i(TAG, "handlePress: left");
            vibrate();

            dragWingFlag = FLAG_DRAG_LEFT_WING;

            // From here, scroll deltas edit the selected area in scrollVerticallyBy instead of
            // moving the ruler.
            manager.isRulerNeedScroll = false;
            manager.isSelectedTimeNeedChange = true;
            return;
        }
        float rightWingL = selectedWingAreaRealRecFRight.left;
        float rightWingR = selectedWingAreaRealRecFRight.right;
        if (eventX > rightWingL && eventX < rightWingR + EXTERN_WING_TOUCH_AREA_W) {
            Logger.i(TAG, "handleTouch: right " + (rightWingR - rightWingL) + "__externArea=" + EXTERN_WING_TOUCH_AREA_W);
            vibrate();

            dragWingFlag = FLAG_DRAG_RIGHT_WING;

            manager.isRulerNeedScroll = false;
            manager.isSelectedTimeNeedChange = true;
            return;
        }

    }

    private void handleLongPress(MotionEvent motionEvent) {
        // 长按：检查是否按在选中时间区域上
        if (dragWingFlag != FLAG_NO_DRAG) {
            Logger.w(TAG, "handleLongPress: has been dragging");
            return;
        }

        float eventX = motionEvent.getX();
        float selectedTimeL = selectedTimeAreaRealRecF.left;
        float selectedTimeR = selectedTimeAreaRealRecF.right;

        // A long press inside the drawn area rectangle starts moving the whole area. A drag that
        // has already started takes priority.
        if (eventX > selectedTimeL && eventX < selectedTimeR) {
            Logger.i(TAG, "handleLongPress: timeArea");
            vibrate();

            dragWingFlag = FLAG_DRAG_ALL_WINGS;
            manager.isRulerNeedScroll = false;
            manager.isSelectedTimeNeedChange = true;
        }
    }

    // -----gesture over-----

    private void vibrate() {
        // Vibrates for 110 ms to confirm a drag has started.
        CommonUtils.vibrateStart(getContext(), 110);
    }


    /**
     * Bitmask of the FLAG_MASK_* values; see addMoveFlags and hasFlag.
     */
    private int mMoveFlags = 0;
    private int dragWingFlag = 0;//0:不拖，，1:拖左翼，，2:拖右翼，，3：拖三个部位

    /**
     * Current span limits used by checkArea and the wing drags. They stay within [1, 86400] s.
     */
    private int minSelectedAreaTimeSpaceSec = MIN_SELECTED_AREA_TIME_SPACE_SEC;
    private int maxSelectedAreaTimeSpaceSec = MAX_SELECTED_AREA_TIME_SPACE_SEC;

    private int addMoveFlags(int flags) {
        // Returns the whole mask after the change.
        mMoveFlags |= flags;
        return mMoveFlags;
    }

    private int removeMoveFlags(int flags) {
        mMoveFlags &= ~flags;
        return mMoveFlags;
    }

    private boolean hasFlag(int flags) {
        // True if any of the given bits is set.
        return (mMoveFlags & flags) != 0;
    }

    private int selectedAreaOpMode = MODE_NORMAL_SELECTED_AREA;

    public void setSelectedAreaOpMode(int selectedAreaOpMode) {
        this.selectedAreaOpMode = selectedAreaOpMode;
        // The move-all mode lets a whole-area drag near an edge move the ruler, and lets plain
        // scrolling carry the area along. Other modes leave the flags unchanged.
        if (selectedAreaOpMode == MODE_MOVE_ALL_SELECTED_AREA) {
            addMoveFlags(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER);
            addMoveFlags(FLAG_MASK_NORMAL_SCROLL_SELECTED_TIME_NEED_CHANGE);
        }
    }

    public void addSelectedAreaChangedListener(RulerViewSelectedAreaChangedListener listener) {
        areaChangedListenerList.add(listener);
        if (getSelectedArea() != null) {
            // Passing start - 1 and 0 forces a mismatch, so every registered listener, not just
            // the new one, is told the current area.
            handleSelectedAreaChanged((int) (selectedAreaStartSec - 1), 0);
        }
    }

    public void removeSelectedAreaChangedListener(RulerViewSelectedAreaChangedListener listener) {
        areaChangedListenerList.remove(listener);
    }

    public void resetSelectedAreaTimeSpaceSecMinAndMax() {
        minSelectedAreaTimeSpaceSec = MIN_SELECTED_AREA_TIME_SPACE_SEC;
        maxSelectedAreaTimeSpaceSec = MAX_SELECTED_AREA_TIME_SPACE_SEC;
    }

    public void setSelectedAreaTimeSpaceSecMinAndMax(int min, int max) {
        // Limits are clamped into [1, 86400] s. min is not compared with max here; checkArea
        // applies both.
        minSelectedAreaTimeSpaceSec = Math.max(min, MIN_SELECTED_AREA_TIME_SPACE_SEC);
        maxSelectedAreaTimeSpaceSec = Math.min(max, MAX_SELECTED_AREA_TIME_SPACE_SEC);
    }

    /**
     * Runs every 10 ms while autoScrollFlag is set. Near the left edge (-1) it scrolls by +9 px,
     * near the right (1) by -9 px, and each scroll goes through scrollVerticallyBy like a drag
     * step.
     */
    Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoScrollFlag != 0) {
                if (autoScrollFlag == -1) {
                    autoScrollAlong(AUTO_SCROLL_DX);
                } else if (autoScrollFlag == 1) {
                    autoScrollAlong(-AUTO_SCROLL_DX);
                }
                postDelayed(this, AUTO_SCROLL_INTERVAL_TIME);
            }
        }
    };
    /**
     * Picks the scroll axis from the manager's orientation, matching how scrollAlongBy scrolls.
     */
    private void autoScrollAlong(int d) {
        if (manager.getOrientation() == VERTICAL) {
            scrollBy(0, d);
        } else {
            scrollBy(d, 0);
        }
    }
    //---------选中区域 start---------


    private class MyLinearLayoutManager extends LinearLayoutManager {
        /**
         * When false, both canScroll methods report false, so RecyclerView does not scroll; pinch
         * zoom uses this.
         */
        private boolean isCanScrollVertically = true;


        /**
         * isRulerNeedScroll false means deltas go to the selection, not the ruler.
         * isSelectedTimeNeedChange lets deltas change the selected area at all.
         */
        boolean isRulerNeedScroll = true;
        boolean isSelectedTimeNeedChange = true;

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            // When enabled, the base class decides, which depends on the orientation.
            return isCanScrollVertically ? super.canScrollVertically() : isCanScrollVertically;
        }

        @Override
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            // Without a selected area this is a plain scroll.
            if (!isInAreaSelectMode()) {
                return scrollAlongBy(dy, recycler, state);
            }
            int scrollDy = 0;
            int selectedAreaStartSecOld = (int) selectedAreaStartSec;
            int selectedAreaEndSecOld = (int) selectedAreaEndSec;

            // Normal scroll: with the scroll-carries-area flag, the area shifts by the same time
            // as the ruler and keeps its length. It stops at 0 or 86400. For example, dy 32 px at
            // zoom 0 is 60 s.
            if (isRulerNeedScroll) {
                if (hasFlag(FLAG_MASK_NORMAL_SCROLL_SELECTED_TIME_NEED_CHANGE)) {
                    if (isSelectedTimeNeedChange) {
                        float sec = px2timeSec(dy);
                        if (sec > 0) {//向前推进
                            selectedAreaEndSec = Math.min(selectedAreaEndSec + sec, MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                            selectedAreaStartSec = selectedAreaEndSec - (selectedAreaEndSecOld - selectedAreaStartSecOld);
                        } else {//向后推进
                            selectedAreaStartSec = Math.max(selectedAreaStartSec - -sec, MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY);
                            selectedAreaEndSec = selectedAreaStartSec + (selectedAreaEndSecOld - selectedAreaStartSecOld);
                        }
                    }
                }
                // The ruler scrolls whether or not the area moved; the consumed px are returned.
                scrollDy = scrollAlongBy(dy, recycler, state);
            } else {
                if (isSelectedTimeNeedChange) {
                    float sec = px2timeSec(dy);
                    // Wing drags leave the ruler still (scrollDy stays 0). A positive sec moves
                    // the chosen wing earlier and a negative one later. The start wing keeps the
                    // span within [min, max] and start ≥ 0.
                    if (dragWingFlag == FLAG_DRAG_LEFT_WING) {
                        if (sec > 0) {//left向前用力
                            selectedAreaStartSec = Math.max(Math.max(selectedAreaStartSec - sec, selectedAreaEndSec - maxSelectedAreaTimeSpaceSec), MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY);
                            // When the start wing hits the maximum span, with flag 2 set the ruler
                            // scrolls too and drags the whole area earlier.
                            if (selectedAreaStartSec != MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY && selectedAreaStartSec == selectedAreaEndSec - maxSelectedAreaTimeSpaceSec) {//超上限
                                if (hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER)) {
                                    scrollDy = handleMoveRulerAndChangeSelectedTime(recycler, state, true, sec);
                                }
                            }
                        } else {//left向后用力
                            selectedAreaStartSec = Math.min(Math.min(selectedAreaStartSec - sec, selectedAreaEndSec - minSelectedAreaTimeSpaceSec), selectedAreaEndSec);
                        }
                    } else if (dragWingFlag == FLAG_DRAG_RIGHT_WING) {
                        if (sec > 0) {//right向前用力
                            // The end wing is kept at least the minimum span after the start, at
                            // most the maximum span, and no later than 86400.
                            selectedAreaEndSec = Math.max(Math.max(selectedAreaEndSec - sec, selectedAreaStartSec + minSelectedAreaTimeSpaceSec), selectedAreaStartSec);
                        } else {//right向后用力
                            selectedAreaEndSec = Math.min(Math.min(selectedAreaEndSec + -sec, selectedAreaStartSec + maxSelectedAreaTimeSpaceSec), MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                            if (selectedAreaEndSec != MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY && selectedAreaEndSec == selectedAreaStartSec + maxSelectedAreaTimeSpaceSec) {//超上限
                                if (hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER)) {
                                    scrollDy = handleMoveRulerAndChangeSelectedTime(recycler, state, false, sec);
                                }
                            }
                        }
                    } else if (dragWingFlag == FLAG_DRAG_ALL_WINGS) {

                        if (sec > 0) {//整体向前用力
                            if (hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER)) {
                                // Pixels from ruler start to the viewport's first edge, taken from
                                // the first visible item's index and left edge.
                                int scrollX = manager.findFirstVisibleItemPosition();
                                int view = manager.findViewByPosition(scrollX).getLeft();
                                scrollX = scrollX * getCurItemHeight() + -(view);

                                // The area's start in ruler px (day seconds + 12 h), less one
                                // fence width.
                                float selectedAreaStartPx = timeSec2px(toViewTimeSec(selectedAreaStartSec)) - ONE_FENCE_HEIGHT;

                                // The ruler moves with the area only while edge auto scroll runs
                                // or the area's start is within 30 dp of the viewport start.
                                // Otherwise just the area shifts below.
                                if (isInAutoScroll() || selectedAreaStartPx <= scrollX + THRESHOLD_NEAR_SCREEN_PX) {
                                    scrollDy = handleMoveRulerAndChangeSelectedTime(recycler, state, true, sec);
                                }
                            }
                            // When the ruler did not move (flag off, not near the edge, or already
                            // at 00:00), the area shifts by itself, keeping its length and
                            // stopping at 0.
                            if (scrollDy == 0) {
                                selectedAreaStartSec = Math.max(selectedAreaStartSec - sec, 0);
                                selectedAreaEndSec = selectedAreaStartSec + (selectedAreaEndSecOld - selectedAreaStartSecOld);
                            }
                        } else {//整体向后用力
                            if (hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER)) {
                                int scrollX = manager.findFirstVisibleItemPosition();
                                int view = manager.findViewByPosition(scrollX).getLeft();
                                scrollX = scrollX * getCurItemHeight() + -(view);
                                if (screenW == 0) {
                                    screenW = CUtils.getDisplayWidthPx(getContext());
                                }

                                float selectedAreaEndPx = timeSec2px(toViewTimeSec(selectedAreaEndSec)) + ONE_FENCE_HEIGHT;

                                // Mirror case: the ruler moves when the area's end is within 30 dp
                                // of the viewport's far edge (screen width), or during auto
                                // scroll.
                                if (isInAutoScroll() || selectedAreaEndPx >= scrollX + screenW - THRESHOLD_NEAR_SCREEN_PX) {
                                    scrollDy = handleMoveRulerAndChangeSelectedTime(recycler, state, false, sec);
                                }
                            }
                            // Shifts the area later by itself, stopping at 86400.
                            if (scrollDy == 0) {
                                selectedAreaEndSec = Math.min(selectedAreaEndSec + -sec, MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                                selectedAreaStartSec = selectedAreaEndSec - (selectedAreaEndSecOld - selectedAreaStartSecOld);
                            }
                        }
                    }
                }
            }
            // The redraw is only requested when the whole-second bounds changed, which is also
            // when listeners were told.
            if (handleSelectedAreaChanged(selectedAreaStartSecOld, selectedAreaEndSecOld)) {
                ViewCompat.postInvalidateOnAnimation(VerticalRulerView.this);
            }

            // 0 tells RecyclerView that a wing or area drag consumed nothing, so the ruler stays
            // still.
            return scrollDy;
        }

        /**
         * Moves ruler, centre time and area together by the same time. sec is clamped so the area
         * stays within the day, and 0 is returned when there is no room left.
         */
        private int handleMoveRulerAndChangeSelectedTime(Recycler recycler, State state, boolean toLeft, float sec) {
            if (hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER) || (hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER))) {
                int dyMove = 0;
                sec = Math.abs(sec);
                // With only the one-wing flag, the ruler moves 1.5 × the drag step, per
                // MODE_MOVE_ALL_SELECTED_AREA_FACTOR.
                if (!hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER) && hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER)) {
                    sec *= MODE_MOVE_ALL_SELECTED_AREA_FACTOR;
                }
                if (toLeft) {//向前移动
                    // For example, an area starting at 30 s with a 60 s step moves only 30 s; an
                    // area at 0 moves nothing.
                    sec = Math.min(selectedAreaStartSec - MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY, sec);
                    if (sec <= 0) {
                        return dyMove;
                    }
                } else {//向后移动
                    sec = Math.min(MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY - selectedAreaEndSec, sec);
                    if (sec <= 0) {
                        return dyMove;
                    }
                }
                // Changes the time without re-aligning, since the scroll below moves the ruler;
                // the day bounds and zoom anchor move too.
                setCurrentTimeMillisNotUpdateUI((long) (getCurrentTimeMillis() + (toLeft ? -1000F * sec : 1000F * sec)));
                // Scrolls the px matching sec, negative toward earlier. At zoom 0, 60 s is 32 px.
                dyMove = scrollAlongBy((int) (toLeft ? -timeSec2px(sec) : timeSec2px(sec)), recycler, state);
                if (toLeft) {
                    selectedAreaStartSec -= sec;
                    selectedAreaEndSec -= sec;
                } else {
                    selectedAreaStartSec += sec;
                    selectedAreaEndSec += sec;
                }
                return dyMove;
            }
            return 0;
        }

        @Override
        public boolean canScrollHorizontally() {
            // Mirrors canScrollVertically for a horizontal orientation.
            return isCanScrollVertically ? super.canScrollHorizontally() : isCanScrollVertically;
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            // Both axes go through the same selection logic; scrollAlongBy calls the base class,
            // so this does not recurse.
            return scrollVerticallyBy(dx, recycler, state);
        }

        /**
         * The plain scroll along the manager's orientation, for the ruler's own scrolling above.
         */
        private int scrollAlongBy(int d, Recycler recycler, State state) {
            // Calls the base class directly to avoid re-entering the overridden scroll methods.
            return getOrientation() == VERTICAL ? super.scrollVerticallyBy(d, recycler, state) : super.scrollHorizontallyBy(d, recycler, state);
        }

        public void isCanScrollVertically(boolean isCanScrollVertically) {
            this.isCanScrollVertically = isCanScrollVertically;
        }
    }

    /**
     * Listeners told by handleSelectedAreaChanged. Duplicates are not checked, so one listener
     * added twice is called twice.
     */
    private final List<RulerViewSelectedAreaChangedListener> areaChangedListenerList = new ArrayList<>();

    // 将当前时间移到选中区域的中心
    private final Runnable autoToSelectedArea = new Runnable() {
        @Override
        public void run() {
            int[] area = getSelectedArea();
            if (area != null) {
                // The sum is halved by the shift and turned into ms; for example, an area of 3600
                // to 7200 s gives 5400000 ms.
                long centerTimeMillis = ((area[0] + area[1]) >> 1) * 1000L;
                // The time is not moved while a wing or area drag is running.
                if (currentTimeMillis != centerTimeMillis && dragWingFlag == FLAG_NO_DRAG) {
                    setCurrentTimeMillis(centerTimeMillis);
                }
            }
        }
    };

    /**
     * Returns the same shared array each time, overwritten with the truncated bounds on every
     * call; null means no area is selected.
     */
    public int[] getSelectedArea() {
        if (isInAreaSelectMode()) {
            selectedArea[0] = (int) selectedAreaStartSec;
            selectedArea[1] =  (int) selectedAreaEndSec;
            return selectedArea;
        }
        return null;
    }

    /**
     * 设置移动时间筛选区域
     *
     * @param px 代表所占有的像素高度
     */
    public void setSelectedAreaAroundCenter(int px) {
        // The px height is turned into seconds at the current zoom; at zoom 0, 320 px is 600 s.
        setSelectedAreaSecAroundCenter(px2timeSec(px));
    }

    public void setSelectedAreaSecAroundCenter(float sec) {
        // The span is clamped to the current min and max before centring.
        sec = Math.min(maxSelectedAreaTimeSpaceSec, sec);
        sec = Math.max(minSelectedAreaTimeSpaceSec, sec);

        // The centre is currentTimeMillis in seconds minus 86400.
        float centerSec = getCurrentTimeMillis() * 1f / 1000 - MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY;
        Log.e(TAG, "setSelectedAreaSecAroundCenter: " + getCurrentTimeMillis());
        // The centre is moved inward so the area fits in [0, 86400]. For example, a 600 s span
        // centred at 86000 becomes 85800 to 86400.
        centerSec = Math.min(centerSec, MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY - sec / 2);
        centerSec = Math.max(centerSec, MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY + sec / 2);
        setSelectedArea(centerSec - sec / 2, centerSec + sec / 2);
    }

    public void setSelectedArea(float selectedAreaStartSec, float selectedAreaEndSec) {
        // Throws IllegalArgumentException when checkArea fails; the message holds the bounds and
        // limits.
        if (!checkArea(selectedAreaStartSec, selectedAreaEndSec)) {
            throw new IllegalArgumentException(
                    selectedAreaStartSec + "_" + selectedAreaEndSec + "\n"
                            + "MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY" + "=" + MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY + "\n"
                            + "MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY" + "=" + MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY + "\n"
                            + "MAX_SELECTED_AREA_TIME_SPACE_SEC" + "=" + maxSelectedAreaTimeSpaceSec + "\n"
                            + "MIN_SELECTED_AREA_TIME_SPACE_SEC" + "=" + minSelectedAreaTimeSpaceSec
            );
        }
        int selectedAreaStartSecOld = (int) this.selectedAreaStartSec;
        int selectedAreaEndSecOld = (int) this.selectedAreaEndSec;

        this.selectedAreaStartSec = selectedAreaStartSec;
        this.selectedAreaEndSec = selectedAreaEndSec;
        ViewCompat.postInvalidateOnAnimation(this);
        // Listeners are only told when the whole-second bounds changed.
        handleSelectedAreaChanged(selectedAreaStartSecOld, selectedAreaEndSecOld);
    }

    private boolean checkArea(float selectedAreaStartSec, float selectedAreaEndSec) {
        float gap = selectedAreaEndSec - selectedAreaStartSec;
        Logger.i(TAG, "checkArea: " + (gap >= minSelectedAreaTimeSpaceSec) + (gap <= maxSelectedAreaTimeSpaceSec) + (selectedAreaStartSec >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY) + (selectedAreaEndSec <= MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY) + (selectedAreaStartSec <= selectedAreaEndSec));
        // start ≤ end is already implied, since the gap must be at least the minimum of 1 s or
        // more.
        return (gap >= minSelectedAreaTimeSpaceSec
                && gap <= maxSelectedAreaTimeSpaceSec
                && selectedAreaStartSec >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY
                && selectedAreaEndSec <= MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY
                && selectedAreaStartSec <= selectedAreaEndSec);
    }

    public void cancelAreaSelect() {
        // -1 turns area-select mode off; listeners are not told.
        selectedAreaEndSec = selectedAreaStartSec = -1;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Shared buffer handed out by getSelectedArea.
     */
    private final int[] selectedArea = {-1, -1};
    /**
     * 选中区域 起始时间
     */
    private float selectedAreaStartSec = -1;
    /**
     * 选中区域 结束时间
     */
    private float selectedAreaEndSec = -1;

    private boolean isInAreaSelectMode() {
        // A start of -1 means no area; any start ≥ 0 turns select mode on.
        return selectedAreaStartSec >= 0;
    }

    public int COLOR_SELECTED_AREA = Color.parseColor("#FF945E");
    /**
     * -1 is 0xFFFFFFFF, opaque white, as a colour int.
     */
    public int COLOR_SELECTED_WING_FENCE = -1;

    private final RectF selectedTimeAreaRealRecF = new RectF();
    private final RectF selectedWingAreaRealRecFLeft = new RectF();
    private final RectF selectedWingAreaRealRecFRight = new RectF();

    /**
     * The paints read these fields on every draw, so the new colours show from the next frame.
     */
    public void setDarkView() {
        COLOR_SELECTED_AREA = Color.BLACK;
        COLOR_SELECTED_WING_FENCE = Color.parseColor("#202124");
    }

    private final Paint selectedAreaPaint = new Paint();
    private final Paint selectedAreaWingPaint = new Paint();

    private void configAreaPaint() {
        // Re-applied each draw because the wing paint's colour is changed during drawing and the
        // colour fields can change at any time.
        selectedAreaPaint.setColor(COLOR_SELECTED_AREA);
        selectedAreaPaint.setAntiAlias(true);
        selectedAreaPaint.setStrokeWidth(SELECTED_TIME_AREA_PAIN_STROKE);
        selectedAreaPaint.setStyle(Paint.Style.STROKE);
    }

    private void configWingPaint() {
        selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);
        selectedAreaWingPaint.setAntiAlias(true);
        selectedAreaWingPaint.setStrokeWidth(0);
        selectedAreaWingPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Vertical offset and height, in px, of the band the area rectangle and wings are drawn in.
     */
    private int itemPaddingTop = CUtils.dip2px(9);
    private float itemVideoAreaHeight = CUtils.dip2px(40);

    private void drawSelectedArea(Canvas canvas) {
        // Nothing is drawn without a selected area.
        if (!isInAreaSelectMode()) return;

        int firstPos = manager.findFirstVisibleItemPosition();
        int left = manager.findViewByPosition(firstPos).getLeft();


        // Ruler seconds at the first visible item's start. Area positions are measured from there
        // and shifted by that item's left edge.
        int viewTimeSec2 = position2secInView(firstPos);
        float viewTimeSec = toViewTimeSec(selectedAreaStartSec);
        // For example, at zoom 0 an area starting at 01:00 (46800 ruler s) with item 77 (46200 s)
        // first and left 0 gives 320 px.
        float selectedAreaStartPx = timeSec2px(viewTimeSec - viewTimeSec2) + left;
        float selectedAreaEndPx = timeSec2px(toViewTimeSec(selectedAreaEndSec) - viewTimeSec2) + left;


        configAreaPaint();
        // The 10 px stroke is centred on the rectangle's edges, so 5 px padding keeps it clear of
        // the area's ends.
        selectedTimeAreaRealRecF.top = itemPaddingTop + 5f;//行元素竖直方向上的偏移量
        selectedTimeAreaRealRecF.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight - 5f;//itemHeight
        selectedTimeAreaRealRecF.left = selectedAreaStartPx - 5f;
        selectedTimeAreaRealRecF.right = selectedAreaEndPx + 5f;
        canvas.drawRect(selectedTimeAreaRealRecF, selectedAreaPaint);

        configWingPaint();
        selectedWingAreaRealRecFLeft.top = itemPaddingTop;//行元素竖直方向上的偏移量
        selectedWingAreaRealRecFLeft.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight;//itemHeight
        // Wings sit just outside the area: 12 dp wide, ending at the start edge and starting at
        // the end edge.
        selectedWingAreaRealRecFLeft.left = selectedAreaStartPx - ONE_WING_AREA_PX;
        selectedWingAreaRealRecFLeft.right = selectedAreaStartPx;
        canvas.drawRect(selectedWingAreaRealRecFLeft, selectedAreaWingPaint);

        // Fences are centred on each wing, half a wing width from the area edge, and vertically
        // centred in the band.
        float ww = ONE_WING_AREA_PX * 1f / 2;
        float fenceXLeft = selectedAreaStartPx - ww;
        float fenceYLeft = (selectedWingAreaRealRecFLeft.top + itemVideoAreaHeight / 2) - FENCE_HEIGHT / 2;

        selectedAreaWingPaint.setColor(COLOR_SELECTED_WING_FENCE);

        // A fence-coloured bar three fence units wide is drawn, then a one-unit bar in the area
        // colour on top, so the fence colour shows as a border on each side.
        canvas.drawRect(fenceXLeft - ONE_FENCE_HEIGHT / 2 - ONE_FENCE_HEIGHT, fenceYLeft,
                fenceXLeft + ONE_FENCE_HEIGHT / 2 + ONE_FENCE_HEIGHT, fenceYLeft + FENCE_HEIGHT, selectedAreaWingPaint);


        selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);

        canvas.drawRect(fenceXLeft - ONE_FENCE_HEIGHT / 2, fenceYLeft,
                fenceXLeft + ONE_FENCE_HEIGHT / 2, fenceYLeft + FENCE_HEIGHT, selectedAreaWingPaint);


        //right
        configWingPaint();
        // The end wing and fence mirror the start ones and reuse the start fence's vertical
        // position.
        selectedWingAreaRealRecFRight.top = itemPaddingTop;//行元素竖直方向上的偏移量
        selectedWingAreaRealRecFRight.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight;//itemHeight
        selectedWingAreaRealRecFRight.left = selectedAreaEndPx;
        selectedWingAreaRealRecFRight.right = selectedAreaEndPx + ONE_WING_AREA_PX;
        canvas.drawRect(selectedWingAreaRealRecFRight, selectedAreaWingPaint);

        float fenceXRight = selectedAreaEndPx + ww;

        selectedAreaWingPaint.setColor(COLOR_SELECTED_WING_FENCE);

        canvas.drawRect(fenceXRight - ONE_FENCE_HEIGHT / 2 - ONE_FENCE_HEIGHT, fenceYLeft,
                fenceXRight + ONE_FENCE_HEIGHT / 2 + ONE_FENCE_HEIGHT, fenceYLeft + FENCE_HEIGHT, selectedAreaWingPaint);

        selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);

        canvas.drawRect(fenceXRight - ONE_FENCE_HEIGHT / 2, fenceYLeft,
                fenceXRight + ONE_FENCE_HEIGHT / 2, fenceYLeft + FENCE_HEIGHT, selectedAreaWingPaint);
    }

    private int getCurItemHeight() {
        // Current px per ten-minute item; every conversion depends on the latest zoom.
        return ITEM_MIN_HEIGHT + zoom;
    }

    private float timeSec2px(float sec) {
        // Seconds to px: 60 s at zoom 0 is 320 × 60 / 600 = 32 px.
        return (getCurItemHeight()) * sec / (ONE_ITEM_SECOND);
    }

    private float px2timeSec(float px) {
        // px to seconds, the inverse; 32 px at zoom 0 is 60 s.
        return (ONE_ITEM_SECOND * px) / (getCurItemHeight());
    }

    //将item位置转化为秒
    private int position2secInView(int position) {
        // Seconds from the ruler's start (twelve hours before the day); item 72 gives 43200.
        return position * ONE_ITEM_SECOND;
    }

    private float toViewTimeSec(float sec) {
        // Day seconds to ruler seconds by adding twelve hours; for example, 3600 (01:00) gives
        // 46800, which is item 78.
        return sec + ONE_HOUR_SEC * TIME_0_TIME_OFFSET_HOUR;
    }

}
