/*
 * Butter Knife binding for the instructions screen: it looks up its single Next view under the
 * given root and assigns it to the activity.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockAutoCorrectTipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockAutoCorrectTipActivity target;

  @UiThread
  public LockAutoCorrectTipActivity_ViewBinding(LockAutoCorrectTipActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAutoCorrectTipActivity_ViewBinding(LockAutoCorrectTipActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.tv_next is absent or is not an AppCompatTextView.
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LockAutoCorrectTipActivity target = this.target;
    // A second unbind throws, since the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;

    super.unbind();
  }
}
