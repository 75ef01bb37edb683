/*
 * Binds CameraLinkageActivity's linkage image and its switch into the activity's fields, after the
 * base class binds its own views. unbind clears these fields first and then the base bindings.
 * After that the binding cannot be used again, and a second unbind throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import com.fenrofen.base.view.SwitchButton;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class CameraLinkageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CameraLinkageActivity target;

  public CameraLinkageActivity_ViewBinding(CameraLinkageActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public CameraLinkageActivity_ViewBinding(CameraLinkageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivCameraLinkage = Utils.findRequiredViewAsType(source, R.id.iv_camera_linkage, "field 'ivCameraLinkage'", ImageView.class);
    // The switch is the library's SwitchButton, not a platform widget; a view of another type with
    // this id fails the lookup.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    CameraLinkageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCameraLinkage = null;
    target.switchButton = null;

    super.unbind();
  }
}
