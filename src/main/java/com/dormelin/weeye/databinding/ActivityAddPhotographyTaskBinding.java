/*
 * Holds typed references to the views of the add-photography-task layout, so callers need no
 * findViewById calls. inflate builds the layout and hands it to bind. bind looks up every required
 * child by ID, wraps the included toolbar in its own ActivityActionbarBinding and fills the final
 * fields through the private constructor. If an ID is absent, bind throws at once and names that
 * resource, so a binding never holds a null view. getRoot returns the RelativeLayout at the top of
 * the layout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAddPhotographyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrowInterval;

  @NonNull
  public final ImageView ivRightArrowRepeat;

  @NonNull
  public final ImageView ivRightArrowTaskName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutEndTime;

  @NonNull
  public final RelativeLayout layoutSetInterval;

  @NonNull
  public final RelativeLayout layoutStartTime;

  @NonNull
  public final RelativeLayout layoutTaskName;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Binding of the included action bar layout, not a plain View; its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddPhotographyTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightArrowInterval,
      @NonNull ImageView ivRightArrowRepeat, @NonNull ImageView ivRightArrowTaskName,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutEndTime,
      @NonNull RelativeLayout layoutSetInterval, @NonNull RelativeLayout layoutStartTime,
      @NonNull RelativeLayout layoutTaskName, @NonNull RelativeLayout main,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvIntervalTime, @NonNull TextView tvStartTime, @NonNull TextView tvTaskName,
      @NonNull TextView tvTime, @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowInterval = ivRightArrowInterval;
    this.ivRightArrowRepeat = ivRightArrowRepeat;
    this.ivRightArrowTaskName = ivRightArrowTaskName;
    this.layoutContent = layoutContent;
    this.layoutEndTime = layoutEndTime;
    this.layoutSetInterval = layoutSetInterval;
    this.layoutStartTime = layoutStartTime;
    this.layoutTaskName = layoutTaskName;
    this.main = main;
    this.toolBar = toolBar;
    this.tvEndTime = tvEndTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvStartTime = tvStartTime;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that is also exposed as main.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddPhotographyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotographyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent supplies only layout params and the root is
    // added by hand afterwards. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_photography_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotographyTaskBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being sought, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // lands on the throw below.
    missingId: {
      // Lookups run in a fixed order, and the first missing ID stops the search. Example: if
      // iv_right_arrow_interval is absent, id still holds that ID when the block is left, and no
      // later view is checked or reported.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_interval;
      ImageView ivRightArrowInterval = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowInterval == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_repeat;
      ImageView ivRightArrowRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowRepeat == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_task_name;
      ImageView ivRightArrowTaskName = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowTaskName == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEndTime;
      RelativeLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layoutSetInterval;
      RelativeLayout layoutSetInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetInterval == null) {
        break missingId;
      }

      id = R.id.layoutStartTime;
      RelativeLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.layoutTaskName;
      RelativeLayout layoutTaskName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskName == null) {
        break missingId;
      }

      // The layout's root must itself be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      // The toolbar is an included layout, so it is first found as a plain View and then passed to
      // its own binding class.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIntervalTime;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityAddPhotographyTaskBinding((RelativeLayout) rootView, ivRightArrow,
          ivRightArrowInterval, ivRightArrowRepeat, ivRightArrowTaskName, layoutContent,
          layoutEndTime, layoutSetInterval, layoutStartTime, layoutTaskName, main,
          binding_toolBar, tvEndTime, tvIntervalTime, tvStartTime, tvTaskName, tvTime,
          tvVideoDuration, tvVideoSize);
    }
    // Turns the numeric ID into its resource name, so the error names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause, and a
    // missing view surfaces at runtime when the binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
