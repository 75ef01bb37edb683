/*
 * Gives typed access to four views of the activity_add_top_vp_img layout: a CircleIndicator, an
 * ImageView, a ViewPager and a MyVideoView, held as final fields. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument only add DataBindingUtil's default
 * component and then call the matching overload that takes one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.view.widget.MyVideoView;
import com.dormelin.weeye.R;

import me.relex.circleindicator.CircleIndicator;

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
   * Views arrive in the order indicator, sound image, pager, video view; a subclass must pass them
   * in this order, since each parameter is stored in the field of the same name.
   */
  protected ActivityAddTopVpImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ImageView ivPlaySound, ViewPager viewPager, MyVideoView vvSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivPlaySound = ivPlaySound;
    this.viewPager = viewPager;
    this.vvSketch = vvSketch;
  }

  @NonNull
  public static ActivityAddTopVpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root only supplies layout
    // context and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopVpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddTopVpImgBinding>inflateInternal(inflater, R.layout.activity_add_top_vp_img, null, false, component);
  }

  public static ActivityAddTopVpImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTopVpImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was bound as activity_add_top_vp_img, the layout id passed to the
    // superclass bind.
    return (ActivityAddTopVpImgBinding)bind(component, view, R.layout.activity_add_top_vp_img);
  }
}
