/*
 * Binds the edit screen's four views into its fields and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * throws when an id is missing or its view has the wrong type.
 */
package com.elvifen.module_add_device.view.lock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class PalmVeinEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PalmVeinEditActivity target;

  public PalmVeinEditActivity_ViewBinding(PalmVeinEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PalmVeinEditActivity_ViewBinding(PalmVeinEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    PalmVeinEditActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice. super.unbind runs last, after this class's own fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_nickname = null;
    target.img_delete = null;
    target.tv_next = null;
    target.rightText = null;

    super.unbind();
  }
}
