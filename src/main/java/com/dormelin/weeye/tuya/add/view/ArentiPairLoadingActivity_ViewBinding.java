/*
 * ButterKnife binding for ArentiPairLoadingActivity. After the base class binds its own views, the
 * constructor looks up each required view by id in the given root, checks its type and stores it
 * in the activity's field. unbind clears those fields, then delegates to the base unbind.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity2_ViewBinding;

public class ArentiPairLoadingActivity_ViewBinding extends BaseActivity2_ViewBinding {
  private ArentiPairLoadingActivity target;

  public ArentiPairLoadingActivity_ViewBinding(ArentiPairLoadingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArentiPairLoadingActivity_ViewBinding(ArentiPairLoadingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cbFindDevice = Utils.findRequiredViewAsType(source, R.id.tv_find_device, "field 'cbFindDevice'", CheckBox.class);
    target.cbRegisterCloud = Utils.findRequiredViewAsType(source, R.id.tv_register_cloud, "field 'cbRegisterCloud'", CheckBox.class);
    target.cbInitDevice = Utils.findRequiredViewAsType(source, R.id.tv_init_device, "field 'cbInitDevice'", CheckBox.class);
    target.rpbSearchBar = Utils.findRequiredViewAsType(source, R.id.rpb_search_bar, "field 'rpbSearchBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    ArentiPairLoadingActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFindDevice = null;
    target.cbRegisterCloud = null;
    target.cbInitDevice = null;
    target.rpbSearchBar = null;

    super.unbind();
  }
}
