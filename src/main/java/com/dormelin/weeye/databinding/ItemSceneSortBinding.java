/*
 * Binds item_scene_sort, a CardView row from the customcardview library with delete and message
 * ImageViews and a sceneName TextView. The card root is exposed both through getRoot and as
 * itemLayout. bind looks up iconDelete and imgMessage, casts the root to itemLayout, then looks up
 * sceneName, and throws with the resource name of the first child it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

public final class ItemSceneSortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView sceneName;

  private ItemSceneSortBinding(@NonNull CardView rootView, @NonNull ImageView iconDelete,
      @NonNull ImageView imgMessage, @NonNull CardView itemLayout, @NonNull TextView sceneName) {
    this.rootView = rootView;
    this.iconDelete = iconDelete;
    this.imgMessage = imgMessage;
    this.itemLayout = itemLayout;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the card and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the card layout params for that container. Attach stays false so the card, not
    // the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_scene_sort, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneSortBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.icon_delete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      // Unlike the children, itemLayout is the root itself. This cast comes after the first two
      // lookups, so a missing icon_delete or img_message is reported before a wrong root type is,
      // and a non-CardView root throws ClassCastException here.
      CardView itemLayout = (CardView) rootView;

      id = R.id.scene_name;
      TextView sceneName = rootView.findViewById(id);
      if (sceneName == null) {
        break missingId;
      }

      // rootView and itemLayout are the same card, passed twice.
      return new ItemSceneSortBinding((CardView) rootView, iconDelete, imgMessage, itemLayout,
          sceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
