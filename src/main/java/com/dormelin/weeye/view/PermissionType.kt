/*
 * Names the kinds of permission or system access the views tell apart, as plain constants.
 */
package com.dormelin.weeye.view

enum class PermissionType {
    NOTIFICATION,BACKSTAGE,LOCATION,CAMERA,AUDIO,OVERLAY,SCAN,STORAGE
}
