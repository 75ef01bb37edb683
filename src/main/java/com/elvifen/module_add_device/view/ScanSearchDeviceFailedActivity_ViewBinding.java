/*
 * Looks up ScanSearchDeviceFailedActivity's views by id under a root view, type-checks them and
 * stores them in the activity's fields. It then attaches debouncing click listeners to five views,
 * all of which call the activity's single onViewClicked with the clicked view. Some click targets
 * also have fields and some do not, so the clickable views are kept separately here for unbind.
 * unbind nulls the fields, removes each listener and then unbinds the base class; a second unbind
 * throws.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ScanSearchDeviceFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; its null value is the guard against unbinding twice.
   */
  private ScanSearchDeviceFailedActivity target;
  private View view_tv_right_text;
  private View view_tv_help;
  private View view_tv_help2;
  private View view_tv_other_method;
  private View view_tv_left_set;

  @UiThread
  public ScanSearchDeviceFailedActivity_ViewBinding(ScanSearchDeviceFailedActivity target) {
    // Defaults the root to the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSearchDeviceFailedActivity_ViewBinding(final ScanSearchDeviceFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException with the quoted description if the
    // id is missing or has another type, so layout mistakes show at bind time.
    target.ivRetry = Utils.findRequiredViewAsType(source, R.id.ivRetry, "field 'ivRetry'", ImageView.class);
    target.tv_fail_des = Utils.findRequiredViewAsType(source, R.id.tv_fail_des, "field 'tv_fail_des'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.tv_help2 = Utils.findRequiredViewAsType(source, R.id.tv_help2, "field 'tv_help2'", TextView.class);
    target.ll_to_ap_search = Utils.findRequiredViewAsType(source, R.id.ll_to_ap_search, "field 'll_to_ap_search'", LinearLayout.class);
    target.ll_to_ap = Utils.findRequiredViewAsType(source, R.id.ll_to_ap, "field 'll_to_ap'", LinearLayout.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    // The id loading_dialog_img feeds the field loadingDialogImg, and error messages quote the
    // field name rather than the id; tvOtherMethod below follows the same pattern.
    target.loadingDialogImg = Utils.findRequiredViewAsType(source, R.id.loading_dialog_img, "field 'loadingDialogImg'", ProgressBar.class);
    target.tv_fail_title = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tv_fail_title'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tvOtherMethod = Utils.findRequiredViewAsType(source, R.id.tv_other_method, "field 'tvOtherMethod'", TextView.class);
    // tv_right_text and tv_left_set are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    view_tv_right_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_help was already stored as a field above; looking the same id up again from the same root
    // returns that view, which gets the click listener and is held for unbind.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view_tv_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help2, "method 'onViewClicked'");
    view_tv_help2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_method, "method 'onViewClicked'");
    view_tv_other_method = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_set, "method 'onViewClicked'");
    view_tv_left_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanSearchDeviceFailedActivity target = this.target;
    // Throws if unbind already ran, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRetry = null;
    target.tv_fail_des = null;
    target.tv_help = null;
    target.tv_help2 = null;
    target.ll_to_ap_search = null;
    target.ll_to_ap = null;
    target.tv_check = null;
    target.loadingDialogImg = null;
    target.tv_fail_title = null;
    target.tv_feedback = null;
    target.tvOtherMethod = null;

    // Listeners capture the activity, so each one is removed to stop the views referencing it.
    view_tv_right_text.setOnClickListener(null);
    view_tv_right_text = null;

    view_tv_help.setOnClickListener(null);
    view_tv_help = null;

    view_tv_help2.setOnClickListener(null);
    view_tv_help2 = null;

    view_tv_other_method.setOnClickListener(null);
    view_tv_other_method = null;

    view_tv_left_set.setOnClickListener(null);
    view_tv_left_set = null;

    super.unbind();
  }
}
