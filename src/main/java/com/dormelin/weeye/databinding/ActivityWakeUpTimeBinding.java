/*
 * Inflates the activity_wake_up_time layout and exposes its two required views, a LinearLayout and
 * a RecyclerView, as final fields. inflate creates the tree and delegates to bind, which checks
 * both IDs in order and either returns a new binding or throws naming the missing one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityWakeUpTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutActionList;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWakeUpTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActionList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutActionList = layoutActionList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeUpTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wake_up_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeUpTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks here on null, with id already set to the failing ID, and
    // layout_action_list is checked before recycler_view.
    missingId: {
      id = R.id.layout_action_list;
      LinearLayout layoutActionList = rootView.findViewById(id);
      if (layoutActionList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout because of this cast.
      return new ActivityWakeUpTimeBinding((LinearLayout) rootView, layoutActionList, recyclerView);
    }
    // Turns the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
