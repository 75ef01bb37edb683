/*
 * Turns the activity_deployment_time_for_multi layout into typed view references. Both inflate
 * overloads end in bind, which searches beneath a LinearLayout root for nine required children and
 * stores them in final fields, so a layout lacking any of them fails when the binding is built
 * rather than on first use. The tool_bar child is not kept as a view but wrapped in its own
 * ActivityActionbarBinding.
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

public final class ActivityDeploymentTimeForMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final RelativeLayout layoutEndTime;

  @NonNull
  public final RelativeLayout layoutStartTime;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartTime;

  private ActivityDeploymentTimeForMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowEnd, @NonNull ImageView ivArrowStart,
      @NonNull RelativeLayout layoutEndTime, @NonNull RelativeLayout layoutStartTime,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvNextDay, @NonNull TextView tvOk, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowStart = ivArrowStart;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.toolBar = toolBar;
    this.tvEndTime = tvEndTime;
    this.tvNextDay = tvNextDay;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploymentTimeForMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploymentTimeForMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only supplies layout parameters, and attaching
    // happens through addView. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_deployment_time_for_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeploymentTimeForMultiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow_end;
      ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_start;
      ImageView ivArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStart == null) {
        break missingId;
      }

      id = R.id.layoutEndTime;
      RelativeLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layoutStartTime;
      RelativeLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool_bar view is wrapped here, so its own children are reached through toolBar.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout. The four TextViews share a type, so swapping their
      // argument order would still compile.
      return new ActivityDeploymentTimeForMultiBinding((LinearLayout) rootView, ivArrowEnd,
          ivArrowStart, layoutEndTime, layoutStartTime, binding_toolBar, tvEndTime, tvNextDay, tvOk,
          tvStartTime);
    }
    // id holds the lookup that failed, since each step sets it before searching. Example: without
    // tv_next_day the seventh lookup breaks out, tv_ok and tv_start_time are never checked, and
    // getResourceName expands that id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
