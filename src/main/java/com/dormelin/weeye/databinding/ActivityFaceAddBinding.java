/*
 * Holds typed references to the views of the activity_face_add layout, whose root is a
 * ConstraintLayout. inflate creates the tree from that resource and passes the root to bind. bind
 * resolves eight children by ID and stops at the first missing one with a NullPointerException
 * naming it; otherwise it builds an instance with final fields. clRoot is not a separate child but
 * the root itself, so it and getRoot refer to the same object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.CircleCameraPreview;
import com.dormelin.weeye.R;

public final class ActivityFaceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCameraPreview circleCameraPreview;

  /**
   * Same object as rootView. bind takes it from the root rather than by a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flFaceView;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFaceAddHint;

  private ActivityFaceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCameraPreview circleCameraPreview, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flFaceView, @NonNull ImageView ivCapture,
      @NonNull LinearLayout llCapture, @NonNull View settingTitles, @NonNull TextView tvCapture,
      @NonNull TextView tvConfirm, @NonNull TextView tvFaceAddHint) {
    this.rootView = rootView;
    this.circleCameraPreview = circleCameraPreview;
    this.clRoot = clRoot;
    this.flFaceView = flFaceView;
    this.ivCapture = ivCapture;
    this.llCapture = llCapture;
    this.settingTitles = settingTitles;
    this.tvCapture = tvCapture;
    this.tvConfirm = tvConfirm;
    this.tvFaceAddHint = tvFaceAddHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. When it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_face_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAddBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run in field order, starting with circle_camera_preview. The first null ends the
      // block with id still naming that view.
      id = R.id.circle_camera_preview;
      CircleCameraPreview circleCameraPreview = rootView.findViewById(id);
      if (circleCameraPreview == null) {
        break missingId;
      }

      // The root's own ID is not searched for. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, before any further lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_face_view;
      FrameLayout flFaceView = rootView.findViewById(id);
      if (flFaceView == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ll_capture;
      LinearLayout llCapture = rootView.findViewById(id);
      if (llCapture == null) {
        break missingId;
      }

      // settingTitles is stored as a plain View, so only View methods are reachable through it.
      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.tv_capture;
      TextView tvCapture = rootView.findViewById(id);
      if (tvCapture == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_face_add_hint;
      TextView tvFaceAddHint = rootView.findViewById(id);
      if (tvFaceAddHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. clRoot and the cast root are the same object,
      // passed twice.
      return new ActivityFaceAddBinding((ConstraintLayout) rootView, circleCameraPreview, clRoot,
          flFaceView, ivCapture, llCapture, settingTitles, tvCapture, tvConfirm, tvFaceAddHint);
    }
    // Example: if fl_face_view is found but iv_capture is not, id holds R.id.iv_capture.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
