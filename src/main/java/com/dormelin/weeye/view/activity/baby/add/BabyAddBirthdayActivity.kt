/*
 * Provides the birthday step of adding a baby, or the birthday editor for an existing baby,
 * depending on whether the intent carries a BabyInfo. In add mode, initData collects the gender,
 * avatar and nickname from earlier steps, a step indicator is shown, and tvNext calls addBabyInfo,
 * which sends every field with a null id and returns RESULT_OK. In edit mode, the indicator is
 * hidden, the button reads save, the picker starts at the stored date, and saveBabyInfo sends only
 * the id and date. The picker's change listener writes babyYear, babyMonth and babyDay and
 * refreshes the age text; those fields are what either save path sends.
 */
package com.dormelin.weeye.view.activity.baby.add

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyAddBirthdayBinding
import com.dormelin.weeye.view.adapter.BabyLineAdapter
import java.util.Calendar

class BabyAddBirthdayActivity : BaseActivity() {
    private lateinit var binding: ActivityBabyAddBirthdayBinding
    private var babyInfo: BabyInfo? = null
    private var babyGender = 1
    private var babyAvatar: String = ""
    private var babyNick: String = ""
    /**
     * These start as today unless an existing birthday is loaded or the picker's change listener runs.
     */
    private var babyYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from 0, so the +1 stores months as 1 to 12; March reads as 2 and is
     * kept as 3.
     */
    private var babyMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var babyDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * Read once when the activity is built; it is the picker's upper limit and its starting point
     * when no BabyInfo is given.
     */
    private val currentTimeMillis: Long = System.currentTimeMillis()
    private var defaultTimeMillis: Long = currentTimeMillis
    /**
     * The instance handed to TimeUtil.getBabyAge together with the picked date.
     */
    val calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyAddBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            (it.getSerializable("babyInfo") as? BabyInfo)?.let { babyInfo = it }
            // Bundle.getInt yields 0 for a missing key, so when extras exist without "babyGender"
            // the default of 1 is replaced by 0; it stays 1 only when there are no extras at all.
            babyGender = it.getInt("babyGender")
            it.getString("babyAvatar")?.let { babyAvatar = it }
            it.getString("babyNick")?.let { babyNick = it }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_baby_info)
        binding.rvLine.apply {
            visibility = if (babyInfo == null) View.VISIBLE else View.GONE
            adapter = BabyLineAdapter(3)
            this.layoutManager = LinearLayoutManager(this@BabyAddBirthdayActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }

        babyInfo?.let { info ->
            binding.rvLine.visibility = View.GONE
            // Edit mode: the stored date replaces today's values, so saving without touching the
            // picker resends the same birthday.
            binding.tvNext.text = getString(R.string.com_save)
            babyYear = info.year
            babyMonth = info.month
            babyDay = info.day
            // The date is joined without zero padding, so 7 March 2021 becomes "2021-3-7";
            // dateToStampNYR turns that into the millisecond value the picker opens on.
            defaultTimeMillis = TimeUtil.dateToStampNYR("$babyYear-$babyMonth-$babyDay")
        }

        binding.dateTimePicker.apply {
            setGlobal(1)
            // 年、月、日
            setDisplayType(intArrayOf(0, 1, 2))
            showLabel(false)
            setWrapSelectorWheel(false)
            setTextSize(14, 16)
            setThemeColor(
                ResourcesCompat.getColor(resources, R.color.font_new_dark, null)
            )
            // Capping at the construction time keeps any later date, such as tomorrow, out of
            // reach.
            setMaxMillisecond(currentTimeMillis)
            setDefaultMillisecond(defaultTimeMillis)
            setOnDateTimeChangedListener {
                // This local calendar shadows the field; it only decodes the picked millis, e.g. a
                // value on 7 March 2021 gives YEAR 2021, MONTH 2 stored as 3, and day 7.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = it
                }
                babyYear = calendar.get(Calendar.YEAR)
                babyMonth = calendar.get(Calendar.MONTH) + 1
                babyDay = calendar.get(Calendar.DAY_OF_MONTH)
                binding.tvAge.text =
                    TimeUtil.getBabyAge(this.context, this@BabyAddBirthdayActivity.calendar, babyYear, babyMonth, babyDay)
            }
        }

        binding.tvNext.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener

            // saveBabyInfo returns Unit, which is non-null, so let yields a value and the elvis
            // branch runs addBabyInfo only when babyInfo is null.
            babyInfo?.let { info ->
                saveBabyInfo(babyYear, babyMonth, babyDay)
            } ?: addBabyInfo()
        }
    }

    /**
     * 完成添加宝贝
     */
    private fun addBabyInfo() {
        if (isFinishing) return
        showLoading()
        // A null id with all six fields filled; each number is sent as a string, e.g. gender 0 as
        // "0" and month 3 as "3".
        FenrofenUser.getInstance().saveBabyInfo(
            null,
            babyNick,
            babyAvatar,
            babyGender.toString(),
            babyYear.toString(),
            babyMonth.toString(),
            babyDay.toString(),
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    // Unlike the edit-mode save, this reports RESULT_OK to the caller before
                    // finishing.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    ToastUtils.getInstance().showToast(errorMsg)
                }
            }
        )
    }

    /**
     * 保存生日
     * @param babyYear Int
     * @param babyMonth Int
     * @param babyDay Int
     */
    private fun saveBabyInfo(babyYear: Int, babyMonth: Int, babyDay: Int) {
        if (isFinishing) return
        babyInfo?.let {
            showLoading()
            // Only the id and the date are non-null; the parameters shadow the fields but receive
            // the same values from the click handler.
            FenrofenUser.getInstance().saveBabyInfo(
                it.id,
                null,
                null,
                null,
                babyYear.toString(),
                babyMonth.toString(),
                babyDay.toString(),
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        finish()
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        ToastUtils.getInstance().showToast(errorMsg)
                    }
                })
        }
    }
}
