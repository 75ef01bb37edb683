/*
 * Binds the views of the activity_ai_analyze_custom layout to typed fields. The inflate methods
 * create the tree and pass it to bind. bind looks up every required child in a fixed order, wraps
 * the included tool_bar in an ActivityActionbarBinding, and constructs the binding only if nothing
 * is missing. Otherwise it throws, naming the first absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityAiAnalyzeCustomBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot; all other view fields
   * lie beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class at empty_view satisfies the lookup; a caller that
   * needs a subtype must cast it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RelativeLayout layoutTopBuy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included action bar, so its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTotalBuy;

  @NonNull
  public final TextView tvTotalContent;

  private ActivityAiAnalyzeCustomBinding(@NonNull LinearLayout rootView, @NonNull View emptyView, @NonNull NestedScrollView layoutContent, @NonNull RelativeLayout layoutTopBuy, @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.layoutTopBuy = layoutTopBuy;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalContent = tvTotalContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAnalyzeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params and the inflater returns the layout's
    // own root; attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_ai_analyze_custom, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalyzeCustomBinding bind(@NonNull View rootView) {
    // Records the ID being resolved, so that after a failed lookup the exception below names
    // exactly that view.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The included layout's top view is found first, then handed to
      // ActivityActionbarBinding.bind. Any exception from that call leaves this method directly,
      // not through the missing-ID path.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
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

      // Reached only when all lookups succeeded; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityAiAnalyzeCustomBinding((LinearLayout) rootView, emptyView, layoutContent, layoutTopBuy, recyclerView, binding_toolBar, tvTips1, tvTips2, tvTips3, tvTotalBuy, tvTotalContent);
    }
    // Converts the ID left in id to its resource name. For example, if tvTips1 was found but
    // tvTips2 was not, the message names tvTips2 and the remaining IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
