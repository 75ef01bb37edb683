/*
 * Binds the item_scene_edit_condition_type layout, a LinearLayout root with the TextViews tvAnd,
 * tvOr and cancel. inflate creates the views and passes the root to bind, which looks the three up
 * by ID in order and throws a NullPointerException naming the first missing one.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.scene.R;

public final class ItemSceneEditConditionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView cancel;

  private ItemSceneEditConditionTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnd, @NonNull TextView tvOr, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.tvAnd = tvAnd;
    this.tvOr = tvOr;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditConditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditConditionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout parameters. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_edit_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditConditionTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets the reported ID: with tv_or and cancel both missing, only tv_or is named.
    missingId: {
      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after all three lookups succeed.
      return new ItemSceneEditConditionTypeBinding((LinearLayout) rootView, tvAnd, tvOr, cancel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
