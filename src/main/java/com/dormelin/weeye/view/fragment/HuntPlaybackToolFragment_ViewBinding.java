/*
 * Finds the playback toolbar's views in the fragment's inflated layout, stores them in the
 * fragment's fields, and sends taps on twelve of them to the fragment's single OnClickView method.
 * The constructor does all the wiring at once. unbind later clears the fragment's fields and
 * detaches every listener. Each clickable view is also kept in a private field here, because
 * unbind nulls the fragment's fields before it removes the listeners. unbind may run only once per
 * binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HuntPlaybackToolFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a second call to unbind is
   * detected.
   */
  private HuntPlaybackToolFragment target;

  /**
   * Held only so that unbind can remove this view's click listener. Each View field below does the
   * same for its own view.
   */
  private View tvModeView;

  private View tvModeLView;

  private View ivRecordLView;

  private View ivSnapLView;

  private View ivVoiceLView;

  private View ivFullScreenView;

  private View llToolLView;

  private View ivCalendarView;

  private View ivVoiceView;

  private View ivSpeedView;

  private View ivSpeedLView;

  private View ivAlarmListView;

  /**
   * target is final because every anonymous listener below captures it. findRequiredView throws
   * IllegalStateException, naming the description text, when an id is missing from source.
   * castView throws when the view has the wrong class. So a layout that drops or retypes one of
   * these views fails here, not later.
   */
  public HuntPlaybackToolFragment_ViewBinding(final HuntPlaybackToolFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    tvModeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps and forwards the others to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so one fragment method serves every button and has to
        // tell them apart by that view.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    tvModeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    ivSnapLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    // Stored without a cast, so the fragment's field only has to be a View. iv_calendar below is
    // stored the same way.
    target.ll_tool_l = view;
    llToolLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Looked up for the fragment but given no listener. It therefore has no tracking field, and
    // unbind only clears the fragment's reference to it.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'OnClickView'");
    target.iv_calendar = view;
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The description names the fragment field speedIv rather than the id, so a failure message
    // points at the Java field. iv_speed_l works the same way with speedIvLand.
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'speedIv' and method 'OnClickView'");
    target.speedIv = Utils.castView(view, R.id.iv_speed, "field 'speedIv'", ImageView.class);
    ivSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
    target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", ImageView.class);
    ivSpeedLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alarm_list, "field 'iv_alarm_list' and method 'OnClickView'");
    target.iv_alarm_list = Utils.castView(view, R.id.iv_alarm_list, "field 'iv_alarm_list'", ImageView.class);
    ivAlarmListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Takes the target and clears it first, so a second call throws IllegalStateException instead of
   * touching views that are already released.
   */
  @Override
  public void unbind() {
    HuntPlaybackToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment no longer holds its toolbar views, so the fragment must not
    // read these fields after unbind.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_calendar = null;
    target.iv_voice = null;
    target.speedIv = null;
    target.speedIvLand = null;
    target.iv_alarm_list = null;

    // Listeners are removed through this class's own references because the fragment's fields were
    // just nulled. Each reference is then dropped as well.
    tvModeView.setOnClickListener(null);
    tvModeView = null;
    tvModeLView.setOnClickListener(null);
    tvModeLView = null;
    ivRecordLView.setOnClickListener(null);
    ivRecordLView = null;
    ivSnapLView.setOnClickListener(null);
    ivSnapLView = null;
    ivVoiceLView.setOnClickListener(null);
    ivVoiceLView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    llToolLView.setOnClickListener(null);
    llToolLView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivSpeedView.setOnClickListener(null);
    ivSpeedView = null;
    ivSpeedLView.setOnClickListener(null);
    ivSpeedLView = null;
    ivAlarmListView.setOnClickListener(null);
    ivAlarmListView = null;
  }
}
