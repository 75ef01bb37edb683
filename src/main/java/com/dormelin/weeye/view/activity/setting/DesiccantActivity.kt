/*
 * Shows how many days remain before a device's desiccant should be replaced, lets the user restart
 * that countdown, and opens a replacement guide. initView first resolves the camera and parameter
 * objects, and only when both exist wires the buttons and calls updateView, initImageView and
 * initTestView. A reset builds a one-element JSON array holding a timestamp, sends it through
 * FenrofenUser, and on success runs updateView again to redraw the count and date. The product
 * image comes from a URL built on FenrofenSmartSdk.ossPath, which is fetched from the SDK first
 * when it is still empty.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetDesiccantBinding
import java.util.Calendar
import java.util.Locale

/**
 * 干燥剂
 */
class DesiccantActivity : BaseActivity() {
    /**
     * Both cameraInfo and deviceParams come from the launching intent, or from the FenrofenUser cache
     * when the intent lacks them.
     */
    private lateinit var binding: ActivityPetDesiccantBinding
    private var cameraInfo: CameraInfo? = null
    private var deviceParams: DeviceParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetDesiccantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        title?.text = getString(R.string.com_desiccant)

        val bundle = intent.extras
        if (bundle != null) {
            cameraInfo = bundle.getSerializable("cameraInfo") as CameraInfo?
            deviceParams = bundle.getSerializable("deviceParams") as DeviceParams?
        }

        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().cameraInfo
        }
        if (deviceParams == null) {
            deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        }
        // Without both objects the screen stays as inflated, with no click listeners, no day count
        // and no image.
        if (cameraInfo == null || deviceParams == null) return

        //重置干燥剂
        binding.tvReset.setOnClickListener {
            // Rapid repeat taps are dropped so one tap sends one reset request, stamped with the
            // phone's current clock time.
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            resetDesiccantInfo(System.currentTimeMillis())
        }
        binding.vGuide.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // The guide needs no extras, so an empty bundle is attached.
            val intent = Intent(this, DesiccantGuideActivity::class.java)
            val b = Bundle()
            intent.putExtras(b)
            startActivity(intent)
        }

        updateView()
        initImageView()
        initTestView()
    }

    /**
     * Counts whole days from now until 30 days after the start of the day following the last
     * reset, floored at 0. Example: reset at 10:00 on day D and viewed at 12:00 on day D+5; the
     * base is midnight starting D+1, plus 30 days gives midnight starting D+31, minus now leaves
     * 25.5 days, which integer division turns into 25.
     */
    private fun updateView() {
        val first = System.currentTimeMillis()
        var timeStr = ""
        val second = try {
            // Only the first object of the stored JSON array is read, and its "t" field holds the
            // reset time string.
            val arrDesiccantInfo = BaseJSONArray(deviceParams?.desiccantInfo)
            val objDesiccantInfo = arrDesiccantInfo.getJSONObject(0)
            timeStr = objDesiccantInfo.optString("t", "")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUtil.dateToStamp(timeStr)
            //第二天的起始時間
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.add(Calendar.DATE, 1)
            calendar.timeInMillis
        } catch (e: Exception) {
            e.printStackTrace()
            // On any parse failure the base falls back to now, so the count shows the full 30
            // days.
            first
        }

        // For display only the first space-separated token is kept, with dashes turned into
        // slashes; a string without a space is shown unchanged.
        val ts = timeStr.split(" ")
        if (ts.size >= 2) {
            timeStr = ts[0].replace("-", "/")
        }

        var advanceDay = 30//有效期 30 天
        // The 30-day span is multiplied by 1000L, so the millisecond total is computed as a Long
        // and does not overflow Int.
        var dayLeft = ((second + advanceDay * 24 * 60 * 60 * 1000L - first) / (24 * 60 * 60 * 1000)).toInt()
        dayLeft = if (dayLeft < 0) 0 else dayLeft
        val titleText = getString(R.string.com_left_day) + "："
        val expiredDayTime = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_days), dayLeft
        )
        val content = SpannableString(
            titleText + expiredDayTime
        )
        // The two colour spans split at titleText.length, so the label and the number of days are
        // coloured differently.
        content.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.fenrofen.device.R.color.font_new_dark)),
            0, titleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.fenrofen.device.R.color.btm_txt_checked)),
            titleText.length, titleText.length + expiredDayTime.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDay.text = content
        // A placeholder is shown when no reset time could be read.
        binding.tvTime.text = if (timeStr.isEmpty()) "- -/- -/- -" else timeStr
    }

    /**
     * Sends a record of type 1 stamped with the given time. Loading is dismissed in both
     * callbacks; only success refreshes the view, while failure shows the SDK's message as a
     * toast.
     */
    private fun resetDesiccantInfo(time: Long) {
        val objectSend = BaseJSONObject()
        objectSend.put("type", 1)
        val nyrsfmStr = TimeUtil.toNYRSFM(time)
        objectSend.put("t", nyrsfmStr)
        val arraySend = BaseJSONArray()
        arraySend.put(objectSend)
        val desStr = arraySend.toString()

        showLoading()
        FenrofenUser.getInstance().setDesiccantInfo(
            desStr, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    dismissLoading()
                    updateView()
                }

                override fun onFailed(errorCode: Int, msg: String?) {
                    dismissLoading()
                    CommonUtils.showToast(msg)
                }
            }
        )
    }

    private fun initTestView() {
    }

    /**
     * Sends a reset for a typed timestamp instead of now; input of any length other than 14
     * characters is ignored, and the rest is parsed as yyyyMMddHHmmss.
     */
    private fun onTestInputClick(view: View) {
        //测试输入。格式yyyyMMddHHmmss
        val str = binding.etTest.text.toString().trim()
        if (str.length != 14) return
        val time = TimeUtil.dateToLong(str, "yyyyMMddHHmmss")
        resetDesiccantInfo(time)
    }

    fun initImageView() {
        // When the SDK has no base path yet, getIotInfoV2 is called first and the image is set
        // only on success; on error nothing is loaded.
        if (TextUtils.isEmpty(FenrofenSmartSdk.ossPath)) {
            FenrofenUser.getInstance().getIotInfoV2(object : IResultCallback {
                override fun onSuccess() {
                    setImageView()
                }

                override fun onError(p0: Int, p1: String?) {
                }
            }, 1)
        } else {
            setImageView()
        }
    }

    fun setImageView() {
        // The image path is keyed by the camera's tp value, and Glide shows the built-in desiccant
        // drawable whenever the load fails.
        val url = FenrofenSmartSdk.ossPath + "/fenrofenWeb/advert/" + cameraInfo?.tp + "/a.jpg"
        Glide.with(this)
            .load(url)
            .error(R.drawable.ic_pet_desiccant)
            .into(binding.ivDesiccant)
    }
}
