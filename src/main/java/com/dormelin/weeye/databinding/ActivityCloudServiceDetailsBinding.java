/*
 * Binds activity_cloud_service_details, whose LinearLayout root holds eighteen named views: a
 * button, an ImageView, four LinearLayout sections, a RecyclerView and eleven TextViews. Callers
 * reach each view through a public final field. bind finds them all once, in the same order as the
 * constructor's parameters, and construction fails entirely if any one is absent. The two inflate
 * overloads only create the tree and delegate to bind, so bind is the single place where the
 * layout's ids and view classes are checked.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityCloudServiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayout, so callers need
   * no cast to use it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final LinearLayout layoutCancelSubscription;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final LinearLayout layoutRefundAmount;

  @NonNull
  public final LinearLayout layoutRefundReachedLimit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvRefundAgain;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRevokeRefund;

  @NonNull
  public final TextView tvServiceDevice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null before calling it.
   */
  private ActivityCloudServiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind, @NonNull ImageView ivServiceIcon, @NonNull LinearLayout layoutCancelSubscription, @NonNull LinearLayout layoutRefund, @NonNull LinearLayout layoutRefundAmount, @NonNull LinearLayout layoutRefundReachedLimit, @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount, @NonNull TextView tvCancelSubscription, @NonNull TextView tvCancelTips, @NonNull TextView tvCanceled, @NonNull TextView tvDealTime, @NonNull TextView tvRefundAgain, @NonNull TextView tvRefundStatus, @NonNull TextView tvRevokeRefund, @NonNull TextView tvServiceDevice, @NonNull TextView tvServiceName, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivServiceIcon = ivServiceIcon;
    this.layoutCancelSubscription = layoutCancelSubscription;
    this.layoutRefund = layoutRefund;
    this.layoutRefundAmount = layoutRefundAmount;
    this.layoutRefundReachedLimit = layoutRefundReachedLimit;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvCancelTips = tvCancelTips;
    this.tvCanceled = tvCanceled;
    this.tvDealTime = tvDealTime;
    this.tvRefundAgain = tvRefundAgain;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRevokeRefund = tvRevokeRefund;
    this.tvServiceDevice = tvServiceDevice;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // have no parent to build LayoutParams from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That root is the view bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_cloud_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when break missingId fires, id names the view that
    // was not found. For example, if tv_deal_time is missing, the eleven lookups before it succeed
    // and the message names tv_deal_time.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }
      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }
      id = R.id.layout_cancel_subscription;
      LinearLayout layoutCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelSubscription == null) {
        break missingId;
      }
      id = R.id.layout_refund;
      LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }
      id = R.id.layout_refund_amount;
      LinearLayout layoutRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundAmount == null) {
        break missingId;
      }
      id = R.id.layout_refund_reached_limit;
      LinearLayout layoutRefundReachedLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundReachedLimit == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      // Only the reference is stored. This class sets no adapter or layout manager on the
      // RecyclerView, so callers must supply both.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_cancel_subscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }
      id = R.id.tv_cancel_tips;
      TextView tvCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTips == null) {
        break missingId;
      }
      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }
      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }
      id = R.id.tv_refund_again;
      TextView tvRefundAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAgain == null) {
        break missingId;
      }
      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }
      id = R.id.tv_revoke_refund;
      TextView tvRevokeRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeRefund == null) {
        break missingId;
      }
      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }
      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }
      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Eleven of them are
      // TextViews, so swapping two of those would still compile but would wire fields to the wrong
      // views.
      return new ActivityCloudServiceDetailsBinding((LinearLayout) rootView, btnBind, ivServiceIcon, layoutCancelSubscription, layoutRefund, layoutRefundAmount, layoutRefundReachedLimit, recyclerView, tvAmount, tvCancelSubscription, tvCancelTips, tvCanceled, tvDealTime, tvRefundAgain, tvRefundStatus, tvRevokeRefund, tvServiceDevice, tvServiceName, tvServiceTime);
    }
    // This runs only after a break. A successful pass returns from inside the block, so this line
    // is never reached with a valid binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
