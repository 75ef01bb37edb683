/*
 * Builds bottom-anchored popup dialogs for a scene editor: an on/off choice, a single choice from
 * a list, a value slider, an hour-and-minute picker, menus of condition, task and condition-type
 * options, and an effective-period picker. Every dialog inflates its own binding and passes the
 * root view to showBottomPopupWindow. That method dims the host activity and restores it when the
 * popup is dismissed. Each button handler sends the picked value to the caller's callback and
 * dismisses the window, so the optional dismissCallback runs after every selection as well as
 * after cancelling. The list dialog uses EnumSelectAdapter, a single-select RecyclerView adapter
 * that tracks the chosen row index.
 */
package com.fenrofen.scene.util

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ItemPopwindowSceneStartTimeBinding
import com.fenrofen.scene.databinding.ItemSceneEditAddConditionBinding
import com.fenrofen.scene.databinding.ItemSceneEditAddTaskBinding
import com.fenrofen.scene.databinding.ItemSceneEditConditionTypeBinding
import com.fenrofen.scene.databinding.ItemSceneEditEffectivePeriodBinding
import com.fenrofen.scene.databinding.ItemSceneLightModeBinding
import com.fenrofen.scene.databinding.ItemSceneLightSeekbarBinding
import com.fenrofen.scene.databinding.ItemSceneSwitchBinding

object PopUpWindowUtils {
    /**
     * The popup is focusable, spans the full width and wraps its content in height. It appears at
     * the bottom of the window that parentView is attached to. The caller receives the PopupWindow
     * so it can dismiss it later.
     */
    fun showBottomPopupWindow(
        popupView: View,
        activity: Activity,
        parentView: View,
        dismissCallback: (() -> Unit)? = null
    ): PopupWindow {
        //创建PopupWindow对象，指定宽度和高度
        val window = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // This listener runs on every dismissal, whatever causes it. It undoes the dimming applied
        // below, then calls the optional callback. Without it, the activity would stay at 0.4
        // alpha after the popup closes.
        window.setOnDismissListener {
            val window = activity.window
            val wl = window.attributes
            wl.alpha = 1f
            window.attributes = wl
            if (dismissCallback != null) {
                dismissCallback()
            }
        }
        //设置动画
        window.animationStyle = R.style.popupwindow_anim_style
        // The window attributes must be reassigned for the alpha change to take effect. Changing
        // the fetched LayoutParams object alone does nothing.
        val lp = activity.window.attributes
        lp.alpha = 0.4f //0.0-1.0
        activity.window.attributes = lp
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        return window
    }

    /**
     * 选择开关状态
     */
    fun showSwitchWindow(
        activity: Activity,
        parent_layout: View,
        isOpen: Boolean?,
        option : Array<String>,
        callback: (Boolean?) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // option must hold at least two labels. Index 0 labels the "open" choice and index 1
        // labels the "close" choice; a shorter array throws ArrayIndexOutOfBoundsException.
        val binding = ItemSceneSwitchBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.cbOpen.text = option[0]
        binding.cbClose.text = option[1]
        val  window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        //初始状态
        binding.group.clearCheck()
        // The group is cleared first, so a null state shows neither choice checked. True checks
        // the open choice and false checks the close choice.
        when(isOpen){
            null -> Unit
            true -> binding.cbOpen.isChecked = true
            false -> binding.cbClose.isChecked = true
        }
        //点击通知外部数据
        binding.ok.setOnClickListener {
            // The checked radio id is mapped back to a tri-state value. If the user confirms
            // without picking anything, the callback receives null.
            when (binding.group.checkedRadioButtonId) {
                R.id.cb_open -> callback(true)
                R.id.cb_close -> callback(false)
                else -> callback(null)
            }
            window.dismiss()
        }
    }


