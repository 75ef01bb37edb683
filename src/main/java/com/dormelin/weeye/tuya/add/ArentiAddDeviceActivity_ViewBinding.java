/*
 * Binds the activity's two RecyclerView fields to recyclerView_product and recyclerView_kind in
 * the given view and clears them again on unbind.
 */
package com.dormelin.weeye.tuya.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ArentiAddDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArentiAddDeviceActivity target;

  public ArentiAddDeviceActivity_ViewBinding(ArentiAddDeviceActivity target) {
    // Without an explicit view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ArentiAddDeviceActivity_ViewBinding(ArentiAddDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_product, "field 'productRecyclerView'", RecyclerView.class);
    target.subRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_kind, "field 'subRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArentiAddDeviceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productRecyclerView = null;
    target.subRecyclerView = null;

    super.unbind();
  }
}
