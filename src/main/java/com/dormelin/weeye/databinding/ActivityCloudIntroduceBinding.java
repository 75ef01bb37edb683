/*
 * Binds the cloud-introduce layout, a RelativeLayout root holding twenty views: two cards of the
 * imported CardView class, two androidx CardViews, two RecyclerViews, a WebView, a SwitchButton,
 * six text views and several containers. inflate produces the tree, and bind resolves each ID,
 * stopping at the first that is absent, then builds the binding with every reference at once. Two
 * different CardView classes share this file, so the field type, not the simple name, decides
 * which class each ID must have in the layout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityCloudIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed with the imported CardView class, not androidx's; the view declared as cardview_more
   * must be an instance of that class.
   */
  @NonNull
  public final CardView cardviewMore;

  @NonNull
  public final CardView cardviewSingle;

  /**
   * Fully qualified because the simple name CardView already refers to the imported class;
   * cv_upload_video must be an androidx CardView.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvUploadVideo;

  @NonNull
  public final ImageView ivUpload;

  /**
   * ActivityCloudOrderPayBinding also looks up layout_bottom_pay as an androidx CardView; each
   * binding searches only within its own root.
   */
  @NonNull
  public final androidx.cardview.widget.CardView layoutBottomPay;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LinearLayout layoutTopDes;

  /**
   * As a plain View, this field accepts any view class at layout_top_view.
   */
  @NonNull
  public final View layoutTopView;

  @NonNull
  public final LinearLayout llSleepView;

  @NonNull
  public final RecyclerView moreRv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView singleRv;

  /**
   * This SwitchButton comes from com.fenrofen.base.view, not from the widget subpackage used by
   * ActivityCloudInfoBinding. The two classes are not interchangeable.
   */
  @NonNull
  public final SwitchButton switchUploadVideo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCloudDes1;

  @NonNull
  public final TextView tvCloudDes2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitleUploadVideo;

  /**
   * This binding only looks the WebView up; it sets no content or settings on it.
   */
  @NonNull
  public final WebView webview;

  private ActivityCloudIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewMore, @NonNull CardView cardviewSingle,
      @NonNull androidx.cardview.widget.CardView cvUploadVideo, @NonNull ImageView ivUpload,
      @NonNull androidx.cardview.widget.CardView layoutBottomPay, @NonNull LinearLayout layoutLine,
      @NonNull LinearLayout layoutTopDes, @NonNull View layoutTopView,
      @NonNull LinearLayout llSleepView, @NonNull RecyclerView moreRv,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView singleRv,
      @NonNull SwitchButton switchUploadVideo, @NonNull TextView tvBuy,
      @NonNull TextView tvCloudDes1, @NonNull TextView tvCloudDes2, @NonNull TextView tvMore,
      @NonNull TextView tvSingle, @NonNull TextView tvTitleUploadVideo, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cardviewMore = cardviewMore;
    this.cardviewSingle = cardviewSingle;
    this.cvUploadVideo = cvUploadVideo;
    this.ivUpload = ivUpload;
    this.layoutBottomPay = layoutBottomPay;
    this.layoutLine = layoutLine;
    this.layoutTopDes = layoutTopDes;
    this.layoutTopView = layoutTopView;
    this.llSleepView = llSleepView;
    this.moreRv = moreRv;
    this.rlBottom = rlBottom;
    this.singleRv = singleRv;
    this.switchUploadVideo = switchUploadVideo;
    this.tvBuy = tvBuy;
    this.tvCloudDes1 = tvCloudDes1;
    this.tvCloudDes2 = tvCloudDes2;
    this.tvMore = tvMore;
    this.tvSingle = tvSingle;
    this.tvTitleUploadVideo = tvTitleUploadVideo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout to match the cast in bind; this root, unlike the other roots in this
    // package, is not a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCloudIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the result is detached and its root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added below only when attachToParent is true,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Only one missing ID is reported per call. For example, if webview and tv_buy are both
    // missing, tv_buy is reported because its lookup comes earlier.
    missingId: {
      id = R.id.cardview_more;
      CardView cardviewMore = rootView.findViewById(id);
      if (cardviewMore == null) {
        break missingId;
      }

      id = R.id.cardview_single;
      CardView cardviewSingle = rootView.findViewById(id);
      if (cardviewSingle == null) {
        break missingId;
      }

      id = R.id.cv_upload_video;
      // The local type fixes the cast: a view of the other CardView class under this ID throws
      // ClassCastException rather than being reported as missing.
      androidx.cardview.widget.CardView cvUploadVideo = rootView.findViewById(id);
      if (cvUploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay;
      androidx.cardview.widget.CardView layoutBottomPay = rootView.findViewById(id);
      if (layoutBottomPay == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = rootView.findViewById(id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layoutTopDes;
      LinearLayout layoutTopDes = rootView.findViewById(id);
      if (layoutTopDes == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.ll_sleep_view;
      LinearLayout llSleepView = rootView.findViewById(id);
      if (llSleepView == null) {
        break missingId;
      }

      id = R.id.more_rv;
      RecyclerView moreRv = rootView.findViewById(id);
      if (moreRv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.single_rv;
      RecyclerView singleRv = rootView.findViewById(id);
      if (singleRv == null) {
        break missingId;
      }

      id = R.id.switch_upload_video;
      SwitchButton switchUploadVideo = rootView.findViewById(id);
      if (switchUploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCloudDes1;
      TextView tvCloudDes1 = rootView.findViewById(id);
      if (tvCloudDes1 == null) {
        break missingId;
      }

      id = R.id.tvCloudDes2;
      TextView tvCloudDes2 = rootView.findViewById(id);
      if (tvCloudDes2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_title_upload_video;
      TextView tvTitleUploadVideo = rootView.findViewById(id);
      if (tvTitleUploadVideo == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The twenty-one arguments must follow constructor order; swapping two of the same type,
      // such as tvCloudDes1 and tvCloudDes2, would still compile but bind the wrong views.
      return new ActivityCloudIntroduceBinding((RelativeLayout) rootView, cardviewMore,
          cardviewSingle, cvUploadVideo, ivUpload, layoutBottomPay, layoutLine, layoutTopDes,
          layoutTopView, llSleepView, moreRv, rlBottom, singleRv, switchUploadVideo, tvBuy,
          tvCloudDes1, tvCloudDes2, tvMore, tvSingle, tvTitleUploadVideo, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name, for example one ending in id/webview when that
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
