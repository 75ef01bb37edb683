/*
 * Wraps the LinearLayout inflated from R.layout.activity_deployment_time with its start-time,
 * end-time, next-day and OK views as typed fields. Both inflate overloads end in bind. bind
 * resolves every child once and either returns a fully populated instance or throws, so no field
 * is null after construction.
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

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityDeploymentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private ActivityDeploymentTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutStartTime, @NonNull TextView tvStartTime, @NonNull LinearLayout layoutEndTime, @NonNull TextView tvEndTime, @NonNull TextView tvNextDay, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.layoutStartTime = layoutStartTime;
    this.tvStartTime = tvStartTime;
    this.layoutEndTime = layoutEndTime;
    this.tvEndTime = tvEndTime;
    this.tvNextDay = tvNextDay;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeploymentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploymentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // explicit addView below does the attaching. With attachToParent true the parent must be
    // non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_deployment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeploymentTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when one returns null the break leaves id holding that
    // view's resource id. For example, if tv_next_day is absent, the first four lookups succeed
    // and the message names tv_next_day.
    missingId: {
    id = R.id.layout_start_time;
    LinearLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
    if (layoutStartTime == null) {
      break missingId;
    }

    id = R.id.tv_start_time;
    TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
    if (tvStartTime == null) {
      break missingId;
    }

    id = R.id.layout_end_time;
    LinearLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
    if (layoutEndTime == null) {
      break missingId;
    }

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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityDeploymentTimeBinding((LinearLayout) rootView, layoutStartTime, tvStartTime, layoutEndTime, tvEndTime, tvNextDay, tvOk);
    }
    // Reached only by a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
