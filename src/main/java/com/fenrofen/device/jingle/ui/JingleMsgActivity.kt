/*
 * Shows the records for one device on a chosen day. createViewModel seeds curMsgTime with the
 * current date. The curMsgTime observer in initView sets the date title and calls getMsgList, and
 * the dataList observer fills the adapter or reveals the empty view. The time picker is built on
 * first use and writes the picked date back to curMsgTime, which starts a reload. initData must
 * run before initView because it reads deviceId from the intent and creates the adapter that
 * initView binds.
 */
package com.fenrofen.device.jingle.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.view.pickerview.builder.TimePickerBuilder
import com.fenrofen.base.view.pickerview.view.TimePickerView
import com.fenrofen.base.view.recyclerview.divider.DividerMiddleItemDecoration
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityJingleMsgBinding
import com.fenrofen.device.jingle.adapter.JingleMsgAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JingleMsgActivity : BaseViewBindingModelActivity<ActivityJingleMsgBinding, JingleMsgViewModel>() {

    private lateinit var adapter: JingleMsgAdapter

    override fun getViewBinding(): ActivityJingleMsgBinding {
        return ActivityJingleMsgBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): JingleMsgViewModel {
        val vm: JingleMsgViewModel by viewModels()
        // Because curMsgTime is set before observers attach, the first observe in initView loads
        // today's records at once.
        vm.curMsgTime.value= Date()
        return vm
    }

    override fun initData() {
        geDeviceId()
        initAdapter()
    }

    private fun geDeviceId() {
        // A missing "deviceID" extra throws here, so the screen cannot start without it.
        viewModel.deviceId=intent?.getStringExtra("deviceID")?: throw  IllegalArgumentException("未获取到id")
    }

    private fun initAdapter() {
        adapter = JingleMsgAdapter()
    }

    override fun initView() {
        setTitle(getString(R.string.records))
        //初始化RecyclerView分割线
        viewBinding.recyclerview.layoutManager=LinearLayoutManager(this)
        val decoration = DividerMiddleItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
            setDrawable(
                    ContextCompat.getDrawable(
                            this@JingleMsgActivity,
                            R.drawable.shape_list_divider_line
                    )!!
            )
        }
        viewBinding.recyclerview.addItemDecoration(decoration)
        adapter.bindToRecyclerView(viewBinding.recyclerview)

        // A null list counts as no records: the adapter is emptied and the empty view appears 20
        // ms later, while a non-null list hides it at once.
        viewModel.dataList.observe(this){
            if(it!=null){
                viewBinding.vEmpty.visibility=View.GONE
                adapter.setNewData(it)
            }else {
                adapter.emptyList()
                viewBinding.vEmpty.postDelayed({
                   viewBinding.vEmpty.visibility=View.VISIBLE
                },20)
            }
        }

        viewModel.curMsgTime.observe(this){
            // The pattern comes from a string resource, so the title format follows the app's
            // translations and the default locale.
            viewBinding.dateTitle.text=SimpleDateFormat(getString(R.string.com_format_time), Locale.getDefault()).format(it)
            viewModel.getMsgList(it)
        }
        viewBinding.llSelectDate.setOnClickListener { showTimePiker() }
    }

    private var timePicker: TimePickerView? = null
    private fun createTimePiker(): TimePickerView {
        // Setting curMsgTime fires the observer above, which retitles the screen and fetches that
        // day's records.
        return TimePickerBuilder(this){date, _ ->
            viewModel.curMsgTime.value = date

        }
                .setCancelText(getString(R.string.com_cancel))
                .setSubmitText(getString(R.string.com_ok))
                .setSubmitColor(ActivityCompat.getColor(this, R.color.font_main))
                .setCancelColor( Color.parseColor("#777777"))
                .setLabel("", "", "", "", "", "")
                .setItemVisibleCount(5)
                .setContentTextSize(22)
                .setLineSpacingMultiplier(2f)
                .setTextColorCenter( ActivityCompat.getColor(this, R.color.font_main))
                .setTextColorOut( Color.parseColor("#777777"))
                .setLineSpacingMultiplier(2f)
                .setRangDate(
                        Calendar.getInstance().apply { set(1900, 0, 1) },
                        Calendar.getInstance()
                                .apply { timeInMillis += (24 * 60 * 60 * 1000).toLong() })
                .setDecorView(findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT))
                .setDate(Calendar.getInstance())
                .build()
    }

    private fun showTimePiker() {
        // Built once and reused, so the upper date bound stays fixed at the time of the first
        // open.
        if(timePicker==null){
            timePicker=createTimePiker()
        }
        timePicker!!.show()
    }
}
