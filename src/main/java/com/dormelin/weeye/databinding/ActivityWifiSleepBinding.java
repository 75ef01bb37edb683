/*
 * Inflates the activity_wifi_sleep layout and exposes three of its TextViews as final fields under
 * a LinearLayout root. inflate builds the tree and calls bind, which finds the three IDs in order
 * and passes them to the private constructor. If any is absent it throws with that ID's name, so a
 * returned object never holds a null view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityWifiSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView tvWifiBind;

  @NonNull
  public final TextView tvWifiDevice;

  private ActivityWifiSleepBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind,
      @NonNull TextView tvWifiBind, @NonNull TextView tvWifiDevice) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvWifiBind = tvWifiBind;
    this.tvWifiDevice = tvWifiDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned layout root is what bind gets. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_wifi_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSleepBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding that ID. btn_bind is checked first, then
    // tv_wifi_bind, then tv_wifi_device.
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tv_wifi_bind;
      TextView tvWifiBind = rootView.findViewById(id);
      if (tvWifiBind == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device;
      TextView tvWifiDevice = rootView.findViewById(id);
      if (tvWifiDevice == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ActivityWifiSleepBinding((LinearLayout) rootView, btnBind, tvWifiBind,
          tvWifiDevice);
    }
    // Converts the failing ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
