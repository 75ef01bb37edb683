/*
 * Builds modal pop-ups that slide up from the bottom of an Activity. They let the user pick an
 * on/off state, one entry from a list, a value on a seek bar, or an hour and minute. Each show
 * function inflates its layout and passes it to showBottomPopupWindow, which dims the activity and
 * undims it on dismiss. Choices are read only when the ok view is tapped, then passed to the
 * caller's callback, and the window is closed. The list pop-up keeps the chosen row in
 * EnumSelectAdapter.currentSelectPosition, which both the row taps and the ok handler use.
 */
package com.dormelin.weeye.util

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormelin.weeye.R
import com.fenrofen.base.view.widget.NumberPickerView
import kotlin.math.abs

object PopUpWindowUtils {
    fun showBottomPopupWindow(
        popupView: View,
        activity: Activity,
        parentView: View,
        dismissCallback: (() -> Unit)? = null
    ): PopupWindow {
        // The fourth argument makes the popup focusable, so it takes input focus while shown.
        val window = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The listener is set before showing, so every dismissal, including the ok handlers'
        // dismiss calls, restores full opacity before dismissCallback runs.
        window.setOnDismissListener {
            val lp1 = activity.window.attributes
            lp1.alpha = 1f
            activity.window.attributes = lp1
            dismissCallback?.invoke()
        }
        window.animationStyle = R.style.popupwindow_anim_style
        // The attributes object has to be assigned back to the window for the 0.4 dim to apply.
        val lp2 = activity.window.attributes
        lp2.alpha = 0.4f
        activity.window.attributes = lp2
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        return window
    }

