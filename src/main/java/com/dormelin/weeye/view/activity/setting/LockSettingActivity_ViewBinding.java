/*
 * Connects LockSettingActivity to its layout. The constructor looks up each required view by id
 * and casts it into the activity's field. For the tappable rows it also keeps its own reference
 * and installs a click listener that forwards to onViewClicked. unbind reverses this: it clears
 * the activity's fields, detaches every listener, drops the references, then delegates to the base
 * binding. The fields are valid only between construction and unbind, and unbind may run only
 * once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity. It is set in the constructor and cleared by unbind, which uses the null value
   * to detect a second call.
   */
  private LockSettingActivity target;

  /**
   * The clickable row views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after nulling those fields. The voice row has only this reference.
   */
  private View lockProtectView;

  private View transitPasswordView;

  private View lockedView;

  private View fastUnlockView;

  private View autoLockView;

  private View lockCorrectView;

  private View lockAutoCorrectView;

  private View lockVoiceView;

  public LockSettingActivity_ViewBinding(LockSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LockSettingActivity_ViewBinding(final LockSettingActivity target, View source) {
    // The base binding runs first, before any of this screen's views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method from this description if
    // the id is absent. A layout missing any of these rows therefore cannot be bound.
    view = Utils.findRequiredView(source, R.id.rl_lock_protect, "field 'rl_lock_protect' and method 'onViewClicked'");
    target.rl_lock_protect = Utils.castView(view, R.id.rl_lock_protect, "field 'rl_lock_protect'", RelativeLayout.class);
    lockProtectView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens a child
    // screen or sends a command once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Status labels and other non-clickable views are only looked up and cast; no reference is
    // kept here because nothing needs to be detached from them.
    target.tv_lock_protect_status = Utils.findRequiredViewAsType(source, R.id.tv_lock_protect_status, "field 'tv_lock_protect_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_transit_password, "field 'rl_transit_password' and method 'onViewClicked'");
    target.rl_transit_password = Utils.castView(view, R.id.rl_transit_password, "field 'rl_transit_password'", RelativeLayout.class);
    transitPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_transit_password_status = Utils.findRequiredViewAsType(source, R.id.tv_transit_password_status, "field 'tv_transit_password_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_locked, "field 'rl_locked' and method 'onViewClicked'");
    target.rl_locked = Utils.castView(view, R.id.rl_locked, "field 'rl_locked'", RelativeLayout.class);
    lockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_locked_status = Utils.findRequiredViewAsType(source, R.id.tv_locked_status, "field 'tv_locked_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fast_unlock, "field 'rl_fast_unlock' and method 'onViewClicked'");
    target.rl_fast_unlock = Utils.castView(view, R.id.rl_fast_unlock, "field 'rl_fast_unlock'", RelativeLayout.class);
    fastUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fast_unlock_status = Utils.findRequiredViewAsType(source, R.id.tv_fast_unlock_status, "field 'tv_fast_unlock_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auto_lock, "field 'rl_auto_lock' and method 'onViewClicked'");
    target.rl_auto_lock = Utils.castView(view, R.id.rl_auto_lock, "field 'rl_auto_lock'", RelativeLayout.class);
    autoLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_auto_lock_status = Utils.findRequiredViewAsType(source, R.id.tv_auto_lock_status, "field 'tv_auto_lock_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lock_correct, "field 'rl_lock_correct' and method 'onViewClicked'");
    target.rl_lock_correct = Utils.castView(view, R.id.rl_lock_correct, "field 'rl_lock_correct'", RelativeLayout.class);
    lockCorrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The slider is bound without a listener here; the activity installs its own change listener
    // in initView.
    target.sb_volume = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'sb_volume'", SeekBar.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lock_auto_correct, "field 'rl_lock_auto_correct' and method 'onViewClicked'");
    target.rl_lock_auto_correct = Utils.castView(view, R.id.rl_lock_auto_correct, "field 'rl_lock_auto_correct'", RelativeLayout.class);
    lockAutoCorrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group3 = Utils.findRequiredViewAsType(source, R.id.group3, "field 'group3'", LinearLayout.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // The voice row is looked up only for its click handler. The activity has no field for it, so
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_lock_voice, "method 'onViewClicked'");
    lockVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockSettingActivity target = this.target;
    // A second unbind call fails here rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released even if this binding object
    // outlives the layout.
    target.rl_lock_protect = null;
    target.tv_lock_protect_status = null;
    target.rl_transit_password = null;
    target.tv_transit_password_status = null;
    target.rl_locked = null;
    target.tv_locked_status = null;
    target.rl_fast_unlock = null;
    target.tv_fast_unlock_status = null;
    target.rl_auto_lock = null;
    target.tv_auto_lock_status = null;
    target.rl_lock_correct = null;
    target.sb_volume = null;
    target.tv_volume = null;
    target.rl_lock_auto_correct = null;
    target.group3 = null;
    target.tv_3 = null;

    // Detaching each listener removes the reference from the view back to the activity held by the
    // forwarding listener.
    lockProtectView.setOnClickListener(null);
    lockProtectView = null;
    transitPasswordView.setOnClickListener(null);
    transitPasswordView = null;
    lockedView.setOnClickListener(null);
    lockedView = null;
    fastUnlockView.setOnClickListener(null);
    fastUnlockView = null;
    autoLockView.setOnClickListener(null);
    autoLockView = null;
    lockCorrectView.setOnClickListener(null);
    lockCorrectView = null;
    lockAutoCorrectView.setOnClickListener(null);
    lockAutoCorrectView = null;
    lockVoiceView.setOnClickListener(null);
    lockVoiceView = null;

    // The base binding is cleared last, after this screen's own fields and listeners.
    super.unbind();
  }
}
