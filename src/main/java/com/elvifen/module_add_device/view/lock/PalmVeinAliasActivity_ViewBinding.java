/*
 * Binds the alias input, the next button and the tip text of the palm vein alias screen onto the
 * activity's fields by id. unbind clears them, and then the base binding clears its own part.
 */
package com.elvifen.module_add_device.view.lock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class PalmVeinAliasActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private PalmVeinAliasActivity target;

  @UiThread
  public PalmVeinAliasActivity_ViewBinding(PalmVeinAliasActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PalmVeinAliasActivity_ViewBinding(PalmVeinAliasActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_alias_layout, "field 'editText'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tvEditTip = Utils.findRequiredViewAsType(source, R.id.tv_edit_tip, "field 'tvEditTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PalmVeinAliasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tv_next = null;
    target.tvEditTip = null;

    super.unbind();
  }
}
