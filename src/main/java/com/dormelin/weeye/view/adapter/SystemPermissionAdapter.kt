/*
 * Shows one settings row per PermissionType, with a title, a description and a state label whose
 * text and color reflect whether that permission or setting is currently granted. Each bind checks
 * the live system state, so rebinding the list after the user returns from settings refreshes the
 * labels. A tap on a row opens the screen where that permission is changed: notification settings,
 * the overlay screen, the battery whitelist request, or otherwise this app's details page. The
 * lazily read customer-service flag chooses between full and simple descriptions for the audio and
 * camera rows.
 */
package com.dormelin.weeye.view.adapter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PermissionUtil
import com.fenrofen.cloudconfig.ConfigUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.PermissionType

/**
 * Rows for nearby devices, location, audio, storage (up to API 29) and camera cast mContext to
 * Activity for the permission check, so the adapter must be built with an Activity context or
 * binding those rows throws ClassCastException.
 */
class SystemPermissionAdapter(listData: List<PermissionType>, layoutId: Int) : BaseAdapter<PermissionType>(listData, layoutId) {
    /**
     * Read from the cloud config once, on the first audio or camera bind, and then kept for the
     * adapter's life, so later config changes do not alter the descriptions.
     */
    private val supportCustomerService by lazy {
        ConfigUtils.getInstance().isSupportCustomerService(mContext)
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, data: PermissionType?, position: Int) {
        when (data) {
            // A null item sets no text, so a recycled row keeps its previous labels; its click
            // still falls through to the app details page.
            null -> {
            }

            PermissionType.SCAN -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.com_permission_nearby_devices)
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    mContext.getString(R.string.com_permission_nearby_desc)
                // From API 31 both Bluetooth runtime permissions must be held, so granting only
                // one of them still shows "go setting"; older versions check the legacy BLUETOOTH
                // permission alone.
                val scanGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PermissionUtil.with(mContext as Activity).has(Manifest.permission.BLUETOOTH_CONNECT) && PermissionUtil.with(
                        mContext as Activity
                    ).has(Manifest.permission.BLUETOOTH_SCAN)
                } else {
                    PermissionUtil.with(mContext as Activity).has(Manifest.permission.BLUETOOTH)
                }
                // Text and color come from the same boolean through getStateText and
                // getStateColor, so the label and its color always agree.
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(scanGranted)
                holder?.getView<TextView>(R.id.tv_state)?.setTextColor(getStateColor(scanGranted))
            }

            PermissionType.LOCATION -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.privacy_policy_location)
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    mContext.getString(R.string.com_permission_location_desc)
                // On API 29 and above, fine and coarse location must both be held; for example,
                // coarse only gives false. Below 29, coarse alone counts as granted.
                val locationGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionUtil.with(mContext as Activity).has(Manifest.permission.ACCESS_FINE_LOCATION) &&
                            PermissionUtil.with(mContext as Activity).has(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    PermissionUtil.with(mContext as Activity).has(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(locationGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(locationGranted))
            }

            PermissionType.AUDIO -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.com_device_microPhone)
                val audioDesc = if (supportCustomerService) {
                    mContext.getString(R.string.com_permission_audio_full_desc)
                } else {
                    mContext.getString(R.string.com_permission_audio_simple_desc)
                }
                holder?.getView<TextView>(R.id.tv_desc)?.text = audioDesc
                val audioGranted = PermissionUtil.with(mContext as Activity).has(Manifest.permission.RECORD_AUDIO)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(audioGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(audioGranted))
            }

            PermissionType.STORAGE -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.com_permission_storage_title)
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    mContext.getString(R.string.com_permission_storage_desc)
                // Above Android 10 storage is always shown as not granted
                val storageGranted = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    // Up to and including API 29, the write permission alone decides the storage
                    // state.
                    PermissionUtil.with(mContext as Activity).has(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    false
                }
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(storageGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(storageGranted))
            }

            PermissionType.CAMERA -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.com_device_camera)
                val cameraDesc = if (supportCustomerService) {
                    mContext.getString(R.string.com_permission_camera_full_desc)
                } else {
                    mContext.getString(R.string.com_permission_camera_simple_desc)
                }
                holder?.getView<TextView>(R.id.tv_desc)?.text = cameraDesc
                val cameraGranted = PermissionUtil.with(mContext as Activity).has(Manifest.permission.CAMERA)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(cameraGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(cameraGranted))
            }

            PermissionType.NOTIFICATION -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.com_permission_notifications)
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    mContext.getString(R.string.com_permission_notify_desc)
                // Notifications are checked through AppUtil rather than a runtime permission, so
                // this row needs no Activity cast.
                val notificationGranted = AppUtil.isNotificationEnabled(mContext)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(notificationGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(notificationGranted))
            }

            PermissionType.OVERLAY -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.com_permission_floating_window)
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    mContext.getString(R.string.com_permission_floating_desc)
                val overlayGranted = CommonUtils.isCanDrawOverlays(mContext)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(overlayGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(overlayGranted))
            }

            PermissionType.BACKSTAGE -> {
                holder?.getView<TextView>(R.id.tv_title)?.text =
                    mContext.getString(R.string.setting_permission_backstage_title)
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    mContext.getString(R.string.com_permission_bg_notify_desc)
                // The background row counts as granted when the app is exempt from battery
                // optimizations.
                val backGranted = AppUtil.isIgnoringBatteryOptimizations(mContext)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(backGranted)
                holder?.getView<TextView>(R.id.tv_state)?.setTextColor(getStateColor(backGranted))
            }
        }

        // The listener is set again on every bind, replacing the one left by a recycled row, so
        // each click sees the item bound last.
        holder?.getView<View>(R.id.layout)?.setOnClickListener {
            // A tap that NoDoubleClickUtil reports as a double click is ignored, so repeated taps
            // do not open the settings screen twice.
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // Only notification, overlay and background rows have their own screens; every other
            // type, and a null item, opens the app details page, where runtime permissions are
            // switched.
            when (data) {
                PermissionType.NOTIFICATION -> {
                    AppUtil.goToSetNotification(mContext)
                }

                PermissionType.OVERLAY -> {
                    startAppSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                }

                PermissionType.BACKSTAGE -> {
                    AppUtil.requestWhite(mContext)
                }

                else -> {
                    startAppSettings()
                }
            }
        }
    }

    /**
     * Maps the grant state to the label: "opened" when granted, otherwise the prompt to go to
     * settings.
     */
    private fun getStateText(isGranted: Boolean): String {
        val stateId = if (isGranted) R.string.com_opened else R.string.com_go_setting
        return mContext.getString(stateId)
    }

    /**
     * Granted rows use the light font color and others the dark one, so pending permissions stand
     * out.
     */
    private fun getStateColor(isGranted: Boolean): Int {
        val colorId = if (isGranted) R.color.font_new_light else R.color.font_dark
        return mContext.resources.getColor(colorId)
    }

    /**
     * Targets this app by setting a "package:" URI built from its own package name; with no
     * argument, the app details page opens, and the overlay row passes the overlay action with the
     * same URI.
     */
    private fun startAppSettings(action: String = Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
        val intent = Intent(action)
        intent.data = Uri.parse("package:" + mContext.packageName)
        mContext.startActivity(intent)
    }
}
