// Stands in for vivo push's IPushActionListener: the state (0 is success) of a push client action.
package com.vivo.push;

public interface IPushActionListener {
  void onStateChanged(int state);
}
