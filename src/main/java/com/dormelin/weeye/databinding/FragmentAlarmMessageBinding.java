/*
 * Binds the fragment_alarm_message layout: a RelativeLayout root with six required children. They
 * are a bottom tools LinearLayout, a delete button, the ppsMessageMarkBtn TextView, a
 * PullToRefreshRecyclerView, and a select-all image with its container. inflate builds the view
 * tree and hands it to bind, which resolves all six children by id in declaration order. The
 * binding is created only when every child is found; otherwise a NullPointerException names the
 * first one that was not.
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

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public final class FragmentAlarmMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTools;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final TextView ppsMessageMarkBtn;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshView;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final RelativeLayout selectAllLayout;

  private FragmentAlarmMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTools, @NonNull RelativeLayout btnDelete,
      @NonNull TextView ppsMessageMarkBtn, @NonNull PullToRefreshRecyclerView pullToRefreshView,
      @NonNull ImageView selectAllImg, @NonNull RelativeLayout selectAllLayout) {
    this.rootView = rootView;
    this.bottomTools = bottomTools;
    this.btnDelete = btnDelete;
    this.ppsMessageMarkBtn = ppsMessageMarkBtn;
    this.pullToRefreshView = pullToRefreshView;
    this.selectAllImg = selectAllImg;
    this.selectAllLayout = selectAllLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the root keeps only its own layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching through addView afterwards keeps root as
    // the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_alarm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. findViewById searches
      // rootView and all its descendants, so a child nested in any sub-layout still resolves.
      id = R.id.bottom_tools;
      LinearLayout bottomTools = rootView.findViewById(id);
      if (bottomTools == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RelativeLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.pps_message_mark_btn;
      TextView ppsMessageMarkBtn = rootView.findViewById(id);
      if (ppsMessageMarkBtn == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_view;
      PullToRefreshRecyclerView pullToRefreshView = rootView.findViewById(id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      ImageView selectAllImg = rootView.findViewById(id);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      RelativeLayout selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the inflated root
      // to be a RelativeLayout.
      return new FragmentAlarmMessageBinding((RelativeLayout) rootView, bottomTools, btnDelete,
          ppsMessageMarkBtn, pullToRefreshView, selectAllImg, selectAllLayout);
    }
    // getResourceName turns the failing int id into its package:type/entry name. So a missing
    // select_all_img is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
