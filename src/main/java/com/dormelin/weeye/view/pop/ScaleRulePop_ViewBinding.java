/*
 * Butter Knife binding for ScaleRulePop: the constructor sets its vs_seek_bar field from the
 * source view, throwing if that view is missing or of another type, and unbind clears both
 * references; a second unbind throws IllegalStateException.
 */
package com.dormelin.weeye.view.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.VerticalSeekBar;
import com.dormelin.weeye.R;

public class ScaleRulePop_ViewBinding implements Unbinder {
  private ScaleRulePop target;

  public ScaleRulePop_ViewBinding(ScaleRulePop target, View source) {
    this.target = target;

    target.vs_seek_bar = Utils.findRequiredViewAsType(source, R.id.vs_seek_bar, "field 'vs_seek_bar'", VerticalSeekBar.class);
  }

  @Override
  public void unbind() {
    ScaleRulePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vs_seek_bar = null;
  }
}
