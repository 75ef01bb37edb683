/*
 * Binds the dialog_feedback_tip layout, whose ConstraintLayout root holds four required views: an
 * anchor Space, a Button, a SimpleDraweeView image and a TextView. inflate builds the layout and
 * hands the root to bind. bind finds each view by id and either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class DialogFeedbackTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the androidx.legacy Space, so the view with the anchor_space id must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space anchorSpace;

  @NonNull
  public final Button btn;

  @NonNull
  public final SimpleDraweeView iv;

  @NonNull
  public final TextView tv;

  private DialogFeedbackTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorSpace, @NonNull Button btn, @NonNull SimpleDraweeView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.anchorSpace = anchorSpace;
    this.btn = btn;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the ConstraintLayout root itself; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_feedback_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackTipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before calling findViewById, so after a break id names exactly the
    // view that was null.
    missingId: {
      id = R.id.anchor_space;
      Space anchorSpace = rootView.findViewById(id);
      if (anchorSpace == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      SimpleDraweeView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it is reached only after all four views
      // were found.
      return new DialogFeedbackTipBinding((ConstraintLayout) rootView, anchorSpace, btn, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
