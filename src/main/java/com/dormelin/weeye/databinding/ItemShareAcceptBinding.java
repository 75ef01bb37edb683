/*
 * Gives typed access to the views of the item_share_accept layout: a LinearLayout root holding an
 * ImageView, an inner LinearLayout and three TextViews. Inflation always finishes in bind, which
 * resolves the five children by id and hands them to the private constructor. bind can also be
 * called on its own for a view tree that is already inflated.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemShareAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDealArrow;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvAcceptDate;

  @NonNull
  public final TextView tvAcceptDesc;

  @NonNull
  public final TextView tvDelete;

  private ItemShareAcceptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDealArrow,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvAcceptDate,
      @NonNull TextView tvAcceptDesc, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivDealArrow = ivDealArrow;
    this.layoutItem = layoutItem;
    this.tvAcceptDate = tvAcceptDate;
    this.tvAcceptDesc = tvAcceptDesc;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the root detached, while parent still shapes
    // its layout params; the explicit addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.item_share_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAcceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in the fixed order iv_deal_arrow, layout_item, tv_accept_date, tv_accept_desc,
    // tv_delete and stop at the first null. So if tv_accept_date and tv_delete are both absent,
    // the exception names only tv_accept_date.
    missingId: {
      id = R.id.iv_deal_arrow;
      ImageView ivDealArrow = rootView.findViewById(id);
      if (ivDealArrow == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_accept_date;
      TextView tvAcceptDate = rootView.findViewById(id);
      if (tvAcceptDate == null) {
        break missingId;
      }

      id = R.id.tv_accept_desc;
      TextView tvAcceptDesc = rootView.findViewById(id);
      if (tvAcceptDesc == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemShareAcceptBinding((LinearLayout) rootView, ivDealArrow, layoutItem,
          tvAcceptDate, tvAcceptDesc, tvDelete);
    }
    // getResourceName gives the full package:type/entry name of the id that was being looked up
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
