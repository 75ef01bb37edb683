/*
 * Binds the item_tuya_scene_color layout, a RelativeLayout root with a single image view that bind
 * finds by id. inflate creates the tree, optionally attaches it to a parent and then calls bind,
 * so both entry points share the same lookup and failure handling.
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

import com.dormelin.weeye.R;

public final class ItemTuyaSceneColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageColor;

  private ItemTuyaSceneColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageColor) {
    this.rootView = rootView;
    this.imageColor = imageColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaSceneColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaSceneColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root, which bind casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.item_tuya_scene_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaSceneColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_color;
      // findViewById searches the root and its descendants; a null result means the layout has no
      // image_color view and leads to the exception below.
      ImageView imageColor = rootView.findViewById(id);
      if (imageColor == null) {
        break missingId;
      }

      return new ItemTuyaSceneColorBinding((RelativeLayout) rootView, imageColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
