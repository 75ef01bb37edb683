/*
 * Binds the item_ai_video_info layout: one Fresco SimpleDraweeView and two TextViews under a
 * ConstraintLayout root. Each inflate overload ends in bind, which checks the three ids in a fixed
 * order and reports the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemAiVideoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTime;

  private ItemAiVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvFeedback, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvFeedback = tvFeedback;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ai_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_image;
      // The declared type drives the cast inside findViewById; a view that is not a
      // SimpleDraweeView under sdv_image throws ClassCastException rather than reaching the
      // missing-id exception.
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout from androidx; other
      // root classes throw ClassCastException.
      return new ItemAiVideoInfoBinding((ConstraintLayout) rootView, sdvImage, tvFeedback, tvTime);
    }
    // Runs only after a break, when id still holds the failed lookup's id, and converts it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
