/*
 * Binds the activity_chimesetting_sd_recordsetting layout: inflate builds it and delegates to
 * bind, which finds a LinearLayout, a RecyclerView and the save TextView under the RelativeLayout
 * root. These three and the root become final fields of a new instance; bind throws on the first
 * id it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingSdRecordsettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  private ActivityChimesettingSdRecordsettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTopView, @NonNull RecyclerView recyclerView,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root comes back unattached and without a container's layout
   * params.
   */
  @NonNull
  public static ActivityChimesettingSdRecordsettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingSdRecordsettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the layout root, not the parent; the parent still
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_chimesetting_sd_recordsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimesettingSdRecordsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go layout_top_view, recyclerView, save; if the RecyclerView is missing, the save
    // lookup never runs.
    missingId: {
      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null; the cast requires a RelativeLayout
      // root.
      return new ActivityChimesettingSdRecordsettingBinding((RelativeLayout) rootView,
          layoutTopView, recyclerView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
