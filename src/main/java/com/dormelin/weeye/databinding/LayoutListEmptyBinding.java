/*
 * Gives typed access to three child views of the layout_list_empty layout. inflate builds the tree
 * and calls bind, which finds empty, loading and prodlgLoadingIv by id and throws naming the first
 * one absent. Otherwise bind wraps them with the RelativeLayout root, and getRoot returns that
 * root.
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
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class LayoutListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView prodlgLoadingIv;

  private LayoutListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout loading, @NonNull ImageView prodlgLoadingIv) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.prodlgLoadingIv = prodlgLoadingIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent when asked for.
    View root = inflater.inflate(R.layout.layout_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, so if several views are absent the exception names empty first.
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.prodlg_loading_iv;
      ImageView prodlgLoadingIv = rootView.findViewById(id);
      if (prodlgLoadingIv == null) {
        break missingId;
      }

      return new LayoutListEmptyBinding((RelativeLayout) rootView, empty, loading, prodlgLoadingIv);
    }
    // For example, if empty is found but loading is not, id still holds R.id.loading and
    // getResourceName puts its full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
