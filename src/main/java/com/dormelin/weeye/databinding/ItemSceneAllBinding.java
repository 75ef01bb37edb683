/*
 * Binds item_scene_all, whose root is a CardView from the customcardview library holding a
 * RelativeLayout and two TextViews. The root is also exposed as itemLayout, so itemLayout and
 * getRoot return the same object. bind takes the root directly as itemLayout, then looks up
 * layoutMain, sceneAmount and sceneName, and throws with the resource name on the first one
 * missing.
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

public final class ItemSceneAllBinding implements ViewBinding {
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

  private ItemSceneAllBinding(@NonNull CardView rootView, @NonNull CardView itemLayout,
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
  public static ItemSceneAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the card. Attach stays false so the card itself, not
    // the parent, reaches bind; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.item_scene_all, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // No lookup is done for itemLayout because the card root plays that role. This cast runs
      // before any id is assigned, so a root that is not a CardView fails with ClassCastException
      // instead of the missing-view message.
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

      // rootView is cast a second time here, so the rootView and itemLayout fields end up
      // referring to the one card.
      return new ItemSceneAllBinding((CardView) rootView, itemLayout, layoutMain, sceneAmount,
          sceneName);
    }
    // Only the three looked-up children can reach this line; id holds the first of them that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
