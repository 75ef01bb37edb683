/*
 * Binds the pop_select_question_all layout, whose root is a LinearLayout, to seven typed child
 * references, among them a RecyclerView and a plain View, v_tran. Both inflate overloads hand the
 * built tree to bind. bind looks up each ID in a fixed order and constructs the binding only if
 * every lookup succeeds. A missing ID stops the search at once and is reported by resource name in
 * a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class PopSelectQuestionAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoDevice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vTran;

  private PopSelectQuestionAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoDevice,
      @NonNull LinearLayout popLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoDevice, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View vTran) {
    this.rootView = rootView;
    this.ivNoDevice = ivNoDevice;
    this.popLayout = popLayout;
    this.recyclerView = recyclerView;
    this.rlNoDevice = rlNoDevice;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vTran = vTran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectQuestionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectQuestionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build layout params for the root; the root joins the
    // parent only through the addView below.
    View root = inflater.inflate(R.layout.pop_select_question_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectQuestionAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_no_device;
      ImageView ivNoDevice = rootView.findViewById(id);
      if (ivNoDevice == null) {
        break missingId;
      }

      // Example: a tree with iv_no_device but no pop_layout breaks out here at the second check,
      // and the message names pop_layout.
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

      id = R.id.rl_no_device;
      RelativeLayout rlNoDevice = rootView.findViewById(id);
      if (rlNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tran;
      // Any View subclass satisfies this lookup, so only the ID's presence matters for v_tran.
      View vTran = rootView.findViewById(id);
      if (vTran == null) {
        break missingId;
      }

      // The root, like popLayout, is cast to LinearLayout; a different root class throws
      // ClassCastException here.
      return new PopSelectQuestionAllBinding((LinearLayout) rootView, ivNoDevice, popLayout,
          recyclerView, rlNoDevice, tvCancel, tvTitle, vTran);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
