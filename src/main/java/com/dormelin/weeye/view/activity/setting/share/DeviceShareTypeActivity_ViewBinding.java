/*
 * Fills DeviceShareTypeActivity's three view fields from its layout and sends clicks on the
 * QR-share and account-share views to onViewClicked through debouncing listeners. The constructor
 * does all the wiring and unbind undoes it, clearing the fields, detaching both listeners and
 * dropping the target. unbind may run only once.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class DeviceShareTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; a null here is how a second unbind call is detected.
   */
  private DeviceShareTypeActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for view7f090a3d.
   */
  private View view7f090bc1;

  private View view7f090a3d;

  public DeviceShareTypeActivity_ViewBinding(DeviceShareTypeActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceShareTypeActivity_ViewBinding(final DeviceShareTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, and the string names the field in
    // that error.
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qr_code_share, "method 'onViewClicked'");
    view7f090bc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_share, "method 'onViewClicked'");
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceShareTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorText = null;
    target.rvHistory = null;
    target.swipeRefreshLayout = null;

    view7f090bc1.setOnClickListener(null);
    view7f090bc1 = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;

    super.unbind();
  }
}
