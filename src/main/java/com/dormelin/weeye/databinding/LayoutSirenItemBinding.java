/*
 * Binds the layout_siren_item layout, a RelativeLayout root with a RelativeLayout rl_siren_time
 * and two TextViews, tv_play_control and tv_siren_time. Either inflate overload builds the tree
 * and delegates to bind. bind checks the three IDs in that order and constructs the binding only
 * when all are present, keeping the root and children in final fields.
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

public final class LayoutSirenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSirenTime;

  @NonNull
  public final TextView tvPlayControl;

  @NonNull
  public final TextView tvSirenTime;

  private LayoutSirenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSirenTime, @NonNull TextView tvPlayControl,
      @NonNull TextView tvSirenTime) {
    this.rootView = rootView;
    this.rlSirenTime = rlSirenTime;
    this.tvPlayControl = tvPlayControl;
    this.tvSirenTime = tvSirenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSirenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSirenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation uses attachToParent false and then calls addView, a true attachToParent
    // with a null parent throws a NullPointerException after inflation.
    View root = inflater.inflate(R.layout.layout_siren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSirenItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_siren_time;
      RelativeLayout rlSirenTime = rootView.findViewById(id);
      if (rlSirenTime == null) {
        break missingId;
      }

      id = R.id.tv_play_control;
      TextView tvPlayControl = rootView.findViewById(id);
      if (tvPlayControl == null) {
        break missingId;
      }

      // Example: a tree with rl_siren_time and tv_play_control but no tv_siren_time passes two
      // checks and then reports tv_siren_time.
      id = R.id.tv_siren_time;
      TextView tvSirenTime = rootView.findViewById(id);
      if (tvSirenTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutSirenItemBinding((RelativeLayout) rootView, rlSirenTime, tvPlayControl,
          tvSirenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
