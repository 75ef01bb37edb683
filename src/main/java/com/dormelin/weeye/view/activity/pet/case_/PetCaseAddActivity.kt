/*
 * Collects a visit date and a text for one pet and saves them as a new case in savePetCase. The
 * date lives in a Calendar that starts at now and is changed through a DatePickerDialog. The save
 * button in the bar sends the date with the trimmed text, and on success the screen closes with
 * RESULT_OK.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import java.util.Calendar

/**
 * Adds a case to a pet: the visit date and what happened. Photos are added afterwards from the
 * case list.
 */
class PetCaseAddActivity : BaseActivity() {

    /**
     * Comes from the "petInfo" extra. It stays null when the extra is missing, and a null id is
     * then sent.
     */
    private var petInfo: PetInfo? = null
    /**
     * A picked date keeps the current time of day, since set(year, month, day) leaves the hour and
     * minute unchanged.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private lateinit var tvDate: TextView
    private lateinit var etContent: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_case_add)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // A value of another type under "petInfo" throws ClassCastException here.
        intent.extras?.getSerializable("petInfo")?.let { petInfo = it as PetInfo }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_case_add)
        tvDate = findViewById(R.id.tv_date)
        etContent = findViewById(R.id.et_content)
        tvDate.text = TimeUtil.toNYR(calendar.timeInMillis)
        tvDate.setOnClickListener {
            // The dialog and Calendar.MONTH both count months from 0, so the value passes through
            // unchanged; picking 5 March gives month 2 both ways.
            DatePickerDialog(this, { _, year, month, day ->
                calendar.set(year, month, day)
                tvDate.text = TimeUtil.toNYR(calendar.timeInMillis)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        rightText?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.com_save)
            setOnClickListener {
                // A quick second tap is dropped so the case is not saved twice.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                savePetCase()
            }
        }
    }

    private fun savePetCase() {
        val content = etContent.text.toString().trim()
        // Text that is empty after trimming is refused with a toast, and nothing is sent.
        if (content.isEmpty()) {
            ToastUtils.getInstance().showToast(R.string.com_pet_case_empty)
            return
        }
        showLoading()
        // The date is sent as the calendar's epoch milliseconds.
        FenrofenUser.getInstance().savePetCase(petInfo?.id, null, content, "", calendar.timeInMillis, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                // Replies that arrive after the screen started closing do nothing.
                if (isFinishing) return
                dismissLoading()
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                if (isFinishing) return
                dismissLoading()
                // The error text from the callback is shown as is, and the screen stays open for
                // another try.
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }
}
