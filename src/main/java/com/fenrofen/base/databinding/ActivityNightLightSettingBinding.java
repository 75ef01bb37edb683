/*
 * Defines the handles of activity_night_light_setting. These are the included action bar binding,
 * three LinearLayout groups, a LightHsvView, a ManualRadioGroup with three RadioButtons, two
 * SwitchButtons, and the timing rows with their texts and arrow images. The static inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * all with R.layout.activity_night_light_setting, and DataBindingUtil.getDefaultComponent() is
 * used when no component is given. ActivityNightLightSettingBindingImpl gathers the views and
 * passes them, in field-name order, to the protected constructor.
 */
package com.fenrofen.base.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.LightHsvView;
import com.fenrofen.base.view.widget.ManualRadioGroup;
import com.fenrofen.base.view.widget.SwitchButton;

/**
 * Binding for activity_night_light_setting: switch, colour wheel, lighting mode and the timed switch of the night light.
 */
public abstract class ActivityNightLightSettingBinding extends ViewDataBinding {
  /**
   * Child binding for the included activity_actionbar layout, in slot 1. The Impl forwards
   * invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  /**
   * Slot 2 of the Impl's array; group2 and group3 sit at slots 4 and 11.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  /**
   * A custom widget class from com.fenrofen.base.view.widget, in slot 6. The layout must declare
   * this exact class, or the Impl's cast fails.
   */
  @NonNull
  public final LightHsvView hsvView;

  @NonNull
  public final ImageView ivTimingEndArrow;

  @NonNull
  public final ImageView ivTimingStartArrow;

  /**
   * Slot 5, mapped just before hsvView at 6.
   */
  @NonNull
  public final LinearLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutTimingEnd;

  @NonNull
  public final RelativeLayout layoutTimingOpen;

  @NonNull
  public final RelativeLayout layoutTimingStart;

  /**
   * The layout's root view, slot 0. Unlike the other fields, it is not found by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbBreath;

  @NonNull
  public final RadioButton rbFlow;

  /**
   * Slot 7. The three RadioButtons follow it at slots 8 to 10.
   */
  @NonNull
  public final ManualRadioGroup rgLightingMode;

  /**
   * Slot 3. switchTimingOpen sits at slot 13.
   */
  @NonNull
  public final SwitchButton switchLightOpen;

  @NonNull
  public final SwitchButton switchTimingOpen;

  /**
   * Slot 18, between layoutTimingEnd (17) and ivTimingEndArrow (19).
   */
  @NonNull
  public final TextView tvTimingEnd;

  /**
   * Slot 15, inside the run layoutTimingStart 14, tvTimingStart 15, ivTimingStartArrow 16.
   */
  @NonNull
  public final TextView tvTimingStart;

  /**
   * Twenty handles arrive in field-name order, and the Impl passes _localFieldCount 0.
   */
  protected ActivityNightLightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityActionbarBinding actionbar,
      LinearLayout group1,
      LinearLayout group2,
      LinearLayout group3,
      LightHsvView hsvView,
      ImageView ivTimingEndArrow,
      ImageView ivTimingStartArrow,
      LinearLayout layoutRotate,
      RelativeLayout layoutTimingEnd,
      RelativeLayout layoutTimingOpen,
      RelativeLayout layoutTimingStart,
      LinearLayout parentLayout,
      RadioButton rbAlways,
      RadioButton rbBreath,
      RadioButton rbFlow,
      ManualRadioGroup rgLightingMode,
      SwitchButton switchLightOpen,
      SwitchButton switchTimingOpen,
      TextView tvTimingEnd,
      TextView tvTimingStart) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.switchLightOpen = switchLightOpen;
    this.switchTimingOpen = switchTimingOpen;
    this.tvTimingEnd = tvTimingEnd;
    this.tvTimingStart = tvTimingStart;
  }

  @NonNull
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNightLightSettingBinding>inflateInternal(inflater, R.layout.activity_night_light_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ActivityNightLightSettingBinding>inflateInternal(inflater, R.layout.activity_night_light_setting, null, false, component);
  }

  public static ActivityNightLightSettingBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view when there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNightLightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (ActivityNightLightSettingBinding)bind(component, view, R.layout.activity_night_light_setting);
  }
}
