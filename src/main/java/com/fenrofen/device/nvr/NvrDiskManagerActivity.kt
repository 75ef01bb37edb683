/*
 * Runs the storage management screen for an NVR or camera. It shows up to two disk rows, lets the
 * user choose a disk name from a dialog at the bottom, opens disk details for each slot, toggles
 * all-day recording and opens the timed-recording setup. initView builds the two-entry itemList
 * and registers every listener. It then observes requestNvrParams, whose emissions drive
 * initDiskView to decide which rows and recording options appear. A second observer reports the
 * all-day-record result with a toast and, on failure, reverts the switch. The view fields are
 * lateinit, so findView must have assigned them before initView reads them.
 */
package com.fenrofen.device.nvr

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import java.io.Serializable

class NvrDiskManagerActivity : BaseActivity() {
    private lateinit var tvSelectDiskName: TextView
    private lateinit var tvDiskName: TextView
    private lateinit var tvDiskName1: TextView
    private lateinit var tvDiskName2: TextView
    private lateinit var layoutDisk1: View
    private lateinit var layoutDisk2: View
    private lateinit var layoutAllDayRecord: View
    private lateinit var layoutTimingRecord: View
    private lateinit var switchAllDayRecord: SwitchButton
    private var dialog: Dialog? = null
    /**
     * Supplies cameraInfo for the disk labels and the NVR check, and performs both the params
     * request and the all-day-record request.
     */
    private val nvrViewModel by viewModels<NvrViewModel>()
    /**
     * Holds exactly two entries, slot 1 flagged true and slot 2 false. The same list object is
     * handed to the dialog adapter each time the dialog opens.
     */
    private val itemList = mutableListOf<NvrDisk>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_disk_manager)
        initView()
    }


    override fun findView() {
        super.findView()
        tvSelectDiskName = findViewById(R.id.tvSelectDiskName)
        layoutDisk1 = findViewById(R.id.layoutDisk1)
        layoutDisk2 = findViewById(R.id.layoutDisk2)
        tvDiskName = findViewById(R.id.tvDiskName)
        tvDiskName1 = findViewById(R.id.tvDiskName1)
        tvDiskName2 = findViewById(R.id.tvDiskName2)
        layoutAllDayRecord = findViewById(R.id.layoutAllDayRecord)
        layoutTimingRecord = findViewById(R.id.layoutTimingRecord)
        switchAllDayRecord = findViewById(R.id.switchAllDayRecord)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_storage_management)
        // All four rows start hidden and stay hidden until initDiskView receives params with a
        // non-null disks list.
        layoutDisk1.visibility = View.GONE
        layoutDisk2.visibility = View.GONE
        layoutAllDayRecord.visibility = View.GONE
        layoutTimingRecord.visibility = View.GONE
        // Each label is the text from getDiskStr with the slot number 1 or 2 appended. itemList
        // below repeats the same two labels.
        tvDiskName1.text =
            NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + 1
        tvDiskName2.text =
            NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + 2
        itemList.add(
            NvrDisk(
                NvrDeviceUtil.getDiskStr(
                    this,
                    nvrViewModel.cameraInfo?.devTypeID
                ) + 1, true
            )
        )
        itemList.add(
            NvrDisk(
                NvrDeviceUtil.getDiskStr(
                    this,
                    nvrViewModel.cameraInfo?.devTypeID
                ) + 2, false
            )
        )
        // The first disk is shown as the selection until the user confirms another one in the
        // dialog.
        initSelectView(itemList[0])
        // This cameraInfo is captured once, here, from FenrofenUser rather than from the view
        // model. The click listener sends it under "cameraInfo" with request code 123456.
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        layoutTimingRecord.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isTimingRecord", true)
            bundle.putSerializable("cameraInfo", cameraInfo as Serializable?)
            ARouterUtil.goActivityForResult(
                "/app/device/sleep_time", bundle,
                this, 123456
            )
        }
        findViewById<View>(R.id.layoutSelectDisk).setOnClickListener {
            showSelectDiskDialog()
        }
        layoutDisk1.setOnClickListener {
            val intent = Intent(this, NvrDiskInfoActivity::class.java)
            val bundle = Bundle()
            // The position extra is 0 for the first slot and 1 for the second, matching the
            // indexes checked in initDiskView.
            bundle.putInt("position", 0)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        layoutDisk2.setOnClickListener {
            val intent = Intent(this, NvrDiskInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("position", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        val requestNvrParams = nvrViewModel.requestNvrParams()
        // Every emission re-runs initDiskView, and a null value is passed through unchanged.
        requestNvrParams.observe(this) {
            initDiskView(it)
        }
        switchAllDayRecord.setOnCheckedChangeListener { view, isChecked ->
            if (view != null && view.isEnabled) {
                nvrViewModel.nvrSetAllDayRecord(if (isChecked) 1 else 0)
            }
        }
        val nvrSetAllDayRecordData = nvrViewModel.nvrSetAllDayRecordData
        nvrSetAllDayRecordData.observe(this) {
            // A null data value counts as failure, just like false.
            if (it.data == true) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_fail))
                // Revert the switch when the request failed
                setSwitch(switchAllDayRecord, !switchAllDayRecord.isChecked)
            }
        }

    }

    private fun initDiskView(deviceParams: DeviceParams?) {
        val disks = deviceParams?.nvrNeutralParams?.disks
        // When disks is null the whole block is skipped, so the rows keep their current
        // visibility, but the switch below is still updated.
        disks?.let {
            // A slot is shown only if its entry exists, is non-null and has state 1. For example,
            // a one-element list with state 1 shows disk 1 and hides disk 2.
            if (it.size > 0 && it[0] != null && it[0].state == 1) {
                layoutDisk1.visibility = View.VISIBLE
            } else {
                layoutDisk1.visibility = View.GONE
            }
            if (it.size > 1 && it[1] != null && it[1].state == 1) {
                layoutDisk2.visibility = View.VISIBLE
            } else {
                layoutDisk2.visibility = View.GONE
            }
            // return@let leaves only the let block, so setSwitch below still runs even when no
            // disk is present. The toast text depends on whether the view model's camera is an
            // NVR.
            if (layoutDisk1.visibility == View.GONE && layoutDisk2.visibility == View.GONE) {
                layoutAllDayRecord.visibility = View.GONE
                layoutTimingRecord.visibility = View.GONE
                showToast(
                    if (FenrofenDeviceUtil.isNvr(
                            nvrViewModel.cameraInfo
                        )
                    ) getString(R.string.device_no_disk) else getString(R.string.toast_detect_no_sd)
                )
                return@let
            }
            val cameraInfo = FenrofenUser.getInstance().cameraInfo
            // These flags come from FenrofenUser's current camera, not from the view model's
            // cameraInfo. rec 0 offers all-day recording; trp above 0 offers timed recording.
            if (cameraInfo.rec == 0) {
                layoutAllDayRecord.visibility = View.VISIBLE
            } else {
                layoutAllDayRecord.visibility = View.GONE
            }
            if (cameraInfo.trp > 0) {
                layoutTimingRecord.visibility = View.VISIBLE
            } else {
                layoutTimingRecord.visibility = View.GONE
            }
        }
        // The switch is on only when params are present and sdRecordType equals 1. Null params or
        // any other value turn it off.
        setSwitch(
            switchAllDayRecord,
            !(deviceParams == null || deviceParams.sdRecordType != 1)
        )
    }

    private fun initSelectView(nvrDisk: NvrDisk) {
        tvSelectDiskName.text = nvrDisk.diskName
        tvDiskName.text = nvrDisk.diskName
    }

    private fun showSelectDiskDialog() {
        // Returns early while a dialog is already visible. Otherwise a fresh Dialog replaces the
        // previous reference.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_nvr_disk_manager)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.show()
        val recyclerDisk: RecyclerView =
            dialog!!.findViewById(R.id.recyclerDisk)
        val tvOk: TextView = dialog!!.findViewById(R.id.tvOk)
        val adapter = SelectDiskAdapter()
        // On OK the adapter's selectItem is copied into both name labels through initSelectView.
        adapter.itemList = itemList
        recyclerDisk.layoutManager = LinearLayoutManager(this)
        recyclerDisk.adapter = adapter
        tvOk.setOnClickListener {
            val selectItem = adapter.selectItem
            initSelectView(selectItem)
            dialog!!.dismiss()
        }
        val dialogWindow = dialog!!.window
        val lp = dialogWindow?.attributes
        // Anchors the dialog at the bottom with full width and wrapped height, and y 0 keeps it
        // flush with the bottom edge.
        dialogWindow?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.mystyle)
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //宽
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高
        lp?.y = 0 //设置Dialog距离底部的距离
        // The edited attributes are assigned back to the window so the size and offset take
        // effect.
        if (lp != null) {
            dialogWindow?.attributes = lp
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still open so it does not outlive the activity.
        dialog?.dismiss()
    }
}
