/*
 * Inflates the activity_voice_bell_setting layout and binds 11 of its views to public final
 * fields, with a RelativeLayout as root. The inflate overloads create the view tree and then call
 * bind. bind finds each required ID in a fixed order and either builds the object through the
 * private constructor or throws, naming the first missing ID. No state is shared between
 * instances, and every field is fixed after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityVoiceBellSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CardView cvDeviceInfo;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView ivSetDeviceName;

  @NonNull
  public final RelativeLayout layoutLocalRecording;

  @NonNull
  public final RelativeLayout layoutWakeUpTime;

  /**
   * Typed as plain View, so any widget class under settingTitles satisfies the lookup.
   */
  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNicknameDes;

  /**
   * Reachable only from bind, so every stored reference has been checked for null.
   */
  private ActivityVoiceBellSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDelete, @NonNull CardView cvDeviceInfo, @NonNull EditText etDeviceName,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull ImageView ivSetDeviceName, @NonNull RelativeLayout layoutLocalRecording,
      @NonNull RelativeLayout layoutWakeUpTime, @NonNull View settingTitles,
      @NonNull TextView tvAccount, @NonNull TextView tvNicknameDes) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cvDeviceInfo = cvDeviceInfo;
    this.etDeviceName = etDeviceName;
    this.group1 = group1;
    this.group2 = group2;
    this.ivSetDeviceName = ivSetDeviceName;
    this.layoutLocalRecording = layoutLocalRecording;
    this.layoutWakeUpTime = layoutWakeUpTime;
    this.settingTitles = settingTitles;
    this.tvAccount = tvAccount;
    this.tvNicknameDes = tvNicknameDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBellSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the layout is created standalone, without parent layout parameters
    // and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBellSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only shapes the root's layout parameters, and
    // attaching happens below so the value returned by inflate is the layout root itself.
    View root = inflater.inflate(R.layout.activity_voice_bell_setting, parent, false);
    // attachToParent true with a null parent throws at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBellSettingBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that the error path below knows which lookup failed.
    int id;
    // Breaking out of this labeled block skips the return and jumps to the exception. With several
    // IDs missing, the one reported is the earliest in order, starting at btn_delete.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cv_device_info;
      CardView cvDeviceInfo = rootView.findViewById(id);
      if (cvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.group1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_set_device_name;
      ImageView ivSetDeviceName = rootView.findViewById(id);
      if (ivSetDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_local_recording;
      RelativeLayout layoutLocalRecording = rootView.findViewById(id);
      if (layoutLocalRecording == null) {
        break missingId;
      }

      id = R.id.layout_wake_up_time;
      RelativeLayout layoutWakeUpTime = rootView.findViewById(id);
      if (layoutWakeUpTime == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname_des;
      TextView tvNicknameDes = rootView.findViewById(id);
      if (tvNicknameDes == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ActivityVoiceBellSettingBinding((RelativeLayout) rootView, btnDelete, cvDeviceInfo,
          etDeviceName, group1, group2, ivSetDeviceName, layoutLocalRecording, layoutWakeUpTime,
          settingTitles, tvAccount, tvNicknameDes);
    }
    // Converts the numeric ID to its resource name, such as package:id/et_device_name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
