/*
 * Lets the user choose a countdown length, either on hour and minute wheels or from a list of
 * saved common countdowns, and shows the choice as text. Wheel changes and list taps both write
 * viewModel.curSelectedTime, and one observer turns that value into the label and moves the wheels
 * when needed. curCommonCountdown holds the selected list row, or -1 once the wheels are scrolled
 * by hand. The list observers keep the adapter in step with the view model, and returning from the
 * add screen with RESULT_OK reloads the list.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.wheelview.WheelTimeOptions
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleCountdownBinding
import com.fenrofen.device.receptacle.adapter.CommonCountdownAdapter
import com.fenrofen.device.receptacle.util.CommonCountdownUtil

class ReceptacleCountdownActivity :
    BaseViewBindingModelActivity<ActivityReceptacleCountdownBinding, ReceptacleCountdownViewModel>() {

    private lateinit var wheelTimeOptions: WheelTimeOptions

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val addCommonCountDownLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.updateCommonCountdown()
            }
        }

    private companion object {
        /**
         * Offset added to a minute total to mark it as set by scrolling the wheels, e.g. 90
         * minutes becomes 1000090; real totals are taken to stay below it.
         */
        @Deprecated("使用labelIndex，即选择了倒计时的某个标签，就不能用1000000表示自定义倒计时")
        const val FROM_USER_TIME = 1000000
    }

    override fun getViewBinding(): ActivityReceptacleCountdownBinding {
        return ActivityReceptacleCountdownBinding.inflate(layoutInflater)
    }

    override fun initView() {

        setTitleResId(R.string.set_countdown)

        viewBinding.tvAddCommonCountdown.apply {
            text = "+ ${getString(R.string.add_common_countdown)}"
            setOnClickListener {
                addCommonCountDownLauncher.launch(
                    Intent(
                        context,
                        ReceptacleCommonCountdownAddActivity::class.java
                    )
                )
            }
        }

        viewBinding.recyclerViewCommonCountdown.apply {
            //让recyclerView不要挡住底部的按钮
            post {
                val constraintSet = ConstraintSet()
                constraintSet.clone(viewBinding.constraint)
                // Space left in ll after the title and the add button, e.g. 1200 - 100 - 150 = 950
                // px, becomes the list's max height.
                val maxHeight = viewBinding.ll.measuredHeight - viewBinding.tvCommonCountdownTitle.measuredHeight - viewBinding.tvAddCommonCountdown.measuredHeight
                constraintSet.constrainMaxHeight(id, maxHeight) // 设置最大高度
                constraintSet.applyTo(viewBinding.constraint)
            }
        }


        viewBinding.optionspicker.foreground = getDrawable(R.drawable.bg_above_timepicker)
        wheelTimeOptions = WheelTimeOptions(viewBinding.optionspicker).apply {
            isNewCode = true
            screenheight = DisplayUtil.getDisplayPxHeight(context)
            setPicker(viewModel.hourItems, viewModel.minItems, true)
            // The two wheel indices are read as hours and minutes, e.g. 2 and 15 give 135. A user
            // scroll adds the marker offset and clears the list selection.
            addChangingListener { wheel, _, _ ->
                val current = currentItems
                val newTime = current[0] * 60 + current[1]
                viewModel.curSelectedTime.value =
                    if (wheel.isChangedFromUser) {
                        newTime + FROM_USER_TIME
                    } else {
                        newTime
                    }
                if (wheel.isChangedFromUser) {
                    viewModel.curCommonCountdown.value = -1
                }
            }
        }
        // Strips the marker before formatting, e.g. 1000135 becomes 135, which is hour 2 and
        // minute 15. Under an hour it shows only minutes, and on a whole hour it shows only hours.
        viewModel.curSelectedTime.observe(this) { time ->
            //由真实时间进行显示
            val trueTime = if (time >= FROM_USER_TIME) {
                //手动设置的时间，要-1000000才是时间
                time - FROM_USER_TIME
            } else {
                time
            }
            val hour = trueTime / 60
            val min = trueTime % 60
            val inner = if (hour == 0) {
                trueTime.toString() + getString(R.string.com_minutes)
            } else if (min == 0) {
                hour.toString() + getString(R.string.com_hour)
            } else {
                hour.toString() + getString(R.string.com_hour) + min + getString(R.string.com_minute)
            }
            viewBinding.tvCurrentTime.text = String.format(
                getString(R.string.close_after_x_time),
                inner
            )
            // Only unmarked values move the wheels, so a list pick or initial value repositions
            // them, while a hand scroll is not pushed back into the wheel being turned.
            if (time < FROM_USER_TIME) {
                wheelTimeOptions.setCurrentItems(hour, min)
            }
        }

        // Returns RESULT_OK with an empty Intent.
        viewBinding.btnBottom.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }


        viewBinding.recyclerViewCommonCountdown.apply recyclerView@{
            CommonCountdownAdapter().apply {
                bindToRecyclerView(this@recyclerView)
                // A tap on the row that is already checked does nothing. Otherwise it stores the
                // row index and writes the item's plain minute value, with no marker, so the
                // wheels jump to it.
                setOnItemClickListener { _, _, position ->
                    val checkBox = getViewByPosition(position, R.id.checkbox) as CheckBox
                    if (checkBox.isChecked) return@setOnItemClickListener
                    checkBox.isChecked = true

                    //通知View层更新
                    viewModel.curCommonCountdown.value = position
                    viewModel.curSelectedTime.value = getItem(position)
                }
                // A long press on the checked row is not consumed. Any other row's time is deleted
                // from storage and the list reloads. If the deleted row sat above the selection,
                // the index drops by one, e.g. selected 3 and delete 1 gives 2.
                setOnItemLongClickListener { _, _, position ->
                    val checkBox = getViewByPosition(position, R.id.checkbox) as CheckBox
                    if (checkBox.isChecked) return@setOnItemLongClickListener false
                    //长按，删除数据
                    val time = getItem(position)
                    CommonCountdownUtil.deleteTime(time)
                    //通知View层更新
                    viewModel.updateCommonCountdown()
                    val selected = viewModel.curCommonCountdown.value ?: -1
                    if (position < selected) {
                        viewModel.curCommonCountdown.value = selected - 1
                    }

                    true
                }

            }

            layoutManager = LinearLayoutManager(context)
        }

        viewModel.commonTimeList.observe(this) { list ->
            (viewBinding.recyclerViewCommonCountdown.adapter as CommonCountdownAdapter).setNewData(
                list
            )
        }

        // The observed index must be non-null; -1 is passed through to setCur as is.
        viewModel.curCommonCountdown.observe(this) { currentItem ->
            (viewBinding.recyclerViewCommonCountdown.adapter as CommonCountdownAdapter).setCur(
                currentItem!!
            )
        }
    }

    override fun createViewModel(): ReceptacleCountdownViewModel {
        val viewModel: ReceptacleCountdownViewModel by viewModels()
        return viewModel
    }
}
