/*
 * Gives typed access to the speech dialog layout: a LinearLayout root and the one image view it
 * must contain. Inflation always goes through bind, which either returns the binding or throws
 * NullPointerException naming the absent view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class DlgSpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView speechVolume;

  private DlgSpeechBinding(@NonNull LinearLayout rootView, @NonNull ImageView speechVolume) {
    this.rootView = rootView;
    this.speechVolume = speechVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSpeechBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.speech_volume;
      ImageView speechVolume = rootView.findViewById(id);
      if (speechVolume == null) {
        break missingId;
      }

      return new DlgSpeechBinding((LinearLayout) rootView, speechVolume);
    }
    // This line is reached only by a break, when id still holds the ID that failed.
    // getResourceName turns that ID into a readable name ending in id/speech_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
