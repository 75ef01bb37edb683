/*
 * Looks up three views of CustomerMessageActivity under a root view, writes them into its fields
 * and nulls those fields again on unbind. The base binding handles the views of BaseActivity in
 * both steps.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds the conversation list, its pull-to-refresh and the failed view of the customer service
 * messages screen, and clears them again in unbind.
 */
public class CustomerMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerMessageActivity target;

  @UiThread
  public CustomerMessageActivity_ViewBinding(CustomerMessageActivity target) {
    // Without a given root, the window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerMessageActivity_ViewBinding(CustomerMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when its id is absent, so
    // a layout lacking one of these ids fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.failedView = Utils.findRequiredView(source, R.id.failedView, "field 'failedView'");
  }

  @Override
  public void unbind() {
    CustomerMessageActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.failedView = null;

    super.unbind();
  }
}
