/*
 * Binds the activity_chimesetting_ringsetting_rings layout, whose RelativeLayout root contains a
 * volume SeekBar, a percent TextView, two ImageViews and a RecyclerView among the seven looked-up
 * views. inflate creates the tree and delegates to bind, which finds the seven views by id, throws
 * on the first missing one, and otherwise stores them with the root in a new binding with final
 * fields. The class sets no values or listeners on these views; it only holds references to them.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingRingsettingRingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final LinearLayout seekLl;

  @NonNull
  public final TextView tvOtherMethod;

  @NonNull
  public final ImageView voiceMax;

  @NonNull
  public final ImageView voiceMin;

  private ActivityChimesettingRingsettingRingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView percent, @NonNull RecyclerView recyclerView, @NonNull SeekBar sbVolume,
      @NonNull LinearLayout seekLl, @NonNull TextView tvOtherMethod, @NonNull ImageView voiceMax,
      @NonNull ImageView voiceMin) {
    this.rootView = rootView;
    this.percent = percent;
    this.recyclerView = recyclerView;
    this.sbVolume = sbVolume;
    this.seekLl = seekLl;
    this.tvOtherMethod = tvOtherMethod;
    this.voiceMax = voiceMax;
    this.voiceMin = voiceMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is neither attached nor given a container's
   * layout params.
   */
  @NonNull
  public static ActivityChimesettingRingsettingRingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingRingsettingRingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if asked, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chimesetting_ringsetting_rings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimesettingRingsettingRingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.percent;
      // findViewById infers its result type from the local variable, so a view with this id but a
      // different widget class fails with ClassCastException at this assignment rather than
      // reaching the null check.
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.voice_max;
      ImageView voiceMax = rootView.findViewById(id);
      if (voiceMax == null) {
        break missingId;
      }

      // voice_min is the last lookup; only once it passes is every local known to be non-null.
      id = R.id.voice_min;
      ImageView voiceMin = rootView.findViewById(id);
      if (voiceMin == null) {
        break missingId;
      }

      return new ActivityChimesettingRingsettingRingsBinding((RelativeLayout) rootView, percent,
          recyclerView, sbVolume, seekLl, tvOtherMethod, voiceMax, voiceMin);
    }
    // id still holds the value from the step that failed, so the message names that view's
    // resource, for example the seek_ll entry if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
