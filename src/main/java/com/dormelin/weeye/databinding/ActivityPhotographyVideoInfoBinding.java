/*
 * Binds the photography video info layout to typed fields. The layout holds the groups
 * layoutContent and layoutEmpty, a tool bar and six text views. inflate builds the tree and passes
 * its root to bind. bind resolves each view by id in a fixed order and wraps the tool bar in
 * ActivityActionbarBinding. It either returns a full binding or throws an exception that names the
 * first missing id. The root is kept both as rootView and as main.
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
import com.dormelin.weeye.R;

public final class ActivityPhotographyVideoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Same object as rootView and as the result of getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private, so only bind creates instances, after all lookups have succeeded.
   */
  private ActivityPhotographyVideoInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull RelativeLayout main, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDuration, @NonNull TextView tvEndTime, @NonNull TextView tvInterval,
      @NonNull TextView tvSize, @NonNull TextView tvStartTime, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.toolBar = toolBar;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvInterval = tvInterval;
    this.tvSize = tvSize;
    this.tvStartTime = tvStartTime;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographyVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographyVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by attachToParent below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_photography_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographyVideoInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return.
    missingId: {
      id = R.id.layoutContent;
      // The typed assignment throws ClassCastException if the view with this id is not a
      // LinearLayout.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of the wrong type fails here with
      // ClassCastException instead of a missing-id error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included tool bar is found as a plain View and then bound to get its own typed fields.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through main.
      return new ActivityPhotographyVideoInfoBinding((RelativeLayout) rootView, layoutContent,
          layoutEmpty, main, binding_toolBar, tvDuration, tvEndTime, tvInterval, tvSize, tvStartTime,
          tvTaskName);
    }
    // Example: if layoutEmpty is the first lookup to fail, id is R.id.layoutEmpty, and later ids
    // such as tvTaskName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
