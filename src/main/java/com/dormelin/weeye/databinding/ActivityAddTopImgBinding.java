/*
 * Gives typed access to three views of the activity_add_top_img layout: two ImageViews and a
 * MyVideoView, held as final fields. The static methods either inflate that layout or wrap a view
 * that is already inflated. Both paths go through ViewDataBinding, which finds and casts the
 * views. The overloads without a component argument pass DataBindingUtil's default component and
 * delegate to the matching deprecated overload.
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

import com.fenrofen.base.view.widget.MyVideoView;
import com.dormelin.weeye.R;

public abstract class ActivityAddTopImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final ImageView sdvSketch;

  @NonNull
  public final MyVideoView vvSketch;

  protected ActivityAddTopImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaySound, ImageView sdvSketch, MyVideoView vvSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaySound = ivPlaySound;
    this.sdvSketch = sdvSketch;
    this.vvSketch = vvSketch;
  }

  @NonNull
  public static ActivityAddTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The result is a binding for activity_add_top_img whether or
    // not root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAddTopImgBinding>inflateInternal(inflater, R.layout.activity_add_top_img, null, false, component);
  }

  public static ActivityAddTopImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTopImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_add_top_img; the superclass bind
    // looks it up using that layout id.
    return (ActivityAddTopImgBinding)bind(component, view, R.layout.activity_add_top_img);
  }
}
