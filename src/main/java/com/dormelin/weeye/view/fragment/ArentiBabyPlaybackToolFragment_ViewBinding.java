/*
 * Connects the views of the playback tool fragment's layout to its fields and sends clicks on
 * eight of them to its OnClickView method. The constructor finds each id in the given root, casts
 * it where the field is typed, stores it on the target, and keeps each clickable view in a private
 * field alongside a debounced listener. unbind clears the fragment's fields and uses the kept
 * views to remove every listener, so it must follow the constructor and may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ArentiBabyPlaybackToolFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; nulled by unbind, which uses that null to reject a second
   * call.
   */
  private ArentiBabyPlaybackToolFragment target;

  /**
   * Each of the view fields below keeps one clickable view, so unbind can remove its listener
   * after the fragment's fields are gone.
   */
  private View view8ef;

  private View view900;

  private View view8f9;

  private View view8f5;

  private View view8f4;

  private View view926;

  private View view90b;

  private View view8f6;

  /**
   * A missing id or a view of the wrong class makes findRequiredView or castView throw an
   * IllegalStateException naming the field, so the layout must hold every id used here with the
   * expected types.
   */
  public ArentiBabyPlaybackToolFragment_ViewBinding(final ArentiBabyPlaybackToolFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    view8ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    view900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    view8f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    view8f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    view8f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool is the only view bound here without a click listener.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    // iv_calendar is stored as a plain View without a cast, yet still gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'OnClickView'");
    target.iv_calendar = view;
    view926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view90b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The id iv_speed_l fills the field speedIvLand, so the error messages name the field, not the
    // id.
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
    target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", ImageView.class);
    view8f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArentiBabyPlaybackToolFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a repeated unbind throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_calendar = null;
    target.iv_voice = null;
    target.speedIvLand = null;

    // Removing each listener drops the view's reference back to the fragment; afterwards the kept
    // view is forgotten as well.
    view8ef.setOnClickListener(null);
    view8ef = null;
    view900.setOnClickListener(null);
    view900 = null;
    view8f9.setOnClickListener(null);
    view8f9 = null;
    view8f5.setOnClickListener(null);
    view8f5 = null;
    view8f4.setOnClickListener(null);
    view8f4 = null;
    view926.setOnClickListener(null);
    view926 = null;
    view90b.setOnClickListener(null);
    view90b = null;
    view8f6.setOnClickListener(null);
    view8f6 = null;
  }
}
