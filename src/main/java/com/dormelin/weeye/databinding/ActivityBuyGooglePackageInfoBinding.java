/*
 * Connects the activity_buy_google_package_info layout to a binding object that holds thirteen of
 * its child views in public final fields, two of them RecyclerViews and one a CardView. inflate
 * builds the tree from the layout and hands the root to bind. bind resolves each ID, stops at the
 * first missing one, and on success passes everything to the private constructor. The root itself
 * is kept private and reached through getRoot(), which returns it typed as RelativeLayout.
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

public final class ActivityBuyGooglePackageInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView SingleRecyclerView;

  @NonNull
  public final TextView btnPay;

  /**
   * Declared as CardView, so the view at layout_bottom_pay must be a CardView or a subclass of it;
   * anything else fails with ClassCastException during bind.
   */
  @NonNull
  public final CardView layoutBottomPay;

  @NonNull
  public final LinearLayout layoutCloudVip;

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

  private ActivityBuyGooglePackageInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView SingleRecyclerView, @NonNull TextView btnPay,
      @NonNull CardView layoutBottomPay, @NonNull LinearLayout layoutCloudVip,
      @NonNull View layoutTopView, @NonNull LinearLayout llDiscount,
      @NonNull RecyclerView moreRecyclerView, @NonNull View titleLeftLine,
      @NonNull View titleRightLine, @NonNull TextView tvDiscountSale, @NonNull TextView tvFiveDevice,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvVip) {
    // Stores the references only. The constructor is private, so instances come from bind, which
    // has already checked that none of them is null.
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
  public static ActivityBuyGooglePackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root with no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGooglePackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params here. The
    // addView below attaches when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_buy_google_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGooglePackageInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so once a lookup returns null and the break leaves
    // this block, id still holds the ID that failed. With thirteen checks in this order, a layout
    // missing both btn_pay and tv_vip reports btn_pay only.
    missingId: {
      id = R.id.SingleRecyclerView;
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

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new ActivityBuyGooglePackageInfoBinding((RelativeLayout) rootView, SingleRecyclerView,
          btnPay, layoutBottomPay, layoutCloudVip, layoutTopView, llDiscount, moreRecyclerView,
          titleLeftLine, titleRightLine, tvDiscountSale, tvFiveDevice, tvPrivacyAgreement, tvVip);
    }
    // Converts the failed ID into its package:id/entry resource name for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
