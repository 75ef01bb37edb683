/*
 * Binds the views of the activity_ai_analyze_category layout to typed fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind resolves
 * each required child by ID in a fixed order and builds the instance only when every one is found.
 * The first missing ID stops the lookups and raises an exception that names it. The tool_bar child
 * is wrapped in its own ActivityActionbarBinding rather than kept as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityAiAnalyzeCategoryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and every other view field
   * was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutTopBuy;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewUpgrade;

  /**
   * A nested binding for the included action bar layout rather than a View; its inner views are
   * reached through that object's own fields.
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

  /**
   * Private, so bind is the only way to get an instance, and every field passed here has already
   * passed its null check there.
   */
  private ActivityAiAnalyzeCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade, @NonNull ImageView ivHelp, @NonNull LinearLayout layoutParent, @NonNull RelativeLayout layoutTopBuy, @NonNull LinearLayout layoutUpgrade, @NonNull RecyclerView recyclerViewPicture, @NonNull RecyclerView recyclerViewSound, @NonNull RecyclerView recyclerViewUpgrade, @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAiUpgrade, @NonNull TextView tvCategoryPicture, @NonNull LinearLayout tvCategorySound, @NonNull TextView tvTipContent, @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivHelp = ivHelp;
    this.layoutParent = layoutParent;
    this.layoutTopBuy = layoutTopBuy;
    this.layoutUpgrade = layoutUpgrade;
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
  }

  /**
   * Returns LinearLayout instead of the interface's View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here. With true
    // the inflater would return the parent instead of the layout's own top view, and bind would be
    // handed the wrong root.
    View root = inflater.inflate(R.layout.activity_ai_analyze_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalyzeCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing. For example, if btnUpgrade and ivHelp are found but layoutParent is not, id equals
    // R.id.layoutParent when the block is left.
    int id;
    // Each break leaves this labeled block and skips the return, so control reaches the throw
    // below only when a lookup fails.
    missingId: {
      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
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

      // Looked up as a plain View because it is the top of an included layout, which
      // ActivityActionbarBinding.bind then binds in turn. Any exception thrown by that call passes
      // straight out of this method.
      id = R.id.tool_bar;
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

      // The cast needs the layout's top view to be a LinearLayout. It runs only after all children
      // are found, so a root of another type fails here with ClassCastException.
      return new ActivityAiAnalyzeCategoryBinding((LinearLayout) rootView, btnUpgrade, ivHelp, layoutParent, layoutTopBuy, layoutUpgrade, recyclerViewPicture, recyclerViewSound, recyclerViewUpgrade, binding_toolBar, tvAiUpgrade, tvCategoryPicture, tvCategorySound, tvTipContent, tvTotalBuy, tvTotalContent);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. Only
    // the first missing view is reported, because the IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
