/*
 * Binds the arenti play layout, whose RelativeLayout root holds twenty-six required children: a
 * ViewPager2, an indicator, four ExpandableLayouts, paired PTZRoundViews with their containers,
 * humidity and temperature scale views, a RecyclerView and several text and image views. bind
 * looks up each child by ID, in the order the fields are declared, and stops at the first one that
 * is absent. It then throws with that resource's name. Only when all are present does it call the
 * private constructor, which stores each reference. Callers get views through the public final
 * fields and the root through getRoot, and both inflate overloads lead to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.widget.CircleProgressView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.dormelin.weeye.R;

public final class FragmentPlayArentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  /**
   * The four ExpandableLayout fields share one type, so swapping two in the constructor call would
   * still compile but bind the wrong views.
   */
  @NonNull
  public final ExpandableLayout expandFocusLayout;

  @NonNull
  public final ExpandableLayout expandFocusLayoutPreset;

  @NonNull
  public final ExpandableLayout expandZoomLayout;

  @NonNull
  public final ExpandableLayout expandZoomLayoutPreset;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RelativeLayout layoutLightBrightness;

  @NonNull
  public final LinearLayout layoutTempHum;

  @NonNull
  public final RelativeLayout rlCloudControl;

  /**
   * Typed ImageView even though the name starts like rlCloudControl and rlCloudControlPreset,
   * which are layouts; code must not treat this one as a container.
   */
  @NonNull
  public final ImageView rlCloudControlBack;

  @NonNull
  public final ConstraintLayout rlCloudControlPreset;

  @NonNull
  public final PTZRoundView rvCloud;

  @NonNull
  public final PTZRoundView rvCloudPreset;

  @NonNull
  public final RecyclerView rvPrefabrication;

  @NonNull
  public final ScaleHumidityView scaleHumidity;

  @NonNull
  public final ScaleTemperatureView scaleThermometer;

  @NonNull
  public final TextView tvAddPrefabrication;

  @NonNull
  public final TextView tvCloudControlBack;

  @NonNull
  public final TextView tvNextPrefabrication;

  @NonNull
  public final TextView tvPrefabricationOpt;

  @NonNull
  public final TextView tvPtzCalibration;

  @NonNull
  public final TextView tvTour;

  @NonNull
  public final TextView tvWatchSlot;

  /**
   * The same vp_play ID is typed NoScrollViewPager in FragmentPlayHunt2Binding, so code shared
   * between the two screens cannot use one pager type for both fields.
   */
  @NonNull
  public final ViewPager2 vpPlay;

  /**
   * Parameters follow the order of bind's lookups; adding a view means adding a field, a parameter
   * here, an assignment, a lookup in bind and an argument in the constructor call, all kept in
   * matching order.
   */
  private FragmentPlayArentiBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgressView,
      @NonNull ExpandableLayout expandFocusLayout,
      @NonNull ExpandableLayout expandFocusLayoutPreset,
      @NonNull ExpandableLayout expandZoomLayout,
      @NonNull ExpandableLayout expandZoomLayoutPreset, @NonNull LinearLayout indicator,
      @NonNull ImageView ivExit, @NonNull RelativeLayout layoutLightBrightness,
      @NonNull LinearLayout layoutTempHum, @NonNull RelativeLayout rlCloudControl,
      @NonNull ImageView rlCloudControlBack,
      @NonNull ConstraintLayout rlCloudControlPreset, @NonNull PTZRoundView rvCloud,
      @NonNull PTZRoundView rvCloudPreset, @NonNull RecyclerView rvPrefabrication,
      @NonNull ScaleHumidityView scaleHumidity,
      @NonNull ScaleTemperatureView scaleThermometer,
      @NonNull TextView tvAddPrefabrication, @NonNull TextView tvCloudControlBack,
      @NonNull TextView tvNextPrefabrication, @NonNull TextView tvPrefabricationOpt,
      @NonNull TextView tvPtzCalibration, @NonNull TextView tvTour,
      @NonNull TextView tvWatchSlot, @NonNull ViewPager2 vpPlay) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.expandFocusLayout = expandFocusLayout;
    this.expandFocusLayoutPreset = expandFocusLayoutPreset;
    this.expandZoomLayout = expandZoomLayout;
    this.expandZoomLayoutPreset = expandZoomLayoutPreset;
    this.indicator = indicator;
    this.ivExit = ivExit;
    this.layoutLightBrightness = layoutLightBrightness;
    this.layoutTempHum = layoutTempHum;
    this.rlCloudControl = rlCloudControl;
    this.rlCloudControlBack = rlCloudControlBack;
    this.rlCloudControlPreset = rlCloudControlPreset;
    this.rvCloud = rvCloud;
    this.rvCloudPreset = rvCloudPreset;
    this.rvPrefabrication = rvPrefabrication;
    this.scaleHumidity = scaleHumidity;
    this.scaleThermometer = scaleThermometer;
    this.tvAddPrefabrication = tvAddPrefabrication;
    this.tvCloudControlBack = tvCloudControlBack;
    this.tvNextPrefabrication = tvNextPrefabrication;
    this.tvPrefabricationOpt = tvPrefabricationOpt;
    this.tvPtzCalibration = tvPtzCalibration;
    this.tvTour = tvTour;
    this.tvWatchSlot = tvWatchSlot;
    this.vpPlay = vpPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that root is always the RelativeLayout from the
    // layout file; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_play_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes up to twenty-six separate searches of rootView's descendants, so it belongs at view
   * creation, not in code that runs often such as scroll or draw callbacks.
   */
  @NonNull
  public static FragmentPlayArentiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.circle_progress_view;
      // findChildViewById is generic, so the assignment casts the result; a view of another class
      // declared under this ID throws ClassCastException here, not the missing-view error. The
      // same holds for every later lookup.
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.expand_focus_layout;
      ExpandableLayout expandFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandFocusLayout == null) {
        break missingId;
      }

      id = R.id.expand_focus_layout_preset;
      ExpandableLayout expandFocusLayoutPreset = ViewBindings.findChildViewById(rootView, id);
      if (expandFocusLayoutPreset == null) {
        break missingId;
      }

      id = R.id.expand_zoom_layout;
      ExpandableLayout expandZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandZoomLayout == null) {
        break missingId;
      }

      id = R.id.expand_zoom_layout_preset;
      ExpandableLayout expandZoomLayoutPreset = ViewBindings.findChildViewById(rootView, id);
      if (expandZoomLayoutPreset == null) {
        break missingId;
      }

      // indicator and vp_play are also looked up in FragmentPlayHunt2Binding; each binding
      // resolves them inside its own root only.
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.layout_light_brightness;
      RelativeLayout layoutLightBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightBrightness == null) {
        break missingId;
      }

      // The R.id name must match the layout's ID exactly, including its mixed case, or this line
      // will not compile.
      id = R.id.layout_tempHum;
      LinearLayout layoutTempHum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempHum == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control;
      RelativeLayout rlCloudControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControl == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control_back;
      ImageView rlCloudControlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControlBack == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control_preset;
      ConstraintLayout rlCloudControlPreset = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControlPreset == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      // rv_cloud and rv_cloud_preset are both PTZRoundView; they are told apart only by ID, so the
      // two lookups must not share one.
      id = R.id.rv_cloud_preset;
      PTZRoundView rvCloudPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudPreset == null) {
        break missingId;
      }

      id = R.id.rv_prefabrication;
      RecyclerView rvPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefabrication == null) {
        break missingId;
      }

      id = R.id.scale_humidity;
      ScaleHumidityView scaleHumidity = ViewBindings.findChildViewById(rootView, id);
      if (scaleHumidity == null) {
        break missingId;
      }

      id = R.id.scale_thermometer;
      ScaleTemperatureView scaleThermometer = ViewBindings.findChildViewById(rootView, id);
      if (scaleThermometer == null) {
        break missingId;
      }

      id = R.id.tv_add_prefabrication;
      TextView tvAddPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrefabrication == null) {
        break missingId;
      }

      id = R.id.tv_cloud_control_back;
      TextView tvCloudControlBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudControlBack == null) {
        break missingId;
      }

      id = R.id.tv_next_prefabrication;
      TextView tvNextPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrefabrication == null) {
        break missingId;
      }

      id = R.id.tv_prefabrication_opt;
      TextView tvPrefabricationOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefabricationOpt == null) {
        break missingId;
      }

      id = R.id.tv_ptz_calibration;
      TextView tvPtzCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvPtzCalibration == null) {
        break missingId;
      }

      id = R.id.tv_tour;
      TextView tvTour = ViewBindings.findChildViewById(rootView, id);
      if (tvTour == null) {
        break missingId;
      }

      id = R.id.tv_watch_slot;
      TextView tvWatchSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchSlot == null) {
        break missingId;
      }

      id = R.id.vp_play;
      ViewPager2 vpPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpPlay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the same-typed neighbors, such as
      // the seven TextViews or the two PTZRoundViews, would compile in the wrong order and bind
      // the wrong views without any error.
      return new FragmentPlayArentiBinding((RelativeLayout) rootView, circleProgressView,
          expandFocusLayout, expandFocusLayoutPreset, expandZoomLayout, expandZoomLayoutPreset,
          indicator, ivExit, layoutLightBrightness, layoutTempHum, rlCloudControl,
          rlCloudControlBack, rlCloudControlPreset, rvCloud, rvCloudPreset, rvPrefabrication,
          scaleHumidity, scaleThermometer, tvAddPrefabrication, tvCloudControlBack,
          tvNextPrefabrication, tvPrefabricationOpt, tvPtzCalibration, tvTour, tvWatchSlot,
          vpPlay);
    }
    // id is whichever lookup broke out first; if circle_progress_view and vp_play were both
    // missing, the message would name circle_progress_view, since the checks stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
