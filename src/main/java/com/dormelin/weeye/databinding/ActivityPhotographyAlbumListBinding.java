/*
 * Binds the photography album list layout to typed fields. inflate builds the layout's view tree
 * and passes its root to bind. bind looks up the frame container and the tool bar by id, then
 * wraps the tool bar view in its own ActivityActionbarBinding. The root doubles as main, so main
 * and getRoot() return the same RelativeLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPhotographyAlbumListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityPhotographyAlbumListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout main,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.main = main;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographyAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographyAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false
    // leaves attaching to attachToParent alone; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_photography_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographyAlbumListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is main. A root that is not a RelativeLayout throws ClassCastException
      // here, before tool_bar is ever checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityPhotographyAlbumListBinding((RelativeLayout) rootView, container, main,
          binding_toolBar);
    }
    // id still holds the lookup that broke out, so the message names the first missing view by its
    // resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
