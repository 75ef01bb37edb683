/*
 * Binds the volume SeekBar and its TextView from the activity_bell_volume layout, whose root must
 * be a LinearLayout. inflate passes the new root to bind, which fails with the resource name of
 * the first id it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityBellVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the SeekBar; progress range and listeners are set elsewhere.
   */
  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvVolume;

  private ActivityBellVolumeBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbVolume,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.sbVolume = sbVolume;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBellVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment, if requested, happens by hand
    // afterwards, so root stays the layout's top view.
    View root = inflater.inflate(R.layout.activity_bell_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If sb_volume is missing, the method stops here and tv_volume is never looked up.
      id = R.id.sb_volume;
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups succeed.
      return new ActivityBellVolumeBinding((LinearLayout) rootView, sbVolume, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
