/*
 * Connects SelectBellTypeActivity to its layout: it finds the grid and the doorbell image in the
 * given root view, stores them in the activity's fields and routes clicks on the image to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener, and it can
 * run only once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SelectBellTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectBellTypeActivity target;

  private View view7f090378;

  public SelectBellTypeActivity_ViewBinding(SelectBellTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBellTypeActivity_ViewBinding(final SelectBellTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.frameRateList = Utils.findRequiredViewAsType(source, R.id.frameRateList, "field 'frameRateList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_doorbell_view, "field 'iv_doorbell_view' and method 'onViewClicked'");
    target.iv_doorbell_view = Utils.castView(view, R.id.iv_doorbell_view, "field 'iv_doorbell_view'", SimpleDraweeView.class);
    view7f090378 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap opens the video screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectBellTypeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameRateList = null;
    target.iv_doorbell_view = null;

    view7f090378.setOnClickListener(null);
    view7f090378 = null;

    super.unbind();
  }
}
