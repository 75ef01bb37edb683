package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

/**
 * Gets the playback speed the user picked (e.g. 0.5, 1, 2).
 */
public interface OnSpeedChangeListener {
    void onSpeedChange(double type);
}
