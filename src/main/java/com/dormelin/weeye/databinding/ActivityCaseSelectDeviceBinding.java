/*
 * Binds the views of the activity_case_select_device layout to typed fields. The inflate methods
 * pass the created tree to bind, which finds the eight required views in a fixed order and
 * constructs the binding only if every lookup succeeds. Unlike the other bind methods here, the
 * lookups use View.findViewById, which also tests the root itself, rather than
 * ViewBindings.findChildViewById, which skips it. The first missing ID aborts bind with an
 * exception that names it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Holds the LinearLayout root of R.layout.activity_case_select_device and its bound child views.
 * All fields are non-null after a successful bind.
 */
public final class ActivityCaseSelectDeviceBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds user-entered text as is; no parsing or validation happens here, so any numeric
   * conversion is left to the code that reads it.
   */
  @NonNull
  public final EditText etTestDuration;

  @NonNull
  public final EditText etTestInterval;

  @NonNull
  public final EditText etTestTimes;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final LinearLayout layoutTimes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExecuteCase;

  @NonNull
  public final TextView tvViewReport;

  private ActivityCaseSelectDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText etTestDuration, @NonNull EditText etTestInterval, @NonNull EditText etTestTimes, @NonNull LinearLayout layoutDuration, @NonNull LinearLayout layoutTimes, @NonNull RecyclerView recyclerView, @NonNull TextView tvExecuteCase, @NonNull TextView tvViewReport) {
    this.rootView = rootView;
    this.etTestDuration = etTestDuration;
    this.etTestInterval = etTestInterval;
    this.etTestTimes = etTestTimes;
    this.layoutDuration = layoutDuration;
    this.layoutTimes = layoutTimes;
    this.recyclerView = recyclerView;
    this.tvExecuteCase = tvExecuteCase;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view; the parent, when present, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_case_select_device, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseSelectDeviceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_test_duration;
      // findViewById checks the root before its descendants, so a root carrying this ID would be
      // returned in place of a child.
      EditText etTestDuration = rootView.findViewById(id);
      if (etTestDuration == null) {
        break missingId;
      }

      id = R.id.et_test_interval;
      EditText etTestInterval = rootView.findViewById(id);
      if (etTestInterval == null) {
        break missingId;
      }

      id = R.id.et_test_times;
      EditText etTestTimes = rootView.findViewById(id);
      if (etTestTimes == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      LinearLayout layoutDuration = rootView.findViewById(id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layout_times;
      LinearLayout layoutTimes = rootView.findViewById(id);
      if (layoutTimes == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_execute_case;
      TextView tvExecuteCase = rootView.findViewById(id);
      if (tvExecuteCase == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      TextView tvViewReport = rootView.findViewById(id);
      if (tvViewReport == null) {
        break missingId;
      }

      // Runs only after all eight lookups have succeeded; the cast requires a LinearLayout root.
      return new ActivityCaseSelectDeviceBinding((LinearLayout) rootView, etTestDuration, etTestInterval, etTestTimes, layoutDuration, layoutTimes, recyclerView, tvExecuteCase, tvViewReport);
    }
    // Reports only the first missing ID in lookup order. For example, a missing et_test_interval
    // stops bind before et_test_times is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
