/*
 * Wires the relay settings screen's views into a RelayManageActivity and releases them again. The
 * constructor looks up each required view by id and stores it in the activity's field. For the
 * three text actions it also keeps the view here and attaches a click listener that forwards to
 * onViewClicked. unbind reverses this: it clears the activity fields, detaches those listeners,
 * then hands off to the base binding, so it may run only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class RelayManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RelayManageActivity target;

  private View tvBindView;

  private View tvUnbindView;

  private View tvUnlockView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public RelayManageActivity_ViewBinding(RelayManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelayManageActivity_ViewBinding(final RelayManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the id is absent from the layout, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    // All three listeners call the same onViewClicked, so the activity tells the actions apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlock, "field 'tvUnlock' and method 'onViewClicked'");
    target.tvUnlock = Utils.castView(view, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    tvUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchRelay = Utils.findRequiredViewAsType(source, R.id.switch_relay, "field 'switchRelay'", SwitchButton.class);
    target.layoutRelayFunction = Utils.findRequiredViewAsType(source, R.id.layout_relay_function, "field 'layoutRelayFunction'", LinearLayout.class);
    target.btn_pair = Utils.findRequiredViewAsType(source, R.id.btn_pair, "field 'btn_pair'", TextView.class);
  }

  @Override
  public void unbind() {
    RelayManageActivity target = this.target;
    // A second call fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBind = null;
    target.tvUnbind = null;
    target.tvUnlock = null;
    target.switchRelay = null;
    target.layoutRelayFunction = null;
    target.btn_pair = null;

    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
    tvUnlockView.setOnClickListener(null);
    tvUnlockView = null;

    super.unbind();
  }
}
