/*
 * Binds the Wi-Fi setup screen's name and password fields, next button and password-visibility
 * icon. Debounced clicks from three views (those two plus the change-Wi-Fi text) go to the
 * activity's single onClick, which switches on the view id. Each clickable view is stored in its
 * own field so unbind can remove its listener. unbind also nulls the bound fields, then calls the
 * parent, and throws IllegalStateException on a second call.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity2_ViewBinding;

public class BaseSelectConnectWifiActivity_ViewBinding extends BaseActivity2_ViewBinding {
  private BaseSelectConnectWifiActivity target;

  private View view7f090b57;

  private View view7f09028e;

  private View view7f090a72;

  /**
   * Looks up views under the window's decor view, which needs the content view set first.
   */
  public BaseSelectConnectWifiActivity_ViewBinding(BaseSelectConnectWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSelectConnectWifiActivity_ViewBinding(final BaseSelectConnectWifiActivity target,
      View source) {
    // The parent binding runs first, binding what BaseActivity2 declares.
    super(target, source);

    this.target = target;

    View view;
    target.wifiNameEt = Utils.findRequiredViewAsType(source, R.id.wifi_name_et, "field 'wifiNameEt'", EditText.class);
    target.wifiPasswordEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'wifiPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.tv_next, "field 'nextBtn'", TextView.class);
    view7f090b57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick can tell the three sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_hidden_psw, "field 'pswImageView' and method 'onClick'");
    target.pswImageView = Utils.castView(view, R.id.ic_hidden_psw, "field 'pswImageView'", ImageView.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_change_wifi has no field on the activity; only its listener is bound, and this stored
    // reference is what lets unbind clear it.
    view = Utils.findRequiredView(source, R.id.tv_change_wifi, "method 'onClick'");
    view7f090a72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSelectConnectWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiNameEt = null;
    target.wifiPasswordEt = null;
    target.nextBtn = null;
    target.pswImageView = null;

    view7f090b57.setOnClickListener(null);
    view7f090b57 = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f090a72.setOnClickListener(null);
    view7f090a72 = null;

    super.unbind();
  }
}
