/*
 * Gives typed access to the nineteen views of the fragment_alram_message_list layout, with a
 * RelativeLayout as the root. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and then hand the root to bind. bind finds each required id in a fixed order, breaks out
 * at the first missing one, and turns that id into a resource name for a NullPointerException.
 * Only a complete lookup reaches the private constructor, so every public field of a returned
 * binding is non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

/**
 * Created only through bind or inflate, because the constructor is private.
 */
public final class FragmentAlramMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView edit;

  /**
   * Declared as a plain View, so any view type with this id will bind, and callers get only View
   * methods.
   */
  @NonNull
  public final View guideView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView lineBar;

  @NonNull
  public final TextView ppsMessageMarkBtn;

  /**
   * Typed with the pull-to-refresh list class from com.fenrofen.base, and bound separately from
   * the androidx SwipeRefreshLayout and RecyclerView fields below.
   */
  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshView;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Only assigns fields. Non-null values are ensured by bind, not here.
   */
  private FragmentAlramMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull TextView btnDelete, @NonNull TextView cancel,
      @NonNull TextView dateTitle, @NonNull TextView edit, @NonNull View guideView3,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutSelectDate, @NonNull TextView line,
      @NonNull TextView line3, @NonNull TextView lineBar, @NonNull TextView ppsMessageMarkBtn,
      @NonNull PullToRefreshRecyclerView pullToRefreshView, @NonNull RecyclerView rvDay,
      @NonNull TextView selectAll, @NonNull TextView selectedCount,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnDelete = btnDelete;
    this.cancel = cancel;
    this.dateTitle = dateTitle;
    this.edit = edit;
    this.guideView3 = guideView3;
    this.ivBack = ivBack;
    this.layoutSelectDate = layoutSelectDate;
    this.line = line;
    this.line3 = line3;
    this.lineBar = lineBar;
    this.ppsMessageMarkBtn = ppsMessageMarkBtn;
    this.pullToRefreshView = pullToRefreshView;
    this.rvDay = rvDay;
    this.selectAll = selectAll;
    this.selectedCount = selectedCount;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlramMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlramMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Inflation then only borrows the parent
    // for LayoutParams, and adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_alram_message_list, parent, false);
    // A true attachToParent with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains every id below. A view found with the wrong type
   * fails its assignment with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static FragmentAlramMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check lands after this block with id set to the failed lookup. For example,
    // a layout missing both edit and title reports only edit, because edit is checked first.
    missingId: {
      id = R.id.bottom_view;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.guide_view3;
      View guideView3 = rootView.findViewById(id);
      if (guideView3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_select_date;
      LinearLayout layoutSelectDate = rootView.findViewById(id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_bar;
      TextView lineBar = rootView.findViewById(id);
      if (lineBar == null) {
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

      id = R.id.rv_day;
      RecyclerView rvDay = rootView.findViewById(id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = rootView.findViewById(id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast is checked here, last.
      return new FragmentAlramMessageListBinding((RelativeLayout) rootView, bottomView, btnDelete,
          cancel, dateTitle, edit, guideView3, ivBack, layoutSelectDate, line, line3, lineBar,
          ppsMessageMarkBtn, pullToRefreshView, rvDay, selectAll, selectedCount, swipeRefreshLayout,
          title, toolbar);
    }
    // getResourceName gives a package:type/entry name, so the message names the layout id instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
