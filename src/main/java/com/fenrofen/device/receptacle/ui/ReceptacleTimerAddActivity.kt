/*
 * Screen for adding a timer, bound to ReceptacleTimerAddViewModel through LiveData observers that
 * fill the repeat, comment, open and close rows. The comment is edited in EditTextActivity, with
 * text passed both ways under the "data" extra. Open and close times are chosen from a single
 * bottom TimeSetPop, which writes "HH:mm" strings back to the view model. Saving returns the view
 * model's timer under "data" with RESULT_OK and closes the screen.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.pop.TimeSetPop
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleTimerAddBinding
import com.fenrofen.device.receptacle.entity.ReceptacleTimerAct
import java.util.Locale

class ReceptacleTimerAddActivity : BaseViewBindingModelActivity<ActivityReceptacleTimerAddBinding, ReceptacleTimerAddViewModel>() {

    /**
     * The viewModels delegate scopes the model to this activity, so its state survives
     * configuration changes.
     */
    override fun createViewModel(): ReceptacleTimerAddViewModel {
        val viewModel by viewModels<ReceptacleTimerAddViewModel>()
        return viewModel
    }

    override fun getViewBinding(): ActivityReceptacleTimerAddBinding {
        return ActivityReceptacleTimerAddBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field because launchers must be registered before the activity starts. A
     * cancelled result leaves the comment unchanged.
     */
    private val editTxtLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.comment.value = it.data?.getStringExtra("data")
        }
    }

    override fun initView() {
        setTitle(getString(R.string.add_timer))
        initAddView()
    }

    private fun initAddView() {
        viewModel.repeat.observe(this) {
            viewBinding.tvRepeat.text = viewModel.getRepeatDes(context, it)
        }
        viewModel.comment.observe(this) {
            viewBinding.tvComment.text = it
        }
        viewModel.openActive.observe(this) {
            viewBinding.switchTimeOpen.isChecked = it
        }
        viewModel.openTime.observe(this) {
            viewBinding.tvTimeOpen.text = it
        }
        viewModel.closeActive.observe(this) {
            viewBinding.switchTimeClose.isChecked = it
        }
        viewModel.closeTime.observe(this) {
            viewBinding.tvTimeClose.text = it
        }
        viewBinding.rlRepeat.setOnClickListener {
            showToast("设置时间")
        }
        viewBinding.rlComment.setOnClickListener {
            val intent = Intent(context, EditTextActivity::class.java)
            intent.putExtra("data", viewModel.comment.value)
            editTxtLauncher.launch(intent)
        }
        // Only user touches write back. When the observer sets isChecked, that does not feed back
        // into openActive.
        viewBinding.switchTimeOpen.setOnCheckedChangeListener { v, isChecked ->
            val switchButton = v as SwitchButton
            if (switchButton.isUserTouch) {
                viewModel.openActive.value = isChecked
            }
        }
        // The picker opens only while the open switch is on; index 0 targets the open time.
        viewBinding.rlOpen.setOnClickListener {
            if (viewModel.openActive.value == true) {
                showTimeDialog(0)
            }
        }

        viewBinding.switchTimeClose.setOnCheckedChangeListener { v, isChecked ->
            val switchButton = v as SwitchButton
            if (switchButton.isUserTouch) {
                viewModel.closeActive.value = isChecked
            }
        }
        viewBinding.rlClose.setOnClickListener {
            if (viewModel.closeActive.value == true) {
                showTimeDialog(1)
            }
        }
        // saveTimer() is called once as a check and again for the value. A null result keeps the
        // screen open.
        viewBinding.btnSave.setOnClickListener {
            if (viewModel.saveTimer() != null) {
                val intent = Intent()
                intent.putExtra("data", viewModel.saveTimer())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Same shared 60-label inner list per hour, so minItems[h][m] is always the label for m.
     */
    private val minItems: ArrayList<ArrayList<String>> by lazy {
        val tempMinItems = ArrayList<ArrayList<String>>()
        val minItem = ArrayList<String>()
        for (i in 0..59) {
            minItem.add(String.format(Locale.CHINA, "%02d", i))
        }
        for (i in 0..23) {
            tempMinItems.add(minItem)
        }
        tempMinItems
    }

    private val hourItems: ArrayList<String> by lazy {
        val tempHourList = ArrayList<String>()
        for (i in 0..23) {
            tempHourList.add(String.format(Locale.CHINA, "%02d", i))
        }
        tempHourList
    }

    /**
     * Built on first use and reused for both rows. The listener reads actIndex when a choice is
     * made, so hour index 8 and minute index 5 give "08:05" for whichever row opened it.
     */
    private val timePop: TimeSetPop by lazy {
        TimeSetPop(this).apply {
            wheelOptions.isNewCode = true
            setPicker(hourItems, minItems, true)
            setSelectOptions(0, 0)
            setOnoptionsSelectListener { options1, options2 ->
                val str = "${hourItems[options1]}:${minItems[options1][options2]}"
                if (actIndex == 0) {
                    viewModel.openTime.value = str
                } else {
                    viewModel.closeTime.value = str
                }
            }
        }
    }

    /**
     * Selects the target of the picker result: 0 means the open time, and any other value means
     * the close time.
     */
    private var actIndex = 0
    private fun showTimeDialog(index: Int) {
        // Returning early keeps actIndex from switching targets while the popup is open.
        if (timePop.isShowing)
            return
        actIndex = index
        // The chosen time must be a non-null "HH:mm" string, or !! throws. "07:30" splits to 7 and
        // 30, which are used directly as wheel indexes.
        val timeArr = when (index) {
            0 ->viewModel.openTime.value!!.split(":")
            else -> viewModel.closeTime.value!!.split(":")
        }
        timePop.setSelectOptions(timeArr[0].toInt(), timeArr[1].toInt())
        timePop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
