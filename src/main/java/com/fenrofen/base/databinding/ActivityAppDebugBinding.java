/*
 * Declares the typed view handles for the activity_app_debug layout and the static entry points
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, all with R.layout.activity_app_debug. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). ActivityAppDebugBindingImpl
 * supplies the views through the protected constructor, so every field is fixed once construction
 * ends.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

/**
 * Binding for activity_app_debug, the developer page listing the app's and the account's settings.
 */
public abstract class ActivityAppDebugBinding extends ViewDataBinding {
  /**
   * Mapped from R.id.layout_app_config, which is slot 14 of the Impl's view array.
   */
  @NonNull
  public final LinearLayout layoutAppConfig;

  /**
   * This is a child binding for the included activity_actionbar layout, not a plain view. The Impl
   * registers it as a contained binding, so rebinds and the lifecycle owner also reach it.
   */
  @NonNull
  public final ActivityActionbarBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppUiType;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPushAlias;

  @NonNull
  public final TextView tvRedirectDomainName;

  @NonNull
  public final TextView tvSourceApp;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and the Impl passes 0. The views arrive in field-name order, not layout order.
   */
  protected ActivityAppDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAppConfig,
      ActivityActionbarBinding titleBar,
      TextView tvAccount,
      TextView tvAppUiType,
      TextView tvDomainName,
      TextView tvLoginTime,
      TextView tvNickname,
      TextView tvPhoneCode,
      TextView tvPushAlias,
      TextView tvRedirectDomainName,
      TextView tvSourceApp,
      TextView tvUserId,
      TextView tvVersionCode,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppConfig = layoutAppConfig;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAppUiType = tvAppUiType;
    this.tvDomainName = tvDomainName;
    this.tvLoginTime = tvLoginTime;
    this.tvNickname = tvNickname;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPushAlias = tvPushAlias;
    this.tvRedirectDomainName = tvRedirectDomainName;
    this.tvSourceApp = tvSourceApp;
    this.tvUserId = tvUserId;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAppDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDebugBinding>inflateInternal(inflater, R.layout.activity_app_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDebugBinding>inflateInternal(inflater, R.layout.activity_app_debug, null, false, component);
  }

  public static ActivityAppDebugBinding bind(@NonNull View view) {
    // If the view already carries a binding, that existing binding is returned instead of a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of the library call to this type.
    return (ActivityAppDebugBinding)bind(component, view, R.layout.activity_app_debug);
  }
}
