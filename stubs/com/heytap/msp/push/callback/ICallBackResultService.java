// Stands in for HeyTap (OPPO) push's ICallBackResultService: answers of the push service (code 0 is success).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
  void onRegister(int code, String registerID);

  void onUnRegister(int code);

  void onGetPushStatus(int code, int status);

  void onGetNotificationStatus(int code, int status);

  void onSetPushTime(int code, String result);

  void onError(int code, String message);
}
