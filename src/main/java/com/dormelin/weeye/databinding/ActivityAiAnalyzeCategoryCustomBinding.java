/*
 * Gives typed access to the views of activity_ai_analyze_category_custom, whose root is a
 * LinearLayout. bind looks up each required child by id in a fixed order and wraps the tool_bar
 * child in its own ActivityActionbarBinding. It builds the holder only after all lookups succeed;
 * the first missing view aborts with an exception naming it. inflate creates the layout and then
 * calls bind, so both entry points run the same checks.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAiAnalyzeCategoryCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RelativeLayout layoutTopBuy;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewUpgrade;

  /**
   * Holds the nested binding that ActivityActionbarBinding.bind returns for the tool_bar child,
   * not the child view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAiUpgrade;

  @NonNull
  public final TextView tvCategoryPicture;

  @NonNull
  public final LinearLayout tvCategorySound;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTotalBuy;

  @NonNull
  public final TextView tvTotalContent;

  @NonNull
  public final TextView tvtvCategoryPictureDes;

  private ActivityAiAnalyzeCategoryCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpgrade, @NonNull View emptyView, @NonNull ImageView ivHelp,
      @NonNull NestedScrollView layoutContent, @NonNull RelativeLayout layoutTopBuy,
      @NonNull LinearLayout layoutUpgrade, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPicture, @NonNull RecyclerView recyclerViewSound,
      @NonNull RecyclerView recyclerViewUpgrade, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvAiUpgrade, @NonNull TextView tvCategoryPicture,
      @NonNull LinearLayout tvCategorySound, @NonNull TextView tvTipContent,
      @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent,
      @NonNull TextView tvtvCategoryPictureDes) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.emptyView = emptyView;
    this.ivHelp = ivHelp;
    this.layoutContent = layoutContent;
    this.layoutTopBuy = layoutTopBuy;
    this.layoutUpgrade = layoutUpgrade;
    this.recyclerView = recyclerView;
    this.recyclerViewPicture = recyclerViewPicture;
    this.recyclerViewSound = recyclerViewSound;
    this.recyclerViewUpgrade = recyclerViewUpgrade;
    this.toolBar = toolBar;
    this.tvAiUpgrade = tvAiUpgrade;
    this.tvCategoryPicture = tvCategoryPicture;
    this.tvCategorySound = tvCategorySound;
    this.tvTipContent = tvTipContent;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalContent = tvTotalContent;
    this.tvtvCategoryPictureDes = tvtvCategoryPictureDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always gets the
    // inflated root rather than the parent. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_analyze_category_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryCustomBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the exception below;
    // only the final return leaves the block normally.
    missingId: {
      id = R.id.btnUpgrade;
      // A null result means no view with this id exists under rootView.
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Declared as a plain View, so any widget class carrying this id is accepted.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTopBuy;
      RelativeLayout layoutTopBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBuy == null) {
        break missingId;
      }

      id = R.id.layoutUpgrade;
      LinearLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPicture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.recyclerViewSound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpgrade;
      RecyclerView recyclerViewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpgrade == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The tool_bar child is found as a plain View and then handed to
      // ActivityActionbarBinding.bind, which runs its own lookups on that child's subtree before
      // the remaining ids here are checked.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvAiUpgrade;
      TextView tvAiUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAiUpgrade == null) {
        break missingId;
      }

      id = R.id.tvCategoryPicture;
      TextView tvCategoryPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPicture == null) {
        break missingId;
      }

      id = R.id.tvCategorySound;
      // The result is assigned to a LinearLayout; a view of another class under this id throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout tvCategorySound = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySound == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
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

      id = R.id.tvtvCategoryPictureDes;
      TextView tvtvCategoryPictureDes = ViewBindings.findChildViewById(rootView, id);
      if (tvtvCategoryPictureDes == null) {
        break missingId;
      }

      // Reaching this line means all eighteen lookups succeeded. The root cast assumes the
      // layout's root is a LinearLayout.
      return new ActivityAiAnalyzeCategoryCustomBinding((LinearLayout) rootView, btnUpgrade,
          emptyView, ivHelp, layoutContent, layoutTopBuy, layoutUpgrade, recyclerView,
          recyclerViewPicture, recyclerViewSound, recyclerViewUpgrade, binding_toolBar, tvAiUpgrade,
          tvCategoryPicture, tvCategorySound, tvTipContent, tvTotalBuy, tvTotalContent,
          tvtvCategoryPictureDes);
    }
    // getResourceName returns the package:type/entry form. For example, if btnUpgrade and
    // empty_view are found but ivHelp is not, id is still R.id.ivHelp and the message ends in
    // "id/ivHelp".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no caller ever receives a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
