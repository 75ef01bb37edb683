/*
 * Groups the views of the activity_select_package_service layout under one object: a
 * RelativeLayout root and 13 views found beneath it, including two RecyclerViews, several
 * TextViews, a CardView and three plain View fields. Callers either inflate the layout through an
 * inflate overload or pass an existing tree to bind. Both paths end in bind, which resolves each
 * view by ID in declaration order and builds the binding only when all of them are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivitySelectPackageServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView SingleRecyclerView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CardView layoutBottomPay;

  @NonNull
  public final LinearLayout layoutCloudVip;

  /**
   * Typed as View, so whatever class the layout uses under layout_top_view is accepted; only its
   * presence is checked. The same holds for the two title line fields.
   */
  @NonNull
  public final View layoutTopView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final View titleLeftLine;

  @NonNull
  public final View titleRightLine;

  @NonNull
  public final TextView tvDiscountSale;

  @NonNull
  public final TextView tvFiveDevice;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so every instance comes from bind with all 13 views already found.
   */
  private ActivitySelectPackageServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView SingleRecyclerView, @NonNull TextView btnPay,
      @NonNull CardView layoutBottomPay, @NonNull LinearLayout layoutCloudVip,
      @NonNull View layoutTopView, @NonNull LinearLayout llDiscount,
      @NonNull RecyclerView moreRecyclerView, @NonNull View titleLeftLine,
      @NonNull View titleRightLine, @NonNull TextView tvDiscountSale, @NonNull TextView tvFiveDevice,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.SingleRecyclerView = SingleRecyclerView;
    this.btnPay = btnPay;
    this.layoutBottomPay = layoutBottomPay;
    this.layoutCloudVip = layoutCloudVip;
    this.layoutTopView = layoutTopView;
    this.llDiscount = llDiscount;
    this.moreRecyclerView = moreRecyclerView;
    this.titleLeftLine = titleLeftLine;
    this.titleRightLine = titleRightLine;
    this.tvDiscountSale = tvDiscountSale;
    this.tvFiveDevice = tvFiveDevice;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is attached explicitly below only when
    // asked. Passing attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_select_package_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPackageServiceBinding bind(@NonNull View rootView) {
    // Kept outside the block so the value from the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.SingleRecyclerView;
      // The assignment fixes the expected type. A view with this ID that is not a RecyclerView
      // throws ClassCastException rather than breaking out.
      RecyclerView SingleRecyclerView = rootView.findViewById(id);
      if (SingleRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay;
      CardView layoutBottomPay = rootView.findViewById(id);
      if (layoutBottomPay == null) {
        break missingId;
      }

      id = R.id.layout_cloud_vip;
      LinearLayout layoutCloudVip = rootView.findViewById(id);
      if (layoutCloudVip == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.moreRecyclerView;
      RecyclerView moreRecyclerView = rootView.findViewById(id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_left_line;
      View titleLeftLine = rootView.findViewById(id);
      if (titleLeftLine == null) {
        break missingId;
      }

      id = R.id.title_right_line;
      View titleRightLine = rootView.findViewById(id);
      if (titleRightLine == null) {
        break missingId;
      }

      id = R.id.tv_discount_sale;
      TextView tvDiscountSale = rootView.findViewById(id);
      if (tvDiscountSale == null) {
        break missingId;
      }

      id = R.id.tv_five_device;
      TextView tvFiveDevice = rootView.findViewById(id);
      if (tvFiveDevice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when none of the 13 lookups broke out. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySelectPackageServiceBinding((RelativeLayout) rootView, SingleRecyclerView,
          btnPay, layoutBottomPay, layoutCloudVip, layoutTopView, llDiscount, moreRecyclerView,
          titleLeftLine, titleRightLine, tvDiscountSale, tvFiveDevice, tvPrivacyAgreement, tvVip);
    }
    // id still holds the lookup that failed, so the message names the first missing view, e.g.
    // com.dormelin.weeye:id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised so a mismatched layout fails at bind time instead of later,
    // at whichever field happens to be used first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
