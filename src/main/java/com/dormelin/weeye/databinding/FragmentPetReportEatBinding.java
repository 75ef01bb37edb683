/*
 * Gives typed access to the pet report eat layout: a bar chart, a seek bar and three text views
 * under a LinearLayout root. Both inflate methods end in bind, and callers holding an inflated
 * view can call bind directly. bind checks that every child exists before building the instance,
 * and the constructor is private. So any binding it returns holds all five views, and a layout
 * missing one throws instead of giving a partial binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public final class FragmentPetReportEatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  private FragmentPetReportEatBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull SeekBar seekBar, @NonNull TextView tvData, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.seekBar = seekBar;
    this.tvData = tvData;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetReportEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetReportEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, because inflating with true
    // returns the parent, not the layout root, and bind would then search the wrong view; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_pet_report_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetReportEatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException after all five children were found.
      return new FragmentPetReportEatBinding((LinearLayout) rootView, barChart, seekBar, tvData,
          tvToday, tvYesterday);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null;
    // getResourceName turns it into package:type/entry form, so a missing seek bar gives a message
    // ending in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
