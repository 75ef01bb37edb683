/*
 * Lets the permissions of one family member be edited per device and saved. initView takes the
 * operating family's devices, keeps the ones that are not shared and belong to a room, and stores
 * their current permissions both as a JSON string and as a list. Tapping a device opens a bottom
 * dialog whose choice is written straight into that device's permissionMap for userId; the custom
 * choice goes through PermissionEditDialog, which builds an access JSON. After each change the
 * current JSON is compared with the stored one to show or hide the save button. Saving goes
 * through FamilyViewModel, and finish asks whether to save or roll back while unsaved changes
 * remain.
 */
package com.fenrofen.family.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.DevicePermissionBean
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.dialog.PermissionEditDialog
import com.fenrofen.family.R
import com.fenrofen.family.adapter.PermissionAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DevicePermission
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil

/**
 * Implements the adapter's ItemListener, so a tap on a row arrives in itemClick with the device
 * and its stored custom access string.
 */
class PermissionSettingsActivity : BaseActivity(), PermissionAdapter.ItemListener {


    private val familyViewModel : FamilyViewModel by viewModels()

    /**
     * Holds the filtered devices; getPermissionList reads every value from its itemList, so this
     * list decides what gets saved and what counts as changed.
     */
    lateinit var adapter: PermissionAdapter
    /**
     * The member whose permissions are edited; used as the key into each device's permissionMap
     * and shareCustomerAccessMap.
     */
    var userId = ""
    /**
     * JSON of the last saved state. Every change compares getPermissionString() with it, and equal
     * strings hide the save button. It is refreshed only in initView and after a successful save.
     */
    var permissionJson = "[]"
    /**
     * Taken once in initView; the cancel branch of finish copies these values back into the
     * devices to undo the edits made in place.
     */
    private var originalPermissionList = mutableListOf<DevicePermission>()
    /**
     * Passed by reference to PermissionEditDialog; itemClick clears and refills it for the tapped
     * device before any edit dialog is built.
     */
    private var selectPermissionList =  mutableListOf<DevicePermissionBean>()
    /**
     * Keyed by device snNum. Caches the custom access JSON so that tapping the same device again
     * reopens the editor with the last edited values instead of the string the adapter passed in.
     */
    private val shareAccessSignAccessMap = HashMap<String, String>()
   /**
    * Set only after the view model reports a successful save; it lets finish close at once without
    * the unsaved-changes prompt.
    */
   var isNeedFinish = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_settings)

        initView()
    }

    override fun initView() {
        super.initView()
        title?.setText(getString(R.string.device_family_permission_settings))
        rightText?.setText(getString(R.string.com_save))
        rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))

        // The save button builds the list from the adapter at click time; the string built on the
        // next line is used only for the log.
        rightText?.setOnClickListener{
            val permissionList = getPermissionString()

            Logger.i(TAG, "permissionList: " + permissionList)

            familyViewModel.modifyMemberDevicePermission(userId, getPermissionList())



        }

        // getString returns null when the extra is missing, and toString on that null gives the
        // text "null", which then becomes the map key.
        userId = intent.extras?.getString("userId").toString()
        adapter = PermissionAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter.itemListener = this
        adapter.userId = userId

        // With no operating family there are no devices to edit, so the screen closes before the
        // device list is read.
        if (Preference.getPreference().operatingFamily == null){
            finish()
            return
        }

        var itemList = Preference.getPreference().operatingFamily.familyDeviceList
        val deviceList: MutableList<CameraInfo> = filterDevice(itemList)
        adapter.itemList = deviceList

        // Both stored copies are taken after adapter.itemList is set, because getPermissionList
        // reads from the adapter list.
        permissionJson = getPermissionString()
        originalPermissionList = getPermissionList()

        Logger.i(TAG, "permissionList: " + permissionJson)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)


        // On success the stored JSON is refreshed and isNeedFinish is set before finish(), so the
        // override skips its prompt. On failure the edits stay in place for another try.
        familyViewModel.isModifyPermissionSuccess().observe(this) {
            if (it) {
                isNeedFinish = true
                permissionJson = getPermissionString()
                rightText?.visibility = View.GONE
                CommonUtils.showToast(R.string.toast_operation_success)
                finish()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
    }

    /**
     * Keeps the devices that are not shared and have a non-empty roomId. Example: three devices,
     * one shared and one with an empty roomId, give a one-item list. An empty input is returned as
     * the same list object.
     */
    fun filterDevice(
        itemList: MutableList<CameraInfo>
    ): MutableList<CameraInfo>{
        var list = itemList
        if (itemList.size > 0) {
            list = mutableListOf()
            for (deviceInfo in itemList) {
                if (!deviceInfo.isShare() && !TextUtils.isEmpty(deviceInfo.roomId))
                    list.add(deviceInfo)
            }
        }
        return list
    }



    /**
     * Change detection compares these strings directly, so the order follows adapter.itemList.
     */
    fun getPermissionString(): String = GsonUtil.toJson(getPermissionList())

    /**
     * Builds one DevicePermission per adapter device from its two maps at userId. A device with no
     * permission entry for userId gets 0, and shareCustomerAccess stays null when that map has no
     * entry. Example: permissionMap holding 2 for userId gives permission 2.
     */
    fun getPermissionList(): MutableList<DevicePermission> {
        val list = mutableListOf<DevicePermission>()
        if (adapter.itemList.size > 0) {
            for (item in adapter.itemList) {
                val devicePermission = DevicePermission()
                devicePermission.deviceID = item.getDeviceID()
                val permission = item.getPermissionMap().get(userId)?.toInt() ?: 0
                devicePermission.permission = permission

                devicePermission.shareCustomerAccess = item.getShareCustomerAccessMap().get(userId)

                list.add(devicePermission)
            }
        }
        return list
    }


    /**
     * Opens the bottom dialog for choosing one device's permission. The dialog is built anew on
     * each tap, so only the current choice needs highlighting; the other options keep their layout
     * styles.
     */
    override fun itemClick(item: CameraInfo, shareCustomerAccess: String?) {
        selectPermissionList.clear()
        // The first tap on a device caches the access string passed in, with null stored as an
        // empty string. Later taps ignore the argument and read the cache, which
        // showPermissionEditDialog updates on save, and the cache then seeds selectPermissionList.
        if (!shareAccessSignAccessMap.containsKey(item.snNum)) {
            shareAccessSignAccessMap[item.snNum] = shareCustomerAccess ?:""
        }
        selectPermissionList.addAll(getDevicePermissionList(shareAccessSignAccessMap[item.snNum], item))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_shared_permission)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val layoutView = dialog.findViewById<View>(R.id.layoutView)
        val layoutControl = dialog.findViewById<View>(R.id.layoutControl)
        val layoutCustom = dialog.findViewById<View>(R.id.v_permission_custom)
        val layoutUnavailable = dialog.findViewById<View>(R.id.layoutUnavailable)
        val ivSelectedView = dialog.findViewById<ImageView>(R.id.ivSelectedView)
        val ivSelectedControl = dialog.findViewById<ImageView>(R.id.ivSelectedControl)
        val tvCustom = dialog.findViewById<ImageView>(R.id.iv_custom)
        val ivSelectedUnavailable = dialog.findViewById<ImageView>(R.id.ivSelectedUnavailable)
        val tvViewTitle = dialog.findViewById<TextView>(R.id.tvViewTitle)
        val tvViewContent = dialog.findViewById<TextView>(R.id.tvViewContent)

        val tvControlTitle = dialog.findViewById<TextView>(R.id.tvControlTitle)
        val tvControlContent = dialog.findViewById<TextView>(R.id.tvControlContent)
        val tvCustomTitle = dialog.findViewById<TextView>(R.id.tv_permission_custom)
        val tvCustomContent = dialog.findViewById<TextView>(R.id.tv_desc_custom)
        val tvCustomSetting = dialog.findViewById<TextView>(R.id.tv_set_custom)
        val tvUnavailableTitle = dialog.findViewById<TextView>(R.id.tvUnavailableTitle)
        val tvUnavailableContent = dialog.findViewById<TextView>(R.id.tvUnavailableContent)


        // Codes: 1 control, 2 unavailable, 3 custom. Anything else, including 0 or no entry for
        // userId, highlights layoutView.
        val permission = item.permissionMap[userId]

        when (permission) {
            1 -> {
                layoutControl.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
                ivSelectedControl.visibility = View.VISIBLE
                tvControlTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
                tvControlContent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
            }
            2 -> {
                layoutUnavailable.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
                ivSelectedUnavailable.visibility = View.VISIBLE
                tvUnavailableTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
                tvUnavailableContent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
            }
            3 -> {
                layoutCustom.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
                tvCustom.visibility = View.VISIBLE
                tvCustomTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
                tvCustomContent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
            }
            else -> {
                layoutView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
                ivSelectedView.visibility = View.VISIBLE
                tvViewTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
                tvViewContent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_main,
                        null
                    )
                )
            }
        }

        // Each option writes its code into the device in place (0 here, the same as
        // getPermissionList's default), refreshes the list, and shows the save button only when
        // the new JSON differs from the stored one. Example: a device saved at 1 and changed to 0
        // shows the button; changing it back to 1 hides it again.
        layoutView.setOnClickListener {
            item.permissionMap[userId] = 0
            adapter.notifyDataSetChanged()
            if (permissionJson == getPermissionString()) {
                rightText?.visibility = View.GONE
            } else {
                rightText?.visibility = View.VISIBLE

            }
            dialog.dismiss()
        }
        // Code 1, handled the same way as the option above.
        layoutControl.setOnClickListener {
            item.permissionMap[userId] = 1
            adapter.notifyDataSetChanged()
            if (permissionJson == getPermissionString()) {
                rightText?.visibility = View.GONE
            } else {
                rightText?.visibility = View.VISIBLE

            }
            dialog.dismiss()

        }
        // Code 2, handled the same way.
        layoutUnavailable.setOnClickListener {
            item.permissionMap[userId] = 2
            adapter.notifyDataSetChanged()
            if (permissionJson == getPermissionString()) {
                rightText?.visibility = View.GONE
            } else {
                rightText?.visibility = View.VISIBLE

            }
            dialog.dismiss()
        }
        // Code 3 is written before the editor opens, so leaving the editor without saving still
        // keeps custom with the previous access values. The choice dialog is dismissed but still
        // passed on, because the editor's save callback restyles its views and dismisses it again.
        layoutCustom.setOnClickListener {
            item.permissionMap[userId] = 3
            adapter.notifyDataSetChanged()
            if (permissionJson == getPermissionString()) {
                rightText?.visibility = View.GONE
            } else {
                rightText?.visibility = View.VISIBLE

            }
            dialog.dismiss()
            showPermissionEditDialog(item, shareCustomerAccess, dialog)

        }

        // Opens the editor without writing code 3 first; the code becomes 3 only if the editor's
        // save runs.
        tvCustomSetting.setOnClickListener {
            showPermissionEditDialog(item, shareCustomerAccess, dialog)
        }

        tvCancel.setOnClickListener { dialog.dismiss() }

        // For devices where isSupportPetNewUI is true, only the control option is shown, so code 1
        // is the only choice there.
        if (FenrofenDeviceUtil.isSupportPetNewUI(item)) {

            layoutView.visibility = View.GONE
            layoutControl.visibility = View.VISIBLE
            layoutCustom.visibility = View.GONE
            layoutUnavailable.visibility = View.GONE
        } else {
            layoutView.visibility = View.VISIBLE
            layoutControl.visibility = View.VISIBLE
            layoutCustom.visibility = View.VISIBLE
            layoutUnavailable.visibility = View.VISIBLE
        }
        // Set after show(): the dialog is anchored at the bottom, fills the width and is as tall
        // as its content.
        val window = dialog.window
        val windowParams = window!!.attributes
        windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = windowParams

        window.setWindowAnimations(R.style.mystyle)
    }

    /**
     * Opens PermissionEditDialog over selectPermissionList. On save the beans become one JSON
     * object keyed by permission name, each holding its enable value; for example, videoCall
     * enabled and setting disabled give videoCall 1 and setting 0. That string goes into the snNum
     * cache and into the device's shareCustomerAccessMap, and the device's code becomes 3.
     */
    private fun showPermissionEditDialog(item: CameraInfo, shareCustomerAccess: String?, dialog: Dialog) {
        val shareCustomerDialog = PermissionEditDialog(this,selectPermissionList)
        shareCustomerDialog.setOnSaveClickListener{
            val sb = BaseJSONObject()
            for (devicePermissionBean in it!!) {
                sb.put(devicePermissionBean.getPermission(), devicePermissionBean.getEnable())
            }
            val accessDes = sb.toString()
            shareAccessSignAccessMap[item.snNum] = accessDes

            Logger.e("xyz","自定义权限更新: = "+shareAccessSignAccessMap[item.snNum])
            item.permissionMap[userId] = 3
            item.shareCustomerAccessMap[userId] = accessDes

            adapter.notifyDataSetChanged()


            // Runs after both maps are updated, because getPermissionString includes
            // shareCustomerAccess; changing only the custom values still counts as a change.
            if (permissionJson == getPermissionString()) {
                rightText?.visibility = View.GONE
            } else {
                rightText?.visibility = View.VISIBLE
            }



            // The views are looked up again from the dialog passed in. This works even after that
            // dialog was dismissed by the custom option.
            val layoutView = dialog.findViewById<View>(R.id.layoutView)
            val layoutControl = dialog.findViewById<View>(R.id.layoutControl)
            val layoutCustom = dialog.findViewById<View>(R.id.v_permission_custom)
            val layoutUnavailable = dialog.findViewById<View>(R.id.layoutUnavailable)
            val ivSelectedView = dialog.findViewById<ImageView>(R.id.ivSelectedView)
            val ivSelectedControl = dialog.findViewById<ImageView>(R.id.ivSelectedControl)
            val tvCustom = dialog.findViewById<ImageView>(R.id.iv_custom)
            val ivSelectedUnavailable = dialog.findViewById<ImageView>(R.id.ivSelectedUnavailable)
            val tvViewTitle = dialog.findViewById<TextView>(R.id.tvViewTitle)
            val tvViewContent = dialog.findViewById<TextView>(R.id.tvViewContent)

            val tvControlTitle = dialog.findViewById<TextView>(R.id.tvControlTitle)
            val tvControlContent = dialog.findViewById<TextView>(R.id.tvControlContent)
            val tvCustomTitle = dialog.findViewById<TextView>(R.id.tv_permission_custom)
            val tvCustomContent = dialog.findViewById<TextView>(R.id.tv_desc_custom)
            val tvUnavailableTitle = dialog.findViewById<TextView>(R.id.tvUnavailableTitle)
            val tvUnavailableContent = dialog.findViewById<TextView>(R.id.tvUnavailableContent)

            // Mark the custom option as selected and reset the others
            layoutCustom.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            tvCustom.visibility = View.VISIBLE
            tvCustomTitle.setTextColor(ResourcesCompat.getColor(resources,R.color.font_main,null))
            tvCustomContent.setTextColor(ResourcesCompat.getColor(resources,R.color.font_main,null))


            // Clearing the other options matters when the editor was opened from the settings link
            // while another option was highlighted.
            layoutControl.background = null
            ivSelectedControl.visibility = View.GONE
            tvControlTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_new_dark,
                    null
                )
            )
            tvControlContent.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_new_medium,
                    null
                )
            )

            layoutUnavailable.background = null
            ivSelectedUnavailable.visibility = View.GONE
            tvUnavailableTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_new_dark,
                    null
                )
            )
            tvUnavailableContent.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_new_medium,
                    null
                )
            )

            layoutView.background = null
            ivSelectedView.visibility = View.GONE
            tvViewTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_new_dark,
                    null
                )
            )
            tvViewContent.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_new_medium,
                    null
                )
            )


            dialog.dismiss()
        }
        shareCustomerDialog.show()
    }

    // Without a stored custom access JSON, all permissions the device supports start enabled
    private fun getDevicePermissionList(shareCustomerAccess: String?, item: CameraInfo): MutableList<DevicePermissionBean> {
        val list: MutableList<DevicePermissionBean> = ArrayList()
        // Null, empty and the literal text "null" all take the default branch.
        if (shareCustomerAccess == null || shareCustomerAccess.isEmpty() || shareCustomerAccess == "null") {
            var device = DevicePermissionBean()
            device.permission = "videoCall"
            device.enable = 1
            device.isCheck = true
            list.add(device)

            // ptzControl is offered only when ptz or ptz2 is positive; the later switchLight check
            // does the same with lgl and flt. videoCall and setting are always added, and each
            // default bean starts enabled and checked.
            if (item.ptz > 0 || item.ptz2 > 0) {
                device = DevicePermissionBean()
                device.permission = "ptzControl"
                device.enable = 1
                device.isCheck = true
                list.add(device)
            }
            if (item.lgl > 0 || item.lgl > 0 || item.flt > 0) {
                device = DevicePermissionBean()
                device.permission = "switchLight"
                device.enable = 1
                device.isCheck = true
                list.add(device)
            }
            device = DevicePermissionBean()
            device.permission = "setting"
            device.enable = 1
            device.isCheck = true
            list.add(device)
        } else {
            // Only keys present in the stored JSON produce beans, always in the order videoCall,
            // ptzControl, switchLight, setting; a missing key leaves that permission out of the
            // editor. isCheck is true for any nonzero value. Example: setting 0 and videoCall 1
            // give videoCall checked, then setting unchecked.
            val json = BaseJSONObject(shareCustomerAccess)
            if (json.has("videoCall")) {
                val videoCall = DevicePermissionBean()
                videoCall.permission = "videoCall"
                videoCall.enable = json.optInt("videoCall")
                videoCall.isCheck = json.optInt("videoCall") != 0
                list.add(videoCall)
            }
            if (json.has("ptzControl")) {
                val ptzControl = DevicePermissionBean()
                ptzControl.permission = "ptzControl"
                ptzControl.enable = json.optInt("ptzControl")
                ptzControl.isCheck = json.optInt("ptzControl") != 0
                list.add(ptzControl)
            }
            if (json.has("switchLight")) {
                val switchLight = DevicePermissionBean()
                switchLight.permission = "switchLight"
                switchLight.enable = json.optInt("switchLight")
                switchLight.isCheck = json.optInt("switchLight") != 0
                list.add(switchLight)
            }
            if (json.has("setting")) {
                val setting = DevicePermissionBean()
                setting.permission = "setting"
                setting.enable = json.optInt("setting")
                setting.isCheck = json.optInt("setting") != 0
                list.add(setting)
            }
        }
        return list
    }

    /**
     * Closes at once after a successful save, or when the current JSON equals the stored one;
     * otherwise it asks whether to save the changes.
     */
    override fun finish() {
        if (isNeedFinish) {
            super.finish()
        } else {
            if (permissionJson != getPermissionString()) {
                CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_save_changes),
                    getString(R.string.com_ok), {dialog, _ ->
                        familyViewModel.modifyMemberDevicePermission(userId, getPermissionList())
                        // The OK choice saves without closing here; the activity closes only when
                        // the success observer sets isNeedFinish and calls finish.
                        dialog.dismiss()
                    }, getString(R.string.com_cancel), {dialog, _ ->
                        dialog.dismiss()
                        // Discard the changes by restoring the original permissions
                        for (info in adapter.itemList) {
                            // Devices are matched by deviceID against the list taken in initView,
                            // and both the code and the custom access string are put back, since
                            // the edits were written into the device objects themselves. A device
                            // with no match keeps its edited values, and break stops at the first
                            // match.
                            for (permission in originalPermissionList) {
                                if (info.getDeviceID().equals(permission.deviceID)) {
                                    info.getPermissionMap()[userId] = permission.permission
                                    info.getShareCustomerAccessMap()[userId] = permission.shareCustomerAccess
                                    break
                                }
                            }
                        }
                        // Calls the parent finish directly, so the prompt is not shown a second
                        // time.
                        super.finish()
                    }, true)

            } else {
                super.finish()
            }
        }
    }

}
