/*
 * Finds eleven views of the image-settings layout and stores each one, cast to its widget class,
 * in the fragment's fields. unbind clears all of those fields again. No listeners are attached
 * here, so the binding holds only view references. The fields are valid only between construction
 * and unbind.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class ImageSettingFragment_ViewBinding implements Unbinder {
  private ImageSettingFragment target;

  /**
   * Any missing id or mismatched widget class makes findRequiredViewAsType throw
   * IllegalStateException, which stops the binding before the fragment can use a half-filled set
   * of fields.
   */
  public ImageSettingFragment_ViewBinding(ImageSettingFragment target, View source) {
    this.target = target;

    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.mLayoutRotate = Utils.findRequiredViewAsType(source, R.id.layout_rotate, "field 'mLayoutRotate'", RelativeLayout.class);
    // The cast requires the layout's switch_rotate view to be a SwitchButton from the base
    // library, or a subclass of it.
    target.mSwitchRotate = Utils.findRequiredViewAsType(source, R.id.switch_rotate, "field 'mSwitchRotate'", SwitchButton.class);
    target.mLayoutImageQuality = Utils.findRequiredViewAsType(source, R.id.layout_image_quality, "field 'mLayoutImageQuality'", LinearLayout.class);
    target.tv_image_quality_tip = Utils.findRequiredViewAsType(source, R.id.tv_image_quality_tip, "field 'tv_image_quality_tip'", TextView.class);
    target.mSeekBarImageSensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_image_sensitivity, "field 'mSeekBarImageSensitivity'", SeekBar.class);
    target.mLayoutLevelNumberSensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'mLayoutLevelNumberSensitivity'", LinearLayout.class);
    target.mLayoutImageRate = Utils.findRequiredViewAsType(source, R.id.layout_image_rate, "field 'mLayoutImageRate'", RelativeLayout.class);
    target.mTvImageRate = Utils.findRequiredViewAsType(source, R.id.tv_image_rate, "field 'mTvImageRate'", TextView.class);
    target.mLayoutResolution = Utils.findRequiredViewAsType(source, R.id.layout_resolution, "field 'mLayoutResolution'", RelativeLayout.class);
    target.mTvResolution = Utils.findRequiredViewAsType(source, R.id.tv_resolution, "field 'mTvResolution'", TextView.class);
  }

  /**
   * A second call throws, because the target is cleared before the fields are.
   */
  @Override
  public void unbind() {
    ImageSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.mLayoutRotate = null;
    target.mSwitchRotate = null;
    target.mLayoutImageQuality = null;
    target.tv_image_quality_tip = null;
    target.mSeekBarImageSensitivity = null;
    target.mLayoutLevelNumberSensitivity = null;
    target.mLayoutImageRate = null;
    target.mTvImageRate = null;
    target.mLayoutResolution = null;
    target.mTvResolution = null;
  }
}
