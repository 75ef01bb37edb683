package com.elvifen.module_add_device.view

import android.content.Intent
import com.elvifen.module_add_device.R
import com.fenrofen.base.common.PermissionCallBack

/**
 * With the camera allowed, the scan screen opens with the guide's extras; without it the user is
 * told the camera is needed.
 */
class ScanAddDesPermissionCallBack(private val activity: ScanAddDesActivity) : PermissionCallBack {
    override fun permissionGranted() {
        val intent = Intent(activity, ScanAddDeviceActivity::class.java)
        activity.bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    override fun permissionDenied() {
        activity.showToast(activity.getString(R.string.add_need_camera_permission))
    }
}
