/*
 * Binds the activity_fingerprint_collect_prepare layout. inflate builds the view tree, bind finds
 * its lock icon ImageView and its tv_next TextView by id, and the private constructor stores them
 * as final fields along with the ConstraintLayout root. An instance exists only when both views
 * were found.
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

public final class ActivityFingerprintCollectPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final TextView tvNext;

  private ActivityFingerprintCollectPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLock, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintCollectPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintCollectPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false keeps the root
    // unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_fingerprint_collect_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintCollectPrepareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.icon_lock;
      // If a view with this id exists but is not an ImageView, this assignment throws
      // ClassCastException instead of breaking out.
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityFingerprintCollectPrepareBinding((ConstraintLayout) rootView, iconLock,
          tvNext);
    }
    // getResourceName turns the failing id into its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
