/*
 * Binds the activity_change_icon layout: two Buttons, a RelativeLayout and a Fresco
 * SimpleDraweeView under a LinearLayout root. inflate builds the tree and calls bind, which checks
 * each id in declaration order and constructs the binding only when all are present; otherwise it
 * throws naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityChangeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final Button gallery;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final SimpleDraweeView toolbarHeadPortrait;

  private ActivityChangeIconBinding(@NonNull LinearLayout rootView, @NonNull Button camera,
      @NonNull Button gallery, @NonNull RelativeLayout layoutHead,
      @NonNull SimpleDraweeView toolbarHeadPortrait) {
    this.rootView = rootView;
    this.camera = camera;
    this.gallery = gallery;
    this.layoutHead = layoutHead;
    this.toolbarHeadPortrait = toolbarHeadPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs. parent is
    // still used for LayoutParams and for the optional addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.camera;
      // If camera is missing, id stays R.id.camera, the lookups for gallery and the rest are
      // skipped, and the error message names camera.
      Button camera = (Button) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = (Button) rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.toolbar_head_portrait;
      SimpleDraweeView toolbarHeadPortrait = (SimpleDraweeView) rootView.findViewById(id);
      if (toolbarHeadPortrait == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type. Any other
      // root type throws ClassCastException after all four lookups pass.
      return new ActivityChangeIconBinding((LinearLayout) rootView, camera, gallery, layoutHead,
          toolbarHeadPortrait);
    }
    // Reached only through a break. The resource name of the failing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
