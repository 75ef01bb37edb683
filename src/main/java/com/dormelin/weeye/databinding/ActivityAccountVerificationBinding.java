/*
 * Holds direct references to the views of the account verification layout, whose root is a
 * LinearLayout. Both inflate methods inflate the layout and pass the root to bind. bind finds each
 * required view by id and builds the object only once all are found, wrapping the included toolbar
 * in its own ActivityActionbarBinding. A missing view stops the lookup and throws, so every public
 * field is non-null once an instance exists.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.VerifyEditText;

public final class ActivityAccountVerificationBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as the LinearLayout the layout starts with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyEditText etCode;

  @NonNull
  public final EditText etPassword;

  /**
   * Binding of the included toolbar layout rather than a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private: instances come only from bind, which has already found every view.
   */
  private ActivityAccountVerificationBinding(@NonNull LinearLayout rootView, @NonNull VerifyEditText etCode, @NonNull EditText etPassword, @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAccount, @NonNull TextView tvBigTitle, @NonNull TextView tvCodeHelp, @NonNull TextView tvError, @NonNull TextView tvGetCode, @NonNull TextView tvPasswordTip, @NonNull TextView tvSendCode, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvBigTitle = tvBigTitle;
    this.tvCodeHelp = tvCodeHelp;
    this.tvError = tvError;
    this.tvGetCode = tvGetCode;
    this.tvPasswordTip = tvPasswordTip;
    this.tvSendCode = tvSendCode;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the root is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountVerificationBinding bind(@NonNull View rootView) {
    // Always holds the id being looked for, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.etCode;
      VerifyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the next lookup runs.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvCodeHelp;
      TextView tvCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHelp == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPasswordTip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityAccountVerificationBinding((LinearLayout) rootView, etCode, etPassword, binding_toolBar, tvAccount, tvBigTitle, tvCodeHelp, tvError, tvGetCode, tvPasswordTip, tvSendCode, tvTimeLeft);
    }
    // Only the first missing view is reported. Example: a layout without tvError gives a message
    // with the full resource name of R.id.tvError, in Android's package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
