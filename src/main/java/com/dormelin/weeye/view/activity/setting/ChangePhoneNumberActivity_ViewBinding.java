/*
 * Connects ChangePhoneNumberActivity's bound fields to views in its layout. Clicks on the region
 * label, the code button and the finish button are routed to onViewClicked through debouncing
 * listeners. unbind releases everything and may be called only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChangePhoneNumberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePhoneNumberActivity target;

  private View regionCodeView;

  private View getCodeView;

  private View finishView;

  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.get_validate_new_code, "field 'tv_region_code' and method 'onViewClicked'");
    target.tv_region_code = Utils.castView(view, R.id.get_validate_new_code, "field 'tv_region_code'", TextView.class);
    // Each clickable view is also kept in its own field so unbind can detach its listener.
    regionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    target.edit_new_phone_number = Utils.findRequiredViewAsType(source, R.id.verification_new_code, "field 'edit_new_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_validate_code, "field 'tvTimeLeft' and method 'onViewClicked'");
    target.tvTimeLeft = Utils.castView(view, R.id.get_validate_code, "field 'tvTimeLeft'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_current_number = Utils.findRequiredViewAsType(source, R.id.text_current_number, "field 'text_current_number'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_region_code = null;
    target.verification_code = null;
    target.edit_new_phone_number = null;
    target.tvTimeLeft = null;
    target.tv_finish = null;
    target.text_current_number = null;

    // Listeners are removed so these views no longer call into the released activity.
    regionCodeView.setOnClickListener(null);
    regionCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    // The parent binding is released last.
    super.unbind();
  }
}
