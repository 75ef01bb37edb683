/*
 * Holds typed references to the five required child views of the activity_playback_setting layout,
 * plus its RelativeLayout root. inflate builds the layout and hands the root to bind. bind checks
 * each ID in order and either builds the binding or throws naming the first absent ID.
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

public final class ActivityPlaybackSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alarmContent;

  @NonNull
  public final LinearLayout layoutPirLl;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding never sets this toggle's state or listener.
   */
  @NonNull
  public final SwitchButton switchEventRecord;

  private ActivityPlaybackSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alarmContent, @NonNull LinearLayout layoutPirLl,
      @NonNull LinearLayout layoutTopView, @NonNull RecyclerView recyclerView,
      @NonNull SwitchButton switchEventRecord) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.layoutPirLl = layoutPirLl;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.switchEventRecord = switchEventRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root itself comes back and bind can cast it.
    View root = inflater.inflate(R.layout.activity_playback_setting, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This ID and switch_eventRecord mix camelCase with underscores. Each R.id name must match
      // the layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.alarmContent;
      RelativeLayout alarmContent = rootView.findViewById(id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.layout_pir_ll;
      LinearLayout layoutPirLl = rootView.findViewById(id);
      if (layoutPirLl == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_eventRecord;
      SwitchButton switchEventRecord = rootView.findViewById(id);
      if (switchEventRecord == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPlaybackSettingBinding((RelativeLayout) rootView, alarmContent,
          layoutPirLl, layoutTopView, recyclerView, switchEventRecord);
    }
    // The message carries the resource name of the first missing ID, in package:id/entry form, not
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
