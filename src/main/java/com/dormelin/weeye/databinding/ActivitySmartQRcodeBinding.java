/*
 * Gives typed access to the image, the title view and three text views of the
 * activity_smart_q_rcode layout, rooted at a RelativeLayout. Both inflate overloads funnel into
 * bind, which resolves each child by ID in a fixed order. It either returns a filled holder or
 * throws, naming the first ID it could not find.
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

public final class ActivitySmartQRcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View topTitleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnContent;

  @NonNull
  public final TextView tvPowerOnTitle;

  private ActivitySmartQRcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull View topTitleView, @NonNull TextView tvNext, @NonNull TextView tvPowerOnContent,
      @NonNull TextView tvPowerOnTitle) {
    this.rootView = rootView;
    this.image = image;
    this.topTitleView = topTitleView;
    this.tvNext = tvNext;
    this.tvPowerOnContent = tvPowerOnContent;
    this.tvPowerOnTitle = tvPowerOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartQRcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is detached and its root carries no
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartQRcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is never left to the inflater,
    // because it would then return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_smart_q_rcode, parent, false);
    // An attachToParent of true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartQRcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      // Typed as plain View, so any widget with this ID passes. The typed lookups around it throw
      // ClassCastException at assignment if the found view has the wrong class.
      View topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_content;
      TextView tvPowerOnContent = rootView.findViewById(id);
      if (tvPowerOnContent == null) {
        break missingId;
      }

      id = R.id.tv_power_on_title;
      TextView tvPowerOnTitle = rootView.findViewById(id);
      if (tvPowerOnTitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views, so the @NonNull fields
      // hold. The cast still fails if the root is not a RelativeLayout.
      return new ActivitySmartQRcodeBinding((RelativeLayout) rootView, image, topTitleView, tvNext,
          tvPowerOnContent, tvPowerOnTitle);
    }
    // For example, if image is found but top_title_view is not, id still holds
    // R.id.top_title_view, the message names it, and the later three IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
