/*
 * Binds the activity_face_manage layout to final fields: a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and three other views. inflate creates the tree from the
 * resource and passes it to bind. bind resolves the five children by ID in order and throws
 * NullPointerException naming the first one absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityFaceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutActionBar;

  @NonNull
  public final RecyclerView rvFace;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvErrorText;

  private ActivityFaceManageBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutActionBar, @NonNull RecyclerView rvFace,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.layoutActionBar = layoutActionBar;
    this.rvFace = rvFace;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container-based layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The flag is applied by addView below, so a true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceManageBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      // Each lookup searches the tree under the root. The first null leaves id on that view and
      // exits the block.
      id = R.id.layout_action_bar;
      View layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.rv_face;
      RecyclerView rvFace = rootView.findViewById(id);
      if (rvFace == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityFaceManageBinding((LinearLayout) rootView, layoutActionBar, rvFace,
          swipeRefreshLayout, tvDelete, tvErrorText);
    }
    // Example: with layout_action_bar and rv_face present but swipe_refresh_layout absent, id
    // holds R.id.swipe_refresh_layout, and its full package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
