/*
 * Binds the activity_my_lock_info layout, whose root is a ConstraintLayout. inflate builds the
 * view tree, bind finds each required child by id, and the private constructor stores what bind
 * found. The root is exposed both through getRoot and through the root field. The child with id
 * layout_common_use is wrapped in a nested LayoutCommonUseFunctionVisibleBinding rather than kept
 * as a view, so its inner views are reached through layoutCommonUse. bind throws when any required
 * child is missing, so callers get either a complete binding or an exception.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.dormelin.weeye.R;

public final class ActivityMyLockInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and the root field points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivElectricity;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockLog;

  @NonNull
  public final ImageView ivLockPlayback;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Nested binding over the layout_common_use subtree, built in bind from the view found there.
   */
  @NonNull
  public final LayoutCommonUseFunctionVisibleBinding layoutCommonUse;

  @NonNull
  public final ConstraintLayout lockBottomLayout;

  @NonNull
  public final ConstraintLayout lockLogLayout;

  @NonNull
  public final ConstraintLayout lockPlaybackLayout;

  /**
   * A custom widget type. The view with this id must be of this type, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LockSwitchProgressBar lockSwitchProgressBar;

  @NonNull
  public final RelativeLayout rlPreview;

  /**
   * Same object as rootView; bind casts it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLockLog;

  @NonNull
  public final TextView tvLockPlayback;

  @NonNull
  public final TextView tvLockPreview;

  /**
   * Private and unchecked. bind is its only caller and passes only non-null values.
   */
  private ActivityMyLockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBluetooth, @NonNull ImageView ivElectricity, @NonNull ImageView ivLock,
      @NonNull ImageView ivLockLog, @NonNull ImageView ivLockPlayback, @NonNull ImageView ivPreview,
      @NonNull ImageView ivWifi, @NonNull LayoutCommonUseFunctionVisibleBinding layoutCommonUse,
      @NonNull ConstraintLayout lockBottomLayout, @NonNull ConstraintLayout lockLogLayout,
      @NonNull ConstraintLayout lockPlaybackLayout,
      @NonNull LockSwitchProgressBar lockSwitchProgressBar, @NonNull RelativeLayout rlPreview,
      @NonNull ConstraintLayout root, @NonNull TextView tvLockLog,
      @NonNull TextView tvLockPlayback, @NonNull TextView tvLockPreview) {
    this.rootView = rootView;
    this.ivBluetooth = ivBluetooth;
    this.ivElectricity = ivElectricity;
    this.ivLock = ivLock;
    this.ivLockLog = ivLockLog;
    this.ivLockPlayback = ivLockPlayback;
    this.ivPreview = ivPreview;
    this.ivWifi = ivWifi;
    this.layoutCommonUse = layoutCommonUse;
    this.lockBottomLayout = lockBottomLayout;
    this.lockLogLayout = lockLogLayout;
    this.lockPlaybackLayout = lockPlaybackLayout;
    this.lockSwitchProgressBar = lockSwitchProgressBar;
    this.rlPreview = rlPreview;
    this.root = root;
    this.tvLockLog = tvLockLog;
    this.tvLockPlayback = tvLockPlayback;
    this.tvLockPreview = tvLockPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's own layout attributes yield no layout params until a
   * caller adds it to a parent.
   */
  @NonNull
  public static ActivityMyLockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only shapes the layout params, then adds the
   * root when attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static ActivityMyLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_lock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order, storing its id first so that a null lookup breaks
   * out with that id. Only the first missing child is reported.
   */
  @NonNull
  public static ActivityMyLockInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      ImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricity == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_log;
      ImageView ivLockLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLockLog == null) {
        break missingId;
      }

      id = R.id.iv_lock_playback;
      ImageView ivLockPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivLockPlayback == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_common_use;
      // Held as a plain View, since only the nested binding built from it is kept.
      View layoutCommonUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonUse == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      LayoutCommonUseFunctionVisibleBinding binding_layoutCommonUse = LayoutCommonUseFunctionVisibleBinding.bind(layoutCommonUse);

      id = R.id.lock_bottom_layout;
      ConstraintLayout lockBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockBottomLayout == null) {
        break missingId;
      }

      id = R.id.lock_log_layout;
      ConstraintLayout lockLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLogLayout == null) {
        break missingId;
      }

      id = R.id.lock_playback_layout;
      ConstraintLayout lockPlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockPlaybackLayout == null) {
        break missingId;
      }

      id = R.id.lock_switch_progress_bar;
      LockSwitchProgressBar lockSwitchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitchProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      // Cast before the three text lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any later missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_lock_log;
      TextView tvLockLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLog == null) {
        break missingId;
      }

      id = R.id.tv_lock_playback;
      TextView tvLockPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvLockPlayback == null) {
        break missingId;
      }

      id = R.id.tv_lock_preview;
      TextView tvLockPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvLockPreview == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private field, so rootView and root refer to
      // one object.
      return new ActivityMyLockInfoBinding((ConstraintLayout) rootView, ivBluetooth, ivElectricity,
          ivLock, ivLockLog, ivLockPlayback, ivPreview, ivWifi, binding_layoutCommonUse,
          lockBottomLayout, lockLogLayout, lockPlaybackLayout, lockSwitchProgressBar, rlPreview,
          root, tvLockLog, tvLockPlayback, tvLockPreview);
    }
    // Converts the failing id to its resource name. For example, a tree lacking tv_lock_log yields
    // a message ending in that id's name, which reaches the caller as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
