/*
 * Holds a typed reference to the one required child, a SimpleDraweeView with id bg_loading, of the
 * R.layout.layout_add_bottom resource, whose root must be a RelativeLayout. The inflate overloads
 * build the tree and pass its root to bind, which looks up that id and either returns a binding or
 * throws a NullPointerException naming the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class LayoutAddBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView bgLoading;

  private LayoutAddBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView bgLoading) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_add_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_loading;
      SimpleDraweeView bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookup succeeds, so a missing bg_loading
      // is reported first and a wrong root type then throws ClassCastException.
      return new LayoutAddBottomBinding((RelativeLayout) rootView, bgLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
