/*
 * Binds the activity_device_help_camera layout, whose LinearLayout root holds one required
 * TextView with id tv_view_help. inflate builds the tree and calls bind. bind returns a holder
 * only if that view is found, and otherwise throws with its resource name.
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

public final class ActivityDeviceHelpCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewHelp;

  private ActivityDeviceHelpCameraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewHelp) {
    this.rootView = rootView;
    this.tvViewHelp = tvViewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHelpCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHelpCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, so the
    // LinearLayout cast in bind holds. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_help_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHelpCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_view_help;
      TextView tvViewHelp = rootView.findViewById(id);
      if (tvViewHelp == null) {
        break missingId;
      }

      return new ActivityDeviceHelpCameraBinding((LinearLayout) rootView, tvViewHelp);
    }
    // With a single lookup, the message can only ever name tv_view_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
