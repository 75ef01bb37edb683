/*
 * Gives typed, named access to the views of the activity_add_camera4_ghelp layout. The inflate
 * overloads build the view tree from that layout and hand its root to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up the 24 child ids in a fixed order, fails on
 * the first one that is absent, and otherwise passes all of them to the private constructor. Every
 * field is final and set once there, so a binding stays tied to the one tree it was built from,
 * and getRoot hands back that tree's top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityAddCamera4GhelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSim;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Typed as LinearLayout. findViewById's generic result is cast on assignment in bind, so a view
   * of another class carrying rl_bottom throws ClassCastException there instead of yielding null.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlSim;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * Declared as a plain View, so bind accepts any widget with the tool_bar id and gives no typed
   * access to what it contains.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourDetail;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneDetail;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvSimDetail;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeDetail;

  @NonNull
  public final TextView tvThreeDetailTwo;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoDetail;

  private ActivityAddCamera4GhelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivSim, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlFour,
      @NonNull RelativeLayout rlSim, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull View toolBar, @NonNull TextView tvFeedback,
      @NonNull TextView tvFour, @NonNull TextView tvFourDetail, @NonNull TextView tvOne,
      @NonNull TextView tvOneDetail, @NonNull TextView tvScan, @NonNull TextView tvSim,
      @NonNull TextView tvSimDetail, @NonNull TextView tvThree, @NonNull TextView tvThreeDetail,
      @NonNull TextView tvThreeDetailTwo, @NonNull TextView tvTwo, @NonNull TextView tvTwoDetail) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivSim = ivSim;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rlBottom = rlBottom;
    this.rlFour = rlFour;
    this.rlSim = rlSim;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.toolBar = toolBar;
    this.tvFeedback = tvFeedback;
    this.tvFour = tvFour;
    this.tvFourDetail = tvFourDetail;
    this.tvOne = tvOne;
    this.tvOneDetail = tvOneDetail;
    this.tvScan = tvScan;
    this.tvSim = tvSim;
    this.tvSimDetail = tvSimDetail;
    this.tvThree = tvThree;
    this.tvThreeDetail = tvThreeDetail;
    this.tvThreeDetailTwo = tvThreeDetailTwo;
    this.tvTwo = tvTwo;
    this.tvTwoDetail = tvTwoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the layout's root element are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityAddCamera4GhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCamera4GhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // because with true LayoutInflater returns the parent instead of the new root, and bind needs
    // the new root.
    View root = inflater.inflate(R.layout.activity_add_camera4_ghelp, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCamera4GhelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, not layout order, so when several ids are absent the error
    // names the earliest one here. For example, if both iv_two and tv_one are missing, iv_two is
    // reported because it is checked fifth.
    missingId: {
      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_sim;
      ImageView ivSim = rootView.findViewById(id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = rootView.findViewById(id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_sim;
      RelativeLayout rlSim = rootView.findViewById(id);
      if (rlSim == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_detail;
      TextView tvFourDetail = rootView.findViewById(id);
      if (tvFourDetail == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_detail;
      TextView tvOneDetail = rootView.findViewById(id);
      if (tvOneDetail == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = rootView.findViewById(id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tv_sim_detail;
      TextView tvSimDetail = rootView.findViewById(id);
      if (tvSimDetail == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_detail;
      TextView tvThreeDetail = rootView.findViewById(id);
      if (tvThreeDetail == null) {
        break missingId;
      }

      id = R.id.tv_three_detail_two;
      TextView tvThreeDetailTwo = rootView.findViewById(id);
      if (tvThreeDetailTwo == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_detail;
      TextView tvTwoDetail = rootView.findViewById(id);
      if (tvTwoDetail == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the tree
      // handed to bind has a root that is not a ConstraintLayout.
      return new ActivityAddCamera4GhelpBinding((ConstraintLayout) rootView, ivFour, ivOne, ivSim,
          ivThree, ivTwo, rlBottom, rlFour, rlSim, rlThree, rlTwo, toolBar, tvFeedback, tvFour,
          tvFourDetail, tvOne, tvOneDetail, tvScan, tvSim, tvSimDetail, tvThree, tvThreeDetail,
          tvThreeDetailTwo, tvTwo, tvTwoDetail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the view in readable form. Throwing here means bind never returns a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
