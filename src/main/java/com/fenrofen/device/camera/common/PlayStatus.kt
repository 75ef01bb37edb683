/*
 * Integer codes for video view states; login failure is -1 and the others run from 0 to 8.
 */
package com.fenrofen.device.camera.common

object PlayStatus {

    val STATUS_LOADING = 0
    val STATUS_LOGIN_FAILED = -1
    val STATUS_REFRESH = 1
    val STATUS_PLAY = 2
    val STATUS_PLAYING = 3
    val STATUS_NONE = 4
    val CODE_WINDOW = 5
    val STATUS_CAMERA_CLOSED = 6
    val STATUS_OFFLINE = 7
    val STATUS_RECONNECT = 8

}
