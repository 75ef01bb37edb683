/*
 * Gives typed access to the activity_add_reset layout, built like the power-on binding: an image,
 * a title bar wrapped in ActivityAddChangemodeBarBinding, a next text, and reset title and content
 * texts. inflate creates the tree from the layout and passes its root to bind. bind checks the ids
 * in order and returns a binding only when all of them, including those inside the bar, are found.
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

public final class ActivityAddResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the nested bar binding, so callers reach the bar's views through titleBar rather than by
   * separate lookups.
   */
  @NonNull
  public final ActivityAddChangemodeBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResetOnContent;

  @NonNull
  public final TextView tvResetOnTitle;

  private ActivityAddResetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ActivityAddChangemodeBarBinding titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvResetOnContent, @NonNull TextView tvResetOnTitle) {
    this.rootView = rootView;
    this.image = image;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvResetOnContent = tvResetOnContent;
    this.tvResetOnTitle = tvResetOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root for bind. The parent only supplies layout params,
    // and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the bar here means its five inner ids are checked between titleBar and tv_next. A
      // failure inside throws from the nested bind with the inner id's name, not from this
      // method's handler below.
      ActivityAddChangemodeBarBinding binding_titleBar = ActivityAddChangemodeBarBinding.bind(titleBar);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reset_on_content;
      TextView tvResetOnContent = rootView.findViewById(id);
      if (tvResetOnContent == null) {
        break missingId;
      }

      id = R.id.tv_reset_on_title;
      TextView tvResetOnTitle = rootView.findViewById(id);
      if (tvResetOnTitle == null) {
        break missingId;
      }

      return new ActivityAddResetBinding((RelativeLayout) rootView, image, binding_titleBar, tvNext,
          tvResetOnContent, tvResetOnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
