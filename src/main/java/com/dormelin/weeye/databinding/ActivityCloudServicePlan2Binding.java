/*
 * Wraps the view tree of the layout activity_cloud_service_plan_2 and exposes its required
 * children as typed final fields. inflate builds the tree and passes it to bind, which can also be
 * called directly on an existing tree. bind finds each child by id in a fixed order and wraps the
 * cloudPlan and tool_bar includes in their own bindings. It returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityCloudServicePlan2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  /**
   * Nested binding for the cloudPlan include, built by LayoutCloudPlan3Binding.bind on the found
   * view.
   */
  @NonNull
  public final LayoutCloudPlan3Binding cloudPlan;

  @NonNull
  public final ImageView ivCloudTop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Refers to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  /**
   * Nested binding for the tool_bar include, built with
   * ActivityNewActionbarTransparentBinding.bind rather than the plain actionbar binding.
   */
  @NonNull
  public final ActivityNewActionbarTransparentBinding toolBar;

  @NonNull
  public final TextView tvCustomerServiceEmail;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  private ActivityCloudServicePlan2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull CheckBox cbxUserPolicy,
      @NonNull LayoutCloudPlan3Binding cloudPlan, @NonNull ImageView ivCloudTop,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutUserPolicy, @NonNull ActivityNewActionbarTransparentBinding toolBar,
      @NonNull TextView tvCustomerServiceEmail, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.cloudPlan = cloudPlan;
    this.ivCloudTop = ivCloudTop;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.layoutUserPolicy = layoutUserPolicy;
    this.toolBar = toolBar;
    this.tvCustomerServiceEmail = tvCustomerServiceEmail;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServicePlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServicePlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cloud_service_plan_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServicePlan2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break jumps past the return to the throw with id set to the lookup that returned null.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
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
      // The nested bind checks the include's own children and may throw for those before the
      // remaining ids here are checked.
      LayoutCloudPlan3Binding binding_cloudPlan = LayoutCloudPlan3Binding.bind(cloudPlan);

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

      // findChildViewById searches only below rootView, so the root itself is taken by cast
      // instead of lookup; it can never be the reported missing id, but a non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityNewActionbarTransparentBinding binding_toolBar = ActivityNewActionbarTransparentBinding.bind(toolBar);

      id = R.id.tvCustomerServiceEmail;
      TextView tvCustomerServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceEmail == null) {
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

      // rootView and layoutParent are passed the same object, so getRoot and layoutParent refer to
      // one view.
      return new ActivityCloudServicePlan2Binding((RelativeLayout) rootView, btnSubscribe,
          cbxUserPolicy, binding_cloudPlan, ivCloudTop, layoutBottom, layoutParent,
          layoutUserPolicy, binding_toolBar, tvCustomerServiceEmail, tvPrivacyAgreement,
          tvUserPolicy);
    }
    // Builds the exception message from the resource name of the id that failed, rather than its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
