/*
 * Provides the typed entry points for the temperature and humidity page. The inflate overloads
 * inflate R.layout.activity_temp_humidity, and the bind overloads wrap a view already inflated
 * from it; each path passes that layout id to ViewDataBinding. No view field is exposed, so the
 * binding serves only to create the page and reach its root.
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
 * Binding for activity_temp_humidity. The layout has no views with ids.
 */
public abstract class ActivityTempHumidityBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields, and the subclass passes zero.
   */
  protected ActivityTempHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the views join root. With it false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but the explicit component replaces the default one for this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempHumidityBinding>inflateInternal(inflater, R.layout.activity_temp_humidity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout_ attributes wait until it is placed in a
   * container.
   */
  @NonNull
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTempHumidityBinding>inflateInternal(inflater, R.layout.activity_temp_humidity, null, false, component);
  }

  /**
   * The view must be the root of an activity_temp_humidity layout.
   */
  public static ActivityTempHumidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempHumidityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTempHumidityBinding)bind(component, view, R.layout.activity_temp_humidity);
  }
}
