/*
 * Butter Knife binder for the sort screen. The one-argument constructor uses the window's decor
 * view as the source, and the superclass binds the base activity's views before recyclerView is
 * looked up.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.arenti.smartlife.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;

public class HomeSortActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeSortActivity target;

  public HomeSortActivity_ViewBinding(HomeSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSortActivity_ViewBinding(HomeSortActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The superclass is unbound last, after this binder has checked and cleared its own target.
    super.unbind();
  }
}
