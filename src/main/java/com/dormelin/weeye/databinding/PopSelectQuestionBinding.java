/*
 * Binds the pop_select_question layout: a RelativeLayout root with a LinearLayout pop_layout, a
 * RecyclerView and two TextViews, tv_ok and tv_reset. bind checks the four IDs in order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException with the
 * first missing ID's name. The inflate overloads end in bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class PopSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private PopSelectQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvOk,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The IDs pop_layout and recyclerView also appear in PopSelectQuestionAllBinding;
      // findViewById searches only this rootView's subtree, so each binding gets views from its
      // own tree.
      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root would throw
      // ClassCastException here.
      return new PopSelectQuestionBinding((RelativeLayout) rootView, popLayout, recyclerView, tvOk,
          tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name, so when tv_reset was the one missing, the message ends in
    // the full resource name of tv_reset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
