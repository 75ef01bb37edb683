package com.fenrofen.base.view.ruler.bean;

/**
 * How finely the time ruler is cut: hours, ten-minute steps or seconds.
 */
public enum ScaleMode {
    KEY_HOUSE, KEY_MINUTE, KEY_SECOND
}
