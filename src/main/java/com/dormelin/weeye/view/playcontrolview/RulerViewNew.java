package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.OnSelectedTimeListener;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;
import com.fenrofen.base.view.ruler.utils.DateUtils;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Only the two-argument (Context, AttributeSet) constructor is declared, which is the one layout
 * inflation calls.
 */
public class RulerViewNew extends RecyclerView {
    public static final String TAG = "RulerViewNew";
    private final int ONEDAY_TIME = 24 * 3600 * 1000;//一天时间  24h
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;

    /**
     * 288 = 48 hours × 6 ten-minute items; ITEM_COUNT / 4 = 72 is the item where 00:00 of the day
     * sits, and ITEM_COUNT / 2 = 144 items span one day.
     */
    static final int ITEM_COUNT = 288;                  //时间项的总数量
    private static final int ALL_TIME_HOUR = 48;        //总共时间  24 小时,前后延长12小时，共48小时
    /**
     * Base pixel width of one ten-minute item; the real width is this plus zoom, so zoom -290
     * gives 30 px and zoom 9600 gives 9920 px.
     */
    static final int ITEM_MIN_WIDTH = 320;              //每个10分钟的最小宽度
    private MyLinearLayoutManager manager;
    private RulerAdapterNew adapter;                        //标尺适配器
    /**
     * Ratio of the new finger distance to the previous one during a pinch; only whether it is
     * above or below 1 is used.
     */
    private float mScale;                               //缩放比例

    private int viewHeight = CUtils.dip2px(60);         //标尺高度
    /**
     * Added to ITEM_MIN_WIDTH to get the item width; starts at 0 (320 px per ten minutes), and
     * onZooming keeps it between -290 and 9600.
     */
    private int zoom;
    private Timer moveTimer;
    /**
     * Milliseconds of timeline between the view's left edge and the screen center at the current
     * zoom; subtracted to turn a center time into a left-edge time, and added for the reverse.
     */
    private int centerPointDuration;

    /**
     * True from a second finger going down until the next ACTION_DOWN; gates pinch zooming and the
     * delayed scroll re-enable on ACTION_UP.
     */
    private boolean isDouble;
    private float beforeLength, afterLength;
    private int firstVisibleItemPosition = 0;
    /**
     * When true, the next onScrolled call is taken as caused by code and skipped, then cleared, so
     * only user scrolls rewrite currentTimeMillis.
     */
    private boolean isAutoScroll = true;
    private ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    private OnBarMoveListener onBarMoveListener;
    private List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    /**
     * Time under the screen center line, in epoch milliseconds.
     */
    private long currentTimeMillis;
    /**
     * Time the ruler re-centers on while zooming; captured when a second finger goes down and
     * reset by setCurrentTimeMillis.
     */
    private long lastTimeMillis;
    //时间轴滑动的起始时间
    private long startTimeMillis;

    /**
     * The color setters forward to the adapter; adapter is null only when the constructor ran in
     * edit mode and skipped init.
     */
    public void setAlarmBg(int alarmBg) {
        if (adapter != null) {
            adapter.setAlarmBg(alarmBg);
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

    public void setVisitorBg(int visitorBg){
        if (adapter != null) {
            adapter.setVisitorBg(visitorBg);
        }
    }

    /**
     * Switches whether the layout manager accepts horizontal scrolling at all; a pinch uses it to
     * freeze the list while two fingers are down.
     */
    public void setIsCanScrollBar(boolean isCanScrollBar){
        if (manager != null) {
            manager.isCanScrollHorizontally(isCanScrollBar);
        }
    }

    public RulerViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor init is skipped, which leaves manager, adapter and gestureDetector
        // null.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
            this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            a.recycle();

            init(context);
        }
    }



    /**
     * Returns the view's own list rather than a copy.
     */
    public List<TimeSlot> getvideoTimeSlot() {
        return videoTimeSlot;
    }

    /**
     * Copies the slots into the view's own list, while the adapter is given the caller's list
     * itself; this relies on the adapter created by init.
     */
    public void setVideoTimeSlot(List<TimeSlot> videoTimeSlot) {
        this.videoTimeSlot.clear();
        this.videoTimeSlot.addAll(videoTimeSlot);
        adapter.setVideoTimeSlot(videoTimeSlot);
    }

    public void setAlarmTimeSlot(List<TimeSlot> videoTimeSlot) {
        alarmTimeSlot.clear();
        alarmTimeSlot.addAll(videoTimeSlot);
        adapter.setAlarmTimeSlot(videoTimeSlot);
    }

    private GestureDetector gestureDetector;


