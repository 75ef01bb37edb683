/*
 * Gives typed, non-null access to the views of the activity_update_device layout: fifteen required
 * children below a LinearLayout root. inflate builds the tree without attaching it, optionally
 * adds it to a parent, and hands the root to bind. bind resolves each id in turn and calls the
 * private constructor only once all are found. A missing view ends in a NullPointerException
 * naming its resource, so no half-built binding reaches a caller.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityUpdateDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  /**
   * Typed LinearLayout, so the layout must declare device_info_layout as a LinearLayout or a
   * subclass; any other widget type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final RelativeLayout deviceVersionLayout;

  @NonNull
  public final SimpleDraweeView imgCamera;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final ScrollView layoutUpdateDes;

  @NonNull
  public final TextView ppsDeviceInfo;

  @NonNull
  public final RelativeLayout serVersionInfoLayout;

  @NonNull
  public final RelativeLayout serVersionLayout;

  /**
   * Plain View type: bind accepts whatever widget has the settingTitles id, and that widget's own
   * methods need a cast where it is used.
   */
  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateDes;

  @NonNull
  public final RoundProgressBar updateProgress;

  /**
   * Called only from bind; the argument order there must match this list, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityUpdateDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull LinearLayout deviceInfoLayout, @NonNull RelativeLayout deviceVersionLayout,
      @NonNull SimpleDraweeView imgCamera, @NonNull RelativeLayout layoutUpdate,
      @NonNull ScrollView layoutUpdateDes, @NonNull TextView ppsDeviceInfo,
      @NonNull RelativeLayout serVersionInfoLayout, @NonNull RelativeLayout serVersionLayout,
      @NonNull View settingTitles, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateDes, @NonNull RoundProgressBar updateProgress) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceVersionLayout = deviceVersionLayout;
    this.imgCamera = imgCamera;
    this.layoutUpdate = layoutUpdate;
    this.layoutUpdateDes = layoutUpdateDes;
    this.ppsDeviceInfo = ppsDeviceInfo;
    this.serVersionInfoLayout = serVersionInfoLayout;
    this.serVersionLayout = serVersionLayout;
    this.settingTitles = settingTitles;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateDes = tvUpdateDes;
    this.updateProgress = updateProgress;
  }

  /**
   * Returns the root that bind received, the top of the tree that every child field lives in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root, which bind needs;
    // a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_update_device, parent, false);
    if (attachToParent) {
      // Attachment is manual and dereferences parent, so a null parent must come with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDeviceBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its id.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so only the first
    // missing view is reported. For example, a layout lacking both layout_update and
    // tv_update_content reports layout_update, because it is checked earlier.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      LinearLayout deviceInfoLayout = rootView.findViewById(id);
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

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layout_update_des;
      // Typed lookup: a view with id layout_update_des that is not a ScrollView throws
      // ClassCastException here, not the missing-view exception below.
      ScrollView layoutUpdateDes = rootView.findViewById(id);
      if (layoutUpdateDes == null) {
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

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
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

      // Reached only when all fifteen lookups succeeded; the root cast requires the inflated
      // layout to start with a LinearLayout.
      return new ActivityUpdateDeviceBinding((LinearLayout) rootView, btnUpdate, deviceInfoLayout,
          deviceVersionLayout, imgCamera, layoutUpdate, layoutUpdateDes, ppsDeviceInfo,
          serVersionInfoLayout, serVersionLayout, settingTitles, tvCurrentVersion, tvNewVersion,
          tvUpdateContent, tvUpdateDes, updateProgress);
    }
    // getResourceName gives the id's full package:type/entry name for the message instead of the
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
