/*
 * Wraps the activity_sound_light_alarm layout in a holder of final typed references. Its
 * RelativeLayout root holds two LinearLayout sections, a RecyclerView, a SeekBar, a SwitchButton,
 * a plain top view and two TextViews. Either inflate overload builds the tree and passes its root
 * to bind, which resolves the eight IDs one after another and hands them to the private
 * constructor. The holder adds no listeners or state of its own; callers configure and read the
 * widgets through the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivitySoundLightAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAlarmType;

  @NonNull
  public final LinearLayout layoutVolume;

  /**
   * Returned as found: bind sets no adapter or layout manager, so the caller must attach both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SwitchButton switchSoundLight;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPirTitle;

  @NonNull
  public final TextView tvVolume;

  private ActivitySoundLightAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAlarmType, @NonNull LinearLayout layoutVolume,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBarVolume,
      @NonNull SwitchButton switchSoundLight, @NonNull View topView, @NonNull TextView tvPirTitle,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.layoutAlarmType = layoutAlarmType;
    this.layoutVolume = layoutVolume;
    this.recyclerView = recyclerView;
    this.seekBarVolume = seekBarVolume;
    this.switchSoundLight = switchSoundLight;
    this.topView = topView;
    this.tvPirTitle = tvPirTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundLightAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundLightAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become layout params; attaching is
    // done separately so bind gets this layout's root.
    View root = inflater.inflate(R.layout.activity_sound_light_alarm, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundLightAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_alarm_type;
      LinearLayout layoutAlarmType = rootView.findViewById(id);
      if (layoutAlarmType == null) {
        break missingId;
      }

      id = R.id.layout_volume;
      LinearLayout layoutVolume = rootView.findViewById(id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Each typed lookup casts at assignment, so a view with this ID that is not a RecyclerView
      // throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.switch_sound_light;
      // SwitchButton comes from the shared base widget package; the view with this ID must be that
      // class or a subclass.
      SwitchButton switchSoundLight = rootView.findViewById(id);
      if (switchSoundLight == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Typed as plain View, so any widget carrying this ID is accepted.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_pir_title;
      TextView tvPirTitle = rootView.findViewById(id);
      if (tvPirTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivitySoundLightAlarmBinding((RelativeLayout) rootView, layoutAlarmType,
          layoutVolume, recyclerView, seekBarVolume, switchSoundLight, topView, tvPirTitle,
          tvVolume);
    }
    // For example, a layout lacking seek_bar_volume produces a message naming seek_bar_volume, and
    // the four IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
