/*
 * Inflates the activity_voice_bell_call layout and keeps typed, final references to 21 of its
 * views so callers don't need their own findViewById calls. Both inflate overloads end in bind,
 * which looks up every required view by ID and passes them all to the private constructor; bind
 * can also wrap a view tree inflated elsewhere. Each field is set once and nothing is shared
 * between instances. If any ID is absent, bind throws rather than returning a partly filled
 * object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.fenrofen.base.view.widget.LoadingView;
import com.fenrofen.base.view.widget.SoundWaveView;
import com.dormelin.weeye.R;

public final class ActivityVoiceBellCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final LinearLayout layoutRecordVoice;

  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  @NonNull
  public final SoundWaveView soundWaveView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvSleepDes;

  @NonNull
  public final TextView tvSpeakTime;

  @NonNull
  public final TextView tvWifiStrength;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private ActivityVoiceBellCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull FrameLayout flToolsL,
      @NonNull ImageView ivPower, @NonNull ImageView ivSound, @NonNull LinearLayout layoutDeviceInfo,
      @NonNull FrameLayout layoutFragment, @NonNull LinearLayout layoutRecordVoice,
      @NonNull FrameLayout llPreview, @NonNull LoadingView loadingView,
      @NonNull SimpleDraweeView sdvDeviceIcon, @NonNull SoundWaveView soundWaveView,
      @NonNull TabLayout tabLayout, @NonNull View topView, @NonNull TextView tvBitrate,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvElectricQuantity,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvSleepDes,
      @NonNull TextView tvSpeakTime, @NonNull TextView tvWifiStrength) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.flToolsL = flToolsL;
    this.ivPower = ivPower;
    this.ivSound = ivSound;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutFragment = layoutFragment;
    this.layoutRecordVoice = layoutRecordVoice;
    this.llPreview = llPreview;
    this.loadingView = loadingView;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.soundWaveView = soundWaveView;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvBitrate = tvBitrate;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvSleepDes = tvSleepDes;
    this.tvSpeakTime = tvSpeakTime;
    this.tvWifiStrength = tvWifiStrength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, namely the view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBellCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBellCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so the
    // parent only supplies layout parameters. Attaching is then done separately, so the value
    // passed to bind is the layout's own top view rather than the parent, which inflate would
    // return if attach were true.
    View root = inflater.inflate(R.layout.activity_voice_bell_call, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBellCallBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it still holds the ID that was
    // not found.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out to the error path
    // below, and the return inside runs only when all 21 views are found. Lookups follow field
    // order, so if several IDs are missing, only the first one (btn_refresh before
    // chk_playback_playing, and so on) is reported.
    missingId: {
      id = R.id.btn_refresh;
      // findViewById searches rootView and all its descendants and returns null when nothing has
      // the ID. A view of an incompatible class under this ID fails with ClassCastException, not
      // null.
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = rootView.findViewById(id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = rootView.findViewById(id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      LinearLayout layoutDeviceInfo = rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = rootView.findViewById(id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_record_voice;
      LinearLayout layoutRecordVoice = rootView.findViewById(id);
      if (layoutRecordVoice == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      SimpleDraweeView sdvDeviceIcon = rootView.findViewById(id);
      if (sdvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.sound_wave_view;
      SoundWaveView soundWaveView = rootView.findViewById(id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Declared as plain View, so only presence is checked, whatever widget class the layout
      // uses.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = rootView.findViewById(id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity;
      TextView tvElectricQuantity = rootView.findViewById(id);
      if (tvElectricQuantity == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = rootView.findViewById(id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_sleep_des;
      TextView tvSleepDes = rootView.findViewById(id);
      if (tvSleepDes == null) {
        break missingId;
      }

      id = R.id.tv_speak_time;
      TextView tvSpeakTime = rootView.findViewById(id);
      if (tvSpeakTime == null) {
        break missingId;
      }

      id = R.id.tv_wifi_strength;
      TextView tvWifiStrength = rootView.findViewById(id);
      if (tvWifiStrength == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root class
      // throws ClassCastException even if every ID was found beneath it.
      return new ActivityVoiceBellCallBinding((LinearLayout) rootView, btnRefresh,
          chkPlaybackPlaying, flToolsL, ivPower, ivSound, layoutDeviceInfo, layoutFragment,
          layoutRecordVoice, llPreview, loadingView, sdvDeviceIcon, soundWaveView, tabLayout,
          topView, tvBitrate, tvDeviceStatus, tvElectricQuantity, tvReconnectionDes, tvSleepDes,
          tvSpeakTime, tvWifiStrength);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // package:id/entry name. The String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required ID therefore fails at bind time, naming the ID,
    // instead of later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
