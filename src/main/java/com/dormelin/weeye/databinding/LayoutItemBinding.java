/*
 * Binds the layout_item layout, whose RelativeLayout root doubles as previewContainer and holds
 * one required TextView, tv_title. The inflate overloads produce the tree and hand it to bind,
 * which returns a binding only when tv_title is found and otherwise throws a NullPointerException
 * naming it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout previewContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true, the root is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // The root view itself is the preview container; the remaining child view is looked up by ID.
    RelativeLayout previewContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for previewContainer and once for rootView, yielding the same
      // object. A root that is not a RelativeLayout has already failed at the first cast.
      return new LayoutItemBinding((RelativeLayout) rootView, previewContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
