/*
 * Holds typed references to the views of the layout_cloud_plan_4 layout, whose root is a
 * RelativeLayout. The layout holds lists, tab bars, a scroll view, a web view, a check box and
 * many text views. Either inflate overload produces the view tree and hands it to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so a binding never holds a null field. Fields are final and tied to the one tree
 * the binding was built from.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.NestedWebView;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CloudTabLayout;
import com.dormelin.weeye.R;

public final class LayoutCloudPlan4Binding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in layoutCloudPlan, so both fields point at the same
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RecyclerView RecyclerViewPackage;

  /**
   * Typed as a TextView, so only TextView members are reachable through this field, whatever
   * subclass the layout declares for it.
   */
  public final TextView btnSubscribe2;

  public final CheckBox cbxUserPolicy2;

  public final CloudTabLayout cloudTabLayout;

  /**
   * A separate view from cloudTabLayout, found under its own id. Changes made through one field do
   * not reach the other.
   */
  public final CloudTabLayout cloudTabLayout2;

  public final TextView emptyView;

  public final SwitchButton ivBaseCheck;

  public final ConstraintLayout layoutBasicCloud;

  public final RelativeLayout layoutCloudPlan;

  public final LinearLayout layoutDiscountBanner;

  public final LinearLayout layoutDiscountCountdown;

  public final LinearLayout layoutPackageDes;

  public final LinearLayout layoutUserPolicy2;

  public final NestedScrollView nestedScrollView;

  public final TextView tvBaseDes;

  public final TextView tvBaseTips;

  public final TextView tvBaseTitle;

  public final TextView tvCloudTitle;

  public final TextView tvCloudTitleDes;

  public final TextView tvDiscount4gDes;

  public final TextView tvDiscountCountdown;

  public final TextView tvDiscountRemaining;

  public final TextView tvFreeTrialDes;

  public final TextView tvPackageDes;

  public final TextView tvPrivacyAgreement2;

  public final TextView tvUserPolicy2;

  public final TextView tvYearDiscountDes;

  public final NestedWebView webView;

  /**
   * Private, so instances come only from bind, after each looked-up argument has been checked
   * against null. The argument order must match the order of the fields assigned below.
   */
  private LayoutCloudPlan4Binding(RelativeLayout rootView, RecyclerView RecyclerViewPackage,
      TextView btnSubscribe2, CheckBox cbxUserPolicy2, CloudTabLayout cloudTabLayout,
      CloudTabLayout cloudTabLayout2, TextView emptyView, SwitchButton ivBaseCheck,
      ConstraintLayout layoutBasicCloud, RelativeLayout layoutCloudPlan,
      LinearLayout layoutDiscountBanner, LinearLayout layoutDiscountCountdown,
      LinearLayout layoutPackageDes, LinearLayout layoutUserPolicy2, NestedScrollView nestedScrollView,
      TextView tvBaseDes, TextView tvBaseTips, TextView tvBaseTitle, TextView tvCloudTitle,
      TextView tvCloudTitleDes, TextView tvDiscount4gDes, TextView tvDiscountCountdown,
      TextView tvDiscountRemaining, TextView tvFreeTrialDes, TextView tvPackageDes,
      TextView tvPrivacyAgreement2, TextView tvUserPolicy2, TextView tvYearDiscountDes,
      NestedWebView webView) {
    this.rootView = rootView;
    this.RecyclerViewPackage = RecyclerViewPackage;
    this.btnSubscribe2 = btnSubscribe2;
    this.cbxUserPolicy2 = cbxUserPolicy2;
    this.cloudTabLayout = cloudTabLayout;
    this.cloudTabLayout2 = cloudTabLayout2;
    this.emptyView = emptyView;
    this.ivBaseCheck = ivBaseCheck;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudPlan = layoutCloudPlan;
    this.layoutDiscountBanner = layoutDiscountBanner;
    this.layoutDiscountCountdown = layoutDiscountCountdown;
    this.layoutPackageDes = layoutPackageDes;
    this.layoutUserPolicy2 = layoutUserPolicy2;
    this.nestedScrollView = nestedScrollView;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTips = tvBaseTips;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCloudTitle = tvCloudTitle;
    this.tvCloudTitleDes = tvCloudTitleDes;
    this.tvDiscount4gDes = tvDiscount4gDes;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvDiscountRemaining = tvDiscountRemaining;
    this.tvFreeTrialDes = tvFreeTrialDes;
    this.tvPackageDes = tvPackageDes;
    this.tvPrivacyAgreement2 = tvPrivacyAgreement2;
    this.tvUserPolicy2 = tvUserPolicy2;
    this.tvYearDiscountDes = tvYearDiscountDes;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  public static LayoutCloudPlan4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCloudPlan4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked. A given parent still
    // shapes the layout params, and the inflated view, not the parent, reaches bind. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_cloud_plan_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCloudPlan4Binding bind(View rootView) {
    // Any missing view breaks out of the block with its id and is reported below.
    int id;
    // id is overwritten before each lookup, so at any break it names the view that was just found
    // missing. The order of the steps below decides which id is reported when more than one is
    // absent.
    missingId: {
      id = R.id.RecyclerViewPackage;
      RecyclerView RecyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewPackage == null) {
        break missingId;
      }

      id = R.id.btn_subscribe2;
      TextView btnSubscribe2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe2 == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy2;
      CheckBox cbxUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy2 == null) {
        break missingId;
      }

      id = R.id.cloudTabLayout;
      CloudTabLayout cloudTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudTabLayout == null) {
        break missingId;
      }

      // Looked up independently of cloudTabLayout. Both ids must exist under the root or bind
      // fails, even when a caller uses only one of them.
      id = R.id.cloudTabLayout2;
      CloudTabLayout cloudTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudTabLayout2 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_base_check;
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      // The root view itself fills this field, so it is cast instead of looked up and has no null
      // check. A root that is not a RelativeLayout fails with a ClassCastException once the
      // lookups before it have succeeded.
      RelativeLayout layoutCloudPlan = (RelativeLayout) rootView;

      id = R.id.layoutDiscountBanner;
      LinearLayout layoutDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountBanner == null) {
        break missingId;
      }

      id = R.id.layoutDiscountCountdown;
      LinearLayout layoutDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.layoutPackageDes;
      LinearLayout layoutPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageDes == null) {
        break missingId;
      }

      id = R.id.layout_user_policy2;
      LinearLayout layoutUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_tips;
      TextView tvBaseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudTitleDes;
      TextView tvCloudTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitleDes == null) {
        break missingId;
      }

      id = R.id.tvDiscount4gDes;
      TextView tvDiscount4gDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount4gDes == null) {
        break missingId;
      }

      id = R.id.tvDiscountCountdown;
      TextView tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.tvDiscountRemaining;
      TextView tvDiscountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRemaining == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialDes;
      TextView tvFreeTrialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDes == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      TextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement2;
      TextView tvPrivacyAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_user_policy2;
      TextView tvUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy2 == null) {
        break missingId;
      }

      id = R.id.tvYearDiscountDes;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }

      // Last lookup. If only the web view is missing, all earlier lookups succeed and the reported
      // name is the one for R.id.webView.
      id = R.id.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup above found a view. The root is cast again here, and this
      // cast always succeeds because the same cast already passed when layoutCloudPlan was set.
      return new LayoutCloudPlan4Binding((RelativeLayout) rootView, RecyclerViewPackage,
          btnSubscribe2, cbxUserPolicy2, cloudTabLayout, cloudTabLayout2, emptyView, ivBaseCheck,
          layoutBasicCloud, layoutCloudPlan, layoutDiscountBanner, layoutDiscountCountdown,
          layoutPackageDes, layoutUserPolicy2, nestedScrollView, tvBaseDes, tvBaseTips, tvBaseTitle,
          tvCloudTitle, tvCloudTitleDes, tvDiscount4gDes, tvDiscountCountdown, tvDiscountRemaining,
          tvFreeTrialDes, tvPackageDes, tvPrivacyAgreement2, tvUserPolicy2, tvYearDiscountDes,
          webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full resource
    // name. For example, a missing cbx_user_policy2 yields a message ending in a name of the form
    // package:id/cbx_user_policy2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
