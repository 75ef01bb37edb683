/*
 * Binds the activity_pet_stuck_feed_repair layout: two container layouts, an included tool bar and
 * a text view under a LinearLayout root. inflate turns the layout into views and passes the root
 * to bind. bind resolves the four children in a fixed order, wraps the tool bar in an
 * ActivityActionbarBinding, and constructs the binding. A missing child ends the lookup early and
 * causes a NullPointerException that names it.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetStuckFeedRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutManualRepair;

  @NonNull
  public final LinearLayout layoutOneClickRepair;

  /**
   * The included tool bar's nested binding; reach its views through this field's own members.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvRoiName;

  /**
   * Private, so each instance comes from bind, with all four children already verified as present.
   */
  private ActivityPetStuckFeedRepairBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutManualRepair, @NonNull LinearLayout layoutOneClickRepair,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvRoiName) {
    this.rootView = rootView;
    this.layoutManualRepair = layoutManualRepair;
    this.layoutOneClickRepair = layoutOneClickRepair;
    this.toolBar = toolBar;
    this.tvRoiName = tvRoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetStuckFeedRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is unattached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetStuckFeedRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root view, which is what bind must
    // receive; attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_pet_stuck_feed_repair, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetStuckFeedRepairBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Checks stop at the first missing child. For example, with layout_one_click_repair and
    // tv_roi_name both absent, id ends at R.id.layout_one_click_repair.
    missingId: {
      id = R.id.layout_manual_repair;
      LinearLayout layoutManualRepair = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualRepair == null) {
        break missingId;
      }

      id = R.id.layout_one_click_repair;
      LinearLayout layoutOneClickRepair = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneClickRepair == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found view is handed to ActivityActionbarBinding.bind before tv_roi_name is looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_roi_name;
      TextView tvRoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiName == null) {
        break missingId;
      }

      return new ActivityPetStuckFeedRepairBinding((LinearLayout) rootView, layoutManualRepair,
          layoutOneClickRepair, binding_toolBar, tvRoiName);
    }
    // Converts the stored ID into its resource name through rootView's resources, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
