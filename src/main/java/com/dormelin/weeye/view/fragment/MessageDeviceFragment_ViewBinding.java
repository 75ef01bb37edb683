/*
 * Attaches the views of an inflated message-list layout to a MessageDeviceFragment and sends their
 * clicks back to it, using ButterKnife's lookup helpers and listeners. The constructor looks up
 * every required id in the given root and writes each view straight into a package-visible field
 * of the fragment. It installs debouncing click listeners on 11 views, and the fragment must
 * handle them in onClick(View), onMsgTypeSelectClick() or onSelectDateClick(). unbind() undoes
 * this: it nulls the fragment's 35 view fields, then detaches every listener. After that the
 * binder is spent, and a second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public class MessageDeviceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Once unbind() sets it to null, it marks the bindings as cleared.
   */
  private MessageDeviceFragment target;

  /**
   * Keeps its own reference to each view that got a click listener. unbind() nulls the fragment's
   * fields first, so it needs these to detach the listeners.
   */
  private View viewBack;

  private View viewCancel;

  private View viewEdit;

  private View viewSelectAll;

  private View viewDelete;

  private View viewLockLogDelete;

  private View viewAiDescription;

  private View viewAiSearch;

  private View viewMessageMarkBtn;

  /**
   * This view and the one below have no fragment field, so these references are the only way
   * unbind() can reach them.
   */
  private View viewSelectType;

  private View viewSelectDate;

  /**
   * The source must already hold every id used below. Each required lookup throws
   * IllegalStateException naming its field or method if the id is missing. Fields assigned before
   * the failure stay set.
   */
  public MessageDeviceFragment_ViewBinding(final MessageDeviceFragment target, View source) {
    this.target = target;

    // Finds and casts in one step. A view of another widget class throws, and the message names
    // the field.
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'mPullToRefreshListView'", PullToRefreshRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'dayRecyclerView'", RecyclerView.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    // Reused for each clickable view, because the same instance goes into a typed field, a
    // listener and a binder reference.
    View view;
    // The description names both the field and the method, so a missing id is reported against
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    viewBack = view;
    // Every clickable view here passes itself to the same onClick(View), so the fragment has to
    // tell them apart by the view it receives. The debouncing listener suppresses a click that
    // arrives while another bound click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel, "field 'cancelTv'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.layoutEditStatus = Utils.findRequiredView(source, R.id.layoutEditStatus, "field 'layoutEditStatus'");
    view = Utils.findRequiredView(source, R.id.edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit, "field 'editTv'", ImageView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAllTv' and method 'onClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all, "field 'selectAllTv'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.selectedCountTv = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'selectedCountTv'", TextView.class);
    // Stored uncast as well. Only its click is routed, to the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A container and its clickable text are bound separately. Only the text at the next lookup
    // gets a listener.
    target.ll_lock_log_delete = Utils.findRequiredViewAsType(source, R.id.ll_lock_log_delete, "field 'll_lock_log_delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lock_log_delete, "field 'tv_lock_log_delete' and method 'onClick'");
    target.tv_lock_log_delete = Utils.castView(view, R.id.tv_lock_log_delete, "field 'tv_lock_log_delete'", TextView.class);
    viewLockLogDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields for the message-type filter: the type label, the call area, two call tabs each with
    // its indicator view, and the filter flow layout.
    target.msgTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'msgTypeTv'", TextView.class);
    target.callV = Utils.findRequiredView(source, R.id.v_call, "field 'callV'");
    target.allCallTv = Utils.findRequiredViewAsType(source, R.id.tv_all_call, "field 'allCallTv'", TextView.class);
    // The field names do not follow the ids: v1 and v2 land in indicatorAllCall and
    // indicatorMissedCall.
    target.indicatorAllCall = Utils.findRequiredView(source, R.id.v1, "field 'indicatorAllCall'");
    target.missedCallTv = Utils.findRequiredViewAsType(source, R.id.tv_missed_call, "field 'missedCallTv'", TextView.class);
    target.indicatorMissedCall = Utils.findRequiredView(source, R.id.v2, "field 'indicatorMissedCall'");
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FlowLayout.class);
    target.ll_select_msg_type = Utils.findRequiredView(source, R.id.ll_select_msg_type, "field 'll_select_msg_type'");
    target.guide_view3 = Utils.findRequiredView(source, R.id.guide_view3, "field 'guide_view3'");
    target.layoutDate = Utils.findRequiredView(source, R.id.ll, "field 'layoutDate'");
    target.layout_ai_summary = Utils.findRequiredView(source, R.id.layout_ai_summary, "field 'layout_ai_summary'");
    // A plain View field that is still clickable, so onClick receives a generic View for it.
    view = Utils.findRequiredView(source, R.id.layout_ai_description, "field 'layout_ai_description' and method 'onClick'");
    target.layout_ai_description = view;
    viewAiDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ai_search, "field 'layout_ai_search' and method 'onClick'");
    target.layout_ai_search = Utils.castView(view, R.id.layout_ai_search, "field 'layout_ai_search'", ConstraintLayout.class);
    viewAiSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field is bound for this image here, with no click handler.
    target.iv_ai_description = Utils.findRequiredViewAsType(source, R.id.iv_ai_description, "field 'iv_ai_description'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pps_message_mark_btn, "field 'pps_message_mark_btn' and method 'onClick'");
    target.pps_message_mark_btn = Utils.castView(view, R.id.pps_message_mark_btn, "field 'pps_message_mark_btn'", TextView.class);
    viewMessageMarkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The summary views below are fields only. Any listener on the delete image would have to be
    // set by the fragment itself.
    target.iv_ai_summary = Utils.findRequiredViewAsType(source, R.id.iv_ai_summary, "field 'iv_ai_summary'", ImageView.class);
    target.layoutAiSummaryDes = Utils.findRequiredView(source, R.id.layoutAiSummaryDes, "field 'layoutAiSummaryDes'");
    target.tvAiSummary = Utils.findRequiredViewAsType(source, R.id.tvAiSummary, "field 'tvAiSummary'", TextView.class);
    target.ivAiSummaryDelete = Utils.findRequiredViewAsType(source, R.id.ivAiSummaryDelete, "field 'ivAiSummaryDelete'", ImageView.class);
    // A method-only binding: no fragment field is assigned. The listener drops the clicked view
    // and calls a no-argument method.
    view = Utils.findRequiredView(source, R.id.iv_select_type, "method 'onMsgTypeSelectClick'");
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgTypeSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_date, "method 'onSelectDateClick'");
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDateClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDeviceFragment target = this.target;
    // Makes a second unbind() fail fast instead of dereferencing listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the fragment's hold on this layout's views. Code in the fragment that
    // touches these fields afterwards gets a NullPointerException.
    target.mPullToRefreshListView = null;
    target.refreshLayout = null;
    target.dayRecyclerView = null;
    target.dateTitle = null;
    target.titleTv = null;
    target.ivSubmit = null;
    target.backIv = null;
    target.cancelTv = null;
    target.layoutEditStatus = null;
    target.editTv = null;
    target.selectAllTv = null;
    target.bottomView = null;
    target.selectedCountTv = null;
    target.btn_delete = null;
    target.ll_lock_log_delete = null;
    target.tv_lock_log_delete = null;
    target.msgTypeTv = null;
    target.callV = null;
    target.allCallTv = null;
    target.indicatorAllCall = null;
    target.missedCallTv = null;
    target.indicatorMissedCall = null;
    target.flFilter = null;
    target.ll_select_msg_type = null;
    target.guide_view3 = null;
    target.layoutDate = null;
    target.layout_ai_summary = null;
    target.layout_ai_description = null;
    target.layout_ai_search = null;
    target.iv_ai_description = null;
    target.pps_message_mark_btn = null;
    target.iv_ai_summary = null;
    target.layoutAiSummaryDes = null;
    target.tvAiSummary = null;
    target.ivAiSummaryDelete = null;

    // Each listener captures the fragment through the constructor's final parameter. Removing it
    // stops later clicks from reaching the fragment and drops that reference from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewLockLogDelete.setOnClickListener(null);
    viewLockLogDelete = null;
    viewAiDescription.setOnClickListener(null);
    viewAiDescription = null;
    viewAiSearch.setOnClickListener(null);
    viewAiSearch = null;
    viewMessageMarkBtn.setOnClickListener(null);
    viewMessageMarkBtn = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
