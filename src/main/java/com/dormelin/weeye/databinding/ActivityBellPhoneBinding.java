/*
 * Binds the six required child views of the activity_bell_phone layout, whose root must be a
 * LinearLayout. inflate creates the tree, attaches it to the parent only on request, and passes
 * the root to bind. bind checks each id in turn and either builds the immutable holder or throws
 * for the first missing view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityBellPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDayNight;

  @NonNull
  public final RelativeLayout callSettingLayout;

  @NonNull
  public final RelativeLayout reserverdLayout;

  @NonNull
  public final TextView reserverdTextValue;

  /**
   * Typed as plain View, so any view class with this id passes the lookup. Callers have to cast it
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View settingTitles;

  /**
   * Widget from the base view library. The view declared with this id must be this class, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final SwitchButton switchNotification;

  /**
   * The parameters are positional, and the two RelativeLayout parameters could be swapped without
   * a compile error, so their order must match the call in bind.
   */
  private ActivityBellPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDayNight, @NonNull RelativeLayout callSettingLayout,
      @NonNull RelativeLayout reserverdLayout, @NonNull TextView reserverdTextValue,
      @NonNull View settingTitles, @NonNull SwitchButton switchNotification) {
    this.rootView = rootView;
    this.arrowDayNight = arrowDayNight;
    this.callSettingLayout = callSettingLayout;
    this.reserverdLayout = reserverdLayout;
    this.reserverdTextValue = reserverdTextValue;
    this.settingTitles = settingTitles;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBellPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's LinearLayout. The parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_bell_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.arrow_day_night;
      ImageView arrowDayNight = rootView.findViewById(id);
      if (arrowDayNight == null) {
        break missingId;
      }

      id = R.id.call_setting_layout;
      RelativeLayout callSettingLayout = rootView.findViewById(id);
      if (callSettingLayout == null) {
        break missingId;
      }

      id = R.id.reserverd_layout;
      RelativeLayout reserverdLayout = rootView.findViewById(id);
      if (reserverdLayout == null) {
        break missingId;
      }

      id = R.id.reserverd_text_value;
      TextView reserverdTextValue = rootView.findViewById(id);
      if (reserverdTextValue == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others, and the field and local names mirror it as
      // written.
      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchButton switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException, not as the missing-id error.
      return new ActivityBellPhoneBinding((LinearLayout) rootView, arrowDayNight, callSettingLayout,
          reserverdLayout, reserverdTextValue, settingTitles, switchNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
