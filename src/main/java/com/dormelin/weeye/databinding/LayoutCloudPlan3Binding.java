/*
 * Holds typed references to the views of the layout_cloud_plan_3 layout, whose root is a
 * LinearLayout, so callers reach each child through a field instead of repeated lookups. Both
 * inflate overloads end in bind, which looks up every required child by id. If any child is
 * missing, bind fails at once with the resource name of the first one it could not find. Otherwise
 * it builds the holder through the private constructor. All fields are final and set once, so a
 * binding stays tied to the single view tree it was made from, and inflating again yields a new
 * tree and a new binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CloudTabLayout;
import com.dormelin.weeye.R;

public final class LayoutCloudPlan3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layoutCloudPlan, because bind fills both from
   * the root view passed in.
   */
  private final LinearLayout rootView;

  public final RecyclerView RecyclerViewPackage;

  public final RecyclerView RecyclerViewRights;

  public final CloudTabLayout cloudTabLayout;

  public final SwitchButton ivBaseCheck;

  public final ConstraintLayout layoutBasicCloud;

  public final LinearLayout layoutCloudPlan;

  public final LinearLayout layoutDiscountCountdown;

  public final LinearLayout layoutPackageDes;

  public final TextView tvBaseDes;

  public final TextView tvBaseTitle;

  public final TextView tvCloudTitle;

  public final TextView tvDiscountCountdown;

  public final TextView tvPackageDes;

  public final TextView tvYearDiscountDes;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up argument
   * against null.
   */
  private LayoutCloudPlan3Binding(LinearLayout rootView, RecyclerView RecyclerViewPackage,
      RecyclerView RecyclerViewRights, CloudTabLayout cloudTabLayout, SwitchButton ivBaseCheck,
      ConstraintLayout layoutBasicCloud, LinearLayout layoutCloudPlan,
      LinearLayout layoutDiscountCountdown, LinearLayout layoutPackageDes, TextView tvBaseDes,
      TextView tvBaseTitle, TextView tvCloudTitle, TextView tvDiscountCountdown,
      TextView tvPackageDes, TextView tvYearDiscountDes) {
    this.rootView = rootView;
    this.RecyclerViewPackage = RecyclerViewPackage;
    this.RecyclerViewRights = RecyclerViewRights;
    this.cloudTabLayout = cloudTabLayout;
    this.ivBaseCheck = ivBaseCheck;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudPlan = layoutCloudPlan;
    this.layoutDiscountCountdown = layoutDiscountCountdown;
    this.layoutPackageDes = layoutPackageDes;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCloudTitle = tvCloudTitle;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvPackageDes = tvPackageDes;
    this.tvYearDiscountDes = tvYearDiscountDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is left
   * detached. The caller must add getRoot() to a view tree itself.
   */
  public static LayoutCloudPlan3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCloudPlan3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. A given
    // parent still supplies layout params, and LayoutInflater returns the inflated view rather
    // than the parent. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_cloud_plan_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCloudPlan3Binding bind(View rootView) {
    // Any missing view breaks out of the block with its id and is reported below.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.RecyclerViewPackage;
      RecyclerView RecyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewPackage == null) {
        break missingId;
      }

      id = R.id.RecyclerViewRights;
      RecyclerView RecyclerViewRights = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewRights == null) {
        break missingId;
      }

      id = R.id.cloudTabLayout;
      CloudTabLayout cloudTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_base_check;
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      // The root itself fills this field, so it is taken by a cast rather than a lookup and cannot
      // be missing. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout layoutCloudPlan = (LinearLayout) rootView;

      id = R.id.layoutDiscountCountdown;
      LinearLayout layoutDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.layoutPackageDes;
      LinearLayout layoutPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageDes == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountCountdown;
      TextView tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      TextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tvYearDiscountDes;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }

      return new LayoutCloudPlan3Binding((LinearLayout) rootView, RecyclerViewPackage,
          RecyclerViewRights, cloudTabLayout, ivBaseCheck, layoutBasicCloud, layoutCloudPlan,
          layoutDiscountCountdown, layoutPackageDes, tvBaseDes, tvBaseTitle, tvCloudTitle,
          tvDiscountCountdown, tvPackageDes, tvYearDiscountDes);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_base_des is absent, id is R.id.tv_base_des and the message ends with the full resource
    // name, of the form package:id/tv_base_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
