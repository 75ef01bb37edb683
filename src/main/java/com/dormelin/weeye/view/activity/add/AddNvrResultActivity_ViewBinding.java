/*
 * Extends the base binding, so the base class's fields are bound before the list view is bound and
 * the back-home click is wired to goBackHome. unbind clears its own field and listener first and
 * then hands over to the base unbind.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public class AddNvrResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddNvrResultActivity target;

  private View view7f090a55;

  public AddNvrResultActivity_ViewBinding(AddNvrResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNvrResultActivity_ViewBinding(final AddNvrResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
    // Only a method is bound to tv_back_home; no field holds this view, so it is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'goBackHome'");
    view7f090a55 = view;
    // The debouncing listener stops a quick double tap from sending the exit broadcast twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackHome();
      }
    });
  }

  @Override
  public void unbind() {
    AddNvrResultActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrRecyclerView = null;

    view7f090a55.setOnClickListener(null);
    view7f090a55 = null;

    // The superclass unbind runs last, after this class's bindings are cleared.
    super.unbind();
  }
}
