/*
 * Connects the failure screen's fields to their views by id and routes taps on tv_other_method,
 * tv_help and tv_left_set to onViewClicked. Each click goes through a debouncing listener that
 * drops a tap arriving too close behind the previous one. unbind reverses this and can run only
 * once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ScanSearchDeviceFailedActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ScanSearchDeviceFailedActivity target;

  private View view2131299099;

  private View view2131299074;

  private View view2131299194;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public ScanSearchDeviceFailedActivity_ViewBinding(ScanSearchDeviceFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanSearchDeviceFailedActivity_ViewBinding(final ScanSearchDeviceFailedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the id or the view has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tv_other_method, "field 'tvOtherMethod' and method 'onViewClicked'");
    target.tvOtherMethod = Utils.castView(view, R.id.tv_other_method, "field 'tvOtherMethod'", TextView.class);
    view2131299099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fail_des = Utils.findRequiredViewAsType(source, R.id.tv_fail_des, "field 'tv_fail_des'", TextView.class);
    target.tv_fail_title = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tv_fail_title'", TextView.class);
    target.ivRetry = Utils.findRequiredViewAsType(source, R.id.ivRetry, "field 'ivRetry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onViewClicked'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    view2131299074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.ll_to_ap = Utils.findRequiredViewAsType(source, R.id.ll_to_ap, "field 'll_to_ap'", LinearLayout.class);
    target.ll_to_ap_search = Utils.findRequiredViewAsType(source, R.id.ll_to_ap_search, "field 'll_to_ap_search'", LinearLayout.class);
    target.loadingDialogImg = Utils.findRequiredViewAsType(source, R.id.loading_dialog_img, "field 'loadingDialogImg'", ProgressBar.class);
    // Only a listener is bound here; the field for this view belongs to the base class.
    view = Utils.findRequiredView(source, R.id.tv_left_set, "method 'onViewClicked'");
    view2131299194 = view;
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
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherMethod = null;
    target.tv_fail_des = null;
    target.tv_fail_title = null;
    target.ivRetry = null;
    target.tv_help = null;
    target.tv_feedback = null;
    target.tv_check = null;
    target.ll_to_ap = null;
    target.ll_to_ap_search = null;
    target.loadingDialogImg = null;

    // The clicked views are kept so their listeners can be removed here, letting them drop their
    // references to the activity.
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299074.setOnClickListener(null);
    view2131299074 = null;
    view2131299194.setOnClickListener(null);
    view2131299194 = null;

    super.unbind();
  }
}
