/*
 * Holds the four views of the lifetime-cloud home item, once the layout has been merged into a
 * parent: a delete image, a card and two text views. inflate adds the children to the given parent
 * and binds against it, so getRoot returns the parent. bind is the one place where views are
 * resolved. The fields are final and are set only through the private constructor, after every
 * lookup has succeeded.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutLifetimeCloudBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final CardView layoutLifetimeCloud;

  /**
   * Resolved by R.id.tvFreeFlowTitle, the same id name the free-flow binding looks up. Within this
   * root, bind takes the view that findChildViewById returns for that id.
   */
  @NonNull
  public final TextView tvFreeFlowTitle;

  @NonNull
  public final TextView tvLifetimeCloudBtn;

  private HomeItemLayoutLifetimeCloudBinding(@NonNull View rootView, @NonNull ImageView ivDeleteBtn,
      @NonNull CardView layoutLifetimeCloud, @NonNull TextView tvFreeFlowTitle,
      @NonNull TextView tvLifetimeCloudBtn) {
    this.rootView = rootView;
    this.ivDeleteBtn = ivDeleteBtn;
    this.layoutLifetimeCloud = layoutLifetimeCloud;
    this.tvFreeFlowTitle = tvFreeFlowTitle;
    this.tvLifetimeCloudBtn = tvLifetimeCloudBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutLifetimeCloudBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at run time; this check fails with a
    // message that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_lifetime_cloud, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutLifetimeCloudBinding bind(@NonNull View rootView) {
    int id;
    // ivDeleteBtn is checked first, so when several views are absent the message names the
    // earliest one in this order. For example, if both ivDeleteBtn and tvLifetimeCloudBtn are
    // missing, the message reports ivDeleteBtn.
    missingId: {
      id = R.id.ivDeleteBtn;
      ImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.layoutLifetimeCloud;
      CardView layoutLifetimeCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifetimeCloud == null) {
        break missingId;
      }

      id = R.id.tvFreeFlowTitle;
      TextView tvFreeFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFlowTitle == null) {
        break missingId;
      }

      id = R.id.tvLifetimeCloudBtn;
      TextView tvLifetimeCloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeCloudBtn == null) {
        break missingId;
      }

      return new HomeItemLayoutLifetimeCloudBinding(rootView, ivDeleteBtn, layoutLifetimeCloud,
          tvFreeFlowTitle, tvLifetimeCloudBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
