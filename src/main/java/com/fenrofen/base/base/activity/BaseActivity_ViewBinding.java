/*
 * Fills BaseActivity's title bar fields from a source view, by default the window's decor view, so
 * a layout set as a plain View is covered too. Every lookup is optional: a missing id leaves its
 * field null. unbind clears the fields and the back listener once; a second call throws. Back
 * clicks go through a debouncing listener to target.onBackClick.
 */
package com.fenrofen.base.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

/**
 * Binds the common title bar when the layout holds it, and routes iv_back clicks to onBackClick.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewIvBack;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without the id leaves the field null instead of failing.
    target.title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.ivBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSubmit = Utils.findOptionalViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.ivSwitchList = Utils.findOptionalViewAsType(source, R.id.iv_switch_list, "field 'ivSwitchList'", ImageView.class);
    target.ivMulti = Utils.findOptionalViewAsType(source, R.id.iv_multi, "field 'ivMulti'", ImageView.class);
    target.rightText = Utils.findOptionalViewAsType(source, R.id.tv_right_text, "field 'rightText'", TextView.class);
    target.tvLeftSet = Utils.findOptionalViewAsType(source, R.id.tv_left_set, "field 'tvLeftSet'", TextView.class);
    target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.ivSmallSubmit = Utils.findOptionalViewAsType(source, R.id.iv_small_submit, "field 'ivSmallSubmit'", ImageView.class);
    // Only a layout that holds iv_back gets the listener.
    viewIvBack = target.ivBack;
    if (viewIvBack != null) {
      // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
      // double tap finishes the screen once.
      viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivSubmit = null;
    target.ivSwitchList = null;
    target.ivMulti = null;
    target.rightText = null;
    target.tvLeftSet = null;
    target.toolbarLayout = null;

    if (viewIvBack != null) {
      // Drops the listener, which holds the activity, so the view no longer refers to it.
      viewIvBack.setOnClickListener(null);
      viewIvBack = null;
    }
  }
}
