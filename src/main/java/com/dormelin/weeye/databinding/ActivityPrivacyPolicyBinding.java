/*
 * Binds the privacy-policy screen's five LinearLayout sections and its tool bar to final fields,
 * using the same inflate-then-bind path as the other screen bindings. bind looks up each id in
 * order and throws a NullPointerException naming the first one it cannot find. Unlike the playback
 * screen, the tool bar is kept as a plain View rather than a nested binding, and the root must be
 * a LinearLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutSystemPermission;

  @NonNull
  public final LinearLayout layoutWithdrawAgree;

  @NonNull
  public final LinearLayout llDeviceInfoExport;

  @NonNull
  public final LinearLayout llPersonalInfoExport;

  /**
   * A raw view, not a nested binding, so callers must look up any of its children themselves.
   */
  @NonNull
  public final View toolBar;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutSystemPermission,
      @NonNull LinearLayout layoutWithdrawAgree, @NonNull LinearLayout llDeviceInfoExport,
      @NonNull LinearLayout llPersonalInfoExport, @NonNull View toolBar) {
    this.rootView = rootView;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutSystemPermission = layoutSystemPermission;
    this.layoutWithdrawAgree = layoutWithdrawAgree;
    this.llDeviceInfoExport = llDeviceInfoExport;
    this.llPersonalInfoExport = llPersonalInfoExport;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so that the layout root, not the parent, is what reaches bind;
    // when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // After a break, id holds the resource whose lookup returned null.
    missingId: {
      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_system_permission;
      LinearLayout layoutSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemPermission == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_agree;
      LinearLayout layoutWithdrawAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawAgree == null) {
        break missingId;
      }

      id = R.id.llDeviceInfoExport;
      LinearLayout llDeviceInfoExport = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfoExport == null) {
        break missingId;
      }

      id = R.id.llPersonalInfoExport;
      LinearLayout llPersonalInfoExport = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoExport == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, layoutPrivacyPolicy,
          layoutSystemPermission, layoutWithdrawAgree, llDeviceInfoExport, llPersonalInfoExport,
          toolBar);
    }
    // The id that failed is turned into its resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
