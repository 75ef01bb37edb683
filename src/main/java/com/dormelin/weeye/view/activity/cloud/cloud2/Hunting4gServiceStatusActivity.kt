/*
 * Shows the value-added services attached to one hunting camera's 4G card and lets the user change
 * the AI and upload settings that go with them. The launching intent supplies the camera and
 * flags, which are stored in the view model. On creation the screen hides every optional section,
 * fires one info request and shows a loading state. When a successful response arrives, the
 * observer turns on only the sections the response covers: SIM and plan card, cloud type, AI
 * items, record preference and extra services. Each switch or choice sends its own view model
 * request, and failures are reported with a toast.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AddValueBean
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityHunting4gServiceStatusBinding
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.activity.cloud.BasePayActivity
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter
import java.util.Locale

/**
 * Screen registered under TAG through CloudUtils.addCloudPage; the four policy hooks of
 * BasePayActivity return null here, so this page supplies no policy views.
 */
class Hunting4gServiceStatusActivity : BasePayActivity() {

    private lateinit var binding: ActivityHunting4gServiceStatusBinding

    /**
     * Backing list shared by reference with aiAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val aiItemList = mutableListOf<SettingAiItemBean>()
    private lateinit var aiAdapter: SettingAiItemAdapter

    private val isPlus = true
    /**
     * Current record preference: true means only AI-recognised events are kept, false means all
     * events. It is set from the info response and from each successful setAiFilterEnable result.
     */
    private var aiFilter = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHunting4gServiceStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before initView because the view setup reads cameraInfo from the view
        // model.
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    /**
     * Copies launch extras into the view model. With no extras at all, showGuid4g6s is forced to
     * false and the other fields keep their defaults.
     */
    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            val servicePackageType = intent.extras?.getInt("servicePackageType")
            viewModel.servicePackageType = servicePackageType!!
        }
        if (intent.extras != null) {
            viewModel.formSetting = intent.extras?.getBoolean("formSetting")!!
        }
        if (intent.extras != null) {
            viewModel.showGuid4g6s = intent.extras?.getBoolean("showGuid")!!
        } else {
            viewModel.showGuid4g6s = false
        }
        if (intent.extras != null) {
            val cameraInfo = intent.extras?.getSerializable("cameraInfo")
            if (cameraInfo != null) {
                viewModel.cameraInfo = cameraInfo as CameraInfo
                // A given camera also becomes a one-element selectedDevice list, so code that
                // works on a selection sees just this device.
                val list = mutableListOf<CameraInfo>()
                list.add(viewModel.cameraInfo!!)
                viewModel.selectedDevice = list
            }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.service_value_added)

        initActivationCode()
        // Every optional section starts hidden and is only made visible by the response handlers,
        // so a failed request leaves a bare card.
        hideView()
        // The adapter is created before any data arrives; initAiInfo later fills the same list.
        initAiRecycleView()

        binding.btnSubscribe.setOnClickListener {
            //判断观察对象的状态
            val data = viewModel.hunting4gAddValueInfoData.value
            val groupFlag = data?.data?.traffic4gInfo?.currentPackageInfo?.groupFlag
            // A non-empty groupFlag on the current package blocks a new purchase and shows the
            // no-repurchase dialog instead of the purchase page.
            if (!TextUtils.isEmpty(groupFlag)) {
                DialogUtils.showNoRepurchaseDialog(this, null)
            } else {
                val intent = Intent(this, CloudUtils.getHunting4gService())
                val bundle = Bundle()
                // Type 2 and the current camera are passed to the hunting 4G purchase page chosen
                // by CloudUtils.
                bundle.putInt("servicePackageType", 2)
                bundle.putSerializable("cameraInfo", viewModel.cameraInfo)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        showLoading()
        viewModel.getHunting4gAddValueInfo()
        viewModel.hunting4gAddValueInfoData.observe(this) {
            dismissLoading()
            // The subscribe button is enabled on any response, success or not; the sections below
            // are filled only on success.
            binding.btnSubscribe.isEnabled = true
            if (it.isSuccess) {
                // A missing AI project bean counts as "all events" (false).
                aiFilter = it.data!!.aiAnalyzeProjectBean != null && it.data!!.aiAnalyzeProjectBean.isAiFilter
                initAiFilter()
                initCardInfo(it.data!!.traffic4gInfo)
                initCloud(it.data!!.cloudType)
                // AI items are built only when the bean exists; otherwise the AI section stays
                // hidden.
                it.data!!.aiAnalyzeProjectBean?.let { bean -> initAiInfo(it.data!!.aiType, bean) }
                initOtherService(it.data!!.addValueList)
            }
        }

        // Only failure is reported here; the checkbox already changed locally is not reverted.
        viewModel.setCloudAiSwitchData.observe(this) {
            if (!it.isSuccess) {
                showToast(getString(R.string.toast_setting_fail))
            }
        }
    }

    private fun hideView() {
        binding.layoutBasicCloud.visibility = View.GONE
        binding.layoutEventVideo.visibility = View.GONE
        binding.layoutAiDetection.visibility = View.GONE
        binding.layoutWeatherForecast.visibility = View.GONE
        binding.layoutMapService.visibility = View.GONE
        binding.layoutHdImages.visibility = View.GONE
        binding.tvRecordPreference.visibility = View.GONE
        binding.layoutRecordPreference.visibility = View.GONE
    }

    private fun initAiFilter() {
        // The record preference rows appear only when the camera reports airp > 0; with no camera
        // they stay hidden.
        if (viewModel.cameraInfo != null) {
            if (viewModel.cameraInfo!!.airp > 0) {
                binding.tvRecordPreference.visibility = View.VISIBLE
                binding.layoutRecordPreference.visibility = View.VISIBLE
            }
        } else {
            binding.tvRecordPreference.visibility = View.GONE
            binding.layoutRecordPreference.visibility = View.GONE
        }
        showAiFilterCheck()
        binding.layoutAiEvent.setOnClickListener {
            // Tapping the option that is already selected does nothing, so no request goes out;
            // for example, with aiFilter true a tap on AI event is ignored.
            if (aiFilter) {
                return@setOnClickListener
            }
            showLoading()
            // Sends 1 to turn AI filtering on; with no camera the device ID is sent as an empty
            // string.
            viewModel.setAiFilterEnable(viewModel.cameraInfo?.deviceID ?: "", 1)
        }

        binding.layoutAllEvent.setOnClickListener {
            if (!aiFilter) {
                return@setOnClickListener
            }
            showLoading()
            // Sends 0 to turn it off, which selects all events.
            viewModel.setAiFilterEnable(viewModel.cameraInfo?.deviceID ?: "", 0)
        }

        viewModel.setAiFilterEnableData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                // The icons follow the server's returned state, not the tapped option.
                aiFilter = it.data!!
                showAiFilterCheck()
            } else {
                showToast(getString(R.string.toast_setting_fail))
            }
        }
    }

    /**
     * Exactly one of the two options shows the selected icon, based on aiFilter.
     */
    private fun showAiFilterCheck() {
        if (aiFilter) {
            binding.ivCheckAiEvent.setImageResource(R.drawable.ic_mode_selected)
            binding.ivCheckAllEvent.setImageResource(R.drawable.ic_mode_select)
        } else {
            binding.ivCheckAiEvent.setImageResource(R.drawable.ic_mode_select)
            binding.ivCheckAllEvent.setImageResource(R.drawable.ic_mode_selected)
        }
    }

    private fun initAiRecycleView() {
        aiItemList.clear()
        aiAdapter = SettingAiItemAdapter(aiItemList, R.layout.intelligent_detection_item_hunting_4g)
        // Two-column grid of AI items.
        binding.recyclerViewAi.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewAi.adapter = aiAdapter
        aiAdapter.setOnItemCheckClickListener { position, checkBtn, checked ->
            if (!checkBtn.isEnabled) return@setOnItemCheckClickListener
            aiItemList[position].isCheck = checked
            // The whole list, with the changed item, is turned into one request by AI utilities,
            // so every item's current state is sent each time.
            viewModel.setCloudAiSwitch(AiUtils.getCloudAiData(aiItemList, null))
        }
    }

    private fun initCardInfo(traffic4gInfo: Traffic4gInfo) {
        // The button becomes "continue buying" once card info has loaded.
        binding.btnSubscribe.text = getString(R.string.add_continue_buy)
        binding.tvCardNum.text = traffic4gInfo.simID

        binding.ivCopy.setOnClickListener {
            // NoDoubleClickUtil drops rapid repeat taps, so the copy and toast happen once.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }

        binding.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }

        // allPackageInfoList collects prepaid packages with unlimited == 1;
        // unlimitedPackageInfoList collects all others and is not read later in this method.
        val allPackageInfoList = mutableListOf<Traffic4gInfo.PackageInfo>()
        val unlimitedPackageInfoList = mutableListOf<Traffic4gInfo.PackageInfo>()
        traffic4gInfo.prePackageInfoList.forEach {
            if (it.unlimited == 1) {
                allPackageInfoList.add(it)
            } else {
                unlimitedPackageInfoList.add(it)
            }
        }

        // Shows card state in this order: a current unlimited package wins; otherwise any pending
        // unlimited package marks the card inactive; otherwise a current limited package only
        // shows its expiry. With no current package and no pending unlimited one, only the SIM
        // number and button text change.
        if (((traffic4gInfo.currentPackageInfo != null && traffic4gInfo.currentPackageInfo.unlimited == 1) || allPackageInfoList.size > 0)) {
            if (traffic4gInfo.currentPackageInfo != null && traffic4gInfo.currentPackageInfo.unlimited == 1) {
                binding.layoutTips.visibility = View.GONE
                // An expire time above 0 means the package is active; 0 or less means it is
                // waiting for activation.
                if (traffic4gInfo.currentPackageInfo.expireTime > 0L) {
                    if (traffic4gInfo.currentPackageInfo.cloudType == 1) {
                        binding.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
                        // Names build up: cloudType 1 with aiType 1 gives "4G data + cloud event +
                        // AI plan", and cloudType 1 alone drops the AI part.
                        if (traffic4gInfo.currentPackageInfo.aiType == 1) {
                            binding.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)  + "+" + getString(R.string.ai_plan_high_grade)
                        }
                    } else {
                        binding.tvServiceName.text = getString(R.string.com_4g_data_package)
                    }

                    // The expiry date is formatted as yyyy/MM/dd inside the localized template.
                    val expireDateText = String.format(
                        Locale.CHINA, getString(
                            R.string.cloud_service_expire_date
                        ), TimeUtil.toNYR(
                            traffic4gInfo.currentPackageInfo.expireTime,
                            "yyyy/MM/dd"
                        )
                    )
                    binding.tvServiceDate.text = expireDateText
                } else {
                    binding.tvServiceName.text = getString(R.string.com_4g_info_wait_active)
                    binding.tvServiceDate.text = getString(R.string.com_check_purchase_info_later)
                }
            } else if (allPackageInfoList.size > 0) {
                // Prepaid unlimited packages without a current unlimited one give the invalid card
                // background and hide the date.
                binding.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.tvServiceName.text = getString(R.string.com_4g_info_wait_unactive)
                if (traffic4gInfo.currentPackageInfo != null) {
                    binding.layoutTips.visibility = View.GONE
                } else {
                    binding.layoutTips.visibility = View.GONE
                }
                binding.tvServiceDate.visibility = View.GONE
            }
        } else if (traffic4gInfo.currentPackageInfo != null) {
            // A data plan (not unlimited) keeps the card's name and shows its validity.
            binding.tvServiceDate.text = String.format(
                Locale.CHINA, getString(R.string.cloud_service_expire_date),
                TimeUtil.toNYR(traffic4gInfo.currentPackageInfo.expireTime, "yyyy/MM/dd")
            )
        }
    }

    private fun initCloud(cloudType: Int) {
        // Event cloud (cloudType 1) and basic 6s cloud are exclusive; basic cloud needs the view
        // model's showBase6sCloud check.
        if (cloudType == 1) {
            binding.layoutEventVideo.visibility = View.VISIBLE
        }else if (viewModel.showBase6sCloud()) {
            binding.layoutBasicCloud.visibility = View.VISIBLE
            binding.tvBaseTips2.text = "*" + getString(R.string.device_service_basic_cloud_storage_tip)
            if (CommonFunction.SHOW_6S_SWITCH == 1) {
                // INVISIBLE keeps the tip's space in the layout while hiding its text.
                binding.tvBaseTips2.visibility = View.INVISIBLE
            }
            binding.ivBaseCheck2.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView == null || !buttonView.isEnabled) return@setOnCheckedChangeListener
                showLoading()
                viewModel.setUploadVideoEnable(isChecked)
            }
            // The switch starts from cached device params.
            initUploadVideoStatus(binding.ivBaseCheck2)
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // On failure the switch is reset from cached params, undoing the user's
                    // toggle.
                    initUploadVideoStatus(binding.ivBaseCheck2)
                }
            }
        }
    }

    private fun initUploadVideoStatus(switchButton: SwitchButton) {
        // Without cached device params the switch is left as it is; uploadVideo == 1 means on.
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        setSwitch(switchButton,deviceParams.uploadVideo == 1)
    }

    private fun initAiInfo(aiType: Int, aiAnalyzeProjectBean: AiAnalyzeProjectBean) {
        if (aiType == 1) {
            binding.layoutAiDetection.visibility = View.VISIBLE
            // Any packageAiType other than "0" counts as existing cloud storage when the AI items
            // are built.
            val hasExistingCloudStorage = aiAnalyzeProjectBean.packageAiType != "0"
            aiItemList.clear()
            AiUtils.createHunting4gAiList(
                this,
                viewModel.cameraInfo?.cai,
                hasExistingCloudStorage,
                aiAnalyzeProjectBean,
                aiItemList
            )
            // A full refresh is needed because the list contents were replaced in place.
            aiAdapter.notifyDataSetChanged()
        } else {
            binding.layoutAiDetection.visibility = View.GONE
        }
    }

    private fun initOtherService(addValueList: List<AddValueBean>) {
        addValueList.forEach{
            // 14: map service
            if (it.capsType == 14) {
                binding.layoutMapService.visibility = View.VISIBLE
            }
            // 15: weather forecast
            if (it.capsType == 15) {
                binding.layoutWeatherForecast.visibility = View.VISIBLE
            }
            // 16: HD images
            if (it.capsType == 16) {
                binding.layoutHdImages.visibility = View.VISIBLE
                // Remaining count is max minus used; for example maxVal 100 and curUsedVal 30
                // gives "70/100".
                val maxUsed = it.content.maxVal - it.content.curUsedVal
                val maxVal = it.content.maxVal
                val ratio = "$maxUsed/$maxVal"
                val remainingTitle = getString(R.string.service_hunt_hd_images_remaining_number)
                val remaining = String.format(Locale.CHINA,remainingTitle,ratio)
                binding.tvHdImageDes.text = remaining
            }
        }
    }

    override fun getLayoutUserPolicy(): View? {
        return null
    }

    override fun getTvUserPolicy(): TextView? {
        return null
    }

    override fun getTvPrivacyAgreement(): TextView? {
        return null
    }

    override fun getCbxUserPolicy(): CheckBox? {
        return null
    }
}
