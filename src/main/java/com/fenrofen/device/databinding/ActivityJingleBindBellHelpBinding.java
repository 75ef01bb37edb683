/*
 * Binds the activity_jingle_bind_bell_help layout, pairing its LinearLayout root with the
 * tv_other_mode TextView. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the id if that TextView is absent, so callers never receive a
 * binding with a null field.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityJingleBindBellHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtherMode;

  private ActivityJingleBindBellHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOtherMode) {
    this.rootView = rootView;
    this.tvOtherMode = tvOtherMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleBindBellHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleBindBellHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jingle_bind_bell_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleBindBellHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_other_mode;
      TextView tvOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityJingleBindBellHelpBinding((LinearLayout) rootView, tvOtherMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
