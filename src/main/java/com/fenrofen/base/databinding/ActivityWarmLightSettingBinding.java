/*
 * Holds typed references to the warm-light settings page and provides the entry points that create
 * it. The inflate overloads inflate R.layout.activity_warm_light_setting, and the bind overloads
 * wrap a view already inflated from it; each passes that layout id to ViewDataBinding. The
 * subclass constructor fills every final field once, including parentLayout, which is the root
 * view itself. No field holds state beyond these view references.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.ManualRadioGroup;
import com.fenrofen.base.view.widget.SwitchButton;

/**
 * Binding for activity_warm_light_setting: brightness, lighting mode and the timed switch of the warm light.
 */
public abstract class ActivityWarmLightSettingBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar, not a plain view.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final RelativeLayout layoutTimingEnd;

  @NonNull
  public final RelativeLayout layoutTimingStart;

  /**
   * The root of the layout, taken from slot 0.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbBreath;

  /**
   * A project-specific radio group type rather than the platform RadioGroup.
   */
  @NonNull
  public final ManualRadioGroup rgLightingMode;

  @NonNull
  public final SeekBar sbBri;

  /**
   * A project-specific switch widget rather than a platform one.
   */
  @NonNull
  public final SwitchButton switchTimingOpen;

  @NonNull
  public final TextView tvTimingEnd;

  @NonNull
  public final TextView tvTimingStart;

  /**
   * Parameters run in name order, not layout order, and the subclass maps each one from its slot.
   * _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  protected ActivityWarmLightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityActionbarBinding actionbar,
      ImageView ivSun,
      RelativeLayout layoutTimingEnd,
      RelativeLayout layoutTimingStart,
      LinearLayout parentLayout,
      RadioButton rbAlways,
      RadioButton rbBreath,
      ManualRadioGroup rgLightingMode,
      SeekBar sbBri,
      SwitchButton switchTimingOpen,
      TextView tvTimingEnd,
      TextView tvTimingStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivSun = ivSun;
    this.layoutTimingEnd = layoutTimingEnd;
    this.layoutTimingStart = layoutTimingStart;
    this.parentLayout = parentLayout;
    this.rbAlways = rbAlways;
    this.rbBreath = rbBreath;
    this.rgLightingMode = rgLightingMode;
    this.sbBri = sbBri;
    this.switchTimingOpen = switchTimingOpen;
    this.tvTimingEnd = tvTimingEnd;
    this.tvTimingStart = tvTimingStart;
  }

  /**
   * With attachToRoot true, the views are added to root. With it false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but the explicit component replaces the default one for this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarmLightSettingBinding>inflateInternal(inflater, R.layout.activity_warm_light_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout_ attributes apply only once it is placed in a
   * container.
   */
  @NonNull
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarmLightSettingBinding>inflateInternal(inflater, R.layout.activity_warm_light_setting, null, false, component);
  }

  /**
   * The view must be the root of an activity_warm_light_setting layout.
   */
  public static ActivityWarmLightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarmLightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarmLightSettingBinding)bind(component, view, R.layout.activity_warm_light_setting);
  }
}
