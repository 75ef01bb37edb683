/*
 * Gives typed access to the views of the activity_night_light_setting layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind, which finds each
 * required child by id and hands them to the private constructor. The child under R.id.actionbar
 * is not stored as a view; ActivityActionbarBinding.bind wraps it and that binding is kept
 * instead. A missing child stops bind with a NullPointerException naming its id, so no instance is
 * built with a gap. The root appears both through getRoot and as parentLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.ManualRadioGroup;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.widget.LightHsvView;

public final class ActivityNightLightSettingBinding implements ViewBinding {
  /**
   * The same object as parentLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the view found under R.id.actionbar rather than the view; the header's
   * own views are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LightHsvView hsvView;

  @NonNull
  public final ImageView ivTimingEndArrow;

  @NonNull
  public final ImageView ivTimingStartArrow;

  @NonNull
  public final LinearLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutTimingEnd;

  @NonNull
  public final RelativeLayout layoutTimingOpen;

  @NonNull
  public final RelativeLayout layoutTimingStart;

  /**
   * Set to the root cast to LinearLayout, not to a child found by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbBreath;

  @NonNull
  public final RadioButton rbFlow;

  @NonNull
  public final ManualRadioGroup rgLightingMode;

  @NonNull
  public final SwitchButton switchTimingOpen;

  @NonNull
  public final TextView tvTimingEnd;

  @NonNull
  public final TextView tvTimingStart;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null.
   */
  private ActivityNightLightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull LinearLayout group3, @NonNull LightHsvView hsvView,
      @NonNull ImageView ivTimingEndArrow, @NonNull ImageView ivTimingStartArrow,
      @NonNull LinearLayout layoutRotate, @NonNull RelativeLayout layoutTimingEnd,
      @NonNull RelativeLayout layoutTimingOpen, @NonNull RelativeLayout layoutTimingStart,
      @NonNull LinearLayout parentLayout, @NonNull RadioButton rbAlways,
      @NonNull RadioButton rbBreath, @NonNull RadioButton rbFlow,
      @NonNull ManualRadioGroup rgLightingMode, @NonNull SwitchButton switchTimingOpen,
      @NonNull TextView tvTimingEnd, @NonNull TextView tvTimingStart) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.hsvView = hsvView;
    this.ivTimingEndArrow = ivTimingEndArrow;
    this.ivTimingStartArrow = ivTimingStartArrow;
    this.layoutRotate = layoutRotate;
    this.layoutTimingEnd = layoutTimingEnd;
    this.layoutTimingOpen = layoutTimingOpen;
    this.layoutTimingStart = layoutTimingStart;
    this.parentLayout = parentLayout;
    this.rbAlways = rbAlways;
    this.rbBreath = rbBreath;
    this.rbFlow = rbFlow;
    this.rgLightingMode = rgLightingMode;
    this.switchTimingOpen = switchTimingOpen;
    this.tvTimingEnd = tvTimingEnd;
    this.tvTimingStart = tvTimingStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are dropped; the caller
    // must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here: with attachToRoot true the inflater would return the parent, while bind
    // must receive the new root. parent only supplies the layout params type.
    View root = inflater.inflate(R.layout.activity_night_light_setting, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing. With both group2 and
   * rb_flow absent, the message names group2.
   */
  @NonNull
  public static ActivityNightLightSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each findViewById, so a break leaves it on the lookup that failed.
      // findViewById also matches the root itself when its id is equal.
      id = R.id.actionbar;
      // Typed as plain View because only the nested binding below needs it; the view itself is not
      // kept.
      View actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs right after the null check and before the group1 lookup, so anything this call throws
      // surfaces before later ids are tried.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.group1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.hsv_view;
      LightHsvView hsvView = rootView.findViewById(id);
      if (hsvView == null) {
        break missingId;
      }

      id = R.id.iv_timing_end_arrow;
      ImageView ivTimingEndArrow = rootView.findViewById(id);
      if (ivTimingEndArrow == null) {
        break missingId;
      }

      id = R.id.iv_timing_start_arrow;
      ImageView ivTimingStartArrow = rootView.findViewById(id);
      if (ivTimingStartArrow == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      LinearLayout layoutRotate = rootView.findViewById(id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.layout_timing_end;
      RelativeLayout layoutTimingEnd = rootView.findViewById(id);
      if (layoutTimingEnd == null) {
        break missingId;
      }

      id = R.id.layout_timing_open;
      RelativeLayout layoutTimingOpen = rootView.findViewById(id);
      if (layoutTimingOpen == null) {
        break missingId;
      }

      id = R.id.layout_timing_start;
      RelativeLayout layoutTimingStart = rootView.findViewById(id);
      if (layoutTimingStart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, not with the
      // missing-view message.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rb_always;
      RadioButton rbAlways = rootView.findViewById(id);
      if (rbAlways == null) {
        break missingId;
      }

      id = R.id.rb_breath;
      RadioButton rbBreath = rootView.findViewById(id);
      if (rbBreath == null) {
        break missingId;
      }

      id = R.id.rb_flow;
      RadioButton rbFlow = rootView.findViewById(id);
      if (rbFlow == null) {
        break missingId;
      }

      id = R.id.rg_lighting_mode;
      ManualRadioGroup rgLightingMode = rootView.findViewById(id);
      if (rgLightingMode == null) {
        break missingId;
      }

      id = R.id.switch_timing_open;
      SwitchButton switchTimingOpen = rootView.findViewById(id);
      if (switchTimingOpen == null) {
        break missingId;
      }

      id = R.id.tv_timing_end;
      TextView tvTimingEnd = rootView.findViewById(id);
      if (tvTimingEnd == null) {
        break missingId;
      }

      id = R.id.tv_timing_start;
      TextView tvTimingStart = rootView.findViewById(id);
      if (tvTimingStart == null) {
        break missingId;
      }

      // Reached only when every lookup has passed; the root is passed twice, as rootView and as
      // parentLayout.
      return new ActivityNightLightSettingBinding((LinearLayout) rootView, binding_actionbar,
          group1, group2, group3, hsvView, ivTimingEndArrow, ivTimingStartArrow, layoutRotate,
          layoutTimingEnd, layoutTimingOpen, layoutTimingStart, parentLayout, rbAlways, rbBreath,
          rbFlow, rgLightingMode, switchTimingOpen, tvTimingEnd, tvTimingStart);
    }
    // getResourceName yields the package:type/entry form of the id, so the exception names the
    // view instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
