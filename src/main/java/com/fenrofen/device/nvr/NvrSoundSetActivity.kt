/*
 * Lets the user view and change an NVR's sound level with a seek bar. The device parameters are
 * requested through NvrViewModel, and their baseSound fills the bar and its label. Dragging moves
 * the number along with the thumb. Releasing sends the value back, and setBaseSoundData reports
 * the result as a toast.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityNvrSoundSetBinding
import com.fenrofen.sdk.bean.DeviceParams

class NvrSoundSetActivity : BaseActivity() {
    private lateinit var binding: ActivityNvrSoundSetBinding
    private val nvrViewModel by viewModels<NvrViewModel>() // 初始化 ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNvrSoundSetBinding.inflate(layoutInflater) // 使用 ViewBinding
        setContentView(binding.root)
        // initData runs before initView because initView reads nvrViewModel.cameraInfo with !!,
        // which throws if it is still null.
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_device_sound_settings)

        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This also fires when code sets the progress, so the label follows changes made
                // in showInfo.
                updateProgress(formatProgress(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The value is sent only when the drag ends, not at every step, and a 0 is sent as
                // 1.
                nvrViewModel.setBaseSound(formatProgress(seekBar!!.progress))
            }
        })

        val cameraInfo = nvrViewModel.cameraInfo!!
        val data = nvrViewModel.requestNvrParams(cameraInfo)
        data.observe(this) { deviceParams: DeviceParams? -> showInfo(deviceParams) }

        nvrViewModel.setBaseSoundData.observe(this) { data: BaseData<Int?> ->
            if (data.isSuccess) {
                showToast(getString(R.string.toast_operation_success))
            } else {
                showToast(getString(R.string.toast_fail))
            }
        }
    }

    private fun showInfo(deviceParams: DeviceParams?) {
        val baseSound = deviceParams?.baseSound ?: 0
        binding.sbVolume.progress = baseSound
        // This runs after the assignment, so the label ends up with the device's raw value, for
        // example 0, rather than the 1 the listener may have written.
        updateProgress(baseSound)
    }

    private fun updateProgress(progress: Int) {
        binding.tvVolume.text = progress.toString()
        binding.tvVolume.translationX = getX(progress)
    }

    private fun getX(progress: Int): Float {
        // Maps a 0–100 progress onto the screen width minus 55 dp on each side. For example, a
        // 1080 px screen with 55 dp = 165 px gives a 750 px track, so progress 40 shifts the label
        // 300 px.
        return (progress * (DisplayUtil.getDisplayPxWidth(this) - DisplayUtil.dpToPx(this, 55f) * 2) / 100).toFloat()
    }

    private fun formatProgress(progress: Int): Int {
        // The user cannot pick 0 on this screen: a bar at 0 is shown and sent as 1.
        return when (progress) {
            0 -> 1
            else -> progress
        }
    }
}
