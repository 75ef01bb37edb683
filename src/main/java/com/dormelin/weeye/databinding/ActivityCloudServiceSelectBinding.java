/*
 * Binds activity_cloud_service_select, the largest layout here: thirty-four named views under a
 * LinearLayout root. Most of them form three parallel groups, named quarter, subscribe and year.
 * Each group has a container LinearLayout, a pair of discount TextViews, and title, description
 * and price TextViews. The rest are ImageViews ivAdd and ivReduce, a tvNumber TextView and a few
 * shared text and tip views. As in the other bindings, inflate produces the tree and bind resolves
 * every id once, returning a complete object or throwing at the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityCloudServiceSelectBinding implements ViewBinding {
  /**
   * The root is fixed as a LinearLayout both in this field and in the cast inside bind. Changing
   * the layout's root element means changing both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  /**
   * Each group has its own discount TextView and discount time TextView, six in all. They are
   * independent references, so updating one group's discount views leaves the other two untouched.
   */
  @NonNull
  public final TextView discountQuarter;

  @NonNull
  public final TextView discountQuarterTime;

  @NonNull
  public final TextView discountSubscribe;

  @NonNull
  public final TextView discountSubscribeTime;

  @NonNull
  public final TextView discountYear;

  @NonNull
  public final TextView discountYearTime;

  /**
   * ivAdd and ivReduce are plain ImageViews. The binding attaches no click handling, and
   * tvNumber's text changes only if a caller updates it.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * These three containers each correspond to one group. Callers that treat the groups as
   * selectable must handle each container themselves, because the binding holds no selection
   * state.
   */
  @NonNull
  public final LinearLayout layoutQuarter;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final LinearLayout llCloudFreeTip;

  @NonNull
  public final TextView tvCloudDes;

  @NonNull
  public final TextView tvCloudFreeTip;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * The quarter group has description, original price, price and title views, but no
   * discount-description view, unlike the subscribe and year groups.
   */
  @NonNull
  public final TextView tvQuarterDes;

  @NonNull
  public final TextView tvQuarterOriginalPrice;

  @NonNull
  public final TextView tvQuarterPrice;

  @NonNull
  public final TextView tvQuarterTitle;

  /**
   * The subscribe group adds tvSubscribeDiscountDes to the quarter group's set of four text views.
   */
  @NonNull
  public final TextView tvSubscribeDes;

  @NonNull
  public final TextView tvSubscribeDiscountDes;

  @NonNull
  public final TextView tvSubscribeOriginalPrice;

  @NonNull
  public final TextView tvSubscribePrice;

  @NonNull
  public final TextView tvSubscribeTitle;

  /**
   * The year group is the largest. Beyond the subscribe group's five text views it has
   * tvYearMonthPrice, so code that treats all three groups alike must handle this extra view
   * separately.
   */
  @NonNull
  public final TextView tvYearDes;

  @NonNull
  public final TextView tvYearDiscountDes;

  @NonNull
  public final TextView tvYearMonthPrice;

  @NonNull
  public final TextView tvYearOriginalPrice;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * The parameters follow the alphabetical order of the layout ids, from btn_subscribe through the
   * discount_, iv_, layout_ and ll_ ids to the tv_ ids. The lookups in bind and the argument list
   * keep that same order.
   */
  private ActivityCloudServiceSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe, @NonNull TextView discountQuarter, @NonNull TextView discountQuarterTime, @NonNull TextView discountSubscribe, @NonNull TextView discountSubscribeTime, @NonNull TextView discountYear, @NonNull TextView discountYearTime, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull LinearLayout layoutQuarter, @NonNull LinearLayout layoutSubscribe, @NonNull LinearLayout layoutYear, @NonNull LinearLayout llCloudFreeTip, @NonNull TextView tvCloudDes, @NonNull TextView tvCloudFreeTip, @NonNull TextView tvCloudTitle, @NonNull TextView tvDiscount, @NonNull TextView tvNumber, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvQuarterDes, @NonNull TextView tvQuarterOriginalPrice, @NonNull TextView tvQuarterPrice, @NonNull TextView tvQuarterTitle, @NonNull TextView tvSubscribeDes, @NonNull TextView tvSubscribeDiscountDes, @NonNull TextView tvSubscribeOriginalPrice, @NonNull TextView tvSubscribePrice, @NonNull TextView tvSubscribeTitle, @NonNull TextView tvYearDes, @NonNull TextView tvYearDiscountDes, @NonNull TextView tvYearMonthPrice, @NonNull TextView tvYearOriginalPrice, @NonNull TextView tvYearPrice, @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.discountQuarter = discountQuarter;
    this.discountQuarterTime = discountQuarterTime;
    this.discountSubscribe = discountSubscribe;
    this.discountSubscribeTime = discountSubscribeTime;
    this.discountYear = discountYear;
    this.discountYearTime = discountYearTime;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.layoutQuarter = layoutQuarter;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutYear = layoutYear;
    this.llCloudFreeTip = llCloudFreeTip;
    this.tvCloudDes = tvCloudDes;
    this.tvCloudFreeTip = tvCloudFreeTip;
    this.tvCloudTitle = tvCloudTitle;
    this.tvDiscount = tvDiscount;
    this.tvNumber = tvNumber;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvQuarterDes = tvQuarterDes;
    this.tvQuarterOriginalPrice = tvQuarterOriginalPrice;
    this.tvQuarterPrice = tvQuarterPrice;
    this.tvQuarterTitle = tvQuarterTitle;
    this.tvSubscribeDes = tvSubscribeDes;
    this.tvSubscribeDiscountDes = tvSubscribeDiscountDes;
    this.tvSubscribeOriginalPrice = tvSubscribeOriginalPrice;
    this.tvSubscribePrice = tvSubscribePrice;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.tvYearDes = tvYearDes;
    this.tvYearDiscountDes = tvYearDiscountDes;
    this.tvYearMonthPrice = tvYearMonthPrice;
    this.tvYearOriginalPrice = tvYearOriginalPrice;
    this.tvYearPrice = tvYearPrice;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams, and the
    // root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other bindings' inflate. The attach and bind steps
    // are the same.
    View root = inflater.inflate(R.layout.activity_cloud_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    // Thirty-four lookups run in sequence, and the cost of a failure depends on its position. For
    // example, if only tv_year_title is missing, all thirty-three earlier lookups succeed before
    // the break.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }
      id = R.id.discount_quarter;
      TextView discountQuarter = ViewBindings.findChildViewById(rootView, id);
      if (discountQuarter == null) {
        break missingId;
      }
      id = R.id.discount_quarter_time;
      TextView discountQuarterTime = ViewBindings.findChildViewById(rootView, id);
      if (discountQuarterTime == null) {
        break missingId;
      }
      id = R.id.discount_subscribe;
      TextView discountSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (discountSubscribe == null) {
        break missingId;
      }
      id = R.id.discount_subscribe_time;
      TextView discountSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (discountSubscribeTime == null) {
        break missingId;
      }
      id = R.id.discount_year;
      TextView discountYear = ViewBindings.findChildViewById(rootView, id);
      if (discountYear == null) {
        break missingId;
      }
      id = R.id.discount_year_time;
      TextView discountYearTime = ViewBindings.findChildViewById(rootView, id);
      if (discountYearTime == null) {
        break missingId;
      }
      id = R.id.iv_add;
      // Assigning to ImageView casts the generic result. If a layout edit gives iv_add to a view
      // of another class, bind throws ClassCastException here instead of reporting a missing id.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }
      id = R.id.layout_quarter;
      LinearLayout layoutQuarter = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuarter == null) {
        break missingId;
      }
      id = R.id.layout_subscribe;
      LinearLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }
      id = R.id.layout_year;
      LinearLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }
      id = R.id.ll_cloud_free_tip;
      LinearLayout llCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFreeTip == null) {
        break missingId;
      }
      id = R.id.tv_cloud_des;
      TextView tvCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDes == null) {
        break missingId;
      }
      id = R.id.tv_cloud_free_tip;
      TextView tvCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudFreeTip == null) {
        break missingId;
      }
      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }
      id = R.id.tv_number;
      // tv_number is looked up like any other text view. Its content is whatever the layout or a
      // caller sets, because this class writes no text to any view.
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }
      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }
      id = R.id.tv_quarter_des;
      TextView tvQuarterDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterDes == null) {
        break missingId;
      }
      id = R.id.tv_quarter_original_price;
      TextView tvQuarterOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tv_quarter_price;
      TextView tvQuarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterPrice == null) {
        break missingId;
      }
      id = R.id.tv_quarter_title;
      TextView tvQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterTitle == null) {
        break missingId;
      }
      id = R.id.tv_subscribe_des;
      TextView tvSubscribeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDes == null) {
        break missingId;
      }
      id = R.id.tv_subscribe_discount_des;
      TextView tvSubscribeDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDiscountDes == null) {
        break missingId;
      }
      id = R.id.tv_subscribe_original_price;
      TextView tvSubscribeOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tv_subscribe_price;
      TextView tvSubscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePrice == null) {
        break missingId;
      }
      id = R.id.tv_subscribe_title;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }
      id = R.id.tv_year_des;
      TextView tvYearDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDes == null) {
        break missingId;
      }
      id = R.id.tv_year_discount_des;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }
      id = R.id.tv_year_month_price;
      TextView tvYearMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthPrice == null) {
        break missingId;
      }
      id = R.id.tv_year_original_price;
      TextView tvYearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }
      id = R.id.tv_year_title;
      TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // There are thirty-four views plus the root, and twenty-seven of the arguments are
      // TextViews. Misordering among them still compiles silently, so the list must match the
      // constructor's parameter order name for name.
      return new ActivityCloudServiceSelectBinding((LinearLayout) rootView, btnSubscribe, discountQuarter, discountQuarterTime, discountSubscribe, discountSubscribeTime, discountYear, discountYearTime, ivAdd, ivReduce, layoutQuarter, layoutSubscribe, layoutYear, llCloudFreeTip, tvCloudDes, tvCloudFreeTip, tvCloudTitle, tvDiscount, tvNumber, tvPrivacyAgreement, tvQuarterDes, tvQuarterOriginalPrice, tvQuarterPrice, tvQuarterTitle, tvSubscribeDes, tvSubscribeDiscountDes, tvSubscribeOriginalPrice, tvSubscribePrice, tvSubscribeTitle, tvYearDes, tvYearDiscountDes, tvYearMonthPrice, tvYearOriginalPrice, tvYearPrice, tvYearTitle);
    }
    // The message carries the resource name of the first id that failed, which locates the view to
    // restore in activity_cloud_service_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
