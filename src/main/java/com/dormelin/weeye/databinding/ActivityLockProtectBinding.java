/*
 * Holds typed references to the children of the lock-protection screen layout so callers reach
 * each view without repeated lookups. Both inflate overloads inflate that layout without attaching
 * it, optionally add it to a parent, and pass the root to bind. bind resolves every child by id
 * and only then calls the private constructor, so a built instance never holds a null reference.
 * The toolbar is kept as a nested ActivityActionbarBinding built from the view under its id. All
 * references are final and set once.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityLockProtectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLockDuration;

  @NonNull
  public final RelativeLayout layoutLockProtect;

  @NonNull
  public final RelativeLayout layoutRetry;

  @NonNull
  public final SwitchButton switchOpenLockProtect;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDescLockProtect;

  @NonNull
  public final TextView tvDescLockRetry;

  @NonNull
  public final TextView tvLockDuration;

  @NonNull
  public final TextView tvLockDurationText;

  @NonNull
  public final TextView tvRetryText;

  @NonNull
  public final TextView tvRetryTimes;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null.
   */
  private ActivityLockProtectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLockDuration, @NonNull RelativeLayout layoutLockProtect,
      @NonNull RelativeLayout layoutRetry, @NonNull SwitchButton switchOpenLockProtect,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDescLockProtect,
      @NonNull TextView tvDescLockRetry, @NonNull TextView tvLockDuration,
      @NonNull TextView tvLockDurationText, @NonNull TextView tvRetryText,
      @NonNull TextView tvRetryTimes) {
    this.rootView = rootView;
    this.layoutLockDuration = layoutLockDuration;
    this.layoutLockProtect = layoutLockProtect;
    this.layoutRetry = layoutRetry;
    this.switchOpenLockProtect = switchOpenLockProtect;
    this.toolBar = toolBar;
    this.tvDescLockProtect = tvDescLockProtect;
    this.tvDescLockRetry = tvDescLockRetry;
    this.tvLockDuration = tvLockDuration;
    this.tvLockDurationText = tvLockDurationText;
    this.tvRetryText = tvRetryText;
    this.tvRetryTimes = tvRetryTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root that bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lock_protect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockProtectBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in ascending order of id name, and each failure breaks out with id still holding
    // the failing id. Success returns inside the block, so the code after it runs only on failure.
    // Example: if tv_lock_duration and tv_retry_times are both absent, the first seven lookups
    // pass, id becomes tv_lock_duration, and only that one is reported.
    missingId: {
      id = R.id.layout_lock_duration;
      RelativeLayout layoutLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockDuration == null) {
        break missingId;
      }

      id = R.id.layout_lock_protect;
      RelativeLayout layoutLockProtect = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockProtect == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      RelativeLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.switch_open_lock_protect;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      SwitchButton switchOpenLockProtect = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenLockProtect == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_desc_lock_protect;
      TextView tvDescLockProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLockProtect == null) {
        break missingId;
      }

      id = R.id.tv_desc_lock_retry;
      TextView tvDescLockRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLockRetry == null) {
        break missingId;
      }

      id = R.id.tv_lock_duration;
      TextView tvLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDuration == null) {
        break missingId;
      }

      id = R.id.tv_lock_duration_text;
      TextView tvLockDurationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDurationText == null) {
        break missingId;
      }

      id = R.id.tv_retry_text;
      TextView tvRetryText = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryText == null) {
        break missingId;
      }

      id = R.id.tv_retry_times;
      TextView tvRetryTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTimes == null) {
        break missingId;
      }

      return new ActivityLockProtectBinding((LinearLayout) rootView, layoutLockDuration,
          layoutLockProtect, layoutRetry, switchOpenLockProtect, binding_toolBar,
          tvDescLockProtect, tvDescLockRetry, tvLockDuration, tvLockDurationText, tvRetryText,
          tvRetryTimes);
    }
    // getResourceName gives the full package:type/entry form of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
