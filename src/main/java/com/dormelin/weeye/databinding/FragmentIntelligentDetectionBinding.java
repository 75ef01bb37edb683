/*
 * Ties the views of the fragment_intelligent_detection layout to typed final fields, so the code
 * using it reaches each view directly instead of looking it up again. Control always ends in bind:
 * either one of the two inflate methods builds the view tree and passes its root on, or a caller
 * hands an already inflated root to bind directly. bind resolves every required id under that root
 * and calls the private constructor only once all of them were found, so every public field is
 * non-null from then on. The root LinearLayout is kept privately and handed out through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Instances exist only through bind, since the constructor is private, and no field changes after
 * construction.
 */
public final class FragmentIntelligentDetectionBinding implements ViewBinding {
  /**
   * This is the view that bind searched under; it is private and reached only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conProject;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowRoi;

  @NonNull
  public final RelativeLayout layoutDeploymentTime;

  @NonNull
  public final RelativeLayout layoutDetectionFrame;

  @NonNull
  public final LinearLayout layoutIntelligentItem;

  @NonNull
  public final LinearLayout layoutLevelNumberLongDistanceSensitivity;

  @NonNull
  public final LinearLayout layoutLevelNumberSensitivity;

  @NonNull
  public final RelativeLayout layoutLongDistance;

  @NonNull
  public final LinearLayout layoutLongDistanceSensitivity;

  @NonNull
  public final RelativeLayout layoutRoi;

  @NonNull
  public final LinearLayout layoutSensitivity;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the code using the binding has
   * to supply them.
   */
  @NonNull
  public final RecyclerView rvAi;

  /**
   * Both seek bars are stored as found; their range and progress come from the layout or from
   * callers, never from this class.
   */
  @NonNull
  public final SeekBar seekBarLongDistanceSensitivity;

  @NonNull
  public final SeekBar seekBarPirSensitivity;

