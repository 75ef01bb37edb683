/*
 * Binds the views of the layout_data_card layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind, which
 * looks up twenty child views by id in a fixed order and builds the binding only when all are
 * found. The binding keeps final references and never looks them up again, so later changes to the
 * view tree are not reflected in its fields. A missing id ends the search at once and surfaces as
 * an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

/**
 * Holds one inflated card; every field points into the same view tree whose root getRoot returns.
 */
public final class LayoutDataCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwitchButton, so the assignment in bind casts the found view; a view of another class
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final SwitchButton ivBaseCheck2;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivToMyService;

  /**
   * Held as a plain View, so callers must cast it themselves if they need a narrower type.
   */
  @NonNull
  public final View layout4gOld;

  @NonNull
  public final View layout4gOldCurrent;

  @NonNull
  public final View layoutBasicCloud2;

  @NonNull
  public final View layoutCard;

  @NonNull
  public final View layoutDataCard;

  @NonNull
  public final View layoutTips;

  @NonNull
  public final View llNoUseTrafficDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBaseTips2;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvResidualData;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTotalData;

  @NonNull
  public final TextView tvTrafficDate;

  @NonNull
  public final TextView tvUsedData;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutDataCardBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton ivBaseCheck2, @NonNull ImageView ivCopy, @NonNull ImageView ivExpand, @NonNull ImageView ivToMyService, @NonNull View layout4gOld, @NonNull View layout4gOldCurrent, @NonNull View layoutBasicCloud2, @NonNull View layoutCard, @NonNull View layoutDataCard, @NonNull View layoutTips, @NonNull View llNoUseTrafficDetail, @NonNull RecyclerView recyclerView, @NonNull TextView tvBaseTips2, @NonNull TextView tvCardNum, @NonNull TextView tvResidualData, @NonNull TextView tvServiceDate, @NonNull TextView tvServiceName, @NonNull TextView tvTotalData, @NonNull TextView tvTrafficDate, @NonNull TextView tvUsedData) {
    this.rootView = rootView;
    this.ivBaseCheck2 = ivBaseCheck2;
    this.ivCopy = ivCopy;
    this.ivExpand = ivExpand;
    this.ivToMyService = ivToMyService;
    this.layout4gOld = layout4gOld;
    this.layout4gOldCurrent = layout4gOldCurrent;
    this.layoutBasicCloud2 = layoutBasicCloud2;
    this.layoutCard = layoutCard;
    this.layoutDataCard = layoutDataCard;
    this.layoutTips = layoutTips;
    this.llNoUseTrafficDetail = llNoUseTrafficDetail;
    this.recyclerView = recyclerView;
    this.tvBaseTips2 = tvBaseTips2;
    this.tvCardNum = tvCardNum;
    this.tvResidualData = tvResidualData;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceName = tvServiceName;
    this.tvTotalData = tvTotalData;
    this.tvTrafficDate = tvTrafficDate;
    this.tvUsedData = tvUsedData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so no parent layout params are applied and the caller
   * must add getRoot to a container.
   */
  @NonNull
  public static LayoutDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false lets the inflater build layout params from parent
   * while this method controls the add; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static LayoutDataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_card, parent, false);
    if (attachToParent) {
      // Attaching before bind means the returned binding's root is already in parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when any required child is absent, so
   * callers can use every field without checks.
   */
  @NonNull
  public static LayoutDataCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break for the
    // error message.
    int id;
    // Each break leaves this block and skips the constructor call; only falling through every
    // check reaches the return.
    missingId: {
      id = R.id.iv_base_check2;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // routes to the error path.
      SwitchButton ivBaseCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_to_my_service;
      ImageView ivToMyService = ViewBindings.findChildViewById(rootView, id);
      if (ivToMyService == null) {
        break missingId;
      }

      id = R.id.layout4g_old;
      View layout4gOld = ViewBindings.findChildViewById(rootView, id);
      if (layout4gOld == null) {
        break missingId;
      }

      id = R.id.layout4g_old_current;
      View layout4gOldCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layout4gOldCurrent == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud2;
      View layoutBasicCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud2 == null) {
        break missingId;
      }

      id = R.id.layout_card;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_data_card;
      View layoutDataCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCard == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      View layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.ll_no_use_traffic_detail;
      View llNoUseTrafficDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNoUseTrafficDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_base_tips2;
      TextView tvBaseTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips2 == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_residual_data;
      TextView tvResidualData = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualData == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_total_data;
      TextView tvTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData == null) {
        break missingId;
      }

      id = R.id.tv_traffic_date;
      TextView tvTrafficDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDate == null) {
        break missingId;
      }

      id = R.id.tv_used_data;
      TextView tvUsedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutDataCardBinding((LinearLayout) rootView, ivBaseCheck2, ivCopy, ivExpand, ivToMyService, layout4gOld, layout4gOldCurrent, layoutBasicCloud2, layoutCard, layoutDataCard, layoutTips, llNoUseTrafficDetail, recyclerView, tvBaseTips2, tvCardNum, tvResidualData, tvServiceDate, tvServiceName, tvTotalData, tvTrafficDate, tvUsedData);
    }
    // Turns the numeric id into its resource name; for example, a missing tv_used_data yields a
    // name ending in id/tv_used_data, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
