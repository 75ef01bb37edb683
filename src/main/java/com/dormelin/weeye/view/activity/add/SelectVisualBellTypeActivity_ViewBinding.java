/*
 * Connects the three chime-choice views of SelectVisualBellTypeActivity to its onViewClicked
 * handler, which tells them apart by view id. Only click listeners are set and no fields of the
 * activity, so unbind clears just the listeners and the stored views before handing off to the
 * base binding. The views are looked up as required, so a layout that lacks any of the three ids
 * fails at bind time rather than on the first click.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SelectVisualBellTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectVisualBellTypeActivity target;

  private View view7f090c6d;

  private View view7f090b29;

  private View view7f090b5d;

  public SelectVisualBellTypeActivity_ViewBinding(SelectVisualBellTypeActivity target) {
    // Binds against the window's decor view, which exists only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectVisualBellTypeActivity_ViewBinding(final SelectVisualBellTypeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wireless_bell, "method 'onViewClicked'");
    view7f090c6d = view;
    // Each listener passes the clicked view on, so the switch in onViewClicked picks its branch by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mechanical_bell, "method 'onViewClicked'");
    view7f090b29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_bell, "method 'onViewClicked'");
    view7f090b5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090c6d.setOnClickListener(null);
    view7f090c6d = null;
    view7f090b29.setOnClickListener(null);
    view7f090b29 = null;
    view7f090b5d.setOnClickListener(null);
    view7f090b5d = null;

    super.unbind();
  }
}
