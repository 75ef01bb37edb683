/*
 * Binds item_scene_half, a layout whose CardView root, from the customcardview library, contains a
 * RelativeLayout layoutMain and the sceneAmount and sceneName TextViews. The root doubles as
 * itemLayout, so that field and getRoot point at one object. Callers inflate through either
 * overload or call bind on an existing card; bind resolves the three children in order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

public final class ItemSceneHalfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView sceneAmount;

  @NonNull
  public final TextView sceneName;

  private ItemSceneHalfBinding(@NonNull CardView rootView, @NonNull CardView itemLayout,
      @NonNull RelativeLayout layoutMain, @NonNull TextView sceneAmount,
      @NonNull TextView sceneName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.layoutMain = layoutMain;
    this.sceneAmount = sceneAmount;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the card gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the card receives matching layout params. Attach is false so
    // inflate returns the card rather than the parent, which is the view bind must get.
    View root = inflater.inflate(R.layout.item_scene_half, parent, false);
    // If attachToParent is true, parent has to be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneHalfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // itemLayout is the root itself, not a child found by ID. The cast happens before id is set,
      // so a root that is not a CardView throws ClassCastException rather than reaching the
      // missing-view report.
      CardView itemLayout = (CardView) rootView;

      id = R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.scene_amount;
      TextView sceneAmount = rootView.findViewById(id);
      if (sceneAmount == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = rootView.findViewById(id);
      if (sceneName == null) {
        break missingId;
      }

      // The same card object is passed twice, once as the root and once as itemLayout.
      return new ItemSceneHalfBinding((CardView) rootView, itemLayout, layoutMain, sceneAmount,
          sceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
