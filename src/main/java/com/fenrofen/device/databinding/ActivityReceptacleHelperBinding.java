/*
 * Binds the layout activity_receptacle_helper to two text views and a button, found below a
 * LinearLayout root. bind returns an instance only when all three are present, and otherwise
 * throws with the first missing ID.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityReceptacleHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final Button btn2;

  private ActivityReceptacleHelperBinding(@NonNull LinearLayout rootView, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull Button btn2) {
    this.rootView = rootView;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here with a separate addView keeps parent layout parameters while making attachment
    // optional. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receptacle_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleHelperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv4, tv5, btn2 and stop at the first miss, leaving id set to that ID for the
    // error below.
    missingId: {
      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityReceptacleHelperBinding((LinearLayout) rootView, tv4, tv5, btn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