  /**
   * The three switches use SwitchButton from com.fenrofen.base.view, so the layout must declare
   * that type at these ids; a different type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton switchDetectionFrame;

  @NonNull
  public final SwitchButton switchIntelligentDetection;

  @NonNull
  public final SwitchButton switchLongDistance;

  @NonNull
  public final TextView tvDeploymentTime;

  @NonNull
  public final TextView tvIntelligentDes;

  @NonNull
  public final TextView tvLongDistanceDes;

  @NonNull
  public final TextView tvSettingAiAnalyze;

  /**
   * Receives views that bind has already checked for null and only stores them, so no binding with
   * a missing view can be created.
   */
  private FragmentIntelligentDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conProject, @NonNull LinearLayout group1, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowRoi, @NonNull RelativeLayout layoutDeploymentTime,
      @NonNull RelativeLayout layoutDetectionFrame, @NonNull LinearLayout layoutIntelligentItem,
      @NonNull LinearLayout layoutLevelNumberLongDistanceSensitivity,
      @NonNull LinearLayout layoutLevelNumberSensitivity,
      @NonNull RelativeLayout layoutLongDistance,
      @NonNull LinearLayout layoutLongDistanceSensitivity, @NonNull RelativeLayout layoutRoi,
      @NonNull LinearLayout layoutSensitivity, @NonNull RecyclerView rvAi,
      @NonNull SeekBar seekBarLongDistanceSensitivity, @NonNull SeekBar seekBarPirSensitivity,
      @NonNull SwitchButton switchDetectionFrame, @NonNull SwitchButton switchIntelligentDetection,
      @NonNull SwitchButton switchLongDistance, @NonNull TextView tvDeploymentTime,
      @NonNull TextView tvIntelligentDes, @NonNull TextView tvLongDistanceDes,
      @NonNull TextView tvSettingAiAnalyze) {
    this.rootView = rootView;
    this.conProject = conProject;
    this.group1 = group1;
    this.ivArrow = ivArrow;
    this.ivArrowRoi = ivArrowRoi;
    this.layoutDeploymentTime = layoutDeploymentTime;
    this.layoutDetectionFrame = layoutDetectionFrame;
    this.layoutIntelligentItem = layoutIntelligentItem;
    this.layoutLevelNumberLongDistanceSensitivity = layoutLevelNumberLongDistanceSensitivity;
    this.layoutLevelNumberSensitivity = layoutLevelNumberSensitivity;
    this.layoutLongDistance = layoutLongDistance;
    this.layoutLongDistanceSensitivity = layoutLongDistanceSensitivity;
    this.layoutRoi = layoutRoi;
    this.layoutSensitivity = layoutSensitivity;
    this.rvAi = rvAi;
    this.seekBarLongDistanceSensitivity = seekBarLongDistanceSensitivity;
    this.seekBarPirSensitivity = seekBarPirSensitivity;
    this.switchDetectionFrame = switchDetectionFrame;
    this.switchIntelligentDetection = switchIntelligentDetection;
    this.switchLongDistance = switchLongDistance;
    this.tvDeploymentTime = tvDeploymentTime;
    this.tvIntelligentDes = tvIntelligentDes;
    this.tvLongDistanceDes = tvLongDistanceDes;
    this.tvSettingAiAnalyze = tvSettingAiAnalyze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentIntelligentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root has no parent, and the layout_ attributes
    // of the root element are not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; a non-null parent is used only to build matching
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_intelligent_detection, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException after the layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the new view is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a LinearLayout holding every id looked up
   * below; a root of another type fails with ClassCastException only after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentIntelligentDetectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, for example both
      // con_project and group1, only the first one, con_project, is reported.
      id = R.id.con_project;
      // findChildViewById searches the children of rootView and gives null when no view carries
      // the id, which is what each check below tests.
      LinearLayout conProject = ViewBindings.findChildViewById(rootView, id);
      if (conProject == null) {
        break missingId;
      }

      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_roi;
      ImageView ivArrowRoi = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRoi == null) {
        break missingId;
      }

      id = R.id.layout_deployment_time;
      RelativeLayout layoutDeploymentTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeploymentTime == null) {
        break missingId;
      }

      id = R.id.layout_detection_frame;
      RelativeLayout layoutDetectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectionFrame == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentItem;
      LinearLayout layoutIntelligentItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligentItem == null) {
        break missingId;
      }

      id = R.id.layout_level_number_long_distance_sensitivity;
      LinearLayout layoutLevelNumberLongDistanceSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumberLongDistanceSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_level_number_sensitivity;
      LinearLayout layoutLevelNumberSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumberSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_long_distance;
      RelativeLayout layoutLongDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongDistance == null) {
        break missingId;
      }

      id = R.id.layout_long_distance_sensitivity;
      LinearLayout layoutLongDistanceSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongDistanceSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_roi;
      RelativeLayout layoutRoi = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoi == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.rv_ai;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.seek_bar_long_distance_sensitivity;
      SeekBar seekBarLongDistanceSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLongDistanceSensitivity == null) {
        break missingId;
      }

      id = R.id.seek_bar_pir_sensitivity;
      SeekBar seekBarPirSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPirSensitivity == null) {
        break missingId;
      }

      id = R.id.switch_detection_frame;
      SwitchButton switchDetectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchDetectionFrame == null) {
        break missingId;
      }

      id = R.id.switch_intelligent_detection;
      SwitchButton switchIntelligentDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchIntelligentDetection == null) {
        break missingId;
      }

      id = R.id.switch_long_distance;
      SwitchButton switchLongDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchLongDistance == null) {
        break missingId;
      }

      id = R.id.tv_deployment_time;
      TextView tvDeploymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeploymentTime == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_des;
      TextView tvIntelligentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentDes == null) {
        break missingId;
      }

      id = R.id.tv_long_distance_des;
      TextView tvLongDistanceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDistanceDes == null) {
        break missingId;
      }

      id = R.id.tv_setting_ai_analyze;
      TextView tvSettingAiAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAiAnalyze == null) {
        break missingId;
      }

      // Reached only when every lookup gave a non-null view; the cast of rootView to LinearLayout
      // happens here, last.
      return new FragmentIntelligentDetectionBinding((LinearLayout) rootView, conProject, group1,
          ivArrow, ivArrowRoi, layoutDeploymentTime, layoutDetectionFrame, layoutIntelligentItem,
          layoutLevelNumberLongDistanceSensitivity, layoutLevelNumberSensitivity, layoutLongDistance,
          layoutLongDistanceSensitivity, layoutRoi, layoutSensitivity, rvAi,
          seekBarLongDistanceSensitivity, seekBarPirSensitivity, switchDetectionFrame,
          switchIntelligentDetection, switchLongDistance, tvDeploymentTime, tvIntelligentDes,
          tvLongDistanceDes, tvSettingAiAnalyze);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // name of the form package:id/entry, ending for instance in id/rv_ai when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never get
    // a partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
