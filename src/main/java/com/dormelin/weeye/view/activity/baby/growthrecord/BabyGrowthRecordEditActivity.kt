/*
 * Lets the user add or modify a baby growth record, made up of a date, a height and a weight, and
 * submits it through FenrofenUser.saveBabyGrowthRecord. onCreate calls initData before initView
 * because initView reads the babyInfo and babyGrowthRecord that initData loads from the intent
 * extras. When a record was passed in, initView changes the title to modify and prefills the
 * fields. It also rebinds the save button so the existing record id is sent. Two text watchers
 * copy the inputs into the height and weight fields and enable saving only while both are
 * non-empty.
 */
package com.dormelin.weeye.view.activity.baby.growthrecord

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyGrowthRecord
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyGrowthRecordEditBinding

class BabyGrowthRecordEditActivity : BaseActivity() {
    private lateinit var binding: ActivityBabyGrowthRecordEditBinding

    /**
     * Supplies the id sent on save and the birth date used as the earliest date the picker allows;
     * if it is null, neither save path does anything.
     */
    private var babyInfo: BabyInfo? = null
    /**
     * Non-null only in edit mode; its id distinguishes saveBabyGrowthRecord from
     * addBabyGrowthRecord.
     */
    private var babyGrowthRecord: BabyGrowthRecord? = null

    /**
     * Defaults to now for a new record and is overwritten by the picked date or by the existing
     * record's time.
     */
    private var dateTime: Long = System.currentTimeMillis()
    private var height: String = ""
    private var weight: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyGrowthRecordEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()

