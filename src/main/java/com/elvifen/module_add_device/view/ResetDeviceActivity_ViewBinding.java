/*
 * Looks up ResetDeviceActivity's views by id under a root view and stores them in the activity's
 * fields, among them a ViewPager and a CircleIndicator that are bound independently of each other
 * here. Clicks on the next, sound and back views all go through debouncing listeners to the
 * activity's single onViewClicked, which receives the clicked view. Those three views are kept in
 * private fields so unbind can remove their listeners once the activity's fields are nulled. The
 * base class is bound first and unbound last.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.MyVideoView;
import me.relex.circleindicator.CircleIndicator;

public class ResetDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind treats null as bindings already cleared and
   * throws.
   */
  private ResetDeviceActivity target;
  private View view_tv_next;
  private View view_iv_play_sound;
  private View view_iv_back;

  @UiThread
  public ResetDeviceActivity_ViewBinding(ResetDeviceActivity target) {
    // Binds against the decor view, so ids are searched through the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetDeviceActivity_ViewBinding(final ResetDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType both finds and type-checks, throwing IllegalStateException with this
    // description if cb_confirm is missing or not a CheckBox.
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    target.vv_sketch = Utils.findRequiredViewAsType(source, R.id.vv_sketch, "field 'vv_sketch'", MyVideoView.class);
    // tv_next is both a field and a click target, so it is found once as a View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view_tv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_forget_admin = Utils.findRequiredViewAsType(source, R.id.tv_forget_admin, "field 'tv_forget_admin'", TextView.class);
    target.iv_forget_admin = Utils.findRequiredViewAsType(source, R.id.iv_forget_admin, "field 'iv_forget_admin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    view_iv_play_sound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
    target.ll_forget_admin = Utils.findRequiredViewAsType(source, R.id.ll_forget_admin, "field 'll_forget_admin'", LinearLayout.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    // ll_problem is stored untyped, with no cast check.
    target.ll_problem = Utils.findRequiredView(source, R.id.ll_problem, "field 'll_problem'");
    // iv_back is bound only for its click; the activity gets no field for it.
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
    ResetDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_confirm = null;
    target.vv_sketch = null;
    target.tv_next = null;
    target.indicator = null;
    target.viewPager = null;
    target.tv_des = null;
    target.tv_forget_admin = null;
    target.iv_forget_admin = null;
    target.iv_play_sound = null;
    target.tv_des_title = null;
    target.ll_forget_admin = null;
    target.tv_problem = null;
    target.ll_problem = null;

    // Removing the listeners drops the views' references to the activity captured in each click
    // closure.
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;

    view_iv_play_sound.setOnClickListener(null);
    view_iv_play_sound = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
