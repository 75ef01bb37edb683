// Stands in for the Tuya Smart Home SDK (3.x): the homes of the account.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;
import java.util.List;

public interface ITuyaGetHomeListCallback {
  void onSuccess(List<HomeBean> homeBeans);

  void onError(String errorCode, String error);
}
