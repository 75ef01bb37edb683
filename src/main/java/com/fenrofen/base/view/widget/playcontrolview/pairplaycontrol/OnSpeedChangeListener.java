package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

/**
 * Receives the playback speed the user picked.
 */
public interface OnSpeedChangeListener {
    void onSpeedChange(double speed);
}
