/*
 * Binds the camera_setting_item3 layout: a root RelativeLayout, which also serves as rlContainer,
 * and one RecyclerView found by ID. inflate creates the tree and passes it to bind, which throws
 * before construction if the RecyclerView is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class CameraSettingItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvItem;

  private CameraSettingItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_setting_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingItem3Binding bind(@NonNull View rootView) {
    // The root view doubles as the container; the missing child's ID is reported.
    RelativeLayout rlContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new CameraSettingItem3Binding((RelativeLayout) rootView, rlContainer, rvItem);
    }
    // Reached only when rv_item is not found below the root; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
