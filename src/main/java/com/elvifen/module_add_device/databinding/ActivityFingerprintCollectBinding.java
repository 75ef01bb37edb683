/*
 * Inflates the activity_fingerprint_collect layout and exposes one ImageView and three TextViews
 * from it as typed, non-null fields. Both inflate overloads end in bind, which looks up each view
 * by id and stops at the first missing one. Only when all four are found does bind call the
 * private constructor, so a binding never holds a missing view. The binding keeps no state beyond
 * these final references, which are set once at construction.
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

public final class ActivityFingerprintCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFingerprintStep;

  @NonNull
  public final TextView tvFingerprintStep;

  @NonNull
  public final TextView tvFingerprintTip;

  @NonNull
  public final TextView tvFingerprintTip2;

  private ActivityFingerprintCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFingerprintStep, @NonNull TextView tvFingerprintStep,
      @NonNull TextView tvFingerprintTip, @NonNull TextView tvFingerprintTip2) {
    this.rootView = rootView;
    this.ivFingerprintStep = ivFingerprintStep;
    this.tvFingerprintStep = tvFingerprintStep;
    this.tvFingerprintTip = tvFingerprintTip;
    this.tvFingerprintTip2 = tvFingerprintTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityFingerprintCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only supplies layout
    // params for the root, and attaching is done by hand below so that bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_fingerprint_collect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_fingerprint_step;
      ImageView ivFingerprintStep = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprintStep == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_step;
      TextView tvFingerprintStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintStep == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_tip;
      TextView tvFingerprintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintTip == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_tip2;
      TextView tvFingerprintTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintTip2 == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityFingerprintCollectBinding((ConstraintLayout) rootView, ivFingerprintStep,
          tvFingerprintStep, tvFingerprintTip, tvFingerprintTip2);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order; for example, if tv_fingerprint_step and tv_fingerprint_tip2 are both absent, only
    // tv_fingerprint_step is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
