// Stands in for the proprietary vc.audio SDK (native): keeps the intercom playback volume, in steps, and reports it.
package com.vc.audio;

public final class MwAudioSdk {
  private static final int MAX = 100;
  private static final int STEP = 10;
  private static int volume = 50;

  private MwAudioSdk() {
  }

  public static synchronized void addAudioVolume(MwAudioListener listener) {
    change(STEP, listener);
  }

  public static synchronized void downAudioVolume(MwAudioListener listener) {
    change(-STEP, listener);
  }

  public static synchronized int getAudioVolume() {
    return volume;
  }

  private static void change(int delta, MwAudioListener listener) {
    int next = volume + delta;
    if (next < 0 || next > MAX) {
      if (listener != null) {
        listener.PPFailureError(-1, "volume at limit " + volume);
      }
      return;
    }
    volume = next;
    if (listener != null) {
      listener.PPSuccessHandler(String.valueOf(volume));
    }
  }
}
