/*
 * Binds the views of the fragment_camera_live_tool layout to typed fields, so callers can reach
 * its eighteen named child views without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up every child by ID and only then calls the private constructor. Because
 * of that order, a returned instance never holds a null view, and a layout lacking any of the IDs
 * makes bind throw instead of returning.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentCameraLiveToolBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and handed out only through getRoot,
   * and bind casts the given root to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from the views found in bind.
   */
  @NonNull
  public final ImageView ivCloudL;

  @NonNull
  public final ImageView ivFishEyeCal;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMapL;

  @NonNull
  public final ImageView ivPronunciationL;

  @NonNull
  public final ImageView ivRecordL;

  @NonNull
  public final ImageView ivResetScreen;

  @NonNull
  public final ImageView ivSnapL;

  @NonNull
  public final ImageView ivUnlockL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  @NonNull
  public final ImageView ivWeatherL;

  /**
   * This container is typed as RelativeLayout, and findChildViewById returns its result unchecked.
   * If the layout declares a different class for this ID, the assignment in bind fails with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final RelativeLayout llToolL;

  @NonNull
  public final TextView tvAov;

  @NonNull
  public final TextView tvAovL;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeL;

  /**
   * Private, so bind is the only way to build an instance. Bind calls it only after all eighteen
   * lookups succeeded, which is what makes the NonNull annotations hold.
   */
  private FragmentCameraLiveToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloudL,
      @NonNull ImageView ivFishEyeCal, @NonNull ImageView ivFullScreen, @NonNull ImageView ivMapL,
      @NonNull ImageView ivPronunciationL, @NonNull ImageView ivRecordL,
      @NonNull ImageView ivResetScreen, @NonNull ImageView ivSnapL, @NonNull ImageView ivUnlockL,
      @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceL, @NonNull ImageView ivWeatherL,
      @NonNull RelativeLayout llTool, @NonNull RelativeLayout llToolL, @NonNull TextView tvAov,
      @NonNull TextView tvAovL, @NonNull TextView tvMode, @NonNull TextView tvModeL) {
    this.rootView = rootView;
    this.ivCloudL = ivCloudL;
    this.ivFishEyeCal = ivFishEyeCal;
    this.ivFullScreen = ivFullScreen;
    this.ivMapL = ivMapL;
    this.ivPronunciationL = ivPronunciationL;
    this.ivRecordL = ivRecordL;
    this.ivResetScreen = ivResetScreen;
    this.ivSnapL = ivSnapL;
    this.ivUnlockL = ivUnlockL;
    this.ivVoice = ivVoice;
    this.ivVoiceL = ivVoiceL;
    this.ivWeatherL = ivWeatherL;
    this.llTool = llTool;
    this.llToolL = llToolL;
    this.tvAov = tvAov;
    this.tvAovL = tvAovL;
    this.tvMode = tvMode;
    this.tvModeL = tvModeL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraLiveToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout_ attributes on the layout's root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraLiveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_camera_live_tool, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraLiveToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so a break leaves id holding the first ID not found
    // and skips the later lookups. For example, if iv_cloud_l is present but iv_fish_eye_cal is
    // not, id stays R.id.iv_fish_eye_cal and the exception below names it.
    missingId: {
      id = R.id.iv_cloud_l;
      ImageView ivCloudL = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudL == null) {
        break missingId;
      }

      id = R.id.iv_fish_eye_cal;
      ImageView ivFishEyeCal = ViewBindings.findChildViewById(rootView, id);
      if (ivFishEyeCal == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_map_l;
      ImageView ivMapL = ViewBindings.findChildViewById(rootView, id);
      if (ivMapL == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l;
      ImageView ivPronunciationL = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationL == null) {
        break missingId;
      }

      id = R.id.iv_record_l;
      ImageView ivRecordL = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.iv_reset_screen;
      ImageView ivResetScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivResetScreen == null) {
        break missingId;
      }

      id = R.id.iv_snap_l;
      ImageView ivSnapL = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapL == null) {
        break missingId;
      }

      id = R.id.iv_unlock_l;
      ImageView ivUnlockL = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockL == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_l;
      ImageView ivVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL == null) {
        break missingId;
      }

      id = R.id.iv_weather_l;
      ImageView ivWeatherL = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherL == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      RelativeLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.ll_tool_l;
      RelativeLayout llToolL = ViewBindings.findChildViewById(rootView, id);
      if (llToolL == null) {
        break missingId;
      }

      id = R.id.tv_aov;
      TextView tvAov = ViewBindings.findChildViewById(rootView, id);
      if (tvAov == null) {
        break missingId;
      }

      id = R.id.tv_aov_l;
      TextView tvAovL = ViewBindings.findChildViewById(rootView, id);
      if (tvAovL == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_l;
      TextView tvModeL = ViewBindings.findChildViewById(rootView, id);
      if (tvModeL == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the root passed to bind to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new FragmentCameraLiveToolBinding((RelativeLayout) rootView, ivCloudL, ivFishEyeCal,
          ivFullScreen, ivMapL, ivPronunciationL, ivRecordL, ivResetScreen, ivSnapL, ivUnlockL,
          ivVoice, ivVoiceL, ivWeatherL, llTool, llToolL, tvAov, tvAovL, tvMode, tvModeL);
    }
    // getResourceName turns the integer left in id into its package:type/entry name, so the
    // message names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
