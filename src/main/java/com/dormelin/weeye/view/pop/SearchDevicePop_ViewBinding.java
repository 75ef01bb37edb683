/*
 * Connects the views of SearchDevicePop's inflated layout to the popup. The constructor assigns
 * sdv_sketch and gives each of the four clickable views a listener that forwards to onViewClicked.
 * It keeps those views in fields so unbind can detach the listeners and clear the references
 * later.
 */
package com.dormelin.weeye.view.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class SearchDevicePop_ViewBinding implements Unbinder {
  private SearchDevicePop target;

  private View viewBackImg;

  private View viewHelp;

  private View viewOtherMode;

  private View viewRetry;

  /**
   * Each lookup requires its id to exist in source, and the string names the field or method in
   * the resulting error. A layout missing any of these five ids fails here rather than at click
   * time.
   */
  public SearchDevicePop_ViewBinding(final SearchDevicePop target, View source) {
    this.target = target;

    View view;
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    viewBackImg = view;
    // The debouncing listener drops a repeat click that arrives before the first one has finished
    // on the main thread. A quick double tap therefore runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_mode, "method 'onViewClicked'");
    viewOtherMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onViewClicked'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Usable once. Nulling target makes a second call throw "Bindings already cleared."
    SearchDevicePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;

    // Removing the listeners stops the views from holding the popup through the anonymous listener
    // objects.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewOtherMode.setOnClickListener(null);
    viewOtherMode = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
