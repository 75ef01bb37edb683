/*
 * Inflates activity_fingerprint_collect_tip and binds four views from it: a ScrollView, an
 * ImageView and two TextViews. Callers reach bind either directly with an existing root or through
 * inflate, which builds the root first. bind checks the ids in a fixed order and throws on the
 * first one that is absent. The resulting object is immutable and exposes its root through
 * getRoot.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityFingerprintCollectTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView fingerprintCollectTipContent;

  @NonNull
  public final ImageView iconFingerprint;

  @NonNull
  public final TextView tvFingerprintCollectTipTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so bind is the only way in, and bind passes only references it has already checked
   * for null.
   */
  private ActivityFingerprintCollectTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView fingerprintCollectTipContent, @NonNull ImageView iconFingerprint,
      @NonNull TextView tvFingerprintCollectTipTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.fingerprintCollectTipContent = fingerprintCollectTipContent;
    this.iconFingerprint = iconFingerprint;
    this.tvFingerprintCollectTipTitle = tvFingerprintCollectTipTitle;
    this.tvNext = tvNext;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintCollectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. A true attachToParent is honored by the addView
    // call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fingerprint_collect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintCollectTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.fingerprint_collect_tip_content;
      ScrollView fingerprintCollectTipContent = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCollectTipContent == null) {
        break missingId;
      }

      id = R.id.icon_fingerprint;
      ImageView iconFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (iconFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_collect_tip_title;
      TextView tvFingerprintCollectTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintCollectTipTitle == null) {
        break missingId;
      }

      // tv_next is resolved within this root only, so the same id used in other layouts does not
      // clash.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityFingerprintCollectTipBinding((ConstraintLayout) rootView,
          fingerprintCollectTipContent, iconFingerprint, tvFingerprintCollectTipTitle, tvNext);
    }
    // Reached only by a break, and id then equals the lookup that failed; for example, if
    // icon_fingerprint is absent, the two ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
