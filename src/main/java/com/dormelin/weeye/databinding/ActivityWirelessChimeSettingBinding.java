/*
 * Holds typed references to the twelve required child views of the activity_wireless_chime_setting
 * layout, whose root must be a RelativeLayout. Callers get an instance from inflate, which builds
 * the layout and hands its root to bind, or they call bind directly on a view that is already
 * inflated. bind looks up every child by id in a fixed order and either returns a fully populated
 * binding or throws, so a returned instance never holds a null view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.IndicatorView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityWirelessChimeSettingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView indicatorViewVolume;

  @NonNull
  public final LinearLayout layoutRingVolume;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBellReminder;

  @NonNull
  public final SwitchButton switchChimeReminder;

  @NonNull
  public final TextView tvDeviceRingChimeRemind;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRingVolume;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so the only way to build an instance is through bind, which supplies the views only
   * after each one has been found.
   */
  private ActivityWirelessChimeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicatorViewVolume, @NonNull LinearLayout layoutRingVolume,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBellReminder,
      @NonNull SwitchButton switchChimeReminder, @NonNull TextView tvDeviceRingChimeRemind,
      @NonNull TextView tvMatch, @NonNull TextView tvPlay, @NonNull TextView tvRemove,
      @NonNull TextView tvRingVolume, @NonNull TextView tvRingtone, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.indicatorViewVolume = indicatorViewVolume;
    this.layoutRingVolume = layoutRingVolume;
    this.recyclerView = recyclerView;
    this.rlBellReminder = rlBellReminder;
    this.switchChimeReminder = switchChimeReminder;
    this.tvDeviceRingChimeRemind = tvDeviceRingChimeRemind;
    this.tvMatch = tvMatch;
    this.tvPlay = tvPlay;
    this.tvRemove = tvRemove;
    this.tvRingVolume = tvRingVolume;
    this.tvRingtone = tvRingtone;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWirelessChimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent to build layout params
    // from and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWirelessChimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here; the parent only gives the root suitable layout
    // params, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_wireless_chime_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly;
    // bind runs after the add, so a missing child view throws with the root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWirelessChimeSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first and leaves the labelled block on the first null view. If
    // tv_play is absent, for example, the seven checks before it pass, id holds R.id.tv_play, and
    // control jumps past the return to the error path.
    missingId: {
      id = R.id.indicatorView_volume;
      IndicatorView indicatorViewVolume = rootView.findViewById(id);
      if (indicatorViewVolume == null) {
        break missingId;
      }

      id = R.id.layout_ring_volume;
      LinearLayout layoutRingVolume = rootView.findViewById(id);
      if (layoutRingVolume == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bell_reminder;
      RelativeLayout rlBellReminder = rootView.findViewById(id);
      if (rlBellReminder == null) {
        break missingId;
      }

      id = R.id.switch_chime_reminder;
      SwitchButton switchChimeReminder = rootView.findViewById(id);
      if (switchChimeReminder == null) {
        break missingId;
      }

      id = R.id.tv_device_ring_chime_remind;
      TextView tvDeviceRingChimeRemind = rootView.findViewById(id);
      if (tvDeviceRingChimeRemind == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_ring_volume;
      TextView tvRingVolume = rootView.findViewById(id);
      if (tvRingVolume == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = rootView.findViewById(id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWirelessChimeSettingBinding((RelativeLayout) rootView, indicatorViewVolume,
          layoutRingVolume, recyclerView, rlBellReminder, switchChimeReminder,
          tvDeviceRingChimeRemind, tvMatch, tvPlay, tvRemove, tvRingVolume, tvRingtone, tvVolume);
    }
    // getResourceName expands the stored id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
