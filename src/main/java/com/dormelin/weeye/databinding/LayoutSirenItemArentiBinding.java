/*
 * Binds the layout_siren_item_arenti layout: a RelativeLayout root holding the rl_siren_time
 * RelativeLayout and two TextViews. inflate builds the tree and delegates to bind, which resolves
 * the three children in order. If one is absent, bind throws and names the first missing one.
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
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Each instance wraps one inflated tree; its final fields refer to views inside the RelativeLayout
 * that getRoot returns.
 */
public final class LayoutSirenItemArentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSirenTime;

  @NonNull
  public final TextView tvPlayControl;

  @NonNull
  public final TextView tvSirenTime;

  private LayoutSirenItemArentiBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSirenItemArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSirenItemArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root, which bind expects;
    // parent may be null unless attachToParent is true, when addView is called on it.
    View root = inflater.inflate(R.layout.layout_siren_item_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSirenItemArentiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_siren_time;
      RelativeLayout rlSirenTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSirenTime == null) {
        break missingId;
      }

      id = R.id.tv_play_control;
      TextView tvPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayControl == null) {
        break missingId;
      }

      id = R.id.tv_siren_time;
      TextView tvSirenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSirenTime == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to RelativeLayout, so any other root type
      // throws ClassCastException here.
      return new LayoutSirenItemArentiBinding((RelativeLayout) rootView, rlSirenTime, tvPlayControl,
          tvSirenTime);
    }
    // Resolves the integer id held at the failing lookup to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
