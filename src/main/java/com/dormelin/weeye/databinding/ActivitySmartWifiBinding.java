/*
 * Exposes the eight child views of the activity_smart_wifi layout as final typed fields on a
 * RelativeLayout root; these include a RoundProgressBar and three CheckBox views. inflate always
 * inflates without attaching, adds the root to a parent only on request, and then hands the root
 * to bind. bind checks the IDs in the same order as the constructor's parameters and stops at the
 * first absent one. A layout missing several views therefore reports only the earliest of them in
 * that order.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivitySmartWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connecting;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final RoundProgressBar rpbSearchBar;

  @NonNull
  public final View topTitleView;

  @NonNull
  public final TextView tvDeviceTips;

  /**
   * Declared as CheckBox despite the tv prefix. The view with this ID must therefore be a CheckBox
   * or a subclass, or bind fails with ClassCastException; the same holds for the two fields below.
   */
  @NonNull
  public final CheckBox tvFindDevice;

  @NonNull
  public final CheckBox tvInitDevice;

  @NonNull
  public final CheckBox tvRegisterCloud;

  private ActivitySmartWifiBinding(@NonNull RelativeLayout rootView, @NonNull TextView connecting,
      @NonNull ImageView ivPlaySound, @NonNull RoundProgressBar rpbSearchBar,
      @NonNull View topTitleView, @NonNull TextView tvDeviceTips, @NonNull CheckBox tvFindDevice,
      @NonNull CheckBox tvInitDevice, @NonNull CheckBox tvRegisterCloud) {
    this.rootView = rootView;
    this.connecting = connecting;
    this.ivPlaySound = ivPlaySound;
    this.rpbSearchBar = rpbSearchBar;
    this.topTitleView = topTitleView;
    this.tvDeviceTips = tvDeviceTips;
    this.tvFindDevice = tvFindDevice;
    this.tvInitDevice = tvInitDevice;
    this.tvRegisterCloud = tvRegisterCloud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params; the caller must add it to a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so that the value returned is this layout's root
    // and can be bound.
    View root = inflater.inflate(R.layout.activity_smart_wifi, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connecting;
      TextView connecting = rootView.findViewById(id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.iv_play_sound;
      ImageView ivPlaySound = rootView.findViewById(id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.rpb_search_bar;
      // RoundProgressBar comes from the shared base widget package. The layout must declare
      // exactly this class or a subclass for the assignment to succeed.
      RoundProgressBar rpbSearchBar = rootView.findViewById(id);
      if (rpbSearchBar == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      View topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_device_tips;
      TextView tvDeviceTips = rootView.findViewById(id);
      if (tvDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_find_device;
      // The generic findViewById result is cast to CheckBox at this assignment, before the null
      // check runs.
      CheckBox tvFindDevice = rootView.findViewById(id);
      if (tvFindDevice == null) {
        break missingId;
      }

      id = R.id.tv_init_device;
      CheckBox tvInitDevice = rootView.findViewById(id);
      if (tvInitDevice == null) {
        break missingId;
      }

      id = R.id.tv_register_cloud;
      CheckBox tvRegisterCloud = rootView.findViewById(id);
      if (tvRegisterCloud == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field is non-null. The root is cast to
      // RelativeLayout, which throws if the layout uses a different root.
      return new ActivitySmartWifiBinding((RelativeLayout) rootView, connecting, ivPlaySound,
          rpbSearchBar, topTitleView, tvDeviceTips, tvFindDevice, tvInitDevice, tvRegisterCloud);
    }
    // For example, if tv_init_device is absent, the message names tv_init_device and
    // tv_register_cloud is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
