/*
 * Binds the views of a ControlPlaybackSdFragment on top of those bound by
 * BaseControlPlaybackFragment_ViewBinding, and routes clicks on up to five views to
 * target.onClickView. Most lookups are required and throw if absent, while rv_alarm_list,
 * tv_alarm_time, rl_alarm and iv_type_screen may be missing, so layouts with or without them both
 * bind. Views that get a listener are kept in fields so unbind() can detach them, and then the
 * superclass unbind() finishes teardown.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.dormelin.weeye.R;

public class ControlPlaybackSdFragment_ViewBinding extends BaseControlPlaybackFragment_ViewBinding {
    /**
     * Its own reference to the fragment, separate from the superclass's; unbind() tests and clears
     * only this one before delegating.
     */
    private ControlPlaybackSdFragment target;

    private View clPreviewView;
    private View calendarView;
    private View eventSortView;
    private View alarmView;
    private View typeScreenView;

    public ControlPlaybackSdFragment_ViewBinding(final ControlPlaybackSdFragment target, View source) {
        super(target, source);

        this.target = target;

        // Optional lookups leave the field null when the id is absent, so fragment code must
        // null-check rv_alarm_list and tv_alarm_time.
        target.rv_alarm_list = Utils.findOptionalViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
        target.tv_alarm_time = Utils.findOptionalViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
        // cl_preview is both a field and a click target, so the view is found once, cast into the
        // field, and the same instance gets the listener; tv_calendar and iv_event_sort follow the
        // same pattern.
        View clPreview = Utils.findRequiredView(source, R.id.cl_preview, "field 'cl_preview'");
        target.cl_preview = Utils.castView(clPreview, R.id.cl_preview, "field 'cl_preview'", ConstraintLayout.class);
        clPreviewView = clPreview;
        clPreview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        View calender = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tv_calendar'");
        target.tv_calendar = Utils.castView(calender, R.id.tv_calendar, "field 'tv_calendar'", TextView.class);
        calendarView = calender;
        calender.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tv_alarm_event = Utils.findRequiredViewAsType(source, R.id.tv_alarm_event, "field 'tv_alarm_event'", TextView.class);
        target.iv_camera_playback_event_switch_ruler = Utils.findRequiredViewAsType(source, R.id.iv_camera_playback_event_switch_ruler, "field 'iv_camera_playback_event_switch_ruler'", ImageView.class);
        target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
        // The field tr_playback is filled from the id tr_line.
        target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", VerticalRulerView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_scale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
        target.rl_playback_sd_control = Utils.findRequiredViewAsType(source, R.id.rl_playback_sd_control, "field 'rl_playback_sd_control'", RelativeLayout.class);
        View eventSort = Utils.findRequiredView(source, R.id.iv_event_sort, "field 'iv_event_sort'");
        target.iv_event_sort = Utils.castView(eventSort, R.id.iv_event_sort, "field 'iv_event_sort'", ImageView.class);
        eventSortView = eventSort;
        eventSort.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // rl_alarm is looked up with plain findViewById and may be null; it gets a listener but no
        // fragment field, and the eventSort variable serves only as a temporary here.
        eventSort = source.findViewById(R.id.rl_alarm);
        if(eventSort != null) {
            alarmView = eventSort;
            eventSort.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }
        // iv_type_screen uses the same optional pattern. When present, its clicks also go to
        // onClickView, which receives the view and so can branch on its id.
        eventSort = source.findViewById(R.id.iv_type_screen);
        if(eventSort != null) {
            typeScreenView = eventSort;
            eventSort.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }
    }

    /**
     * The three required listener views are non-null after a successful constructor, but rl_alarm
     * and iv_type_screen were stored only when found, hence the null checks below.
     */
    @Override
    public void unbind() {
        ControlPlaybackSdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_alarm_list = null;
        target.tv_alarm_time = null;
        target.cl_preview = null;
        target.iv_preview = null;
        target.iv_no_data = null;
        target.tv_calendar = null;
        target.tv_alarm_event = null;
        target.iv_camera_playback_event_switch_ruler = null;
        target.rl_time = null;
        target.tr_playback = null;
        target.tv_time = null;
        target.iv_scale = null;
        target.rl_playback_sd_control = null;
        target.iv_event_sort = null;

        // Listeners are detached after the fields are nulled and before super.unbind(), so this
        // level's views are released before the base class clears its own.
        clPreviewView.setOnClickListener(null);
        clPreviewView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
        eventSortView.setOnClickListener(null);
        eventSortView = null;
        if(null != alarmView) {
            alarmView.setOnClickListener(null);
            alarmView = null;
        }
        if(null != typeScreenView) {
            typeScreenView.setOnClickListener(null);
            typeScreenView = null;
        }

        super.unbind();
    }
}
