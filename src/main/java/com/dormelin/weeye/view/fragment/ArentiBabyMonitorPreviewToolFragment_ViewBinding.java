/*
 * Connects the views of the monitor preview tool fragment's layout to that fragment's fields and
 * sends their clicks to its OnClickView method, then undoes this on unbind. The constructor looks
 * up each id in the given root and casts the view to the field's type before storing it on the
 * target. For each clickable view it also keeps the view in a private field and attaches a
 * debounced listener. unbind clears the target's fields and uses the kept views to detach those
 * listeners, so it must follow the constructor and may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ArentiBabyMonitorPreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ArentiBabyMonitorPreviewToolFragment target;

  /**
   * Each of the view fields below keeps one clickable view, so unbind can still reach it to remove
   * its listener after the target's fields are cleared.
   */
  private View view8f3;

  private View view8f2;

  private View view8ef;

  private View view900;

  private View view8fa;

  private View view8f9;

  private View view8f5;

  private View view90b;

  private View view8f4;

  /**
   * source is the inflated root searched for each id. A missing id makes findRequiredView throw an
   * IllegalStateException whose message names the field, and a view of the wrong class makes
   * castView throw the same way. So the layout must contain every id used here, with the expected
   * view types.
   */
  public ArentiBabyMonitorPreviewToolFragment_ViewBinding(final ArentiBabyMonitorPreviewToolFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    view8f3 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it; DebouncingOnClickListener is ButterKnife's listener that ignores repeated
    // clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    view8f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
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
    // iv_pronunciation_l is looked up and typed in one step and gets no listener, so no view field
    // is kept for it.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    view8fa = view;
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
    // ll_tool_l is stored as a plain View, so no cast is made, yet it still gets a click listener
    // routed to OnClickView.
    target.ll_tool_l = view;
    view8f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool is bound without a listener, so it also has no kept view field.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view90b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * The target is copied to a local and this.target nulled before anything else, so a second call
   * hits the null check and throws instead of touching cleared fields.
   */
  @Override
  public void unbind() {
    ArentiBabyMonitorPreviewToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released even while the fragment object
    // itself stays alive.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_pronunciation_l = null;
    target.iv_cloud_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_voice = null;

    // Removing each listener drops the reference from the view back to the fragment; afterwards
    // the kept view itself is forgotten.
    view8f3.setOnClickListener(null);
    view8f3 = null;
    view8f2.setOnClickListener(null);
    view8f2 = null;
    view8ef.setOnClickListener(null);
    view8ef = null;
    view900.setOnClickListener(null);
    view900 = null;
    view8fa.setOnClickListener(null);
    view8fa = null;
    view8f9.setOnClickListener(null);
    view8f9 = null;
    view8f5.setOnClickListener(null);
    view8f5 = null;
    view8f4.setOnClickListener(null);
    view8f4 = null;
    view90b.setOnClickListener(null);
    view90b = null;
  }
}
