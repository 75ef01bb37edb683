/*
 * Holds typed references to the IoT developer page's views and provides the entry points that
 * create them. The inflate overloads inflate R.layout.activity_view_iot, and the bind overloads
 * wrap a view already inflated from it; all of them pass that layout id to ViewDataBinding. The
 * subclass constructor sets the final fields once, so they can be read right after either call.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

/**
 * Binding for activity_view_iot, the developer page showing the cloud and IoT settings.
 */
public abstract class ActivityViewIotBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar, and its fields reach the bar's own views.
   */
  @NonNull
  public final ActivityActionbarBinding titleBar;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvIot;

  @NonNull
  public final TextView tvIotUrl;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  protected ActivityViewIotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityActionbarBinding titleBar,
      TextView tvCloud,
      TextView tvIot,
      TextView tvIotUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCloud = tvCloud;
    this.tvIot = tvIot;
    this.tvIotUrl = tvIotUrl;
  }

  /**
   * With attachToRoot true, the views are added to root. With it false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityViewIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewIotBinding>inflateInternal(inflater, R.layout.activity_view_iot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes apply only once it is added to a
   * container.
   */
  @NonNull
  public static ActivityViewIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewIotBinding>inflateInternal(inflater, R.layout.activity_view_iot, null, false, component);
  }

  /**
   * The view must be the root of an activity_view_iot layout.
   */
  public static ActivityViewIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewIotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewIotBinding)bind(component, view, R.layout.activity_view_iot);
  }
}
