/*
 * Gives typed, non-null references to every named view in the activity_timing_set layout: two
 * switches, hour and minute pickers, the push, remark and repeat rows, the repeat text, the remark
 * text and the toolbar. Both inflate overloads build the tree and pass its root to bind. Bind
 * looks up each id in a fixed order and builds the holder only if all ten are found; otherwise it
 * throws, naming the first missing id.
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

import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityTimingSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton appNotification;

  @NonNull
  public final SwitchButton isOpen;

  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  @NonNull
  public final LinearLayout pushMsgLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView repeatContent;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only route to an instance, and every field is known to be non-null.
   */
  private ActivityTimingSetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton appNotification, @NonNull SwitchButton isOpen,
      @NonNull NumberPickerView pickerHour, @NonNull NumberPickerView pickerMinute,
      @NonNull LinearLayout pushMsgLayout, @NonNull LinearLayout remarkLayout,
      @NonNull TextView repeatContent, @NonNull LinearLayout repeatLayout, @NonNull View toolbar,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appNotification = appNotification;
    this.isOpen = isOpen;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pushMsgLayout = pushMsgLayout;
    this.remarkLayout = remarkLayout;
    this.repeatContent = repeatContent;
    this.repeatLayout = repeatLayout;
    this.toolbar = toolbar;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach
    // true returns the parent rather than the new root that bind needs. The parent is still passed
    // so it can supply LayoutParams.
    View root = inflater.inflate(R.layout.activity_timing_set, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingSetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_notification;
      SwitchButton appNotification = (SwitchButton) rootView.findViewById(id);
      if (appNotification == null) {
        break missingId;
      }

      id = R.id.is_open;
      SwitchButton isOpen = (SwitchButton) rootView.findViewById(id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      NumberPickerView pickerHour = (NumberPickerView) rootView.findViewById(id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      NumberPickerView pickerMinute = (NumberPickerView) rootView.findViewById(id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.push_msg_layout;
      LinearLayout pushMsgLayout = (LinearLayout) rootView.findViewById(id);
      if (pushMsgLayout == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = (LinearLayout) rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.repeat_content;
      TextView repeatContent = (TextView) rootView.findViewById(id);
      if (repeatContent == null) {
        break missingId;
      }

      id = R.id.repeat_layout;
      LinearLayout repeatLayout = (LinearLayout) rootView.findViewById(id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // No cast, so any view class carrying this id is accepted.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTimingSetBinding((LinearLayout) rootView, appNotification, isOpen,
          pickerHour, pickerMinute, pushMsgLayout, remarkLayout, repeatContent, repeatLayout,
          toolbar, tvRemark);
    }
    // Only the first missing id in lookup order is reported: if both is_open and tv_remark are
    // absent, the message names is_open. getResourceName gives the full resource name instead of
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
