/*
 * Binds the two required views of the activity_per_install_bell layout, an ImageView and a
 * TextView, to final fields under a LinearLayout root. inflate delegates to bind, which resolves
 * both ids in order and either constructs the binding or throws naming the id it failed to find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityPerInstallBellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSoundImg;

  @NonNull
  public final TextView nextStep;

  private ActivityPerInstallBellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSoundImg, @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.ivSoundImg = ivSoundImg;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerInstallBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerInstallBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_per_install_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerInstallBellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sound_img;
      ImageView ivSoundImg = rootView.findViewById(id);
      if (ivSoundImg == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      // If iv_sound_img is found but next_step is not, id is left at R.id.next_step and that name
      // goes into the message.
      if (nextStep == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPerInstallBellBinding((LinearLayout) rootView, ivSoundImg, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
