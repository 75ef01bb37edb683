/*
 * Turns the activity_home_sort layout into an object whose final fields hold its LinearLayout root
 * and seven child views, so callers reach those views through typed fields instead of repeated
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * child by id and builds the instance only when all seven are found. Otherwise it throws
 * NullPointerException naming the first id that failed. A caller that already holds an inflated
 * view can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityHomeSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView imgNoDevice;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityHomeSortBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull ImageView imgNoDevice, @NonNull RelativeLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvComplete,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgNoDevice = imgNoDevice;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
    this.tvEmptyContent = tvEmptyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied, so
    // use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // still returning the layout's own root, which bind needs, rather than parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_home_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.img_no_device;
      ImageView imgNoDevice = rootView.findViewById(id);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityHomeSortBinding((LinearLayout) rootView, actionbar, imgNoDevice,
          layoutEmpty, recyclerView, tvComplete, tvEmptyContent, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, it is
    // R.id.recyclerView when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
