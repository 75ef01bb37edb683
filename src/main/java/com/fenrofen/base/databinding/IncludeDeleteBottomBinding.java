package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

/**
 * Binding for include_delete_bottom, a merge layout: its views join the parent they are
 * inflated into. The layout has no views with ids.
 */
public abstract class IncludeDeleteBottomBinding extends ViewDataBinding {
  protected IncludeDeleteBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A merge layout needs its parent: root must not be null and attachToRoot must be true.
   */
  @NonNull
  public static IncludeDeleteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeleteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeleteBottomBinding>inflateInternal(inflater, R.layout.include_delete_bottom, root, attachToRoot, component);
  }

  public static IncludeDeleteBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDeleteBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDeleteBottomBinding)bind(component, view, R.layout.include_delete_bottom);
  }
}
