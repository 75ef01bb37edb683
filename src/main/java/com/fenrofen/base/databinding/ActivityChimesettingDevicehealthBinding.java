/*
 * Gives activity_chimesetting_devicehealth a binding type with no view fields, only the static
 * inflate and bind entry points. All inflate overloads reach ViewDataBinding.inflateInternal and
 * both bind overloads reach ViewDataBinding.bind with R.layout.activity_chimesetting_devicehealth.
 * The shorter forms supply DataBindingUtil.getDefaultComponent().
 * ActivityChimesettingDevicehealthBindingImpl extends this class.
 */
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
 * Binding for activity_chimesetting_devicehealth. The layout has no views with ids.
 */
public abstract class ActivityChimesettingDevicehealthBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding. The Impl gives _localFieldCount 0.
   */
  protected ActivityChimesettingDevicehealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChimesettingDevicehealthBinding>inflateInternal(inflater, R.layout.activity_chimesetting_devicehealth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityChimesettingDevicehealthBinding>inflateInternal(inflater, R.layout.activity_chimesetting_devicehealth, null, false, component);
  }

  public static ActivityChimesettingDevicehealthBinding bind(@NonNull View view) {
    // A view that already carries a binding yields that binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChimesettingDevicehealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (ActivityChimesettingDevicehealthBinding)bind(component, view, R.layout.activity_chimesetting_devicehealth);
  }
}
