/*
 * Holds typed references to the views of the activity_intelligent_detection layout. Each inflate
 * overload inflates that layout and passes its root to bind. bind resolves every required child by
 * id in a fixed order, wraps the included toolbar in an ActivityActionbarBinding, and builds the
 * instance only when all lookups succeed; otherwise it throws with the resource name of the first
 * missing id. The root is a LinearLayout reachable only through getRoot.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityIntelligentDetectionBinding implements ViewBinding {
  /**
   * Root of the bound tree; unlike a layout whose root is also stored under an id-style field,
   * nothing else here points at it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conProject;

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
  public final LinearLayout layoutLevelNumberSensitivity;

  @NonNull
  public final RelativeLayout layoutLongDistance;

  @NonNull
  public final RelativeLayout layoutRoi;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final SeekBar seekBarPirSensitivity;

  @NonNull
  public final SwitchButton switchDetectionFrame;

  @NonNull
  public final SwitchButton switchIntelligentDetection;

  @NonNull
  public final SwitchButton switchLongDistance;

  /**
   * Nested binding for the included action bar; its children are reached through its own fields
   * and the included view through toolBar.getRoot().
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDeploymentTime;

  @NonNull
  public final TextView tvIntelligentDes;

  @NonNull
  public final TextView tvLongDistanceDes;

  @NonNull
  public final TextView tvSettingAiAnalyze;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   * Parameters repeat types (four LinearLayout, four RelativeLayout, three SwitchButton, four
   * TextView), so swapping two of the same type here or in the call from bind compiles and binds
   * the wrong views.
   */
  private ActivityIntelligentDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conProject, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowRoi,
      @NonNull RelativeLayout layoutDeploymentTime, @NonNull RelativeLayout layoutDetectionFrame,
      @NonNull LinearLayout layoutIntelligentItem,
      @NonNull LinearLayout layoutLevelNumberSensitivity,
      @NonNull RelativeLayout layoutLongDistance, @NonNull RelativeLayout layoutRoi,
      @NonNull LinearLayout layoutSensitivity, @NonNull RecyclerView rvAi,
      @NonNull SeekBar seekBarPirSensitivity, @NonNull SwitchButton switchDetectionFrame,
      @NonNull SwitchButton switchIntelligentDetection, @NonNull SwitchButton switchLongDistance,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDeploymentTime,
      @NonNull TextView tvIntelligentDes, @NonNull TextView tvLongDistanceDes,
      @NonNull TextView tvSettingAiAnalyze) {
    this.rootView = rootView;
    this.conProject = conProject;
    this.ivArrow = ivArrow;
    this.ivArrowRoi = ivArrowRoi;
    this.layoutDeploymentTime = layoutDeploymentTime;
    this.layoutDetectionFrame = layoutDetectionFrame;
    this.layoutIntelligentItem = layoutIntelligentItem;
    this.layoutLevelNumberSensitivity = layoutLevelNumberSensitivity;
    this.layoutLongDistance = layoutLongDistance;
    this.layoutRoi = layoutRoi;
    this.layoutSensitivity = layoutSensitivity;
    this.rvAi = rvAi;
    this.seekBarPirSensitivity = seekBarPirSensitivity;
    this.switchDetectionFrame = switchDetectionFrame;
    this.switchIntelligentDetection = switchIntelligentDetection;
    this.switchLongDistance = switchLongDistance;
    this.toolBar = toolBar;
    this.tvDeploymentTime = tvDeploymentTime;
    this.tvIntelligentDes = tvIntelligentDes;
    this.tvLongDistanceDes = tvLongDistanceDes;
    this.tvSettingAiAnalyze = tvSettingAiAnalyze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_intelligent_detection, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView on null throws a
    // NullPointerException; if bind later throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentDetectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run top to bottom and stop at the first null, so when several views are absent only
    // the earliest in this order is named.
    missingId: {
      id = R.id.con_project;
      // findChildViewById searches below rootView; a view with this id but of another class ends
      // in a ClassCastException at this assignment, not in the missing-id path.
      LinearLayout conProject = ViewBindings.findChildViewById(rootView, id);
      if (conProject == null) {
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

      id = R.id.tool_bar;
      // Found as a plain View because the included layout's children are resolved by the nested
      // bind below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so anything it throws surfaces before a later missing
      // id here is checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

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

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ActivityIntelligentDetectionBinding((LinearLayout) rootView, conProject, ivArrow,
          ivArrowRoi, layoutDeploymentTime, layoutDetectionFrame, layoutIntelligentItem,
          layoutLevelNumberSensitivity, layoutLongDistance, layoutRoi, layoutSensitivity, rvAi,
          seekBarPirSensitivity, switchDetectionFrame, switchIntelligentDetection,
          switchLongDistance, binding_toolBar, tvDeploymentTime, tvIntelligentDes, tvLongDistanceDes,
          tvSettingAiAnalyze);
    }
    // Reached only through a break, with id holding the failed lookup. For a missing
    // tv_deployment_time the message ends in ":id/tv_deployment_time", the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout mismatch fail at binding time
    // instead of at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
