/*
 * Exposes the five required children of the activity_face_add_choose layout through final fields;
 * getRoot returns the ConstraintLayout root. inflate turns the resource into a view tree and calls
 * bind. bind finds each child by ID and throws NullPointerException naming the first one absent,
 * so no instance exists with a missing view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityFaceAddChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFaceAdd;

  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvGoFaceAlbum;

  @NonNull
  public final TextView tvGoFaceCamera;

  @NonNull
  public final TextView tvTip;

  private ActivityFaceAddChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFaceAdd, @NonNull View settingTitles, @NonNull TextView tvGoFaceAlbum,
      @NonNull TextView tvGoFaceCamera, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivFaceAdd = ivFaceAdd;
    this.settingTitles = settingTitles;
    this.tvGoFaceAlbum = tvGoFaceAlbum;
    this.tvGoFaceCamera = tvGoFaceCamera;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAddChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAddChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_add_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAddChooseBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      // This is the first lookup. If iv_face_add is missing, id already holds its ID when the
      // block is left.
      id = R.id.iv_face_add;
      ImageView ivFaceAdd = rootView.findViewById(id);
      if (ivFaceAdd == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.tv_go_face_album;
      TextView tvGoFaceAlbum = rootView.findViewById(id);
      if (tvGoFaceAlbum == null) {
        break missingId;
      }

      id = R.id.tv_go_face_camera;
      TextView tvGoFaceCamera = rootView.findViewById(id);
      if (tvGoFaceCamera == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all five views were found.
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityFaceAddChooseBinding((ConstraintLayout) rootView, ivFaceAdd, settingTitles,
          tvGoFaceAlbum, tvGoFaceCamera, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
