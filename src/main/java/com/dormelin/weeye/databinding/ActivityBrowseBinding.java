/*
 * Binds ten child views of the activity_browse layout to public final fields, among them a
 * StickyGridHeadersGridView and several image and layout views. Either inflate overload inflates
 * the layout and routes the root to bind. bind finds each view by ID, fails on the first one that
 * is absent, and otherwise builds the instance through the private constructor. The fields and
 * getRoot() only hold references set once in bind, so the binding reflects whichever tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.sticker.StickyGridHeadersGridView;
import com.dormelin.weeye.R;

public final class ActivityBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutFunctions;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final View layoutTopView;

  /**
   * Typed as StickyGridHeadersGridView, so the view at sgh_grid_view must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StickyGridHeadersGridView sghGridView;

  @NonNull
  public final TextView tvPicNone;

  private ActivityBrowseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelectAll, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutDelete, @NonNull LinearLayout layoutFunctions,
      @NonNull LinearLayout layoutSelectAll, @NonNull RelativeLayout layoutShare,
      @NonNull View layoutTopView, @NonNull StickyGridHeadersGridView sghGridView,
      @NonNull TextView tvPicNone) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.ivShare = ivShare;
    this.layoutDelete = layoutDelete;
    this.layoutFunctions = layoutFunctions;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutShare = layoutShare;
    this.layoutTopView = layoutTopView;
    this.sghGridView = sghGridView;
    this.tvPicNone = tvPicNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. Attaching, when asked for, happens in the next
    // step through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is set before each one. A null result breaks to the
    // code after this block with id still naming that view. For example, a layout lacking only
    // tv_pic_none passes nine checks and then reports tv_pic_none.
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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_functions;
      LinearLayout layoutFunctions = rootView.findViewById(id);
      if (layoutFunctions == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = rootView.findViewById(id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.sgh_grid_view;
      StickyGridHeadersGridView sghGridView = rootView.findViewById(id);
      if (sghGridView == null) {
        break missingId;
      }

      id = R.id.tv_pic_none;
      TextView tvPicNone = rootView.findViewById(id);
      if (tvPicNone == null) {
        break missingId;
      }

      return new ActivityBrowseBinding((RelativeLayout) rootView, ivDelete, ivSelectAll, ivShare,
          layoutDelete, layoutFunctions, layoutSelectAll, layoutShare, layoutTopView, sghGridView,
          tvPicNone);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
