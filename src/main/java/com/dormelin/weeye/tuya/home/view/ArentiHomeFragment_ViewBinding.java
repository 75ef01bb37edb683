/*
 * Binds the home fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in the given source view and fails with an exception
 * naming the field if the view is missing or has the wrong type; unbind sets the fields to null.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.NoScrollViewPager;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArentiHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks bindings that were already cleared.
   */
  private ArentiHomeFragment target;

  @UiThread
  public ArentiHomeFragment_ViewBinding(ArentiHomeFragment target, View source) {
    this.target = target;

    // Fields declared as plain View need no type check, so findRequiredView is used for them.
    target.toolbarParentLayout = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarParentLayout'");
    target.userAccountText = Utils.findRequiredViewAsType(source, R.id.text_user_account, "field 'userAccountText'", TextView.class);
    target.toolbarHeadView = Utils.findRequiredViewAsType(source, R.id.toolbar_head_portrait, "field 'toolbarHeadView'", SimpleDraweeView.class);
    target.toolbarHeadViewService = Utils.findRequiredViewAsType(source, R.id.toolbar_head_portrait_service, "field 'toolbarHeadViewService'", SimpleDraweeView.class);
    target.ivFeedbackDot = Utils.findRequiredView(source, R.id.iv_feedback_dot, "field 'ivFeedbackDot'");
    target.toolbarMultiViewBtn = Utils.findRequiredViewAsType(source, R.id.iv_multi_view, "field 'toolbarMultiViewBtn'", ImageView.class);
    target.toolbarAddBtn = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'toolbarAddBtn'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.btnListOperation = Utils.findRequiredViewAsType(source, R.id.iv_list_operation, "field 'btnListOperation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArentiHomeFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.toolbarParentLayout = null;
    target.userAccountText = null;
    target.toolbarHeadView = null;
    target.toolbarHeadViewService = null;
    target.ivFeedbackDot = null;
    target.toolbarMultiViewBtn = null;
    target.toolbarAddBtn = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.btnListOperation = null;
  }
}
