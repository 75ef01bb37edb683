/*
 * Binds R.layout.activity_chimesetting_audio_main: a RelativeLayout root, one LinearLayout, and
 * four RelativeLayouts with IDs rl_alert, rl_plan, rl_setting and rl_snooze. Either inflate
 * overload builds the tree and calls bind. bind resolves the five children in that order and
 * constructs the binding only if none is absent. The first absent ID ends the lookup with a
 * NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingAudioMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSnooze;

  private ActivityChimesettingAudioMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTopView, @NonNull RelativeLayout rlAlert,
      @NonNull RelativeLayout rlPlan, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlSnooze) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.rlAlert = rlAlert;
    this.rlPlan = rlPlan;
    this.rlSetting = rlSetting;
    this.rlSnooze = rlSnooze;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingAudioMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingAudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, and bind
    // depends on that to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_chimesetting_audio_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimesettingAudioMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the five checks share one failure path. Any null result breaks out
    // and skips the constructor call, with id still set to the ID of the failed lookup.
    missingId: {
      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.rl_alert;
      RelativeLayout rlAlert = rootView.findViewById(id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RelativeLayout rlPlan = rootView.findViewById(id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_snooze;
      RelativeLayout rlSnooze = rootView.findViewById(id);
      if (rlSnooze == null) {
        break missingId;
      }

      return new ActivityChimesettingAudioMainBinding((RelativeLayout) rootView, layoutTopView,
          rlAlert, rlPlan, rlSetting, rlSnooze);
    }
    // Example: if rl_setting is absent, id equals R.id.rl_setting, and the message is the prefix
    // followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
