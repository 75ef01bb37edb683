/*
 * Binds the activity_chimesetting_devicelist layout, whose root is a RelativeLayout. inflate
 * creates the tree and passes the root to bind. bind looks up five views by id, plus one container
 * that it wraps in a nested ActivityActionbarBinding, and stores the results in final fields. The
 * caller reaches the nested layout's views through that binding instead of through raw views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityChimesettingDevicelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a binding, not a View: the container found under the actionbar id is wrapped before
   * it is stored.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final LinearLayout devicelistView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentPirDes;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ActivityChimesettingDevicelistBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull LinearLayout devicelistView,
      @NonNull LinearLayout emptyView, @NonNull ImageView iconAdd,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContentPirDes) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.devicelistView = devicelistView;
    this.emptyView = emptyView;
    this.iconAdd = iconAdd;
    this.recyclerView = recyclerView;
    this.tvContentPirDes = tvContentPirDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout params, and the
    // manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chimesetting_devicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. This is checked only by the cast in the last step, after
   * all lookups have succeeded.
   */
  @NonNull
  public static ActivityChimesettingDevicelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Looked up as a plain View because only the nested binding needs its type. The null check
      // comes first, so a missing container is reported with this layout's actionbar id.
      View actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised inside the nested bind comes
      // ahead of a missing-view error for devicelist_view or a later id.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.devicelist_view;
      LinearLayout devicelistView = rootView.findViewById(id);
      if (devicelistView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = rootView.findViewById(id);
      if (iconAdd == null) {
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

      // The raw actionbar View is not kept; only its binding is passed to the constructor.
      return new ActivityChimesettingDevicelistBinding((RelativeLayout) rootView,
          binding_actionbar, devicelistView, emptyView, iconAdd, recyclerView, tvContentPirDes);
    }
    // id still holds the value set before the failed lookup. If only icon_add is missing, for
    // example, the first three steps succeed and the message names icon_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
