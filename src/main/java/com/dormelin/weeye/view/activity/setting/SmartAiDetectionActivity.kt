/*
 * Shows a camera's smart AI detection items and, when opened for notifications, its alarm push
 * settings. Creation passes the intent extras to the view model and requests the AI project data.
 * When that data arrives, a local or cloud path fills the shared picture and sound item lists, and
 * two adapters display them. An item tap opens a buy dialog, sends the full switch state as local
 * or cloud data, or, for a notice tap, edits the shared per-type push JSON that getAlarmPush
 * loaded and sends it through closeDeviceAlarmPush. The view model results and the push callbacks
 * all end in setDataAdapterRefresh, which relies on adapters existing for every non-empty list.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.CustomAiAdapter
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.CustomAiInfo
import com.fenrofen.sdk.callback.IPushStatusCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiSmartDetectionBinding
import com.dormelin.weeye.view.activity.ai.Ai2ItemAdapter
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.activity.cloud.CloudUtils

/**
 * Screen state lives in the item lists below. The list builders fill them, the adapters show them,
 * and the click handlers change their entries in place before each request reads them back.
 */
class SmartAiDetectionActivity : BaseActivity() {

    /**
     * Lazy, so the instance is created on its first use, which is the initData call in onCreate.
     * Because ViewModelProvider scopes it to this activity, it outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }
    /**
     * True whenever packageAiType is anything other than "0". It is set in initAiView and set
     * again in initCloudAi, where it is passed to both cloud list builders.
     */
    var enable = false
    /**
     * Read from the "aiTrialStatus" extra in initView, and stays 0 when there are no extras.
     */
    private var aiTrialStatus = 0
    private lateinit var pictureItemAdapter: Ai2ItemAdapter
    private lateinit var soundItemAdapter: Ai2ItemAdapter
    /**
     * These three lists are the same instances handed to the AiUtils builders, which fill them.
     * Each init path clears them first, so a reload does not append duplicates.
     */
    private val pictureItemList: MutableList<SettingAiItemBean> = ArrayList()
    private val soundItemList: MutableList<SettingAiItemBean> = ArrayList()
    private val upgradeItemList: MutableList<SettingAiItemBean> = ArrayList()
    private lateinit var binding: ActivityAiSmartDetectionBinding
    /**
     * Set from the "saleId" extra and used as the key for the statistics events. It stays empty
     * when the extra is missing.
     */
    private var saleId = ""
    private var checkTagName = ""
    /**
     * Not reassigned here, so onCreate always passes 1 to recordEntryCustomAi.
     */
    private var pointFrom = 1
    /**
     * A value of 1 means the screen was opened for notification settings. In that case the title
     * changes and the alarm push row is shown.
     */
    private var pushType = 0

    //更多功能(自定义)
    private var customAiAdapter: CustomAiAdapter? = null
    private var addBean: CustomAiInfo.CustomAiBean? = null

