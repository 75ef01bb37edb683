/*
 * Gives typed, non-null references to the eleven named views of the activity_tuya_main_timing
 * layout under a RelativeLayout root: an action bar, back and add icons, edit, finish, title and
 * description texts, a text held as layoutEmpty, two plain views and a RecyclerView. Both inflate
 * overloads build the tree and pass its root to bind. Bind resolves every id in a fixed order and
 * builds the holder only when all are found; otherwise it throws with the first missing id's name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityTuyaMainTimingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as a TextView, not a container; bind casts it so.
   */
  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final View rvLineBottom;

  @NonNull
  public final View rvLineTop;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after confirming that each view exists.
   */
  private ActivityTuyaMainTimingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull TextView layoutEmpty, @NonNull View rvLineBottom, @NonNull View rvLineTop,
      @NonNull RecyclerView timeRecyclerView, @NonNull TextView tvDes, @NonNull TextView tvEdit,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.rvLineBottom = rvLineBottom;
    this.rvLineTop = rvLineTop;
    this.timeRecyclerView = timeRecyclerView;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaMainTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaMainTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind, not the parent. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_tuya_main_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaMainTimingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the one that was not found.
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = (RelativeLayout) rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      TextView layoutEmpty = (TextView) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_line_bottom;
      // The two line views are taken as plain View with no cast, so any view class works there.
      View rvLineBottom = rootView.findViewById(id);
      if (rvLineBottom == null) {
        break missingId;
      }

      id = R.id.rv_line_top;
      View rvLineTop = rootView.findViewById(id);
      if (rvLineTop == null) {
        break missingId;
      }

      id = R.id.time_recyclerView;
      // If a view with this id exists but is not a RecyclerView, the cast throws
      // ClassCastException instead of the missing-id error.
      RecyclerView timeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityTuyaMainTimingBinding((RelativeLayout) rootView, actionbar, ivAdd, ivBack,
          layoutEmpty, rvLineBottom, rvLineTop, timeRecyclerView, tvDes, tvEdit, tvFinish, tvTitle);
    }
    // Reports only the first gap in lookup order: missing both iv_back and tv_title yields a
    // message naming iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
