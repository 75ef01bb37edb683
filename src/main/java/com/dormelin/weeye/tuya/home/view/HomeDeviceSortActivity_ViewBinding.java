/*
 * Binds HomeDeviceSortActivity's layoutEmpty and recyclerView fields by view ID, failing with an
 * error that names the field if a required view is missing. The one-argument constructor searches
 * the activity window's decor view. unbind nulls both fields and the stored target, and a second
 * unbind throws IllegalStateException.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HomeDeviceSortActivity_ViewBinding implements Unbinder {
  private HomeDeviceSortActivity target;

  @UiThread
  public HomeDeviceSortActivity_ViewBinding(HomeDeviceSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDeviceSortActivity_ViewBinding(HomeDeviceSortActivity target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeDeviceSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.recyclerView = null;
  }
}
