/*
 * Binds the lock result layout, which holds separate success and failure sections plus a
 * fingerprint-name field, to typed public fields. inflate always routes through bind, and bind
 * looks the twelve children up by id in a fixed order, building the object only when each one is
 * found. The first absent id aborts with a NullPointerException that names it.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.ClearAutoCompleteEditText;

public final class ActivityAddLockResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both result sections are bound together, so each must exist in the layout regardless of which
   * one is visible.
   */
  @NonNull
  public final ConstraintLayout addLockFailedLayout;

  @NonNull
  public final ConstraintLayout addLockSuccessLayout;

  /**
   * Typed as the base module's ClearAutoCompleteEditText; the view at et_fingerprint_name must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearAutoCompleteEditText etFingerprintName;

  @NonNull
  public final ImageView ivAddFailed;

  @NonNull
  public final ImageView ivAddSuccess;

  /**
   * Bound by its own id, separate from etFingerprintName, so both ids must exist for binding to
   * succeed.
   */
  @NonNull
  public final TextInputLayout layoutFingerprintName;

  @NonNull
  public final TextView tvAddFailed;

  @NonNull
  public final TextView tvAddFailedRes;

  @NonNull
  public final TextView tvAddSuccess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRetry;

  private ActivityAddLockResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLockFailedLayout,
      @NonNull ConstraintLayout addLockSuccessLayout,
      @NonNull ClearAutoCompleteEditText etFingerprintName, @NonNull ImageView ivAddFailed,
      @NonNull ImageView ivAddSuccess, @NonNull TextInputLayout layoutFingerprintName,
      @NonNull TextView tvAddFailed, @NonNull TextView tvAddFailedRes, @NonNull TextView tvAddSuccess,
      @NonNull TextView tvCancel, @NonNull TextView tvNext, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.addLockFailedLayout = addLockFailedLayout;
    this.addLockSuccessLayout = addLockSuccessLayout;
    this.etFingerprintName = etFingerprintName;
    this.ivAddFailed = ivAddFailed;
    this.ivAddSuccess = ivAddSuccess;
    this.layoutFingerprintName = layoutFingerprintName;
    this.tvAddFailed = tvAddFailed;
    this.tvAddFailedRes = tvAddFailedRes;
    this.tvAddSuccess = tvAddSuccess;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLockResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root's layout_ attributes are dropped
    // for lack of a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching is done by hand next so
    // bind still receives that root.
    View root = inflater.inflate(R.layout.activity_add_lock_result, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLockResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block can name
    // the one that was absent.
    int id;
    missingId: {
      id = R.id.add_lock_failed_layout;
      ConstraintLayout addLockFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLockFailedLayout == null) {
        break missingId;
      }

      id = R.id.add_lock_success_layout;
      ConstraintLayout addLockSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLockSuccessLayout == null) {
        break missingId;
      }

      id = R.id.et_fingerprint_name;
      ClearAutoCompleteEditText etFingerprintName = ViewBindings.findChildViewById(rootView, id);
      if (etFingerprintName == null) {
        break missingId;
      }

      id = R.id.iv_add_failed;
      ImageView ivAddFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFailed == null) {
        break missingId;
      }

      id = R.id.iv_add_success;
      ImageView ivAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSuccess == null) {
        break missingId;
      }

      id = R.id.layout_fingerprint_name;
      TextInputLayout layoutFingerprintName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerprintName == null) {
        break missingId;
      }

      id = R.id.tv_add_failed;
      TextView tvAddFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFailed == null) {
        break missingId;
      }

      id = R.id.tv_add_failed_res;
      TextView tvAddFailedRes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFailedRes == null) {
        break missingId;
      }

      id = R.id.tv_add_success;
      TextView tvAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccess == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; a different root type throws
      // ClassCastException.
      return new ActivityAddLockResultBinding((ConstraintLayout) rootView, addLockFailedLayout,
          addLockSuccessLayout, etFingerprintName, ivAddFailed, ivAddSuccess, layoutFingerprintName,
          tvAddFailed, tvAddFailedRes, tvAddSuccess, tvCancel, tvNext, tvRetry);
    }
    // Example: if only tv_retry were absent, every earlier lookup succeeds, id ends as
    // R.id.tv_retry, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
