/*
 * Shows the total, used and free space of one NVR disk and lets the user format it; the disk is
 * picked by an index from the launching intent. Disk figures come from the view model's NVR params
 * LiveData. Confirming the dialog asks the view model to format. A successful start swaps the
 * button for a progress ring, starts polling the format percentage and arms a one-minute timeout.
 * Each reply below 100 updates the ring and polls again, and 100 closes the screen.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.RoundProgressBar
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.bean.DeviceParams

class NvrDiskInfoActivity : BaseActivity() {
    /**
     * Zero-based disk index; it is shown and sent to the device as position + 1.
     */
    private var position: Int = 0
    private lateinit var tvDiskCapacity: TextView
    private lateinit var tvDiskUsed: TextView
    private lateinit var tvDiskCapacityRemain: TextView
    private lateinit var btnFormat: TextView
    private lateinit var updateProgress: RoundProgressBar
    private val nvrViewModel by viewModels<NvrViewModel>()
    /**
     * Runs on the main looper, so the timeout message can touch views directly.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 1001){
            //格式化超时
            btnFormat.visibility = View.VISIBLE
            updateProgress.visibility = View.GONE
            showToast(R.string.device_format_timeout)
        }
        return@Handler false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_disk_info)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // Defaults to 0 when the key is missing, but the !! throws if the intent carries no extras
        // at all.
        position = intent.extras?.getInt("position",0)!!
    }

    override fun initView() {
        super.initView()
        // Appends the 1-based disk number, so index 0 shows as the disk label followed by 1.
        title?.text = NvrDeviceUtil.getDiskStr(
            this,
            nvrViewModel.getCameraInfo()?.devTypeID
        ) + (position + 1)
        tvDiskCapacity = findViewById(R.id.tvDiskCapacity)
        tvDiskUsed = findViewById(R.id.tvDiskUsed)
        tvDiskCapacityRemain = findViewById(R.id.tvDiskCapacityRemain)
        btnFormat = findViewById(R.id.btnFormat)
        updateProgress = findViewById(R.id.updateProgress)
        btnFormat.setOnClickListener {
            showFormatDialog()
        }
        nvrViewModel.getNvrParams().observe(this, Observer {
            showDiskInfo(it)
        })
        nvrViewModel.isFormatSdCardSuccess.observe(this, Observer {
            if(it){
                btnFormat.visibility = View.GONE
                updateProgress.visibility = View.VISIBLE
                nvrViewModel.getFormatPercent()
                // A 60-second runnable sends 1001; it is only removed in finish or onDestroy, not
                // when a progress reply arrives.
                mHandler.postDelayed({
                    mHandler.sendEmptyMessage(1001)
                },1000 * 60)
            } else {
                showToast(R.string.toast_format_sd_fail)
            }
        })
        nvrViewModel.getFormatSdCardPercent().observe(this, Observer {
            // For example, 42 sets the ring to 42 and requests the next value. Values below 0 or
            // above 100 are ignored, which stops the polling.
            if (it in 0..99){
                updateProgress.progress = it
                nvrViewModel.getFormatPercent()
            } else if (it == 100){
                showToast(R.string.toast_operation_success)
                finish()
            }
        })
    }

    private fun showDiskInfo(deviceParams: DeviceParams?) {
        deviceParams?.let {
            it.nvrNeutralParams?.let { params ->
                params.getDisks()?.let { disks ->
                    if (disks.size > position) {
                        disks[position]?.let { disk ->
                            tvDiskCapacity.text = disk.total
                            tvDiskCapacityRemain.text = disk.free
                            tvDiskUsed.text = disk.used
                        }
                    }
                }
            }
        }
    }

    private fun showFormatDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
            getString(R.string.com_disk_format_tips), getString(R.string.com_ok),
            { dialog, _ ->
                dialog.dismiss()
                nvrViewModel.startSDCardFormat(position + 1)
            }, getString(R.string.com_cancel), { dialog, _ ->
                dialog.dismiss()
        }, true)
    }

    override fun finish() {
        // Drops the pending timeout so it cannot update views or show a toast after the screen
        // closes.
        mHandler.removeCallbacksAndMessages(null)
        super.finish()
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
