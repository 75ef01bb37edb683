/*
 * Exposes the LinearLayout and RecyclerView of the fragment_basic_controls layout as final fields,
 * with static factories that create the binding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. inflate ends in
 * inflateInternal with the layout id, and bind wraps a view that is already inflated. A concrete
 * subclass resolves the views and hands them to the constructor.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;

public abstract class FragmentBasicControlsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views come already resolved from the subclass.
   */
  protected FragmentBasicControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBasicControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as LayoutInflater does.
    return ViewDataBinding.<FragmentBasicControlsBinding>inflateInternal(inflater, R.layout.fragment_basic_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated without parent layout parameters and is
    // never attached.
    return ViewDataBinding.<FragmentBasicControlsBinding>inflateInternal(inflater, R.layout.fragment_basic_controls, null, false, component);
  }

  public static FragmentBasicControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_basic_controls.
    return (FragmentBasicControlsBinding)bind(component, view, R.layout.fragment_basic_controls);
  }
}
