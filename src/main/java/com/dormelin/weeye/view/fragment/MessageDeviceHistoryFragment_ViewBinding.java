/*
 * Binds the views of an inflated message-history layout to a MessageDeviceHistoryFragment and
 * routes their clicks to it, using ButterKnife lookups. The constructor assigns the fragment's 26
 * view fields by id and attaches debouncing click listeners to 10 views. Eight of them call
 * onClick(View), one calls onMsgTypeSelectClick() and one calls onSelectDateClick(). unbind() must
 * come after construction and only once: it clears the fields, then detaches each listener through
 * the binder's own view references.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class MessageDeviceHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind is detected.
   */
  private MessageDeviceHistoryFragment target;

  /**
   * References kept only for detaching listeners. The fragment's copies are nulled first in
   * unbind(), and some clickable views have no fragment field at all.
   */
  private View viewBack;

  private View viewCancel;

  private View viewEdit;

  private View viewSelectAll;

  private View viewDelete;

  private View viewAiSearch;

  /**
   * The description image is itself clickable in this binding, so it has a listener reference of
   * its own.
   */
  private View viewIvAiDescription;

  private View viewMessageMarkBtn;

  private View viewSelectType;

  private View viewSelectDate;

  /**
   * The source must be the root that contains every id below. A missing id or a wrong widget class
   * throws IllegalStateException with the quoted description, and fields bound before the failure
   * remain assigned.
   */
  public MessageDeviceHistoryFragment_ViewBinding(final MessageDeviceHistoryFragment target,
      View source) {
    this.target = target;

    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'mPullToRefreshListView'", PullToRefreshRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'dayRecyclerView'", RecyclerView.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    View view;
    // A lookup shared by a typed field and a click handler. The view is found once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    viewBack = view;
    // Sends the clicked view to the fragment's single onClick, which has to branch on it.
    // Debouncing suppresses a click that arrives while another bound click is still being handled.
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
    // A plain View with no cast. Whatever widget the layout uses for this id is accepted.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.selectedCountTv = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'selectedCountTv'", TextView.class);
    // Stored uncast, yet it still gets the shared click handler.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Filter-area fields. The indicator views come from ids v1 and v2, which do not match their
    // field names.
    target.msgTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'msgTypeTv'", TextView.class);
    target.callV = Utils.findRequiredView(source, R.id.v_call, "field 'callV'");
    target.allCallTv = Utils.findRequiredViewAsType(source, R.id.tv_all_call, "field 'allCallTv'", TextView.class);
    target.indicatorAllCall = Utils.findRequiredView(source, R.id.v1, "field 'indicatorAllCall'");
    target.missedCallTv = Utils.findRequiredViewAsType(source, R.id.tv_missed_call, "field 'missedCallTv'", TextView.class);
    target.indicatorMissedCall = Utils.findRequiredView(source, R.id.v2, "field 'indicatorMissedCall'");
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FlowLayout.class);
    target.ll_select_msg_type = Utils.findRequiredView(source, R.id.ll_select_msg_type, "field 'll_select_msg_type'");
    target.guide_view3 = Utils.findRequiredView(source, R.id.guide_view3, "field 'guide_view3'");
    // The id ll is bound to layoutDate, and its click target is the separate layout_select_date
    // further down.
    target.layoutDate = Utils.findRequiredView(source, R.id.ll, "field 'layoutDate'");
    view = Utils.findRequiredView(source, R.id.layout_ai_search, "field 'layout_ai_search' and method 'onClick'");
    target.layout_ai_search = Utils.castView(view, R.id.layout_ai_search, "field 'layout_ai_search'", ConstraintLayout.class);
    viewAiSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on this image go to onClick as an ImageView, and the cast above fails if the layout
    // uses another widget type.
    view = Utils.findRequiredView(source, R.id.iv_ai_description, "field 'iv_ai_description' and method 'onClick'");
    target.iv_ai_description = Utils.castView(view, R.id.iv_ai_description, "field 'iv_ai_description'", ImageView.class);
    viewIvAiDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pps_message_mark_btn, "field 'pps_message_mark_btn' and method 'onClick'");
    target.pps_message_mark_btn = Utils.castView(view, R.id.pps_message_mark_btn, "field 'pps_message_mark_btn'", TextView.class);
    viewMessageMarkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is assigned. The listener ignores the clicked view and calls a no-argument method.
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
    MessageDeviceHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor wrote into the fragment. Fragment code that
    // reads these fields afterwards sees null.
    target.mPullToRefreshListView = null;
    target.refreshLayout = null;
    target.dayRecyclerView = null;
    target.dateTitle = null;
    target.titleTv = null;
    target.ivSubmit = null;
    target.backIv = null;
    target.cancelTv = null;
    target.editTv = null;
    target.selectAllTv = null;
    target.bottomView = null;
    target.selectedCountTv = null;
    target.btn_delete = null;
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
    target.layout_ai_search = null;
    target.iv_ai_description = null;
    target.pps_message_mark_btn = null;

    // The anonymous listeners hold the fragment. Removing them stops late clicks from reaching it
    // and stops the views from keeping it reachable.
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
    viewAiSearch.setOnClickListener(null);
    viewAiSearch = null;
    viewIvAiDescription.setOnClickListener(null);
    viewIvAiDescription = null;
    viewMessageMarkBtn.setOnClickListener(null);
    viewMessageMarkBtn = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
