/*
 * Binds the photography details layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up, by id and in a fixed order, the three btn
 * text views, the task image, the filming and wait-effect groups, the tool bar and ten tv text
 * views, and it constructs the binding only when every one is present. The tool bar view is
 * wrapped in its own ActivityActionbarBinding, and the root is stored both as rootView and as
 * main.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPhotographyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind sets it to the same view that it stores in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelTask;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TextView btnModifyTask;

  /**
   * Typed as SimpleDraweeView, so bind throws ClassCastException if the layout's ivTask is a plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivTask;

  @NonNull
  public final LinearLayout layoutFilming;

  @NonNull
  public final LinearLayout layoutWaitEffect;

  @NonNull
  public final RelativeLayout main;

  /**
   * A nested binding built from the view with id tool_bar, not a View itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilming;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskName2;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private ActivityPhotographyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelTask, @NonNull TextView btnEnd, @NonNull TextView btnModifyTask,
      @NonNull SimpleDraweeView ivTask, @NonNull LinearLayout layoutFilming,
      @NonNull LinearLayout layoutWaitEffect, @NonNull RelativeLayout main,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDuration,
      @NonNull TextView tvEndTime, @NonNull TextView tvFilming, @NonNull TextView tvIntervalTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTaskName, @NonNull TextView tvTaskName2,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.btnCancelTask = btnCancelTask;
    this.btnEnd = btnEnd;
    this.btnModifyTask = btnModifyTask;
    this.ivTask = ivTask;
    this.layoutFilming = layoutFilming;
    this.layoutWaitEffect = layoutWaitEffect;
    this.main = main;
    this.toolBar = toolBar;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvFilming = tvFilming;
    this.tvIntervalTime = tvIntervalTime;
    this.tvStartTime = tvStartTime;
    this.tvTaskName = tvTaskName;
    this.tvTaskName2 = tvTaskName2;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_photography_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.btnCancelTask;
      // findChildViewById searches the views under rootView. The typed assignment throws
      // ClassCastException if the view with this id has another class.
      TextView btnCancelTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTask == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnModifyTask;
      TextView btnModifyTask = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyTask == null) {
        break missingId;
      }

      id = R.id.ivTask;
      SimpleDraweeView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layoutFilming;
      LinearLayout layoutFilming = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilming == null) {
        break missingId;
      }

      id = R.id.layoutWaitEffect;
      LinearLayout layoutWaitEffect = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitEffect == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, so ids after this
      // point are not reported as missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // tool_bar is first fetched as a plain View, then handed to ActivityActionbarBinding.bind
      // for its own fields.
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

      // The layout id is tv_filming, while the field is tvFilming; renaming the id in the layout
      // changes this constant too.
      id = R.id.tv_filming;
      TextView tvFilming = ViewBindings.findChildViewById(rootView, id);
      if (tvFilming == null) {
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

      id = R.id.tvTaskName2;
      TextView tvTaskName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName2 == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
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

      // Arguments must follow the constructor's parameter order. Most are TextViews, so a swapped
      // pair still compiles but binds the wrong views.
      return new ActivityPhotographyDetailsBinding((RelativeLayout) rootView, btnCancelTask, btnEnd,
          btnModifyTask, ivTask, layoutFilming, layoutWaitEffect, main, binding_toolBar, tvDuration,
          tvEndTime, tvFilming, tvIntervalTime, tvStartTime, tvTaskName, tvTaskName2, tvTimeRemaining,
          tvVideoDuration, tvVideoSize);
    }
    // Example: if btnEnd and tvVideoSize are both absent, id holds R.id.btnEnd, and the
    // NullPointerException names btnEnd only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
