/*
 * Holds typed references to the views of the item_brower layout: a SimpleDraweeView and two
 * ImageViews under a RelativeLayout root. Callers get an instance from either inflate overload,
 * which builds the view tree and passes its root to bind, or by calling bind on a tree they
 * already have. bind finds every child by id before the constructor runs, so no field of a
 * returned binding is null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemBrowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageBrower;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView selectAllImgId;

  private ItemBrowerBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageBrower, @NonNull ImageView imagePlay,
      @NonNull ImageView selectAllImgId) {
    this.rootView = rootView;
    this.imageBrower = imageBrower;
    this.imagePlay = imagePlay;
    this.selectAllImgId = selectAllImgId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root and not parent,
    // and bind needs that root. parent is still passed so the root's layout params match that
    // parent type.
    View root = inflater.inflate(R.layout.item_brower, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_brower;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the id belongs to a view of another class.
      SimpleDraweeView imageBrower = (SimpleDraweeView) rootView.findViewById(id);
      if (imageBrower == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = (ImageView) rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.selectAllImgId;
      ImageView selectAllImgId = (ImageView) rootView.findViewById(id);
      if (selectAllImgId == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemBrowerBinding((RelativeLayout) rootView, imageBrower, imagePlay,
          selectAllImgId);
    }
    // Reached only through a break, with id set to the first view not found. For example, a
    // missing image_play gives a message ending in that resource's full name, in
    // package:id/image_play form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
