/*
 * Binds the item_fenrofen_camera_rd card layout to typed fields. inflate builds the tree and hands
 * the root to bind, which resolves each id in a fixed order and either returns a binding or
 * throws, naming the first id it could not find. The root card is taken by cast, not by lookup.
 * Each looked-up view must also have the declared class or a subclass, or the assignment from
 * findViewById throws ClassCastException before the null check runs.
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;
import com.dormelin.weeye.R;

/**
 * Typed references to the views of item_fenrofen_camera_rd. All fields are non-null once bind
 * returns, and rootView and itemLayout are the same card.
 */
public final class ItemFenrofenCameraRdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView ivCameraPlay;

  @NonNull
  public final ImageView ivCameraPlayback;

  @NonNull
  public final ImageView ivCameraPrivacy;

  @NonNull
  public final ImageView ivPrivacyPlayback;

  @NonNull
  public final RelativeLayout layoutCameraPreview;

  @NonNull
  public final RelativeLayout layoutCameraPrivacy;

  @NonNull
  public final RelativeLayout llCameraNormal;

  @NonNull
  public final LinearLayout llCameraPrivacy;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final SlideToActView sliderPrivacy;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, once all lookups have succeeded; fields are assigned as given, with no
   * further checks.
   */
  private ItemFenrofenCameraRdBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull View divider, @NonNull CardView itemLayout, @NonNull ImageView ivCameraPlay,
      @NonNull ImageView ivCameraPlayback, @NonNull ImageView ivCameraPrivacy,
      @NonNull ImageView ivPrivacyPlayback, @NonNull RelativeLayout layoutCameraPreview,
      @NonNull RelativeLayout layoutCameraPrivacy, @NonNull RelativeLayout llCameraNormal,
      @NonNull LinearLayout llCameraPrivacy, @NonNull SimpleDraweeView preview,
      @NonNull SlideToActView sliderPrivacy, @NonNull TextView tvShared,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayback = ivCameraPlayback;
    this.ivCameraPrivacy = ivCameraPrivacy;
    this.ivPrivacyPlayback = ivPrivacyPlayback;
    this.layoutCameraPreview = layoutCameraPreview;
    this.layoutCameraPrivacy = layoutCameraPrivacy;
    this.llCameraNormal = llCameraNormal;
    this.llCameraPrivacy = llCameraPrivacy;
    this.preview = preview;
    this.sliderPrivacy = sliderPrivacy;
    this.tvShared = tvShared;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrowed from the View type that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenrofenCameraRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ItemFenrofenCameraRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the layout root rather than parent; a non-null
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.item_fenrofen_camera_rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id throws from here, after the view may already have been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFenrofenCameraRdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A break leaves this block with id set to the lookup that failed; success returns from inside
    // it.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so only its presence is checked, not its class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, only after device_name and
      // divider were found, so those two are reported missing first.
      CardView itemLayout = (CardView) rootView;

      id = R.id.iv_camera_play;
      ImageView ivCameraPlay = rootView.findViewById(id);
      if (ivCameraPlay == null) {
        break missingId;
      }

      id = R.id.iv_camera_playback;
      ImageView ivCameraPlayback = rootView.findViewById(id);
      if (ivCameraPlayback == null) {
        break missingId;
      }

      id = R.id.iv_camera_privacy;
      ImageView ivCameraPrivacy = rootView.findViewById(id);
      if (ivCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_playback;
      ImageView ivPrivacyPlayback = rootView.findViewById(id);
      if (ivPrivacyPlayback == null) {
        break missingId;
      }

      id = R.id.layout_camera_preview;
      RelativeLayout layoutCameraPreview = rootView.findViewById(id);
      if (layoutCameraPreview == null) {
        break missingId;
      }

      id = R.id.layout_camera_privacy;
      RelativeLayout layoutCameraPrivacy = rootView.findViewById(id);
      if (layoutCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_camera_normal;
      // Requires a RelativeLayout, while ll_camera_privacy below requires a LinearLayout; a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout llCameraNormal = rootView.findViewById(id);
      if (llCameraNormal == null) {
        break missingId;
      }

      id = R.id.ll_camera_privacy;
      LinearLayout llCameraPrivacy = rootView.findViewById(id);
      if (llCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.preview;
      // Must be a Fresco SimpleDraweeView or a subclass of it.
      SimpleDraweeView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.slider_privacy;
      SlideToActView sliderPrivacy = rootView.findViewById(id);
      if (sliderPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and itemLayout are the same object.
      return new ItemFenrofenCameraRdBinding((CardView) rootView, deviceName, divider, itemLayout,
          ivCameraPlay, ivCameraPlayback, ivCameraPrivacy, ivPrivacyPlayback, layoutCameraPreview,
          layoutCameraPrivacy, llCameraNormal, llCameraPrivacy, preview, sliderPrivacy, tvShared,
          tvStatus);
    }
    // Resolves the numeric id of the first missing view to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
