/*
 * Binds the activity_chimesetting_network_check layout, a RelativeLayout root with one
 * LinearLayout field and one nested action-bar binding. inflate builds the tree and bind resolves
 * both ids. The container under layout_top_view is wrapped by ActivityActionbarBinding.bind before
 * the constructor stores it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityChimesettingNetworkCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutActionList;

  /**
   * A nested binding, so callers reach the top bar's own views through this field instead of
   * searching the tree again.
   */
  @NonNull
  public final ActivityActionbarBinding layoutTopView;

  private ActivityChimesettingNetworkCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutActionList, @NonNull ActivityActionbarBinding layoutTopView) {
    this.rootView = rootView;
    this.layoutActionList = layoutActionList;
    this.layoutTopView = layoutTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chimesetting_network_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order, so if both ids are missing, layout_action_list is the one
   * reported.
   */
  @NonNull
  public static ActivityChimesettingNetworkCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.layout_action_list;
      LinearLayout layoutActionList = rootView.findViewById(id);
      if (layoutActionList == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      // Fetched as a plain View because the nested binding, not this class, knows its inner
      // structure. A null result breaks out before the nested bind is called.
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_layoutTopView = ActivityActionbarBinding.bind(layoutTopView);

      // The root cast to RelativeLayout happens only here, after both lookups and the nested bind
      // have succeeded.
      return new ActivityChimesettingNetworkCheckBinding((RelativeLayout) rootView,
          layoutActionList, binding_layoutTopView);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