    /**
     * Builds the horizontal layout manager and adapter, reads the screen size, and installs the
     * scroll listener, gesture detector and touch listener; all of these must exist before any
     * time or zoom setter runs.
     */
    private void init(final Context context) {
        manager = new MyLinearLayoutManager(context);
        manager.setOrientation(HORIZONTAL);
        setLayoutManager(manager);
        adapter = new RulerAdapterNew(context);
        setAdapter(adapter);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(new Point());

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        // Keeps mScreenWidth as the shorter side, so the center offset is based on the portrait
        // width whatever the orientation at creation; for example, 2340×1080 in landscape stores
        // width 1080 and height 2340.
        if (mScreenWidth > mScreenHeight) {
            mScreenHeight = mScreenWidth;
            mScreenWidth = dm.heightPixels;
        }


        // Half the screen width divided by pixels per millisecond: at zoom 0 and width 1080 that
        // is 320 px per 600000 ms, so 540 / (320 / 600000) = 1012500 ms, about 16.9 minutes.
        centerPointDuration = (int) ((mScreenWidth / 2f) / ((zoom + ITEM_MIN_WIDTH) / (10 * 60 * 1000.0)));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the center time is held inside the day of startTimeMillis:
                // past either end it is snapped to that end, the ruler is scrolled there and the
                // matching listener is told; inside the day, the final time is reported.
                if (newState == SCROLL_STATE_IDLE) {
                    isAutoScroll = true;
                    if (currentTimeMillis < DateUtils.getTodayStart(startTimeMillis)) {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onMoveExceedStartTime();
                        }
                        setCurrentTimeMillis(DateUtils.getTodayStart(startTimeMillis));
                        toTodayStartPostion();
                    } else if (currentTimeMillis > DateUtils.getTodayEnd(startTimeMillis)) {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onMoveExceedEndTime();
                        }
                        setCurrentTimeMillis(DateUtils.getTodayEnd(startTimeMillis));
                        toTodayEndPostion();
                    } else {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onBarMoveFinish(currentTimeMillis);
                        }
                    }
                } else {
                    // Any drag or settle stops the playback timer, so the one-second step does not
                    // move the ruler under the user's scroll.
                    closeMove();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first callback after a code-driven scroll is dropped, and that re-arms
                // normal tracking.
                if (isAutoScroll) {
                    isAutoScroll = false;
                } else {
                    View firstVisibleItem = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
                    if (firstVisibleItem == null) {
                        return;
                    }
                    firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    int firstItemLeft = firstVisibleItem.getLeft();
                    // Pixel distance from timeline start to the view's left edge: whole items
                    // before the first visible one, plus how far that item is cut off; at width
                    // 320, position 80 and left -100 this is 100 + 80*320 = 25700.
                    int scroll = Math.abs(firstItemLeft) + firstVisibleItemPosition * (zoom + ITEM_MIN_WIDTH);
                    // Converts that distance to milliseconds, adds the left-edge-to-center span
                    // and takes away 12 h, since item 0 starts 12 h before the day; continuing at
                    // zoom 0, 25700 px is 48187500 ms, plus 1012500, minus 43200000, lands 1 h 40
                    // min after day start.
                    currentTimeMillis = (long) (DateUtils.getTodayStart(startTimeMillis) + (scroll / ((zoom + ITEM_MIN_WIDTH) / (10 * 60 * 1000.0))) + centerPointDuration) - 12 * 3600 * 1000L;
                    if (onBarMoveListener != null) {
                        // A zero dx is not reported, since it gives no drag direction; dx > 0 is
                        // passed as the direction flag.
                        if (dx == 0) return;
                        onBarMoveListener.onDragBar(dx > 0, currentTimeMillis);
                    }
                }
            }
        });
        addGesture();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {

                // handleTouch always returns false; it only feeds the gesture detector and ends a
                // wing drag, so the pinch logic below still sees every event.
                if (handleTouch(v, ev)) {
                    return true;
                }

                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    isDouble = false;
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    if (ev.getPointerCount() == 2 && isDouble) {
                        afterLength = getDistance(ev);// 获取两点的距离
                        // If no distance was captured, the first move only seeds it, which gives a
                        // gap of 0 and no zoom step.
                        if (beforeLength == 0) {
                            beforeLength = afterLength;
                        }
                        float gapLenght = afterLength - beforeLength;// 变化的长度
                        // Changes of 5 px or less are ignored, and beforeLength only advances when
                        // a step fires, so slow motion still adds up to a step.
                        if (Math.abs(gapLenght) > 5f) {
                            mScale = afterLength / beforeLength;// 求的缩放的比例
                            beforeLength = afterLength;
                            onZooming();
                        }
                    }
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Scrolling stays off for 100 ms after a pinch ends; the Timer runs on its own
                    // thread, so the re-enable is posted back to the UI thread, and isAutoScroll
                    // false lets the next onScrolled update the time.
                    if (isDouble) {
                        isAutoScroll = false;
                        final Timer scrollTimer = new Timer();
                        scrollTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                scrollTimer.cancel();
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        setIsCanScrollBar(true);
                                    }
                                });
                            }
                        }, 100);
                    }
                } else if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                    if (ev.getPointerCount() == 2) {
                        // Freezes list scrolling, remembers the center time to zoom around and the
                        // starting finger distance, and consumes the event.
                        setIsCanScrollBar(false);
                        lastTimeMillis = getCurrentTimeMillis();
                        beforeLength = getDistance(ev);// 获取两点的距离
                        isDouble = true;
                        isAutoScroll = false;
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Moves zoom one step in the pinch direction (600 px in KEY_SECOND mode, 30 px otherwise),
     * picks the ScaleMode from the new value and re-centers on lastTimeMillis.
     */
    private void onZooming() {
        int scale = zoom;
        int step;
        if (scaleMode == ScaleMode.KEY_SECOND) {
            step = 600;
        } else {
            step = 30;
        }
        if (mScale > 1) {
            scale += step;
        } else {
            scale -= step;
        }
        // The clamp plus the snap below keep zoom at -290 or above: -290 - 30 = -320 clamps to
        // -300, and |-300 + 320| = 20 < 30 snaps it to -290 with onMinScale.
        if (scale < -300) {
            scale = -300;
        }
        // Bands: below -160 is KEY_HOUSE, -160 to 1279 is KEY_MINUTE, 1280 to 9599 is KEY_SECOND,
        // and 9600 or more is capped at 9600 with onMaxScale.
        if (scale < -160) {
            scaleMode = ScaleMode.KEY_HOUSE;
            if (Math.abs(scale + ITEM_MIN_WIDTH) < 30) {
                if (onBarMoveListener != null) {
                    onBarMoveListener.onMinScale();
                }
                scale = -290;
            }
        } else if (scale < 1280) {
            scaleMode = ScaleMode.KEY_MINUTE;
        } else if (scale < 9600) {
            scaleMode = ScaleMode.KEY_SECOND;
            isAutoScroll = false;
        } else {
            scaleMode = ScaleMode.KEY_SECOND;
            if (onBarMoveListener != null) {
                onBarMoveListener.onMaxScale();
            }
            scale = 9600;
        }
        // zoom and centerPointDuration are both stored before setCurrentTimeMillis, because
        // updateCenteLinePostion reads both to place the left edge.
        centerPointDuration = (int) ((mScreenWidth / 2f) / ((scale + ITEM_MIN_WIDTH) / (10 * 60 * 1000.0)));
        zoom = scale;
        // Keeps the time under the center line fixed across zoom steps.
        setCurrentTimeMillis(lastTimeMillis);
        adapter.setZoom(zoom);
        adapter.setScaleMode(scaleMode);
    }

    /**
     * Scrolls so the item at TIME_0_ITEM_POSITION_OFFSET (00:00) starts centerPointDuration's
     * worth of pixels from the left edge, which puts the day's start at the center line.
     */
    private void toTodayStartPostion() {
        int offset = getOffsetByDuration(centerPointDuration);
        manager.scrollToPositionWithOffset(TIME_0_ITEM_POSITION_OFFSET, offset);
        //中间点移动到最前面，屏幕中间点应该是现在的数据
    }

    /**
     * 144 items past 00:00 is the end of the day, placed the same way.
     */
    private void toTodayEndPostion() {
        int offset = getOffsetByDuration(centerPointDuration);
        manager.scrollToPositionWithOffset(TIME_0_ITEM_POSITION_OFFSET + ITEM_COUNT / 2, offset);
    }

    /**
     * 实时刷新中间线位置，不做其他的刷新
     *
     * @param time
     */
    public synchronized void setCurrentPlayTimeMillis(long time) {
        // Unlike setCurrentTimeMillis, this leaves startTimeMillis and lastTimeMillis alone, so
        // the clamping day and the zoom anchor stay where they were.
        this.currentTimeMillis = time;
        updateCenteLinePostion();
    }

    /**
     * 实时刷新中间线位置和设置滑动的初始时间
     *
     * @param time
     */
    public synchronized void setCurrentTimeMillis(long time) {
        // All three times move together, so the clamp day and the zoom anchor follow the new time.
        this.currentTimeMillis = time;
        this.startTimeMillis = time;
        this.lastTimeMillis = time;
        updateCenteLinePostion();
    }

    /**
     * 刷新中间线位置
     */
    public void updateCenteLinePostion() {
        // offsetTime is the time at the view's left edge.
        long offsetTime = currentTimeMillis - centerPointDuration;
        // Six items per hour plus the ten-minute slot; for example, 13:47 gives 13*6 + 4 = 82.
        int offsetPosition = DateUtils.getHour(offsetTime) * 6 + DateUtils.getMinute(offsetTime) / 10;
        // A left edge before the day of currentTimeMillis is in the previous day, whose 00:00 is
        // item 0, so 72 is taken off; otherwise 72 is added for the day's own 00:00; for example,
        // 23:50 the day before gives 143 - 72 = 71, the item just before 00:00.
        if (offsetTime < DateUtils.getTodayStart(currentTimeMillis)) {
            offsetPosition -= ITEM_COUNT / 4;
        } else {
            offsetPosition += ITEM_COUNT / 4;
        }
        // Milliseconds from DateUtils.getMinuteMillisecond, converted to pixels at the current
        // item width.
        int offset = (int) ((zoom + ITEM_MIN_WIDTH) / (10 * 60 * 1000.0f) * DateUtils.getMinuteMillisecond(offsetTime));
        // Negated and reduced modulo the item width, so the item's left edge sits to the left of
        // the view by less than one item.
        manager.scrollToPositionWithOffset(offsetPosition, -offset%(zoom+ITEM_MIN_WIDTH));
    }

    /**
     * Any previous timer is cancelled first; the new one fires at once and then every second, and
     * on the UI thread it reports the time, adds one second and re-positions the ruler.
     */
    public void openMove() {
        isAutoScroll = true;
        if (this.moveTimer != null) {
            this.moveTimer.cancel();
            this.moveTimer = null;
        }
        this.moveTimer = new Timer();
        this.moveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Set before updateCenteLinePostion, so the scroll it causes is skipped by
                        // onScrolled rather than read back as a user drag.
                        isAutoScroll = true;
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onBarMoving(currentTimeMillis);
                        }
                        currentTimeMillis += 1000L;
                        updateCenteLinePostion();

                    }
                });
            }
        }, 0, 1000L);
    }

    /**
     * Cancels the timer but keeps the reference; openMove cancels it again, which Timer allows,
     * and makes a new one.
     */
    public void closeMove() {
        isAutoScroll = true;
        Timer timer = moveTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Milliseconds to pixels at the current item width; for centerPointDuration this comes to
     * about half the screen width.
     */
    private int getOffsetByDuration(long duration) {
        return (int) ((zoom + ITEM_MIN_WIDTH) / (10 * 60 * 1000.0f) * duration);
    }

    /**
     * Straight-line distance between pointers 0 and 1; callers check that two pointers are down.
     */
    private float getDistance(MotionEvent ev) {
        float x = ev.getX(0) - ev.getX(1);
        float y = ev.getY(0) - ev.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The selection box is painted after super.draw, so it lies over all items.
     */
    @Override
    public void draw(Canvas c) {
        super.draw(c);
        drawSelectedArea(c);
    }

    public void setOnBarMoveListener(OnBarMoveListener onBarMoveListener) {
        this.onBarMoveListener = onBarMoveListener;
    }

    public long getCurrentTimeMillis() {
        return this.currentTimeMillis;
    }

    private OnSelectedTimeListener onSelectedTimeListener;

    public void setOnSelectedTimeListener(OnSelectedTimeListener onSelectedTimeListener) {
        this.onSelectedTimeListener = onSelectedTimeListener;
    }

    /**
     * Passes a configuration change into the view; mScreenWidth and centerPointDuration are not
     * recomputed by this path.
     */
    public void setOrientation(Configuration newConfig) {
        this.onConfigurationChanged(newConfig);
    }

    public int getZoom() {
        return zoom;
    }

    /**
     * Same banding as onZooming applied to a given value, but without the -300 clamp: values
     * strictly between -350 and -290 snap to -290, and 9600 or more becomes 9600; then the ruler
     * re-centers on lastTimeMillis.
     */
    public void setZoom(int zoom) {
        if (zoom < -160) {
            scaleMode = ScaleMode.KEY_HOUSE;
            if (Math.abs(zoom + ITEM_MIN_WIDTH) < 30) {
                if (onBarMoveListener != null) {
                    onBarMoveListener.onMinScale();
                }
                zoom = -290;
            }
        } else if (zoom < 1280) {
            scaleMode = ScaleMode.KEY_MINUTE;
        } else if (zoom < 9600) {
            scaleMode = ScaleMode.KEY_SECOND;
            isAutoScroll = false;
        } else {
            scaleMode = ScaleMode.KEY_SECOND;
            if (onBarMoveListener != null) {
                onBarMoveListener.onMaxScale();
            }
            zoom = 9600;
        }
        centerPointDuration = (int) ((mScreenWidth / 2f) / ((zoom + ITEM_MIN_WIDTH) / (10 * 60 * 1000.0)));
        this.zoom = zoom;
        setCurrentTimeMillis(lastTimeMillis);
        adapter.setZoom(zoom);
        adapter.setScaleMode(scaleMode);
    }

    private boolean handleTouch(View v, MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        final int action = ev.getActionMasked();
        //由于按住后，viewNeedScroll已经被设置成false,若再滚动然后抬起，也需要恢复它为true，否则，就再也不能滚动了。
        if (!manager.isViewNeedScroll && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            //重置一些标志
            dragWingFlag = FLAG_NO_DRAG_WING;
            manager.isViewNeedScroll = true;
            // Rewriting the action to CANCEL means the ACTION_UP branch in onTouch does not run,
            // and the RecyclerView receives a cancel rather than an up, so no fling starts when a
            // wing is released.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return false;
    }

    /**
     * onShowPress fires when a finger rests briefly without moving, and that is the point at which
     * a wing drag may start.
     */
    private void addGesture() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onShowPress(MotionEvent e) {
                handlePress(e);
            }
        });
    }

    public static final int FLAG_DRAG_LEFT_WING = -1;
    private static final int FLAG_DRAG_RIGHT_WING = 1;
    private static final int FLAG_NO_DRAG_WING = 0;

    /**
     * Extra pixels outside each wing's outer edge that still count as touching it.
     */
    private static final float EXTERN_WING_TOUCH_AREA_W = 20;

    /**
     * Which wing is held; set in handlePress and reset to none when the finger lifts.
     */
    private int dragWingFlag = FLAG_NO_DRAG_WING;

    /**
     * Hit-tests against the wing rectangles from the last drawn frame; the left wing's area
     * reaches 20 px further left and the right one's 20 px further right; if both match, the right
     * wing wins because it is checked second; turning isViewNeedScroll off hands later scroll
     * deltas to the layout manager's wing logic.
     */
    private void handlePress(MotionEvent e) {
        if (dragWingFlag != FLAG_NO_DRAG_WING) {
            Log.w(TAG, "handleLongPress: has been dragging");
            return;
        }

        float x = e.getX();
        if (x > selectedWingAreaRealRecFLeft.left - EXTERN_WING_TOUCH_AREA_W && x < selectedWingAreaRealRecFLeft.right) {
            Logger.e(TAG, "handleTouch: 左");
            vibrate();
            dragWingFlag = FLAG_DRAG_LEFT_WING;
            manager.isViewNeedScroll = false;
        }
        if (x > selectedWingAreaRealRecFRight.left && x < selectedWingAreaRealRecFRight.right + EXTERN_WING_TOUCH_AREA_W) {
            Logger.e(TAG, "handleTouch: 右 " + (selectedWingAreaRealRecFRight.right - selectedWingAreaRealRecFRight.left) + "__externArea=" + EXTERN_WING_TOUCH_AREA_W);
            vibrate();
            dragWingFlag = FLAG_DRAG_RIGHT_WING;
            manager.isViewNeedScroll = false;
        }
    }

    private void vibrate() {
        CommonUtils.vibrateStart(getContext(), 100);
    }

    /**
     * Returns {start, end} in seconds from day start, or null when no box is shown.
     */
    public int[] getSelectedArea() {
        if (isInAreaSelectMode()) {
            return new int[]{selectedAreaStartSec, selectedAreaEndSec};
        } else {
            return null;
        }
    }

    /**
     * 为计算方便，时间单位为s*
     */
    public void setSelectedAreaAroundCenter(int fullAreaWidth) {
        long centerTime = (getCurrentTimeMillis() - DateUtils.getTodayStart(getCurrentTimeMillis())) / 1000;
        // px2timeSec gives the whole width in seconds, and l is half of it rounded up: 320 px at
        // item width 320 is 600 s, so l = 300, and a center of 36000 s (10:00) gives 35700 to
        // 36300.
        long halfWidthTimeSecond = px2timeSec(fullAreaWidth);
        long l = (halfWidthTimeSecond + 1) / 2;
        // Throws through setSelectedArea when checkArea fails; for example, a width of 0 px gives
        // l = 0 and a 0 s box.
        setSelectedArea((int) (centerTime - l), (int) (centerTime + l));
    }

    /**
     * Selection bounds in seconds from day start: the end is at most 108000 (30 h) and the start
     * at least -21600 (-6 h).
     */
    private static final int MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY = 108 * 1000;
    private static final int MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY = -6 * 3600;

    /**
     * Box length stays between 1 s and one day.
     */
    private static final int MAX_SELECTED_AREA_TIME_SPACE_SEC = 86400;
    private static final int MIN_SELECTED_AREA_TIME_SPACE_SEC = 1;//这个值 应该在显示区内大于1px(即一小时对应的长度/3600s)

    /**
     * 只能用在时间刻度尺的中间的选择框上*
     **/
    public void setSelectedArea(int startSecInDay, int endSecInDay) {
        // Stores and redraws only if checkArea passes; otherwise it throws, with the limits in the
        // message.
        if (checkArea(startSecInDay, endSecInDay)) {
            selectedAreaStartSec = startSecInDay;
            selectedAreaEndSec = endSecInDay;
            ViewCompat.postInvalidateOnAnimation(this);
        } else throw new IllegalArgumentException(startSecInDay + "_" + endSecInDay
                + "\nMAX_SELECTED_AREA_TIME_END_SEC_IN_DAY=" + MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY
                + "\nMIN_SELECTED_AREA_TIME_START_SEC_IN_DAY=" + MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY
                + "\nMAX_SELECTED_AREA_TIME_SPACE_SEC=" + MAX_SELECTED_AREA_TIME_SPACE_SEC
                + "\nMIN_SELECTED_AREA_TIME_SPACE_SEC=" + MIN_SELECTED_AREA_TIME_SPACE_SEC);
    }

    private boolean checkArea(int startSecInDay, int endSecInDay) {
        int space = endSecInDay - startSecInDay;
        // Logs the five conditions as concatenated true/false words, in the same order as the
        // return expression.
        Logger.e(TAG, "checkArea: " + (space >= MIN_SELECTED_AREA_TIME_SPACE_SEC)
                + (space <= MAX_SELECTED_AREA_TIME_SPACE_SEC)
                + (startSecInDay >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY)
                + (endSecInDay <= MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY)
                + (startSecInDay <= endSecInDay));
        return space >= MIN_SELECTED_AREA_TIME_SPACE_SEC && space <= MAX_SELECTED_AREA_TIME_SPACE_SEC
                && startSecInDay >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY && endSecInDay <= MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY
                && startSecInDay <= endSecInDay;
    }

    /**
     * Sets both ends to -21601, one below the minimum start, which is the value isInAreaSelectMode
     * treats as no selection.
     */
    public void cancelAreaSelect() {
        selectedAreaEndSec = MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY - 1;
        selectedAreaStartSec = MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY - 1;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Only the start is checked; cancelAreaSelect and the field defaults are what put it below the
     * minimum.
     */
    private boolean isInAreaSelectMode() {
        return selectedAreaStartSec >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY;
    }


    /**
     * Width of each wing beside the box.
     */
    private static final int ONE_WING_AREA_PX = CUtils.dip2px(12);

    private static final float SELECTED_TIME_AREA_PAIN_STROKE = 10;
    public static final int COLOR_SELECTED_AREA = Color.WHITE;
    public static final int COLOR_SELECTED_WING_FENCE = Color.parseColor("#FF945E");
    private static final float FENCE_HEIGHT = CUtils.dip2px(7);
    private static final float ONE_FENCE_WIDTH = CUtils.dip2px(1);

    /**
     * Both ends start at the no-selection value, -21601.
     */
    private int selectedAreaStartSec = MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY - 1;
    private int selectedAreaEndSec = MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY - 1;
    /**
     * Screen rectangles from the last drawSelectedArea; the wing ones also serve as hit areas for
     * handlePress.
     */
    private final RectF selectedTimeAreaRealRecF = new RectF();
    private final RectF selectedWingAreaRealRecFLeft = new RectF();
    private final RectF selectedWingAreaRealRecFRight = new RectF();

    private final Paint selectedAreaPaint = new Paint();
    private final Paint selectedAreaWingPaint = new Paint();

    /**
     * Both paints are set up again before each use, because drawSelectedArea switches the wing
     * paint's color between fills.
     */
    private void configAreaPaint() {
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
     * Vertical place of an item's video band; the box and wings are aligned to it.
     */
    private int itemPaddingTop = CUtils.dip2px(9);
    private float itemVideoAreaHeight = CUtils.dip2px(40);

    private int getCurItemWidth() {
        return zoom + ITEM_MIN_WIDTH;
    }

    /**
     * Converts the box's day-relative seconds to screen x by measuring from the first visible
     * item, then draws the outline and both wings with their grip marks.
     */
    private void drawSelectedArea(Canvas c) {
        if (!isInAreaSelectMode()) return;

        //都用屏幕中剪裁的来计算，效率比较高，且将其归零处理好
        //1确定左起始位置   2 对应时间段
        int pos = manager.findFirstVisibleItemPosition();
        // getLeft is 0 or negative, because the first visible item is partly scrolled off.
        int offset = manager.findViewByPosition(pos).getLeft();//这个左边位置都是负数或0
        // Seconds from timeline start (12 h before 00:00) to the first visible item.
        int secOfStart = position2secInView(pos);//第一个item开始的时间占时间轴的秒数

        // Day-relative seconds minus timeline seconds, plus 43200 from toViewTimeSec, gives
        // seconds from the first visible item; at zoom 0, position 72, left -100 and start 300:
        // 300 - 43200 + 43200 = 300 s is 160 px, so the box starts at x = 60.
        int leftTimeInView = selectedAreaStartSec - secOfStart;
        int leftInView = timeSec2px(toViewTimeSec(leftTimeInView));//即偏移距离

        int rightTimeInView = selectedAreaEndSec - secOfStart;
        int rightInView = timeSec2px(toViewTimeSec(rightTimeInView));

        int left = leftInView + offset;
        int right = rightInView + offset;


        configAreaPaint();
        // The outline starts 5 px below the top of the video band and reaches 5 px past each side;
        // with the 10 px stroke centered on those lines, the inner edge of the stroke meets the
        // span's edge.
        selectedTimeAreaRealRecF.top = itemPaddingTop + 5;
        selectedTimeAreaRealRecF.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight - 5;//这个位置稍微调整向上边界调整占位点，向下边界进行延长
        selectedTimeAreaRealRecF.left = left - 5;
        selectedTimeAreaRealRecF.right = right + 5;
        c.drawRect(selectedTimeAreaRealRecF, selectedAreaPaint);

        configWingPaint();
        selectedWingAreaRealRecFLeft.top = itemPaddingTop;
        // Each wing is filled from the band's top to the outline's top plus the band height, and
        // sits just outside the span.
        selectedWingAreaRealRecFLeft.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight;
        selectedWingAreaRealRecFLeft.left = left - ONE_WING_AREA_PX;
        selectedWingAreaRealRecFLeft.right = left;
        c.drawRect(selectedWingAreaRealRecFLeft, selectedAreaWingPaint);

        float wingCenterLeft = left - ONE_WING_AREA_PX * 1f / 2;
        // The grip mark is centered vertically on the video band.
        float fenceTop = selectedWingAreaRealRecFLeft.top + itemVideoAreaHeight / 2 - FENCE_HEIGHT / 2;
        float fenceBottom = fenceTop + FENCE_HEIGHT;

        // Grip mark: an orange bar three fence widths wide, then a white bar one fence width wide
        // over its middle.
        selectedAreaWingPaint.setColor(COLOR_SELECTED_WING_FENCE);
        c.drawRect(wingCenterLeft - ONE_FENCE_WIDTH / 2 - ONE_FENCE_WIDTH, fenceTop,
                wingCenterLeft + ONE_FENCE_WIDTH / 2 + ONE_FENCE_WIDTH, fenceBottom, selectedAreaWingPaint);
        selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);
        c.drawRect(wingCenterLeft - ONE_FENCE_WIDTH / 2, fenceTop,
                wingCenterLeft + ONE_FENCE_WIDTH / 2, fenceBottom, selectedAreaWingPaint);


        configWingPaint();
        selectedWingAreaRealRecFRight.top = itemPaddingTop;
        selectedWingAreaRealRecFRight.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight;
        selectedWingAreaRealRecFRight.left = right;
        selectedWingAreaRealRecFRight.right = right + ONE_WING_AREA_PX;
        c.drawRect(selectedWingAreaRealRecFRight, selectedAreaWingPaint);

        // The right wing's grip mark is built the same way as the left one.
        float wingCenterRight = right + ONE_WING_AREA_PX * 1f / 2;
        selectedAreaWingPaint.setColor(COLOR_SELECTED_WING_FENCE);
        c.drawRect(wingCenterRight - ONE_FENCE_WIDTH / 2 - ONE_FENCE_WIDTH, fenceTop, wingCenterRight + ONE_FENCE_WIDTH / 2 + ONE_FENCE_WIDTH, fenceBottom, selectedAreaWingPaint);
        selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);
        c.drawRect(wingCenterRight - ONE_FENCE_WIDTH / 2, fenceTop, wingCenterRight + ONE_FENCE_WIDTH / 2, fenceBottom, selectedAreaWingPaint);

    }

    /**
     * Six ten-minute items per hour.
     */
    private static final int ITEM_COUNT_ONE_HOUR = (60 * 60) / 600;
    private static final int ONE_HOUR_SEC = 60 * 60;

    private static final int ONE_ITEM_SECOND = 10 * 60;

    /**
     * 72, the index of the 00:00 item.
     */
    private static final int TIME_0_ITEM_POSITION_OFFSET = 12 * ITEM_COUNT_ONE_HOUR;//在整个数据集合中，0时的item位置偏移

    /**
     * Integer arithmetic with the multiply done first: 300 s at item width 320 is 300*320/600 =
     * 160 px, and results truncate toward zero.
     */
    private int timeSec2px(int timeInMinuteOfDay) {
        return timeInMinuteOfDay * getCurItemWidth() / ONE_ITEM_SECOND;
    }

    /**
     * Inverse of timeSec2px, also truncating: at width 9920, a 10 px move is 6000/9920 = 0 s.
     */
    private int px2timeSec(int px) {
        return px * ONE_ITEM_SECOND / getCurItemWidth();
    }

    private int position2secInView(int curViewFirstPositionInVisualRange) {
        return curViewFirstPositionInVisualRange * ONE_ITEM_SECOND;
    }

    /**
     * Adds 48*3600/4 = 43200 s, the 12 h between timeline start and 00:00.
     */
    private int toViewTimeSec(int leftInTimeRule) {
        return leftInTimeRule + ALL_TIME_HOUR * ONE_HOUR_SEC / 4;
    }


    private static final int TIME_0_TIME_OFFSET_HOUR = 12;//UI刻度起始时间占0时的时差
    private static final int TWO_HOUR = 12 * 3600 * 1000;

    /**
     * Layout manager that can refuse horizontal scrolling and, during a wing drag, absorbs scroll
     * deltas to resize the selection.
     */
    private class MyLinearLayoutManager extends LinearLayoutManager {
        private boolean isCanScrollHorizontally = true;
        /**
         * False while a wing is held; cleared by handlePress and restored by handleTouch.
         */
        boolean isViewNeedScroll = true;

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollHorizontally() {
            // Both this flag and the base orientation check must allow scrolling.
            return isCanScrollHorizontally && super.canScrollHorizontally();
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            //拖动选择框两侧时不滚动列表，改为调整选择区域的起止时间
            if (isViewNeedScroll) return super.scrollHorizontallyBy(dx, recycler, state);
            Logger.e(TAG, "scrollHorizontallyBy: " + dx);
            // Converts dx to seconds at the current item width; for example, dx 16 at width 320 is
            // 30 s.
            int time = px2timeSec(dx);
            // Positive time moves the start earlier by that much, but never more than a day before
            // the end nor below -21600; otherwise it moves later, at most to 1 s before the end.
            if (dragWingFlag == FLAG_DRAG_LEFT_WING) {
                if (time > 0)
                    selectedAreaStartSec = Math.max(
                            Math.max(
                                    selectedAreaStartSec - time
                                    , selectedAreaEndSec - MAX_SELECTED_AREA_TIME_SPACE_SEC)//最小差值小于最大差值
                            , MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY);
                else
                    selectedAreaStartSec = Math.min(
                            Math.min(
                                    selectedAreaStartSec - time, selectedAreaEndSec - MIN_SELECTED_AREA_TIME_SPACE_SEC)//最小差值小于最大差值
                            , selectedAreaEndSec);
                ViewCompat.postInvalidateOnAnimation(RulerViewNew.this);
            }
            else if (dragWingFlag == FLAG_DRAG_RIGHT_WING) {
                // Positive time moves the end earlier but keeps it at least 1 s after the start;
                // otherwise it moves later, capped at a day after the start and at 108000.
                if (time > 0)
                    selectedAreaEndSec = Math.max(Math.max(selectedAreaEndSec - time, selectedAreaStartSec + MIN_SELECTED_AREA_TIME_SPACE_SEC)
                            , selectedAreaStartSec);
                else
                    selectedAreaEndSec = Math.min(Math.min(selectedAreaEndSec + (-time), selectedAreaStartSec + MAX_SELECTED_AREA_TIME_SPACE_SEC)
                            , MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                ViewCompat.postInvalidateOnAnimation(RulerViewNew.this);
            }
            // Returning 0 reports no scroll consumed, so the list stays in place while the box
            // changes.
            return 0;
        }

        public void isCanScrollHorizontally(boolean canScrollHorizontally) {
            this.isCanScrollHorizontally = canScrollHorizontally;
        }
    }
}
