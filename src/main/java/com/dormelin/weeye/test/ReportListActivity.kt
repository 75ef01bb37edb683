/*
 * Shows the stored test reports for one device and one test case type, and opens a detail screen
 * when a report is tapped. The device ID and type arrive in the launch intent extras and are kept
 * in fields. They then label the screen, drive the view model query and are passed on to the
 * detail screen. Query results come back through LiveData into itemList, which the adapter holds
 * by reference.
 */
package com.dormelin.weeye.test

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.databinding.ActivityReportListBinding
import com.dormelin.weeye.test.db.CaseEntity
import java.io.Serializable

class ReportListActivity : BaseActivity() {

    private lateinit var binding: ActivityReportListBinding
    private val itemList = mutableListOf<CaseEntity>()
    private val viewModel: TestViewModel by lazy {
        ViewModelProvider(this)[TestViewModel::class.java]
    }
    /**
     * Stays empty when the intent has no "deviceID" extra, and the query still runs with it.
     */
    private var deviceId: String = ""
    /**
     * Used when the intent carries no "test_case_type" extra.
     */
    private var testCaseType = TestCaseType.PREVIEW_STABILITY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "testCase---onCreate")
        binding = ActivityReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first, because initView reads deviceId and testCaseType to label the
        // screen and build the query.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (bundle != null) {
            bundle.getString("deviceID")?.let {
                deviceId = it
            }
            (bundle.getSerializable("test_case_type") as TestCaseType?)?.let {
                testCaseType = it
            }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = "测试报告"
        binding.tvTestCaseName.text = testCaseType.getName()

        val adapter = TestReportAdapter(this, itemList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.itemClickListener = (object : TestReportAdapter.ItemClickListener {
            override fun onClick(caseEntity: CaseEntity?) {
                val intent = Intent(this@ReportListActivity,
                    ReportDetailsActivity::class.java)
                // Passes on the same extra keys this screen reads, plus the tapped entity, so the
                // detail screen sees the same device and type.
                val bundle = Bundle()
                bundle.putString("deviceID", deviceId)
                bundle.putSerializable("test_case_type", testCaseType)
                bundle.putSerializable("test_case_entity", caseEntity as Serializable)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

        // Registered before the query starts so its result is not missed; a null or empty list
        // hides the list and shows the no-report text instead.
        viewModel.findDeviceCaseData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.tvNoReport.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The list's contents are replaced in place, so the adapter, which holds this same
                // list, sees the new rows before the full redraw.
                itemList.clear()
                itemList.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                binding.tvNoReport.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
        viewModel.findDeviceCase(testCaseType.type, deviceId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "testCase---onDestroy")
    }
}
