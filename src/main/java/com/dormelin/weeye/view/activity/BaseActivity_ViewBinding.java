/*
 * Links BaseActivity's toolbar fields to views found under a source view, and wires the back
 * icon's click to onBackClick through a debouncing listener. unbind undoes this: it nulls the
 * fields, removes the listener, and throws if called a second time.
 */
package com.dormelin.weeye.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View ivBackView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the window's decor view, so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of the wrong type, and names
    // the field in the message.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    ivBackView = view;
    // Ignores further clicks until the main thread re-enables them, so a quick double tap calls
    // onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.ivSwitchList = Utils.findRequiredViewAsType(source, R.id.iv_switch_list, "field 'ivSwitchList'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.title = null;
    target.ivBack = null;
    target.ivSubmit = null;
    target.ivSwitchList = null;
    target.rightText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
