/*
 * Binds the item_arenti_add_series_type layout: a RelativeLayout root with two TextViews. Each
 * inflate overload passes the new root to bind, which resolves tv_series_name, then
 * tv_series_number. Bind throws, naming the first id not found, when either is missing.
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

public final class ItemArentiAddSeriesTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id names as ItemAddSeriesTypeBinding; ids live in one shared R class, so the
   * same R.id value is found in either layout.
   */
  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvSeriesNumber;

  private ItemArentiAddSeriesTypeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemArentiAddSeriesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArentiAddSeriesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the RelativeLayout root, which bind expects; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_arenti_add_series_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArentiAddSeriesTypeBinding bind(@NonNull View rootView) {
    int id;
    // If tv_series_name is missing, the block exits at once with id = R.id.tv_series_name, and the
    // second lookup never runs.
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

      // Throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new ItemArentiAddSeriesTypeBinding((RelativeLayout) rootView, tvSeriesName,
          tvSeriesNumber);
    }
    // Runs only after a break, using the id from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
