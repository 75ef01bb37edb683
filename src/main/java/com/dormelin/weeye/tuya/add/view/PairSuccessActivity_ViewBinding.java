/*
 * Connects PairSuccessActivity's annotated fields and click handler to its views. It finds
 * recyclerView and tv_next under the given root, requiring each to exist with the expected type,
 * and routes tv_next clicks through a debouncing listener to onDone. unbind clears the fields and
 * the listener, and it works only once.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class PairSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PairSuccessActivity target;

  /**
   * Holds the tv_next view so unbind can detach its click listener.
   */
  private View view7f0a0ec3;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public PairSuccessActivity_ViewBinding(PairSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PairSuccessActivity_ViewBinding(final PairSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'finish' and method 'onDone'");
    target.finish = Utils.castView(view, R.id.tv_next, "field 'finish'", TextView.class);
    view7f0a0ec3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    PairSuccessActivity target = this.target;
    // A second call fails loudly, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.finish = null;

    view7f0a0ec3.setOnClickListener(null);
    view7f0a0ec3 = null;

    super.unbind();
  }
}
