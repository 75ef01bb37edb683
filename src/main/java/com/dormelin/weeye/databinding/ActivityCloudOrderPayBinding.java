/*
 * Binds the cloud order-payment layout: a CardView, four RelativeLayout rows, two LinearLayout
 * containers and five TextViews. inflate builds the tree, and bind resolves the twelve child IDs
 * in order. The first absent ID stops binding with a NullPointerException that names it, and no
 * binding is returned. A successful bind yields final references that stay tied to that one tree
 * for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityCloudOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final RelativeLayout alipayRl;

  /**
   * Typed as TextView, so a Button also works here because Button extends TextView; any other
   * class fails the cast in bind.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RelativeLayout layoutAccountName;

  /**
   * Only androidx's CardView is imported in this file, so the simple name here means that class.
   */
  @NonNull
  public final CardView layoutBottomPay;

  @NonNull
  public final RelativeLayout layoutOrderAmount;

  @NonNull
  public final RelativeLayout layoutOrderNum;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderNumTv;

  /**
   * Typed LinearLayout while alipayRl is a RelativeLayout; each view in the layout must match its
   * declared type, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout paypalRl;

  private ActivityCloudOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNameTv, @NonNull RelativeLayout alipayRl, @NonNull TextView btnPay,
      @NonNull RelativeLayout layoutAccountName, @NonNull CardView layoutBottomPay,
      @NonNull RelativeLayout layoutOrderAmount, @NonNull RelativeLayout layoutOrderNum,
      @NonNull TextView orderAmount, @NonNull TextView orderAmountTv, @NonNull LinearLayout orderLl,
      @NonNull TextView orderNumTv, @NonNull LinearLayout paypalRl) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.alipayRl = alipayRl;
    this.btnPay = btnPay;
    this.layoutAccountName = layoutAccountName;
    this.layoutBottomPay = layoutBottomPay;
    this.layoutOrderAmount = layoutOrderAmount;
    this.layoutOrderNum = layoutOrderNum;
    this.orderAmount = orderAmount;
    this.orderAmountTv = orderAmountTv;
    this.orderLl = orderLl;
    this.orderNumTv = orderNumTv;
    this.paypalRl = paypalRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; a true attachToParent adds the view below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudOrderPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Failed lookups break here with id set. For example, if both order_amount and paypal_rl are
    // missing, order_amount is reported because it is checked first.
    missingId: {
      id = R.id.account_name_tv;
      TextView accountNameTv = rootView.findViewById(id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.alipay_rl;
      RelativeLayout alipayRl = rootView.findViewById(id);
      if (alipayRl == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_account_name;
      RelativeLayout layoutAccountName = rootView.findViewById(id);
      if (layoutAccountName == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay;
      CardView layoutBottomPay = rootView.findViewById(id);
      if (layoutBottomPay == null) {
        break missingId;
      }

      id = R.id.layout_order_amount;
      RelativeLayout layoutOrderAmount = rootView.findViewById(id);
      if (layoutOrderAmount == null) {
        break missingId;
      }

      id = R.id.layout_order_num;
      RelativeLayout layoutOrderNum = rootView.findViewById(id);
      if (layoutOrderNum == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = rootView.findViewById(id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = rootView.findViewById(id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.paypal_rl;
      LinearLayout paypalRl = rootView.findViewById(id);
      if (paypalRl == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout; otherwise this cast throws
      // ClassCastException once all twelve children are found.
      return new ActivityCloudOrderPayBinding((LinearLayout) rootView, accountNameTv, alipayRl,
          btnPay, layoutAccountName, layoutBottomPay, layoutOrderAmount, layoutOrderNum, orderAmount,
          orderAmountTv, orderLl, orderNumTv, paypalRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, but a layout missing a
    // required view throws at bind time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
