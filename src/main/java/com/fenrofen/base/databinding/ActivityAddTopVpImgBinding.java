/*
 * Gives typed, non-null access to the four views of activity_add_top_vp_img: a ViewPager of
 * pictures with its CircleIndicator, a video view and a sound switch. Each inflate overload
 * inflates that layout through ViewDataBinding.inflateInternal, using the default binding
 * component when none is passed. bind wraps a view already inflated from this layout. A concrete
 * subclass finds the four views and passes them to the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.MyVideoView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_add_top_vp_img: paged pictures (with their indicator) or a video of the device on top of the add-device steps.
 */
public abstract class ActivityAddTopVpImgBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MyVideoView vvSketch;

  /**
   * Stores the four views; _localFieldCount goes on to ViewDataBinding.
   */
  protected ActivityAddTopVpImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator,
      ImageView ivPlaySound,
      ViewPager viewPager,
      MyVideoView vvSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivPlaySound = ivPlaySound;
    this.viewPager = viewPager;
    this.vvSketch = vvSketch;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ActivityAddTopVpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopVpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ActivityAddTopVpImgBinding>inflateInternal(inflater, R.layout.activity_add_top_vp_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTopVpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopVpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityAddTopVpImgBinding>inflateInternal(inflater, R.layout.activity_add_top_vp_img, null, false, component);
  }

  public static ActivityAddTopVpImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTopVpImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for a view from
    // activity_add_top_vp_img.
    return (ActivityAddTopVpImgBinding)bind(component, view, R.layout.activity_add_top_vp_img);
  }
}
