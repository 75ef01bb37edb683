/*
 * Binds the views of the activity_screenshots layout, rooted in a RelativeLayout, to typed final
 * fields. The inflate methods inflate the layout and pass the root to bind, which may also be
 * called on an existing tree. bind resolves eight ids in sequence and only constructs the binding
 * when none is missing. A missing id breaks out of the checks and is reported by its resource name
 * in a NullPointerException.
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

import com.dormelin.weeye.R;

public final class ActivityScreenshotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutSelectAll;

  /**
   * Typed as View, so any widget under layout_top_view is accepted with no type check.
   */
  @NonNull
  public final View layoutTopView;

  /**
   * The id recyclerView is also used by ActivitySdCardBinding; R ids are app-wide, but bind
   * searches only this root's tree, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPicNone;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityScreenshotsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelectAll, @NonNull RelativeLayout layoutDelete,
      @NonNull LinearLayout layoutSelectAll, @NonNull View layoutTopView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPicNone,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.layoutDelete = layoutDelete;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.tvPicNone = tvPicNone;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and layout params from the XML root get no
   * parent to be built for.
   */
  @NonNull
  public static ActivityScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent here,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_screenshots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenshotsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // All eight views are required: a null at any step jumps past the constructor, so no partly
    // filled binding is ever returned.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = rootView.findViewById(id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pic_none;
      TextView tvPicNone = rootView.findViewById(id);
      if (tvPicNone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown even though every child id resolved.
      return new ActivityScreenshotsBinding((RelativeLayout) rootView, ivDelete, ivSelectAll,
          layoutDelete, layoutSelectAll, layoutTopView, recyclerView, tvPicNone, tvSelectAll);
    }
    // Only the last assigned id reaches here, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
