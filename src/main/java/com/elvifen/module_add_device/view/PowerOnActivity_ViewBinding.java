/*
 * Looks up PowerOnActivity's views by id under a root view, stores them in the activity's fields,
 * and sends clicks on four of them to the activity's one onViewClicked handler, which gets the
 * clicked view to tell them apart. Each click listener is a DebouncingOnClickListener, so a tap
 * arriving while an earlier debounced click is still being handled is dropped. The clickable views
 * are also held here so unbind can detach their listeners after nulling the activity's fields.
 * unbind works once and throws on a second call.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.MyVideoView;

public class PowerOnActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind knows the bindings were
   * already cleared.
   */
  private PowerOnActivity target;
  private View view_tv_next;
  private View view_iv_play_sound;
  private View view_layout_play;
  private View view_iv_back;

  @UiThread
  public PowerOnActivity_ViewBinding(PowerOnActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerOnActivity_ViewBinding(final PowerOnActivity target, View source) {
    // The base binding runs first, so the views it binds are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing, so a layout without tv_next fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    // castView also throws if the view found is not a TextView.
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view_tv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_problem is kept as a plain View, so no type check applies.
    target.ll_problem = Utils.findRequiredView(source, R.id.ll_problem, "field 'll_problem'");
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    view_iv_play_sound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play' and method 'onViewClicked'");
    target.layout_play = Utils.castView(view, R.id.layout_play, "field 'layout_play'", RelativeLayout.class);
    view_layout_play = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_power_on_title = Utils.findRequiredViewAsType(source, R.id.tv_power_on_title, "field 'tv_power_on_title'", TextView.class);
    target.tv_power_on_des = Utils.findRequiredViewAsType(source, R.id.tv_power_on_des, "field 'tv_power_on_des'", TextView.class);
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", ImageView.class);
    target.vv_sketch = Utils.findRequiredViewAsType(source, R.id.vv_sketch, "field 'vv_sketch'", MyVideoView.class);
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    // iv_back gets only a click listener and no activity field, which is why unbind nulls no
    // target field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PowerOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;
    target.ll_problem = null;
    target.tv_problem = null;
    target.iv_play_sound = null;
    target.layout_play = null;
    target.tv_power_on_title = null;
    target.tv_power_on_des = null;
    target.sdv_sketch = null;
    target.vv_sketch = null;
    target.cb_confirm = null;

    // Each listener captures the activity, so clearing it stops the views from keeping the unbound
    // activity reachable.
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;

    view_iv_play_sound.setOnClickListener(null);
    view_iv_play_sound = null;

    view_layout_play.setOnClickListener(null);
    view_layout_play = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    super.unbind();
  }
}