    /**
     * 开关的pop
     */
    fun showSwitchWindow(
        activity: Activity,
        parent_layout: View,
        isOpen: Boolean?,
        option:Array<String>,
        callback: (Boolean?) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val popupView: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_scene_switch, null, false)
        // option needs at least two entries: index 0 labels the open button and index 1 the close
        // button.
        popupView.findViewById<RadioButton>(R.id.cb_open).text=option[0]
        popupView.findViewById<RadioButton>(R.id.cb_close).text=option[1]
        val window = showBottomPopupWindow(popupView, activity, parent_layout,dismissCallback)
        // Clearing first means a null isOpen shows neither button checked.
        popupView.findViewById<RadioGroup>(R.id.group).clearCheck()
        if (isOpen != null) {
            if (isOpen) {
                popupView.findViewById<RadioButton>(R.id.cb_open).isChecked = true
            } else {
                popupView.findViewById<RadioButton>(R.id.cb_close).isChecked = true
            }
        }
        popupView.findViewById<TextView>(R.id.ok).setOnClickListener {
            // If nothing is checked, the group reports no known id, so the callback gets null.
            var isSelectOpen: Boolean? = null
            when (popupView.findViewById<RadioGroup>(R.id.group).checkedRadioButtonId) {
                R.id.cb_open -> {
                    isSelectOpen = true
                }
                R.id.cb_close -> {
                    isSelectOpen = false

                }
            }
            callback.invoke(isSelectOpen)
            window.dismiss()
        }
    }

    /**
     * 单选的pop
     *
     */
    fun showModeWindow(
        activity: Activity,
        parent_layout: View,
        task: LinkedHashMap<Any, String>,
        dpValue: String?,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val popupView: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_scene_light_mode, null, false)
        val window = showBottomPopupWindow(popupView, activity, parent_layout,dismissCallback)
        // Rows show the map values in insertion order, so row index i lines up with the i-th key.
        val adapter = EnumSelectAdapter(task.values.toList(), activity)
        popupView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter

        }
        if (dpValue != null) {
            // The match uses the keys' equality with the string, so only a key equal to dpValue is
            // found. For example, keys "a", "b", "c" with dpValue "b" select row 1. No match gives
            // -1, so no row is selected.
            adapter.currentSelectPosition =
                task.keys.indexOf(dpValue)
            adapter.notifyDataSetChanged()
        }
        popupView.findViewById<TextView>(R.id.ok).setOnClickListener {
            // The caller gets a row index, not a key, and -1 when no row was chosen.
            callback.invoke(adapter.currentSelectPosition)
            window.dismiss()
        }
    }

    /**
     * 进度条
     *
     */
    fun showSeekbarPopWindow(
        titleText: String,
        activity: Activity,
        parent_layout: View,
        minValue: Int,
        maxValue: Int,
        currentValue: Int?,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val popupView: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_scene_light_seekbar, null, false)
        val window = showBottomPopupWindow(popupView, activity, parent_layout,dismissCallback)
        popupView.findViewById<TextView>(R.id.title).text = titleText

        popupView.findViewById<SeekBar>(R.id.sb_brightness)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Setting progress back to minValue calls this listener again with minValue,
                    // and that call updates the label. This keeps the displayed value from
                    // dropping below minValue.
                    if (progress < minValue) {
                        seekBar.progress = minValue
                    } else {
                        popupView.findViewById<TextView>(R.id.percent).text =
                            progress.toString()
                        // The label is centred over the thumb. For example, with left 0,
                        // paddingStart 20, width 440, max 100, progress 50 and label width 40: 0 +
                        // 20 + (400 / 100) × 50 − 20 = 200. The track width subtracts paddingStart
                        // twice.
                        popupView.findViewById<TextView>(R.id.percent).x = seekBar.left.toFloat() +
                                seekBar.paddingStart + (seekBar.width - 2F * seekBar.paddingStart) / abs(seekBar.max).toFloat() * progress -
                                popupView.findViewById<TextView>(R.id.percent).width / 2F
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })
        // The range is set before the posted initial progress, so the starting value is measured
        // against maxValue.
        popupView.findViewById<SeekBar>(R.id.sb_brightness).max = maxValue
        //设置初始值，在view就绪后，否则拿不到宽度
        popupView.findViewById<SeekBar>(R.id.sb_brightness).post {
            // A null currentValue starts the bar at minValue.
            if (currentValue == null)
                popupView.findViewById<SeekBar>(R.id.sb_brightness).progress = minValue
            else
                popupView.findViewById<SeekBar>(R.id.sb_brightness).progress = currentValue
        }
        popupView.findViewById<TextView>(R.id.ok).setOnClickListener {
            callback.invoke(popupView.findViewById<SeekBar>(R.id.sb_brightness).progress)
            window.dismiss()
        }
        popupView.findViewById<ImageView>(R.id.reduce).setOnClickListener {
            popupView.findViewById<SeekBar>(R.id.sb_brightness).let {
                // Going below minValue triggers the clamp in onProgressChanged.
                it.progress--
                it.progress = it.progress
            }
        }
        popupView.findViewById<ImageView>(R.id.increase).setOnClickListener {
            popupView.findViewById<SeekBar>(R.id.sb_brightness).let {
                // The SeekBar keeps progress within its max, so extra taps stop at maxValue.
                it.progress++
                it.progress = it.progress
            }
        }
    }

    /**
     * 时间选择的pop
     */
    fun showCountDownPopWindow(
        titleText: String,
        activity: Activity,
        parent_layout: View,
        currentHour: Int?,
        currentMinute: Int?,
        callback: (hour: Int, minute: Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_popwindow_scene_start_time, null, false)
        val window = showBottomPopupWindow(view, activity, parent_layout,dismissCallback)
        view.findViewById<TextView>(R.id.tv_title).text = titleText
        val pickerHour = view.findViewById<NumberPickerView>(R.id.picker_hour)
        // The hour picker covers 0–23 and the minute picker 0–59. A null current value leaves that
        // picker's value unchanged.
        pickerHour.minValue = 0
        pickerHour.maxValue = 23
        if (currentHour != null)
            pickerHour.value = currentHour
        val pickerMinute = view.findViewById<NumberPickerView>(R.id.picker_minute)
        pickerMinute.minValue = 0
        pickerMinute.maxValue = 59
        if (currentMinute != null)
            pickerMinute.value = currentMinute
        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            // This pop-up dismisses before calling back, so the undim and dismissCallback happen
            // before the hour and minute are delivered.
            window.dismiss()
            callback.invoke(pickerHour.value, pickerMinute.value)
        }
    }

    /**
     * Single-choice list adapter: it shows one checkbox row per string and tracks which row is
     * selected.
     */
    class EnumSelectAdapter(val list: List<String>, val context: Context) :
        RecyclerView.Adapter<EnumSelectAdapter.ViewHolder>() {
        /**
         * -1 means no row is selected. Rows with this index show checked.
         */
        var currentSelectPosition = -1
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.enumName.text = list[position]
            // The checkbox only mirrors the selection. Being non-clickable, it lets taps reach the
            // row's click handler.
            holder.enumCheckbox.isChecked = currentSelectPosition == position
            holder.enumCheckbox.isClickable = false
            holder.parentView.setOnClickListener {
                // Rebinding all rows unchecks the old row and checks the new one.
                currentSelectPosition = position
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflating with a null parent means layout params from the row's root XML element are
            // not applied.
            return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_scene_type_enum, null, false)
            )
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var enumName: TextView = itemView.findViewById(R.id.enum_name)
            var enumCheckbox: CheckBox = itemView.findViewById(R.id.enum_isCheck)
            var parentView: View = itemView.findViewById(R.id.layout_select_device)
        }
    }
}
