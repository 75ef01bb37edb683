/*
 * Binds one layout with a RelativeLayout root to four typed child references: two image views, a
 * ConstraintLayout and a text view. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up the four ids in order and either builds the object or throws, naming the first id
 * it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemJingleChildUnbindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final TextView tvCameraName;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ItemJingleChildUnbindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCameraIcon, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layoutCamera, @NonNull TextView tvCameraName) {
    this.rootView = rootView;
    this.ivCameraIcon = ivCameraIcon;
    this.ivCheck = ivCheck;
    this.layoutCamera = layoutCamera;
    this.tvCameraName = tvCameraName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingleChildUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent only supplies LayoutParams. Attaching happens
   * through parent.addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemJingleChildUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jingle_child_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast needs the given view to be a RelativeLayout; any other root type throws
   * ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static ItemJingleChildUnbindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      // The field ivCheck is resolved from R.id.iv_check; the id keeps its underscore while the
      // field is camel-cased.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view, so none of the references stored is
      // null.
      return new ItemJingleChildUnbindBinding((RelativeLayout) rootView, ivCameraIcon, ivCheck,
          layoutCamera, tvCameraName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
