/*
 * Gathers the twenty-five named children of the layout_data_plan layout into one object whose
 * fields give typed access to text views, check images, a SwitchButton and container views.
 * Callers get an instance from inflate, which loads the layout and passes its root to bind, or
 * from bind on a tree they already have. bind resolves ids one after another, stops at the first
 * one not found and reports that id in an exception. On success it returns a binding whose
 * references stay fixed for its lifetime, and getRoot hands back the LinearLayout at the top of
 * the tree.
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
 * No setters exist; to point at a different tree, create a new binding with bind.
 */
public final class LayoutDataPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView fields can be used directly, for example discountData.setText, because bind has
   * already checked that they are present and of this type.
   */
  @NonNull
  public final TextView discountData;

  @NonNull
  public final TextView discountDataCloud;

  @NonNull
  public final View itemDesAiRecognition;

  /**
   * The only custom view type here; a view with id iv_base_check1 that is not a SwitchButton makes
   * bind fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchButton ivBaseCheck1;

  @NonNull
  public final ImageView ivDataCheck;

  @NonNull
  public final ImageView ivDataCloudAiCheck;

  @NonNull
  public final ImageView ivDataCloudCheck;

  @NonNull
  public final View layout4gItem2;

  @NonNull
  public final View layout4gItem3;

  @NonNull
  public final View layout4gItem4;

  @NonNull
  public final View layout4gItem5;

  @NonNull
  public final View layoutBasicCloud1;

  @NonNull
  public final View layoutData;

  @NonNull
  public final View layoutDataCloud;

  @NonNull
  public final View layoutDataCloudAi;

  @NonNull
  public final View layoutDataPlan;

  @NonNull
  public final View layoutSelectPackage;

  /**
   * A plain View with no narrower type, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvBaseTips1;

  @NonNull
  public final TextView tvDataCloudAiPrice;

  @NonNull
  public final TextView tvDataCloudAiTitle;

  @NonNull
  public final TextView tvDataCloudPrice;

  @NonNull
  public final TextView tvDataCloudTitle;

  @NonNull
  public final TextView tvDataPrice;

  @NonNull
  public final TextView tvSelectPlan;

  /**
   * Argument order matches the lookup order in bind; because many parameters share a type,
   * swapping two would still compile but wire the wrong views.
   */
  private LayoutDataPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView discountData, @NonNull TextView discountDataCloud, @NonNull View itemDesAiRecognition, @NonNull SwitchButton ivBaseCheck1, @NonNull ImageView ivDataCheck, @NonNull ImageView ivDataCloudAiCheck, @NonNull ImageView ivDataCloudCheck, @NonNull View layout4gItem2, @NonNull View layout4gItem3, @NonNull View layout4gItem4, @NonNull View layout4gItem5, @NonNull View layoutBasicCloud1, @NonNull View layoutData, @NonNull View layoutDataCloud, @NonNull View layoutDataCloudAi, @NonNull View layoutDataPlan, @NonNull View layoutSelectPackage, @NonNull View line1, @NonNull TextView tvBaseTips1, @NonNull TextView tvDataCloudAiPrice, @NonNull TextView tvDataCloudAiTitle, @NonNull TextView tvDataCloudPrice, @NonNull TextView tvDataCloudTitle, @NonNull TextView tvDataPrice, @NonNull TextView tvSelectPlan) {
    this.rootView = rootView;
    this.discountData = discountData;
    this.discountDataCloud = discountDataCloud;
    this.itemDesAiRecognition = itemDesAiRecognition;
    this.ivBaseCheck1 = ivBaseCheck1;
    this.ivDataCheck = ivDataCheck;
    this.ivDataCloudAiCheck = ivDataCloudAiCheck;
    this.ivDataCloudCheck = ivDataCloudCheck;
    this.layout4gItem2 = layout4gItem2;
    this.layout4gItem3 = layout4gItem3;
    this.layout4gItem4 = layout4gItem4;
    this.layout4gItem5 = layout4gItem5;
    this.layoutBasicCloud1 = layoutBasicCloud1;
    this.layoutData = layoutData;
    this.layoutDataCloud = layoutDataCloud;
    this.layoutDataCloudAi = layoutDataCloudAi;
    this.layoutDataPlan = layoutDataPlan;
    this.layoutSelectPackage = layoutSelectPackage;
    this.line1 = line1;
    this.tvBaseTips1 = tvBaseTips1;
    this.tvDataCloudAiPrice = tvDataCloudAiPrice;
    this.tvDataCloudAiTitle = tvDataCloudAiTitle;
    this.tvDataCloudPrice = tvDataCloudPrice;
    this.tvDataCloudTitle = tvDataCloudTitle;
    this.tvDataPrice = tvDataPrice;
    this.tvSelectPlan = tvSelectPlan;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so getRoot().findViewById reaches the
   * same children as the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the caller must add the result to a
   * container before it is shown.
   */
  @NonNull
  public static LayoutDataPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root itself rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_data_plan, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as every required id is present below
   * rootView.
   */
  @NonNull
  public static LayoutDataPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; with tv_data_price absent, the twenty-three earlier finds
    // succeed, id is left as R.id.tv_data_price, and the break jumps past the return.
    missingId: {
      id = R.id.discount_data;
      // The generic result of findChildViewById takes its type from this variable, so a view of
      // another class under this id throws ClassCastException at the assignment.
      TextView discountData = ViewBindings.findChildViewById(rootView, id);
      if (discountData == null) {
        break missingId;
      }

      id = R.id.discount_data_cloud;
      TextView discountDataCloud = ViewBindings.findChildViewById(rootView, id);
      if (discountDataCloud == null) {
        break missingId;
      }

      id = R.id.item_des_ai_recognition;
      View itemDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (itemDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.iv_base_check1;
      SwitchButton ivBaseCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_data_check;
      ImageView ivDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCheck == null) {
        break missingId;
      }

      id = R.id.iv_data_cloud_ai_check;
      ImageView ivDataCloudAiCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCloudAiCheck == null) {
        break missingId;
      }

      id = R.id.iv_data_cloud_check;
      ImageView ivDataCloudCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCloudCheck == null) {
        break missingId;
      }

      id = R.id.layout4g_item2;
      View layout4gItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem2 == null) {
        break missingId;
      }

      id = R.id.layout4g_item3;
      View layout4gItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem3 == null) {
        break missingId;
      }

      id = R.id.layout4g_item4;
      View layout4gItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem4 == null) {
        break missingId;
      }

      id = R.id.layout4g_item5;
      View layout4gItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem5 == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud1;
      View layoutBasicCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud1 == null) {
        break missingId;
      }

      id = R.id.layout_data;
      View layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_cloud;
      View layoutDataCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCloud == null) {
        break missingId;
      }

      id = R.id.layout_data_cloud_ai;
      View layoutDataCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCloudAi == null) {
        break missingId;
      }

      id = R.id.layout_data_plan;
      View layoutDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPlan == null) {
        break missingId;
      }

      id = R.id.layout_select_package;
      View layoutSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPackage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_base_tips1;
      TextView tvBaseTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips1 == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_ai_price;
      TextView tvDataCloudAiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudAiPrice == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_ai_title;
      TextView tvDataCloudAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudAiTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_price;
      TextView tvDataCloudPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudPrice == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_title;
      TextView tvDataCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_price;
      TextView tvDataPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_plan;
      TextView tvSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlan == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have found a view; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new LayoutDataPlanBinding((LinearLayout) rootView, discountData, discountDataCloud, itemDesAiRecognition, ivBaseCheck1, ivDataCheck, ivDataCloudAiCheck, ivDataCloudCheck, layout4gItem2, layout4gItem3, layout4gItem4, layout4gItem5, layoutBasicCloud1, layoutData, layoutDataCloud, layoutDataCloudAi, layoutDataPlan, layoutSelectPackage, line1, tvBaseTips1, tvDataCloudAiPrice, tvDataCloudAiTitle, tvDataCloudPrice, tvDataCloudTitle, tvDataPrice, tvSelectPlan);
    }
    // Runs only after a break, when id still holds the failed lookup's value, and converts it to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id; lookups after it are not attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
