/*
 * Binds the views of the activity_pet_light_setting layout: two arrow images, five container
 * layouts, a SeekBar, a SwitchButton and four text views, all under a LinearLayout root. inflate
 * produces the view hierarchy and hands its root to bind. bind finds all thirteen children in a
 * fixed order and passes them to the private constructor. No child here is an included layout, so
 * every field holds a view directly and no nested binding is made. If any child is absent, bind
 * stops and throws with the name of the first missing one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityPetLightSettingBinding implements ViewBinding {
  /**
   * Whatever bind received, cast to LinearLayout; a root of any other type throws
   * ClassCastException when bind finishes its lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowLightPlanEnd;

  @NonNull
  public final ImageView ivArrowLightPlanStart;

  @NonNull
  public final LinearLayout layoutLevelNumberLightAdjust;

  @NonNull
  public final LinearLayout layoutLightAdjust;

  @NonNull
  public final LinearLayout layoutLightPlan;

  /**
   * A RelativeLayout, unlike the LinearLayout containers above it, so code that casts its layout
   * params must expect RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout layoutLightPlanEnd;

  @NonNull
  public final RelativeLayout layoutLightPlanStart;

  /**
   * Taken from the layout as is; this binding sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar seekBarLightAdjust;

  /**
   * The SwitchButton class from the base module; bind only finds it by ID and stores it, without
   * touching its state.
   */
  @NonNull
  public final SwitchButton switchLightPlan;

  @NonNull
  public final TextView textNextDay;

  @NonNull
  public final TextView tvLightPlanEnd;

  @NonNull
  public final TextView tvLightPlanStart;

  @NonNull
  public final TextView tvPetLightPlanTip;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
   * that all thirteen children were found.
   */
  private ActivityPetLightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowLightPlanEnd, @NonNull ImageView ivArrowLightPlanStart,
      @NonNull LinearLayout layoutLevelNumberLightAdjust, @NonNull LinearLayout layoutLightAdjust,
      @NonNull LinearLayout layoutLightPlan, @NonNull RelativeLayout layoutLightPlanEnd,
      @NonNull RelativeLayout layoutLightPlanStart, @NonNull SeekBar seekBarLightAdjust,
      @NonNull SwitchButton switchLightPlan, @NonNull TextView textNextDay,
      @NonNull TextView tvLightPlanEnd, @NonNull TextView tvLightPlanStart,
      @NonNull TextView tvPetLightPlanTip) {
    this.rootView = rootView;
    this.ivArrowLightPlanEnd = ivArrowLightPlanEnd;
    this.ivArrowLightPlanStart = ivArrowLightPlanStart;
    this.layoutLevelNumberLightAdjust = layoutLevelNumberLightAdjust;
    this.layoutLightAdjust = layoutLightAdjust;
    this.layoutLightPlan = layoutLightPlan;
    this.layoutLightPlanEnd = layoutLightPlanEnd;
    this.layoutLightPlanStart = layoutLightPlanStart;
    this.seekBarLightAdjust = seekBarLightAdjust;
    this.switchLightPlan = switchLightPlan;
    this.textNextDay = textNextDay;
    this.tvLightPlanEnd = tvLightPlanEnd;
    this.tvLightPlanStart = tvLightPlanStart;
    this.tvPetLightPlanTip = tvPetLightPlanTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given; the
    // parent only shapes the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_pet_light_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetLightSettingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // The order of the checks decides which ID is reported. For example, with both
    // seek_bar_light_adjust and tv_pet_light_plan_tip absent, id is left at
    // R.id.seek_bar_light_adjust when the block is exited.
    missingId: {
      id = R.id.iv_arrow_light_plan_end;
      // findChildViewById looks only beneath rootView, so an ID carried by rootView itself is not
      // found here.
      ImageView ivArrowLightPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLightPlanEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_light_plan_start;
      ImageView ivArrowLightPlanStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLightPlanStart == null) {
        break missingId;
      }

      id = R.id.layout_level_number_light_adjust;
      LinearLayout layoutLevelNumberLightAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumberLightAdjust == null) {
        break missingId;
      }

      id = R.id.layout_light_adjust;
      LinearLayout layoutLightAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightAdjust == null) {
        break missingId;
      }

      id = R.id.layout_light_plan;
      LinearLayout layoutLightPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightPlan == null) {
        break missingId;
      }

      id = R.id.layout_light_plan_end;
      RelativeLayout layoutLightPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightPlanEnd == null) {
        break missingId;
      }

      id = R.id.layout_light_plan_start;
      RelativeLayout layoutLightPlanStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightPlanStart == null) {
        break missingId;
      }

      id = R.id.seek_bar_light_adjust;
      SeekBar seekBarLightAdjust = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLightAdjust == null) {
        break missingId;
      }

      id = R.id.switch_light_plan;
      // Looked up directly as SwitchButton; a view with this ID whose type is not SwitchButton
      // would fail with ClassCastException instead of the missing-view error.
      SwitchButton switchLightPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchLightPlan == null) {
        break missingId;
      }

      id = R.id.text_next_day;
      TextView textNextDay = ViewBindings.findChildViewById(rootView, id);
      if (textNextDay == null) {
        break missingId;
      }

      id = R.id.tv_light_plan_end;
      TextView tvLightPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLightPlanEnd == null) {
        break missingId;
      }

      id = R.id.tv_light_plan_start;
      TextView tvLightPlanStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLightPlanStart == null) {
        break missingId;
      }

      id = R.id.tv_pet_light_plan_tip;
      TextView tvPetLightPlanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLightPlanTip == null) {
        break missingId;
      }

      // Runs only if no lookup broke out, so every argument passed here is non-null.
      return new ActivityPetLightSettingBinding((LinearLayout) rootView, ivArrowLightPlanEnd,
          ivArrowLightPlanStart, layoutLevelNumberLightAdjust, layoutLightAdjust, layoutLightPlan,
          layoutLightPlanEnd, layoutLightPlanStart, seekBarLightAdjust, switchLightPlan,
          textNextDay, tvLightPlanEnd, tvLightPlanStart, tvPetLightPlanTip);
    }
    // Names the missing view by its resource name, read from the resources attached to rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
