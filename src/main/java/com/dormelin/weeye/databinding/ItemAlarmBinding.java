/*
 * Binds the item_alarm layout: a RelativeLayout root holding a TextView, two ImageViews, a nested
 * RelativeLayout and a Fresco SimpleDraweeView. Both inflate overloads pass the inflated root to
 * bind. Bind checks the five ids in declaration order and stops at the first one not found. A
 * binding is built only when all five exist, so its fields are never null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView regardless of its name, so the layout must declare a TextView or a
   * subclass under this id.
   */
  @NonNull
  public final TextView idIndexGalleryItemImage;

  @NonNull
  public final ImageView ivLineEvent;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A RelativeLayout nested inside the root and found by id, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlAlarmImg;

  @NonNull
  public final SimpleDraweeView sdvAlarm;

  private ItemAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIndexGalleryItemImage, @NonNull ImageView ivLineEvent,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlAlarmImg,
      @NonNull SimpleDraweeView sdvAlarm) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.ivLineEvent = ivLineEvent;
    this.ivPlay = ivPlay;
    this.rlAlarmImg = rlAlarmImg;
    this.sdvAlarm = sdvAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so bind receives the item root; adding to parent happens
    // only after inflation succeeds.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: when several ids are absent, the exception names
    // the earliest in this sequence, e.g. missing iv_play and sdv_alarm reports iv_play.
    missingId: {
      id = R.id.id_index_gallery_item_image;
      TextView idIndexGalleryItemImage = rootView.findViewById(id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      id = R.id.iv_line_event;
      ImageView ivLineEvent = rootView.findViewById(id);
      if (ivLineEvent == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_alarmImg;
      // Assigning to a RelativeLayout local casts the result, so another view class under
      // rl_alarmImg throws ClassCastException.
      RelativeLayout rlAlarmImg = rootView.findViewById(id);
      if (rlAlarmImg == null) {
        break missingId;
      }

      id = R.id.sdv_alarm;
      SimpleDraweeView sdvAlarm = rootView.findViewById(id);
      if (sdvAlarm == null) {
        break missingId;
      }

      // The root cast requires item_alarm's top element to be a RelativeLayout.
      return new ItemAlarmBinding((RelativeLayout) rootView, idIndexGalleryItemImage, ivLineEvent,
          ivPlay, rlAlarmImg, sdvAlarm);
    }
    // id holds the lookup that failed; getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
