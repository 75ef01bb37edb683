/*
 * Binds the pop_select_photo layout: a RelativeLayout root, four TextViews whose IDs start with
 * btn_, and a LinearLayout pop_layout. bind finds the five IDs in order and returns the binding
 * only when all are present. The first one missing ends the search and is named in the thrown
 * NullPointerException. inflate goes through bind, so a freshly inflated tree gets the same check
 * as one passed in.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class PopSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, not Button; a Button under btn_cancel would still assign, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final TextView btnPickVideo;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final LinearLayout popLayout;

  private PopSelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnPickPhoto, @NonNull TextView btnPickVideo, @NonNull TextView btnTakePhoto,
      @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPickPhoto = btnPickPhoto;
    this.btnPickVideo = btnPickVideo;
    this.btnTakePhoto = btnTakePhoto;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the attach below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick_photo;
      TextView btnPickPhoto = rootView.findViewById(id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_pick_video;
      TextView btnPickVideo = rootView.findViewById(id);
      if (btnPickVideo == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      // On success this is a different view from the root, since the root is a RelativeLayout and
      // this one is typed LinearLayout.
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopSelectPhotoBinding((RelativeLayout) rootView, btnCancel, btnPickPhoto,
          btnPickVideo, btnTakePhoto, popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
