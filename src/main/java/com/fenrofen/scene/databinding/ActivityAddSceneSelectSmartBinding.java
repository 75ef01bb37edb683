/*
 * Holds typed references to the views of the activity_add_scene_select_smart layout. inflate
 * builds the view tree and passes it to bind, which looks up each required child by id in a fixed
 * order and fails on the first one that is absent. The root is exposed both by getRoot and as
 * parentLayout, and the included action bar is wrapped in its own ActivityActionbarBinding.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivityAddSceneSelectSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddSceneSelectSmartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvNext, @NonNull ActivityActionbarBinding actionbar, @NonNull TextView layoutEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvNext = tvNext;
    this.actionbar = actionbar;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSceneSelectSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_add_scene_select_smart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // required view that was not found.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, so the root is taken
      // by cast, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The action bar is found as a plain View and then bound separately; if that bind throws,
      // the ids after it are never checked.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.layout_empty;
      TextView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddSceneSelectSmartBinding((LinearLayout) rootView, parentLayout, ivBack, tvTitle, tvNext, binding_actionbar, layoutEmpty, recyclerView);
    }
    // Reached only after a break. For example, a layout without tv_next stops here before
    // layout_empty is checked, and getResourceName gives the full name, such as
    // package:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
