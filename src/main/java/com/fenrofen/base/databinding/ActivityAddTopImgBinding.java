/*
 * Gives typed, non-null access to the three views of activity_add_top_img: a still picture, a
 * video view and a sound switch. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, with the default binding component in the short forms, and bind
 * wraps an already inflated view. A concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.MyVideoView;

/**
 * Binding for activity_add_top_img: the picture or video of the device on top of the add-device steps, with its sound switch.
 */
public abstract class ActivityAddTopImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final ImageView sdvSketch;

  @NonNull
  public final MyVideoView vvSketch;

  /**
   * Stores the three views; _localFieldCount is handed on to ViewDataBinding.
   */
  protected ActivityAddTopImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaySound,
      ImageView sdvSketch,
      MyVideoView vvSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaySound = ivPlaySound;
    this.sdvSketch = sdvSketch;
    this.vvSketch = vvSketch;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityAddTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAddTopImgBinding>inflateInternal(inflater, R.layout.activity_add_top_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTopImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching.
    return ViewDataBinding.<ActivityAddTopImgBinding>inflateInternal(inflater, R.layout.activity_add_top_img, null, false, component);
  }

  public static ActivityAddTopImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTopImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for a view from
    // activity_add_top_img.
    return (ActivityAddTopImgBinding)bind(component, view, R.layout.activity_add_top_img);
  }
}
