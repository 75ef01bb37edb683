/*
 * Gives typed, non-null references to the views of the activity_tuya_setting_time_manage layout:
 * countdown and timing rows, repeat and start-time texts, and the toolbar, with the root also
 * exposed as parentLayout. Both inflate overloads hand the new root to bind. Bind checks five ids
 * in order and builds the holder only when all are found; otherwise it throws with the first
 * missing id's name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityTuyaSettingTimeManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countDownLayout;

  /**
   * The same object as rootView, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView repeatContent;

  @NonNull
  public final TextView startTimeContent;

  @NonNull
  public final LinearLayout timingLayout;

  @NonNull
  public final View toolbar;

  private ActivityTuyaSettingTimeManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countDownLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView repeatContent, @NonNull TextView startTimeContent,
      @NonNull LinearLayout timingLayout, @NonNull View toolbar) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.parentLayout = parentLayout;
    this.repeatContent = repeatContent;
    this.startTimeContent = startTimeContent;
    this.timingLayout = timingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaSettingTimeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaSettingTimeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tuya_setting_time_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaSettingTimeManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_down_layout;
      LinearLayout countDownLayout = (LinearLayout) rootView.findViewById(id);
      if (countDownLayout == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // parentLayout has no id or null check; a root that is not a LinearLayout fails its cast
      // with ClassCastException.
      id = R.id.repeat_content;
      TextView repeatContent = (TextView) rootView.findViewById(id);
      if (repeatContent == null) {
        break missingId;
      }

      id = R.id.start_time_content;
      TextView startTimeContent = (TextView) rootView.findViewById(id);
      if (startTimeContent == null) {
        break missingId;
      }

      id = R.id.timing_layout;
      LinearLayout timingLayout = (LinearLayout) rootView.findViewById(id);
      if (timingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A plain View with no cast, so any view class with this id is accepted.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTuyaSettingTimeManageBinding(parentLayout, countDownLayout,
          parentLayout, repeatContent, startTimeContent, timingLayout, toolbar);
    }
    // With count_down_layout and toolbar both absent, the message names count_down_layout, the
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
