/*
 * Binds two rows of the voice screen to the activity's onViewClicked, which receives the tapped
 * view. The Google row is also kept in a field, while the Alexa row only gets the listener. Both
 * views are held here so unbind can remove their listeners before the base class unbinds.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockVoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockVoiceActivity target;

  private View view7f0b0a31;

  private View view7f0b0a32;

  public LockVoiceActivity_ViewBinding(LockVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockVoiceActivity_ViewBinding(final LockVoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found as a plain View first, so the same object gets the listener after the cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.rl_lock_voice_google, "field 'rl_lock_voice_google' and method 'onViewClicked'");
    target.rl_lock_voice_google = Utils.castView(view, R.id.rl_lock_voice_google, "field 'rl_lock_voice_google'", RelativeLayout.class);
    view7f0b0a32 = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lock_voice_alexa, "method 'onViewClicked'");
    view7f0b0a31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_lock_voice_google = null;

    // The listeners are removed from the held views so a later tap no longer reaches the released
    // activity.
    view7f0b0a32.setOnClickListener(null);
    view7f0b0a32 = null;
    view7f0b0a31.setOnClickListener(null);
    view7f0b0a31 = null;

    super.unbind();
  }
}
