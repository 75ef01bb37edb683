/*
 * Binds activity_cloud_service_plan, which mixes plain views with included layouts. For each
 * included layout, bind finds that layout's root view by id and immediately wraps it in the
 * included layout's own binding. The result therefore exposes nested binding objects next to a
 * button, an ImageView, a LinearLayout and TextViews. Any exception, whether from a lookup here or
 * from a nested bind, aborts construction, and no partial object is returned.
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

public final class ActivityCloudServicePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a View. The included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutAiPlanBinding aiPlan;

  @NonNull
  public final Button btnSubscribe;

  /**
   * cloudPlan and cloudPlan2 are two separate instances of the same binding type. Each wraps a
   * different included view, found through cloud_plan and cloud_plan2 respectively, so text set
   * through one does not show in the other.
   */
  @NonNull
  public final LayoutCloudPlanBinding cloudPlan;

  @NonNull
  public final LayoutCloudPlanBinding cloudPlan2;

  @NonNull
  public final LayoutDataCardBinding dataCard;

  @NonNull
  public final LayoutDataPlanBinding dataPlan;

  @NonNull
  public final ImageView ivCloudTop;

  @NonNull
  public final LinearLayout llCloudFreeTip;

  @NonNull
  public final TextView tvCloudFreeTip;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDiscountNew;

  private ActivityCloudServicePlanBinding(@NonNull LinearLayout rootView, @NonNull LayoutAiPlanBinding aiPlan, @NonNull Button btnSubscribe, @NonNull LayoutCloudPlanBinding cloudPlan, @NonNull LayoutCloudPlanBinding cloudPlan2, @NonNull LayoutDataCardBinding dataCard, @NonNull LayoutDataPlanBinding dataPlan, @NonNull ImageView ivCloudTop, @NonNull LinearLayout llCloudFreeTip, @NonNull TextView tvCloudFreeTip, @NonNull TextView tvCustomerService, @NonNull TextView tvDiscountNew) {
    this.rootView = rootView;
    this.aiPlan = aiPlan;
    this.btnSubscribe = btnSubscribe;
    this.cloudPlan = cloudPlan;
    this.cloudPlan2 = cloudPlan2;
    this.dataCard = dataCard;
    this.dataPlan = dataPlan;
    this.ivCloudTop = ivCloudTop;
    this.llCloudFreeTip = llCloudFreeTip;
    this.tvCloudFreeTip = tvCloudFreeTip;
    this.tvCustomerService = tvCustomerService;
    this.tvDiscountNew = tvDiscountNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServicePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_service_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServicePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_plan;
      // Typed as a plain View because this is the root of an included layout. Checking its class
      // is left to LayoutAiPlanBinding.bind.
      View aiPlan = ViewBindings.findChildViewById(rootView, id);
      if (aiPlan == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it raises propagates straight
      // out before btn_subscribe and the later ids are checked, and it does not go through this
      // method's missingId path.
      LayoutAiPlanBinding binding_aiPlan = LayoutAiPlanBinding.bind(aiPlan);
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }
      id = R.id.cloud_plan;
      View cloudPlan = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlan == null) {
        break missingId;
      }
      LayoutCloudPlanBinding binding_cloudPlan = LayoutCloudPlanBinding.bind(cloudPlan);
      id = R.id.cloud_plan2;
      View cloudPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlan2 == null) {
        break missingId;
      }
      // The same binding class is applied a second time, to a different view. Each call returns
      // its own object holding references into its own subtree.
      LayoutCloudPlanBinding binding_cloudPlan2 = LayoutCloudPlanBinding.bind(cloudPlan2);
      id = R.id.data_card;
      View dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }
      LayoutDataCardBinding binding_dataCard = LayoutDataCardBinding.bind(dataCard);
      id = R.id.data_plan;
      View dataPlan = ViewBindings.findChildViewById(rootView, id);
      if (dataPlan == null) {
        break missingId;
      }
      LayoutDataPlanBinding binding_dataPlan = LayoutDataPlanBinding.bind(dataPlan);
      id = R.id.iv_cloud_top;
      ImageView ivCloudTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudTop == null) {
        break missingId;
      }
      id = R.id.ll_cloud_free_tip;
      LinearLayout llCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFreeTip == null) {
        break missingId;
      }
      id = R.id.tv_cloud_free_tip;
      TextView tvCloudFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudFreeTip == null) {
        break missingId;
      }
      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }
      id = R.id.tv_discount_new;
      TextView tvDiscountNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNew == null) {
        break missingId;
      }

      // The constructor receives the wrapper bindings, not the raw included views, so the plain
      // Views found above are reachable only through those wrappers.
      return new ActivityCloudServicePlanBinding((LinearLayout) rootView, binding_aiPlan, btnSubscribe, binding_cloudPlan, binding_cloudPlan2, binding_dataCard, binding_dataPlan, ivCloudTop, llCloudFreeTip, tvCloudFreeTip, tvCustomerService, tvDiscountNew);
    }
    // id only ever holds an id that this method looked up, so the message can name an include's
    // root id, but never a view inside an included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
