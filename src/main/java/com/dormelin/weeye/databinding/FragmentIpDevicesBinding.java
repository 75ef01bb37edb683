/*
 * Maps the inflated R.layout.fragment_ip_devices tree onto four fields: one RecyclerView and three
 * TextViews. inflate builds the tree using the parent only for layout params, adds it afterwards
 * if asked, and hands the root to bind. bind's lookup order (go_setting, recycler_view,
 * select_all, select_count) decides which missing ID the exception reports.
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
 * Holds the LinearLayout root of R.layout.fragment_ip_devices and the child views listed below. Each
 * field is non-null once bind returns.
 */
public final class FragmentIpDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectCount;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private FragmentIpDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goSetting,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView selectAll,
      @NonNull TextView selectCount) {
    this.rootView = rootView;
    this.goSetting = goSetting;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectCount = selectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ip_devices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one that is not in rootView's tree.
   */
  @NonNull
  public static FragmentIpDevicesBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception after the labeled block names exactly the view
    // that failed.
    int id;
    missingId: {
      id = R.id.go_setting;
      // Unlike ViewBindings.findChildViewById, View.findViewById also tests rootView itself. A
      // root tagged go_setting would be returned here and then fail the TextView cast.
      TextView goSetting = rootView.findViewById(id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_count;
      TextView selectCount = rootView.findViewById(id);
      if (selectCount == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even after
      // all four views were found.
      return new FragmentIpDevicesBinding((LinearLayout) rootView, goSetting, recyclerView, selectAll, selectCount);
    }
    // Example: with go_setting and recycler_view present but select_all absent, id is
    // R.id.select_all and select_count is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
