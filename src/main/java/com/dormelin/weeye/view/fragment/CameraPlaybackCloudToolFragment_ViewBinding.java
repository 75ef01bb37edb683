/*
 * Connects the fragment's annotated fields and click handler to the inflated layout, and undoes
 * that connection on unbind. The constructor finds each view by its resource id and assigns it to
 * the fragment. It routes the five clickable views to OnClickView through debouncing listeners,
 * and it keeps those five views in fields so unbind can detach their listeners. unbind clears the
 * fragment's view fields and drops its own target, so a second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CameraPlaybackCloudToolFragment_ViewBinding implements Unbinder {
  private CameraPlaybackCloudToolFragment target;

  /**
   * The five view fields hold the clickable views only, so unbind can clear their listeners after
   * the fragment's fields are gone.
   */
  private View view2131362112;

  private View view2131362190;

  private View view2131362219;

  private View view2131362270;

  private View view2131362237;

  public CameraPlaybackCloudToolFragment_ViewBinding(final CameraPlaybackCloudToolFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    view2131362190 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, so
    // rapid taps reach OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.tvElapse = Utils.findRequiredViewAsType(source, R.id.tv_elapse, "field 'tvElapse'", TextView.class);
    target.sbTime = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'sbTime'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'OnClickView'");
    target.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view2131362237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'OnClickView'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    view2131362219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_reset_screen, "field 'iv_reset_screen' and method 'OnClickView'");
    target.iv_reset_screen = Utils.castView(view, R.id.iv_reset_screen, "field 'iv_reset_screen'", ImageView.class);
    view2131362112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraPlaybackCloudToolFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed layout's views.
    target.iv_full_screen = null;
    target.tvElapse = null;
    target.sbTime = null;
    target.tvDuration = null;
    target.tv_speed = null;
    target.iv_voice = null;
    target.ivPause = null;
    target.ll_tool = null;
    target.iv_reset_screen = null;

    view2131362190.setOnClickListener(null);
    view2131362190 = null;
    view2131362270.setOnClickListener(null);
    view2131362270 = null;
    view2131362237.setOnClickListener(null);
    view2131362237 = null;
    view2131362219.setOnClickListener(null);
    view2131362219 = null;
    view2131362112.setOnClickListener(null);
    view2131362112 = null;
  }
}
