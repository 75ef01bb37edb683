/*
 * Shows and changes a camera's remaining-grain detection setting. The setting is an on/off flag
 * plus mode 1 or 2, held as JSON in the SDK's cached device parameters. initData picks the camera,
 * and initView wires the switch and the two mode buttons. Every control reads the current JSON,
 * changes one field and sends both fields through setRemainGrainDetect. Whether that call succeeds
 * or fails, updateView redraws from the cache, so the screen follows the cached state rather than
 * the last tap.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityRemainGrainDetectBinding
import java.util.Locale

/**
 * description : 残粮检测
 */
class RemainGrainDetectActivity : BaseActivity() {
    private lateinit var binding: ActivityRemainGrainDetectBinding
    /**
     * Set in initData, and stays null only when neither the intent nor the SDK user supplies a
     * camera.
     */
    private var cameraInfo:CameraInfo?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemainGrainDetectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }
    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            // The intent extra takes precedence over the SDK's current camera.
            cameraInfo =extras.getSerializable("cameraInfo") as CameraInfo?
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().cameraInfo
        }
    }

    override fun initView() {
        title?.text = getString(R.string.com_remain_grain_detect_setting)
        // Without a camera, no listeners are attached and updateView is not called, so the
        // controls keep their layout defaults.
        if (cameraInfo == null) return

        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (binding.switchButton.isEnabled.not()) return@setOnCheckedChangeListener
            val params = FenrofenUser.getInstance().cachedDeviceParams ?: return@setOnCheckedChangeListener
            val jsonObject =  BaseJSONObject(params.remainGrainDetect)
            val mode = jsonObject.optInt("mode")
            // Keeps the cached mode and sends only the new enable value; for example, a cached
            // {enable:0, mode:2} plus checking the switch sends (1, 2).
            setRemainGrainDetect(if (isChecked) 1 else 0, mode)
        }

        binding.ivModeLittle.setOnClickListener {
            val params = FenrofenUser.getInstance().cachedDeviceParams ?: return@setOnClickListener
            val jsonObject =  BaseJSONObject(params.remainGrainDetect)
            val enable = jsonObject.optInt("enable")
            val mode = jsonObject.optInt("mode")
            // Tapping the mode already in effect sends nothing; otherwise the cached enable value
            // is kept and only the mode changes to 1.
            if (mode == 1) return@setOnClickListener
            setRemainGrainDetect(enable, 1)
        }

        binding.ivModeMore.setOnClickListener {
            val params = FenrofenUser.getInstance().cachedDeviceParams ?: return@setOnClickListener
            val jsonObject =  BaseJSONObject(params.remainGrainDetect)
            val enable = jsonObject.optInt("enable")
            val mode = jsonObject.optInt("mode")
            // Same rule as the low-amount button, for mode 2.
            if (mode == 2) return@setOnClickListener
            setRemainGrainDetect(enable, 2)
        }
        updateView()
    }

    fun updateView() {
        val params = FenrofenUser.getInstance().cachedDeviceParams ?: return
        val jsonObject =  BaseJSONObject(params.remainGrainDetect)
        val enable = jsonObject.optInt("enable")
        val mode = jsonObject.optInt("mode")
        setSwitch(binding.switchButton, enable == 1)
        setModeText(mode)

        // Any mode other than 1 or 2 leaves both icons as they were.
        when (mode) {
            1 -> {
                binding.ivModeLittle.setImageResource(R.drawable.ic_mode_selected)
                binding.ivModeMore.setImageResource(R.drawable.ic_mode_select_main)
            }
            2 -> {
                binding.ivModeLittle.setImageResource(R.drawable.ic_mode_select_main)
                binding.ivModeMore.setImageResource(R.drawable.ic_mode_selected)
            }
        }
        //从设备
        if (cameraInfo == null || !cameraInfo!!.isMaster) {
            // Non-master devices cannot toggle detection and see only the mode currently in
            // effect, because the other mode button is hidden.
            binding.switchButton.visibility = View.GONE
            when (mode) {
                1 -> {
                    binding.ivModeMore.visibility = View.GONE
                }
                2 -> {
                    binding.ivModeLittle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Mode 1 pairs the low-amount label with "1-2" and mode 2 pairs the high-amount label with
     * "3-5"; any other value leaves both strings empty.
     */
    fun setModeText(mode: Int) {
        var modeText = ""
        var modeNum = ""
        when (mode) {
            1 -> {
                modeText = getString(R.string.com_little)
                modeNum = "1-2"
            }
            2 -> {
                modeText = getString(R.string.com_more)
                modeNum = "3-5"
            }
        }
        val content = String.format(
            Locale.CHINA,
            getString(R.string.com_stop_out_food),
            modeText
        )
        // Styling covers only the first occurrence of the label in the formatted sentence: it gets
        // the highlight colour and a 24dp size, where the true flag makes the size dip-based.
        val start = content.indexOf(modeText)
        val end = start + modeText.length
        binding.tvMode.text = SpannableString(content).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@RemainGrainDetectActivity, R.color.btm_txt_checked)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(24, true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvModeTip.text = String.format(
            Locale.CHINA,
            getString(R.string.com_stop_out_food_tip),
            modeNum
        )
    }

    /**
     * Shows a loading indicator for the SDK call. Both callbacks hide it and call updateView, so
     * after a failure the switch and icons return to whatever the cache holds, and the error
     * message is shown as a toast.
     */
    fun setRemainGrainDetect(enable: Int, mode: Int) {
        showLoading()
        FenrofenUser.getInstance().setRemainGrainDetect(enable, mode, object :
            ISetDeviceParamsCallback {
            override fun onSuccess() {
                dismissLoading()
                updateView()
            }
            override fun onFailed(erroCode:Int, erroMsg: String?) {
                dismissLoading()
                updateView()
                CommonUtils.showToast(erroMsg)
            }
        })
    }
}
