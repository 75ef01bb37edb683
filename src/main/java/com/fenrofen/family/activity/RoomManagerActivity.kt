/*
 * Shows the rooms of one family and lets the user switch between a normal list, where rooms can be
 * reordered by long-press drag, and an edit list, where rooms are checked for deletion. Two
 * adapters are fed the same room list from the view model's room-list LiveData, and switchAdapter
 * swaps which one the RecyclerView shows while toggling the header controls. The family and the
 * flattened device list are read from and written to the shared Preference singleton. initData
 * must run before initView, because the device count and the family id depend on sourceType.
 */
package com.fenrofen.family.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.family.R
import com.fenrofen.family.adapter.RoomManageAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.utils.Logger
import io.reactivex.disposables.Disposable
import java.util.Locale

class RoomManagerActivity : BaseActivity(), RoomManageAdapter.ManagerListener {

    /**
     * Scoped to this activity. Its roomListManager LiveData drives both adapters, and deleteRoom
     * and updateRoomListManager send changes back through it.
     */
    private val familyViewModel: FamilyViewModel by viewModels()

    private lateinit var layoutAddRoom: View
    private lateinit var tvDelete: TextView
    private lateinit var tvDeviceNumber: TextView
    private lateinit var recyclerViewRoom: RecyclerView
    private lateinit var adapter: RoomManageAdapter
    /**
     * Edit-mode adapter (type 1). It reports checkbox changes through onCheck. The field adapter
     * is the normal-mode one (type 0).
     */
    private lateinit var adapterManager: RoomManageAdapter
    private lateinit var itemDragHelperCallback: RoomManageAdapter.ItemDragHelperCallback
    /**
     * Set by initDeviceNumber. Its familyId is passed to the adapter, and an empty string is used
     * when it is null.
     */
    private var operatingFamily: FenrofenFamily? = null
    private var familyManagerDisposable: Disposable? = null
    /**
     * Read from the "room_manager_source" extra and 0 when the extra is absent. 0 means the screen
     * was opened for the current family.
     */
    private var sourceType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_manager)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        sourceType = intent.extras?.getInt("room_manager_source", 0) ?: 0
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_room_management)
        rightText?.text = getString(R.string.com_done)
        ivSubmit?.setImageResource(R.drawable.ic_new_edit)
        val padding = DisplayUtil.dip2px(this, 13f)
        ivSubmit?.setPadding(padding, padding, padding, padding)
        ivSubmit?.visibility = View.VISIBLE
        rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
        // Done leaves edit mode. switchAdapter(0) sets the same visibilities again.
        rightText?.setOnClickListener {
            rightText?.visibility = View.GONE
            ivSubmit?.visibility = View.VISIBLE
            layoutAddRoom.visibility = View.GONE
            tvDelete.visibility = View.GONE
            switchAdapter(0)
        }
        // The edit icon enters edit mode. layoutAddRoom and tvDelete are assigned further down,
        // which is in time because they are only read once a click happens.
        ivSubmit?.setOnClickListener {
            rightText?.visibility = View.VISIBLE
            ivSubmit?.visibility = View.GONE
            layoutAddRoom.visibility = View.VISIBLE
            tvDelete.visibility = View.VISIBLE
            switchAdapter(1)
        }

        tvDelete = findViewById(R.id.tvDelete)
        // Starts disabled until onCheck(true) reports at least one checked room.
        tvDelete.isEnabled = false
        tvDelete.setOnClickListener {
            if (tvDelete.isEnabled) {
                showDeleteDlg()
            }
        }
        tvDeviceNumber = findViewById(R.id.tvDeviceNumber)
        initDeviceNumber()
        findViewById<View>(R.id.layoutAllDevice).setOnClickListener {
            startActivity(Intent(this, AllDeviceActivity::class.java))
        }

        layoutAddRoom = findViewById(R.id.layoutAddRoom)
        layoutAddRoom.setOnClickListener {
            // Caps a family at 10 rooms. With 9 rooms the add screen opens, and with 10 the toast
            // is shown instead.
            if (adapter.itemList.size < 10) {
                startActivityForResult(
                    Intent(
                        this,
                        AddRoomActivity::class.java,
                    ),
                    1000,
                )
            } else {
                showToast(getString(R.string.toast_create_room_most))
            }
        }
        initRecyclerView()

        // Subscribes to family-refresh events on the RxBus. The subscription is disposed in
        // onDestroy.
        familyManagerDisposable =
            RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager::class.java)
                .subscribe {
                    Logger.i("tag", "RefreshFamilyManager--3")
                    familyViewModel.roomListManager
                }
    }

    private fun initDeviceNumber() {
        // With source 0, the current family also becomes the operating family for screens opened
        // from here. Otherwise the operating family that was already stored is reused.
        if (sourceType == 0) {
            operatingFamily = Preference.getPreference().currentFamily
            Preference.getPreference().operatingFamily = operatingFamily
        } else {
            operatingFamily = Preference.getPreference().operatingFamily
        }

        // Clears the shared list first, so repeated calls do not add devices twice. Rooms holding
        // 2 and 3 devices give a count of 5.
        Preference.getPreference().roomDeviceList.clear()
        operatingFamily?.roomList?.forEach { room ->
            Preference.getPreference().roomDeviceList.addAll(room.roomDeviceList)
        }
        // Locale.CHINA fixes the locale used for formatting. The count is passed in as a string.
        tvDeviceNumber.text =
            String.format(
                Locale.CHINA,
                getString(R.string.com_device_how_many),
                Preference.getPreference().roomDeviceList.size.toString(),
            )
    }

    private fun initRecyclerView() {
        recyclerViewRoom = findViewById(R.id.recyclerViewRoom)
        adapter = RoomManageAdapter(this, 0)
        adapterManager = RoomManageAdapter(this, 1)
        adapterManager.setManagerListener(this)
        recyclerViewRoom.layoutManager = LinearLayoutManager(this)
        // The drag callback is tied only to the normal-mode adapter, so drag reordering applies to
        // the normal list. switchAdapter turns long-press drag on or off.
        itemDragHelperCallback = RoomManageAdapter.ItemDragHelperCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemDragHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerViewRoom)

        familyViewModel.roomListManager.observe(this) { roomList ->
            if (roomList != null) {
                val familyId = operatingFamily?.familyId ?: ""

                // Called with the family id, or an empty string, before the list is handed to
                // either adapter.
                CommonUtils.getRoomListOrder(roomList, familyId)
                adapter.setItemList(roomList)
                adapter.setFamilyId(familyId)
                adapter.notifyDataSetChanged()

                adapterManager.setItemList(roomList)
                adapterManager.notifyDataSetChanged()
                // Every new emission puts the screen back into normal mode and recounts the
                // devices.
                switchAdapter(0)
                initDeviceNumber()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
    }

    /**
     * Type 0 selects normal mode, and any other value selects edit mode. It sets header and footer
     * visibility to match.
     */
    private fun switchAdapter(type: Int) {
        if (type == 0) {
            itemDragHelperCallback.setLongPressDragEnabled(true)
            recyclerViewRoom.adapter = adapter
            layoutAddRoom.visibility = View.VISIBLE
            tvDelete.visibility = View.GONE
            rightText?.visibility = View.GONE
            ivSubmit?.visibility = View.VISIBLE
        } else {
            itemDragHelperCallback.setLongPressDragEnabled(false)
            adapterManager.setEdit(true)
            adapterManager.setScroll(true)
            recyclerViewRoom.adapter = adapterManager
            layoutAddRoom.visibility = View.GONE
            tvDelete.visibility = View.VISIBLE
            rightText?.visibility = View.VISIBLE
            ivSubmit?.visibility = View.GONE
        }
    }

    private fun showDeleteDlg() {
        // Collects the rooms checked in the edit adapter at the moment the dialog opens. These are
        // the rooms passed to deleteRoom if the user confirms.
        val familyList: MutableList<FenrofenRoom> = mutableListOf()
        adapterManager.itemList.forEach { room ->
            if (room.isCheck) {
                familyList.add(room)
            }
        }
        CommonUtils.showDlg(
            this@RoomManagerActivity,
            getString(R.string.alert_tips),
            getString(R.string.toast_delete_selected_room),
            getString(R.string.com_ok),
            { dialog, _ ->
                dialog.dismiss()
                familyViewModel.deleteRoom(familyList)
            },
            getString(R.string.com_cancel),
            { dialog, _ ->
                dialog.dismiss()
            },
            true,
        )
    }

    /**
     * Called by the edit adapter with whether any room is checked. It switches the delete button
     * between its enabled red style and its disabled light style.
     */
    override fun onCheck(hasCheck: Boolean) {
        if (hasCheck) {
            tvDelete.isEnabled = true
            tvDelete.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_red_ff6969,
                    null,
                ),
            )
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_delete_trash_can_1,
                    null,
                ),
                null,
                null,
            )
        } else {
            tvDelete.isEnabled = false
            tvDelete.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_light,
                    null,
                ),
            )
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_delete_trash_can_0,
                    null,
                ),
                null,
                null,
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code used when AddRoomActivity is started.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            data?.extras?.let { bundle ->
                val room = bundle.getSerializable("addRoom") as FenrofenRoom
                // The new room is appended to the normal adapter's list, and that whole list is
                // sent to the view model together with the room.
                val itemList = adapter.itemList
                itemList.add(room)
                familyViewModel.updateRoomListManager(
                    room,
                    itemList,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops RxBus events from reaching the activity after it is destroyed.
        familyManagerDisposable?.dispose()
    }
}
