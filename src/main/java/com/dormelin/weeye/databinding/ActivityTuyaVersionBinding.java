/*
 * Gives typed, non-null access to the views of the layout this class inflates. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the thirteen required
 * children by id and hands them, with the root, to the private constructor. If any id is absent,
 * bind throws before an instance exists, so every public field of a returned binding is set and
 * never changes afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityTuyaVersionBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that type; outside code reaches
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RelativeLayout deviceInfoLayout;

  @NonNull
  public final RelativeLayout deviceVersionLayout;

  @NonNull
  public final SimpleDraweeView imgCamera;

  @NonNull
  public final TextView ppsDeviceInfo;

  @NonNull
  public final RelativeLayout serVersionInfoLayout;

  @NonNull
  public final RelativeLayout serVersionLayout;

  /**
   * Declared as plain View, so a view of any type carrying this id satisfies bind; code that needs
   * a subclass method must cast it.
   */
  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdateDes;

  @NonNull
  public final RoundProgressBar updateProgress;

  @NonNull
  public final TextView updateSuccess;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores references and performs no checks of its own.
   */
  private ActivityTuyaVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull RelativeLayout deviceInfoLayout, @NonNull RelativeLayout deviceVersionLayout,
      @NonNull SimpleDraweeView imgCamera, @NonNull TextView ppsDeviceInfo,
      @NonNull RelativeLayout serVersionInfoLayout, @NonNull RelativeLayout serVersionLayout,
      @NonNull View settingTitles, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdateDes,
      @NonNull RoundProgressBar updateProgress, @NonNull TextView updateSuccess) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceVersionLayout = deviceVersionLayout;
    this.imgCamera = imgCamera;
    this.ppsDeviceInfo = ppsDeviceInfo;
    this.serVersionInfoLayout = serVersionInfoLayout;
    this.serVersionLayout = serVersionLayout;
    this.settingTitles = settingTitles;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdateDes = tvUpdateDes;
    this.updateProgress = updateProgress;
    this.updateSuccess = updateSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attachToRoot true the inflater would return the parent,
    // but bind must receive the layout root. The parent, if given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_tuya_version, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaVersionBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its id.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If btn_update exists but
    // device_info_layout does not, the break leaves id equal to R.id.device_info_layout and the
    // remaining views are never searched.
    missingId: {
      id = R.id.btn_update;
      // findViewById searches rootView and its descendants; a view with this id but another type
      // throws ClassCastException at this assignment instead of reaching the null check.
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      RelativeLayout deviceInfoLayout = rootView.findViewById(id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_version_layout;
      RelativeLayout deviceVersionLayout = rootView.findViewById(id);
      if (deviceVersionLayout == null) {
        break missingId;
      }

      id = R.id.img_camera;
      SimpleDraweeView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.pps_device_info;
      TextView ppsDeviceInfo = rootView.findViewById(id);
      if (ppsDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ser_version_info_layout;
      RelativeLayout serVersionInfoLayout = rootView.findViewById(id);
      if (serVersionInfoLayout == null) {
        break missingId;
      }

      id = R.id.ser_version_layout;
      RelativeLayout serVersionLayout = rootView.findViewById(id);
      if (serVersionLayout == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_des;
      TextView tvUpdateDes = rootView.findViewById(id);
      if (tvUpdateDes == null) {
        break missingId;
      }

      id = R.id.update_progress;
      RoundProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_success;
      TextView updateSuccess = rootView.findViewById(id);
      if (updateSuccess == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout, or this cast throws ClassCastException even
      // though all children were found.
      return new ActivityTuyaVersionBinding((LinearLayout) rootView, btnUpdate, deviceInfoLayout,
          deviceVersionLayout, imgCamera, ppsDeviceInfo, serVersionInfoLayout, serVersionLayout,
          settingTitles, tvCurrentVersion, tvNewVersion, tvUpdateDes, updateProgress, updateSuccess);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which view is
    // missing, for example a name ending in id/device_info_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
