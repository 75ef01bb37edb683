/*
 * Binds the item_fenrofen_whole card layout to typed fields. inflate builds the tree and hands the
 * root to bind. bind resolves six ids in order and casts the root for itemLayout, then either
 * returns the binding or throws, naming the first id it could not find. The binding holds only
 * final references, and nothing changes after construction.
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

/**
 * Typed references to the views of item_fenrofen_whole. itemLayout is the root card itself, and every
 * field is non-null once bind returns.
 */
public final class ItemFenrofenWholeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconFenrofen;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and called only from bind once every lookup has passed, so each argument is non-null.
   */
  private ItemFenrofenWholeBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull View divider, @NonNull ImageView iconFenrofen, @NonNull ImageView imgPlayback,
      @NonNull CardView itemLayout, @NonNull TextView tvShared, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.divider = divider;
    this.iconFenrofen = iconFenrofen;
    this.imgPlayback = imgPlayback;
    this.itemLayout = itemLayout;
    this.tvShared = tvShared;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenrofenWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemFenrofenWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the card itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_fenrofen_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view added to parent just above stays attached.
    return bind(root);
  }

  @NonNull
  public static ItemFenrofenWholeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the failing resource, which the code
    // after the block reports.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_fenrofen;
      ImageView iconFenrofen = rootView.findViewById(id);
      if (iconFenrofen == null) {
        break missingId;
      }

      id = R.id.img_playback;
      ImageView imgPlayback = rootView.findViewById(id);
      if (imgPlayback == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a missing device_name, divider, icon_fenrofen
      // or img_playback is reported before a root that is not a CardView.
      CardView itemLayout = (CardView) rootView;

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast from the same root as itemLayout, so both fields refer to one card.
      return new ItemFenrofenWholeBinding((CardView) rootView, deviceName, divider, iconFenrofen,
          imgPlayback, itemLayout, tvShared, tvStatus);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
