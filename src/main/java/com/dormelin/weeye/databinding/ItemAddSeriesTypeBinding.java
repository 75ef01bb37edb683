/*
 * Binds the item_add_series_type layout, exposing its RelativeLayout root and two TextViews. Both
 * inflate overloads end in bind, which looks up tv_series_name, then tv_series_number, and throws
 * naming the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemAddSeriesTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvSeriesNumber;

  private ItemAddSeriesTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSeriesName, @NonNull TextView tvSeriesNumber) {
    this.rootView = rootView;
    this.tvSeriesName = tvSeriesName;
    this.tvSeriesNumber = tvSeriesNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSeriesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSeriesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new RelativeLayout itself, which bind needs;
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_add_series_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSeriesTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if only tv_series_number is absent the block exits with
    // id = R.id.tv_series_number and the exception names it.
    missingId: {
      id = R.id.tv_series_name;
      TextView tvSeriesName = rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_series_number;
      TextView tvSeriesNumber = rootView.findViewById(id);
      if (tvSeriesNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // RelativeLayout.
      return new ItemAddSeriesTypeBinding((RelativeLayout) rootView, tvSeriesName, tvSeriesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
