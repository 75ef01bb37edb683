/*
 * Wraps item_question, a RelativeLayout row with a check ImageView and a question TextView.
 * inflate creates the row and passes it to bind. bind looks up ivCheck before tvQuestion and stops
 * at the first one absent, so if both IDs are gone, only iv_check appears in the exception.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and the row is attached nowhere; the
    // three-argument form supplies a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach stays false so the item root, not the parent,
    // comes back for bind; addView then does the attaching when asked.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemQuestionBinding((RelativeLayout) rootView, ivCheck, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
