/*
 * Wires ScaleVerticalRulePop's vs_seek_bar to the view with id vs_seek_bar when ButterKnife.bind
 * is called, and clears it on unbind.
 */
package com.dormelin.weeye.view.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.VerticalSeekBar;
import com.dormelin.weeye.R;

public class ScaleVerticalRulePop_ViewBinding implements Unbinder {
  private ScaleVerticalRulePop target;

  public ScaleVerticalRulePop_ViewBinding(ScaleVerticalRulePop target, View source) {
    this.target = target;

    target.vs_seek_bar = Utils.findRequiredViewAsType(source, R.id.vs_seek_bar, "field 'vs_seek_bar'", VerticalSeekBar.class);
  }

  @Override
  public void unbind() {
    ScaleVerticalRulePop target = this.target;
    // A second unbind throws because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vs_seek_bar = null;
  }
}
