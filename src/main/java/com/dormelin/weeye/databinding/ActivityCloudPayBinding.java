/*
 * Holds typed references to the fifteen views with ids inside the R.layout.activity_cloud_pay
 * hierarchy, plus its LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each id under the root, stops at the first one that is absent and throws, or
 * else passes every view it found to the private constructor. Instances are therefore only made by
 * bind, and each field is fixed once it is set.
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

import com.dormelin.weeye.R;

public final class ActivityCloudPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView alipayImg;

  @NonNull
  public final RelativeLayout alipayRl;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView paypalImg;

  @NonNull
  public final RelativeLayout paypalRl;

  /**
   * Reached only from bind, which has already null-checked every argument, so the NonNull
   * annotations hold for each field.
   */
  private ActivityCloudPayBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNameTv,
      @NonNull TextView accountTv, @NonNull ImageView alipayImg, @NonNull RelativeLayout alipayRl,
      @NonNull TextView backTv, @NonNull LinearLayout infoLl, @NonNull TextView nicknameTv,
      @NonNull TextView orderAmount, @NonNull TextView orderAmountTv, @NonNull LinearLayout orderLl,
      @NonNull TextView orderNo, @NonNull TextView orderNumTv, @NonNull TextView payBtn,
      @NonNull ImageView paypalImg, @NonNull RelativeLayout paypalRl) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.accountTv = accountTv;
    this.alipayImg = alipayImg;
    this.alipayRl = alipayRl;
    this.backTv = backTv;
    this.infoLl = infoLl;
    this.nicknameTv = nicknameTv;
    this.orderAmount = orderAmount;
    this.orderAmountTv = orderAmountTv;
    this.orderLl = orderLl;
    this.orderNo = orderNo;
    this.orderNumTv = orderNumTv;
    this.payBtn = payBtn;
    this.paypalImg = paypalImg;
    this.paypalRl = paypalRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params for the root. The
    // returned view is then the inflated root rather than parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_cloud_pay, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source if it is a LinearLayout whose subtree holds all fifteen ids.
   * findViewById searches the root and its descendants, and a found view of the wrong class fails
   * with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityCloudPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both account_tv and pay_btn are
      // absent, the error names account_tv.
      id = R.id.account_name_tv;
      TextView accountNameTv = rootView.findViewById(id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.alipay_img;
      ImageView alipayImg = rootView.findViewById(id);
      if (alipayImg == null) {
        break missingId;
      }

      id = R.id.alipay_rl;
      RelativeLayout alipayRl = rootView.findViewById(id);
      if (alipayRl == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = rootView.findViewById(id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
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

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.paypal_img;
      ImageView paypalImg = rootView.findViewById(id);
      if (paypalImg == null) {
        break missingId;
      }

      id = R.id.paypal_rl;
      RelativeLayout paypalRl = rootView.findViewById(id);
      if (paypalRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child id was found.
      return new ActivityCloudPayBinding((LinearLayout) rootView, accountNameTv, accountTv,
          alipayImg, alipayRl, backTv, infoLl, nicknameTv, orderAmount, orderAmountTv, orderLl,
          orderNo, orderNumTv, payBtn, paypalImg, paypalRl);
    }
    // id holds the last value assigned before the break, and getResourceName gives the
    // package:type/entry form. A missing order_no therefore yields a message ending in
    // id/order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
