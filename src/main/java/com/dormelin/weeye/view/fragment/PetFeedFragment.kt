/*
 * Runs the pet-feeder panel of the single-video play screen. It puts feeder control buttons into
 * the host activity's menu rows, shows today's meal and food counts, and lists records for a
 * chosen day. That list merges today's remaining feed-plan slots with alarm messages fetched by
 * AlarmMsgLoader. It also builds the time-album strip, whose vlog clips are generated on a
 * single-thread executor, plus a sound-call dialog that polls call state through mHandler.
 * initview needs the presenter's camera info and cached device params, and returns early without
 * them. The current filter (msgTypeArr/requestData) and currentCalendar are shared by the tab row,
 * the calendar and the pull-to-refresh path. A refresh calls the loader, the loader's onSuccess
 * calls getPetFeedList, and onStart/onStop create and drop the loader.
 */
package com.dormelin.weeye.view.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.entity.app_bean.VlogListBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.util.db.AlertMsgDb
import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.base.view.GuideFeedFeaturesView
import com.fenrofen.base.view.GuideFeedVideoDoubleClick
import com.fenrofen.base.view.PTZRoundView
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.base.view.dialog.FeedAddMealDialogView
import com.fenrofen.base.view.widget.CalendarDialogNew
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedAddMealView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedBellIntercomView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedCallPetView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedFeedSetView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedIntercomView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedLightSwitchView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedPictureVideoView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedPlayBackView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedRecordVideoView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.bean.PetFeedListData
import com.fenrofen.sdk.bean.PetTodayFeedPlanData
import com.fenrofen.sdk.bean.VoicePetMailInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringPropertyCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.http.ResponseData
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.utils.FenrofenFFmpeg
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentPetFeedBinding
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.device.PetReportActivity
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity
import com.dormelin.weeye.view.activity.setting.DesiccantActivity
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity
import com.dormelin.weeye.view.activity.setting.PetFeedSoundActivity
import com.dormelin.weeye.view.activity.setting.PetVlogActivity
import com.dormelin.weeye.view.activity.setting.StuckFeedRepairActivity
import com.dormelin.weeye.view.adapter.AlertMsgDateAdapter
import com.dormelin.weeye.view.adapter.PetRecordInfoAdapter
import com.dormelin.weeye.view.adapter.PetRecordTypeAdapter
import com.dormelin.weeye.view.adapter.PetSoundListSelectAdapter
import com.dormelin.weeye.view.adapter.PetTimeAlbumAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONException

/**
 * Hosted by SingleVideoPlayActivity, which it casts activity to before using string-id lookups.
 * Overrides LiveFragment hooks such as playBack, invalidAllView, setVoiceTalk and
 * setLightSwitchView, which the play flow calls as playback state changes.
 */
class PetFeedFragment : LiveFragment(){

    private lateinit var binding: FragmentPetFeedBinding

    /**
     * True from the moment a sound row is tapped until the delayed GET_VOICE_LIST_PLAY message
     * arrives. While it is true, further taps in the sound list are ignored.
     */
    internal var isPlaying = false
    private var listDialogView: BottomDialogView? = null
    private var settingItemInfo = SettingItemInfo()
    private val settingItemInfoList = mutableListOf<SettingItemInfo>()
    private var timeList = ArrayList<String>()
    private var timeValueList = ArrayList<Int>()
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null
    /**
     * Created lazily by setStuckFeedRepair and reused afterwards, so its buttons keep the
     * callbacks from the first build.
     */
    private var stuckFeedRepairDialog: Dialog? = null
    /**
     * One-shot flag: once the stuck-food dialog has been shown, this instance never shows it
     * again, even if lack stays 1.
     */
    private var isShowStuckFeedRepairDialog = true
    private var timeAlbumDialog: Dialog? = null
    /**
     * Stays false until getAiProjects succeeds. It decides whether the eat tab exists, whether eat
     * counts are added to the total, and whether the report screens open.
     */
    private var isOpenAi = false


