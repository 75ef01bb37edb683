/*
 * Binds the layout activity_receptacle_common_countdown_add to typed fields for a LinearLayout
 * named optionspicker and a bottom button. inflate builds the tree and bind finds both views below
 * the root, throwing with the ID of the first one missing.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityReceptacleCommonCountdownAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final Button btnBottom;

  private ActivityReceptacleCommonCountdownAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionspicker, @NonNull Button btnBottom) {
    this.rootView = rootView;
    this.optionspicker = optionspicker;
    this.btnBottom = btnBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleCommonCountdownAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleCommonCountdownAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here plus the optional addView lets a non-null parent provide layout parameters
    // without forcing attachment. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receptacle_common_countdown_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleCommonCountdownAddBinding bind(@NonNull View rootView) {
    int id;
    // optionspicker is searched first. If it is missing, btn_bottom is never looked up and id
    // still names optionspicker in the error.
    missingId: {
      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityReceptacleCommonCountdownAddBinding((LinearLayout) rootView, optionspicker, btnBottom);
    }
    // Reports the failed ID by resource name, for example one ending in id/btn_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
