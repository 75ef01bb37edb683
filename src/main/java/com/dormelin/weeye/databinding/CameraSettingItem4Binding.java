/*
 * Binds the camera_setting_item4 layout, whose root RelativeLayout holds an ImageView (ivArrow), a
 * SwitchButton and a title TextView. bind looks up those three children in turn, takes the root
 * itself as rlContainer, and constructs the binding only after every lookup succeeds. inflate
 * creates the view tree first and then hands it to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class CameraSettingItem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Alias of the root view rather than a child; bind assigns it by cast, so it needs no lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvTitle;

  private CameraSettingItem4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlContainer, @NonNull SwitchButton switchButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlContainer = rlContainer;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching is done by addView
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.camera_setting_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingItem4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Assigned between lookups but cannot fail by absence, only by ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root field and rlContainer receive the same object here.
      return new CameraSettingItem4Binding((RelativeLayout) rootView, ivArrow, rlContainer,
          switchButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
