/*
 * Binds TuyaDeviceVersionActivity's fields and click handlers on top of the bindings made by
 * BaseActivity_ViewBinding. The constructor finds each view by id, assigns it to the activity, and
 * sends the update button's clicks to onClick and the success button's clicks to onSuccess. unbind
 * clears these fields and listeners and then calls the base unbind, and it can run only once.
 */
package com.dormelin.weeye.tuya.device.version;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public class TuyaDeviceVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuyaDeviceVersionActivity target;

  private View btnUpdateClickView;

  private View updateSuccessClickView;

  /**
   * Searches from the window's decor view, so the base layout and this screen's views are both in
   * reach.
   */
  public TuyaDeviceVersionActivity_ViewBinding(TuyaDeviceVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaDeviceVersionActivity_ViewBinding(final TuyaDeviceVersionActivity target,
      View source) {
    // The base bindings are set up before this class's own, so the base fields already exist when
    // these are assigned.
    super(target, source);
    this.target = target;

    View view;
    //pps_device_info
    target.ppsDeviceInfo = Utils.findRequiredViewAsType(source, R.id.pps_device_info, "field 'ppsDeviceInfo'", TextView.class);
    //tv_current_version
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    //tv_new_version
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    //btn_update
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    btnUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons use the debouncing listener, so a quick double tap does not open the
        // upgrade dialog twice.
        target.onClick();
      }
    });
    //update_success
    view = Utils.findRequiredView(source, R.id.update_success, "field 'btnUpdateSuccess' and method 'onSuccess'");
    target.btnUpdateSuccess = Utils.castView(view, R.id.update_success, "field 'btnUpdateSuccess'", TextView.class);
    updateSuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccess();
      }
    });
    //update_progress
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    TuyaDeviceVersionActivity target = this.target;
    // Refuses a second unbind because this.target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppsDeviceInfo = null;
    target.tvCurrentVersion = null;
    target.tvNewVersion = null;
    target.btnUpdate = null;
    target.btnUpdateSuccess = null;
    target.mProgressBar = null;

    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
    updateSuccessClickView.setOnClickListener(null);
    updateSuccessClickView = null;

    // The base bindings are released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
