/*
 * Declares the setters a time ruler calls to pass recorded and alarm time slots, colours, event
 * and icon maps, zoom and scale mode to the adapter that lays out its segments. RulerItemView has
 * a setter of the same shape for each value.
 */
package com.fenrofen.base.view.ruler;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a time ruler pushes into its segment adapter: VerticalRulerAdapter for VerticalRulerView,
 * RulerAdapter for the horizontal RulerView.
 */
public abstract class BaseRulerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void setVideoTimeSlot(List<TimeSlot> timeSlot);

    public abstract void setAlarmTimeSlot(List<TimeSlot> timeSlot);

    /**
     * RulerItemView's matching colour setters ignore 0 and keep their current colour.
     */
    public abstract void setAlarmBg(int alarmBg);

    public abstract void setEventColor(boolean isSupportEvent, Map<Integer, Integer> colorMap);

    public abstract void setVideoAreaBg(int videoAreaBg);

    public abstract void setVideoBg(int videoBg);

    public abstract void setIcon(boolean showIcon, HashMap<Integer, Integer> eventMap, HashMap<Integer, Integer> aiMap);

    public abstract void setVisitorBg(int visitorBg);

    public abstract void setZoom(float zoom);

    public abstract void setScaleMode(ScaleMode scaleMode);
}
