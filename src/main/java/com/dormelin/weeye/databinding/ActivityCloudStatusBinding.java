/*
 * Binds nineteen views from R.layout.activity_cloud_status to fields alongside a RelativeLayout
 * root; one of them is a SwitchButton from the base widget package. inflate creates the tree and
 * calls bind, which looks up the ids in a fixed order. bind aborts on the first missing id by
 * naming it in a NullPointerException, and otherwise hands all views to the private constructor,
 * the only place the fields are set.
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

public final class ActivityCloudStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTryDay;

  @NonNull
  public final RelativeLayout layoutCloud;

  @NonNull
  public final LinearLayout llCloudUpload;

  @NonNull
  public final ImageView loadingUploadVideo;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Typed as plain View, so any view class carrying pps_topview is accepted and no cast can fail
   * for it; the same holds for separateLine.
   */
  @NonNull
  public final View ppsTopview;

  /**
   * Comes from com.fenrofen.base.view.widget, so the layout must declare that class under
   * sb_upload_cloud or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbUploadCloud;

  @NonNull
  public final View separateLine;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvBuyCloud;

  @NonNull
  public final TextView tvCloudOperation;

  @NonNull
  public final TextView tvCloudStatus;

  @NonNull
  public final TextView tvCloudTrial;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView validityTv;

  /**
   * Private because bind is the sole caller, and bind has null-checked all nineteen views before
   * passing them.
   */
  private ActivityCloudStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTryDay,
      @NonNull RelativeLayout layoutCloud, @NonNull LinearLayout llCloudUpload,
      @NonNull ImageView loadingUploadVideo, @NonNull TextView nicknameTv,
      @NonNull View ppsTopview, @NonNull SwitchButton sbUploadCloud, @NonNull View separateLine,
      @NonNull ImageView statusImg, @NonNull TextView statusTv, @NonNull TextView tvActivation,
      @NonNull TextView tvActivationCode, @NonNull TextView tvBuyCloud,
      @NonNull TextView tvCloudOperation, @NonNull TextView tvCloudStatus,
      @NonNull TextView tvCloudTrial, @NonNull TextView tvOr, @NonNull TextView tvServiceName,
      @NonNull TextView validityTv) {
    this.rootView = rootView;
    this.ivTryDay = ivTryDay;
    this.layoutCloud = layoutCloud;
    this.llCloudUpload = llCloudUpload;
    this.loadingUploadVideo = loadingUploadVideo;
    this.nicknameTv = nicknameTv;
    this.ppsTopview = ppsTopview;
    this.sbUploadCloud = sbUploadCloud;
    this.separateLine = separateLine;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.tvActivation = tvActivation;
    this.tvActivationCode = tvActivationCode;
    this.tvBuyCloud = tvBuyCloud;
    this.tvCloudOperation = tvCloudOperation;
    this.tvCloudStatus = tvCloudStatus;
    this.tvCloudTrial = tvCloudTrial;
    this.tvOr = tvOr;
    this.tvServiceName = tvServiceName;
    this.validityTv = validityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the value returned here is the
    // inflated root and not parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cloud_status, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any RelativeLayout whose subtree holds all nineteen ids, whether inflated here or
   * elsewhere.
   */
  @NonNull
  public static ActivityCloudStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_try_day;
      ImageView ivTryDay = rootView.findViewById(id);
      if (ivTryDay == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      RelativeLayout layoutCloud = rootView.findViewById(id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.ll_cloud_upload;
      LinearLayout llCloudUpload = rootView.findViewById(id);
      if (llCloudUpload == null) {
        break missingId;
      }

      id = R.id.loading_upload_video;
      ImageView loadingUploadVideo = rootView.findViewById(id);
      if (loadingUploadVideo == null) {
        break missingId;
      }

      // nickname_tv is an app-wide id that ActivityCloudPayBinding also binds. Lookups here only
      // search this root's subtree, so the two layouts do not clash.
      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.pps_topview;
      View ppsTopview = rootView.findViewById(id);
      if (ppsTopview == null) {
        break missingId;
      }

      id = R.id.sb_upload_cloud;
      // The generic return of findViewById is checked at this assignment: a view of another class
      // under sb_upload_cloud throws ClassCastException here, before the null check.
      SwitchButton sbUploadCloud = rootView.findViewById(id);
      if (sbUploadCloud == null) {
        break missingId;
      }

      id = R.id.separate_line;
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      TextView tvActivation = rootView.findViewById(id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_activation_code;
      TextView tvActivationCode = rootView.findViewById(id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tv_buy_cloud;
      TextView tvBuyCloud = rootView.findViewById(id);
      if (tvBuyCloud == null) {
        break missingId;
      }

      id = R.id.tv_cloud_operation;
      TextView tvCloudOperation = rootView.findViewById(id);
      if (tvCloudOperation == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status;
      TextView tvCloudStatus = rootView.findViewById(id);
      if (tvCloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_cloud_trial;
      TextView tvCloudTrial = rootView.findViewById(id);
      if (tvCloudTrial == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      TextView validityTv = rootView.findViewById(id);
      if (validityTv == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityCloudStatusBinding((RelativeLayout) rootView, ivTryDay, layoutCloud,
          llCloudUpload, loadingUploadVideo, nicknameTv, ppsTopview, sbUploadCloud, separateLine,
          statusImg, statusTv, tvActivation, tvActivationCode, tvBuyCloud, tvCloudOperation,
          tvCloudStatus, tvCloudTrial, tvOr, tvServiceName, validityTv);
    }
    // Worked case: if only validity_tv is absent, eighteen lookups pass, id holds
    // R.id.validity_tv, and the message ends with id/validity_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
