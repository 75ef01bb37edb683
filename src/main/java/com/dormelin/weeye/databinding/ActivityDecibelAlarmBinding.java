/*
 * Wraps the activity_decibel_alarm layout in an object holding its LinearLayout root and seven
 * child views: four container layouts, a RecyclerView and two SwitchButtons. inflate creates the
 * tree and passes it to bind, which searches by id in a fixed order and throws at the first absent
 * view, naming it. A returned instance therefore has all seven fields set, and none can be
 * reassigned.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityDecibelAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDecibel;

  @NonNull
  public final LinearLayout layoutNoisePatrol;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The result of findViewById is cast to SwitchButton on assignment. A view of another class
   * under switch_noise_patrol or switch_sound makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SwitchButton switchNoisePatrol;

  @NonNull
  public final SwitchButton switchSound;

  private ActivityDecibelAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDecibel, @NonNull LinearLayout layoutNoisePatrol,
      @NonNull LinearLayout layoutSensitivity, @NonNull LinearLayout layoutTopView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchNoisePatrol,
      @NonNull SwitchButton switchSound) {
    this.rootView = rootView;
    this.layoutDecibel = layoutDecibel;
    this.layoutNoisePatrol = layoutNoisePatrol;
    this.layoutSensitivity = layoutSensitivity;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.switchNoisePatrol = switchNoisePatrol;
    this.switchSound = switchSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts to
    // LinearLayout; with true the parent would come back instead. Attaching is done afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_decibel_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.layout_decibel;
      RelativeLayout layoutDecibel = rootView.findViewById(id);
      if (layoutDecibel == null) {
        break missingId;
      }

      id = R.id.layout_noise_patrol;
      LinearLayout layoutNoisePatrol = rootView.findViewById(id);
      if (layoutNoisePatrol == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = rootView.findViewById(id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      // The id here is recyclerView, a separate resource from the recycler_view id that the
      // day-night binding looks up, so a view must carry this exact id to be found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_noise_patrol;
      SwitchButton switchNoisePatrol = rootView.findViewById(id);
      if (switchNoisePatrol == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      SwitchButton switchSound = rootView.findViewById(id);
      if (switchSound == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDecibelAlarmBinding((LinearLayout) rootView, layoutDecibel,
          layoutNoisePatrol, layoutSensitivity, layoutTopView, recyclerView, switchNoisePatrol,
          switchSound);
    }
    // id still holds the failed lookup. If layout_sensitivity is missing, the two earlier views
    // were found and discarded, and the message names layout_sensitivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
