/*
 * Binds the item_scene_light_mode layout, which holds a recycler view and an ok text. inflate
 * builds the view tree and hands its root to bind. bind looks up both children by ID and keeps
 * them in final fields, with the root cast to LinearLayout. If a required child is missing,
 * binding stops with an exception naming that resource.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.scene.R;

public final class ItemSceneLightModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ok;

  private ItemSceneLightModeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView ok) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneLightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneLightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. When
    // attaching, inflate would return the parent instead of the layout root, so attaching is done
    // below and bind always gets the root itself.
    View root = inflater.inflate(R.layout.item_scene_light_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneLightModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. A break therefore leaves id naming
    // the first child that was not found, and the lines after the block put that name into the
    // exception message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new ItemSceneLightModeBinding((LinearLayout) rootView, recyclerView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
