/*
 * Draws one fixed-length segment of a time axis: 320 px plus zoom along the axis, and viewHeight
 * or 71 dp across it, with the two swapped when vertical. onDraw takes the segment's ten minutes
 * from curTimeIndex and paints each overlapping video slot, then each overlapping alarm slot,
 * scaled so the ten minutes fill the length; ticks and the label come last. The setters only store
 * values, and only setViewHeight asks for a new layout, so the caller sets everything before the
 * view draws or redraws it afterwards.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One ten-minute segment of the time ruler. curTimeIndex counts segments from the shown day's
 * 0:00 (-72 is 12:00 of the day before). It draws the recorded stretches, the alarm stretches
 * (in their event colour when event colours are on, with a mark per event kind when icons are
 * on), the ticks for the scale mode and the time label where a label falls.
 */
public class RulerItemView extends View {
    /**
     * The shown day's 0:00 sits one day in, at 86,400,000 ms, so indexes down to -144 still give
     * non-negative starts. Slot times are compared with this axis as they are.
     */
    static final long DAY_START = 24 * 3600 * 1000L;
    static final long ITEM_MILLIS = 10 * 60 * 1000L;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int curTimeIndex;
    protected ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    protected List<TimeSlot> videoTimeSlot = new ArrayList<>();
    protected List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    protected int viewHeight;
    protected float zoom;
    protected boolean isSupportIcon;
    protected Map<Integer, Integer> eventMap = new HashMap<>();
    protected Map<Integer, Integer> aiMap = new HashMap<>();
    protected boolean isSupportEvent;
    protected Map<Integer, Integer> colorMap = new HashMap<>();
    /**
     * ARGB defaults; each colour setter below ignores 0.
     */
    protected int alarmBg = 0xFFFF5A5A;
    protected int videoAreaBg = 0x332F80ED;
    protected int videoBg = 0xFF2F80ED;
    protected int visitorBg = 0xFFFFB300;
    /**
     * When true, time runs down the view and thickness runs across it.
     */
    protected boolean vertical;

    public RulerItemView(Context context) {
        this(context, null);
    }

