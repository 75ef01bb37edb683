package com.fenrofen.base.view.ruler.bean;

/**
 * Marker for the owner of a ruler's selected time; the ruler keeps it but reports nothing to it.
 */
public interface OnSelectedTimeListener {
}
