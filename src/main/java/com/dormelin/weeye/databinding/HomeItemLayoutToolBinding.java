/*
 * Binds the tool row of the home item, after its layout is merged into a parent: four images, two
 * linear layouts and the device-name text. inflate places the children inside the given parent and
 * binds against it, so getRoot is that parent. bind performs seven lookups in a fixed order and
 * builds the binding only when all of them succeed. A missing view aborts with a
 * NullPointerException that names its resource.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutToolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Backed by the resource id iv_4g_traffic_manager. The field uses the camel-cased form, so a
   * search of layouts or R needs the underscore spelling.
   */
  @NonNull
  public final ImageView iv4gTrafficManager;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivHomeSetAll;

  @NonNull
  public final ImageView ivPlayCloud;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final TextView tvDeviceName;

  private HomeItemLayoutToolBinding(@NonNull View rootView,
      @NonNull ImageView iv4gTrafficManager, @NonNull ImageView ivCameraIcon,
      @NonNull ImageView ivHomeSetAll, @NonNull ImageView ivPlayCloud,
      @NonNull LinearLayout layoutSet, @NonNull LinearLayout layoutTools,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.iv4gTrafficManager = iv4gTrafficManager;
    this.ivCameraIcon = ivCameraIcon;
    this.ivHomeSetAll = ivHomeSetAll;
    this.ivPlayCloud = ivPlayCloud;
    this.layoutSet = layoutSet;
    this.layoutTools = layoutTools;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutToolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here because it has no children to bind and no root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_tool, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutToolBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the first four images are found but layoutSet is not, control breaks out
    // with id equal to R.id.layoutSet. layoutTools and tvDeviceName are then never searched.
    missingId: {
      id = R.id.iv_4g_traffic_manager;
      ImageView iv4gTrafficManager = ViewBindings.findChildViewById(rootView, id);
      if (iv4gTrafficManager == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeSetAll;
      ImageView ivHomeSetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetAll == null) {
        break missingId;
      }

      id = R.id.ivPlayCloud;
      ImageView ivPlayCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloud == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      LinearLayout layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      LinearLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four of them are ImageViews and
      // two are LinearLayouts, so swapping two of the same type would still compile but would bind
      // the wrong views.
      return new HomeItemLayoutToolBinding(rootView, iv4gTrafficManager, ivCameraIcon, ivHomeSetAll,
          ivPlayCloud, layoutSet, layoutTools, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
