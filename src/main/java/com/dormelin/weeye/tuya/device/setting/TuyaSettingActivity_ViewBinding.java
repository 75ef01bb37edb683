/*
 * Connects TuyaSettingActivity's views and click methods. The constructor lets the base class bind
 * its views first, then looks up the two fields and four clickable layouts in the source view.
 * Each layout gets a debouncing listener that calls the matching @OnClick method. unbind clears
 * all of this in reverse and may run only once.
 */
package com.dormelin.weeye.tuya.device.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class TuyaSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuyaSettingActivity target;

  private View deviceNameLayout;

  private View timeManageLayout;

  private View deviceVersionLayout;

  private View removeDeviceLayout;

  public TuyaSettingActivity_ViewBinding(TuyaSettingActivity target) {
    // Without an explicit source view, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TuyaSettingActivity_ViewBinding(final TuyaSettingActivity target, View source) {
    // Binds BaseActivity's own views before this class's.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the member
    // in that error.
    target.pushButton = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'pushButton'", SwitchButton.class);
    target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameText'", TextView.class);
    View view;
    // Click-only views are kept in fields solely so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.device_name_layout, "method 'nameLayoutClick'");
    deviceNameLayout = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap
    // does not open two rename dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_manage_layout, "method 'timeManageClick'");
    timeManageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeManageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_version_layout, "method 'versionClick'");
    deviceVersionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remove_device, "method 'onRemoveClick'");
    removeDeviceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick();
      }
    });
  }

  @Override
  public void unbind() {
    TuyaSettingActivity target = this.target;
    // A second unbind is rejected; nulling target first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushButton = null;
    target.deviceNameText = null;

    deviceNameLayout.setOnClickListener(null);
    deviceNameLayout = null;
    timeManageLayout.setOnClickListener(null);
    timeManageLayout = null;
    deviceVersionLayout.setOnClickListener(null);
    deviceVersionLayout = null;
    removeDeviceLayout.setOnClickListener(null);
    removeDeviceLayout = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
