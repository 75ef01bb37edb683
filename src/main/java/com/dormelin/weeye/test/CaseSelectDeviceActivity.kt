/*
 * Runs device test cases from a picked camera or camera list: it reads the case type from the
 * intent, lists the cached preview devices, and starts a run when the execute button is tapped.
 * Each run first stores a CaseEntity through TestViewModel. The stability case then opens one
 * video screen through ARouterUtil. The repeat cases open a screen through the result launcher,
 * which reopens it while the shared times counter stays above zero. The IOT case polls
 * getIotInfoV2 on the handler every interval seconds and writes the final result through
 * TestCaseManager.
 */
package com.dormelin.weeye.test

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.databinding.ActivityCaseSelectDeviceBinding
import com.dormelin.weeye.test.db.CaseEntity
import java.io.Serializable

class CaseSelectDeviceActivity : BaseActivity() {

    /**
     * Set in onCreate before initData and initView, which both read it or its views.
     */
    private lateinit var binding: ActivityCaseSelectDeviceBinding
    /**
     * Assigned in initData; initView passes it to the adapter, so initData must run first.
     */
    private lateinit var deviceList: List<CameraInfo>
    /**
     * Stays PREVIEW_STABILITY unless the intent carries a "test_case_type" extra.
     */
    private var testCaseType: TestCaseType = TestCaseType.PREVIEW_STABILITY
    /**
     * Reset to false when an IOT run starts; any failed IOT call sets it, and then the run is not
     * marked as passed at the end.
     */
    var hasError: Boolean = false