    private val customItemList: MutableList<CustomAiInfo.CustomAiBean> = ArrayList()
    private val predefineItemList: MutableList<CustomAiInfo.CustomAiBean> = ArrayList()
    private val recommendItemList: MutableList<String> = ArrayList()
    private val ADD_TAG = "ADD_TAG"
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts. toBuyAi launches the purchase screen through this launcher.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            it.data?.extras?.getBoolean("Active", false)
        }
    }

    /**
     * The binding must be inflated before setContentView gets its root. EventRecorder runs after
     * initView, so saleId has already been read from the extras; earlier, it would record an empty
     * string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiSmartDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before the first onResume. Since the flag is now false, that first resume does
        // not start a second project request.
        CommonUtils.buyAi = false
        viewModel.initData(intent.extras)
        initView()
        initData()
        EventRecorder.recordEntryCustomAi(saleId, pointFrom)
    }

    /**
     * onResume also runs right after onCreate, and again when returning from the purchase screen.
     * It reloads only if CommonUtils.buyAi has become true.
     */
    override fun onResume() {
        super.onResume()
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    /**
     * The loading indicator shown here is dismissed by the aiAnalyzeProjectData observer, whatever
     * the result.
     */
    override fun initData() {
        super.initData()
        showLoading()
        viewModel.getAiProjects()
    }

    /**
     * Each extra is read with its own null check. getInt returns 0 for a missing key, so pushType
     * and aiTrialStatus default to 0.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_smart_detection))
        intent.extras?.let {
            aiTrialStatus = it.getInt("aiTrialStatus")
        }
        intent.extras?.let {
            it.getString("saleId")?.let { it1 -> saleId = it1 }
        }
        intent.extras?.let {
            pushType = it.getInt("pushType")
        }
        if (pushType == 1) {
            setTitle(getString(R.string.device_set_notice))
            binding.layoutReceiveAlarm.visibility = View.VISIBLE
        }

        // Everything stays hidden until project data arrives. A failed or empty response leaves
        // the content layout hidden.
        hideView()

        // The `!!` requires the view model never to post null here. On success, the refresh
        // redraws rows whose check state the click handler already changed. On failure, only a
        // toast is shown.
        viewModel.setLocalAiSwitchData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
                setDataAdapterRefresh()
            } else showToast(getString(R.string.toast_setting_fail))
        }

        viewModel.setCloudAiSwitchData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
                setDataAdapterRefresh()
            } else showToast(getString(R.string.toast_setting_fail))
        }

        // Loading is dismissed for every value. The content is built only when the response
        // succeeds and carries data.
        viewModel.aiAnalyzeProjectData.observe(this) {
            dismissLoading()
            if (it != null && it.isSuccess && it.data != null) {
                binding.layoutContent.visibility = View.VISIBLE
                initAiView(it.data!!)
            }
        }

    }

    /**
     * This picks the list source. packageAiType "0" with a dai value that has array capability
     * goes to the local path. Type "0" without that capability goes to the cloud path with enable
     * false. Any other type, for example "2", goes to the cloud path with enable true.
     */
    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean) {
        enable = aiProjectBean.packageAiType != "0"
        //是否本地ai
        val enableSmartFamily =
            aiProjectBean.packageAiType == "0"
        if (enableSmartFamily) {
            if (SdkUtils.supportArrayCapability(viewModel.cameraInfo?.dai)) {
                initLocalAi(aiProjectBean)
            } else {
                initCloudAi(aiProjectBean)
            }
        } else {
            initCloudAi(aiProjectBean)
        }
        // getAlarmPush is called after the lists are filled, so its per-type push flags land on
        // the current items.
        getAlarmPush()
        if (pushType == 1) {
            //加载推送状态
            binding.layoutReceiveAlarm.visibility = View.VISIBLE
            // The listener is attached after initStatusPush sets the starting state, and it acts
            // only while the button is enabled. Checked maps to status 0 (push on) and unchecked
            // to 1 (off). Each reload replaces the previous listener.
            initStatusPush()
            binding.switchAlarmPush.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    switchAlarmPush(if (isChecked) 0 else 1)
                }
            }
        } else {
            binding.layoutReceiveAlarm.visibility = View.GONE
        }
    }

    private fun initStatusPush() {
        // closePush 0 means push is open, so the switch is checked and the item list is shown. A
        // null cameraInfo makes the comparison false, so the switch shows off and the list is
        // hidden.
        setSwitch(binding.switchAlarmPush, viewModel.cameraInfo?.closePush == 0)
        if(binding.switchAlarmPush.isChecked) {
            binding.llList.visibility = View.VISIBLE;
        }else{
            binding.llList.visibility = View.GONE;
        }
    }

    /**
     * Two builders append into the same lists in turn. Items from the category list come before
     * the smart sports items, and adapter positions follow that order.
     */
    private fun initLocalAi(aiProjectBean: AiAnalyzeProjectBean) {
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()
        AiUtils.createDaiCategoryNewList(
            this,
            viewModel.cameraInfo?.dai,
            viewModel.cameraInfo?.cai,
            FenrofenUser.getInstance().cachedDeviceParams.deviceAiType,
            aiProjectBean,
            pictureItemList,
            soundItemList,
            upgradeItemList
        )
        AiUtils.createDaiCategorySmartSportsList(
            this,
            viewModel.cameraInfo?.dai,
            viewModel.cameraInfo?.cai,
            FenrofenUser.getInstance().cachedDeviceParams.deviceAiType,
            aiProjectBean,
            pictureItemList,
            soundItemList,
            upgradeItemList
        )
        // Defaults to false when cameraInfo is null; the value is passed to both adapters.
        val isMaster = viewModel.cameraInfo?.isMaster ?: false
        // An adapter is created only for a non-empty list. setDataAdapterRefresh repeats this size
        // check before touching the lateinit adapters.
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            pictureItemAdapter = Ai2ItemAdapter(this, pictureItemList, isMaster)
            binding.recyclerViewPicture.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            pictureItemAdapter.setOnItemClickListener(object : Ai2ItemAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    isCheck: Boolean,
                    showDialog: Boolean,
                    isNotice: Boolean
                ) {
                    // A notice tap edits push flags. Any other tap either opens the buy dialog,
                    // which changes nothing, or updates the tapped item and sends the local data
                    // built from both lists, not just this one entry.
                    if (!isNotice) {
                        if (showDialog) {
                            showBuyDialog()
                        } else {
                            pictureItemList[position].setCheck(isCheck)
                            viewModel.setLocalAiSwitch(
                                AiUtils.getLocalAiData(
                                    pictureItemList,
                                    soundItemList
                                )
                            )
                        }
                    } else {

                        // The jsonObject field is shared with getAlarmPush, and an empty one is
                        // created if the fetch has not filled it yet. The whole object is sent, so
                        // other types keep their values. If two types hold 1 and one is unchecked,
                        // the request carries that key as 0 and the other still as 1.
                        if (jsonObject == null)
                            jsonObject = BaseJSONObject()
                        jsonObject?.put(
                            AiUtils.getAiTypeName(pictureItemList[position].aiType),
                            if (isCheck) 1 else 0
                        )
                        Logger.i("tttttt----", jsonObject.toString())
                        pictureItemList[position].isPushCheck = isCheck
                        // This overload passes the current closePush value, so the device's
                        // overall on/off state stays as it is and only the per-type flags change.
                        switchAlarmPush(jsonObject.toString())
                    }
                }
            })
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.GONE
        }
        // The sound list follows the same rules as the picture list above, and its handler also
        // sends both lists together.
        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = Ai2ItemAdapter(this, soundItemList, isMaster)
            binding.recyclerViewSound.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemClickListener(object : Ai2ItemAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    isCheck: Boolean,
                    showDialog: Boolean,
                    isNotice: Boolean
                ) {
                    if (!isNotice) {
                        if (showDialog) {
                            showBuyDialog()
                        } else {
                            soundItemList[position].setCheck(isCheck)
                            viewModel.setLocalAiSwitch(
                                AiUtils.getLocalAiData(
                                    pictureItemList,
                                    soundItemList
                                )
                            )
                        }
                    } else {

                        if (jsonObject == null)
                            jsonObject = BaseJSONObject()
                        jsonObject?.put(
                            AiUtils.getAiTypeName(soundItemList[position].aiType),
                            if (isCheck) 1 else 0
                        )
                        Logger.i("tttttt----", jsonObject.toString())
                        soundItemList[position].isPushCheck = isCheck
                        switchAlarmPush(jsonObject.toString())
                    }
                }
            })
        } else {
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        }
    }

    /**
     * Cloud items are built from the category builder when either dai or cai has array capability.
     * Otherwise they come from the base builder, which also receives whether devTypeID equals 3.
     */
    private fun initCloudAi(aiProjectBean: AiAnalyzeProjectBean) {
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()
        this.enable = aiProjectBean.packageAiType != "0"
        if (SdkUtils.supportArrayCapability(viewModel.cameraInfo?.dai) || SdkUtils.supportArrayCapability(
                viewModel.cameraInfo?.cai
            )
        ) {
            AiUtils.createCaiCategorySmartList(
                this.enable,
                this,
                viewModel.cameraInfo?.dai,
                viewModel.cameraInfo?.cai,
                FenrofenUser.getInstance().cachedDeviceParams.deviceAiType,
                aiProjectBean,
                pictureItemList,
                soundItemList,
                upgradeItemList
            )
        } else {
            AiUtils.createBaseAiList(
                this,
                this.enable,
                viewModel.cameraInfo?.devTypeID == 3,
                aiProjectBean,
                pictureItemList,
                soundItemList,
                upgradeItemList
            )
            // The size checks below set visibility again whenever a list is non-empty, so these
            // values last only for lists that stay empty.
            binding.tvCategoryPicture.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        }
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            pictureItemAdapter = Ai2ItemAdapter(
                this,
                pictureItemList,
                viewModel.cameraInfo?.isMaster ?: false
            )
            binding.recyclerViewPicture.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            pictureItemAdapter.setOnItemClickListener(object : Ai2ItemAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    isCheck: Boolean,
                    showDialog: Boolean,
                    isNotice: Boolean
                ) {
                    if (!isNotice) {
                        if (showDialog) {
                            showBuyDialog()
                        } else {
                            pictureItemList[position].setCheck(isCheck)

                            // Each tapped item is checked on its own against cai. A supported type
                            // records a statistics event from the cloud data's key and value, then
                            // sends the cloud switch. Otherwise the local data for both lists is
                            // sent.
                            if (AiUtils.supportCaiOne(
                                    viewModel.cameraInfo?.cai,
                                    pictureItemList[position].aiType
                                )
                            ) {
                                val cloudAiData =
                                    AiUtils.getCloudAiData(pictureItemList, soundItemList)
                                EventRecorder.recordAiSwitch(
                                    saleId,
                                    AiUtils.getAiKey(cloudAiData),
                                    AiUtils.getAiValue(cloudAiData)
                                )
                                viewModel.setCloudAiSwitch(cloudAiData)
                            } else {
                                viewModel.setLocalAiSwitch(
                                    AiUtils.getLocalAiData(
                                        pictureItemList,
                                        soundItemList
                                    )
                                )
                            }
                        }
                    } else {

                        if (jsonObject == null)
                            jsonObject = BaseJSONObject()
                        jsonObject?.put(
                            AiUtils.getAiTypeName(pictureItemList[position].aiType),
                            if (isCheck) 1 else 0
                        )
                        Logger.i("tttttt----", jsonObject.toString())
                        pictureItemList[position].isPushCheck = isCheck
                        switchAlarmPush(jsonObject.toString())
                    }
                }
            })
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.GONE
        }
        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = Ai2ItemAdapter(
                this,
                soundItemList,
                viewModel.cameraInfo?.isMaster ?: false
            )
            soundAdapterInit = true
            binding.recyclerViewSound.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemClickListener(object : Ai2ItemAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    isCheck: Boolean,
                    showDialog: Boolean,
                    isNotice: Boolean
                ) {
                    if (!isNotice) {
                        if (showDialog) {
                            showBuyDialog()
                        } else {
                            soundItemList[position].setCheck(isCheck)
                            // This repeats the picture handler's cloud-or-local choice, using the
                            // tapped sound item's aiType.
                            if (AiUtils.supportCaiOne(
                                    viewModel.cameraInfo?.cai,
                                    soundItemList[position].aiType
                                )
                            ) {
                                val cloudAiData =
                                    AiUtils.getCloudAiData(pictureItemList, soundItemList)
                                EventRecorder.recordAiSwitch(
                                    saleId,
                                    AiUtils.getAiKey(cloudAiData),
                                    AiUtils.getAiValue(cloudAiData)
                                )
                                viewModel.setCloudAiSwitch(cloudAiData)
                            } else {
                                viewModel.setLocalAiSwitch(
                                    AiUtils.getLocalAiData(
                                        pictureItemList,
                                        soundItemList
                                    )
                                )
                            }
                        }
                    } else {

                        if (jsonObject == null)
                            jsonObject = BaseJSONObject()
                        jsonObject?.put(
                            AiUtils.getAiTypeName(soundItemList[position].aiType),
                            if (isCheck) 1 else 0
                        )
                        Logger.i("tttttt----", jsonObject.toString())
                        soundItemList[position].isPushCheck = isCheck
                        switchAlarmPush(jsonObject.toString())
                    }
                }
            })
        } else {
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        }
    }

    /**
     * Resets every section to GONE. The initAiView path decides later which sections come back.
     */
    private fun hideView() {
        binding.layoutContent.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.tvCategoryPicture.visibility = View.GONE
        binding.recyclerViewPicture.visibility = View.GONE
        binding.tvCategorySound.visibility = View.GONE
        binding.recyclerViewSound.visibility = View.GONE
    }

    /**
     * The title and the first button label are empty strings. Confirming opens the purchase flow
     * and then dismisses the dialog. The null listener gives the other button no extra action.
     */
    private fun showBuyDialog() {
        DialogUtils.showConfirmDialog5_1(this, "", getString(R.string.ai_analysis_open_ai_tip_desc),
            "", getString(R.string.cloud_service_go_buy),
            DialogUtils.OnClickListener { dialog, which ->
                toBuyAi()
                dialog?.dismiss()
            }, null
        )
    }

    /**
     * After the dialog is dismissed, this opens the purchase flow and stores the upgrade-dialog
     * flag in preferences through PreferenceUtils.
     */
    private fun showAiPolicyDialog() {
        DialogUtils.showAiPolicyDialog(this, DialogUtils.OnClickListener { dialog, _ ->
            dialog?.dismiss()
            toBuyAi()
            PreferenceUtils.getInstance().init(this).setUpgradeAiDialog(true)
        })
    }

    private var soundAdapterInit = false
    /**
     * Holds the device's per-type push flags. It is replaced whole on each successful getAlarmPush
     * and changed one key at a time by notice taps.
     */
    private var jsonObject: BaseJSONObject? = null

    /**
     * The bundle comes from CloudUtils, with cameraInfo added. For devices where buy4GAi is true,
     * it also sets servicePackageType and BuyServiceType to 2. The result arrives through
     * launcher.
     */
    private fun toBuyAi() {
        val intent =
            CloudUtils.createAiIntent(this, true)
        val bundle =
            CloudUtils.createBundle(1, true, 2)
        bundle.putSerializable("cameraInfo", viewModel.cameraInfo)
        if (FenrofenDeviceUtil.buy4GAi(viewModel.cameraInfo)) {
            bundle.putInt("servicePackageType", 2)
            bundle.putInt("BuyServiceType", 2)
        }
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    /**
     * Requires a non-null cameraInfo, because closePush is read through `!!`.
     */
    fun switchAlarmPush(customePush: String?) {
        switchAlarmPush(viewModel.cameraInfo!!.closePush, customePush)
    }

    /**
     * On success, closePush is stored and cached only when customePush is empty, since a per-type
     * update leaves the on/off state alone. The isViewClose checks skip all UI work once the
     * screen is closed.
     */
    fun switchAlarmPush(status: Int, customePush: String?) {
        showLoading()
        FenrofenUser.getInstance()
            .closeDeviceAlarmPush(
                viewModel.cameraInfo?.deviceID,
                status,
                customePush,
                object : IPushStatusCallback {
                    override fun onSuccess(i: Int) {
                        if (isViewClose) {
                            return
                        }
                        dismissLoading()
                        showToast(com.dormelin.weeye.R.string.toast_set_success)
                        if (TextUtils.isEmpty(customePush)) {
                            viewModel.cameraInfo?.closePush = i
                            FenrofenUser.getInstance().setCameraInfo(viewModel.cameraInfo)
                        }
                        setDataAdapterRefresh()
                    }

                    override fun onError(code: Int, error: String?) {
                        if (isViewClose) {
                            return
                        }
                        dismissLoading()
                        showToast(com.dormelin.weeye.R.string.toast_setting_fail)

                    }
                })
    }

    /**
     * Used by the main switch. This overload shows no loading itself, but the Boolean overload it
     * ends in calls dismissLoading. On success, the returned status is stored and cached before
     * the UI is re-synced.
     */
    fun switchAlarmPush(status: Int) {
        FenrofenUser.getInstance()
            .closeDeviceAlarmPush(viewModel.cameraInfo?.deviceID, status, object :
                IPushStatusCallback {
                override fun onSuccess(status: Int) {
                    if (isViewClose) {
                        return
                    }
                    viewModel.cameraInfo?.closePush = status
                    FenrofenUser.getInstance().setCameraInfo(viewModel.cameraInfo)
                    switchAlarmPush(true)
                }

                override fun onError(code: Int, error: String?) {
                    if (isViewClose) {
                        return
                    }
                    switchAlarmPush(false)
                }
            })
    }

    /**
     * initStatusPush re-reads closePush, so the switch and the item list's visibility match the
     * stored state. On failure, setSwitchBack is also applied to the switch.
     */
    fun switchAlarmPush(success: Boolean) {
        dismissLoading()
        initStatusPush()
        if (success) {
            showToast(getString(com.dormelin.weeye.R.string.toast_set_success))
            RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        } else {
            showToast(getString(com.dormelin.weeye.R.string.toast_setting_fail))
            setSwitchBack(binding.switchAlarmPush)
        }
    }

    /**
     * Each item's isPushCheck becomes true only when its type key holds 1. optInt returns 0 for a
     * missing key, which gives false. On error, loading is dismissed and the items keep their
     * current flags.
     */
    fun getAlarmPush() {
        FenrofenUser.getInstance().getDeviceAlarmPush(viewModel.cameraInfo?.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    if (isViewClose) {
                        return
                    }
                    jsonObject = BaseJSONObject(result)
                    if (jsonObject != null) {
                        // Both loops index by the item's position. The key for each item comes
                        // from AiUtils.getAiTypeName of its aiType.
                        val len = pictureItemList.size
                        for (i in 0 until len) {
                            pictureItemList[i].isPushCheck =
                                jsonObject?.optInt(AiUtils.getAiTypeName(pictureItemList[i].aiType)) == 1
                        }
                        val len2 = soundItemList.size
                        for (i in 0 until len2) {
                            soundItemList[i].isPushCheck =
                                jsonObject?.optInt(AiUtils.getAiTypeName(soundItemList[i].aiType)) == 1
                        }
                    }
                    setDataAdapterRefresh()
                }

                override fun onError(code: Int, error: String?) {
                    if (isViewClose) {
                        return
                    }
                    dismissLoading()
                }
            })
    }

    /**
     * The size guards stop the lateinit adapters from being read before assignment. Adapters exist
     * only for lists that were non-empty when they were built.
     */
    fun setDataAdapterRefresh() {
        if (pictureItemList.size > 0) {
            pictureItemAdapter.setData(pictureItemList)
        }
        if (soundItemList.size > 0) {
            soundItemAdapter.setData(soundItemList)
        }
    }

    /**
     * Turning the switch on sends status 0 at once. Turning it off first asks for confirmation.
     * Confirming sends 1, and cancelling puts the switch back to checked.
     */
    fun setAlarmPush(buttonView: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            if (buttonView.isEnabled) {
                switchAlarmPush(buttonView, 0)
            }
        } else {
            CommonUtils.showCustomPicDialog(
                this@SmartAiDetectionActivity, resources.getString(
                    com.dormelin.weeye.R.string.alert_close_push_title
                ), resources.getString(
                    com.dormelin.weeye.R.string.alert_close_push_des
                ),
                getString(com.dormelin.weeye.R.string.com_ok), { dialog, _ ->
                    dialog.dismiss()
                    if (buttonView.isEnabled) {
                        switchAlarmPush(
                            buttonView,
                            1
                        )
                    }
                }, getString(com.dormelin.weeye.R.string.com_cancel),
                { dialog, _ ->
                    setSwitch(buttonView, true)
                    dialog.dismiss()
                }, false
            )
        }
    }

    // status 0为开 1为关
    fun switchAlarmPush(
        buttonView: SwitchButton,
        status: Int,
        customePush: String? = null
    ) {
        // `!!` requires cameraInfo. With no customePush, a success stores closePush, caches it and
        // posts RefreshDevices so device lists reload. A per-type update only shows the toast.
        showLoading()
        FenrofenUser.getInstance()
            .closeDeviceAlarmPush(
                viewModel.cameraInfo!!.deviceID,
                status,
                customePush,
                object : IPushStatusCallback {
                    override fun onSuccess(i: Int) {
                        if (isViewClose) {
                            return
                        }
                        dismissLoading()
                        showToast(com.dormelin.weeye.R.string.toast_set_success)
                        if (TextUtils.isEmpty(customePush)) {
                            viewModel.cameraInfo!!.closePush = i
                            FenrofenUser.getInstance().setCameraInfo(viewModel.cameraInfo)
                            RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        if (isViewClose) {
                            return
                        }
                        dismissLoading()
                        showToast(com.dormelin.weeye.R.string.toast_setting_fail)
                        // The new value is the opposite of binding.switchAlarmPush, not of
                        // buttonView itself. When buttonView is that switch, this undoes the
                        // user's toggle.
                        buttonView.isChecked = !binding.switchAlarmPush.isChecked
                    }
                })
    }
}
