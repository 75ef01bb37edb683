/*
 * Gives typed access to the unit TextView and the MPAndroidChart LineChart inside
 * R.layout.fragment_baby_growth_record_chart. The inflate overloads create the tree and delegate
 * to bind, which looks up both children and throws naming the first one it cannot find. getRoot
 * returns the LinearLayout that bind was given.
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
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds R.layout.fragment_baby_growth_record_chart.
 */
public final class FragmentBabyGrowthRecordChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LineChart lineChart;

  private FragmentBabyGrowthRecordChartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnit, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyGrowthRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyGrowthRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baby_growth_record_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyGrowthRecordChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unit;
      // ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
      // never rootView itself. It returns null when rootView is not a ViewGroup, which sends
      // control to the throw below.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // The generic result is cast to LineChart on assignment, so an element of another class
      // under this ID throws ClassCastException.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      return new FragmentBabyGrowthRecordChartBinding((LinearLayout) rootView, tvUnit, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_unit exists but line_chart does not, id holds R.id.line_chart and the message names
    // that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