    public RulerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCurTimeIndex(int curTimeIndex) {
        this.curTimeIndex = curTimeIndex;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setVideoTimeSlot(List<TimeSlot> videoTimeSlot) {
        this.videoTimeSlot = videoTimeSlot != null ? videoTimeSlot : new ArrayList<>();
    }

    public void setAlarmTimeSlot(List<TimeSlot> alarmTimeSlot) {
        this.alarmTimeSlot = alarmTimeSlot != null ? alarmTimeSlot : new ArrayList<>();
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setIcon(boolean isSupportIcon, HashMap<Integer, Integer> eventMap, HashMap<Integer, Integer> aiMap) {
        this.isSupportIcon = isSupportIcon;
        this.eventMap = eventMap != null ? eventMap : new HashMap<>();
        this.aiMap = aiMap != null ? aiMap : new HashMap<>();
    }

    public void setEventColor(boolean isSupportEvent, Map<Integer, Integer> colorMap) {
        this.isSupportEvent = isSupportEvent;
        this.colorMap = colorMap != null ? colorMap : new HashMap<>();
    }

    public void setAlarmBg(int alarmBg) {
        if (alarmBg != 0) {
            this.alarmBg = alarmBg;
        }
    }

    public void setVideoAreaBg(int videoAreaBg) {
        if (videoAreaBg != 0) {
            this.videoAreaBg = videoAreaBg;
        }
    }

    public void setVideoBg(int videoBg) {
        if (videoBg != 0) {
            this.videoBg = videoBg;
        }
    }

    public void setVisitorBg(int visitorBg) {
        if (visitorBg != 0) {
            this.visitorBg = visitorBg;
        }
    }

    /**
     * Start of this segment on the ruler's time axis.
     */
    long segmentStart() {
        // Example: index 6 starts at 86,400,000 + 3,600,000 = 90,000,000 ms, which is 1:00 of the
        // shown day.
        return DAY_START + curTimeIndex * ITEM_MILLIS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are in pixels; zoom 80 gives 400 px per ten minutes.
        int length = (int) (320 + zoom);
        int thickness = viewHeight > 0 ? viewHeight : (int) (71 * getResources().getDisplayMetrics().density);
        if (vertical) {
            setMeasuredDimension(resolveSize(thickness, widthMeasureSpec), resolveSize(length, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(length, widthMeasureSpec), resolveSize(thickness, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float length = vertical ? getHeight() : getWidth();
        float thickness = vertical ? getWidth() : getHeight();
        long start = segmentStart();
        long end = start + ITEM_MILLIS;
        paint.setStyle(Paint.Style.FILL);
        // Each overlapping video slot gets a faint band across the full thickness and a solid bar
        // from 55% to 70% of it.
        for (TimeSlot slot : videoTimeSlot) {
            if (slot.overlaps(start, end)) {
                paint.setColor(videoAreaBg);
                fill(canvas, slot, start, length, 0, thickness);
                paint.setColor(videoBg);
                fill(canvas, slot, start, length, thickness * 0.55f, thickness * 0.7f);
            }
        }
        for (TimeSlot slot : alarmTimeSlot) {
            if (slot.overlaps(start, end)) {
                // With event colours on, the slot's type picks the colour from colorMap; a missing
                // entry, or event colours off, falls back to alarmBg. Alarm bars are drawn after
                // the video bars in the same band, so they cover them.
                Integer c = isSupportEvent ? colorMap.get(slot.getType()) : null;
                paint.setColor(c != null ? c : alarmBg);
                fill(canvas, slot, start, length, thickness * 0.55f, thickness * 0.7f);
                // Marks go only into the segment where the alarm starts, so a slot crossing
                // several segments is marked once.
                if (isSupportIcon && slot.getStartTimeMillis() >= start && slot.getStartTimeMillis() < end) {
                    float pos = (slot.getStartTimeMillis() - start) * length / ITEM_MILLIS;
                    // One dot per event type, and at least one for a null or empty list; each dot
                    // sits 8% of the thickness nearer the tick edge than the one before. With
                    // thickness 71, the dots fall at 31.95, then 26.27, with radius 2.13.
                    int kinds = slot.getEventType() != null ? slot.getEventType().size() : 1;
                    for (int k = 0; k < Math.max(1, kinds); k++) {
                        float across = thickness * 0.45f - k * thickness * 0.08f;
                        if (vertical) {
                            canvas.drawCircle(across, pos, thickness * 0.03f, paint);
                        } else {
                            canvas.drawCircle(pos, across, thickness * 0.03f, paint);
                        }
                    }
                }
            }
        }
        drawTicks(canvas, length, thickness, start);
    }

    private void fill(Canvas canvas, TimeSlot slot, long start, float length, float from, float to) {
        // Slot ends are mapped onto the segment and clamped to it. With length 320, a slot from
        // five minutes before the segment to two minutes in gives a = max(0, -160) = 0 and b =
        // min(320, 64) = 64.
        float a = Math.max(0, (slot.getStartTimeMillis() - start) * length / ITEM_MILLIS);
        float b = Math.min(length, (slot.getEndTimeMillis() - start) * length / ITEM_MILLIS);
        if (vertical) {
            canvas.drawRect(from, a, to, b, paint);
        } else {
            canvas.drawRect(a, from, b, to, paint);
        }
    }

    private void drawTicks(Canvas canvas, float length, float thickness, long start) {
        // KEY_SECOND splits the segment into 60 ticks and every other mode into 10. The first
        // tick, at the segment start, is 25% of the thickness long against 10% for the rest.
        int ticks = scaleMode == ScaleMode.KEY_SECOND ? 60 : 10;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(1);
        for (int i = 0; i < ticks; i++) {
            float pos = i * length / ticks;
            float size = i == 0 ? thickness * 0.25f : thickness * 0.1f;
            if (vertical) {
                canvas.drawLine(0, pos, size, pos, paint);
            } else {
                canvas.drawLine(pos, 0, pos, size, paint);
            }
        }
        // floorMod maps the axis back to a time of day, including the day before: index -72 gives
        // 43,200,000 ms, which is 720 minutes and the label 12:00.
        long minuteOfDay = Math.floorMod(start, DAY_START) / 60000;
        // Every segment gets a label except in KEY_HOUSE, where only segments starting on a full
        // hour (every sixth) do.
        boolean label = scaleMode != ScaleMode.KEY_HOUSE || minuteOfDay % 60 == 0;
        if (label) {
            String text = String.format(Locale.US, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
            paint.setColor(Color.DKGRAY);
            if (vertical) {
                canvas.drawText(text, thickness * 0.3f, paint.getTextSize(), paint);
            } else {
                canvas.drawText(text, 2, thickness * 0.25f + paint.getTextSize(), paint);
            }
        }
    }
}
