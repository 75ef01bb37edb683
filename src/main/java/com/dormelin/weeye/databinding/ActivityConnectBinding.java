/*
 * Binds nine views of R.layout.activity_connect to fields beside a RelativeLayout root; they
 * include a ProgressBar and a SimpleDraweeView. inflate builds the tree and calls bind, which
 * finds each id in order and throws on the first one that is absent. Otherwise bind passes every
 * view to the private constructor, so each field is set once and is never null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaySound;

  /**
   * The layout must declare a ProgressBar under loading_dialog_img, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingDialogImg;

  @NonNull
  public final ImageView loadingFailedImg;

  @NonNull
  public final ImageView loadingOkImg;

  @NonNull
  public final TextView ppsNext;

  /**
   * A SimpleDraweeView from the Fresco drawee package; bind needs the view under sdv_sketch to be
   * that class.
   */
  @NonNull
  public final SimpleDraweeView sdvSketch;

  @NonNull
  public final TextView textNonecntingTips;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHelp;

  private ActivityConnectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlaySound,
      @NonNull ProgressBar loadingDialogImg, @NonNull ImageView loadingFailedImg,
      @NonNull ImageView loadingOkImg, @NonNull TextView ppsNext,
      @NonNull SimpleDraweeView sdvSketch, @NonNull TextView textNonecntingTips,
      @NonNull TextView tvDes, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.ivPlaySound = ivPlaySound;
    this.loadingDialogImg = loadingDialogImg;
    this.loadingFailedImg = loadingFailedImg;
    this.loadingOkImg = loadingOkImg;
    this.ppsNext = ppsNext;
    this.sdvSketch = sdvSketch;
    this.textNonecntingTips = textNonecntingTips;
    this.tvDes = tvDes;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated view itself; parent only
    // informs its layout params.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // Requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for errors: with iv_play_sound and tv_help both absent, iv_play_sound is the
      // one named.
      id = R.id.iv_play_sound;
      ImageView ivPlaySound = rootView.findViewById(id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.loading_dialog_img;
      ProgressBar loadingDialogImg = rootView.findViewById(id);
      if (loadingDialogImg == null) {
        break missingId;
      }

      id = R.id.loading_failed_img;
      ImageView loadingFailedImg = rootView.findViewById(id);
      if (loadingFailedImg == null) {
        break missingId;
      }

      id = R.id.loading_ok_img;
      ImageView loadingOkImg = rootView.findViewById(id);
      if (loadingOkImg == null) {
        break missingId;
      }

      id = R.id.pps_next;
      TextView ppsNext = rootView.findViewById(id);
      if (ppsNext == null) {
        break missingId;
      }

      id = R.id.sdv_sketch;
      SimpleDraweeView sdvSketch = rootView.findViewById(id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.text_nonecnting_tips;
      TextView textNonecntingTips = rootView.findViewById(id);
      if (textNonecntingTips == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityConnectBinding((RelativeLayout) rootView, ivPlaySound, loadingDialogImg,
          loadingFailedImg, loadingOkImg, ppsNext, sdvSketch, textNonecntingTips, tvDes, tvHelp);
    }
    // For a layout lacking only text_nonecnting_tips, six lookups pass and the message ends with
    // id/text_nonecnting_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
