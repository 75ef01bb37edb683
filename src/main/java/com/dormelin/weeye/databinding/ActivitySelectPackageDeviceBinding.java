/*
 * Wraps the activity_select_package_device layout in one object: a RelativeLayout root and 24
 * views found beneath it, held in public final fields so callers reach each view without repeated
 * lookups. inflate creates the tree from the layout resource, optionally adds it to a parent, then
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. All fields are
 * set once in the private constructor, so a binding stays tied to the tree it was made from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.AdaptiveTextView;
import com.fenrofen.base.view.widget.MarqueeTextView;
import com.dormelin.weeye.R;

public final class ActivitySelectPackageDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final CardView layoutDevice;

  @NonNull
  public final LinearLayout layoutDeviceNumber;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final CardView layoutTotal;

  @NonNull
  public final RelativeLayout llNull;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final RecyclerView rvAlarm;

  /**
   * Declared as a plain View, so the top_view lookup accepts a view of any class. The typed fields
   * instead fail with a ClassCastException when the found view's class does not match.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCloudPrice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final MarqueeTextView tvPlanDes;

  @NonNull
  public final AdaptiveTextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanPriceDes;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvServerNumber;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has already
   * been checked for null.
   */
  private ActivitySelectPackageDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPay, @NonNull CardView cvPlan, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivReduce, @NonNull CardView layoutDevice,
      @NonNull LinearLayout layoutDeviceNumber, @NonNull LinearLayout layoutRound,
      @NonNull CardView layoutTotal, @NonNull RelativeLayout llNull, @NonNull LinearLayout llView,
      @NonNull RecyclerView recyclerViewPayment, @NonNull RecyclerView rvAlarm,
      @NonNull View topView, @NonNull TextView tvCloudPrice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvPackageType,
      @NonNull MarqueeTextView tvPlanDes, @NonNull AdaptiveTextView tvPlanName,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanPriceDes,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvServerNumber) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvPlan = cvPlan;
    this.ivAdd = ivAdd;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivReduce = ivReduce;
    this.layoutDevice = layoutDevice;
    this.layoutDeviceNumber = layoutDeviceNumber;
    this.layoutRound = layoutRound;
    this.layoutTotal = layoutTotal;
    this.llNull = llNull;
    this.llView = llView;
    this.recyclerViewPayment = recyclerViewPayment;
    this.rvAlarm = rvAlarm;
    this.topView = topView;
    this.tvCloudPrice = tvCloudPrice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvPackageType = tvPackageType;
    this.tvPlanDes = tvPlanDes;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPriceDes = tvPlanPriceDes;
    this.tvPlanTitle = tvPlanTitle;
    this.tvServerNumber = tvServerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPackageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params and
    // nothing is attached. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPackageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed instead of attachToParent so the inflater only borrows parent's layout
    // params. The explicit addView below then attaches the root, and that call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_package_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPackageDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both ivAdd and
    // tvPlanName are absent, the break happens at ivAdd and only that one is reported.
    missingId: {
      id = R.id.btn_pay;
      // findViewById checks rootView itself and then its descendants in child order, returning the
      // first match. If two views shared btn_pay, this field would hold whichever is reached
      // first.
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cv_plan;
      // The generic findViewById infers CardView from the assignment. A view with this ID of an
      // unrelated class therefore throws ClassCastException instead of ending up null.
      CardView cvPlan = rootView.findViewById(id);
      if (cvPlan == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.layoutDevice;
      CardView layoutDevice = rootView.findViewById(id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layoutDeviceNumber;
      LinearLayout layoutDeviceNumber = rootView.findViewById(id);
      if (layoutDeviceNumber == null) {
        break missingId;
      }

      id = R.id.layout_round;
      LinearLayout layoutRound = rootView.findViewById(id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      CardView layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.ll_null;
      RelativeLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recycler_view_payment;
      RecyclerView recyclerViewPayment = rootView.findViewById(id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.rv_alarm;
      RecyclerView rvAlarm = rootView.findViewById(id);
      if (rvAlarm == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_price;
      TextView tvCloudPrice = rootView.findViewById(id);
      if (tvCloudPrice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = rootView.findViewById(id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_type;
      TextView tvPackageType = rootView.findViewById(id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tv_plan_des;
      MarqueeTextView tvPlanDes = rootView.findViewById(id);
      if (tvPlanDes == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      AdaptiveTextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_price_des;
      TextView tvPlanPriceDes = rootView.findViewById(id);
      if (tvPlanPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvServerNumber;
      TextView tvServerNumber = rootView.findViewById(id);
      if (tvServerNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root class throws
      // ClassCastException here, and only after all 24 lookups have succeeded.
      return new ActivitySelectPackageDeviceBinding((RelativeLayout) rootView, btnPay, cvPlan,
          ivAdd, ivDeviceIcon, ivReduce, layoutDevice, layoutDeviceNumber, layoutRound, layoutTotal,
          llNull, llView, recyclerViewPayment, rvAlarm, topView, tvCloudPrice, tvDeviceName,
          tvDeviceTitle, tvPackageType, tvPlanDes, tvPlanName, tvPlanPrice, tvPlanPriceDes,
          tvPlanTitle, tvServerNumber);
    }
    // The name has the form package:type/entry, for example com.dormelin.weeye:id/btn_pay when
    // btn_pay is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, because every field is declared non-null and
    // callers use them without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
