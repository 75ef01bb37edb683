/*
 * Binds the custom_toast layout, whose LinearLayout root also serves as the toastCustomParent view
 * and which has one required child, the tvToastContent text view. inflate builds the layout and
 * passes its root to bind. bind casts the root, finds the text view, and throws with the missing
 * id's resource name if that view is absent.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root, so the field and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout toastCustomParent;

  @NonNull
  public final TextView tvToastContent;

  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastCustomParent, @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.toastCustomParent = toastCustomParent;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The root layout is also the toastCustomParent view.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // The cast above runs before the lookup, so a root of the wrong type fails with
    // ClassCastException before the text view is checked.
    int id;
    missingId: {
      id = R.id.tvToastContent;
      TextView tvToastContent = rootView.findViewById(id);
      if (tvToastContent == null) {
        break missingId;
      }

      return new CustomToastBinding(rootView_, rootView_, tvToastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
