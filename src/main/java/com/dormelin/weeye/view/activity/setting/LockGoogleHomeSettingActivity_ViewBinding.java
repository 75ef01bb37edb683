/*
 * Binds the Google Home setting screen's password row, its value label and the config link to
 * LockGoogleHomeSettingActivity fields by resource id, and clears them on unbind(). The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set. A missing or mistyped view throws an exception naming the field.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockGoogleHomeSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockGoogleHomeSettingActivity target;

  public LockGoogleHomeSettingActivity_ViewBinding(LockGoogleHomeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockGoogleHomeSettingActivity_ViewBinding(LockGoogleHomeSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_google_secure_password = Utils.findRequiredViewAsType(source, R.id.rl_google_secure_password, "field 'rl_google_secure_password'", RelativeLayout.class);
    target.tv_google_secure_password = Utils.findRequiredViewAsType(source, R.id.tv_google_secure_password, "field 'tv_google_secure_password'", TextView.class);
    target.tv_password_config = Utils.findRequiredViewAsType(source, R.id.tv_password_config, "field 'tv_password_config'", TextView.class);
  }

  @Override
  public void unbind() {
    LockGoogleHomeSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind() throw the exception above instead of
    // touching a released activity.
    this.target = null;

    target.rl_google_secure_password = null;
    target.tv_google_secure_password = null;
    target.tv_password_config = null;

    super.unbind();
  }
}
