/*
 * Connects the layout_pair_preview_info layout to typed fields. The inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind looks up four required children by
 * id and stores them, with the ConstraintLayout root, in final fields. Lookups run in field order,
 * and the first absent view ends binding with an exception.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Instances come only through inflate or bind, because the constructor is private; every field is
 * final and set once.
 */
public final class LayoutPairPreviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivElectricity;

  @NonNull
  public final AppCompatImageView ivWifiSmall;

  @NonNull
  public final AppCompatTextView tvNetSpeed;

  @NonNull
  public final AppCompatTextView tvRealTime;

  private LayoutPairPreviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivElectricity, @NonNull AppCompatImageView ivWifiSmall,
      @NonNull AppCompatTextView tvNetSpeed, @NonNull AppCompatTextView tvRealTime) {
    this.rootView = rootView;
    this.ivElectricity = ivElectricity;
    this.ivWifiSmall = ivWifiSmall;
    this.tvNetSpeed = tvNetSpeed;
    this.tvRealTime = tvRealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPairPreviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPairPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params, and attaching is done
    // separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pair_preview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPairPreviewInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_electricity;
      ImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricity == null) {
        break missingId;
      }

      id = R.id.iv_wifi_small;
      AppCompatImageView ivWifiSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSmall == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      AppCompatTextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      AppCompatTextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutPairPreviewInfoBinding((ConstraintLayout) rootView, ivElectricity,
          ivWifiSmall, tvNetSpeed, tvRealTime);
    }
    // id still holds the last id tried: if tv_net_speed is absent, both image views were already
    // found and the message names tv_net_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
