/*
 * Binds the activity_guide_right_place_pic layout, rooted in a ConstraintLayout, to eleven fields:
 * two ViewPagers, two indicators, two containers, four text views and the included tool bar. The
 * inflate overloads create the tree and pass its root to bind. bind finds each child by id, wraps
 * tool_bar in an ActivityActionbarBinding and then calls the private constructor. bind either
 * returns a fully filled instance or throws, naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.LoopCircleIndicator;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityGuideRightPlacePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LoopCircleIndicator while indicator2 uses CircleIndicator, so each id needs a view
   * assignable to its own type or bind throws ClassCastException.
   */
  @NonNull
  public final LoopCircleIndicator indicator;

  @NonNull
  public final CircleIndicator indicator2;

  @NonNull
  public final LinearLayout llVp;

  @NonNull
  public final LinearLayout llVp2;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNextVp;

  @NonNull
  public final TextView tvNextVp2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private; bind is its only caller and passes only views already checked for null.
   */
  private ActivityGuideRightPlacePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopCircleIndicator indicator, @NonNull CircleIndicator indicator2,
      @NonNull LinearLayout llVp, @NonNull LinearLayout llVp2,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvNextVp, @NonNull TextView tvNextVp2, @NonNull TextView tvSkip,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.llVp = llVp;
    this.llVp2 = llVp2;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvNextVp = tvNextVp;
    this.tvNextVp2 = tvNextVp2;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityGuideRightPlacePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the XML are
    // not applied through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideRightPlacePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the result is always the layout's own root;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_guide_right_place_pic, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. The root is added
    // before bind, so it remains in parent even if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideRightPlacePicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The return inside the block is the only exit on success. The code after the block runs only
    // when a break has left id set to the missing view's constant.
    missingId: {
      id = R.id.indicator;
      LoopCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator2;
      CircleIndicator indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.ll_vp;
      LinearLayout llVp = ViewBindings.findChildViewById(rootView, id);
      if (llVp == null) {
        break missingId;
      }

      id = R.id.ll_vp2;
      LinearLayout llVp2 = ViewBindings.findChildViewById(rootView, id);
      if (llVp2 == null) {
        break missingId;
      }

      // Found as a plain View and checked for null before being wrapped, so an absent tool_bar is
      // reported by id like any other view.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Exceptions from ActivityActionbarBinding.bind propagate directly, not through the
      // missing-id message at the end.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next_vp;
      TextView tvNextVp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVp == null) {
        break missingId;
      }

      id = R.id.tv_next_vp2;
      TextView tvNextVp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVp2 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // viewPager is looked up before viewPager2, so if both are absent the message names only
      // viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and happens after all eleven lookups pass. A
      // different root type throws ClassCastException here.
      return new ActivityGuideRightPlacePicBinding((ConstraintLayout) rootView, indicator,
          indicator2, llVp, llVp2, binding_toolBar, tvDes, tvNextVp, tvNextVp2, tvSkip, viewPager,
          viewPager2);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_skip gives a message
    // ending in "id/tv_skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
