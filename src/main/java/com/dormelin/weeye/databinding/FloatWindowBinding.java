/*
 * Binds the collapsed floating-window layout, whose LinearLayout root doubles as the layoutOpen
 * field, plus the image view with ID open. inflate builds the tree from R.layout.float_window and
 * passes it to bind. bind checks that the image view is present before creating the holder, whose
 * fields are final.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final ImageView open;

  private FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOpen,
      @NonNull ImageView open) {
    this.rootView = rootView;
    this.layoutOpen = layoutOpen;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is used as layoutOpen with no lookup. So layoutOpen and getRoot()
      // return the same object, and no ID has to be checked for it.
      LinearLayout layoutOpen = (LinearLayout) rootView;

      id = R.id.open;
      ImageView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice. If it is of another type, the cast before the open
      // lookup already throws ClassCastException, so this line is never reached.
      return new FloatWindowBinding((LinearLayout) rootView, layoutOpen, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
