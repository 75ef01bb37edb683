// Stands in for the Tuya BizBundle micro-service layer: the device panel service; the built-in one shows the device's name and data points in a dialog.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.app.AlertDialog;
import com.tuya.smart.api.service.MicroService;
import com.tuya.smart.home.sdk.TuyaHomeStore;
import com.tuya.smart.sdk.bean.DeviceBean;

public abstract class AbsPanelCallerService extends MicroService {
  public abstract void goPanelWithCheckAndTip(Activity activity, String devId);

  /** The panel that comes with the layer: the device's name and current data points. */
  public static class Default extends AbsPanelCallerService {
    private String lastDevId;

    public String getLastDevId() {
      return lastDevId;
    }

    @Override
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
      lastDevId = devId;
      DeviceBean device = TuyaHomeStore.get().device(devId);
      if (activity == null || device == null) {
        return;
      }
      new AlertDialog.Builder(activity)
          .setTitle(device.getName())
          .setMessage(String.valueOf(device.getDps()))
          .setPositiveButton(android.R.string.ok, null)
          .show();
    }
  }
}
