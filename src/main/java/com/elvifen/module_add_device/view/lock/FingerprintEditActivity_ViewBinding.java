/*
 * Binds four views of a fingerprint edit screen onto fields of the target activity, and clears
 * them again later. The constructor looks up each view by id in the given root view. unbind sets
 * the fields to null and then lets the base binding clear its own part.
 */
package com.elvifen.module_add_device.view.lock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class FingerprintEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set once by the constructor and cleared by unbind, so a null value means the binding is
   * released and a second unbind throws.
   */
  private FingerprintEditActivity target;

  @UiThread
  public FingerprintEditActivity_ViewBinding(FingerprintEditActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerprintEditActivity_ViewBinding(FingerprintEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_nickname = null;
    target.img_delete = null;
    target.tv_next = null;
    target.rightText = null;

    super.unbind();
  }
}
