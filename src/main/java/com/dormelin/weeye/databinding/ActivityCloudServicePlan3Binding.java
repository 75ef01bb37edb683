/*
 * Wraps the view tree of the layout activity_cloud_service_plan_3 and exposes its required
 * children as typed final fields. inflate builds the tree and passes it to bind, which can also be
 * called directly on an existing tree. bind finds each child by id in a fixed order. It wraps
 * three includes (cloudPlan, dataCard and tool_bar) in their own bindings and takes the root
 * itself as layoutParent. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityNewActionbarTransparentBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudServicePlan3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView btnSubscribeCard;

  @NonNull
  public final CheckBox cbxUserPolicy;

  /**
   * Nested binding for the cloudPlan include, built by LayoutCloudPlan4Binding.bind on the found
   * view.
   */
  @NonNull
  public final LayoutCloudPlan4Binding cloudPlan;

  /**
   * Nested binding for the dataCard include, built by Layout4gDataInfoBinding.bind on the found
   * view.
   */
  @NonNull
  public final Layout4gDataInfoBinding dataCard;

  @NonNull
  public final ImageView ivCloudTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFailedPage;

  /**
   * The root view itself, cast in bind, so it is the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final TextView noPackageView;

  /**
   * Nested binding for the tool_bar include, built with
   * ActivityNewActionbarTransparentBinding.bind.
   */
  @NonNull
  public final ActivityNewActionbarTransparentBinding toolBar;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so only bind creates instances, and it passes values that are all non-null and taken
   * from one tree.
   */
  private ActivityCloudServicePlan3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRetry, @NonNull TextView btnSubscribe, @NonNull TextView btnSubscribeCard,
      @NonNull CheckBox cbxUserPolicy, @NonNull LayoutCloudPlan4Binding cloudPlan,
      @NonNull Layout4gDataInfoBinding dataCard, @NonNull ImageView ivCloudTop,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutFailedPage,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutUserPolicy,
      @NonNull TextView noPackageView, @NonNull ActivityNewActionbarTransparentBinding toolBar,
      @NonNull TextView tvCustomerService, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeCard = btnSubscribeCard;
    this.cbxUserPolicy = cbxUserPolicy;
    this.cloudPlan = cloudPlan;
    this.dataCard = dataCard;
    this.ivCloudTop = ivCloudTop;
    this.layoutBottom = layoutBottom;
    this.layoutFailedPage = layoutFailedPage;
    this.layoutParent = layoutParent;
    this.layoutUserPolicy = layoutUserPolicy;
    this.noPackageView = noPackageView;
    this.toolBar = toolBar;
    this.tvCustomerService = tvCustomerService;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServicePlan3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServicePlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below means a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cloud_service_plan_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServicePlan3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, and the first one returning null breaks here with id left at
    // that id; later ids are then not checked.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_card;
      TextView btnSubscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeCard == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.cloudPlan;
      View cloudPlan = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlan == null) {
        break missingId;
      }
      // Checks the include's own children; a failure inside it throws from the nested bind, not
      // from the message below.
      LayoutCloudPlan4Binding binding_cloudPlan = LayoutCloudPlan4Binding.bind(cloudPlan);

      id = R.id.dataCard;
      View dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }
      // Checked after cloudPlan, so a tree missing both includes reports cloudPlan first.
      Layout4gDataInfoBinding binding_dataCard = Layout4gDataInfoBinding.bind(dataCard);

      id = R.id.ivCloudTop;
      ImageView ivCloudTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFailedPage;
      LinearLayout layoutFailedPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedPage == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView; a root of the wrong
      // type throws ClassCastException here, before the later ids are checked.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.noPackageView;
      TextView noPackageView = ViewBindings.findChildViewById(rootView, id);
      if (noPackageView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View and bound next, because the toolbar binding needs the include's own
      // root.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityNewActionbarTransparentBinding binding_toolBar = ActivityNewActionbarTransparentBinding.bind(toolBar);

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // rootView and layoutParent are the same object, so the root appears twice in the argument
      // list.
      return new ActivityCloudServicePlan3Binding((RelativeLayout) rootView, btnRetry, btnSubscribe,
          btnSubscribeCard, cbxUserPolicy, binding_cloudPlan, binding_dataCard, ivCloudTop,
          layoutBottom, layoutFailedPage, layoutParent, layoutUserPolicy, noPackageView, binding_toolBar,
          tvCustomerService, tvPrivacyAgreement, tvUserPolicy);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
