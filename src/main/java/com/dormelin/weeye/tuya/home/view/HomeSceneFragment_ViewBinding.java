/*
 * Binds HomeSceneFragment's swipeRefreshLayout, emptyView and recyclerView from the fragment's
 * inflated view by ID, failing with an error that names the field if one is missing. The only
 * constructor takes the source view explicitly. unbind nulls the three fields and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HomeSceneFragment_ViewBinding implements Unbinder {
  private HomeSceneFragment target;

  @UiThread
  public HomeSceneFragment_ViewBinding(HomeSceneFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSceneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
