/*
 * Binds R.layout.activity_report_list to a RecyclerView and two TextViews under a LinearLayout
 * root. bind uses View.findViewById, which also tests the root view itself, not only its
 * descendants. Lookups run in the order recyclerView, tv_no_report, tv_test_case_name, and the
 * first one missing stops the bind with a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Holds the LinearLayout root of R.layout.activity_report_list and its bound child views.
 * All fields are non-null after a successful bind.
 */
public final class ActivityReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.recyclerView, a camel-case id, unlike the snake-case ids of the other two
   * fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoReport;

  @NonNull
  public final TextView tvTestCaseName;

  private ActivityReportListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvNoReport, @NonNull TextView tvTestCaseName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNoReport = tvNoReport;
    this.tvTestCaseName = tvTestCaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the addView below attaches it, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tv_no_report is missing, recyclerView
    // resolves, id becomes R.id.tv_no_report, and tv_test_case_name is never searched.
    missingId: {
      id = R.id.recyclerView;
      // findViewById checks rootView itself and then its whole subtree, returning the first match
      // or null.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_report;
      TextView tvNoReport = rootView.findViewById(id);
      if (tvNoReport == null) {
        break missingId;
      }

      id = R.id.tv_test_case_name;
      TextView tvTestCaseName = rootView.findViewById(id);
      if (tvTestCaseName == null) {
        break missingId;
      }

      // The LinearLayout cast runs last; a root of another class throws a ClassCastException here.
      return new ActivityReportListBinding((LinearLayout) rootView, recyclerView, tvNoReport, tvTestCaseName);
    }
    // Names the missing view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
