/*
 * Binds the views of the activity_authorized_login_main layout to typed fields. Each inflate call
 * hands its tree to bind, which looks up the five required children in order and builds the
 * binding only if all exist. If one is missing, bind throws an exception that names the first
 * absent ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityAuthorizedLoginMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and the other five fields
   * were found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScanResult;

  @NonNull
  public final LinearLayout layoutAuthorized;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvAuthorizedLogin;

  @NonNull
  public final TextView tvCancelAuthorized;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityAuthorizedLoginMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScanResult,
      @NonNull LinearLayout layoutAuthorized, @NonNull TextView tvDes, @NonNull TextView tvAuthorizedLogin,
      @NonNull TextView tvCancelAuthorized) {
    this.rootView = rootView;
    this.tvScanResult = tvScanResult;
    this.layoutAuthorized = layoutAuthorized;
    this.tvDes = tvDes;
    this.tvAuthorizedLogin = tvAuthorizedLogin;
    this.tvCancelAuthorized = tvCancelAuthorized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizedLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizedLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only shapes layout params and root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_authorized_login_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizedLoginMainBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so after a failed check it holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.tv_scan_result;
      TextView tvScanResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScanResult == null) {
        break missingId;
      }

      id = R.id.layout_authorized;
      LinearLayout layoutAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorized == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_authorized_login;
      TextView tvAuthorizedLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizedLogin == null) {
        break missingId;
      }

      id = R.id.tv_cancel_authorized;
      TextView tvCancelAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAuthorized == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAuthorizedLoginMainBinding((LinearLayout) rootView, tvScanResult, layoutAuthorized, tvDes,
          tvAuthorizedLogin, tvCancelAuthorized);
    }
    // For example, if tv_scan_result resolves but layout_authorized does not, id is still
    // R.id.layout_authorized here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
