/*
 * Gives typed access to the activity_jingle_unbind_channel layout: a ConstraintLayout root with a
 * TextView btnDelete, a RelativeLayout layoutDelete, a RecyclerView and an included toolbar
 * wrapped as its own binding. inflate only builds the view tree. bind checks the four required
 * children in a fixed order and constructs the object only when all are present.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityJingleUnbindChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding made from the tool_bar view in bind, not the bare view.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityJingleUnbindChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull RelativeLayout layoutDelete,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutDelete = layoutDelete;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleUnbindChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes get no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleUnbindChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the method can
    // return the layout root and attach it itself.
    View root = inflater.inflate(R.layout.activity_jingle_unbind_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleUnbindChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing, only the earliest in this
      // order is reported.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityJingleUnbindChannelBinding((ConstraintLayout) rootView, btnDelete,
          layoutDelete, recyclerView, binding_toolBar);
    }
    // id still holds the id whose lookup failed, e.g. R.id.layout_delete when only that view is
    // absent. getResourceName turns it into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
