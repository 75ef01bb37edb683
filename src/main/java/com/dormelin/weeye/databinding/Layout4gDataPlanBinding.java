/*
 * Holds typed references to the views of the R.layout.layout_4g_data_plan resource so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree from
 * that layout and hand its root to bind, which is the only path to the private constructor. bind
 * looks up each required child id in a fixed order and builds the binding only when every lookup
 * succeeds; the first absent id ends the search and is reported by resource name in a
 * NullPointerException. The root must be a NestedScrollView, and it is stored twice, as rootView
 * and as the public layoutDataPlan field. Once built, an instance only hands back the references
 * it was given and never looks views up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; a fresh tree needs a new instance from inflate or bind.
 */
public final class Layout4gDataPlanBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * NestedScrollView, so a root of another type fails with a ClassCastException once the lookups
   * reach that cast, unless an earlier id is already missing.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView discountData;

  @NonNull
  public final TextView discountDataCloud;

  @NonNull
  public final TextView discountDataCloudAi;

  @NonNull
  public final ConstraintLayout itemDesAiRecognition;

  /**
   * Typed as SwitchButton from com.fenrofen.base.view, so the view with id iv_base_check1 must be
   * that class or a subclass, otherwise the assignment in bind throws a ClassCastException.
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
  public final ImageView ivDesAiRecognition;

  @NonNull
  public final ImageView ivItem11;

  @NonNull
  public final ImageView ivItem22;

  @NonNull
  public final ImageView ivItem33;

  @NonNull
  public final ImageView ivItem44;

  @NonNull
  public final ImageView ivItem55;

  @NonNull
  public final ConstraintLayout layout4gItem2;

  @NonNull
  public final ConstraintLayout layout4gItem3;

  @NonNull
  public final ConstraintLayout layout4gItem4;

  @NonNull
  public final ConstraintLayout layout4gItem5;

  @NonNull
  public final ConstraintLayout layoutBasicCloud1;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout layoutDataCloud;

  @NonNull
  public final ConstraintLayout layoutDataCloudAi;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by a child
   * lookup, so it cannot be null whenever a binding exists.
   */
  @NonNull
  public final NestedScrollView layoutDataPlan;

  @NonNull
  public final LinearLayout layoutSelectPackage;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tv4GTitle;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTips1;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvDataCloudAiDes;

  @NonNull
  public final TextView tvDataCloudAiPrice;

  @NonNull
  public final TextView tvDataCloudAiTitle;

  @NonNull
  public final TextView tvDataCloudDes;

  @NonNull
  public final TextView tvDataCloudPrice;

  @NonNull
  public final TextView tvDataCloudTitle;

  @NonNull
  public final TextView tvDataDes;

  @NonNull
  public final TextView tvDataPrice;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDesAiRecognition;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem22;

  @NonNull
  public final TextView tvItem33;

  @NonNull
  public final TextView tvItem44;

  @NonNull
  public final TextView tvItem55;

  @NonNull
  public final TextView tvSelectPlan;

  private Layout4gDataPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView discountData, @NonNull TextView discountDataCloud,
      @NonNull TextView discountDataCloudAi, @NonNull ConstraintLayout itemDesAiRecognition,
      @NonNull SwitchButton ivBaseCheck1, @NonNull ImageView ivDataCheck,
      @NonNull ImageView ivDataCloudAiCheck, @NonNull ImageView ivDataCloudCheck,
      @NonNull ImageView ivDesAiRecognition, @NonNull ImageView ivItem11,
      @NonNull ImageView ivItem22, @NonNull ImageView ivItem33, @NonNull ImageView ivItem44,
      @NonNull ImageView ivItem55, @NonNull ConstraintLayout layout4gItem2,
      @NonNull ConstraintLayout layout4gItem3, @NonNull ConstraintLayout layout4gItem4,
      @NonNull ConstraintLayout layout4gItem5, @NonNull ConstraintLayout layoutBasicCloud1,
      @NonNull ConstraintLayout layoutData, @NonNull ConstraintLayout layoutDataCloud,
      @NonNull ConstraintLayout layoutDataCloudAi, @NonNull NestedScrollView layoutDataPlan,
      @NonNull LinearLayout layoutSelectPackage, @NonNull LinearLayout line1,
      @NonNull TextView tv4GTitle, @NonNull TextView tvBaseDes, @NonNull TextView tvBaseTips1,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvDataCloudAiDes,
      @NonNull TextView tvDataCloudAiPrice, @NonNull TextView tvDataCloudAiTitle,
      @NonNull TextView tvDataCloudDes, @NonNull TextView tvDataCloudPrice,
      @NonNull TextView tvDataCloudTitle, @NonNull TextView tvDataDes,
      @NonNull TextView tvDataPrice, @NonNull TextView tvDataTitle,
      @NonNull TextView tvDesAiRecognition, @NonNull TextView tvItem11,
      @NonNull TextView tvItem22, @NonNull TextView tvItem33, @NonNull TextView tvItem44,
      @NonNull TextView tvItem55, @NonNull TextView tvSelectPlan) {
    this.rootView = rootView;
    this.discountData = discountData;
    this.discountDataCloud = discountDataCloud;
    this.discountDataCloudAi = discountDataCloudAi;
    this.itemDesAiRecognition = itemDesAiRecognition;
    this.ivBaseCheck1 = ivBaseCheck1;
    this.ivDataCheck = ivDataCheck;
    this.ivDataCloudAiCheck = ivDataCloudAiCheck;
    this.ivDataCloudCheck = ivDataCloudCheck;
    this.ivDesAiRecognition = ivDesAiRecognition;
    this.ivItem11 = ivItem11;
    this.ivItem22 = ivItem22;
    this.ivItem33 = ivItem33;
    this.ivItem44 = ivItem44;
    this.ivItem55 = ivItem55;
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
    this.tv4GTitle = tv4GTitle;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTips1 = tvBaseTips1;
    this.tvBaseTitle = tvBaseTitle;
    this.tvDataCloudAiDes = tvDataCloudAiDes;
    this.tvDataCloudAiPrice = tvDataCloudAiPrice;
    this.tvDataCloudAiTitle = tvDataCloudAiTitle;
    this.tvDataCloudDes = tvDataCloudDes;
    this.tvDataCloudPrice = tvDataCloudPrice;
    this.tvDataCloudTitle = tvDataCloudTitle;
    this.tvDataDes = tvDataDes;
    this.tvDataPrice = tvDataPrice;
    this.tvDataTitle = tvDataTitle;
    this.tvDesAiRecognition = tvDesAiRecognition;
    this.tvItem11 = tvItem11;
    this.tvItem22 = tvItem22;
    this.tvItem33 = tvItem33;
    this.tvItem44 = tvItem44;
    this.tvItem55 = tvItem55;
    this.tvSelectPlan = tvSelectPlan;
  }

  /**
   * Returns the NestedScrollView stored at construction, narrowing the View return type of the
   * ViewBinding interface so callers need no cast when placing the layout on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static Layout4gDataPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView, so a
   * parent is required whenever attachment is asked for.
   */
  @NonNull
  public static Layout4gDataPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attachment: with true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the root itself. The
    // parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.layout_4g_data_plan, parent, false);
    // Attaching by hand after inflation keeps the result of bind pointing at the new root, which
    // addView appends as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the fresh tree makes bind throw, so a layout file that drops one of the
    // required ids fails here on first inflation.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as its root is a NestedScrollView and
   * every required id is found below it.
   */
  @NonNull
  public static Layout4gDataPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with id
    // still holding the id that failed; only a complete set of lookups reaches the return inside
    // the block. Lookups run in the order written, so if several ids are absent only the first in
    // this sequence is reported.
    missingId: {
      id = R.id.discount_data;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // has it; the result is cast to the declared type, so a view with the right id but an
      // unrelated class throws ClassCastException here instead of taking the null path.
      TextView discountData = ViewBindings.findChildViewById(rootView, id);
      if (discountData == null) {
        break missingId;
      }

      id = R.id.discount_data_cloud;
      TextView discountDataCloud = ViewBindings.findChildViewById(rootView, id);
      if (discountDataCloud == null) {
        break missingId;
      }

      id = R.id.discount_data_cloud_ai;
      TextView discountDataCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (discountDataCloudAi == null) {
        break missingId;
      }

      id = R.id.item_des_ai_recognition;
      ConstraintLayout itemDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_des_ai_recognition;
      ImageView ivDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (ivDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.iv_item_11;
      ImageView ivItem11 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem11 == null) {
        break missingId;
      }

      id = R.id.iv_item_22;
      ImageView ivItem22 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem22 == null) {
        break missingId;
      }

      id = R.id.iv_item_33;
      ImageView ivItem33 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem33 == null) {
        break missingId;
      }

      id = R.id.iv_item_44;
      ImageView ivItem44 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem44 == null) {
        break missingId;
      }

      id = R.id.iv_item_55;
      ImageView ivItem55 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem55 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_2;
      ConstraintLayout layout4gItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem2 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_3;
      ConstraintLayout layout4gItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem3 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_4;
      ConstraintLayout layout4gItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem4 == null) {
        break missingId;
      }

      id = R.id.layout_4g_item_5;
      ConstraintLayout layout4gItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layout4gItem5 == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud1;
      ConstraintLayout layoutBasicCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud1 == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_cloud;
      ConstraintLayout layoutDataCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCloud == null) {
        break missingId;
      }

      id = R.id.layout_data_cloud_ai;
      ConstraintLayout layoutDataCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCloudAi == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, which is why this step has no null
      // check; the cast fails for any root that is not a NestedScrollView.
      NestedScrollView layoutDataPlan = (NestedScrollView) rootView;

      id = R.id.layoutSelectPackage;
      LinearLayout layoutSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPackage == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv4GTitle;
      TextView tv4GTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv4GTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_tips1;
      TextView tvBaseTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips1 == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_cloud_ai_des;
      TextView tvDataCloudAiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudAiDes == null) {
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

      id = R.id.tv_data_cloud_des;
      TextView tvDataCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCloudDes == null) {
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

      id = R.id.tv_data_des;
      TextView tvDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDes == null) {
        break missingId;
      }

      id = R.id.tv_data_price;
      TextView tvDataPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPrice == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_des_ai_recognition;
      TextView tvDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.tv_item_11;
      TextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item_22;
      TextView tvItem22 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem22 == null) {
        break missingId;
      }

      id = R.id.tv_item_33;
      TextView tvItem33 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem33 == null) {
        break missingId;
      }

      id = R.id.tv_item_44;
      TextView tvItem44 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem44 == null) {
        break missingId;
      }

      id = R.id.tv_item_55;
      TextView tvItem55 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem55 == null) {
        break missingId;
      }

      id = R.id.tvSelectPlan;
      TextView tvSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlan == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views; the root is cast again for
      // the rootView argument, so rootView and layoutDataPlan end up as the same object.
      return new Layout4gDataPlanBinding((NestedScrollView) rootView, discountData,
          discountDataCloud, discountDataCloudAi, itemDesAiRecognition, ivBaseCheck1, ivDataCheck,
          ivDataCloudAiCheck, ivDataCloudCheck, ivDesAiRecognition, ivItem11, ivItem22, ivItem33,
          ivItem44, ivItem55, layout4gItem2, layout4gItem3, layout4gItem4, layout4gItem5,
          layoutBasicCloud1, layoutData, layoutDataCloud, layoutDataCloudAi, layoutDataPlan,
          layoutSelectPackage, line1, tv4GTitle, tvBaseDes, tvBaseTips1, tvBaseTitle,
          tvDataCloudAiDes, tvDataCloudAiPrice, tvDataCloudAiTitle, tvDataCloudDes,
          tvDataCloudPrice, tvDataCloudTitle, tvDataDes, tvDataPrice, tvDataTitle,
          tvDesAiRecognition, tvItem11, tvItem22, tvItem33, tvItem44, tvItem55, tvSelectPlan);
    }
    // Only reached through a break, so id holds the first absent id; getResourceName turns it into
    // the package:type/entry form, so a missing line1 gives a name ending in id/line1. The local
    // can reuse the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a partly filled binding and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
