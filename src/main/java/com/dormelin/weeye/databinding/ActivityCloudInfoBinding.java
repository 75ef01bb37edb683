/*
 * Binds the cloud-info layout, whose fourteen child views include status and validity text, an
 * upload row with a switch and a loading image, and buy and activation text. inflate produces the
 * view tree, and bind resolves every child by ID in the order the fields are declared. bind passes
 * all the views to the private constructor at once, so no binding exists with only some of its
 * views set. Callers read the public final fields directly, and getRoot returns the LinearLayout
 * root.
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

public final class ActivityCloudInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryDay;

  @NonNull
  public final ImageView ivUploadCloud;

  @NonNull
  public final RelativeLayout layoutUploadCloud;

  @NonNull
  public final LinearLayout llCloudUpload;

  @NonNull
  public final ImageView loadingUploadVideo;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Declared as a plain View, so the layout may use any view class under pps_topview without a
   * cast failure in bind.
   */
  @NonNull
  public final View ppsTopview;

  @NonNull
  public final SwitchButton sbUploadCloud;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvBuyCloud;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView validityTv;

  private ActivityCloudInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTryDay,
      @NonNull ImageView ivUploadCloud, @NonNull RelativeLayout layoutUploadCloud,
      @NonNull LinearLayout llCloudUpload, @NonNull ImageView loadingUploadVideo,
      @NonNull TextView nicknameTv, @NonNull View ppsTopview, @NonNull SwitchButton sbUploadCloud,
      @NonNull ImageView statusImg, @NonNull TextView statusTv, @NonNull TextView tvActivation,
      @NonNull TextView tvBuyCloud, @NonNull TextView tvOr, @NonNull TextView validityTv) {
    this.rootView = rootView;
    this.ivTryDay = ivTryDay;
    this.ivUploadCloud = ivUploadCloud;
    this.layoutUploadCloud = layoutUploadCloud;
    this.llCloudUpload = llCloudUpload;
    this.loadingUploadVideo = loadingUploadVideo;
    this.nicknameTv = nicknameTv;
    this.ppsTopview = ppsTopview;
    this.sbUploadCloud = sbUploadCloud;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.tvActivation = tvActivation;
    this.tvBuyCloud = tvBuyCloud;
    this.tvOr = tvOr;
    this.validityTv = validityTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflated root gets no LayoutParams from a
    // container for its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater; a true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_cloud_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // If any lookup returns null, control jumps past the return to the error path, with id holding
    // the failing resource ID. For example, a layout lacking both status_img and tv_or reports
    // status_img, which is checked earlier.
    missingId: {
      id = R.id.iv_try_day;
      ImageView ivTryDay = rootView.findViewById(id);
      if (ivTryDay == null) {
        break missingId;
      }

      id = R.id.iv_upload_cloud;
      ImageView ivUploadCloud = rootView.findViewById(id);
      if (ivUploadCloud == null) {
        break missingId;
      }

      id = R.id.layout_upload_cloud;
      RelativeLayout layoutUploadCloud = rootView.findViewById(id);
      if (layoutUploadCloud == null) {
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
      // This SwitchButton is the class from com.fenrofen.base.view.widget. The layout must use that
      // class, or this cast throws ClassCastException.
      SwitchButton sbUploadCloud = rootView.findViewById(id);
      if (sbUploadCloud == null) {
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

      id = R.id.tv_buy_cloud;
      TextView tvBuyCloud = rootView.findViewById(id);
      if (tvBuyCloud == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      TextView validityTv = rootView.findViewById(id);
      if (validityTv == null) {
        break missingId;
      }

      // All fourteen views are passed together in constructor order. The root cast to LinearLayout
      // can still throw ClassCastException after every lookup has passed.
      return new ActivityCloudInfoBinding((LinearLayout) rootView, ivTryDay, ivUploadCloud,
          layoutUploadCloud, llCloudUpload, loadingUploadVideo, nicknameTv, ppsTopview,
          sbUploadCloud, statusImg, statusTv, tvActivation, tvBuyCloud, tvOr, validityTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // if these resources do not know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