    /**
     * 选择模式弹窗
     */
    fun showModeWindow(
        activity: Activity,
        parent_layout: View,
        task: LinkedHashMap<Any, String>,
        dpValue : Any?,
        callback:(Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // task is a LinkedHashMap, so its keys and values keep the same insertion order. A row's
        // index in the value list therefore matches the index of its key.
        val binding = ItemSceneLightModeBinding.inflate(LayoutInflater.from(activity), null, false)
        val window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        val  adapter = EnumSelectAdapter(task.values.toList(),activity)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        if (dpValue != null) {
            // dpValue is located by its position among the keys. If it is absent, indexOf returns
            // -1, which leaves every row unchecked.
            val indexOf = task.keys.indexOf(dpValue)
            adapter.currentSelectPosition = indexOf
            adapter.notifyDataSetChanged()
        }
        binding.ok.setOnClickListener {
            // The callback receives the row index, not the map key. It receives -1 when no row was
            // ever selected, so the caller must map the index back through the same key order.
            callback(adapter.currentSelectPosition)
            window.dismiss()
        }
    }

    /**
     * 亮度和色温
     */
    fun showSeekBarPopWindow(
        titleText : String,
        activity: Activity,
        parent_layout: View,
        minValue: Int,
        maxValue: Int,
        currentValue: Int?,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ){
        // progress is limited to the range minValue..maxValue. The floor comes from the listener
        // below and the ceiling comes from SeekBar's own max.
        val binding = ItemSceneLightSeekbarBinding.inflate(LayoutInflater.from(activity), null, false)
        val window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        binding.title.setText(titleText)
        binding.sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress below minValue is pushed back to minValue. The reset fires this listener
            // again with minValue, which passes the check, so the loop stops there. For example,
            // with min 10 the slider reports 3 and is reset to 10.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //进度不低于最小值
                if (progress < minValue) {
                    binding.sbBrightness.progress = minValue
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // The listener is attached before max is set, so any progress change that results from
        // this assignment is already checked against the floor.
        binding.sbBrightness.max = maxValue //设置最大值
        // The initial value is set in a posted runnable, so it is applied after the current setup
        // code finishes. A null currentValue starts the slider at minValue.
        binding.sbBrightness.post {
            if ( currentValue == null) {
                binding.sbBrightness.progress = minValue
            }else {
                binding.sbBrightness.progress = currentValue
            }
        }
        binding.ok.setOnClickListener {
            callback(binding.sbBrightness.progress)
            window.dismiss()
        }
        // Each click steps the slider down by one. At minValue the step to min-1 is caught by the
        // listener and set back to min.
        binding.reduce.setOnClickListener {
            binding.sbBrightness. progress =  binding.sbBrightness.progress -1
            binding.sbBrightness.progress = binding.sbBrightness.progress
        }

        // Each click steps the slider up by one. SeekBar clamps any value above max back to max,
        // so the slider never passes maxValue.
        binding.increase.setOnClickListener {
            binding.sbBrightness. progress =  binding.sbBrightness.progress +1
            binding.sbBrightness.progress = binding.sbBrightness.progress

        }
    }

     /**
      * time must have the form "H:M" with numeric parts. A missing colon throws
      * IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
      */
     fun showCountDownPopWindow(
         titleText: String,
        activity: Activity,
        parent_layout: View,
        time: String,
        callback: (String) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        //选择时和分
        val binding = ItemPopwindowSceneStartTimeBinding.inflate(LayoutInflater.from(activity), null, false)
        val window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        binding.tvTitle.setText(titleText)
        // The parsed values set the picker positions and must lie within 0..23 for hours and 0..59
        // for minutes.
        val hourOfDay = time.split(":")[0].toInt()
        val minute = time.split(":")[1].toInt()
        //设置小时值
        binding.pickerHour.run {
            minValue = 0
            maxValue = 23
            value = hourOfDay
        }
        //分钟
        binding.pickerMinute.run {
            minValue = 0
            maxValue = 59
            value = minute
        }

        // The result is rebuilt with zero padding on single-digit values. For example, hour 7 and
        // minute 5 produce "07:05", while hour 14 and minute 30 produce "14:30".
        binding.ok.setOnClickListener {
            window.dismiss()
            //回调
            val selectTime = "${if (binding.pickerHour.value.toString().length == 1) "0" + binding.pickerHour.value else binding.pickerHour.value.toString()}" + ":" +
            "${if (binding.pickerMinute.value.toString().length == 1) "0" + binding.pickerMinute.value else binding.pickerMinute.value.toString()}"
            callback(selectTime)
        }
    }

    /*
    显示添加场景中的条件
    */
    fun showAddSceneConditionWindow(
        activity: Activity,
        parent_layout: View,
        isShowTap: Boolean,        //是否可选点击执行
        isAllMeet : Boolean, //是否满足条件已经选中了
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ){
        // A tap on one of the three rows sends a fixed code to the callback: 0 for tap execution,
        // 1 for a timed condition and 2 for a device-state condition.
        val binding = ItemSceneEditAddConditionBinding.inflate(LayoutInflater.from(activity), null, false)
        val window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        // When isShowTap is false, the tap-execution row is dimmed and shows the disabled icon.
        if (!isShowTap) {
            binding.tvTapExecution.alpha = 0.5f
            binding.ivRightTapExecution.setImageResource(R.mipmap.ic_scene_option_disable)
        }

        if (isAllMeet) {
            // The timing row is dimmed only when isAllMeet is true and a condition with entityId
            // "timer" already exists. The !! throws NullPointerException if getSceneConditions
            // returns null.
            val timeCondition = SceneHelper.getSceneConditions()!!.firstOrNull { it.entityId == "timer" }
            if (timeCondition != null) {
                binding.tvSceneEditTiming.alpha = 0.5f
                binding.ivRightTiming.setImageResource(R.mipmap.ic_scene_option_disable)
            }
        }
        //点击执行
        binding.layoutTapExecution.setOnClickListener {
            callback(0)
            window.dismiss()
        }
        //预设定时
        binding.layoutAutoExecuteTiming.setOnClickListener {
            callback(1)
            window.dismiss()
        }
        //选择设备状态
        binding.layoutAutoExecuteStatus.setOnClickListener {
            callback(2)
            window.dismiss()
        }
    }

    /**
     * 显示添加场景中的任务
     */
    fun showAddSceneTaskWindow(
        activity: Activity,
        parent_layout: View,
        isShowMessage: Boolean,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // The four rows send codes 0 through 3 to the callback: select device, select smart,
        // message center and time delay. When isShowMessage is false, the message-center row is
        // only dimmed.
        val binding = ItemSceneEditAddTaskBinding.inflate(LayoutInflater.from(activity), null, false)
        val window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        if (!isShowMessage) {
            binding.tvMessageCenter.alpha = 0.5f
            binding.ivRightMessageCenter.setImageResource(R.mipmap.ic_scene_option_disable)
        }
        //选择设备
        binding.layoutSelectDevice.setOnClickListener {
            callback(0)
            window.dismiss()
        }
        //选择智能
        binding.layoutSelectSmart.setOnClickListener {
            callback(1)
            window.dismiss()
        }
        //消息中心
        binding.layoutMessageCenter.setOnClickListener {
            callback(2)
            window.dismiss()
        }
        //时延
        binding.layoutTimeDelay.setOnClickListener {
            callback(3)
            window.dismiss()
        }
    }

    /*
     *  场景条件类型选择
     * */
    fun showSceneConditionTypeWindow(
        activity: Activity,
        parent_layout: View,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // The codes differ from the order on screen: the "and" choice sends 2 and the "or" choice
        // sends 1.
        val binding = ItemSceneEditConditionTypeBinding.inflate(LayoutInflater.from(activity), null, false)
        val window = showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        //选择且
        binding.tvAnd.setOnClickListener {
            callback(2)
            window.dismiss()
        }
        //选择或
        binding.tvOr.setOnClickListener {
            callback(1)
            window.dismiss()
        }
        // Cancel sends nothing to callback, but the dismissCallback still runs through the shared
        // dismiss listener.
        binding.cancel.setOnClickListener {
            window.dismiss()
        }
    }

    /*
     *生效时段选择弹窗
     */
    fun showEffectivePeriodWindow(
        activity: Activity,
        parent_layout: View,
        start: String,
        end: String,
        callback: (String, String, String) -> Unit
    ) {
        // start and end must be "HH:mm" strings within picker range. The two labels show the
        // current times and a third label shows whether the end falls on the same day or the next
        // day.
        val binding = ItemSceneEditEffectivePeriodBinding.inflate(LayoutInflater.from(activity), null, false)
        // The result is delivered only from the dismiss listener, so any dismissal reports the
        // three label texts: start, end and the day label. The OK button just dismisses.
        val window = showBottomPopupWindow(binding.root, activity, parent_layout) {
            callback(binding.tvStart.text as String, binding.tvEnd.text as String, binding.tvIsToday.text as String)
        }
        // Each time is split on ":". The parts set the picker positions, and the original strings
        // are shown unchanged as the initial labels.
        val startHour = start.split(":")[0]
        val startMinute = start.split(":")[1]
        val endHour = end.split(":")[0]
        val endMinute = end.split(":")[1]
        binding.tvStart.text = start
        binding.tvEnd.text = end
        //选择器设置
        binding.run {
            pickerStartHour.run {
                minValue = 0
                maxValue = 23
                value = startHour.toInt()
            }
            pickerStartMinute.run {
                minValue = 0
                maxValue = 59
                value = startMinute.toInt()
            }
            pickerEndHour.run {
                minValue = 0
                maxValue = 23
                value = endHour.toInt()
            }

            pickerEndMinute.run {
                minValue = 0
                maxValue = 59
                value = endMinute.toInt()
            }
        }
        //是否今天
        binding.tvIsToday.text =
            if (binding.pickerStartHour.value * 60 + binding.pickerStartMinute.value > binding.pickerEndHour.value * 60 + binding.pickerEndMinute.value) activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        // The day label compares minutes since midnight. For example, start 22:00 is 1320 and end
        // 06:00 is 360; since 1320 > 360 the label shows the next-day string. Equal times count as
        // today. Each listener rebuilds only its half of the label, so hour 9 turns "08:30" into
        // "09:30".
        binding.pickerStartHour.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvStart.text =
                if (newVal.toString().length == 1) "0$newVal:" + binding.tvStart.text.split(":")[1] else "$newVal:" + binding.tvStart.text.split(":")[1]
            binding.tvIsToday.text =
                if (newVal * 60 + binding.pickerStartMinute.value > binding.pickerEndHour.value * 60 + binding.pickerEndMinute.value) activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }
        // Only the minute half of the start label is replaced, padded to two digits. For example,
        // minute 5 turns "09:30" into "09:05". The day label is then recomputed with the new
        // minute.
        binding.pickerStartMinute.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvStart.text =
                if (newVal.toString().length == 1) binding.tvStart.text.split(":")[0] + ":0$newVal" else binding.tvStart.text.split(":")[0] + ":" + "$newVal"
            binding.tvIsToday.text =
                if (binding.pickerStartHour.value * 60 + newVal > binding.pickerEndHour.value * 60 + binding.pickerEndMinute.value) activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }
        //结束值改变
        binding.pickerEndHour.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvEnd.text =
                if (newVal.toString().length == 1) "0$newVal:" + binding.tvEnd.text.split(":")[1] else "$newVal:" + binding.tvEnd.text.split(
                    ":"
                )[1]
            // The end hour's newVal stands in for the end hour picker's value when the day label
            // is recomputed.
            binding.tvIsToday.text =
                if (binding.pickerStartHour.value * 60 + binding.pickerStartMinute.value > newVal * 60 + binding.pickerEndMinute.value) activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }
        // Only the minute half of the end label is replaced, and the day label is recomputed with
        // the new end minute.
        binding.pickerEndMinute.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvEnd.text =
                if (newVal.toString().length == 1) binding.tvEnd.text.split(":")[0] + ":0$newVal" else binding.tvEnd.text.split(":")[0] + ":" + "$newVal"
            binding.tvIsToday.text =
                if (binding.pickerStartHour.value * 60 + binding.pickerStartMinute.value > binding.pickerEndHour.value * 60 + newVal) activity.getString(R.string.scene_next_day) else activity.getString(
                    R.string.scene_today
                )
        }
        // Dismissing triggers the callback registered on the window, so no result needs to be sent
        // here.
        binding.ok.setOnClickListener {
            window.dismiss()
        }
    }

    /**
     * 单选枚举适配器
     */
    class EnumSelectAdapter(val list: List<String>,private val context: Context,var callback: ((Int) -> Unit)? = null) : RecyclerView.Adapter<EnumSelectAdapter.ViewHolder>() {
        /**
         * Holds the index of the selected row. The default of -1 means nothing is selected, and
         * only one row can be checked at a time.
         */
        var currentSelectPosition = -1
        /**
         * Each row layout must contain views with these three ids. A missing id makes the cast or
         * the non-null property fail when the holder is created.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var enumName: TextView = itemView.findViewById<View>(R.id.enum_name) as TextView
            var enumCheckbox = itemView.findViewById<View>(R.id.enum_isCheck) as CheckBox
            var parentView: View = itemView.findViewById<View>(R.id.layout_select_device)
        }

        /**
         * The checkbox only mirrors currentSelectPosition and is not clickable, so a row click is
         * the only way to change the selection.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.enumName.text = list[position]
            holder.enumCheckbox.isChecked = currentSelectPosition == position
            holder.enumCheckbox.isClickable = false
            // A click sends the index to the optional callback, records it as the selection and
            // rebinds every row. This unchecks the row that was selected before.
            holder.parentView.setOnClickListener {
                callback?.invoke(position)
                currentSelectPosition = position
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The row is inflated without a parent, so the layout_ attributes on its root element are
         * not applied against the RecyclerView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_scene_type_enum, null, false)
            return ViewHolder(view)
        }

    }


}
