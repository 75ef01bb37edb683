/*
 * Gives typed access to the activity_lock_locked layout: a LinearLayout root with a
 * LockSwitchProgressBar, a TextView and an included toolbar exposed as a nested
 * ActivityActionbarBinding. inflate builds the tree, and bind resolves the three required
 * children, returning an instance only when all exist.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.dormelin.weeye.R;

public final class ActivityLockLockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LockSwitchProgressBar, so the view with id lock_switch_progressBar must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LockSwitchProgressBar lockSwitchProgressBar;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLockSwitchStatus;

  private ActivityLockLockedBinding(@NonNull LinearLayout rootView,
      @NonNull LockSwitchProgressBar lockSwitchProgressBar, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvLockSwitchStatus) {
    this.rootView = rootView;
    this.lockSwitchProgressBar = lockSwitchProgressBar;
    this.toolBar = toolBar;
    this.tvLockSwitchStatus = tvLockSwitchStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lock_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockLockedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.lock_switch_progressBar;
      LockSwitchProgressBar lockSwitchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitchProgressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ActivityActionbarBinding.bind never
      // receives a null view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_lock_switch_status;
      TextView tvLockSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockSwitchStatus == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other types throw ClassCastException.
      return new ActivityLockLockedBinding((LinearLayout) rootView, lockSwitchProgressBar,
          binding_toolBar, tvLockSwitchStatus);
    }
    // Only break statements reach here. With just tv_lock_switch_status absent, id is
    // R.id.tv_lock_switch_status and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
