// Stands in for the Tuya Smart Home SDK (3.x): the firmware state of a device.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import java.util.List;

public interface IGetOtaInfoCallback {
  void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans);

  void onFailure(String code, String error);
}
