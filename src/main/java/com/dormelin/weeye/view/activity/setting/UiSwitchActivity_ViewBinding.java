/*
 * Looks up the five views of UiSwitchActivity into its fields and clears those fields on unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class UiSwitchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UiSwitchActivity target;

  public UiSwitchActivity_ViewBinding(UiSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UiSwitchActivity_ViewBinding(UiSwitchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // layout change shows up as soon as the screen is created.
    target.rl_new_ui = Utils.findRequiredViewAsType(source, R.id.rl_new_ui, "field 'rl_new_ui'", RelativeLayout.class);
    target.iv_select_new = Utils.findRequiredViewAsType(source, R.id.iv_select_new, "field 'iv_select_new'", ImageView.class);
    target.rl_previous_ui = Utils.findRequiredViewAsType(source, R.id.rl_previous_ui, "field 'rl_previous_ui'", RelativeLayout.class);
    target.iv_select_previous = Utils.findRequiredViewAsType(source, R.id.iv_select_previous, "field 'iv_select_previous'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    UiSwitchActivity target = this.target;
    // A second unbind throws. The field is cleared before the views are released, so no later call
    // can reach them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_new_ui = null;
    target.iv_select_new = null;
    target.rl_previous_ui = null;
    target.iv_select_previous = null;
    target.tv_confirm = null;

    super.unbind();
  }
}