    /**
     * Event-type groups behind the record tabs: group 1 for the second tab, group 2 for the eat
     * tab (only with AI), group 3 for the last tab. The device-info callback in initAlarmMsgLoader
     * counts the same codes.
     */
    private val msgTypeArr1 = intArrayOf(18)
    private val msgTypeArr2 = intArrayOf(47, 57)
    private val msgTypeArr3 = intArrayOf(42, 43, 44, 45, 46, 62)
    /**
     * The "all" filter, built by concatenating the groups. isOpenAi is still false when this
     * initializer runs, so it starts as groups 1 and 3 (7 codes). getAiProjects rebuilds it with
     * group 2 (9 codes) when AI is on.
     */
    private var msgTypeArr0 = if (isOpenAi) msgTypeArr1.plus(msgTypeArr2).plus(msgTypeArr3) else msgTypeArr1.plus(msgTypeArr3)
    /**
     * Filter of the currently selected tab. It is copied into requestData whenever a tab, a date
     * or the AI state changes.
     */
    private var msgTypeArr = msgTypeArr0
    /**
     * Request handed to the loader on every refresh. It is rebuilt rather than mutated each time
     * the filter changes, and getPetFeedList compares its eventTypeArr by content with the group
     * arrays.
     */
    private var requestData: AlarmMsgLoader.RequestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr)
    private var petRecordTypeAdapter: PetRecordTypeAdapter? = null
    private var petRecordInfoAdapter: PetRecordInfoAdapter? = null
    private var timeAlbumList: MutableList<VlogListBean.TimeTrajectoryDTO> = ArrayList()
    private var petTimeAlbumAdapter: PetTimeAlbumAdapter? = null
    private val petTypeList = mutableListOf<String>()
    /**
     * Merged rows shown in rvRecordList. getPetFeedList clears and refills it; the adapter
     * receives a sorted copy.
     */
    private val petFeedList: MutableList<PetFeedListData> = mutableListOf()
    /**
     * Replaced by the loader's onSuccess list and passed back into refresh and loadMore calls.
     */
    private var deviceAlarmMessageList: MutableList<DeviceAlarmMessage> = ArrayList()
    /**
     * Today's plan entries parsed from cached device params. An entry is only overwritten when the
     * params hold a plan.
     */
    private var petTodayFeedPlanDataList: MutableList<PetTodayFeedPlanData> = ArrayList()
    private var alarmMsgLoader: AlarmMsgLoader? = null
    private var alertMsgDateAdapter: AlertMsgDateAdapter? = null
    private var alertMsgDb: AlertMsgDb? = null
    /**
     * Kept parallel to featuresGuideViews: index i of each belongs to the same control, filled in
     * initFeaturesView.
     */
    private val featuresText = mutableListOf<String>()
    private val featuresGuideViews = mutableListOf<View>()
    /**
     * Ensures the double-click guide is built at most once per instance, even though several
     * lifecycle paths call showFeedVideoDoubleClickGuide.
     */
    private var isGuideShow = false
    var isSkip = false
    /**
     * Both flags must be true before the delayed guide may show; setUserVisibleHint and
     * onCreateView each set one and retry.
     */
    private var isViewCreated = false
    private var isVisibleToUser = false
    internal var mCalendarDialog: CalendarDialogNew? = null
    private var foodEmptyDialog: Dialog? = null
    private var openDialog: Dialog? = null
    /**
     * Voice entries for the call dialog. getVoiceList replaces it only with a non-empty list, and
     * the handler may rename fixed entries in place.
     */
    internal var totalVoiceList: List<VoicePetMailInfo.VoiceMailsDTO> = ArrayList()
    internal var petSoundListSelectAdapter: PetSoundListSelectAdapter? = null
    private var petSoundListDialogView: BottomDialogView? = null

    /**
     * what-codes for mHandler: list loaded, playback window over, and a vlog finished (success or
     * failure).
     */
    private val GET_VOICE_LIST_SUCCESS = 1001
    internal val GET_VOICE_LIST_PLAY = 1002
    private val MSG_VLOG_SUCCESS = 1003

    /**
     * Handler built from a callback, so it runs on the looper of the thread that constructs the
     * fragment. Returning false lets the default handleMessage see the message too.
     */
    var mHandler: Handler = Handler { msg ->
        if (msg.what == GET_VOICE_LIST_SUCCESS) {
            // Entries whose canNotDelete is "1" get a name from CommonUtils by their index in the
            // list, so reordering the list changes which name each one gets.
            if (totalVoiceList.isNotEmpty()) {
                for (i in totalVoiceList.indices) {
                    val voiceInfo = totalVoiceList[i]
                    if (!TextUtils.isEmpty(voiceInfo.canNotDelete)) {
                        if (voiceInfo.canNotDelete == "1") {
                            voiceInfo.name = CommonUtils.getVoiceName(context, presenter.getCameraInfo(),  i)
                        }
                    }
                }
                // The adapter only exists after showSoundListDialog has built the dialog. Before
                // that the list just waits in totalVoiceList, and the dialog loads it when built.
                if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                    petSoundListSelectAdapter?.setData(totalVoiceList, -1)
                }
            }
        } else if (msg.what == GET_VOICE_LIST_PLAY) {
            // Arrives 10 s after a sound tap. It clears isPlaying and sets the highlighted index
            // back to -1 so a new sound can be chosen.
            if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                isPlaying = false
                petSoundListSelectAdapter?.setIndex(-1, isPlaying)
            }
        } else if (msg.what == MSG_VLOG_SUCCESS) {
            // Sent from the executor thread by haveVideoToPlay; the adapter is only touched here
            // on the handler's thread.
            petTimeAlbumAdapter?.notifyDataSetChanged()
        }
        false

    }
    /**
     * This reposts itself every second until stopRefreshMealCallState removes it, and it ends on
     * its own once the activity is finishing.
     */
    private val refreshMealCallStateRunnable: Runnable = object : Runnable {
        // Each run queues the next one 1 s later, so the chain only stops through removeCallbacks
        // or when the host activity is finishing.
        override fun run() {
            if (activity != null && activity!!.isFinishing) {
                return
            }
            // Asks the SDK to refresh the single property "1049". The result goes to
            // PetFeedMealCallStateCallback, which holds this fragment.
            FenrofenUser.getInstance().refreshSingleProperty("1049", PetFeedMealCallStateCallback(this@PetFeedFragment))
            mHandler.postDelayed(this, 1000) // 延迟1秒后再次执行
        }
    }

    //告警历史记录的时间选择
    private var currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Thread handle of the vlog task running on executorService, 0 when idle. It is read and
     * written only inside synchronized(executorService). A non-zero value also makes album taps
     * wait.
     */
    var ret: Long = 0
    /**
     * Days that have records, from getAlertMsghas. They are merged with local DB days to place
     * dots in the calendar dialog.
     */
    private var dateDotList: List<String> = emptyList()
    /**
     * Upper bound on time-album clips gathered across the current and previous month.
     */
    private val maxVlog = 4
    /**
     * Clips collected so far in the current getVlogList run, reset only on the first-month call.
     */
    private var sizeVlog = 0
    private var rl_cloud_control_feed: View? = null
    private var ptzBottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Fixed when the fragment is created, so today-based directory names stay the same for the
     * fragment's life even if midnight passes.
     */
    private val todayCalendar: Calendar = Calendar.getInstance()
    /**
     * Single worker, so vlog generations run one after another. A queued task starts only after
     * the previous one returns.
     */
    internal val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Key passed to the vlog download. Only the v2 branch of downLoadVideo assigns it; the vn
     * branch reuses whatever value is held.
     */
    private var curKey = ""
    /**
     * Subscription to FeedUpdateData events, disposed in onDestroyView so a dead view is not
     * refreshed.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Stores visibility and retries the feed guide, since the guide needs both a created view and
     * a visible page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        showFeedVideoDoubleClickGuide()
    }

    /**
     * Sets isViewCreated before initview so the guide check can pass. playMode is read back with
     * getInt although newInstance stored an Integer through putSerializable.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        isViewCreated = true
        binding = FragmentPetFeedBinding.inflate(inflater)
        fragmentView = binding.root
        playMode = requireArguments().getInt("type", 0)
        initview()
        return binding.root
    }

    /**
     * Wires every view and listener on the page. When camera info or cached params are missing, it
     * returns before anything is set up, and no tab, refresh or RxBus handling exists.
     */
    private fun initview() {
        if (presenter.getCameraInfo() == null || presenter.getCachedDeviceParams() == null) {
            return
        }
        initFeaturesView()
        binding.vTodayFood.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // The food report opens only with AI on and fow above 0; otherwise the tap does
            // nothing.
            if (isOpenAi && presenter.getCameraInfo().fow > 0) {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo() as Serializable)
                bundle.putInt("reportType", 0)
                val intent = Intent(context, PetReportActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // The eat block and its divider are shown only when the camera reports eat above 0.
        if (presenter.getCameraInfo().eat > 0) {
            binding.vTodayDivide.visibility = View.VISIBLE
            binding.vTodayEat.visibility = View.VISIBLE
        } else {
            binding.vTodayDivide.visibility = View.GONE
            binding.vTodayEat.visibility = View.GONE
        }
        binding.vTodayEat.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // Without AI the eat tile does not open a report. It offers the subscription dialog
            // instead.
            if (isOpenAi) {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo() as Serializable)
                bundle.putInt("reportType", 1)
                val intent = Intent(context, PetReportActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showOpenPetCareDialog()
            }
        }
        // Base tab labels, three without AI and four with it. Later the device-info callback
        // rebuilds them with counts appended.
        petTypeList.clear()
        petTypeList.add(getString(R.string.com_all))
        petTypeList.add(getString(R.string.ai_analysis_pet))
        if (isOpenAi) {
            petTypeList.add(getString(R.string.com_eat))
        }
        petTypeList.add(getString(R.string.com_out_food))
        petRecordTypeAdapter = PetRecordTypeAdapter(petTypeList)
        // Taps are ignored while a refresh is running, so the filter cannot change under an
        // in-flight request.
        petRecordTypeAdapter?.setOnItemClickListener { position ->
            if(binding.smartRefreshLayout.isRefreshing) return@setOnItemClickListener
            petRecordTypeAdapter!!.setPosition(position)
            // Without AI there is no eat tab, so position 2 is the out-food tab and is shifted to
            // 3. Example: AI off, tap 2 → actualPosition 3 → msgTypeArr3; AI on, tap 2 →
            // msgTypeArr2.
            val actualPosition = if (position == 2 && !isOpenAi) position + 1 else position
            msgTypeArr = when (actualPosition) {
                0 -> msgTypeArr0
                1 -> msgTypeArr1
                2 -> msgTypeArr2
                3 -> msgTypeArr3
                else -> msgTypeArr
            }
            requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr)
            // autoRefresh fires the refresh listener below, which hands the new requestData to the
            // loader.
            binding.smartRefreshLayout.autoRefresh()  //在loader获取数据并更新UI
        }
        // The same adapter serves the inline tab row and the pinned copy at the top, so selection
        // and labels stay identical in both.
        binding.rvRecordType.adapter = petRecordTypeAdapter
        binding.rvRecordType.layoutManager = LinearLayoutManager(binding.rvRecordType.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvRecordTypeTop.adapter = petRecordTypeAdapter
        binding.rvRecordTypeTop.layoutManager = LinearLayoutManager(binding.rvRecordTypeTop.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Compares on-screen Y positions. Once the inline tab row's top reaches or passes the
        // scroll view's top, the pinned row is shown; when it scrolls back below, the pinned row
        // is hidden.
        binding.svMain.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
            val yOne = IntArray(2)
            binding.rvRecordType.getLocationOnScreen(yOne)
            val yTwo = IntArray(2)
            v.getLocationOnScreen(yTwo)

            if (yOne[1] <= yTwo[1]) {
                binding.rvRecordTypeTop.visibility = View.VISIBLE
            } else {
                binding.rvRecordTypeTop.visibility = View.GONE
            }
        }

        // The adapter holds petFeedList and is later fed sorted copies through setListData.
        petRecordInfoAdapter = PetRecordInfoAdapter(petFeedList, presenter)
        binding.rvRecordList.adapter = petRecordInfoAdapter
        binding.rvRecordList.layoutManager = LinearLayoutManager(binding.rvRecordList.context)
        initAlarmMsgLoader()


        binding.ivCalendar.setOnClickListener { onSelectDateClick() }
        binding.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            // Each refresh reloads feed stats and restarts the loader at the selected date with
            // the current filter. Results come back through initAlarmMsgLoader's listener.
            setOnRefreshListener { refreshLayout: RefreshLayout? ->
                updateFeedDataView()
                alarmMsgLoader?.apply {
                    setDate(currentCalendar.time)
                    setRequestData(requestData)
                    refresh(0, deviceAlarmMessageList)
                }
            }
            // Load-more starts disabled. The loader's onSuccess enables it while isEnd is false.
            setOnLoadMoreListener {
                alarmMsgLoader?.loadMore(0, deviceAlarmMessageList)
            }
        }

        // The desiccant banner opens its settings screen only on supported devices; elsewhere it
        // stays hidden for good.
        if (FenrofenDeviceUtil.isSupportDesiccant(presenter.getCameraInfo())) {
            binding.vDesiccantExpired.setOnClickListener { startActivity(DesiccantActivity::class.java) }
        } else {
            binding.vDesiccantExpired.visibility = View.GONE
        }
        // Devices with fprm at or below 0 never show the food-empty banner; showFoodDataView keeps
        // it hidden too.
        if (presenter.getCameraInfo().fprm <= 0) {
            binding.vFoodEmpty.visibility = View.GONE
        }
        if (isSupportTimeAlbum(presenter.getCameraInfo())) {
            initTimeAlbum()
        }
        // The PTZ panel lives in the host activity and is found by string id. It starts hidden,
        // and iv_cloud_down toggles it through showPtzControlView.
        if (FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
            if (activity is SingleVideoPlayActivity) {
                rl_cloud_control_feed =
                    (activity as SingleVideoPlayActivity).findViewById("rl_cloud_control_feed")
                if (rl_cloud_control_feed != null) {
                    rl_cloud_control_feed!!.visibility = View.VISIBLE
                    ptzBottomSheetBehavior = BottomSheetBehavior.from(rl_cloud_control_feed!!)
                    ptzBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
                (activity as SingleVideoPlayActivity).findViewById<View?>("iv_cloud_down")
                    ?.setOnClickListener { showPtzControlView() }
                rv_cloud =
                    (activity as SingleVideoPlayActivity).findViewById("rv_cloud_feed") as PTZRoundView?
                val rvCloud = rv_cloud
                if (rvCloud != null) {
                    initPtzPetView(context, rvCloud)
                }
            }
        }
        // Light controls apply only when wlc is above 0. The duration list is built only when lot
        // is above 0, but the switch state is always synced.
        if (presenter.getCameraInfo().wlc > 0) {
            if (presenter.getCameraInfo().lot > 0) {
                initDurationData()
            }
            setLightSwitchView(presenter.getCachedDeviceParams().flightParams.lightStatus == 1)
        }

        updateWarningView()
        getAlertMsghas()
        // Any FeedUpdateData event with needUpdate triggers a full refresh on the main thread.
        updateDisposable = RxBus.getInstance().toObservable(RxEvent.FeedUpdateData::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.needUpdate) {
                        binding.smartRefreshLayout.autoRefresh()
                    }
                }
        // Retried here because initview runs after isViewCreated is set, and the page may already
        // be visible.
        showFeedVideoDoubleClickGuide()
    }

    /**
     * Places the feeder controls into the host rows. With more than 5 views, the first 5 go to the
     * top row and the rest to the bottom row behind a 119 dp peek bottom sheet with a toggle
     * arrow; 7 views give 5 top and 2 bottom. With 5 or fewer, all go to the top row and the peek
     * is 97 dp.
     */
    private fun initFeaturesView() {
        if (presenter == null) {
            return
        }
        featuresViews = PlayControlViewUtil.getPetFeedPlayControlView(
            requireContext(),
            presenter.getCameraInfo(),
            this
        )
        views = ArrayList()
        if (featuresViews != null && featuresViews!!.isNotEmpty()) {
            var menuTop: LinearLayout? = null
            var menuBottom: LinearLayout? = null
            var menuFeed: View? = null
            var imgSheetControl: ImageView? = null
            if (activity is SingleVideoPlayActivity) {
                menuTop = (activity as SingleVideoPlayActivity).findViewById("ll_menu_top")
                menuBottom = (activity as SingleVideoPlayActivity).findViewById("ll_menu_bottom")
                menuFeed = (activity as SingleVideoPlayActivity).findViewById("ll_menu_feed")
                imgSheetControl = (activity as SingleVideoPlayActivity).findViewById("img_sheet_control")
            }


            // Width 0 with weight 1 gives each control an equal share of the row width.
            val width = 0
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            val layoutParams = LinearLayout.LayoutParams(
                width,
                height,
                1.0f
            )
            if (featuresViews!!.size > 5) {
                for (i in 0 until 5) {
                    menuTop?.addView(featuresViews!![i], layoutParams)
                }
                for (i in 5 until featuresViews!!.size) {
                    menuBottom?.addView(featuresViews!![i], layoutParams)
                }
                if (menuFeed != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(menuFeed)
                    bottomSheetBehavior.peekHeight = DisplayUtil.dip2px(context, 119f)
                    if (imgSheetControl != null) {
                        imgSheetControl.visibility = View.VISIBLE
                        // Toggles between expanded and collapsed. The bottom row is shown only
                        // when expanded, and the arrow image flips to match.
                        imgSheetControl.setOnClickListener {
                            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                                menuBottom?.visibility = View.INVISIBLE
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                imgSheetControl.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        imgSheetControl.context,
                                        R.drawable.ic_pull_up
                                    )
                                )
                            } else {
                                menuBottom?.visibility = View.VISIBLE
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                imgSheetControl.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        imgSheetControl.context,
                                        R.drawable.ic_pull_down
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                menuBottom?.visibility = View.INVISIBLE
                for (view in featuresViews!!) {
                    menuTop?.addView(view, layoutParams)
                }
                imgSheetControl?.visibility = View.GONE
                if (menuFeed != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(menuFeed)
                    bottomSheetBehavior.peekHeight = DisplayUtil.dip2px(context, 97f)
                }
            }
            // Only the first 5 views, the top row, can get guide steps, and only four control
            // kinds take part. Each match appends to both lists so their indices stay aligned.
            for (i in 0 until featuresViews!!.size.coerceAtMost(5)) {
                val view = featuresViews!![i]
                if (view is FeedAddMealView) {
                    featuresText.add(getString(R.string.com_guide_feed_add_meal))
                    featuresGuideViews.add(view)
                } else if (view is FeedIntercomView || view is FeedBellIntercomView) {
                    featuresText.add(getString(R.string.com_guide_feed_intercom))
                    featuresGuideViews.add(view)
                } else if (view is FeedCallPetView) {
                    featuresText.add(getString(R.string.com_guide_feed_call_pet))
                    featuresGuideViews.add(view)
                } else if (view is FeedFeedSetView) {
                    featuresText.add(getString(R.string.com_guide_feed_plan))
                    featuresGuideViews.add(view)
                }
            }
        }
    }

    /**
     * 回放
     */
    override fun playBack() {
        // Tells the host activity that playback was entered from the feeder panel.
        super.playBack()
        (activity as SingleVideoPlayActivity?)?.setLinNtvPetFeed(1) //告诉playerActivity P喂的回放
    }

    /**
     * 底部按钮失效变黑
     */
    override fun invalidAllView() {
        // The util disables every control first. Then bell and record views get invalidate2, while
        // playback and picture views are switched back on, since they stay usable without a live
        // stream.
        PlayControlViewUtil.invalidAllView(featuresViews)
        for (view in featuresViews!!) {
            if (view is FeedBellIntercomView) {
                view.invalidate2()
            } else if (view is FeedRecordVideoView) {
                view.invalidate2()
            } else if (view is FeedPlayBackView) {
                view.activationView()
            } else if (view is FeedPictureVideoView) {
                view.activationView()
            }
        }
    }

    /**
     * 播放成功，底部按钮除设置计划，正常
     */
    override fun activationCommonView() {
        // Every control except the plan setting is enabled; activationCommonView2 enables that one
        // separately. The light switch is then synced to cached state.
        featuresViews?.let {
            for (view in it) {
                if (view !is FeedFeedSetView) {
                    view.activationView()
                }
            }
        }
        setLightSwitchView(presenter.getCachedDeviceParams().flightParams.lightStatus == 1)
    }

    /**
     * 播放成功，底部按钮设置计划,正常
     */
    fun activationCommonView2() {
        featuresViews?.let {
            for (view in it) {
                if (view is FeedFeedSetView) {
                    view.activationView()
                }
            }
        }
    }

    override fun setVoiceTalk() { //点击对讲，设置为点击对讲
        // Finds the bell-intercom control by its tag; other control kinds are left untouched.
        val bellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView")
        if (bellIntercomView is FeedBellIntercomView) {
            bellIntercomView.setClick()
        }
    }

    override fun setVoiceTalkView(isEnable: Boolean, isRecording: Boolean) {
        val bellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView")
        if (bellIntercomView is FeedBellIntercomView) {
            bellIntercomView.setTalk(isRecording)
            bellIntercomView.setBellIntercomView(isEnable, isRecording)
        }
    }


    override fun startPetCall() {
        showSoundListDialog()
    }

    private var addMealDialog: FeedAddMealDialogView? = null
    override fun startPetAddMeal() {
        // Sleep blocks adding a meal unless the CustomUiManager flag is set. Any old dialog is
        // dismissed and a new one built, so the callback always targets setPetFeed2.
        if (!CustomUiManager.isArenti() && isSleep()) return
        addMealDialog?.dismiss()
        addMealDialog = FeedAddMealDialogView(context) { num -> setPetFeed2(num) }
        if (!addMealDialog!!.isShowing) addMealDialog!!.show()
    }

    /**
     * 喂几次
     * @param copies
     */
    private fun setPetFeed2(copies: Int) {
        // Sends a manual feed of the given number of portions. The loading overlay is cleared on
        // either outcome, and the dialog closes only on success.
        if (activity != null && activity!!.isFinishing) {
            return
        }
        presenter.getView().showLoadingView(true)
        FenrofenUser.getInstance().setPetFeed2(copies, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                addMealDialog?.dismiss()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }
        })
    }


    /**
     * Rebuilds the record rows. Plan slots are added only for the all or out-food filter and only
     * for today. Alarm messages are always added, and the rows are sorted by time text, newest
     * first.
     */
    private fun getPetFeedList() {
        petFeedList.clear()
        if (Arrays.equals(
                requestData.eventTypeArr,
                msgTypeArr0
            ) || Arrays.equals(
                requestData.eventTypeArr,
                msgTypeArr3
            )
        ) {
            if (TimeUtil.isToday(currentCalendar.timeInMillis)) {
                val newTodayFeedPlan = presenter?.getCachedDeviceParams()?.newTodayFeedPlan
                if (newTodayFeedPlan != null) {
                    // The list is replaced only when the params hold a plan; otherwise the last
                    // parsed plan is reused.
                    petTodayFeedPlanDataList = JsonUtil.getPetTodayFeedPlanDatas(BaseJSONArray(newTodayFeedPlan))
                }
                if (petTodayFeedPlanDataList.isNotEmpty()) {
                    // Clock and plan times become HHmm integers. Only slots later than now count
                    // as pending: at 13:05 (1305), "12:30" (1230) is skipped and "18:00" (1800)
                    // becomes a row.
                    val curTime = TimeUtil.toNYR(System.currentTimeMillis(), "HHmm")
                    val curTimeInt = Integer.parseInt(curTime)
                    for (item in petTodayFeedPlanDataList) {
                        val planTime =
                            Integer.parseInt(item.time.replace(":", ""))
                        if (planTime > curTimeInt) {
                            val petFeedListData = PetFeedListData()
                            petFeedListData.time = item.time
                            petFeedListData.setPetTodayFeedPlanData(item)
                            petFeedList.add(petFeedListData)
                        }
                    }
                }
            }
        }
        if (deviceAlarmMessageList.isNotEmpty()) {
            for (item in deviceAlarmMessageList) {
                if (StrUtil.isNotNull(item.createDate)) {
                    // createDate is split on spaces and the first 5 characters of the time part
                    // are kept: a time part "08:15:42" yields "08:15". Entries without a second
                    // part are dropped.
                    val arr = item.createDate.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (arr.size >= 2) {
                        val petFeedListData = PetFeedListData()
                        petFeedListData.time = arr[1].substring(0, 5)
                        petFeedListData.setDeviceAlarmMessage(item)
                        petFeedList.add(petFeedListData)
                    }
                }
            }
        }
        // Both kinds of row use zero-padded HH:mm text, so descending string order equals
        // descending clock order within one day.
        petRecordInfoAdapter?.setListData(
            petFeedList.sortedByDescending { it.time }
        )
    }

    /**
     * Every resume refetches AI state, the album, and the voice list, greys out controls until
     * playback succeeds, and recomputes the desiccant banner.
     */
    override fun onResume() {
        super.onResume()
        //查询P喂是否有AI功能
        getAiProjects()
        val calendar = Calendar.getInstance()
        getVlogList(calendar)
        getVoiceList()
        invalidAllView()
        updateWarningView()
        // A process-wide property keyed by the device's snNum signals a plan change. It is cleared
        // before the toast, so each change is announced once.
        if ("true" == System.getProperty("petNewFeedPlanChange" + presenter?.getCameraInfo()?.snNum)) {
            System.clearProperty("petNewFeedPlanChange" + presenter?.getCameraInfo()?.snNum)
            ToastUtils.getInstance().showCustomImgToast(getString(R.string.com_plan_updated), R.drawable.ic_pet_plan_update)
        }
        // Rerun so the album section reflects any subscription change since the last visit.
        if (isSupportTimeAlbum(presenter.getCameraInfo())) {
            initTimeAlbum()
        }
        // Disables the pull gesture; refreshDay turns it back on when a date is picked.
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    /**
     * isNeedPeriod is 1 for devices where isSupportCat is true and 0 otherwise. A non-empty result
     * replaces totalVoiceList and is posted to mHandler for renaming and display.
     */
    private fun getVoiceList() {
        var isNeedPeriod = 0
        if (presenter.getCameraInfo() != null) {
            val oversea = FenrofenDeviceUtil.isSupportCat(presenter.getCameraInfo())
            isNeedPeriod = if (oversea) 1 else 0
        }
        FenrofenUser.getInstance().getVoicePetMailList(
            presenter.getCameraInfo().deviceID,
            isNeedPeriod,
            this,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    if (isViewClose()) return
                    stopProgressDialog()
                    // An empty result or a detached fragment leaves the existing list untouched.
                    if (mHandler == null || !isAdded || isDetached || TextUtils.isEmpty(result)) {
                        return
                    }
                    val voicePetMailInfo = GsonUtil.fromJson(result, VoicePetMailInfo::class.java)
                    if (voicePetMailInfo != null && voicePetMailInfo.voiceMails != null && voicePetMailInfo.voiceMails.size > 0) {
                        totalVoiceList = voicePetMailInfo.voiceMails
                        mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    if (isViewClose()) return
                    stopProgressDialog()
                }
            })
    }


    /**
     * 列表选择铃声
     */
    fun showSoundListDialog() {
        // The dialog and its adapter are built once and reused. Later calls only re-attach
        // listeners and show it again.
        if (petSoundListDialogView == null) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_pet_sound_list, null, false)
            petSoundListDialogView = BottomDialogView(context, view, true)
            val rvPetSound = view.findViewById<RecyclerView>(R.id.list_pet_sound)
            val txtPetSoundCancel = view.findViewById<TextView>(R.id.txt_pet_sound_cancel)
            val tvVoice = view.findViewById<TextView>(R.id.tv_voice)

            txtPetSoundCancel.setOnClickListener {
                if (petSoundListDialogView != null && petSoundListDialogView!!.isShowing) {
                    petSoundListDialogView!!.dismiss()
                }
            }

            petSoundListSelectAdapter =
                PetSoundListSelectAdapter(R.layout.item_setting_sound2)
            rvPetSound.layoutManager = LinearLayoutManager(context)
            rvPetSound.adapter = petSoundListSelectAdapter
            // Only one sound can play at a time. The tapped row is highlighted, the device is told
            // to use that URL, and the 10 s message ends the playing state.
            petSoundListSelectAdapter!!.setOnItemClickListener { position ->
                if (isPlaying) return@setOnItemClickListener

                isPlaying = true
                petSoundListSelectAdapter!!.setIndex(position, isPlaying)

                val url: String = totalVoiceList[position].url
                setVoiceSet(url)
                mHandler.sendEmptyMessageDelayed(GET_VOICE_LIST_PLAY, 10000)
                // Devices with mcs above 0 also start the once-a-second call-state poll.
                if (presenter.getCameraInfo().mcs > 0) {
                    //每秒刷新一次
                    refreshMealCallState()
                }
            }

            tvVoice.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    startActivity(PetFeedSoundActivity::class.java)
                }
            }

            petSoundListDialogView!!.setOnDismissListener { _: DialogInterface? -> }

            // If no voices are cached yet, a progress dialog is shown and getVoiceList fills the
            // list through mHandler.
            if (totalVoiceList.isNotEmpty()) {
                petSoundListSelectAdapter!!.setData(totalVoiceList, -1)
            } else {
                startProgressDialog()
                getVoiceList()
            }
        }
        // 对话框显示期间每秒刷新呼叫状态
        if (presenter.getCameraInfo().mcs > 0 && petSoundListDialogView != null) {
            petSoundListDialogView!!.setOnShowListener { dialog: DialogInterface? -> refreshMealCallState() }
            petSoundListDialogView!!.setOnDismissListener { dialog: DialogInterface? -> stopRefreshMealCallState() }
        }
        if (petSoundListDialogView != null && !petSoundListDialogView!!.isShowing) {
            petSoundListDialogView!!.show()
        }
    }


    /**
     * 停止刷新呼叫状态
     */
    fun stopRefreshMealCallState() {
        mHandler.removeCallbacks(refreshMealCallStateRunnable)
    }

    /**
     * 每秒刷新一次
     */
    private fun refreshMealCallState() {
        // Removing first means repeated calls never start a second chain; only one runnable is
        // pending at a time.
        mHandler.removeCallbacks(refreshMealCallStateRunnable)
        mHandler.postDelayed(refreshMealCallStateRunnable, 1000)
    }

    /**
     * On success it starts the pet call through the presenter; errors are ignored without
     * feedback.
     */
    private fun setVoiceSet(url: String?) {
        FenrofenUser.getInstance().setVoiceSetting(url, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                if (isViewClose()) return
                if (mHandler == null) return
                presenter.startCallPet()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * Counts desiccant days left. The clock starts at midnight after the date in field "t" of the
     * first entry and runs 30 days. The banner shows at 3 days or fewer.
     */
    private fun updateWarningView() {
        if (presenter.getCameraInfo() == null || presenter.getCachedDeviceParams() == null) return
        if (presenter.getCameraInfo().dri > 0) {
            val currentTime = System.currentTimeMillis()
            var openTime: Long
            try {
                // Any parse failure makes openTime the current time, giving 30 days left and a
                // hidden banner.
                val day = BaseJSONArray(presenter.getCachedDeviceParams().desiccantInfo).getJSONObject(0)
                        .optString("t", "")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = TimeUtil.dateToStamp(day)
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                calendar.add(Calendar.DATE, 1)
                openTime = calendar.timeInMillis //延后一天开始计时
            } catch (e: Exception) {
                e.printStackTrace()
                openTime = currentTime
            }
            val oneMoth = 2592000000L //1月（30天）
            // Integer division truncates toward zero. Example: 28.5 days after openTime, (30 −
            // 28.5) = 1.5 days → 1, so the banner shows the one-day text; 31 days after gives −1,
            // shown as expired.
            val dxDay = ((openTime + oneMoth - currentTime) / 86400000L).toInt()
            if (dxDay <= 3) {
                // Non-master users get the banner without its arrow icon.
                if (!presenter.getCameraInfo().isMaster) {
                    binding.ivDesiccantExpired.visibility = View.GONE
                }
                if (dxDay <= 0) {
                    binding.tvDesiccantExpired.text = getString(R.string.com_desiccant_expired)
                } else {
                    binding.tvDesiccantExpired.text = String.format(
                        Locale.CHINA,
                        getString(R.string.com_desiccant_day),
                        dxDay
                    )
                }
                binding.vDesiccantExpired.visibility = View.VISIBLE
            } else {
                binding.vDesiccantExpired.visibility = View.GONE
            }
        }
    }

    /**
     * 显示缺粮提示弹窗
     */
    private fun showFoodEmptyDialog() {
        // The dialog is built once and reused; under the CustomUiManager flag no device icon is
        // passed.
        if (foodEmptyDialog == null) {
            val image = if (CustomUiManager.isArenti()) null else presenter.getCameraInfo().deviceIcon
            foodEmptyDialog = DialogUtils.showPetFoodEmptyDialog(context, presenter.getCameraInfo(), null, image)
        }
        if (foodEmptyDialog != null && !foodEmptyDialog!!.isShowing) {
            foodEmptyDialog!!.show()
        }
    }

    /**
     * Runs from initview and again on every resume. When the album is open, a fresh adapter and
     * click listener replace the old ones each time.
     */
    private fun initTimeAlbum() {
        binding.vTimeAlbum.visibility = View.VISIBLE
        binding.tvTimeAlbumMore.setOnClickListener {
            goVlog()
        }
        binding.ivTimeAlbumTip.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (timeAlbumDialog == null) {
                timeAlbumDialog = DialogUtils.showPetNewFeedTipDialog(context, getString(R.string.privacy_policy_kind_tips), getString(R.string.com_generate_time_album_tip)
                    , getString(R.string.com_i_see), null, null, null, false)
            }
            if (timeAlbumDialog != null && !timeAlbumDialog!!.isShowing) {
                timeAlbumDialog!!.show()
            }
        }
        if (isOpenTimeAlbum()) {
            binding.tvTimeAlbumMore.text = getString(R.string.user_more_title)
            binding.tvTimeAlbumMore.textSize = 14f
            binding.tvTimeAlbumMore.setTextColor(ResourcesCompat.getColor(binding.tvTimeAlbumMore.resources, R.color.font_new_light, null))
            binding.tvTimeAlbum.text = getString(R.string.com_device_vlog_no_video2)
            binding.tvTimeAlbum.textSize = 15f
            binding.tvTimeAlbum.setTextColor(ResourcesCompat.getColor(binding.tvTimeAlbum.resources, R.color.font_new_dark, null))
            binding.tvTimeAlbum.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            val adapter = PetTimeAlbumAdapter(timeAlbumList, presenter.getCameraInfo().snNum)
            // A clip already generated locally opens the vlog page directly. URLs whose second
            // "__" part starts with "vn" or "v2" are generated first, and any other URL opens the
            // page without generating.
            adapter.setOnItemClickListener { position: Int ->
                val finalUrl = getVideoPath(timeAlbumList[position].url, timeAlbumList[position].videoDay)
                if (finalUrl.isNotEmpty()) {
                    //本地已有生成好的视频，直接跳转
                    goVlog(timeAlbumList[position].videoDate)
                } else {
                    val urlSplit = timeAlbumList[position].url.split("__").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Requires at least one "__" in the URL; index 1 is the part after the first
                    // separator.
                    val lastValue = urlSplit[1]

                    if (lastValue.startsWith("vn") || lastValue.startsWith("v2")) {
                        //正在生成vlog视频时不处理
                        if (ret != 0L) {
                            if (adapter.position != position) {
                                CommonUtils.showToast(getString(R.string.com_wait_vlog_build_tip))
                            }
                            return@setOnItemClickListener
                        }
                        adapter.position = position
                        adapter.notifyDataSetChanged()
                        val time = Calendar.getInstance()
                        time.timeInMillis = timeAlbumList[position].getVideoDate()
                        // Output path lookup: the path stored in MMKV for this device and day,
                        // else a fresh path under today's vlog folder.
                        val key = "PET_VLOG_VIDEO_PATH" + presenter.getCameraInfo().snNum + getYearMouthDay(time)
                        var localUrl: String? = MMKVUtil.getData(key)
                        if (localUrl.isNullOrEmpty()) {
                            localUrl = getFinnalUrl(time)
                        }
                        val url = timeAlbumList[position].url
                        downLoadVideo(url, localUrl, time)
                    } else {
                        goVlog(timeAlbumList[position].videoDate)
                    }
                }
            }
            petTimeAlbumAdapter = adapter
            binding.rvTimeAlbum.adapter = petTimeAlbumAdapter
            binding.rvTimeAlbum.layoutManager = LinearLayoutManager(binding.rvTimeAlbum.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    /**
     * Builds yyyyMM from {year, month}. A single-digit month is zero-padded, so 3 becomes "03" and
     * 11 stays "11".
     */
    private fun getYearMouth(dataTime: IntArray): String {
        return if (dataTime[1] < 10) {
            dataTime[0].toString() + "0" + dataTime[1]
        } else {
            dataTime[0].toString() + "" + dataTime[1]
        }
    }

    /**
     * yyyyMMdd day key shared by the MMKV keys and file names, so the lookup and store sides
     * agree.
     */
    internal fun getYearMouthDay(calendar: Calendar): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * The date is attached only when given. The subscription state, not the caller, chooses
     * between the vlog player and the album page.
     */
    private fun goVlog(videoDate: Long? = null) {
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo() as Serializable)
        videoDate?.let {
            bundle.putLong("timeAlbumDate", videoDate)
        }
        // 开通时光相册跳转视频页，否则跳转相册页
        if (isOpenTimeAlbum()) {
            startActivity(PetVlogActivity::class.java, bundle)
        } else {
            startActivity(PetAlbumInfoActivity::class.java, bundle)
        }
    }

    /**
     * 是否开通时光相册
     */
    private fun isOpenTimeAlbum(): Boolean {
        // The time album counts as open when cloudStatus is 3 or cloudEndTime has not yet passed.
        return presenter.getCameraInfo().cloudStatus == 3 || presenter.getCameraInfo().cloudEndTime >= System.currentTimeMillis()
    }

    /**
     * Opens a new calendar dialog each time, limited to dates from 1900-01-01 up to one day ahead.
     * Its dots merge local DB days with dateDotList.
     */
    private fun onSelectDateClick() {
        //设置最小日期
        val minDate = Calendar.getInstance()
        minDate.set(1900, 0, 1) //1900年1月1日
        //设置最大时间
        val maxDate = Calendar.getInstance()
        maxDate.timeInMillis = maxDate.timeInMillis + (24 * 3600 * 1000).toLong() //今天起后1天
        try {
            mCalendarDialog?.dismiss()
            mCalendarDialog = CalendarDialogNew(
                context, false,
                object : CalendarDialogNew.CalendarDayInterface {
                    override fun onConfirm(date: Date) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        // Picking the already-selected instant just closes the dialog. Otherwise
                        // the filter goes back to the all tab and the day is reloaded.
                        if (calendar == currentCalendar) {
                            mCalendarDialog?.dismiss()
                            return
                        }
                        currentCalendar.time = date
                        alertMsgDateAdapter?.setSelectDate(currentCalendar)
                        msgTypeArr = msgTypeArr0
                        petRecordTypeAdapter?.setPosition(0)
                        refreshDay()
                        // The section title reads as today's record for today, and yyyy/MM/dd for
                        // any other day.
                        binding.tvTodayRecord.text = if (TimeUtil.isToday(currentCalendar.timeInMillis)) getString(R.string.com_today_record)
                        else  TimeUtil.toNYR(currentCalendar.timeInMillis, "yyyy/MM/dd")
                    }

                    override fun onMonthChanged(
                        calendar: Calendar,
                        currentDotList: MutableList<String>
                    ) {
                        if (mCalendarDialog != null) {
                            mCalendarDialog!!.setCanceledOnTouchOutside(true)
                        }
                        val date = SimpleDateFormat("yyyyMM", Locale.CHINA)
                        val yearMonth = date.format(calendar.time)
                        // The DB is queried with the month's yyyyMM integer plus one, the same
                        // derivation as in the setup below.
                        val owner = yearMonth.toInt() + 1
                        val hasMsgDays = getHasMsgDays(owner)
                        val days: MutableList<String> = ArrayList()
                        if (hasMsgDays != null) {
                            for (i in hasMsgDays.indices) {
                                val year = calendar[Calendar.YEAR]
                                val month = calendar[Calendar.MONTH] + 1
                                // Each stored day number becomes yyyyMMdd text, padding month and
                                // day, so day 5 of month 3 gives "…0305".
                                val monthString = if (month < 10) "0$month" else month.toString() + ""
                                val day = hasMsgDays[i]
                                val dayString = if (day < 10) "0$day" else day.toString() + ""
                                days.add(year.toString() + monthString + dayString)
                            }
                        }

                        // 合并days列表和currentDotList，并去重
                        val combinedSet = HashSet(days)
                        combinedSet.addAll(currentDotList)
                        if (presenter.getCameraInfo().evt >= 1) {
                            FenrofenUser.getInstance().getAlertListRed(
                                presenter.getCameraInfo().deviceID,
                                yearMonth,
                                object : IBaseModelCallback<ResponseData?> {
                                    override fun onSuccess(model: ResponseData?) {}
                                    override fun onFailed(errorCode: Int, errorMsg: String) {}
                                })
                        } else {
                            FenrofenUser.getInstance().getAlertMsgHas(
                                presenter.getCameraInfo().deviceID.toLong(),
                                object : IBaseModelCallback<List<String>> {
                                    override fun onSuccess(model: List<String>?) {}
                                    override fun onFailed(errorCode: Int, errorMsg: String) {}
                                })
                        }
                    }
                })
            if (mCalendarDialog != null) {
                mCalendarDialog!!.setCanceledOnTouchOutside(true)
            }

            // Initial dots for the month of currentCalendar, built the same way as in
            // onMonthChanged.
            val date = SimpleDateFormat("yyyyMM", Locale.CHINA)
            val yearMonth = date.format(currentCalendar.time)
            val owner = yearMonth.toInt() + 1
            val days: MutableList<String> = ArrayList()
            val hasMsgDays = getHasMsgDays(owner)
            if (hasMsgDays != null) {
                for (i in hasMsgDays.indices) {
                    val year = currentCalendar[Calendar.YEAR]
                    val month = currentCalendar[Calendar.MONTH] + 1
                    val monthString = if (month < 10) "0$month" else month.toString() + ""
                    val day = hasMsgDays[i]
                    val dayString = if (day < 10) "0$day" else day.toString() + ""
                    days.add(year.toString() + monthString + dayString)
                }
            }

            // 合并days列表和dateDotList，并去重
            val combinedSet = HashSet(days)
            combinedSet.addAll(dateDotList)
            // Calendar.MONTH is zero-based, hence the +1 for the dialog's month argument.
            mCalendarDialog?.initCustomDialog(
                minDate,
                maxDate,
                currentCalendar[Calendar.YEAR],
                currentCalendar[Calendar.MONTH] + 1,
                currentCalendar[Calendar.DAY_OF_MONTH] ,
                combinedSet.toList()
            )

            // Anchors the dialog at the top, centered horizontally, with a top-in animation and a
            // transparent background.
            val window = mCalendarDialog?.window
            val lp = window?.attributes
            lp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
            window?.setWindowAnimations(R.style.fromTopDialogAnim)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            mCalendarDialog?.show()
        } catch (e: Exception) {
            System.err.println(e.message)
        }
    }

    /**
     * The master's own user id, or 0 for others. Passed to the alert DB as one of its lookup keys.
     */
    private val userIds: Long
        private get() {
            var userIds = 0L
            if (presenter.getCameraInfo().isMaster) {
                userIds = FenrofenUser.getInstance().userInfo.getUserID()
            }
            return userIds
        }

    /**
     * Synchronized so concurrent callers share one lazily fetched AlertMsgDb. Returns null when no
     * DB instance is available.
     */
    @Synchronized
    fun getHasMsgDays(owner: Int): List<Int>? {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context)
        }
        return if (alertMsgDb == null) {
            null
        } else alertMsgDb!!.getDays(
            presenter.getCameraInfo().deviceID.toLong(),
            presenter.getCameraInfo().userID,
            userIds,
            owner
        )
    }


    /**
     * Loads the days that have records for the calendar dots. With evt at least 1 it reads
     * result.msg for the current month; otherwise it takes the list from getAlertMsgHas. Failures
     * keep the old dateDotList.
     */
    private fun getAlertMsghas() {
        if (presenter.getCameraInfo().evt >= 1) {
            val date = SimpleDateFormat("yyyyMM", Locale.CHINA)
            val date2 = date.format(currentCalendar.time) //check当前月
            FenrofenUser.getInstance().getAlertListRed(
                presenter.getCameraInfo().deviceID,
                date2,
                object : IBaseModelCallback<ResponseData?> {
                    override fun onSuccess(model: ResponseData?) {
                        if (isViewClose()) return
                        if (model != null) {
                            try {
                                val jsonObject = BaseJSONObject(model.result)
                                val msgRed =
                                    jsonObject.optBaseJSONObject("result").optBaseJSONArray("msg")
                                val list: MutableList<String> = ArrayList()
                                for (i in 0 until msgRed.length()) {
                                    val day = msgRed[i]
                                    list.add(day.toString())
                                }
                                dateDotList = list
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {}
                })
        } else {
            FenrofenUser.getInstance().getAlertMsgHas(
                presenter.getCameraInfo().deviceID.toLong(),
                object : IBaseModelCallback<List<String>> {
                    override fun onSuccess(model: List<String>?) {
                        if (isViewClose()) return
                        if (model != null) {
                            dateDotList = model
                        }
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {}
                })
        }
    }

    /**
     * Marks the chosen day in the date strip at day-of-month minus one (the 15th → index 14),
     * re-enables pull-to-refresh, and reloads with the current filter.
     */
    fun refreshDay() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        val selectIndex = currentCalendar[Calendar.DAY_OF_MONTH] - 1
        alertMsgDateAdapter?.setSelectPosition(selectIndex)
        alertMsgDateAdapter?.notifyDataSetChanged()

        requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr)

        binding.smartRefreshLayout.autoRefresh()  //在loader获取数据并更新UI
    }

    /**
     * Enables the add-meal control only under the CustomUiManager flag. Returns null when there
     * are no feature views.
     */
    fun openFeed(): Unit? {
        return featuresViews?.let {
            for (view in it) {
                if (view is FeedAddMealView && CustomUiManager.isArenti()) {
                    view.activationView()
                }
            }
        }
    }


    /**
     * 获取时光相册数据
     */
    private fun getVlogList(calendar: Calendar, isFirst: Boolean = true) {
        // The more link is shown to masters even without a subscription, since goVlog then leads
        // them to the album page.
        binding.tvTimeAlbumMore.visibility = if (isOpenTimeAlbum() || presenter.getCameraInfo().isMaster) View.VISIBLE else View.GONE
        // 查询有alb才有权限查看
        if (isSupportTimeAlbum(presenter.getCameraInfo()) && isOpenTimeAlbum()) {
            if (isFirst) {
                timeAlbumList.clear()
                sizeVlog = 0
            }
            val dataTime = intArrayOf(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
            FenrofenUser.getInstance()
                .getVlogList(
                    presenter.getCameraInfo().deviceID, getYearMouth(dataTime),
                    object : IStringResultCallback {
                        override fun onSuccess(result: String?) {
                            if (isViewClose()) return
                            if (!TextUtils.isEmpty(result)) {
                                val vlogListBean = GsonUtil.fromJson(
                                    result,
                                    VlogListBean::class.java
                                )
                                if (vlogListBean != null) {
                                    if (vlogListBean.timeTrajectory != null && vlogListBean.timeTrajectory.size > 0) {
                                        for (item in vlogListBean.timeTrajectory.sortedByDescending { it.videoDate }) {
                                            if (!AppUtil.isNull(item.url)) {
                                                timeAlbumList.add(item)
                                                sizeVlog += 1
                                                if (sizeVlog == maxVlog) break
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the first-month call recurses, so at most two months are
                            // queried; the second call displays whatever it gathered.
                            if (sizeVlog != maxVlog) {
                                if (isFirst) {
                                    // 不足时再查上一个月
                                    calendar.add(Calendar.MONTH, -1)
                                    getVlogList(calendar, false)
                                } else {
                                    if (timeAlbumList.isNotEmpty()) {
                                        binding.rvTimeAlbum.visibility = View.VISIBLE
                                        binding.tvTimeAlbum.visibility = View.GONE
                                        petTimeAlbumAdapter?.setListData(timeAlbumList)
                                    }
                                }
                            } else {
                                if (timeAlbumList.isNotEmpty()) {
                                    binding.rvTimeAlbum.visibility = View.VISIBLE
                                    binding.tvTimeAlbum.visibility = View.GONE
                                    petTimeAlbumAdapter?.setListData(timeAlbumList)
                                }
                            }
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {}
                    })
        }
    }

    /*
  是否支持时光相册
   */
    fun isSupportTimeAlbum(cameraInfo: CameraInfo): Boolean {
        return cameraInfo.alb > 0
    }

    /**
     * 下载并生成vlog视频
     */
    private fun downLoadVideo(finalUrl: String, finalOutput: String?, currentCalendar: Calendar) {
        val yearMouthDay = getYearMouthDay(currentCalendar)

        val otherYearMouthDay = getYearMouthDay(todayCalendar)

        val cachePath = FileUtil.getVlogCachePath(context) + presenter.getCameraInfo().snNum + yearMouthDay + ".mp4"

        val audio = FileUtil.getVideoFileDir(context) + "/pet_vlog_music.mp3"

        val urlSplit = finalUrl.split("__").dropLastWhile { it.isEmpty() }.toTypedArray()
        val lastValue = urlSplit[1]
        //区分vn, v2
        if (lastValue.startsWith("vn")) {
            Logger.i("vlog----", "下载----vn")
            // Reading and interrupting ret under the lock keeps the worker from swapping handles
            // midway.
            synchronized(executorService) {
                if (ret != 0L) {
                    FenrofenFFmpeg.sendSignalInterrupt(ret) //终止上一个正在下载的任务
                }
            }
            executorService.execute {
                synchronized(executorService) {
                    ret = FenrofenFFmpeg.getPthreadt()
                }
                // Cancels any other H264 download before this one starts.
                CloudVideoCacheUtil.cancelDownloadH264()
                val mrAv = isMrAv(finalUrl)
                CloudVideoCacheUtil.downloadMp4FromH264Vlog(
                    activity, yearMouthDay, mrAv, finalUrl, curKey, cachePath,
                    audio, finalOutput, FenrofenDeviceUtil.getTimeAlbumDuration(presenter.getCameraInfo()),
                    object : CloudVideoCacheUtil.IDownloadResultWithTag {
                        override fun onSuccess(tag: String?) {
                            MMKVUtil.setData(
                                "PET_VLOG_VIDEO_PATH" + presenter.getCameraInfo().snNum + yearMouthDay,
                                finalOutput
                            )
                            haveVideoToPlay()
                        }

                        override fun onFailed(tag: String?) {
                            haveVideoToPlay()
                        }
                    }
                )
                synchronized(executorService) {
                    ret = 0L
                }
            }
        } else if (lastValue.startsWith("v2")) {
            Logger.i("vlog----", "下载----v2")
            if (presenter.getCameraInfo() == null) return
            // The v2 branch derives its key from the device's snNum and stores it in curKey before
            // queuing.
            val key = SdkUtils.formatLicenceId(presenter.getCameraInfo().snNum)
            Logger.i("vlog----", "下载----密码正确")
            synchronized(executorService) {
                if (ret != 0L) {
                    Logger.i("vlog----", "打断---$ret")
                    FenrofenFFmpeg.sendSignalInterrupt(ret) //终止上一个正在下载的任务
                }
            }
            curKey = key
            executorService.execute {
                synchronized(executorService) {
                    ret = FenrofenFFmpeg.getPthreadt()
                    Logger.i("vlog----", "获取---$ret")
                }
                CloudVideoCacheUtil.cancelDownloadH264()
                val mrAv = isMrAv(finalUrl)
                CloudVideoCacheUtil.downloadMp4FromH264Vlog(
                    activity, yearMouthDay, mrAv, finalUrl, curKey, cachePath,
                    audio, finalOutput, FenrofenDeviceUtil.getTimeAlbumDuration(presenter.getCameraInfo()),
                    object : CloudVideoCacheUtil.IDownloadResultWithTag {
                        override fun onSuccess(tag: String?) {
                            MMKVUtil.setData(
                                "PET_VLOG_VIDEO_PATH" + presenter.getCameraInfo().snNum + yearMouthDay,
                                finalOutput
                            )
                            haveVideoToPlay()
                        }

                        override fun onFailed(tag: String?) {
                            haveVideoToPlay()
                        }
                    }
                )
                synchronized(executorService) {
                    ret = 0L
                }
            }
        }
    }


    /**
     * 判断是否是mr方案
     */
    private fun isMrAv(uri: String?): Boolean {
        return if (TextUtils.isEmpty(uri)) {
            false
        } else uri!!.contains("5656") || uri.contains("h26x")
    }

    /**
     * 获取本地已生成的vlog视频路径，不存在时返回空
     *
     * @return
     */
    private fun getVideoPath(url: String?, videoDay: String?): String {
        if (!TextUtils.isEmpty(url)) {
            val timeStampString = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + presenter.getCameraInfo().snNum + videoDay)
            if (!TextUtils.isEmpty(timeStampString)) {
                val file = File(timeStampString!!)
                if (file.exists()) {
                    return timeStampString
                }
            }
        }
        val finalUrl = ""
        return finalUrl
    }

    /**
     * 传入calendar时间得到url
     *
     * @param calendar
     * @return
     */
    private fun getFinnalUrl(calendar: Calendar): String {
        return getFinnalUrLFile() + "/" + presenter.getCameraInfo().snNum + getYearMouthDay(calendar) + ".mp4"
    }

    /**
     * 获取最终视频生成的根目录文件，如果没有则生成
     *
     * @return
     */
    private fun getFinnalUrLFile(): String {
        //缓存
        val cachePath = FileUtil.getVlogPath(context)
        //每日文件
        val yearMouthDay = getYearMouthDay(todayCalendar)
        val lastDir = File(cachePath + yearMouthDay)
        if (!lastDir.exists()) {
            lastDir.mkdirs()
        }
        //最终生成视频的目录
        return cachePath + yearMouthDay
    }

    /**
     * 当天内有可播放的vlog视频
     */
    internal fun haveVideoToPlay() {
        val message = Message.obtain()
        message.what = MSG_VLOG_SUCCESS
        mHandler.sendMessage(message)
    }

    /**
     * 获取是否有AI功能
     */
    private fun getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(presenter.getCameraInfo().deviceID, object : IStringResultCallback{
            override fun onSuccess(result: String?) {
                if (isViewClose()) return
                val baseJSONObject = BaseJSONObject(result)
                if (baseJSONObject.has("result")) {
                    val bean = GsonUtil.fromJson<AiAnalyzeProjectBean>(
                        baseJSONObject.optString("result"),
                        object : TypeToken<AiAnalyzeProjectBean>(){}
                    )
                    isOpenAi = (bean?.packageAiType?.toInt() ?: 0) > 0
                    msgTypeArr0 = if (isOpenAi) msgTypeArr1.plus(msgTypeArr2).plus(msgTypeArr3) else msgTypeArr1.plus(msgTypeArr3)
                    msgTypeArr = msgTypeArr0
                    requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr)
                    updateAiView()
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * Stops event-driven refreshes and any loader request before the binding's views go away.
     */
    override fun onDestroyView() {
        updateDisposable?.dispose()
        alarmMsgLoader?.cancel()
        super.onDestroyView()
    }

    /**
     * Keeps the food-empty dialog to one appearance per fragment instance; the banner still
     * follows each update.
     */
    private var isShowFoodEmptyDialog = false
    /**
     * outFoodInfo 0 shows the banner (and the dialog once); any other value hides it. Devices
     * without fprm always hide it.
     */
    fun showFoodDataView() {
        if (presenter.getCameraInfo().fprm > 0) {
            if (presenter.getCachedDeviceParams().outFoodInfo == 0) {  //1是有余粮
                if (!isShowFoodEmptyDialog) {
                    isShowFoodEmptyDialog = true
                    showFoodEmptyDialog()
                }
                binding.vFoodEmpty.visibility = View.VISIBLE
            } else {
                binding.vFoodEmpty.visibility = View.GONE
            }
        } else {
            binding.vFoodEmpty.visibility = View.GONE
        }
    }


    /**
     * 显示PTZ控制面板
     */
    override fun showPtzControlView() {
        if (ptzBottomSheetBehavior != null) {
            val state = ptzBottomSheetBehavior!!.state
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                ptzBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                ptzBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
    }

    /**
     * Counts as asleep only while not playing, with cached params present and a non-zero
     * sleepMode.
     */
    private fun isSleep(): Boolean {
        return !presenter.isPlaySuccess && presenter.getCachedDeviceParams() != null && presenter.getCachedDeviceParams().sleepMode != 0
    }

    /**
     * @param enable 1:开启 0:关闭
     */
    override fun setWatchPlate(enable: Int) {
        if (activity != null && activity!!.isFinishing) {
            return
        }
        presenter.getView().showLoadingView(true)
        FenrofenUser.getInstance().setWatchPlate(enable, object : ISetDeviceParamsCallback{
            override fun onSuccess() {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }

        })
    }

    /**
     * Built once, so the role at first creation decides the content. Masters get a buy button
     * opening the cloud service screen with camera extras; others only see the message.
     */
    fun showOpenPetCareDialog() {
        if (openDialog == null) {
            if (presenter.getCameraInfo().isMaster) {
                openDialog = DialogUtils.showPetDialog(context, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.device_feed_need_pet_care_tip),
                    getString(R.string.cloud_service_go_buy),
                    { dialogInterface: DialogInterface, which ->
                        val intent = CloudUtils.createIntent(
                            requireContext(),
                            presenter.getCameraInfo().evt == 1,
                            false
                        )
                        CloudUtils.modifyIntent(
                            requireContext(),
                            intent,
                            presenter.getCameraInfo()
                        )
                        val bundle = Bundle()
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().deviceID)
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo() as Serializable)
                        bundle.putInt("servicePackageType", 0)
                        bundle.putBoolean("formSetting", true)
                        intent.putExtras(bundle)
                        startActivity(intent)

                        dialogInterface.dismiss()
                    },
                    getString(R.string.com_cancel),
                    { dialogInterface: DialogInterface?, which ->
                        dialogInterface?.dismiss()
                    }, false, false)
            } else {
                openDialog = DialogUtils.showPetDialog(context,
                    getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.device_owner_subscription_required),
                    "", null,
                    "", null, false, false)
            }
        }
        if (openDialog != null && !openDialog!!.isShowing) {
            openDialog!!.show()
        }
    }

    /**
     * Interrupts any running vlog generation, cancels downloads, stops the executor and ends the
     * call-state poll.
     */
    override fun onDestroy() {
        super.onDestroy()
        synchronized(executorService) {
            if (ret != 0L) {
                FenrofenFFmpeg.sendSignalInterrupt(ret)
            }
        }
        CloudVideoCacheUtil.cancelDownloadH264()
        executorService.shutdownNow()
        stopRefreshMealCallState()
    }

    /**
     * With fewer than 3 tabs the list is rebuilt. Otherwise an eat tab is inserted at or removed
     * from index 2; startsWith is used because labels may carry appended counts, such as the eat
     * label plus "4".
     */
    fun updateAiView() {
        if (petTypeList.size < 3) {
            petTypeList.clear()
            petTypeList.add(getString(R.string.com_all))
            petTypeList.add(getString(R.string.ai_analysis_pet))
            if (isOpenAi) {
                petTypeList.add(getString(R.string.com_eat))
            }
            petTypeList.add(getString(R.string.com_out_food))
        } else {
            if (isOpenAi) {
                if (!petTypeList[2].startsWith(getString(R.string.com_eat))) {
                    petTypeList.add(2, getString(R.string.com_eat))
                }
            } else {
                if (petTypeList[2].startsWith(getString(R.string.com_eat))) {
                    petTypeList.removeAt(2)
                }
            }
        }
        petRecordTypeAdapter?.setListData(petTypeList)
        if (isOpenAi && presenter.getCameraInfo().fow > 0) {
            binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_right_arrow_10, null),
                null
            )

        } else {
            binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (isOpenAi) {
            // With AI on, an empty eat count shows "0" until real counts arrive.
            binding.tvTodayEat.text =
                if (TextUtils.isEmpty(binding.tvTodayEat.text)) "0" else binding.tvTodayEat.text
            binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_right_arrow_10, null),
                null
            )

        } else {
            binding.tvTodayEat.text = ""
            binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    binding.tvTodayEat.resources,
                    R.drawable.ic_pet_feed_tip,
                    null
                ), null, null, null
            )
            binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Refreshes feed stats from the device, then updates the food banner; failures are ignored.
     */
    fun updateFeedDataView() {
        FenrofenUser.getInstance().getPetFeedData(object : ISetDeviceParamsCallback{
            override fun onSuccess() {
                if (isViewClose()) return
                showFoodDataView()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
            }

        })
    }

    /**
     * After 300 ms it shows the one-time double-click guide, but only under the CustomUiManager
     * flag, when created, visible and not yet seen. The seen flag is persisted first, and unless
     * skipped, dismissal starts the feature guide at index 0.
     */
    private fun showFeedVideoDoubleClickGuide() {
        Handler().postDelayed({
            if (CustomUiManager.isArenti()
                && !isGuideShow && isViewCreated && isVisibleToUser && !PreferenceUtils.getInstance()
                    .init(context).showFeedGuide
            ) {
                isGuideShow = true
                PreferenceUtils.getInstance().init(context).showFeedGuide = true
                val builder = GuideBuilder()
                var guide: Guide? = null
                builder.setTargetView((activity as SingleVideoPlayActivity).findViewById("tv_left"))
                    .setAlpha(200)
                    .setHighTargetPadding(0)
                    .setHighTargetGraphStyle(Component.ROUNDRECT)
                builder.setOnVisibilityChangedListener(object :
                    GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {}
                    override fun onDismiss() {
                        if (!isSkip && featuresText.size > 0) {
                            showFeedFeaturesGuide(0)
                        }
                    }
                })
                // The guide's skip action sets isSkip, which stops every later step from chaining.
                builder.addComponent(GuideFeedVideoDoubleClick {
                    isSkip = true
                    guide?.dismiss()
                })
                guide = builder.createGuide()
                guide.show(activity as Activity)
            }
        }, 300)
    }

    /**
     * Shows one feature guide step and chains to index + 1 on dismissal until the last entry in
     * featuresText or a skip. The top row's child count goes to the guide view.
     */
    internal fun showFeedFeaturesGuide(index: Int) {
        val menuTop = (activity as SingleVideoPlayActivity).findViewById<LinearLayout>("ll_menu_top")
        if (menuTop != null) {
            val length = menuTop.childCount
            val builder = GuideBuilder()
            var guide: Guide? = null
            // The target and the text both follow the guided controls, in the same order.
            builder.setTargetView(featuresGuideViews[index])
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setHighTargetCorner(DisplayUtil.dip2px(activity as Context, 16f))
                .setHighTargetGraphStyle(Component.CIRCLE)
            builder.setOnVisibilityChangedListener(object :
                GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                override fun onDismiss() {
                    if (!isSkip) {
                        if (index < featuresText.size - 1) {
                            showFeedFeaturesGuide(index + 1)
                        }
                    }
                }
            })
            builder.addComponent(
                GuideFeedFeaturesView(
                    featuresText[index], index,
                    length
                ) {
                    isSkip = true
                    guide?.dismiss()
                })
            guide = builder.createGuide()
            guide.show(activity as Activity)
        }
    }

    /**
     * 灯光设置选择
     */
    override fun setPetLight() {
        if (presenter.getCachedDeviceParams().flightParams.lightStatus == 1) {
            setFlightLightStatus(0)
        } else {
            showlistDialog()
        }
    }

    /**
     * 灯光开启时长
     */
    private fun initDurationData() {
        val timeKey =
            arrayOf("10s", "20s", "30s", "40s", "50s", "60s", "5min", "10min", "15min", "20min", "25min", "30min")
        val timeValue =
            intArrayOf(10, 20, 30, 40, 50, 60, 300, 600, 900, 1200, 1500, 1800)
        timeList.clear()
        timeValueList.clear()
        settingItemInfoList.clear()
        if (presenter.getCameraInfo().ver >= 0x45 && presenter.getCameraInfo().lot > 0) {
            val lot = presenter.getCameraInfo().lot
            // lot按位表示支持的时长
            for (i in 0..11) {
                val index = 1 shl i
                val res = lot and index
                if (index == res) {
                    timeList.add(timeKey[i])
                    timeValueList.add(timeValue[i])
                }
            }
        } else {
            for (i in 0..11) {
                timeList.add(timeKey[i])
                timeValueList.add(timeValue[i])
            }
        }
        // The lists are rebuilt from scratch on each call. The entry whose value equals
        // manualLightingDuration is preselected. If none matches, settingItemInfo keeps its
        // default.
        for (i in timeList.indices) {
            val item = SettingItemInfo()
            item.name = timeList[i]
            item.value = timeValueList[i]
            settingItemInfoList.add(item)
            if (presenter.getCachedDeviceParams().flightParams.manualLightingDuration == timeValueList[i]) {
                settingItemInfo = item
            }
        }
    }

    /**
     * Built once. Later opens reselect the current settingItemInfo, and a pick shows loading,
     * sends the duration and closes the dialog.
     */
    private fun showlistDialog() {
        if (listDialogView == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_list_light, null, false)
            listDialogView = BottomDialogView(context, view, true)
            itemSelectAdapter = ItemSelectSecondAdapter(context, settingItemInfo)
            itemSelectAdapter!!.setSelectColor(
                R.drawable.bg_btn_pet_orange_33_radius10,
                R.color.btm_txt_checked
            )
            itemSelectAdapter!!.setNewData(settingItemInfoList)
            itemSelectAdapter!!.setOnItemClickListener { _, _, position ->
                presenter.getView().showLoadingView(true)
                setPetLight(settingItemInfoList[position])
                listDialogView?.dismiss()
            }
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
            recyclerView.adapter = itemSelectAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            val cancel = view.findViewById<TextView>(R.id.tv_cancel)
            cancel.setOnClickListener { v: View? -> listDialogView?.dismiss() }
        } else {
            if (itemSelectAdapter != null) {
                itemSelectAdapter!!.setItem(settingItemInfo)
                itemSelectAdapter!!.notifyDataSetChanged()
            }
        }
        listDialogView?.show()
    }

    /**
     * Sends the chosen duration. On success it becomes the selected item and the switch is synced
     * from cached params.
     */
    private fun setPetLight(settingItemInfo1: SettingItemInfo) {
        FenrofenUser.getInstance().setPetLight(settingItemInfo1.value, object : ISetDeviceParamsCallback{
            override fun onSuccess() {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                settingItemInfo = settingItemInfo1
                setLightSwitchView(presenter.getCachedDeviceParams().flightParams.lightStatus == 1)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }

        })
    }

    /**
     * Sets the light status and clears the loading overlay either way; the switch is then resynced
     * on success.
     */
    private fun setFlightLightStatus(status: Int) {
        FenrofenUser.getInstance().setFlightLightStatus(status, object : ISetDeviceParamsCallback{
            override fun onSuccess() {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                setLightSwitchView(presenter.getCachedDeviceParams().flightParams.lightStatus == 1)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }

        })
    }

    /**
     * Sets the open state and enables the switch only while playback has succeeded; otherwise it
     * is shown greyed via invalidate2.
     */
    override fun setLightSwitchView(isOpen: Boolean) {
        val lightSwitchView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView")
        if (lightSwitchView is FeedLightSwitchView) {
            val view = lightSwitchView
                view.setOpen(isOpen)
                if (presenter.isPlaySuccess) {
                    view.activationView()
                } else {
                    view.invalidate2()
                }
        }
    }

    /**
     * Shows the stuck-food dialog only when lack is 1, the per-device property is not "false", the
     * dialog is not showing, and it was not shown before. The dismiss button sets that property,
     * silencing the prompt for the rest of the process.
     */
    fun setStuckFeedRepair(lack: Int, fix: Int) {
        if ("true" == System.getProperty("IS_SHOW_STUCK_FEED_REPAIR_" + presenter.getCameraInfo().deviceID,"true")) {
            if (lack == 1) {
                if (stuckFeedRepairDialog == null || !stuckFeedRepairDialog!!.isShowing) {
                    if (isShowStuckFeedRepairDialog) {
                        isShowStuckFeedRepairDialog = false
                        if (stuckFeedRepairDialog == null) {
                            stuckFeedRepairDialog = DialogUtils.showPetDialog(context,
                                getString(R.string.privacy_policy_kind_tips),
                                getString(R.string.com_feeder_food_stuck_guide),
                                getString(R.string.device_stuck_food_manual_go_repair),
                                { dialogInterface: DialogInterface, which ->
                                    dialogInterface.dismiss()
                                    startActivity(StuckFeedRepairActivity::class.java)
                                },
                                "",
                                { dialogInterface: DialogInterface?, which ->
                                    dialogInterface!!.dismiss()
                                    System.setProperty("IS_SHOW_STUCK_FEED_REPAIR_" + presenter.getCameraInfo().deviceID, "false")
                                }, false, false)
                        }
                        if (stuckFeedRepairDialog != null && !stuckFeedRepairDialog!!.isShowing) {
                            stuckFeedRepairDialog!!.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 编辑卡粮维修状态
     */
    fun stuckFeedRepair(fix: Int) {
        // Sends the given repair state; loading is cleared either way, and errors are toasted.
        presenter.getView().showLoadingView(true)
        FenrofenUser.getInstance().setStuckFeedRepair(fix, object : ISetDeviceParamsCallback{
            override fun onSuccess() {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                presenter.getView().showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }

        })
    }

    /**
     * Every SDK callback checks this first, so no UI is touched once the host is finishing or
     * destroyed, or the fragment is detached.
     */
    override fun isViewClose(): Boolean {
        return activity == null || activity!!.isFinishing || activity!!.isDestroyed || !isAdded || isDetached
    }

    /**
     * Creates the loader only if none exists. onSuccess ends refresh or load-more, keeps load-more
     * on until isEnd, stores the list and rebuilds rows. The device-info callback, handled only
     * during a refresh, fills the tab counts and today tiles.
     */
    fun initAlarmMsgLoader() {
        if (alarmMsgLoader == null) {
            alarmMsgLoader = AlarmMsgLoader(presenter.getCameraInfo().evt, presenter.getCameraInfo().deviceID, presenter.getCameraInfo().nvrChannelId,
                object : AlarmMsgLoader.LoadListener {
                    override fun onSuccess(
                        isLoadMore: Boolean,
                        isEnd: Boolean,
                        data: AlarmMsgLoader.RequestData,
                        dataList: MutableList<DeviceAlarmMessage>?
                    ) {
                        if (isLoadMore) {
                            binding.smartRefreshLayout.finishLoadMore()
                        } else {
                            binding.smartRefreshLayout.finishRefresh()
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(!isEnd)
                        if (dataList != null) {
                            deviceAlarmMessageList = dataList
                        }
                        getPetFeedList()
                    }

                    override fun onError(
                        isLoadMore: Boolean,
                        data: AlarmMsgLoader.RequestData,
                        code: Int,
                        msg: String?
                    ) {
                    }
                })
            alarmMsgLoader!!.setDate(currentCalendar.time)
            alarmMsgLoader!!.setDeviceInfoCallback { info ->
                if (!binding.smartRefreshLayout.isRefreshing) return@setDeviceInfoCallback
                var total = 0
                var mealCount = 0
                var eatCount = 0
                var food = 0
                if (info != null && info.eventTypeTotalInfo != null) {
                    mealCount = info.eventTypeTotalInfo["18"] ?: 0
                    // Eat uses the "47" count, or "57" only when "47" is absent; they are not
                    // added together.
                    eatCount = info.eventTypeTotalInfo["47"] ?: info.eventTypeTotalInfo["57"] ?: 0
                    food = info.eventTypeTotalInfo["42"] ?: 0
                    food += info.eventTypeTotalInfo["43"] ?: 0
                    food += info.eventTypeTotalInfo["44"] ?: 0
                    food += info.eventTypeTotalInfo["45"] ?: 0
                    food += info.eventTypeTotalInfo["46"] ?: 0
                    food += info.eventTypeTotalInfo["62"] ?: 0
                    // Example: 18→2, 42→1, 43→3 and 47→4 give food 4 and mealCount 2. The total is
                    // 6 without AI, or 10 with AI when eatCount is added.
                    total = mealCount + food + (if (isOpenAi) eatCount else 0)
                }
                petTypeList.clear()
                // A count is appended to each label only when it is above 0.
                petTypeList.add(getString(R.string.com_all)  + if (total > 0) total.toString() else "")
                petTypeList.add(getString(R.string.ai_analysis_pet) + if (mealCount > 0) mealCount.toString() else "")
                if (isOpenAi) {
                    petTypeList.add(getString(R.string.com_eat) + if (eatCount > 0) eatCount.toString() else "")
                }
                petTypeList.add(getString(R.string.com_out_food) + if (food > 0) food.toString() else "")
                petRecordTypeAdapter?.setListData(petTypeList)

                // Today's portions come from the "43-copies" entry, 0 when missing.
                binding.tvTodayFood.text = (info?.eventTypeTotalInfo?.get("43-copies") ?: 0).toString()

                if (isOpenAi && info != null && info.fow > 0) {
                    binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_arrow_10, null),
                        null
                    )
                } else {
                    binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                if (isOpenAi) {
                    binding.tvTodayEat.text = eatCount.toString()
                    binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_arrow_10, null),
                        null
                    )
                } else {
                    binding.tvTodayEat.text = ""
                    binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            binding.tvTodayEat.resources,
                            R.drawable.ic_pet_feed_tip, null
                        ), null, null, null
                    )
                    binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Recreates the loader that onStop dropped, keeping the selected date.
     */
    override fun onStart() {
        super.onStart()
        initAlarmMsgLoader()
    }

    /**
     * Cancels the loader and the SDK's requests, then drops the loader so onStart builds a fresh
     * one.
     */
    override fun onStop() {
        super.onStop()
        alarmMsgLoader?.cancel()
        FenrofenUser.getInstance().cancelRequest()
        alarmMsgLoader = null
    }

    companion object {
        /**
         * Stores the presenter and play type. type goes in through putSerializable and is read
         * back with getInt in onCreateView.
         */
        fun newInstance(presenter: SingleVideoPlayPresenter?, type: Int): PetFeedFragment {
            val fragment = PetFeedFragment()
            fragment.setPresenter(presenter)
            val args = Bundle()
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
