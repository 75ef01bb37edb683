/*
 * Connects the version screen's layout to ChimeVersionActivity: it fills six view fields and
 * routes update-button clicks to onViewClicked. unbind clears those fields and the listener, and
 * it may be called only once.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class ChimeVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeVersionActivity target;

  /**
   * Holds the update button so that unbind can remove its click listener.
   */
  private View view7f0b0089;

  public ChimeVersionActivity_ViewBinding(ChimeVersionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeVersionActivity_ViewBinding(final ChimeVersionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ppsDeviceInfo = Utils.findRequiredViewAsType(source, R.id.pps_device_info, "field 'ppsDeviceInfo'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    target.tvUpdateDes = Utils.findRequiredViewAsType(source, R.id.tv_update_des, "field 'tvUpdateDes'", TextView.class);
    // The update button is looked up once and serves as both the btnUpdate field and the click
    // source.
    view7f0b0089 = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not a TextView, so a layout that
    // swaps in another widget type fails at bind time.
    target.btnUpdate = Utils.castView(view7f0b0089, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    view7f0b0089.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    ChimeVersionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppsDeviceInfo = null;
    target.tvCurrentVersion = null;
    target.tvNewVersion = null;
    target.tvUpdateDes = null;
    target.btnUpdate = null;
    target.mProgressBar = null;

    // The listener is removed so the button no longer holds an anonymous listener that captures
    // the activity.
    view7f0b0089.setOnClickListener(null);
    view7f0b0089 = null;

    super.unbind();
  }
}
