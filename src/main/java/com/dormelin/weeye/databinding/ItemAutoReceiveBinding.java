/*
 * Binds the item_auto_receive layout: a RelativeLayout root holding an ImageView, a TextView and a
 * plain View. Both inflate overloads end in bind, which looks up the three ids in field order.
 * Bind throws, naming the first one missing, before any binding is built.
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

public final class ItemAutoReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightEnter;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed as a bare View, so any view class declared under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemAutoReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightEnter, @NonNull TextView tvQuestion, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRightEnter = ivRightEnter;
    this.tvQuestion = tvQuestion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take no effect until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is this item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_auto_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; e.g. if only tv_question is missing, the block exits with id =
    // R.id.tv_question and v_line is never looked up.
    missingId: {
      id = R.id.iv_right_enter;
      ImageView ivRightEnter = rootView.findViewById(id);
      if (ivRightEnter == null) {
        break missingId;
      }

      id = R.id.tv_question;
      // The TextView local type makes findViewById cast; a different view class under tv_question
      // throws ClassCastException.
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout as the layout's root element.
      return new ItemAutoReceiveBinding((RelativeLayout) rootView, ivRightEnter, tvQuestion,
          vLine);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
