/*
 * Binds the views of the activity_ai_analyze_local_cloud layout to typed fields. The layout uses
 * underscore IDs, such as rl_total_buy, and the matching camel-case fields, such as rlTotalBuy,
 * hold the views. Inflating goes through bind, which resolves the children in declaration order
 * and constructs the binding only when every one is present. A missing child ends the lookups with
 * an exception that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityAiAnalyzeLocalCloudBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot exposes it, and the other fields were
   * all found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final RecyclerView recyclerViewCloud;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final RelativeLayout rlTotalBuy;

  @NonNull
  public final TextView tvCloudAi;

  @NonNull
  public final TextView tvLocalAi;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTotalBuy;

  @NonNull
  public final TextView tvTotalContent;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Only bind calls this, after each argument has been checked for null, so no field is ever null.
   */
  private ActivityAiAnalyzeLocalCloudBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent, @NonNull LinearLayout layoutUpgrade, @NonNull RecyclerView recyclerViewCloud, @NonNull RecyclerView recyclerViewLocal, @NonNull RelativeLayout rlTotalBuy, @NonNull TextView tvCloudAi, @NonNull TextView tvLocalAi, @NonNull TextView tvTipContent, @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutUpgrade = layoutUpgrade;
    this.recyclerViewCloud = recyclerViewCloud;
    this.recyclerViewLocal = recyclerViewLocal;
    this.rlTotalBuy = rlTotalBuy;
    this.tvCloudAi = tvCloudAi;
    this.tvLocalAi = tvLocalAi;
    this.tvTipContent = tvTipContent;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalContent = tvTotalContent;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAnalyzeLocalCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeLocalCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent contributes only layout params and root
    // stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_ai_analyze_local_cloud, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on parent
    // as is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalyzeLocalCloudBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a failed lookup it still holds the ID that found nothing.
    int id;
    // A break from any check below exits this block and falls through to the throw; a full pass
    // ends in the return instead.
    missingId: {
      id = R.id.layout_parent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }
      id = R.id.layout_upgrade;
      LinearLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }
      id = R.id.recycler_view_cloud;
      RecyclerView recyclerViewCloud = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCloud == null) {
        break missingId;
      }
      id = R.id.recycler_view_local;
      RecyclerView recyclerViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocal == null) {
        break missingId;
      }
      id = R.id.rl_total_buy;
      RelativeLayout rlTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalBuy == null) {
        break missingId;
      }
      id = R.id.tv_cloud_ai;
      TextView tvCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudAi == null) {
        break missingId;
      }
      id = R.id.tv_local_ai;
      TextView tvLocalAi = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAi == null) {
        break missingId;
      }
      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }
      id = R.id.tv_total_buy;
      TextView tvTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuy == null) {
        break missingId;
      }
      id = R.id.tv_total_content;
      TextView tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }
      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and it is reached only when all eleven child lookups
      // succeeded.
      return new ActivityAiAnalyzeLocalCloudBinding((LinearLayout) rootView, layoutParent, layoutUpgrade, recyclerViewCloud, recyclerViewLocal, rlTotalBuy, tvCloudAi, tvLocalAi, tvTipContent, tvTotalBuy, tvTotalContent, tvUpgrade);
    }
    // Names the first missing ID in lookup order. For example, if layout_parent and layout_upgrade
    // are found but recycler_view_cloud is not, the message names recycler_view_cloud.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
