/*
 * Collects the manual lighting time screen's root LinearLayout and five child views into one
 * object whose fields callers use directly. The inflate overloads build the view tree from
 * R.layout.activity_light_manual_lighting_time and pass it to bind. bind looks up each required
 * child by ID, then either returns a filled instance or throws naming the first ID it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Instances come only from bind, which rejects any null lookup, so each field is non-null.
 */
public final class ActivityLightManualLightingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckAuto;

  @NonNull
  public final ImageView ivCheckCustom;

  @NonNull
  public final RelativeLayout layoutAuto;

  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final TextView tvTime;

  private ActivityLightManualLightingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckAuto, @NonNull ImageView ivCheckCustom,
      @NonNull RelativeLayout layoutAuto, @NonNull RelativeLayout layoutCustom,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheckAuto = ivCheckAuto;
    this.ivCheckCustom = ivCheckCustom;
    this.layoutAuto = layoutAuto;
    this.layoutCustom = layoutCustom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightManualLightingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightManualLightingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step, so
    // attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_light_manual_lighting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightManualLightingTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run in field order and id always holds the ID last tried, so on a break it names the
    // first missing view and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_check_auto;
      ImageView ivCheckAuto = rootView.findViewById(id);
      if (ivCheckAuto == null) {
        break missingId;
      }

      id = R.id.iv_check_custom;
      ImageView ivCheckCustom = rootView.findViewById(id);
      if (ivCheckCustom == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      RelativeLayout layoutAuto = rootView.findViewById(id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      RelativeLayout layoutCustom = rootView.findViewById(id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new ActivityLightManualLightingTimeBinding((LinearLayout) rootView, ivCheckAuto,
          ivCheckCustom, layoutAuto, layoutCustom, tvTime);
    }
    // getResourceName turns the numeric ID into a readable name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