        // Each extra is cast only when present, so a missing key leaves the field null rather than
        // throwing.
        val extras = intent.extras
        extras?.let {

            val babyInfoObject = it.getSerializable("babyInfo")
            if (babyInfoObject != null) {
                babyInfo = babyInfoObject as BabyInfo
            }

            val babyGrowthRecordObject = it.getSerializable("babyGrowthRecord")
            if (babyGrowthRecordObject != null) {
                babyGrowthRecord = babyGrowthRecordObject as BabyGrowthRecord
            }
        }
    }

    override fun initView() {
        super.initView()

        title?.let {
            it.text = getString(R.string.com_add)
        }

        // Loads the existing values into the fields before the date label is first rendered from
        // dateTime.
        val gr = babyGrowthRecord
        gr?.let {
            title?.let { it.text = getString(R.string.com_modify) }
            dateTime = it.time.toTimeMillis()
            height = it.height
            weight = it.weight
        }

        binding.tvDate.text = TimeUtil.toNYR(dateTime)
        val activity = this
        binding.vDate.setOnClickListener {
            val selectTimeDialog = DialogUtils.showSelectTimeDialog(
                activity,
                0,
                false,
                0,
                System.currentTimeMillis()
            ) { textStr ->
                if (textStr != null) {
                    // The picked text is converted back to milliseconds so the value sent on save
                    // matches the label shown.
                    dateTime = TimeUtil.dateToStampNYR(textStr)
                    binding.tvDate.text = textStr
                }
            }
            // Opens the picker on the currently chosen date instead of the dialog's default.
            selectTimeDialog.dateTimePicker.setDefaultMillisecond(dateTime)
            val babyInfo = this@BabyGrowthRecordEditActivity.babyInfo
            babyInfo?.let {
                // Builds a date string from the baby's birth year, month and day so that earlier
                // dates cannot be picked.
                val startTime = TimeUtil.dateToStampNYR("${it.year}-${it.month}-${it.day}")
                selectTimeDialog.dateTimePicker.setMinMillisecond(startTime)
            }
        }

        binding.etHeight.apply {
            setSingleDecimalFilter()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val heightValue = s.toString().toFloatOrNull()
                    heightValue?.let {
                        // For example, typing 201 clears the field. Clearing re-enters this
                        // watcher with empty text, so height becomes empty and save is disabled
                        // before the toast appears.
                        if (it > 200) {
                            s?.clear()
                            ToastUtils.getInstance().showToast(R.string.com_growth_height_range_error)
                        }
                    }
                    // Reads the text again after a possible clear, so a rejected value is stored
                    // as empty rather than as the rejected number.
                    this@BabyGrowthRecordEditActivity.height = s.toString()
                    // Save stays disabled (dimmed to 60% opacity) until both height and weight
                    // hold text.
                    binding.tvSave.let { tv ->
                        if (this@BabyGrowthRecordEditActivity.height.isEmpty() || weight.isEmpty()) {
                            tv.alpha = 0.6f
                            tv.isEnabled = false
                        } else {
                            tv.alpha = 1.0f
                            tv.isEnabled = true
                        }
                    }
                }
            })
        }

        binding.etWeight.apply {
            setSingleDecimalFilter()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val weightValue = s.toString().toFloatOrNull()
                    weightValue?.let {
                        // Same clearing behaviour as height, with 100 as the upper bound.
                        if (it > 100) {
                            s?.clear()
                            ToastUtils.getInstance().showToast(R.string.com_growth_weight_range_error)
                        }
                    }
                    weight = s.toString()
                    binding.tvSave.let { tv ->
                        if (this@BabyGrowthRecordEditActivity.height.isEmpty() || weight.isEmpty()) {
                            tv.alpha = 0.6f
                            tv.isEnabled = false
                        } else {
                            tv.alpha = 1.0f
                            tv.isEnabled = true
                        }
                    }
                }
            })
        }

        binding.tvSave.setOnClickListener {
            addBabyGrowthRecord()
        }

        // Runs after the watchers are attached, so the setText calls below update height, weight
        // and the save button state exactly as typing would.
        gr?.let {
            title?.let { it.text = getString(R.string.com_modify) }
            dateTime = it.time.toTimeMillis()
            binding.tvDate.text = TimeUtil.toNYR(dateTime)
            binding.etHeight.setText(it.height)
            binding.etWeight.setText(it.weight)
            // Replaces the add listener set above, so an edited record is saved with its own id.
            binding.tvSave.setOnClickListener {
                saveBabyGrowthRecord()
            }
        }
    }

    /**
     * Passes null as the record id, whereas saveBabyGrowthRecord passes the existing record's id.
     * The activity closes only on success; on error the message is shown and the form stays open.
     */
    private fun addBabyGrowthRecord() {
        // Skips submitting once the activity is already closing.
        if (isFinishing) return

        babyInfo?.let {
            showLoading()
            FenrofenUser.getInstance().saveBabyGrowthRecord(it.id, null, height, weight, dateTime, object : IStringResultCallback {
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

    /**
     * Used only in edit mode; the loading and result handling mirror addBabyGrowthRecord.
     */
    private fun saveBabyGrowthRecord() {
        if (isFinishing) return

        babyInfo?.let {
            showLoading()
            FenrofenUser.getInstance().saveBabyGrowthRecord(it.id, babyGrowthRecord?.id, height, weight, dateTime, object : IStringResultCallback {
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

    // Only accept digits with at most one digit after the decimal point
    fun EditText.setSingleDecimalFilter() {
        // Checks the text as it would look after the edit, by splicing the incoming source range
        // into dest at dstart..dend.
        filters = arrayOf(InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            val newStr = StringBuilder(dest.toString())
                .replace(dstart, dend, source.toString().substring(start, end))
                .toString()
            // Returning null accepts the edit and returning "" drops it. For example, "12.3"
            // passes, while adding a 4 to make "12.34" is refused and the text stays "12.3". An
            // empty field or a lone "." also passes, and toFloatOrNull treats these as no value.
            if (newStr.matches(Regex("[0-9]*\\.?[0-9]?"))) null else ""
        })
    }

    // The record time is either a millisecond timestamp or a date string
    fun String.toTimeMillis(): Long = try {
        // A purely numeric string is taken as milliseconds.
        this.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any parse failure falls back to reading the string as a year-month-day date.
        TimeUtil.dateToStampNYR(this)
    }

}
