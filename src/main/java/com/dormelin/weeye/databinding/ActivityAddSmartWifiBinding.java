/*
 * Collects seven child views of the activity_add_smart_wifi layout into one object rooted at a
 * RelativeLayout, including a RoundProgressBar and three CheckBoxes. Control runs from either
 * inflate overload into bind. bind checks the views one at a time in the listed order, then either
 * returns a fully filled instance or throws naming the first absent id. The fields are final and
 * public, so callers read them directly and cannot replace them.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityAddSmartWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundProgressBar comes from com.fenrofen.base.view.widget, and bind needs the view under
   * rpb_search_bar to be that type.
   */
  @NonNull
  public final RoundProgressBar rpbSearchBar;

  @NonNull
  public final TextView textConnecting;

  /**
   * Kept as a bare View, so bind only requires that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View topTitleView;

  @NonNull
  public final TextView tvDeviceTips;

  /**
   * Declared as CheckBox even though the name starts with tv, as are tvInitDevice and
   * tvRegisterCloud. The layout must hold CheckBoxes at these ids.
   */
  @NonNull
  public final CheckBox tvFindDevice;

  @NonNull
  public final CheckBox tvInitDevice;

  @NonNull
  public final CheckBox tvRegisterCloud;

  private ActivityAddSmartWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundProgressBar rpbSearchBar, @NonNull TextView textConnecting,
      @NonNull View topTitleView, @NonNull TextView tvDeviceTips, @NonNull CheckBox tvFindDevice,
      @NonNull CheckBox tvInitDevice, @NonNull CheckBox tvRegisterCloud) {
    this.rootView = rootView;
    this.rpbSearchBar = rpbSearchBar;
    this.textConnecting = textConnecting;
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
  public static ActivityAddSmartWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSmartWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get LayoutParams from the parent
    // without being attached yet.
    View root = inflater.inflate(R.layout.activity_add_smart_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSmartWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rpb_search_bar;
      RoundProgressBar rpbSearchBar = rootView.findViewById(id);
      if (rpbSearchBar == null) {
        break missingId;
      }

      id = R.id.text_connecting;
      TextView textConnecting = rootView.findViewById(id);
      if (textConnecting == null) {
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

      // Reached only when all seven lookups returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ActivityAddSmartWifiBinding((RelativeLayout) rootView, rpbSearchBar,
          textConnecting, topTitleView, tvDeviceTips, tvFindDevice, tvInitDevice, tvRegisterCloud);
    }
    // For instance, a layout without tv_register_cloud passes six checks and breaks out with id
    // equal to R.id.tv_register_cloud. The exception then carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
