/*
 * Connects the snooze screen's layout to ChimeSnoozeActivity by filling its seek bar and tip
 * fields and routing the save button's clicks to onClick. unbind clears the fields and the
 * listener, and it may be called only once.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeSnoozeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeSnoozeActivity target;

  private View view7f0b0084;

  public ChimeSnoozeActivity_ViewBinding(ChimeSnoozeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeSnoozeActivity_ViewBinding(final ChimeSnoozeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'seekBar'", SeekBar.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.snooze_tips, "field 'tipTextView'", TextView.class);
    // The button is kept only so its listener can be removed later; the activity gets no field for
    // it.
    view7f0b0084 = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0b0084.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeSnoozeActivity target = this.target;
    // Throws on a second call, after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.tipTextView = null;

    view7f0b0084.setOnClickListener(null);
    view7f0b0084 = null;

    super.unbind();
  }
}
