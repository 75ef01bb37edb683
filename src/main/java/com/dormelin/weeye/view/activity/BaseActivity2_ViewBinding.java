/*
 * Binds BaseActivity2's six toolbar fields from a root view and wires the back icon's click to
 * onBackClick. Each lookup is required and typed, so a missing or wrong-typed view fails binding
 * at once. unbind clears the fields and the listener, and calling it a second time throws.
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

public class BaseActivity2_ViewBinding implements Unbinder {
  private BaseActivity2 target;

  private View view7f090343;

  public BaseActivity2_ViewBinding(BaseActivity2 target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity2_ViewBinding(final BaseActivity2 target, View source) {
    this.target = target;

    View view;
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeps the back view so that unbind can remove its click listener.
    view7f090343 = view;
    // The debouncing listener drops rapid repeat taps before they reach onBackClick.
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
    BaseActivity2 target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.title = null;
    target.ivBack = null;
    target.ivSubmit = null;
    target.ivSwitchList = null;
    target.rightText = null;

    view7f090343.setOnClickListener(null);
    view7f090343 = null;
  }
}
