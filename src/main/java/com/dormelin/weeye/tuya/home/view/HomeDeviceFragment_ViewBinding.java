/*
 * Binds the device fragment's refresh layout, empty view, add button, list, cloud hint, play pager
 * and indicator fields to views in its layout, and clears them on unbind. Each required lookup
 * fails with an exception naming the field when the id is missing or has the wrong type.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HomeDeviceFragment_ViewBinding implements Unbinder {
  private HomeDeviceFragment target;

  @UiThread
  public HomeDeviceFragment_ViewBinding(HomeDeviceFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The empty view is a plain View field, so no type check is made.
    target.emptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyView'");
    target.btnAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'btnAddDevice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_cloud_hint = Utils.findRequiredViewAsType(source, R.id.ll_cloud_hint, "field 'll_cloud_hint'", LinearLayout.class);
    target.vp_play = Utils.findRequiredViewAsType(source, R.id.vp_play, "field 'vp_play'", ViewPager.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDeviceFragment target = this.target;
    // Throws if unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment no longer holds views from the destroyed layout.
    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.btnAddDevice = null;
    target.recyclerView = null;
    target.ll_cloud_hint = null;
    target.vp_play = null;
    target.indicatorLayout = null;
  }
}
