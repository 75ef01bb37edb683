/*
 * Maps the activity_device_manager layout to fifteen typed children under a LinearLayout root,
 * among them three BoundaryAwareRecyclerView lists, a NestedScrollView, empty, alone and shared
 * sections, and two separate toolbar entries. inflate builds the tree and delegates to bind, which
 * checks children in a fixed order and stops at the first missing one, so a constructed binding
 * has every field non-null. The tool_bar child is wrapped in ActivityActionbarBinding while the
 * toolbar child stays a plain RelativeLayout; the two come from distinct ids.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.recyclerview.BoundaryAwareRecyclerView;
import com.dormelin.weeye.R;

public final class ActivityDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout layoutAlone;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final LinearLayout layoutShared;

  /**
   * The three recycler fields share one type and map to ids recyclerView, recyclerViewAlone and
   * recyclerViewShared; mixing up their assignments would not be caught by the type checker.
   */
  @NonNull
  public final BoundaryAwareRecyclerView recyclerView;

  @NonNull
  public final BoundaryAwareRecyclerView recyclerViewAlone;

  @NonNull
  public final BoundaryAwareRecyclerView recyclerViewShared;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding built from the child with id tool_bar; not the same view as toolbar below.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * A RelativeLayout found by the id toolbar, distinct from tool_bar; keep the two apart when
   * wiring listeners or visibility.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivManager, @NonNull LinearLayout layoutAlone,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull LinearLayout layoutShared,
      @NonNull BoundaryAwareRecyclerView recyclerView,
      @NonNull BoundaryAwareRecyclerView recyclerViewAlone,
      @NonNull BoundaryAwareRecyclerView recyclerViewShared, @NonNull NestedScrollView scrollView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvRightText, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    // Only bind calls this, after every lookup returned non-null, which is what backs the @NonNull
    // annotations.
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivManager = ivManager;
    this.layoutAlone = layoutAlone;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutShared = layoutShared;
    this.recyclerView = recyclerView;
    this.recyclerViewAlone = recyclerViewAlone;
    this.recyclerViewShared = recyclerViewShared;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvRightText = tvRightText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching is decided only by attachToParent; passing true with a null
    // parent fails at addView, and binding happens after the root is already added.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.layoutAlone;
      LinearLayout layoutAlone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlone == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layoutShared;
      LinearLayout layoutShared = ViewBindings.findChildViewById(rootView, id);
      if (layoutShared == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BoundaryAwareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlone;
      BoundaryAwareRecyclerView recyclerViewAlone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlone == null) {
        break missingId;
      }

      id = R.id.recyclerViewShared;
      BoundaryAwareRecyclerView recyclerViewShared = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShared == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining five lookups, so anything it throws comes ahead
      // of their checks.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and many share a type: the three recyclers and four TextViews
      // would compile in any order, so keep this list matched to the constructor's parameters. The
      // LinearLayout cast throws if the layout root changes type.
      return new ActivityDeviceManagerBinding((LinearLayout) rootView, ivEmpty, ivManager,
          layoutAlone, layoutEmptyDevice, layoutShared, recyclerView, recyclerViewAlone,
          recyclerViewShared, scrollView, binding_toolBar, toolbar, tvDelete, tvRightText, tvTips,
          tvTitle);
    }
    // Example: if tvTips is absent, lookup fourteen breaks out with id set to R.id.tvTips, tvTitle
    // is never checked, and the message carries that id's full resource name; with several
    // children missing only the first in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
