/*
 * Gives typed, non-null access to the seven views of the activity_actionbar title bar and the ways
 * to obtain them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and the short forms pass DataBindingUtil.getDefaultComponent().
 * bind wraps a view that was already inflated from the layout. The concrete subclass collects the
 * views from the layout and hands them to the constructor.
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
 * Binding for activity_actionbar, the common title bar: back, optional left text, title, right icons and right text.
 */
public abstract class ActivityActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLeftSet;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once. _localFieldCount is the number of observed fields and is passed on
   * to ViewDataBinding.
   */
  protected ActivityActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSubmit,
      ImageView ivSwitchList,
      RelativeLayout toolbar,
      TextView tvLeftSet,
      TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.toolbar = toolbar;
    this.tvLeftSet = tvLeftSet;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * Short form of the four-argument inflate that uses the default binding component.
   */
  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityActionbarBinding>inflateInternal(inflater, R.layout.activity_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view anywhere.
    return ViewDataBinding.<ActivityActionbarBinding>inflateInternal(inflater, R.layout.activity_actionbar, null, false, component);
  }

  public static ActivityActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for a view inflated from
    // activity_actionbar.
    return (ActivityActionbarBinding)bind(component, view, R.layout.activity_actionbar);
  }
}
