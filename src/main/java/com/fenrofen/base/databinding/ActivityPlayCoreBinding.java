/*
 * Holds typed references to the play-core page's views and provides the entry points that create
 * them. Each inflate overload inflates R.layout.activity_play_core, and each bind overload wraps a
 * view already inflated from that layout; all of them pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The subclass constructor fills the final fields once, so callers can
 * read them right after inflate or bind returns.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;

/**
 * Binding for activity_play_core: the title bar, then a motion layout whose basic-control area collapses as the comment list is dragged.
 */
public abstract class ActivityPlayCoreBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title-bar layout, not a plain view, and its own fields
   * reach the bar's views.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final FrameLayout layoutBasicControl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views the subclass has already found in its slot array. _localFieldCount is the
   * number of observed fields, and the subclass passes zero.
   */
  protected ActivityPlayCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityActionbarBinding actionbar,
      MotionLayout constraintLayout,
      FrameLayout layoutBasicControl,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.constraintLayout = constraintLayout;
    this.layoutBasicControl = layoutBasicControl;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the new views are added to root. With it false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static ActivityPlayCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayCoreBinding>inflateInternal(inflater, R.layout.activity_play_core, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static ActivityPlayCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayCoreBinding>inflateInternal(inflater, R.layout.activity_play_core, null, false, component);
  }

  /**
   * The view must be the root of an activity_play_core layout.
   */
  public static ActivityPlayCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayCoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayCoreBinding)bind(component, view, R.layout.activity_play_core);
  }
}
