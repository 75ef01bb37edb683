/*
 * Exposes the six id'd views of activity_new_actionbar_transparent as final fields: three
 * ImageViews, a RelativeLayout toolbar and two TextViews. It also provides the usual factory
 * methods. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind with R.layout.activity_new_actionbar_transparent, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 * ActivityNewActionbarTransparentBindingImpl collects the views and passes them to the protected
 * constructor.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

/**
 * Binding for activity_new_actionbar_transparent, the title bar drawn over a picture (no background).
 */
public abstract class ActivityNewActionbarTransparentBinding extends ViewDataBinding {
  /**
   * Slot 2 of the Impl's mapped array.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Slot 4 of the Impl's mapped array.
   */
  @NonNull
  public final ImageView ivSubmit;

  /**
   * Slot 5 of the Impl's mapped array.
   */
  @NonNull
  public final ImageView ivSwitchList;

  /**
   * Slot 1, the first id'd view in layout order, directly after the root.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Slot 6, the last slot of the 7-entry array.
   */
  @NonNull
  public final TextView tvRightText;

  /**
   * Slot 3 of the Impl's mapped array.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, and the Impl reorders the slots to match.
   * _localFieldCount is 0.
   */
  protected ActivityNewActionbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSubmit,
      ImageView ivSwitchList,
      RelativeLayout toolbar,
      TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewActionbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root and the binding for it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewActionbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewActionbarTransparentBinding>inflateInternal(inflater, R.layout.activity_new_actionbar_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewActionbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewActionbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityNewActionbarTransparentBinding>inflateInternal(inflater, R.layout.activity_new_actionbar_transparent, null, false, component);
  }

  public static ActivityNewActionbarTransparentBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewActionbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (ActivityNewActionbarTransparentBinding)bind(component, view, R.layout.activity_new_actionbar_transparent);
  }
}
