/*
 * Binds the two views of the activity_battery_lock layout, an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally add it to a parent,
 * then call bind. bind fails with a NullPointerException naming the first id it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityBatteryLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBellLock;

  @NonNull
  public final TextView tvBellLock;

  private ActivityBatteryLockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBellLock,
      @NonNull TextView tvBellLock) {
    this.rootView = rootView;
    this.ivBellLock = ivBellLock;
    this.tvBellLock = tvBellLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is left to the lines below so that the returned root is this layout's
    // LinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_battery_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bellLock;
      ImageView ivBellLock = rootView.findViewById(id);
      if (ivBellLock == null) {
        break missingId;
      }

      id = R.id.tv_bellLock;
      TextView tvBellLock = rootView.findViewById(id);
      if (tvBellLock == null) {
        break missingId;
      }

      return new ActivityBatteryLockBinding((LinearLayout) rootView, ivBellLock, tvBellLock);
    }
    // Resolving the name needs the id to exist in the root's resources; otherwise getResourceName
    // throws Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
