/*
 * An activity for renaming the room stored as Preference's operatingRoom and for moving family
 * devices into or out of it. Two DeviceDistributeAdapter lists show the room's devices (draggable)
 * and the family's other non-shared devices. The adapters call back addDevice and removeDevice,
 * which move items between the lists and record the net changes in addDeviceModify and
 * removeDeviceModify. Saving sends only a changed name and those changes to
 * FamilyViewModel.modifyDeviceFromRoom, and the screen closes once operatingRoom posts a non-null
 * room.
 */
package com.fenrofen.family.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomModifyDialog
import com.fenrofen.family.R
import com.fenrofen.family.adapter.DeviceDistributeAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.utils.Logger

class RoomAddDeviceActivity:BaseActivity(),DeviceDistributeAdapter.DistributeListener {

    private val familyViewModel by viewModels<FamilyViewModel>()

    private lateinit var tvRoomName:TextView
    private lateinit var layoutEmptyDevice: View
    private lateinit var layoutRoomName: View
    /**
     * Holds an empty room until initView replaces it with the room from Preference.
     */
    private var room:FenrofenRoom = FenrofenRoom()
    /**
     * Pending name, starting equal to the room's name; save refuses to run while it is empty.
     */
    private var modifyName = ""

    private lateinit var adapterAdded: DeviceDistributeAdapter
    private lateinit var adapterOthers: DeviceDistributeAdapter
    private lateinit var itemDragHelperCallback: DeviceDistributeAdapter.ItemDragHelperCallback

    private val addDevice = mutableListOf<CameraInfo>()
    private val otherDevice = mutableListOf<CameraInfo>()

    /**
     * Net changes against the room's original device list: a device sits here only if it was not
     * originally in the room, and in removeDeviceModify only if it was.
     */
    private val addDeviceModify = mutableListOf<CameraInfo>()
    private val removeDeviceModify = mutableListOf<CameraInfo>()

