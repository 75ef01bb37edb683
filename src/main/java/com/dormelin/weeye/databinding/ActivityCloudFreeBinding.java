/*
 * Holds typed references to the views of the activity_cloud_free layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up the tool_bar
 * view and three text views, wraps tool_bar in ActivityNewActionbarTransparentBinding, and throws
 * naming the first absent ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityNewActionbarTransparentBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  /**
   * A nested binding rather than a view: the tool bar's own children are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final ActivityNewActionbarTransparentBinding toolBar;

  @NonNull
  public final TextView tvActivateNow;

  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvCloudTitle;

  private ActivityCloudFreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull ActivityNewActionbarTransparentBinding toolBar,
      @NonNull TextView tvActivateNow, @NonNull TextView tvActivated,
      @NonNull TextView tvCloudTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.toolBar = toolBar;
    this.tvActivateNow = tvActivateNow;
    this.tvActivated = tvActivated;
    this.tvCloudTitle = tvCloudTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_free, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in "id".
    int id;
    missingId: {
      // The root itself, cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tool_bar;
      // Found as a plain View, since only its presence under tool_bar is checked here; its
      // contents are handled by the nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding the included view here means a failure inside it happens before the three text
      // views below are checked.
      ActivityNewActionbarTransparentBinding binding_toolBar = ActivityNewActionbarTransparentBinding.bind(toolBar);

      id = R.id.tvActivateNow;
      TextView tvActivateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateNow == null) {
        break missingId;
      }

      id = R.id.tvActivated;
      TextView tvActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvActivated == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      return new ActivityCloudFreeBinding((LinearLayout) rootView, layoutParent, binding_toolBar,
          tvActivateNow, tvActivated, tvCloudTitle);
    }
    // Names the ID left in id by the last assignment before the break, as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
