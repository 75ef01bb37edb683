/*
 * Looks up the series name, series number and device image views of a row by ID and stores them in
 * the holder's fields; a missing view throws when binding. Unbinding nulls all three fields and
 * may happen only once.
 */
package com.elvifen.module_add_device.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;

public class SeriesTypeViewHolder_ViewBinding implements Unbinder {
  private SeriesTypeViewHolder target;

  @UiThread
  public SeriesTypeViewHolder_ViewBinding(final SeriesTypeViewHolder target, View source) {
    this.target = target;

    target.tv_series_name = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
    target.tv_series_number = Utils.findRequiredViewAsType(source, R.id.tv_series_number, "field 'tv_series_number'", TextView.class);
    target.iv_device = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'iv_device'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesTypeViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated call is stopped here instead of
    // writing to fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_series_name = null;
    target.tv_series_number = null;
    target.iv_device = null;
  }
}
