/*
 * Binds the activity_sleep_time_list layout, a RelativeLayout root with a RecyclerView, an
 * empty-state LinearLayout, several RelativeLayouts and text views, to typed final fields. The
 * inflate methods create the layout and hand the root to bind, and bind works on any tree built
 * from this layout. Nine required ids are looked up in alphabetical order of their names. The
 * first one missing stops construction with an exception that names it.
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

public final class ActivitySleepTimeListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as a RelativeLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Typed RelativeLayout, so callers get container methods here, while btnAdd is a TextView.
   */
  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutTimeList;

  @NonNull
  public final TextView textError;

  @NonNull
  public final RecyclerView timeRecyclerView;

  /**
   * A plain View, so any view class under R.id.toolbar is accepted.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvDes;

  /**
   * Reachable only from bind once all nine views exist, so no field is ever null.
   */
  private ActivitySleepTimeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull RelativeLayout btnDelete, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout layoutBottomView, @NonNull RelativeLayout layoutTimeList,
      @NonNull TextView textError, @NonNull RecyclerView timeRecyclerView, @NonNull View toolbar,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.emptyView = emptyView;
    this.layoutBottomView = layoutBottomView;
    this.layoutTimeList = layoutTimeList;
    this.textError = textError;
    this.timeRecyclerView = timeRecyclerView;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added only through the addView below,
    // which throws NullPointerException if the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_sleep_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTimeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still set to its constant. For example, if btn_add,
    // btn_delete and empty_view are found but layout_bottom_view is not, id is
    // R.id.layout_bottom_view when the throw runs.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RelativeLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = rootView.findViewById(id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_time_list;
      RelativeLayout layoutTimeList = rootView.findViewById(id);
      if (layoutTimeList == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.time_recyclerView;
      RecyclerView timeRecyclerView = rootView.findViewById(id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.tv_des also appear in the sleep time add binding; each bind searches
      // only its own root, so the shared constants find this layout's views.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ActivitySleepTimeListBinding((RelativeLayout) rootView, btnAdd, btnDelete,
          emptyView, layoutBottomView, layoutTimeList, textError, timeRecyclerView, toolbar, tvDes);
    }
    // The name comes back in package:type/entry form, so the exception text ends with id/ and the
    // entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
