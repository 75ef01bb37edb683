/*
 * Holds typed references to the three views of an alarm list item: a TextView, a play image and an
 * event RelativeLayout, under a RelativeLayout top view. Both inflate overloads create the layout,
 * optionally attach it, and pass it to bind. bind resolves each id in order and throws, naming the
 * first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemAlarmHuntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so it supports text calls only, not image calls.
   */
  @NonNull
  public final TextView idIndexGalleryItemImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlEvent;

  private ItemAlarmHuntBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIndexGalleryItemImage, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlEvent) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.ivPlay = ivPlay;
    this.rlEvent = rlEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmHuntBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, so bind receives the item's own top view. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_alarm_hunt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmHuntBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If iv_play is missing, the first lookup succeeds, id holds R.id.iv_play, and the exception
    // names it. rl_event is then never checked.
    missingId: {
      id = R.id.id_index_gallery_item_image;
      TextView idIndexGalleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_event;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAlarmHuntBinding((RelativeLayout) rootView, idIndexGalleryItemImage, ivPlay,
          rlEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
