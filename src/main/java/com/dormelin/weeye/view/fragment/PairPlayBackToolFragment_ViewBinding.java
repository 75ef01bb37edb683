/*
 * Connects the toolbar fragment's fields to views in the inflated layout and sends clicks on
 * thirteen views to the fragment's OnClickView. Each view is looked up by id and, when it backs a
 * field, cast to that field's type; a missing view or a wrong type makes the constructor throw an
 * error naming the quoted field or method. Every listener is a DebouncingOnClickListener, which
 * suppresses rapid repeat clicks. The clicked views are kept in fields so unbind can detach their
 * listeners and clear the fragment's references, and unbind may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PairPlayBackToolFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is how a second unbind is detected.
   */
  private PairPlayBackToolFragment target;

  /**
   * Kept so unbind can remove the click listeners, including those on the full-screen, split and
   * alarm views, which have no field in the fragment.
   */
  private View voiceClickView;
  private View voiceLandClickView;
  private View refreshClickView;
  private View snapClickView;
  private View snapLandClickView;
  private View recordLandClickView;
  private View recordClickView;
  private View calendarLandClickView;
  private View pipSwitchClickView;
  private View speedLandClickView;
  private View fullScreenClickView;
  private View splitLandClickView;
  private View alarmLandClickView;

  @UiThread
  public PairPlayBackToolFragment_ViewBinding(final PairPlayBackToolFragment target, View source) {
    this.target = target;

    // The two panel containers are bound without click listeners.
    target.mToolPortrait = Utils.findRequiredViewAsType(source, R.id.ll_tool_portrait, "field 'mToolPortrait'", LinearLayout.class);
    target.mToolLand = Utils.findRequiredViewAsType(source, R.id.ll_tool_land, "field 'mToolLand'", ConstraintLayout.class);
    View view;
    // The description names both the field and the handler method, and it appears in the error if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    voiceLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_turn, "field 'mVideoRefresh' and method 'OnClickView'");
    target.mVideoRefresh = Utils.castView(view, R.id.iv_play_turn, "field 'mVideoRefresh'", ImageView.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap, "field 'iv_snap' and method 'OnClickView'");
    target.iv_snap = Utils.castView(view, R.id.iv_snap, "field 'iv_snap'", ImageView.class);
    snapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    snapLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    recordLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'iv_record' and method 'OnClickView'");
    target.iv_record = Utils.castView(view, R.id.iv_record, "field 'iv_record'", ImageView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_l, "field 'tv_calendar_l' and method 'OnClickView'");
    target.tv_calendar_l = Utils.castView(view, R.id.tv_calendar_l, "field 'tv_calendar_l'", TextView.class);
    calendarLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pip_switch, "field 'tv_pip_switch' and method 'OnClickView'");
    target.tv_pip_switch = Utils.castView(view, R.id.tv_pip_switch, "field 'tv_pip_switch'", ImageView.class);
    pipSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'iv_speed_l' and method 'OnClickView'");
    target.iv_speed_l = Utils.castView(view, R.id.iv_speed_l, "field 'iv_speed_l'", ImageView.class);
    speedLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The full-screen, split and alarm views are bound only for clicks, so they are held here and
    // not in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "method 'OnClickView'");
    fullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_split_l, "method 'OnClickView'");
    splitLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alarm_l, "method 'OnClickView'");
    alarmLandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PairPlayBackToolFragment target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields gets null, so unbind must come only
    // after the fragment is done with its views.
    target.mToolPortrait = null;
    target.mToolLand = null;
    target.iv_voice = null;
    target.iv_voice_l = null;
    target.mVideoRefresh = null;
    target.iv_snap = null;
    target.iv_snap_l = null;
    target.iv_record_l = null;
    target.iv_record = null;
    target.tv_calendar_l = null;
    target.tv_pip_switch = null;
    target.iv_speed_l = null;

    // Removing each listener stops later clicks from reaching the unbound fragment through
    // OnClickView.
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    voiceLandClickView.setOnClickListener(null);
    voiceLandClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    snapClickView.setOnClickListener(null);
    snapClickView = null;
    snapLandClickView.setOnClickListener(null);
    snapLandClickView = null;
    recordLandClickView.setOnClickListener(null);
    recordLandClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    calendarLandClickView.setOnClickListener(null);
    calendarLandClickView = null;
    pipSwitchClickView.setOnClickListener(null);
    pipSwitchClickView = null;
    speedLandClickView.setOnClickListener(null);
    speedLandClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
    splitLandClickView.setOnClickListener(null);
    splitLandClickView = null;
    alarmLandClickView.setOnClickListener(null);
    alarmLandClickView = null;
  }
}
