/*
 * Binds the item_menu layout, whose root is a RelativeLayout, to an image, a text, a nested
 * RelativeLayout and a second image. inflate creates the tree, and bind resolves the four ids in
 * order, throwing with the name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Unlike the card bindings, no field here is taken by cast: every public field comes from an id
 * lookup, and the root is reachable only through getRoot.
 */
public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuImage;

  /**
   * If the root itself carries menu_layout, findViewById returns the root, and this field and
   * getRoot are the same object; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final ImageView msgIsReadFlag;

  private ItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuImage,
      @NonNull RelativeLayout menuLayout, @NonNull TextView menuText,
      @NonNull ImageView msgIsReadFlag) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuLayout = menuLayout;
    this.menuText = menuText;
    this.msgIsReadFlag = msgIsReadFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the RelativeLayout root, which bind casts.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A failed lookup breaks out with id holding that resource, and the code after the block turns
    // it into the exception.
    missingId: {
      id = R.id.menu_image;
      ImageView menuImage = rootView.findViewById(id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.msgIsReadFlag;
      ImageView msgIsReadFlag = rootView.findViewById(id);
      if (msgIsReadFlag == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all four
      // lookups have passed.
      return new ItemMenuBinding((RelativeLayout) rootView, menuImage, menuLayout, menuText,
          msgIsReadFlag);
    }
    // getResourceName yields the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
