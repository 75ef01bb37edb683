/*
 * Holds the two handles of activity_basic_controls, the included action bar binding and the
 * fragment container, and offers the standard ways to create them. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * R.layout.activity_basic_controls. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. ActivityBasicControlsBindingImpl fills the fields through the protected
 * constructor.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

/**
 * Binding for activity_basic_controls: the title bar over the fragment container.
 */
public abstract class ActivityBasicControlsBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; its root is the included activity_actionbar layout, in
   * slot 1 of the Impl's array.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  /**
   * Slot 2 of the Impl's mapped array, found through R.id.fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The Impl calls this with _localFieldCount 0, since no observable fields are tracked.
   */
  protected ActivityBasicControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityActionbarBinding actionbar,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityBasicControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<ActivityBasicControlsBinding>inflateInternal(inflater, R.layout.activity_basic_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBasicControlsBinding>inflateInternal(inflater, R.layout.activity_basic_controls, null, false, component);
  }

  public static ActivityBasicControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when there is one.
    return (ActivityBasicControlsBinding)bind(component, view, R.layout.activity_basic_controls);
  }
}
