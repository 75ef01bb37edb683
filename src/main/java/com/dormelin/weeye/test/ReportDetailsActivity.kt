/*
 * Reads the device ID, the case type and the stored CaseEntity from the intent, and shows a header
 * built from the type name, the run's start time and its result. It asks TestViewModel for the log
 * entries matching that device, type and start time. The observer copies each list the LiveData
 * emits into itemList, which the adapter shares, and redraws the rows.
 */
package com.dormelin.weeye.test

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.TimeUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.test.db.CaseEntity
import com.dormelin.weeye.test.db.LogEntity

/**
 * One test run: its case, start time and result, and the steps logged during it, for the device
 * ("deviceID") or, for multi-device and IoT cases, for all devices of the run.
 */
class ReportDetailsActivity : BaseActivity() {

    private val itemList = mutableListOf<LogEntity>()
    /**
     * Created on first use and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: TestViewModel by lazy {
        ViewModelProvider(this)[TestViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_details)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.test_case_report_details)
        val bundle = intent.extras
        val deviceId = bundle?.getString("deviceID") ?: ""
        // Falls back to PREVIEW_STABILITY when no type was passed, just as the device ID falls
        // back to an empty string.
        val testCaseType = bundle?.getSerializable("test_case_type") as TestCaseType? ?: TestCaseType.PREVIEW_STABILITY
        val caseEntity = bundle?.getSerializable("test_case_entity") as CaseEntity?
        if (caseEntity == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.tv_case_header).text = getString(R.string.test_case_report_header,
            testCaseType.getName(), TimeUtil.toFormat(caseEntity.createTime, "yyyy-MM-dd HH:mm:ss"), caseEntity.testResult)
        val adapter = TestLogAdapter(this, itemList)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.findDeviceLogData.observe(this) { list ->
            itemList.clear()
            if (list != null) {
                itemList.addAll(list)
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.findDeviceLog(deviceId, testCaseType.type, caseEntity.createTime)
    }
}
