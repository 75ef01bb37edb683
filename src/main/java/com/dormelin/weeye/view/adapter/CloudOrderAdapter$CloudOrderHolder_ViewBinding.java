/*
 * Binds the views of one cloud-order row to the holder's fields, and clears them again. The
 * constructor looks each field up by id inside source, failing with the quoted field name when a
 * view is missing or of another class. unbind sets every field back to null and may run only once
 * per binding. Thirteen fields are bound: nine text views and four relative layouts.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CloudOrderAdapter$CloudOrderHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; it is null afterwards, which is how a second unbind
   * is detected.
   */
  private CloudOrderAdapter.CloudOrderHolder target;

  public CloudOrderAdapter$CloudOrderHolder_ViewBinding(CloudOrderAdapter.CloudOrderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // TextView; the quoted string names the field in that error.
    target.tv_service_checkout = Utils.findRequiredViewAsType(source, R.id.tv_service_checkout, "field 'tv_service_checkout'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.validity_tv = Utils.findRequiredViewAsType(source, R.id.validity_tv, "field 'validity_tv'", TextView.class);
    target.package_type_tv = Utils.findRequiredViewAsType(source, R.id.package_type_tv, "field 'package_type_tv'", TextView.class);
    target.cloud_price_tv = Utils.findRequiredViewAsType(source, R.id.cloud_price_tv, "field 'cloud_price_tv'", TextView.class);
    target.cloud_mount_tv = Utils.findRequiredViewAsType(source, R.id.cloud_mount_tv, "field 'cloud_mount_tv'", TextView.class);
    target.order_create_tv = Utils.findRequiredViewAsType(source, R.id.order_create_tv, "field 'order_create_tv'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.order_end_tv = Utils.findRequiredViewAsType(source, R.id.order_end_tv, "field 'order_end_tv'", TextView.class);
    // The four row containers are bound as RelativeLayout, so the row layout must use that class,
    // or a subclass, for these ids.
    target.rl_expiration_time = Utils.findRequiredViewAsType(source, R.id.rl_expiration_time, "field 'rl_expiration_time'", RelativeLayout.class);
    target.rl_package_type = Utils.findRequiredViewAsType(source, R.id.rl_package_type, "field 'rl_package_type'", RelativeLayout.class);
    target.pay_rl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'pay_rl'", RelativeLayout.class);
    target.create_time_rl = Utils.findRequiredViewAsType(source, R.id.create_time_rl, "field 'create_time_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target has been dropped.
    CloudOrderAdapter.CloudOrderHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the holder keeps no reference to the row's
    // views after unbind.
    target.tv_service_checkout = null;
    target.tv_order_number = null;
    target.validity_tv = null;
    target.package_type_tv = null;
    target.cloud_price_tv = null;
    target.cloud_mount_tv = null;
    target.order_create_tv = null;
    target.pay_tv = null;
    target.order_end_tv = null;
    target.rl_expiration_time = null;
    target.rl_package_type = null;
    target.pay_rl = null;
    target.create_time_rl = null;
  }
}
