/*
 * Binds nine view fields of the playback tool fragment, sends every tap on its eight clickable
 * views to the fragment's OnClickView, and reverses all of this in unbind. Each clickable view is
 * also kept in a private field so its listener can be removed later. All lookups are required, so
 * the constructor throws if the layout lacks any of these ids.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ArentiPlaybackToolFragment_ViewBinding implements Unbinder {
  private ArentiPlaybackToolFragment target;

  private View ivRecordLView;

  private View ivSnapLView;

  private View ivVoiceLView;

  private View ivFullScreenView;

  private View llToolLView;

  private View ivCalendarView;

  private View speedIvLandView;

  private View ivVoiceView;

  /**
   * Each step finds the view, casts it to the field's type where needed, keeps it, and installs a
   * listener that forwards to OnClickView, where the view id picks the action.
   */
  public ArentiPlaybackToolFragment_ViewBinding(final ArentiPlaybackToolFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLView = view;
    // Butter Knife's debouncing listener ignores further taps on any debounced view until the main
    // thread has moved past the current click.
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
    // ll_tool_l and iv_calendar are plain View fields, so they need no cast.
    target.ll_tool_l = view;
    llToolLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool gets no listener and so needs no kept reference.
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
    // The layout id iv_speed_l fills the field speedIvLand.
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
    target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", ImageView.class);
    speedIvLandView = view;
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
  }

  /**
   * A second call throws. The fragment's fields are nulled before the listeners are detached.
   */
  @Override
  public void unbind() {
    ArentiPlaybackToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_calendar = null;
    target.speedIvLand = null;
    target.iv_voice = null;

    // Removing the listeners drops their captured references to the fragment.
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
    speedIvLandView.setOnClickListener(null);
    speedIvLandView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
  }
}
