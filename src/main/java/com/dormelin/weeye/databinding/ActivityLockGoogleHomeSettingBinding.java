/*
 * Gives typed access to its layout's views: a ConstraintLayout root with a RelativeLayout, two
 * TextViews, two AppCompatTextViews and an included toolbar exposed as a nested
 * ActivityActionbarBinding. Both inflate overloads funnel into bind. bind checks the six required
 * children by id in a fixed order and calls the private constructor only when all were found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityLockGoogleHomeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlGoogleSecurePassword;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvGoogleSecurePassword;

  @NonNull
  public final TextView tvGoogleSecurePasswordTitle;

  /**
   * tvPasswordConfig and tvPasswordTip are typed AppCompatTextView rather than TextView. The views
   * with those ids must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPasswordConfig;

  @NonNull
  public final AppCompatTextView tvPasswordTip;

  private ActivityLockGoogleHomeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlGoogleSecurePassword, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvGoogleSecurePassword, @NonNull TextView tvGoogleSecurePasswordTitle,
      @NonNull AppCompatTextView tvPasswordConfig, @NonNull AppCompatTextView tvPasswordTip) {
    this.rootView = rootView;
    this.rlGoogleSecurePassword = rlGoogleSecurePassword;
    this.toolBar = toolBar;
    this.tvGoogleSecurePassword = tvGoogleSecurePassword;
    this.tvGoogleSecurePasswordTitle = tvGoogleSecurePasswordTitle;
    this.tvPasswordConfig = tvPasswordConfig;
    this.tvPasswordTip = tvPasswordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGoogleHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGoogleHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. The parent only supplies
    // layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_lock_google_home_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGoogleHomeSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.rl_google_secure_password;
      RelativeLayout rlGoogleSecurePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleSecurePassword == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View so its absence can be reported by id before it is wrapped.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_google_secure_password;
      TextView tvGoogleSecurePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleSecurePassword == null) {
        break missingId;
      }

      id = R.id.tv_google_secure_password_title;
      TextView tvGoogleSecurePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleSecurePasswordTitle == null) {
        break missingId;
      }

      // The two AppCompatTextView lookups come last, so a wrong type there fails only after the
      // earlier views have been found.
      id = R.id.tv_password_config;
      AppCompatTextView tvPasswordConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConfig == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      AppCompatTextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast needs a ConstraintLayout root.
      return new ActivityLockGoogleHomeSettingBinding((ConstraintLayout) rootView,
          rlGoogleSecurePassword, binding_toolBar, tvGoogleSecurePassword,
          tvGoogleSecurePasswordTitle, tvPasswordConfig, tvPasswordTip);
    }
    // id holds the id that failed, e.g. R.id.tv_password_tip when all earlier views exist.
    // getResourceName expands it to its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
