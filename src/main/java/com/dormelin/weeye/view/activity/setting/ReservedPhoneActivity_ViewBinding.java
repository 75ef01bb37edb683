/*
 * Binds the reserved phone form for ButterKnife: the region row, the code button, the account and
 * code inputs, the region labels and the finish button. Three of these send clicks to the
 * activity's single onViewClicked, which tells them apart by view id. Those three views are kept
 * here so that unbind can detach their listeners as well as clear the fields. A second unbind
 * throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.wheelview.ClearAutoCompleteEditText;
import com.dormelin.weeye.R;

public class ReservedPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReservedPhoneActivity target;

  /**
   * Kept only so unbind can remove the region row's listener; the same holds for the two views
   * below.
   */
  private View regionView;

  private View getCodeView;

  private View finishView;

  public ReservedPhoneActivity_ViewBinding(ReservedPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservedPhoneActivity_ViewBinding(final ReservedPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names the method too, so an error for a missing view reports both.
    view = Utils.findRequiredView(source, R.id.layout_region, "field 'layout_region' and method 'onViewClicked'");
    target.layout_region = Utils.castView(view, R.id.layout_region, "field 'layout_region'", LinearLayout.class);
    regionView = view;
    // The debouncing listener drops a click that arrives right after another, so one tap does not
    // start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    // The get-code view is stored in the field tvTimeLeft; both refer to the same TextView.
    view = Utils.findRequiredView(source, R.id.get_validate_code, "field 'tvTimeLeft' and method 'onViewClicked'");
    target.tvTimeLeft = Utils.castView(view, R.id.get_validate_code, "field 'tvTimeLeft'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account input must be a ClearAutoCompleteEditText in the layout, or binding fails.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", ClearAutoCompleteEditText.class);
    target.tv_region_code = Utils.findRequiredViewAsType(source, R.id.tv_region_code, "field 'tv_region_code'", TextView.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReservedPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_region = null;
    target.tv_region = null;
    target.tvTimeLeft = null;
    target.et_account = null;
    target.tv_region_code = null;
    target.verification_code = null;
    target.tv_finish = null;

    // Detaching the listeners ends their hold on the target, which each anonymous listener
    // captures.
    regionView.setOnClickListener(null);
    regionView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    super.unbind();
  }
}
