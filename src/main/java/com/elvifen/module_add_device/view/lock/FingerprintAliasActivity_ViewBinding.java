/*
 * Binds FingerprintAliasActivity's two view fields by resource id and clears them on unbind. The
 * single-argument constructor searches the activity's decor view. Lookups go through ButterKnife's
 * findRequiredViewAsType, which fails when a view is missing or has another type.
 */
package com.elvifen.module_add_device.view.lock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class FingerprintAliasActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FingerprintAliasActivity target;

  public FingerprintAliasActivity_ViewBinding(FingerprintAliasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintAliasActivity_ViewBinding(FingerprintAliasActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_alias_layout, "field 'editText'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintAliasActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tv_next = null;

    super.unbind();
  }
}
