/*
 * Gives typed access to the views of the activity_add_chimepro layout, one of them a Fresco
 * SimpleDraweeView for an image. inflate builds the tree and passes its root to bind. bind looks
 * up seven child ids in order, throws on the first one absent, and otherwise stores them all in a
 * new instance whose getRoot returns the top RelativeLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityAddChimeproBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * Fresco's image view. findViewById's result is cast to it on assignment, so the view under
   * sdv_sketch must be a SimpleDraweeView or bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvSketch;

  /**
   * A plain View rather than a nested binding, so unlike the power-on and reset bindings this one
   * does not check the views inside the title bar.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnDes;

  @NonNull
  public final TextView tvPowerOnTitle;

  private ActivityAddChimeproBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaySound, @NonNull LinearLayout layoutNext,
      @NonNull SimpleDraweeView sdvSketch, @NonNull View titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvPowerOnDes, @NonNull TextView tvPowerOnTitle) {
    this.rootView = rootView;
    this.ivPlaySound = ivPlaySound;
    this.layoutNext = layoutNext;
    this.sdvSketch = sdvSketch;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPowerOnDes = tvPowerOnDes;
    this.tvPowerOnTitle = tvPowerOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChimeproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChimeproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params, while false keeps inflate returning the new
    // root that bind needs. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_chimepro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChimeproBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order of the field names, so if both layout_next and tv_next
    // are missing the message names layout_next.
    missingId: {
      id = R.id.iv_play_sound;
      ImageView ivPlaySound = rootView.findViewById(id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.sdv_sketch;
      SimpleDraweeView sdvSketch = rootView.findViewById(id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_des;
      TextView tvPowerOnDes = rootView.findViewById(id);
      if (tvPowerOnDes == null) {
        break missingId;
      }

      id = R.id.tv_power_on_title;
      TextView tvPowerOnTitle = rootView.findViewById(id);
      if (tvPowerOnTitle == null) {
        break missingId;
      }

      // Only reached once all seven views were found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityAddChimeproBinding((RelativeLayout) rootView, ivPlaySound, layoutNext,
          sdvSketch, titleBar, tvNext, tvPowerOnDes, tvPowerOnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
