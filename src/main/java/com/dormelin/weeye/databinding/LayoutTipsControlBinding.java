/*
 * Wraps the layout_tips_control layout, a LinearLayout root holding one required TextView,
 * tv_cloud_hint. The inflate overloads build the tree and pass it to bind, which either returns a
 * binding with that view or throws, naming the missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class LayoutTipsControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloudHint;

  private LayoutTipsControlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloudHint) {
    this.rootView = rootView;
    this.tvCloudHint = tvCloudHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater read the root's layout params from it without
    // attaching; attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_tips_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cloud_hint;
      TextView tvCloudHint = rootView.findViewById(id);
      if (tvCloudHint == null) {
        break missingId;
      }

      return new LayoutTipsControlBinding((LinearLayout) rootView, tvCloudHint);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
