/*
 * Butter Knife binder that, when constructed, looks up four required views in the given source
 * view and writes them into the fragment's fields. unbind clears those fields and its own target
 * so that the views can be released.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arenti.smartlife.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyView'");
    // This ID comes from the com.dormelin.weeye R class, while the other three come from
    // com.arenti.smartlife.R.
    target.btnAddDevice = Utils.findRequiredViewAsType(source, com.dormelin.weeye.R.id.tv_add_device, "field 'btnAddDevice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.btnAddDevice = null;
    target.recyclerView = null;
  }
}