    private lateinit var modifyDialog:CustomModifyDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_add_device)
        // initView runs after setContentView so that its findViewById calls find the inflated
        // views.
        initView()
    }

    override fun initView() {
        super.initView()
        // The room to edit comes from the shared Preference, so it must be set there before this
        // activity starts.
        room = Preference.getPreference().operatingRoom
        modifyName = room.roomName
        title?.text  = room.roomName
        rightText?.text = getString(R.string.com_save)
        rightText?.visibility = View.VISIBLE
        rightText?.setTextColor(ResourcesCompat.getColor(resources,R.color.color_main,null))
        rightText?.setOnClickListener {
            if (TextUtils.isEmpty(modifyName)){
                CommonUtils.showToast(R.string.toast_room_name_cant_empty)
                return@setOnClickListener
            }
            // An unchanged name becomes empty so the request carries no rename, e.g. room
            // "Kitchen" with modifyName "Kitchen" gives "".
            val name = if (!TextUtils.isEmpty(modifyName) && modifyName != room.roomName) modifyName else ""
            Logger.i(TAG, "roomModify--name: $modifyName; add: ${addDeviceModify.size};remove: ${removeDeviceModify.size}")
            // nothing changed: finish without a request
            if (TextUtils.isEmpty(name) && addDeviceModify.size <= 0 && removeDeviceModify.size <= 0) {
                CommonUtils.showToast(R.string.toast_operation_success)
                finish()
            } else familyViewModel.modifyDeviceFromRoom(name,addDeviceModify,removeDeviceModify)
        }
        layoutEmptyDevice = findViewById(R.id.layoutEmptyDevice)
        layoutRoomName = findViewById(R.id.layoutRoomName)
        tvRoomName = findViewById(R.id.tvRoomName)
        tvRoomName.text = room.roomName
        layoutRoomName.setOnClickListener {
            showModifyDialog(room.roomName)
        }
        // The placeholder starts from the original device list; addDevice and removeDevice update
        // it afterwards.
        if (room.roomDeviceList.size <= 0) layoutEmptyDevice.visibility = View.VISIBLE else layoutEmptyDevice.visibility = View.GONE
        initRecyclerView()
        // A non-null room means the request succeeded and the screen closes; null shows a failure
        // toast and keeps the screen open for another try.
        familyViewModel.operatingRoom.observe(this, Observer {
            if (it != null) {
                CommonUtils.showToast(R.string.toast_operation_success)
                finish()
            } else CommonUtils.showToast(R.string.toast_fail)
        })
    }

    private fun showModifyDialog(originName:String){
        // The positive callback reads modifyDialog, which is assigned from this call's return
        // value before the user can press a button.
        modifyDialog = CommonUtils.showModifyDlg(this,getString(R.string.device_family_room_name),originName, getString(R.string.com_ok),{dialog, _ ->
            modifyName = modifyDialog.getMessage()
            // Empty input resets modifyName to the original name and leaves the dialog open,
            // because dismiss is skipped.
            if (TextUtils.isEmpty(modifyName)) {
                modifyName = room.roomName
                CommonUtils.showToast(R.string.toast_room_name_cant_empty)
            } else {
                title?.text = modifyName
                tvRoomName.text = modifyName
                dialog.dismiss()
            }
        },getString(R.string.com_cancel),{
            dialog,_ ->
            dialog.dismiss()
        },true)
    }

    private fun initRecyclerView(){
        addDevice.addAll(room.roomDeviceList)
        // The added list is reordered by CommonUtils.getDeviceTypeListOrder with a key built from
        // the room id.
        CommonUtils.getDeviceTypeListOrder(addDevice, "3" + room.roomId)
        otherDevice.addAll(getOtherDevice(room.roomDeviceList))
        val recyclerViewAdded = findViewById<RecyclerView>(R.id.recyclerViewAdded)
        // Only the added list gets the room id and drag-to-reorder support through
        // ItemTouchHelper.
        adapterAdded = DeviceDistributeAdapter(this, 0)
        adapterAdded.setRoomName(room.roomName)
        adapterAdded.setRoomId(room.roomId)
        adapterAdded.setItemList(addDevice)
        adapterAdded.setDistributeListener(this)
        recyclerViewAdded.layoutManager = LinearLayoutManager(this)
        recyclerViewAdded.adapter = adapterAdded
        //让RecyclerView和ItemTouchHelper绑定
        itemDragHelperCallback = DeviceDistributeAdapter.ItemDragHelperCallback(adapterAdded)
        ItemTouchHelper(itemDragHelperCallback).attachToRecyclerView(recyclerViewAdded)
        val recyclerViewOthers = findViewById<RecyclerView>(R.id.recyclerViewOthers)
        adapterOthers = DeviceDistributeAdapter(this, 1)
        adapterOthers.setRoomName(room.roomName)
        adapterOthers.setItemList(otherDevice)
        adapterOthers.setDistributeListener(this)
        recyclerViewOthers.layoutManager = LinearLayoutManager(this)
        recyclerViewOthers.adapter = adapterOthers
    }

    /**
     * Returns the family devices that are neither in the room, matched by deviceID, nor shared;
     * e.g. family A, B, C with A in the room and C shared gives [B].
     */
    private fun getOtherDevice(roomDevice:MutableList<CameraInfo>):List<CameraInfo>{
        val devices = mutableListOf<CameraInfo>()
        for (camera in Preference.getPreference().operatingFamily.familyDeviceList){
            var isExit = false
            if (roomDevice.size > 0){
                for (device in roomDevice){
                    if (camera.deviceID == device.deviceID) {
                        isExit = true
                        break
                    }
                }
            }
            if (!isExit && !camera.isShare) devices.add(camera)
        }
        return devices
    }

    override fun addDevice(cameraInfo: CameraInfo) {
        // The check uses CameraInfo equality against the original list, so adding back a device
        // that was originally in the room records nothing here.
        if (!room.roomDeviceList.contains(cameraInfo) && !addDeviceModify.contains(cameraInfo)) {
            addDeviceModify.add(cameraInfo)
        }
        // Moving a device back cancels a pending removal, so removing an original device and
        // re-adding it leaves both change lists empty.
        if (removeDeviceModify.contains(cameraInfo)) removeDeviceModify.remove(cameraInfo)
        adapterAdded.itemList.add(cameraInfo)
        adapterOthers.itemList.remove(cameraInfo)
        adapterAdded.notifyDataSetChanged()
        adapterOthers.notifyDataSetChanged()
        // The placeholder follows the current added list, not the original one.
        if (adapterAdded.itemList.size <= 0) layoutEmptyDevice.visibility = View.VISIBLE else layoutEmptyDevice.visibility = View.GONE
    }

    override fun removeDevice(cameraInfo: CameraInfo) {
        // Mirrors addDevice: only an originally assigned device is recorded as removed, and
        // removing a newly added device just cancels its pending addition.
        if (room.roomDeviceList.contains(cameraInfo) && !removeDeviceModify.contains(cameraInfo)) {
            removeDeviceModify.add(cameraInfo)
        }
        if (addDeviceModify.contains(cameraInfo)) addDeviceModify.remove(cameraInfo)
        adapterAdded.itemList.remove(cameraInfo)
        adapterOthers.itemList.add(cameraInfo)
        adapterAdded.notifyDataSetChanged()
        adapterOthers.notifyDataSetChanged()
        if (adapterAdded.itemList.size <= 0) layoutEmptyDevice.visibility = View.VISIBLE else layoutEmptyDevice.visibility = View.GONE
    }

    override fun finish() {
        // Every call to finish, including the no-change path and back navigation, reports
        // RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.finish()
    }
}
