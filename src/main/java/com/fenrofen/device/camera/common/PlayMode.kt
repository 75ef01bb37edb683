/*
 * Integer codes for the preview's play source: live, device playback and cloud playback.
 */
package com.fenrofen.device.camera.common

object PlayMode {

    val TYPE_LIVE = 0
    val TYPE_PLAYBACK = 1
    val TYPE_PLAYBACK_CLOUD = 2

}
