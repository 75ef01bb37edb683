/*
 * Binds the activity_chimesetting_network_config layout, whose root is a RelativeLayout, to four
 * typed child views. inflate builds the tree and passes the root to bind. bind finds each view by
 * id in a fixed order and builds the instance only if none is missing. Otherwise it throws with
 * the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingNetworkConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * layout_top_view is typed as a LinearLayout here, not wrapped in a nested binding as in the
   * network-check binding. The same id name does not fix one type across layouts.
   */
  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentPirDes;

  @NonNull
  public final TextView tvOtherMethod;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ActivityChimesettingNetworkConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTopView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContentPirDes, @NonNull TextView tvOtherMethod) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.tvContentPirDes = tvContentPirDes;
    this.tvOtherMethod = tvOtherMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only supplies layout params for the root, and addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chimesetting_network_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself, so an id on the root would bind the root. Otherwise
   * the first matching descendant is bound.
   */
  @NonNull
  public static ActivityChimesettingNetworkConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name it. For example, if
      // tv_content_pir_des is absent, the first two lookups succeed and the message names
      // tv_content_pir_des.
      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content_pir_des;
      TextView tvContentPirDes = rootView.findViewById(id);
      if (tvContentPirDes == null) {
        break missingId;
      }

      id = R.id.tv_other_method;
      TextView tvOtherMethod = rootView.findViewById(id);
      if (tvOtherMethod == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a wrong root type surfaces only after all
      // four views are found.
      return new ActivityChimesettingNetworkConfigBinding((RelativeLayout) rootView, layoutTopView,
          recyclerView, tvContentPirDes, tvOtherMethod);
    }
    // Reached only by a break. The full resource name makes the missing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
