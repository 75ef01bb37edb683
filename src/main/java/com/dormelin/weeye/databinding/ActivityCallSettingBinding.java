/*
 * Maps the activity_call_setting layout, whose root is a LinearLayout, to a binding with six child
 * views: two ImageViews, two RelativeLayouts, a generic View and a TextView. inflate creates the
 * tree and calls bind. bind finds each view by ID and builds the instance through the private
 * constructor, or throws an exception naming the first ID it could not find.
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

import com.dormelin.weeye.R;

public final class ActivityCallSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckOff;

  @NonNull
  public final ImageView ivCheckOnline;

  @NonNull
  public final RelativeLayout offLayout;

  @NonNull
  public final RelativeLayout onlineLayout;

  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvDes;

  private ActivityCallSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckOff, @NonNull ImageView ivCheckOnline,
      @NonNull RelativeLayout offLayout, @NonNull RelativeLayout onlineLayout,
      @NonNull View settingTitles, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivCheckOff = ivCheckOff;
    this.ivCheckOnline = ivCheckOnline;
    this.offLayout = offLayout;
    this.onlineLayout = onlineLayout;
    this.settingTitles = settingTitles;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below instead of the inflater, so the root is added as it
    // is, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow the order iv_check_off, iv_check_online, off_layout, online_layout,
    // settingTitles, tv_des. If off_layout is absent, id still holds R.id.off_layout when the
    // break exits, and the later three IDs are not searched.
    missingId: {
      id = R.id.iv_check_off;
      ImageView ivCheckOff = rootView.findViewById(id);
      if (ivCheckOff == null) {
        break missingId;
      }

      id = R.id.iv_check_online;
      ImageView ivCheckOnline = rootView.findViewById(id);
      if (ivCheckOnline == null) {
        break missingId;
      }

      id = R.id.off_layout;
      RelativeLayout offLayout = rootView.findViewById(id);
      if (offLayout == null) {
        break missingId;
      }

      id = R.id.online_layout;
      RelativeLayout onlineLayout = rootView.findViewById(id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, for
      // instance a root view from another layout.
      return new ActivityCallSettingBinding((LinearLayout) rootView, ivCheckOff, ivCheckOnline,
          offLayout, onlineLayout, settingTitles, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
