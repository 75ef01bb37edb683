/*
 * Binds the activity_scene_set_device layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds each required child by ID, wraps the actionbar child in its
 * own ActivityActionbarBinding and calls the private constructor. Lookups run in a fixed order,
 * and the first view not found stops binding with a NullPointerException naming its ID. Callers
 * therefore get either every field set or no object.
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

public final class ActivitySceneSetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root under both names.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView rightText;

  /**
   * Nested binding built from the actionbar child, not the raw view.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySceneSetDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView rightText, @NonNull ActivityActionbarBinding actionbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rightText = rightText;
    this.actionbar = actionbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneSetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneSetDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and attaching happens below. A true attachToParent needs a non-null
    // parent, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_scene_set_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneSetDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing child is reported.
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

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Reached only once the actionbar view is found, so the nested bind never gets null.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySceneSetDeviceBinding((LinearLayout) rootView, parentLayout, ivBack, tvTitle, rightText, binding_actionbar, recyclerView);
    }
    // id still holds the ID whose lookup failed. For example, if only recycler_view is missing,
    // the four earlier lookups succeed and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