    private var testDeviceAdapter: TestDeviceAdapter? = null
    private val viewModel by lazy { ViewModelProvider(this).get(TestViewModel::class.java) }
    /**
     * Number of screen launches still left in a repeat run. startCase and testIotInterface
     * overwrite it, and each jump decrements it before sending it on.
     */
    private var times = 10
    /**
     * Seconds, sent to the video screens as "test_case_interval" and used as the IOT poll delay
     * times 1000.
     */
    private var interval = 4 //s
    /**
     * Set by startCase and testIotInterface; the launcher callback and getIotInfo need it to be
     * non-null.
     */
    private var caseEntity: CaseEntity? = null
    /**
     * Set in onDestroy so a pending IOT poll stops instead of recursing after the activity is
     * gone.
     */
    private var isFinish: Boolean = false

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 在这里处理返回的结果
            if (it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    // times was already decremented by the jump that opened the returning screen,
                    // so entering 3 gives three launches: 2, 1 and 0 are sent, and the callback
                    // stops when times reaches 0.
                    if (times > 0) {
                        val caseEntity = this.caseEntity
                        if (caseEntity == null) {
                            Logger.i(TAG, "testCase-launcher---caseEntity is null")
                            // Without a stored case there is nothing to tie the next run to, so
                            // the loop ends here.
                            return@registerForActivityResult
                        }
                        val deviceID = caseEntity.deviceId
                        val name = testCaseType.getName()
                        Logger.i(
                            "TestCaseManager", "testCase--launcher--deviceId: "
                                    + deviceID + " testCaseType: " + name
                                    + "; caseCreateTime: " + this@CaseSelectDeviceActivity.caseEntity?.createTime?.let {
                                TimeUtil.toNYRSFM(it)
                            } + "; times: " + times + "interval:  " + interval + ";"
                        )
                        // Only these three types and MULTI_AND_EXIT relaunch here;
                        // PREVIEW_AND_PLAYBACK falls through, so its run opens the screen only
                        // once.
                        if (testCaseType == TestCaseType.PREVIEW_AND_EXIT
                            || testCaseType == TestCaseType.PLAYBACK_AND_EXIT
                            || testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT
                        ) {
                            // Relaunching is posted 300 ms later rather than called directly
                            // inside the result callback.
                            handler.postDelayed(Runnable { jumpToSingleVideo() }, 300)
                        } else if (testCaseType == TestCaseType.MULTI_AND_EXIT) {
                            handler.postDelayed(Runnable { jumpToMultiVideo() }, 300)
                        }
                    }
                }
            }

        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "testCase---onCreate")
        binding = ActivityCaseSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, because initView uses testCaseType and deviceList.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (null != bundle) {
            val obj = bundle.getSerializable("test_case_type")
            if (obj != null) {
                // An unchecked cast: an extra of another Serializable type would throw here.
                testCaseType = obj as TestCaseType
            }
        }
        deviceList =
            FenrofenDeviceUtil.filterPreviewDevice(Preference.getPreference().cacheDeviceList)
        if (testCaseType == TestCaseType.IOT_INTERFACE)
            // The IOT case narrows the list a second time with filterFenrofenDevice.
            deviceList = FenrofenDeviceUtil.filterFenrofenDevice(deviceList)
    }

    override fun initView() {
        super.initView()
        title?.text = testCaseType.getName()
        // Only the stability case asks for a duration; every other type shows the times layout
        // instead.
        if (testCaseType == TestCaseType.PREVIEW_STABILITY) {
            binding.layoutDuration.visibility = View.VISIBLE
            binding.layoutTimes.visibility = View.GONE
        } else {
            binding.layoutDuration.visibility = View.GONE
            binding.layoutTimes.visibility = View.VISIBLE
        }
        testDeviceAdapter = TestDeviceAdapter(this, deviceList)
        if (testCaseType == TestCaseType.MULTI_AND_EXIT) {
            // Multi-select is turned on only for MULTI_AND_EXIT, the only type that sends
            // checkList on.
            testDeviceAdapter?.multiCheck = true
        }
        binding.recyclerView.adapter = testDeviceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.tvExecuteCase.setOnClickListener {
            executeCase()
        }

        //查看报告
        binding.tvViewReport.setOnClickListener {
            // Multi and IOT reports need no selection, because their device ID falls back to a
            // fixed key below.
            if (testCaseType != TestCaseType.MULTI_AND_EXIT && testCaseType != TestCaseType.IOT_INTERFACE) {
                if (testDeviceAdapter?.checkedItem == null) {
                    showToast("请先选择设备")
                    return@setOnClickListener
                }
            }
            val intent = Intent(this, ReportListActivity::class.java)
            val bundle = Bundle()
            val deviceID: String
            if (testCaseType == TestCaseType.IOT_INTERFACE) {
                deviceID = "iot"
            } else {
                // Uses the same fallback key, "multi", that startCase stores, so the report list
                // matches the stored cases.
                deviceID = testDeviceAdapter?.checkedItem?.deviceID ?: "multi"
            }
            bundle.putString("deviceID", deviceID)
            bundle.putSerializable("test_case_type", testCaseType)
            intent.putExtras(bundle)

            startActivity(intent)
        }
    }

    private fun executeCase() {
        // Relies on initView having created the adapter.
        if (testDeviceAdapter!!.itemCount < 1) {
            showToast("暂无设备设备")
            return
        }
        // Every type except MULTI_AND_EXIT, IOT included, needs a checked device before it can
        // run.
        if (testCaseType != TestCaseType.MULTI_AND_EXIT) {
            if (testDeviceAdapter?.checkedItem == null) {
                showToast("请先选择设备")
                return
            }
        }
        when (testCaseType) {
            TestCaseType.IOT_INTERFACE -> {
                startIotInterface()
            }
            TestCaseType.PREVIEW_STABILITY -> {
                startPreviewStability()
            }
            TestCaseType.PREVIEW_AND_PLAYBACK -> {
                startPreviewAndPlayback()
            }
            TestCaseType.PREVIEW_AND_EXIT -> {
                startPreviewAndExit()
            }
            TestCaseType.PLAYBACK_AND_EXIT -> {
                startPlaybackAndExit()
            }
            TestCaseType.CLOUD_PLAYBACK_AND_EXIT -> {
                startCloudPlaybackAndExit()
            }
            TestCaseType.MULTI_AND_EXIT -> {
                startMultiAndExit()
            }
        }
    }

    private fun startIotInterface() {
        testIotInterface()
    }

    private fun startMultiAndExit() {
        startCase()
    }

    private fun startCloudPlaybackAndExit() {
        startCase()
    }

    private fun startPlaybackAndExit() {
        startCase()
    }

    private fun startPreviewAndExit() {
        startCase()
    }

    private fun startPreviewAndPlayback() {
        startCase()
    }

    private fun startPreviewStability() {
        // Despite the name, this is the duration in hours typed into etTestDuration.
        val times = binding.etTestDuration.text.toString().trim()
        if (TextUtils.isEmpty(times)) {
            showToast("请选择测试时间！")
            return
        }
        var timesInt = 0
        try {
            timesInt = times.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("参数选择错误！")
            return
        }
        val caseCreateTime = System.currentTimeMillis()
        // Hours are converted to milliseconds, for example 2 → 7,200,000. Input that fails to
        // parse has already been rejected above.
        val duration = (timesInt * 60 * 60 * 1000).toLong()
        val caseEndTime = caseCreateTime + duration
        val caseType = testCaseType.type
        val caseName = testCaseType.getName()
        val caseResult = TestCaseResult.DEFAULT.result
        // Safe from null only because executeCase has already checked for a selected item.
        val deviceId = testDeviceAdapter!!.checkedItem!!.getDeviceID()
        // Stored in a local value, so the caseEntity field and the launcher loop are not used by
        // this case; it carries a fixed end time instead.
        val caseEntity = CaseEntity(
            0,
            caseType,
            caseName,
            caseResult,
            deviceId,
            caseCreateTime,
            caseEndTime
        )

        viewModel.addCase(caseEntity)

        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", testDeviceAdapter?.checkedItem)
        bundle.putBoolean("IS_DELAY_INIT", false)
        bundle.putSerializable("test_case_type", testCaseType)
        bundle.putSerializable("test_case_entity", caseEntity)
        bundle.putLong("duration", duration)
        // Opened through ARouterUtil rather than the launcher, so no result comes back and it is
        // never repeated.
        var targetRoute =
            if (isMultiCamera(testDeviceAdapter?.checkedItem)) "/app/device/single/video/activity" else "/app/device/pair/PairVideoPreviewActivity"
        ARouterUtil.goActivity(targetRoute, bundle)
    }

    /**
     * True when the info is non-null and its msc is null or empty; a null argument gives false.
     */
    private fun isMultiCamera(cameraInfo: CameraInfo?): Boolean =
        cameraInfo != null && cameraInfo.msc.isNullOrEmpty()

    private fun startCase() {
        val times = binding.etTestTimes.text.toString().trim()
        if (TextUtils.isEmpty(times)) {
            showToast("请选择测试次数！")
            return
        }
        val interval = binding.etTestInterval.text.toString().trim()
        if (TextUtils.isEmpty(interval)) {
            showToast("请选择测试间隔时间！")
            return
        }
        //查询次数 间隔 填入
        try {
            // If either value fails to parse, the case is dropped before anything is stored,
            // as with the stability case.
            this.times = times.toInt()
            this.interval = interval.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("参数选择错误！")
            return
        }
        //缓存到数据库
        val caseCreateTime = System.currentTimeMillis()
        val caseType = testCaseType.type
        val caseName = testCaseType.getName()
        val caseResult = TestCaseResult.DEFAULT.result
        // With no checked item, which only MULTI_AND_EXIT allows, the case is stored under
        // "multi".
        val deviceId = testDeviceAdapter?.checkedItem?.deviceID ?: "multi"
        caseEntity = CaseEntity(
            0,
            caseType,
            caseName,
            caseResult,
            deviceId,
            caseCreateTime,
            null
        )

        // The case is stored before the first jump, so the launcher callback can find it through
        // the caseEntity field.
        viewModel.addCase(caseEntity!!)
        if (testCaseType == TestCaseType.PREVIEW_AND_EXIT
            || testCaseType == TestCaseType.PLAYBACK_AND_EXIT
            || testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT
            || testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK
        ) {
            jumpToSingleVideo()
        } else if (testCaseType == TestCaseType.MULTI_AND_EXIT) {
            jumpToMultiVideo()
        }
    }

    private fun jumpToMultiVideo() {
        val postcard = ARouter.getInstance().build("/app/home/multi/video/activity")
        // completion fills postcard.destination with the target class, which the Intent below
        // needs, so the screen can be started through the launcher and its result received.
        LogisticsCenter.completion(postcard)
        val intent = Intent(this, postcard.destination)
        val bundle = Bundle()
        // Relies on the adapter set in initView. When no device is checked, the whole filtered
        // deviceList is sent.
        if (testDeviceAdapter?.checkList?.size!! > 0) {
            bundle.putSerializable("deviceList", testDeviceAdapter?.checkList as Serializable)
        } else {
            bundle.putSerializable("deviceList", deviceList as Serializable)
        }
        bundle.putSerializable("test_case_type", testCaseType)
        bundle.putSerializable("test_case_entity", caseEntity)
        //传参查询次数 间隔
        bundle.putInt("test_case_times", --times)
        bundle.putInt("test_case_interval", interval)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    private fun jumpToSingleVideo() {
        // The default route depends on isMultiCamera; playback types may replace it below.
        var routePath = if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
            "/app/device/single/video/activity"
        } else {
            "/app/device/pair/PairVideoPreviewActivity"
        }
        var bundle = Bundle()
        // 根据用例选取是否准备回放
        when (testCaseType) {
            TestCaseType.PLAYBACK_AND_EXIT -> {
                val routePb = if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
                    "/app/device/single/video/activity"
                } else {
                    "/app/device/pair/PairVideoPlayBackActivity"
                }
                // The "type" extra depends on the route: for plain playback it is 1 on the single
                // video screen and 0 on the playback screen.
                bundle.putInt("type", if (isMultiCamera(testDeviceAdapter?.checkedItem)) 1 else 0)
                routePath = routePb
            }
            TestCaseType.CLOUD_PLAYBACK_AND_EXIT -> {
                val routePb = if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
                    "/app/device/single/video/activity"
                } else {
                    "/app/device/pair/PairVideoPlayBackActivity"
                }
                // Cloud playback sends 2 on the single video screen and 1 on the playback screen;
                // every other case sends 0.
                bundle.putInt("type", if (isMultiCamera(testDeviceAdapter?.checkedItem)) 2 else 1)
                routePath = routePb
            }
            else -> {
                bundle.putInt("type", 0)
            }
        }
        val postcard = ARouter.getInstance().build(routePath)
        LogisticsCenter.completion(postcard)
        val intent = Intent(this, postcard.destination)

        bundle.putSerializable("cameraInfo", testDeviceAdapter?.checkedItem)
        bundle.putBoolean("IS_DELAY_INIT", false)
        bundle.putSerializable("test_case_type", testCaseType)
        bundle.putSerializable("test_case_entity", caseEntity)
        //传参查询次数 间隔
        bundle.putInt("test_case_times", --times)
        bundle.putInt("test_case_interval", interval)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    private fun testIotInterface() {
        // Validation matches startCase; the times and interval fields are updated only when both
        // values parse.
        val times = binding.etTestTimes.text.toString().trim()
        if (TextUtils.isEmpty(times)) {
            showToast("请选择测试次数！")
            return
        }
        val interval = binding.etTestInterval.text.toString().trim()
        if (TextUtils.isEmpty(interval)) {
            showToast("请选择测试间隔时间！")
            return
        }
        //查询次数 间隔 填入
        try {
            this.times = times.toInt()
            this.interval = interval.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("参数选择错误！")
            return
        }

        //缓存到数据库
        val caseCreateTime = System.currentTimeMillis()
        val caseType = testCaseType.type
        val caseName = testCaseType.getName()
        val caseResult = TestCaseResult.DEFAULT.result
        // IOT cases are stored under the fixed key "iot", the same key the report button uses for
        // this type.
        val deviceName = "iot"
        caseEntity = CaseEntity(
            0,
            caseType,
            caseName,
            caseResult,
            deviceName,
            caseCreateTime,
            null
        )

        viewModel.addCase(caseEntity!!)
        // The loading view stays up until getIotInfo reaches zero, where it is dismissed.
        showLoading()
        // TestCaseManager gets the type and creation time so it can relate its later updateCase
        // call to this run.
        TestCaseManager.getInstance().testCaseType = testCaseType
        TestCaseManager.getInstance().caseCreateTime = caseCreateTime
        hasError = false
        // The checked device is handed to FenrofenUser before polling starts.
        FenrofenUser.getInstance().cameraInfo = testDeviceAdapter?.checkedItem
        // Starts the countdown with the parsed count; each step lowers it by one.
        getIotInfo(this.times)
    }


    /**
     * Each call waits interval seconds, makes one getIotInfoV2 request, and calls itself again
     * with times - 1 from either callback. With times 3 and interval 4 there are three requests
     * about 4 s apart, and the fourth call, with times 0, finishes the case.
     */
    fun getIotInfo(times: Int) {
        if (isFinish) {
            return
        }
        if (times <= 0) {
            dismissLoading()
            showToast("测试结束")
            if (!hasError) {
                // Marked as passed only when no request failed; otherwise testResult keeps the
                // value it had, which at the start is the DEFAULT result.
                caseEntity!!.testResult = "通过"
            }
            TestCaseManager.getInstance().updateCase(caseEntity!!)
            return
        }
        handler.postDelayed(Runnable {
            FenrofenUser.getInstance().getIotInfoV2(object : IResultCallback {
                override fun onSuccess() {
                    getIotInfo(times - 1)
                }

                override fun onError(code: Int, error: String?) {
                    // One failure does not stop the run: the error is recorded and polling goes
                    // on.
                    hasError = true
                    getIotInfo(times - 1)
                }
            }, 1)
        }, (interval * 1000).toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any delayed runnable already posted still runs once, but getIotInfo then returns at once
        // because of this flag.
        isFinish = true
        Logger.i(TAG, "testCase---onDestroy")
    }

}
