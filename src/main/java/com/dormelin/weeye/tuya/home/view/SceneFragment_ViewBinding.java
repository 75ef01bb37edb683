/*
 * Butter Knife binder that fills the scene fragment's three view fields from the source layout and
 * clears them on unbind. It uses the same IDs as the device fragment's binder, minus the
 * add-device button.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arenti.smartlife.R;

public class SceneFragment_ViewBinding implements Unbinder {
  private SceneFragment target;

  public SceneFragment_ViewBinding(SceneFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SceneFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
