// Stands in for the proprietary vc.audio SDK's MwAudioListener: the answer to a volume change.
package com.vc.audio;

public interface MwAudioListener {
  void PPSuccessHandler(String mStr);

  void PPFailureError(int errorCode, String errorMessage);
}
