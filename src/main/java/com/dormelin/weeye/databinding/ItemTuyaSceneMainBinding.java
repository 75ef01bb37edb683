/*
 * Binds the item_tuya_scene_main layout: a LinearLayout root containing a SimpleDraweeView and a
 * text view. inflate creates the tree and hands the root to bind, which looks up the two children,
 * reuses the root as parentLayout and builds the holder. The two views are checked in order, so
 * bind either returns with every field set or throws naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemTuyaSceneMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgScene;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvScene;

  private ItemTuyaSceneMainBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgScene, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvScene) {
    this.rootView = rootView;
    this.imgScene = imgScene;
    this.parentLayout = parentLayout;
    this.tvScene = tvScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaSceneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaSceneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tuya_scene_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaSceneMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_scene;
      SimpleDraweeView imgScene = rootView.findViewById(id);
      if (imgScene == null) {
        break missingId;
      }

      // Taken from the root between the two lookups; if tv_scene turns out to be missing, id has
      // already moved on to tv_scene, so the message still names the right view.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tv_scene;
      TextView tvScene = rootView.findViewById(id);
      if (tvScene == null) {
        break missingId;
      }

      return new ItemTuyaSceneMainBinding((LinearLayout) rootView, imgScene, parentLayout, tvScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
