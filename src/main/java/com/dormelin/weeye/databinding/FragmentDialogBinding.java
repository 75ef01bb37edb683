/*
 * Binds the fragment_dialog layout: a RelativeLayout root with a ProgressBar and a message
 * TextView. Both inflate overloads pass the new tree to bind, which finds the two views by id and
 * returns them in a binding that does not change, or throws an exception naming the first missing
 * id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingIv;

  @NonNull
  public final TextView tvContentMsg;

  private FragmentDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoadingIv,
      @NonNull TextView tvContentMsg) {
    this.rootView = rootView;
    this.pbLoadingIv = pbLoadingIv;
    this.tvContentMsg = tvContentMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater gets attachToRoot false. When
   * attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // pb_loading_iv is checked before tv_content_msg, so if both are absent the message names
    // pb_loading_iv.
    missingId: {
      ProgressBar pbLoadingIv = rootView.findViewById(R.id.pb_loading_iv);
      if (pbLoadingIv == null) {
        id = R.id.pb_loading_iv;
        break missingId;
      }
      TextView tvContentMsg = rootView.findViewById(R.id.tv_content_msg);
      if (tvContentMsg == null) {
        id = R.id.tv_content_msg;
        break missingId;
      }
      // The cast requires a RelativeLayout root; other root types throw a ClassCastException here.
      return new FragmentDialogBinding((RelativeLayout) rootView, pbLoadingIv, tvContentMsg);
    }
    // getResourceName gives the full package:type/entry form, so the text ends in
    // ":id/tv_content_msg" when only the message view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
