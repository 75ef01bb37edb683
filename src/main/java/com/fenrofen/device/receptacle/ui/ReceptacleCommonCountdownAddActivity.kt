/*
 * Lets the user pick a common countdown on an hour wheel and a minute wheel, and stores the total
 * in minutes with CommonCountdownUtil.saveTime before finishing with RESULT_OK. The view model
 * holds the wheel items and the current total in curSelectedTime, which only the wheel's change
 * listener updates.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.wheelview.WheelTimeOptions
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleCommonCountdownAddBinding
import com.fenrofen.device.receptacle.util.CommonCountdownUtil

class ReceptacleCommonCountdownAddActivity :
    BaseViewBindingModelActivity<ActivityReceptacleCommonCountdownAddBinding, ReceptacleCommonCountdownAddViewModel>() {

    private lateinit var wheelTimeOptions: WheelTimeOptions

    override fun getViewBinding(): ActivityReceptacleCommonCountdownAddBinding {
        return ActivityReceptacleCommonCountdownAddBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): ReceptacleCommonCountdownAddViewModel {
        val viewModel: ReceptacleCommonCountdownAddViewModel by viewModels()
        return viewModel
    }

    override fun initView() {
        setTitleResId(R.string.add_common_countdown)
        wheelTimeOptions = WheelTimeOptions(viewBinding.optionspicker).apply {
            isNewCode = true
            screenheight = DisplayUtil.getDisplayPxHeight(context)
            setPicker(viewModel.hourItems, viewModel.minItems, true)
            // currentItems[0] counts as hours and currentItems[1] as minutes, so 1 and 30 give 90.
            addChangingListener { _, _, _ ->
                viewModel.curSelectedTime.value = currentItems[0] * 60 + currentItems[1]
            }
        }
        viewBinding.btnBottom.setOnClickListener {
            // curSelectedTime is null until a wheel moves, so saving untouched wheels counts as 0
            // and only shows the toast.
            val time = viewModel.curSelectedTime.value ?: 0
            if (time <= 0) {
                showToast(R.string.set_countdown)
                return@setOnClickListener
            }
            CommonCountdownUtil.saveTime(time)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
