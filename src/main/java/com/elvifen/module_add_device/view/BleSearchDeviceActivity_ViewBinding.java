/*
 * Binds four views of BleSearchDeviceActivity to its fields by ID after the base binding, and
 * clears them again in unbind.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class BleSearchDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BleSearchDeviceActivity target;

  @UiThread
  public BleSearchDeviceActivity_ViewBinding(BleSearchDeviceActivity target) {
    // The window's decor view is the root searched for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleSearchDeviceActivity_ViewBinding(final BleSearchDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    // A view that is missing or of the wrong type throws, naming the field in the message.
    target.loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loading'", SimpleDraweeView.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    target.scanningDeviceParent = Utils.findRequiredViewAsType(source, R.id.fl_scanning_device_parent, "field 'scanningDeviceParent'", ConstraintLayout.class);
    target.scanningV = Utils.findRequiredView(source, R.id.scanning, "field 'scanningV'");
  }

  @Override
  public void unbind() {
    BleSearchDeviceActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tipV = null;
    target.scanningDeviceParent = null;
    target.scanningV = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
