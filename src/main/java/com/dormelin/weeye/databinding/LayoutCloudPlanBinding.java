/*
 * Resolves thirty-six descendant views of an inflated R.layout.layout_cloud_plan tree into final
 * fields: fifteen TextViews, nine ImageViews, one SwitchButton from the com.fenrofen base library
 * and eleven views kept as plain View. The two inflate methods only create the tree, optionally
 * attach it, and forward the root to bind. bind is the single place that checks the layout. It
 * walks the IDs in field order and either builds the instance or throws with the name of the first
 * ID it could not find. Nothing is mutated after construction, so the binding stays valid only for
 * the tree bind received.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

/**
 * Every field is public and final. The class keeps no other state and only stores the views, so
 * reading a field after bind involves no further lookup.
 */
public final class LayoutCloudPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountContinue;

  @NonNull
  public final TextView discountEvent;

  @NonNull
  public final TextView discountEventCloudAi;

  /**
   * The item and layout fields below are typed as plain View, so bind accepts any element class
   * under their IDs. Code that needs a specific container type must cast, and that cast is where a
   * layout change would surface.
   */
  @NonNull
  public final View itemDes24Hour;

  @NonNull
  public final View itemDesAiRecognition;

  @NonNull
  public final View itemDesMultiSpeed;

  @NonNull
  public final View itemDesTimeAlbum;

  /**
   * The only field of the com.fenrofen SwitchButton type. Its element must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton ivBaseCheck;

  @NonNull
  public final ImageView ivCheckEventCloudAi;

  @NonNull
  public final ImageView ivContinueCheck;

  @NonNull
  public final ImageView ivDes24Hour;

  @NonNull
  public final ImageView ivDes30Day;

  @NonNull
  public final ImageView ivDesAiRecognition;

  @NonNull
  public final ImageView ivDesFullEvent;

  @NonNull
  public final ImageView ivDesMultiSpeed;

  @NonNull
  public final ImageView ivDesTimeAlbum;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final View layoutBasicCloud;

  /**
   * R.id.layout_cloud_plan must sit on a descendant. The lookup in bind never examines rootView
   * itself, so an ID placed only on the root makes bind throw with this name.
   */
  @NonNull
  public final View layoutCloudPlan;

  @NonNull
  public final View layoutCloudTab;

  @NonNull
  public final View layoutContinue;

  @NonNull
  public final View layoutEvent;

  @NonNull
  public final View layoutEventCloudAi;

  @NonNull
  public final View layoutTabTitle;

  @NonNull
  public final TextView tvContinuePrice;

  @NonNull
  public final TextView tvDes24Hour;

  @NonNull
  public final TextView tvDes30Day;

  @NonNull
  public final TextView tvDesAiRecognition;

  @NonNull
  public final TextView tvDesFullEvent;

  @NonNull
  public final TextView tvDesMultiSpeed;

  @NonNull
  public final TextView tvDesTimeAlbum;

  @NonNull
  public final TextView tvPriceEventCloudAi;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvTabFree;

  @NonNull
  public final TextView tvTabPay;

  @NonNull
  public final TextView tvTitleEventCloudAi;

  /**
   * Takes the root plus thirty-six views in field declaration order, and bind's final call must
   * list them identically. Most parameters share the TextView, ImageView or View type, so a
   * transposition there would compile and bind the wrong widgets.
   */
  private LayoutCloudPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView discountContinue, @NonNull TextView discountEvent, @NonNull TextView discountEventCloudAi, @NonNull View itemDes24Hour, @NonNull View itemDesAiRecognition, @NonNull View itemDesMultiSpeed, @NonNull View itemDesTimeAlbum, @NonNull SwitchButton ivBaseCheck, @NonNull ImageView ivCheckEventCloudAi, @NonNull ImageView ivContinueCheck, @NonNull ImageView ivDes24Hour, @NonNull ImageView ivDes30Day, @NonNull ImageView ivDesAiRecognition, @NonNull ImageView ivDesFullEvent, @NonNull ImageView ivDesMultiSpeed, @NonNull ImageView ivDesTimeAlbum, @NonNull ImageView ivProCheck, @NonNull View layoutBasicCloud, @NonNull View layoutCloudPlan, @NonNull View layoutCloudTab, @NonNull View layoutContinue, @NonNull View layoutEvent, @NonNull View layoutEventCloudAi, @NonNull View layoutTabTitle, @NonNull TextView tvContinuePrice, @NonNull TextView tvDes24Hour, @NonNull TextView tvDes30Day, @NonNull TextView tvDesAiRecognition, @NonNull TextView tvDesFullEvent, @NonNull TextView tvDesMultiSpeed, @NonNull TextView tvDesTimeAlbum, @NonNull TextView tvPriceEventCloudAi, @NonNull TextView tvProPrice, @NonNull TextView tvTabFree, @NonNull TextView tvTabPay, @NonNull TextView tvTitleEventCloudAi) {
    this.rootView = rootView;
    this.discountContinue = discountContinue;
    this.discountEvent = discountEvent;
    this.discountEventCloudAi = discountEventCloudAi;
    this.itemDes24Hour = itemDes24Hour;
    this.itemDesAiRecognition = itemDesAiRecognition;
    this.itemDesMultiSpeed = itemDesMultiSpeed;
    this.itemDesTimeAlbum = itemDesTimeAlbum;
    this.ivBaseCheck = ivBaseCheck;
    this.ivCheckEventCloudAi = ivCheckEventCloudAi;
    this.ivContinueCheck = ivContinueCheck;
    this.ivDes24Hour = ivDes24Hour;
    this.ivDes30Day = ivDes30Day;
    this.ivDesAiRecognition = ivDesAiRecognition;
    this.ivDesFullEvent = ivDesFullEvent;
    this.ivDesMultiSpeed = ivDesMultiSpeed;
    this.ivDesTimeAlbum = ivDesTimeAlbum;
    this.ivProCheck = ivProCheck;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudPlan = layoutCloudPlan;
    this.layoutCloudTab = layoutCloudTab;
    this.layoutContinue = layoutContinue;
    this.layoutEvent = layoutEvent;
    this.layoutEventCloudAi = layoutEventCloudAi;
    this.layoutTabTitle = layoutTabTitle;
    this.tvContinuePrice = tvContinuePrice;
    this.tvDes24Hour = tvDes24Hour;
    this.tvDes30Day = tvDes30Day;
    this.tvDesAiRecognition = tvDesAiRecognition;
    this.tvDesFullEvent = tvDesFullEvent;
    this.tvDesMultiSpeed = tvDesMultiSpeed;
    this.tvDesTimeAlbum = tvDesTimeAlbum;
    this.tvPriceEventCloudAi = tvPriceEventCloudAi;
    this.tvProPrice = tvProPrice;
    this.tvTabFree = tvTabFree;
    this.tvTabPay = tvTabPay;
    this.tvTitleEventCloudAi = tvTitleEventCloudAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is used for layout params and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root.
    // Passing true would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_cloud_plan, parent, false);
    if (attachToParent) {
      // A requested attach with a null parent throws NullPointerException on this call, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudPlanBinding bind(@NonNull View rootView) {
    // Written before each lookup and read only after a break, to name the failing ID in the
    // exception.
    int id;
    // Labeled block: every failed lookup breaks out past the return, so control reaches the
    // exception code only when some ID is absent.
    missingId: {
      id = R.id.discount_continue;
      // findChildViewById checks rootView's children and their subtrees. If rootView has no
      // children or is not a ViewGroup, this first lookup already fails and discount_continue is
      // reported.
      TextView discountContinue = ViewBindings.findChildViewById(rootView, id);
      if (discountContinue == null) {
        break missingId;
      }

      id = R.id.discount_event;
      TextView discountEvent = ViewBindings.findChildViewById(rootView, id);
      if (discountEvent == null) {
        break missingId;
      }

      id = R.id.discount_event_cloud_ai;
      TextView discountEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (discountEventCloudAi == null) {
        break missingId;
      }

      id = R.id.item_des24_hour;
      // Assigning to View means this lookup cannot fail a cast; it can only return null.
      View itemDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (itemDes24Hour == null) {
        break missingId;
      }

      id = R.id.item_des_ai_recognition;
      View itemDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (itemDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.item_des_multi_speed;
      View itemDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.item_des_time_album;
      View itemDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (itemDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.iv_base_check;
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_event_cloud_ai;
      ImageView ivCheckEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEventCloudAi == null) {
        break missingId;
      }

      id = R.id.iv_continue_check;
      ImageView ivContinueCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueCheck == null) {
        break missingId;
      }

      // IDs are tried alphabetically. If iv_des24_hour and iv_des30_day are both absent, the
      // report names iv_des24_hour, and the second surfaces only after the first is restored.
      id = R.id.iv_des24_hour;
      ImageView ivDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (ivDes24Hour == null) {
        break missingId;
      }

      id = R.id.iv_des30_day;
      ImageView ivDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (ivDes30Day == null) {
        break missingId;
      }

      id = R.id.iv_des_ai_recognition;
      ImageView ivDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (ivDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.iv_des_full_event;
      ImageView ivDesFullEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivDesFullEvent == null) {
        break missingId;
      }

      id = R.id.iv_des_multi_speed;
      ImageView ivDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.iv_des_time_album;
      ImageView ivDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud;
      View layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      id = R.id.layout_cloud_plan;
      View layoutCloudPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudPlan == null) {
        break missingId;
      }

      id = R.id.layout_cloud_tab;
      View layoutCloudTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTab == null) {
        break missingId;
      }

      id = R.id.layout_continue;
      View layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.layout_event;
      View layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_event_cloud_ai;
      View layoutEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventCloudAi == null) {
        break missingId;
      }

      id = R.id.layout_tab_title;
      View layoutTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue_price;
      TextView tvContinuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePrice == null) {
        break missingId;
      }

      id = R.id.tv_des24_hour;
      TextView tvDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (tvDes24Hour == null) {
        break missingId;
      }

      id = R.id.tv_des30_day;
      TextView tvDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (tvDes30Day == null) {
        break missingId;
      }

      id = R.id.tv_des_ai_recognition;
      TextView tvDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.tv_des_full_event;
      TextView tvDesFullEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFullEvent == null) {
        break missingId;
      }

      id = R.id.tv_des_multi_speed;
      TextView tvDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.tv_des_time_album;
      TextView tvDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_price_event_cloud_ai;
      TextView tvPriceEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEventCloudAi == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_tab_free;
      TextView tvTabFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFree == null) {
        break missingId;
      }

      id = R.id.tv_tab_pay;
      TextView tvTabPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPay == null) {
        break missingId;
      }

      // Last of the thirty-six lookups; reaching it means all thirty-five before it succeeded.
      id = R.id.tv_title_event_cloud_ai;
      TextView tvTitleEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventCloudAi == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check. It throws ClassCastException for any other root
      // type, even when all thirty-six children were found.
      return new LayoutCloudPlanBinding((LinearLayout) rootView, discountContinue, discountEvent, discountEventCloudAi, itemDes24Hour, itemDesAiRecognition, itemDesMultiSpeed, itemDesTimeAlbum, ivBaseCheck, ivCheckEventCloudAi, ivContinueCheck, ivDes24Hour, ivDes30Day, ivDesAiRecognition, ivDesFullEvent, ivDesMultiSpeed, ivDesTimeAlbum, ivProCheck, layoutBasicCloud, layoutCloudPlan, layoutCloudTab, layoutContinue, layoutEvent, layoutEventCloudAi, layoutTabTitle, tvContinuePrice, tvDes24Hour, tvDes30Day, tvDesAiRecognition, tvDesFullEvent, tvDesMultiSpeed, tvDesTimeAlbum, tvPriceEventCloudAi, tvProPrice, tvTabFree, tvTabPay, tvTitleEventCloudAi);
    }
    // Example: with every ID present except layout_tab_title and tv_pro_price, bind stops at
    // layout_tab_title, the twenty-fourth lookup. The message ends with its resource name, of the
    // form package:id/layout_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only on this failure path, so a successful bind does no name
    // resolution.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
