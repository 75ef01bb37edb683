/*
 * Binds the fragment_image_setting_position layout to typed fields; its ConstraintLayout root
 * holds fourteen named children, among them a SeekBar, a SwitchButton and several RelativeLayout
 * and LinearLayout containers. Callers get an instance from an inflate method, or from bind on a
 * root they already inflated. Both routes end in bind, which looks up each child in a fixed order
 * and calls the private constructor only after every lookup succeeds. So a returned binding never
 * holds a null view, and a layout missing one of the IDs makes bind throw a NullPointerException
 * naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class FragmentImageSettingPositionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. Bind casts the given root to
   * ConstraintLayout before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageRate;

  @NonNull
  public final ImageView arrowResolution;

  @NonNull
  public final LinearLayout layoutImageQuality;

  @NonNull
  public final RelativeLayout layoutImageRate;

  @NonNull
  public final LinearLayout layoutLevelNumberSensitivity;

  @NonNull
  public final RelativeLayout layoutResolution;

  @NonNull
  public final RelativeLayout layoutRotate;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SeekBar seekBarImageSensitivity;

  /**
   * The unchecked result of findChildViewById is cast to this type at the assignment in bind. If
   * switch_rotate has a different view class, the lookup fails there with a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchRotate;

  @NonNull
  public final TextView tvImageQualityTip;

  @NonNull
  public final TextView tvImageRate;

  @NonNull
  public final TextView tvResolution;

  /**
   * Private so that instances come only from bind, after all fourteen lookups returned non-null
   * views.
   */
  private FragmentImageSettingPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageRate, @NonNull ImageView arrowResolution,
      @NonNull LinearLayout layoutImageQuality, @NonNull RelativeLayout layoutImageRate,
      @NonNull LinearLayout layoutLevelNumberSensitivity, @NonNull RelativeLayout layoutResolution,
      @NonNull RelativeLayout layoutRotate, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llLayout, @NonNull SeekBar seekBarImageSensitivity,
      @NonNull SwitchButton switchRotate, @NonNull TextView tvImageQualityTip,
      @NonNull TextView tvImageRate, @NonNull TextView tvResolution) {
    this.rootView = rootView;
    this.arrowImageRate = arrowImageRate;
    this.arrowResolution = arrowResolution;
    this.layoutImageQuality = layoutImageQuality;
    this.layoutImageRate = layoutImageRate;
    this.layoutLevelNumberSensitivity = layoutLevelNumberSensitivity;
    this.layoutResolution = layoutResolution;
    this.layoutRotate = layoutRotate;
    this.layoutTop = layoutTop;
    this.llLayout = llLayout;
    this.seekBarImageSensitivity = seekBarImageSensitivity;
    this.switchRotate = switchRotate;
    this.tvImageQualityTip = tvImageQualityTip;
    this.tvImageRate = tvImageRate;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSettingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout_ attributes on the layout's root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSettingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflater returns
    // the layout's root rather than the parent. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_setting_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSettingPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id at the first missing
    // one and skips the rest. For example, if arrow_image_rate and arrow_resolution are found but
    // layout_image_quality is absent, id ends as R.id.layout_image_quality and the eleven later
    // lookups never run.
    missingId: {
      id = R.id.arrow_image_rate;
      ImageView arrowImageRate = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageRate == null) {
        break missingId;
      }

      id = R.id.arrow_resolution;
      ImageView arrowResolution = ViewBindings.findChildViewById(rootView, id);
      if (arrowResolution == null) {
        break missingId;
      }

      id = R.id.layout_image_quality;
      LinearLayout layoutImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageQuality == null) {
        break missingId;
      }

      id = R.id.layout_image_rate;
      RelativeLayout layoutImageRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageRate == null) {
        break missingId;
      }

      id = R.id.layout_level_number_sensitivity;
      LinearLayout layoutLevelNumberSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumberSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_resolution;
      RelativeLayout layoutResolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutResolution == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      RelativeLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_image_sensitivity;
      SeekBar seekBarImageSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarImageSensitivity == null) {
        break missingId;
      }

      id = R.id.switch_rotate;
      SwitchButton switchRotate = ViewBindings.findChildViewById(rootView, id);
      if (switchRotate == null) {
        break missingId;
      }

      id = R.id.tv_image_quality_tip;
      TextView tvImageQualityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageQualityTip == null) {
        break missingId;
      }

      id = R.id.tv_image_rate;
      TextView tvImageRate = ViewBindings.findChildViewById(rootView, id);
      if (tvImageRate == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails this
      // cast.
      return new FragmentImageSettingPositionBinding((ConstraintLayout) rootView, arrowImageRate,
          arrowResolution, layoutImageQuality, layoutImageRate, layoutLevelNumberSensitivity,
          layoutResolution, layoutRotate, layoutTop, llLayout, seekBarImageSensitivity, switchRotate,
          tvImageQualityTip, tvImageRate, tvResolution);
    }
    // The ID left in id is turned into its resource name, so the exception message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
