/*
 * Binds the layout activity_pic_door_bell_add to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves five child views in a fixed order and keeps
 * them with the root. If any one is missing, binding stops with an exception that names its ID. A
 * layout edit that drops or renames one of these IDs therefore fails when the screen is bound, not
 * later at a field access.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;
import com.fenrofen.device.common.view.Chronometer;

public final class ActivityPicDoorBellAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LinearLayout layoutWaitBind;

  @NonNull
  public final LinearLayout llAddFailed;

  @NonNull
  public final TextView tvHelp;

  private ActivityPicDoorBellAddBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer, @NonNull ImageView ivRetry, @NonNull LinearLayout layoutWaitBind, @NonNull LinearLayout llAddFailed, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivRetry = ivRetry;
    this.layoutWaitBind = layoutWaitBind;
    this.llAddFailed = llAddFailed;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicDoorBellAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no parent layout parameters and nothing is attached; the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDoorBellAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps the parent's layout
    // parameters while making attachment optional. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pic_door_bell_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDoorBellAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so views after a missing one are never searched, and id
    // names the one that failed.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }
      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }
      id = R.id.layout_wait_bind;
      LinearLayout layoutWaitBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitBind == null) {
        break missingId;
      }
      id = R.id.ll_add_failed;
      LinearLayout llAddFailed = ViewBindings.findChildViewById(rootView, id);
      if (llAddFailed == null) {
        break missingId;
      }
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPicDoorBellAddBinding((LinearLayout) rootView, chronometer, ivRetry, layoutWaitBind, llAddFailed, tvHelp);
    }
    // Example: if iv_retry is absent, id is R.id.iv_retry here and the message ends with a
    // resource name of the form package:id/iv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
