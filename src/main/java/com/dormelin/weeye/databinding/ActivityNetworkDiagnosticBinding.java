/*
 * Gives typed access to the views of R.layout.activity_network_diagnostic, whose root is a
 * RelativeLayout. The two inflate overloads create the view tree and pass its root to bind. bind
 * resolves seventeen required ids one after another and passes all of them to the private
 * constructor, which stores them in final fields. If any id is missing, bind throws a
 * NullPointerException naming the first missing id instead of returning a binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.ChrysanthemumView;
import com.dormelin.weeye.R;

/**
 * A built instance always has every field set, since the constructor runs only after each lookup
 * returned a view.
 */
public final class ActivityNetworkDiagnosticBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it gets to that class; a root of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWifiStrength;

  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * The lookup result is cast to ChrysanthemumView on assignment in bind, so a view of another
   * class with this id fails there rather than later on use.
   */
  @NonNull
  public final ChrysanthemumView loadingView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView textSleep;

  /**
   * Kept as a plain View; bind checks only that the id is present, not its class.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescWifiStrength;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ActivityNetworkDiagnosticBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull ImageView imgBlack, @NonNull ImageView ivPic,
      @NonNull ImageView ivWifiStrength, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llVideoView, @NonNull ChrysanthemumView loadingView,
      @NonNull TextView next, @NonNull TextView textSleep, @NonNull View titleBar,
      @NonNull LinearLayout topContainer, @NonNull TextView tvBitrate,
      @NonNull TextView tvDesTitle, @NonNull TextView tvDescContent,
      @NonNull TextView tvDescWifiStrength, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvReconnectionDes) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgBlack = imgBlack;
    this.ivPic = ivPic;
    this.ivWifiStrength = ivWifiStrength;
    this.llPreview = llPreview;
    this.llVideoView = llVideoView;
    this.loadingView = loadingView;
    this.next = next;
    this.textSleep = textSleep;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
    this.tvBitrate = tvBitrate;
    this.tvDesTitle = tvDesTitle;
    this.tvDescContent = tvDescContent;
    this.tvDescWifiStrength = tvDescWifiStrength;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, leaving the returned root
   * detached.
   */
  @NonNull
  public static ActivityNetworkDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as the code calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityNetworkDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that it returns the layout root, not the parent, while the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_network_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order and stops at the first one not found; for example, if both next
   * and tv_bitrate are absent, only next is reported because the later lookups never run.
   */
  @NonNull
  public static ActivityNetworkDiagnosticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = rootView.findViewById(id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_wifi_strength;
      ImageView ivWifiStrength = rootView.findViewById(id);
      if (ivWifiStrength == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // under the root.
      ChrysanthemumView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = rootView.findViewById(id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = rootView.findViewById(id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = rootView.findViewById(id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_wifi_strength;
      TextView tvDescWifiStrength = rootView.findViewById(id);
      if (tvDescWifiStrength == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = rootView.findViewById(id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = rootView.findViewById(id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seventeen views were found, so a wrong
      // root class is reported only when no id is missing.
      return new ActivityNetworkDiagnosticBinding((RelativeLayout) rootView, btnRefresh, imgBlack,
          ivPic, ivWifiStrength, llPreview, llVideoView, loadingView, next, textSleep, titleBar,
          topContainer, tvBitrate, tvDesTitle, tvDescContent, tvDescWifiStrength, tvLoadingProgress,
          tvReconnectionDes);
    }
    // getResourceName gives a readable name such as com.dormelin.weeye:id/next for the id left
    // over from the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
