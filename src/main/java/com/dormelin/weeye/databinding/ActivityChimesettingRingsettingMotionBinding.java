/*
 * Binds the activity_chimesetting_ringsetting_motion layout, a RelativeLayout root with a SeekBar,
 * a LinearLayout and two TextViews. inflate builds the tree and hands it to bind. bind resolves
 * the four ids in a fixed order and either returns a binding holding every view or throws on the
 * first one that is absent. Instances hold final references only.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingRingsettingMotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a SeekBar, so a view with this id of any other class fails when the lookup's result
   * is assigned.
   */
  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final LinearLayout seekLl;

  @NonNull
  public final TextView tvOtherMethod;

  @NonNull
  public final TextView tvVolume;

  private ActivityChimesettingRingsettingMotionBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar sbVolume, @NonNull LinearLayout seekLl, @NonNull TextView tvOtherMethod,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.sbVolume = sbVolume;
    this.seekLl = seekLl;
    this.tvOtherMethod = tvOtherMethod;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and has no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityChimesettingRingsettingMotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingRingsettingMotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chimesetting_ringsetting_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only in the final step, so a wrong root type is reported
   * only if all four children exist.
   */
  @NonNull
  public static ActivityChimesettingRingsettingMotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // The order sb_volume, seek_ll, tv_other_method, tv_volume decides which id is reported. If
      // sb_volume and tv_volume are both missing, the message names sb_volume.
      id = R.id.sb_volume;
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.seek_ll;
      LinearLayout seekLl = rootView.findViewById(id);
      if (seekLl == null) {
        break missingId;
      }

      id = R.id.tv_other_method;
      TextView tvOtherMethod = rootView.findViewById(id);
      if (tvOtherMethod == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      return new ActivityChimesettingRingsettingMotionBinding((RelativeLayout) rootView, sbVolume,
          seekLl, tvOtherMethod, tvVolume);
    }
    // id still names the lookup that returned null. getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
