/*
 * Connects a MessageSearchFragment to its inflated layout. The constructor finds each required
 * view under the given root, casts it, and stores it in the fragment's fields. It also routes
 * clicks on five controls to the fragment's single onClick method through
 * DebouncingOnClickListener instances, so a burst of rapid taps is not each delivered. unbind must
 * follow the constructor exactly once: it nulls the fragment's view fields and detaches every
 * listener, and a second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public class MessageSearchFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a null value makes any later
   * unbind throw.
   */
  private MessageSearchFragment target;

  /**
   * The clickable views are also kept here, apart from the fragment fields, because unbind needs
   * them to remove their listeners.
   */
  private View cancelView;

  private View selectAllView;

  private View editView;

  private View deleteView;

  private View markView;

  public MessageSearchFragment_ViewBinding(final MessageSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'mPullToRefreshListView'", PullToRefreshRecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    target.layoutAiSearch = Utils.findRequiredViewAsType(source, R.id.layout_ai_search, "field 'layoutAiSearch'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layoutSearchExample = Utils.findRequiredViewAsType(source, R.id.layout_search_example, "field 'layoutSearchExample'", ConstraintLayout.class);
    target.recyclerViewExample = Utils.findRequiredViewAsType(source, R.id.recyclerView_example, "field 'recyclerViewExample'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_ai_search, "field 'searchEditText'", AppCompatEditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.tv_ai_search_button, "field 'searchButton'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivSelectDevice = Utils.findRequiredViewAsType(source, R.id.iv_select_device, "field 'ivSelectDevice'", AppCompatImageView.class);
    target.layoutSearchEmpty = Utils.findRequiredViewAsType(source, R.id.layout_search_empty, "field 'layoutSearchEmpty'", ConstraintLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", RelativeLayout.class);
    // Reused for each click-bound lookup below; its value is copied into the matching *View field
    // before being overwritten.
    View view;
    // For click-bound views, lookup and cast are split so that the same View instance gets both
    // the fragment field and the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick, so the fragment must tell the controls
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAllTv' and method 'onClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all, "field 'selectAllTv'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit, "field 'editTv'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectedCountTv = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'selectedCountTv'", TextView.class);
    target.cl_ai_search = Utils.findRequiredViewAsType(source, R.id.cl_ai_search, "field 'cl_ai_search'", ConstraintLayout.class);
    target.tv_search_empty_title = Utils.findRequiredViewAsType(source, R.id.tv_search_empty_title, "field 'tv_search_empty_title'", AppCompatTextView.class);
    target.tv_search_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_search_empty_tip, "field 'tv_search_empty_tip'", AppCompatTextView.class);
    target.iv_ai_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_ai_search_clear, "field 'iv_ai_search_clear'", AppCompatImageView.class);
    // The delete and mark buttons are bound only for clicks and get no fragment field, so
    // deleteView and markView are the only references held to them.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pps_message_mark_btn, "method 'onClick'");
    markView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSearchFragment target = this.target;
    // Guards against unbinding twice or after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the check above fails for any repeated call even if the
    // code below throws.
    this.target = null;

    target.mPullToRefreshListView = null;
    target.toolBar = null;
    target.layoutAiSearch = null;
    target.refreshLayout = null;
    target.layoutSearchExample = null;
    target.recyclerViewExample = null;
    target.searchEditText = null;
    target.searchButton = null;
    target.ivClose = null;
    target.ivSelectDevice = null;
    target.layoutSearchEmpty = null;
    target.bottomView = null;
    target.cancel = null;
    target.selectAllTv = null;
    target.editTv = null;
    target.selectedCountTv = null;
    target.cl_ai_search = null;
    target.tv_search_empty_title = null;
    target.tv_search_empty_tip = null;
    target.iv_ai_search_clear = null;

    // Detaching listeners drops the anonymous listeners' captured reference to target, so the
    // views no longer keep the fragment reachable after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    markView.setOnClickListener(null);
    markView = null;
  }
}
