/*
 * Holds direct references to the five named child views of the activity_smart_confirms layout,
 * whose root is a RelativeLayout. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated tree to bind. Both paths end in bind, which looks up each
 * child by ID and builds the holder. All fields are final and set once, so a binding stays tied to
 * the view tree it was made from.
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

public final class ActivitySmartConfirmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textHide;

  @NonNull
  public final View topTitleView;

  private ActivitySmartConfirmsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textCancle, @NonNull TextView textConfirm,
      @NonNull TextView textHide, @NonNull View topTitleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textCancle = textCancle;
    this.textConfirm = textConfirm;
    this.textHide = textHide;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartConfirmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, so
    // the returned view has none until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartConfirmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params for the root, and attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_smart_confirms, parent, false);
    // Passing true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartConfirmsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      // findViewById searches rootView and its descendants. Null means no view in that tree has
      // this ID, and the break skips the return and goes to the error report with id still set.
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = rootView.findViewById(id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_hide;
      TextView textHide = rootView.findViewById(id);
      if (textHide == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      View topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivitySmartConfirmsBinding((RelativeLayout) rootView, imageView, textCancle,
          textConfirm, textHide, topTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
