package com.fenrofen.base.common;

/**
 * The page of the dual-lens play screen a control bar is made for.
 */
public enum PairPlayType {
    PREVIEW, PLAY_BACK_SD, PLAY_BACK_CLOUD
}
