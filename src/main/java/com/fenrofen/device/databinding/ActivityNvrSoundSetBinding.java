/*
 * Binds the layout activity_nvr_sound_set to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds the volume seek bar and its text label and stores them with the
 * root. Callers read the views through the public fields and attach getRoot to whatever hosts the
 * screen.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityNvrSoundSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvVolume;

  private ActivityNvrSoundSetBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbVolume, @NonNull TextView tvVolume) {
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
  public static ActivityNvrSoundSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrSoundSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets a non-null parent supply layout
    // parameters. The addView below then attaches only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nvr_sound_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrSoundSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so an early break leaves id holding the ID of the
    // first view not found. The error below reports that ID.
    missingId: {
      id = R.id.sbVolume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }
      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new ActivityNvrSoundSetBinding((LinearLayout) rootView, sbVolume, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvVolume is absent, id still equals R.id.tvVolume and the message ends with its
    // full resource name, of the form package:id/tvVolume.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
