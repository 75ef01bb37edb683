/*
 * Binds views found under a fragment's root view to fields on CameraLiveToolFragment and routes
 * clicks on fifteen of them to the fragment's OnClickView handler. The constructor looks up each
 * view by resource id, checks its type, stores it on the target and, for clickable views, keeps a
 * private reference and attaches a debouncing listener. unbind reverses this by nulling every
 * bound field and detaching every listener. The constructor runs first, and unbind may be called
 * only once per instance.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CameraLiveToolFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings were already cleared.
   */
  private CameraLiveToolFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can detach it even
   * after the target's own field has been nulled.
   */
  private View tvModeClick;
  private View tvModeLClick;
  private View tvAovClick;
  private View tvAovLClick;
  private View ivRecordLClick;
  private View ivSnapLClick;
  private View ivWeatherLClick;
  private View ivMapLClick;
  private View ivCloudLClick;
  private View ivUnlockLClick;
  private View ivVoiceLClick;
  private View ivFullScreenClick;
  private View ivResetScreenClick;
  private View llToolLClick;
  private View ivVoiceClick;

  /**
   * Lookups run in a fixed order, and the first missing or mistyped view aborts the constructor
   * with an exception, leaving the later fields unset.
   */
  public CameraLiveToolFragment_ViewBinding(final CameraLiveToolFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, because each one needs the same find, cast,
    // remember and listen steps.
    View view;
    // findRequiredView fails when the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    // castView fails with the same kind of description if the view found is not a TextView.
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    tvModeClick = view;
    // The debouncing listener ignores a repeat click that arrives before its reset has run, so
    // quick double taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the clicked view, so that view is the
        // only thing that tells the fifteen sources apart.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    tvModeLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov, "field 'tv_aov' and method 'OnClickView'");
    target.tv_aov = Utils.castView(view, R.id.tv_aov, "field 'tv_aov'", TextView.class);
    tvAovClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov_l, "field 'tv_aov_l' and method 'OnClickView'");
    target.tv_aov_l = Utils.castView(view, R.id.tv_aov_l, "field 'tv_aov_l'", TextView.class);
    tvAovLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    ivSnapLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather_l, "field 'iv_weather_l' and method 'OnClickView'");
    target.iv_weather_l = Utils.castView(view, R.id.iv_weather_l, "field 'iv_weather_l'", ImageView.class);
    ivWeatherLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_l, "field 'iv_map_l' and method 'OnClickView'");
    target.iv_map_l = Utils.castView(view, R.id.iv_map_l, "field 'iv_map_l'", ImageView.class);
    ivMapLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_pronunciation_l is only looked up and cast, with no listener and so no saved click
    // reference.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unlock_l, "field 'iv_unlock_l' and method 'OnClickView'");
    target.iv_unlock_l = Utils.castView(view, R.id.iv_unlock_l, "field 'iv_unlock_l'", ImageView.class);
    ivUnlockLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reset_screen, "field 'iv_reset_screen' and method 'OnClickView'");
    target.iv_reset_screen = Utils.castView(view, R.id.iv_reset_screen, "field 'iv_reset_screen'", ImageView.class);
    ivResetScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    // ll_tool_l is stored as a plain View with no cast, so any view type in the layout satisfies
    // it.
    target.ll_tool_l = view;
    llToolLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool is bound as a field only and gets no click handling, unlike ll_tool_l above it.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_fish_eye_cal is the last required view, so a layout without it fails only after every
    // earlier field and listener has been set.
    target.iv_fish_eye_cal = Utils.findRequiredViewAsType(source, R.id.iv_fish_eye_cal, "field 'iv_fish_eye_cal'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared at once while the fields below are
    // still reset through the copy.
    CameraLiveToolFragment target = this.target;
    // A second unbind call finds target already null and throws, so callers must pair each binding
    // with a single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields are nulled, including the three with no listener, so the fragment
    // no longer holds views from the old layout.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.tv_aov = null;
    target.tv_aov_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_weather_l = null;
    target.iv_map_l = null;
    target.iv_pronunciation_l = null;
    target.iv_cloud_l = null;
    target.iv_unlock_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.iv_reset_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_voice = null;
    target.iv_fish_eye_cal = null;

    // Each anonymous listener captures the fragment, so clearing the listeners stops these views
    // from keeping the fragment reachable. Nulling the saved references then drops this object's
    // hold on the views.
    tvModeClick.setOnClickListener(null);
    tvModeClick = null;
    tvModeLClick.setOnClickListener(null);
    tvModeLClick = null;
    tvAovClick.setOnClickListener(null);
    tvAovClick = null;
    tvAovLClick.setOnClickListener(null);
    tvAovLClick = null;
    ivRecordLClick.setOnClickListener(null);
    ivRecordLClick = null;
    ivSnapLClick.setOnClickListener(null);
    ivSnapLClick = null;
    ivWeatherLClick.setOnClickListener(null);
    ivWeatherLClick = null;
    ivMapLClick.setOnClickListener(null);
    ivMapLClick = null;
    ivCloudLClick.setOnClickListener(null);
    ivCloudLClick = null;
    ivUnlockLClick.setOnClickListener(null);
    ivUnlockLClick = null;
    ivVoiceLClick.setOnClickListener(null);
    ivVoiceLClick = null;
    ivFullScreenClick.setOnClickListener(null);
    ivFullScreenClick = null;
    ivResetScreenClick.setOnClickListener(null);
    ivResetScreenClick = null;
    llToolLClick.setOnClickListener(null);
    llToolLClick = null;
    ivVoiceClick.setOnClickListener(null);
    ivVoiceClick = null;
  }
}
