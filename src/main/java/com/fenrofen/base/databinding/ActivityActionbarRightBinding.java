/*
 * Gives typed, non-null access to the six views of the activity_actionbar_right title bar, which
 * has a right-hand text but no left text. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the short forms pass DataBindingUtil.getDefaultComponent().
 * bind wraps a view already inflated from this layout. A concrete subclass collects the views and
 * passes them to the constructor.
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
 * Binding for activity_actionbar_right, the title bar with a text action on the right.
 */
public abstract class ActivityActionbarRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the six views; _localFieldCount goes on to ViewDataBinding as the number of observed
   * fields.
   */
  protected ActivityActionbarRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static ActivityActionbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ActivityActionbarRightBinding>inflateInternal(inflater, R.layout.activity_actionbar_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionbarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root itself.
    return ViewDataBinding.<ActivityActionbarRightBinding>inflateInternal(inflater, R.layout.activity_actionbar_right, null, false, component);
  }

  public static ActivityActionbarRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionbarRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for a view from
    // activity_actionbar_right.
    return (ActivityActionbarRightBinding)bind(component, view, R.layout.activity_actionbar_right);
  }
}
