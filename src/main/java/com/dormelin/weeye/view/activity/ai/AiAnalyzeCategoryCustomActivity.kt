/*
 * Shows the AI analysis settings for one camera: a purchase banner, picture and sound category
 * toggles, and a list of custom AI tags with an add row. onCreate asks SetViewModel to read the
 * camera from the intent extras and finishes if there is none. initView then registers LiveData
 * observers, and initData fires the requests whose results those observers turn into lists,
 * adapters and visibility. Tapping a toggle either opens a buy prompt or sends the full
 * picture-plus-sound state through setLocalAiSwitch or setCloudAiSwitch. The custom-tag dialog
 * submits a name to checkCustomAiTag: an empty result means it was saved, and a non-empty result
 * holds recommended names. CommonUtils.buyAi is cleared on create and checked in onResume, where a
 * true value reloads everything.
 */
package com.dormelin.weeye.view.activity.ai

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.CustomAiAdapter
import com.fenrofen.base.base.adapter.PredefineAiAdapter
import com.fenrofen.base.base.adapter.RecommendAiAdapter
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.CustomAiInfo.CustomAiBean
import com.fenrofen.sdk.utils.ByteLengthFilter
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeCategoryCustomBinding
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.setting.SetViewModel
import java.util.Locale

class AiAnalyzeCategoryCustomActivity :BaseActivity() {


    /**
     * Inflated in onCreate before anything else touches views, so every later method may use it.
     */
    private lateinit var binding: ActivityAiAnalyzeCategoryCustomBinding
    /**
     * Created in initCustomAiView over customItemList, so changes to that list only show after a
     * notifyDataSetChanged call.
     */
    private lateinit var customAiAdapter: CustomAiAdapter
    /**
     * Lazily scoped to this activity; it holds cameraInfo and all the LiveData this screen
     * observes, so state lives as long as the activity's ViewModel scope.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }

    /**
     * Rebuilt on each initLocalAi or initCloudAi call, and only when pictureItemList is non-empty,
     * so it may stay uninitialized for cameras without picture items.
     */
    private lateinit var pictureItemAdapter: AiItemAdapter
    /**
     * Same as the picture adapter, but created only when soundItemList is non-empty.
     */
    private lateinit var soundItemAdapter: AiItemAdapter
    private var upgradeItemAdapter: AiItemAdapter? = null
    private var soundAdapterInit = false
    /**
     * Sentinel row shown as the add button; initData replaces it on every call, and the custom-tag
     * observers dereference it with !!, so it must be set before they first receive data.
     */
    private var addBean: CustomAiBean? = null

    /**
     * Filled by the AiUtils builders and shared by reference with pictureItemAdapter, so isCheck
     * changes made in click handlers are what getLocalAiData and getCloudAiData read back.
     */
    private val pictureItemList = mutableListOf<SettingAiItemBean>()

    private val soundItemList = mutableListOf<SettingAiItemBean>()

    /**
     * Filled by the AiUtils builders alongside the other two lists, but no adapter in the shown
     * code displays it.
     */
    private val upgradeItemList = mutableListOf<SettingAiItemBean>()


    /**
     * Read from the extras key "aiTrialStatus" and 0 when absent; a value of 1 sends the banner
     * button straight to purchase even when a package exists.
     */
    private var aiTrialStatus = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeCategoryCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reset here so onResume reloads data only after something sets the flag to true while
        // this screen is in the background.
        CommonUtils.buyAi = false
        // Populates viewModel.cameraInfo from the extras; every later !! on cameraInfo relies on
        // this having succeeded.
        viewModel.initData(intent.extras)
        val cameraInfo = viewModel.cameraInfo
        // Without a camera the screen closes before initView, which would otherwise hit
        // cameraInfo!! and crash.
        if (cameraInfo == null) {
            finish()
            return
        }
        // initView must run first, because it registers the observers that initData's requests
        // report to, and it also reads saleId from the extras.
        initView()
        initData()
        // saleId has already been read from the extras in initView; pointFrom stays at its default
        // of 1 because nothing here reassigns it.
        EventRecorder.recordEntryCustomAi(saleId,pointFrom)
    }



    /**
     * onResume also runs right after onCreate, but buyAi is false at that point, so the first load
     * is not repeated.
     */
    override  fun onResume() {
        super.onResume()
        val cameraInfo = viewModel.cameraInfo
        // Covers the case where onCreate called finish() because the camera was missing.
        if (cameraInfo == null) {
            return
        }
        // Reloads the projects and the tag list so the banner and toggles reflect a purchase made
        // elsewhere.
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override  fun initData() {
        super.initData()
        // The spinner is dismissed by the customAiTagListData observer; the project response does
        // not dismiss it.
        showLoading()
        viewModel.getAiProjects()
        viewModel.getCustomAiTagList()
        // A fresh add-row bean on each load, so the rebuilt lists never share a row object with an
        // earlier load.
        addBean = CustomAiBean()
        addBean!!.id = ADD_TAG
        addBean!!.name = getString(R.string.ai_custom_event_add)
    }


    /**
     * Reads the extras, hides every section, then wires observers and click handlers; content only
     * appears when a response arrives.
     */
    override  fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))
        intent.extras?.let {
            aiTrialStatus = it.getInt("aiTrialStatus")
        }
        // saleId keeps its empty default unless the extras carry a non-null string under "saleId".
        intent.extras?.getString("saleId")?.let { saleId = it }
        hideView()
        initCustomAiView()
        // Only the local (on-device) switch result is reported here; each toggle tap produces a
        // success or failure toast.
        viewModel.setLocalAiSwitchData.observe(this){
            if (it!!.isSuccess){
                showToast(getString(R.string.toast_set_success))
            } else{
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // The policy dialog is shown only until the user accepts it once, because acceptance
        // stores a flag. Cameras whose cai capability is not supported skip the dialog and go
        // directly to purchase.
        binding.btnUpgrade.setOnClickListener {
            if (PreferenceUtils.getInstance().init(this).getUpgradeAiDialog()
                || !SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                toBuyAi()
            } else{
                showAiPolicyDialog()
            }
        }
        // A failed or empty response leaves the content hidden. On success, initAiView rebuilds
        // the banner and the toggle sections.
        viewModel.aiAnalyzeProjectData.observe(this) {
            if (it != null && it.isSuccess && it.data != null) {
                binding.layoutContent.visibility = View.VISIBLE
                val data = it.data
                initAiView(data!!)
            }
        }
        binding.ivHelp.setOnClickListener {
            DialogUtils.showConfirmDialog2(this, getString(R.string.ai_analysis_package_instructions), "* " + getString(R.string.ai_analysis_use_guide_tip), "") { dialog, which -> dialog?.dismiss() }
        }
        // Initial tips assume sound items exist if either capability is supported; initLocalAi and
        // initCloudAi later overwrite them based on the real sound list.
        initBottomTips(SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai)
                || SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai))
    }

    /**
     * Builds the custom tag list. Tapping the ADD_TAG row opens the add dialog, and tapping any
     * other row asks the ViewModel to delete that tag. The tapped position is sent along and comes
     * back in removeCustomAiTagData.data.
     */
    private fun initCustomAiView(){
        customAiAdapter = CustomAiAdapter(this, customItemList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = customAiAdapter
        customAiAdapter.setOnItemClickListener { v, position ->
            if (ADD_TAG == customItemList[position].id) {
                showCustomAiDialog()
                EventRecorder.recordCustomAiAdd(saleId,pointFrom)
            } else{
                showLoading()
                viewModel.removeCustomAiType(position,customItemList[position])
            }
        }

        // Rebuilds customItemList from scratch on every response. When a service purchase is
        // needed, or the request failed, the list holds only the disabled add row. Otherwise it
        // holds the tags, followed by the add row while there are fewer than 3. Example: 2 tags
        // give 3 rows with add enabled; 3 tags give 3 rows and no add row.
        viewModel.customAiTagListData.observe(this) {
            dismissLoading()
            binding.layoutContent.visibility = View.VISIBLE
            if (it!!.isSuccess){

                // initAiView also calls initTopBuy, so the banner text and button handler come
                // from whichever of the two responses arrives last.
                initTopBuy(it.data!!.isNeedBuyService)
                if (it.data!!.isNeedBuyService){
                    customItemList.clear()
                    customItemList.add(addBean!!)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                } else{
                    customItemList.clear()
                    customItemList.addAll(it.data!!.customAiList)
                    if (it.data!!.customAiList.size < 3) {
                        customItemList.add(addBean!!)
                    }
                    customAiAdapter.setEnable(true)
                    customAiAdapter.notifyDataSetChanged()
                }
            } else{
                // The online and offline failure cases build the same disabled list; the only
                // difference is that offline also shows a network toast.
                if (NetUtil.isConnected(this)) {
                    customItemList.clear()
                    customItemList.add(addBean!!)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                } else{
                    showToast(getString(R.string.toast_network_error))
                    customItemList.clear()
                    customItemList.add(addBean!!)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                }

            }
        }
        // data is the position passed to removeCustomAiType, so the row is removed by index. The
        // add row is then appended again if the list is below the ViewModel's maximum and does not
        // already end with it. Example: with a maximum of 3, removing one of 3 tags leaves 2 rows
        // plus a new add row.
        viewModel.removeCustomAiTagData.observe(this){
            dismissLoading()
            if (it!!.isSuccess){
                customItemList.removeAt(it.data as Int)
                if (customItemList.size < viewModel.getMaxCustomSize()) {
                    if (customItemList[customItemList.size - 1].id != ADD_TAG){
                        customItemList.add(addBean!!)
                    }
                }
                customAiAdapter.notifyDataSetChanged()
                showToast(getString(R.string.toast_delete_success))
            } else{
                showToast(getString(R.string.toast_delete_failure))
            }
        }
    }

    /**
     * packageAiType "0" drives the banner into its buy state. In that state, cameras supporting
     * dai get the on-device toggles, and all others, including every camera with a package, get
     * the cloud toggles.
     */
    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean) {
        initTopBuy(aiProjectBean.packageAiType == "0")
        if (aiProjectBean.packageAiType == "0") {
            //未购买套餐
            if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai)) {
                //端侧AI
                initLocalAi(aiProjectBean)
            } else {
                //云端AI
                initCloudAi(aiProjectBean)
            }

        } else{
            //购买套餐
            initCloudAi(aiProjectBean)
        }
    }

    /**
     * Clears and refills the three lists through AiUtils using the dai and cai capabilities and
     * the cached deviceAiType. Each non-empty list gets a fresh 3-column grid adapter. A tap
     * flagged showDialog opens the buy prompt instead of toggling. Any other tap stores isCheck
     * and sends the combined picture and sound state in one setLocalAiSwitch call.
     */
    private fun initLocalAi(aiProjectBean: AiAnalyzeProjectBean) {
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()
        val deviceAiType = FenrofenUser.getInstance().cachedDeviceParams.deviceAiType
        AiUtils.createDaiCategoryNewList(
                this,
                viewModel.cameraInfo!!.dai,
                viewModel.cameraInfo!!.cai,
                deviceAiType,
                aiProjectBean,
                pictureItemList,
                soundItemList,
                upgradeItemList
        )
        // The picture header, its description and its grid are shown or hidden together, based
        // only on whether items were produced.
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.tvtvCategoryPictureDes.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            pictureItemAdapter = AiItemAdapter(this, pictureItemList)
            binding.recyclerViewPicture.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            pictureItemAdapter.setOnItemClickListener(object : AiItemAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean) {
                    //点击弹框
                    if (showDialog) {
                        showBuyDialog()
                    } else {
                        pictureItemList[position].isCheck = isCheck
                        viewModel.setLocalAiSwitch(AiUtils.getLocalAiData(pictureItemList, soundItemList))
                    }
                }
            })
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
            binding.tvtvCategoryPictureDes.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.GONE
        }
        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = AiItemAdapter(this, soundItemList)
            binding.recyclerViewSound.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemClickListener(object : AiItemAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean) {
                    //点击弹框
                    if (showDialog) {
                        showBuyDialog()
                    } else {
                        soundItemList[position].isCheck = isCheck
                        viewModel.setLocalAiSwitch(AiUtils.getLocalAiData(pictureItemList, soundItemList))
                    }
                }
            })
        } else {
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        }
        // Replaces the tips set in initView: the third, sound-related tip appears only when sound
        // toggles exist.
        initBottomTips(soundItemList.size > 0)
    }

    /**
     * Here isNeedBuy is true when packageAiType is anything other than "0". It is passed to the
     * AiUtils builders and decides whether the picture description is shown. Taps log the switch
     * key and value before sending the full cloud state through setCloudAiSwitch.
     */
    private fun initCloudAi(aiProjectBean: AiAnalyzeProjectBean) {
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()
        val isNeedBuy = aiProjectBean.packageAiType != "0"
        // Cameras with either capability use the capability-based list. All others get the base
        // list, whose third argument is true only for devTypeID 3.
        if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai) ||
            SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
            AiUtils.createCaiCategoryList(
                    this,
                    viewModel.cameraInfo!!.cai,
                    isNeedBuy,
                    aiProjectBean,
                    pictureItemList,
                    soundItemList,
                    upgradeItemList
            )
        } else {
            //处理基础版专用AI
            AiUtils.createBaseAiList(
                    this,
                    isNeedBuy,
                    viewModel.cameraInfo!!.devTypeID == 3,
                    aiProjectBean,
                    pictureItemList,
                    soundItemList,
                    upgradeItemList
            )
            // For base-list cameras the headers are hidden first; the size checks below may show
            // them again.
            binding.tvCategoryPicture.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        }


        // A non-empty picture list shows the header and grid; the description appears only when
        // isNeedBuy is true.
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            if (isNeedBuy) {
                binding.tvtvCategoryPictureDes.visibility = View.VISIBLE
            } else{
                binding.tvtvCategoryPictureDes.visibility = View.GONE
            }
            pictureItemAdapter = AiItemAdapter(this, pictureItemList)
            binding.recyclerViewPicture.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            pictureItemAdapter.setOnItemClickListener(object : AiItemAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean) {
                    //点击弹框
                    if (showDialog) {
                        showBuyDialog()
                    } else {
                        pictureItemList[position].isCheck = isCheck
                        val cloudAiData = AiUtils.getCloudAiData(pictureItemList, soundItemList)
                        EventRecorder.recordAiSwitch(saleId,AiUtils.getAiKey(cloudAiData),AiUtils.getAiValue(cloudAiData))
                        viewModel.setCloudAiSwitch(cloudAiData)
                    }
                }
            })
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
            binding.tvtvCategoryPictureDes.visibility = View.GONE
        }
        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = AiItemAdapter(this, soundItemList)
            // Set only here and never read in the shown code.
            soundAdapterInit = true
            binding.recyclerViewSound.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemClickListener(object : AiItemAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean) {
                    //点击弹框
                    if (showDialog) {
                        showBuyDialog()
                    } else {
                        soundItemList[position].isCheck = isCheck
                        val cloudAiData = AiUtils.getCloudAiData(pictureItemList, soundItemList)
                        EventRecorder.recordAiSwitch(saleId,AiUtils.getAiKey(cloudAiData),AiUtils.getAiValue(cloudAiData))
                        viewModel.setCloudAiSwitch(cloudAiData)
                    }
                }
            })
        } else {
            binding.tvCategorySound.visibility = View.GONE
        }
        initBottomTips(soundItemList.size > 0)
    }

    /**
     * Starts every section as GONE, so nothing shows until a response makes it visible.
     */
    private fun hideView() {
        //上方套餐包显示
        binding.layoutTopBuy.visibility = View.GONE
        //内容显示
        binding.layoutContent.visibility = View.GONE
        //升级包显示
        binding.layoutUpgrade.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.tvCategoryPicture.visibility = View.GONE
        binding.tvtvCategoryPictureDes.visibility = View.GONE
        binding.recyclerViewPicture.visibility = View.GONE

        binding.tvCategorySound.visibility = View.GONE
        binding.recyclerViewSound.visibility = View.GONE
        binding.tvAiUpgrade.visibility = View.GONE
        binding.recyclerViewUpgrade.visibility = View.GONE
    }

    /**
     * Called from two responses; each call replaces the button's click listener and captures its
     * own isNeedBuy. A buy state, or aiTrialStatus 1, goes to purchase through the one-time policy
     * gate. So does a tag-list response that reports isNeedBuyService. Anything else opens the
     * service list.
     */
    private fun initTopBuy(isNeedBuy :Boolean) {
        binding.layoutTopBuy.visibility = View.VISIBLE
        if (isNeedBuy) {
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)
        } else{
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)
        }
        binding.tvTotalBuy.setOnClickListener {
            if (isNeedBuy || aiTrialStatus == 1){
                //直接进入购买流程
                if (PreferenceUtils.getInstance().init(this).getUpgradeAiDialog()
                    || !SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                    toBuyAi()
                } else{
                    showAiPolicyDialog()
                }
            } else{
                val cloudShowStatus = viewModel.customAiTagListData.value
                if (cloudShowStatus != null && cloudShowStatus.data?.isNeedBuyService == true) {
                    if (PreferenceUtils.getInstance().init(this).getUpgradeAiDialog()
                        || !SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                        toBuyAi()
                    } else{
                        showAiPolicyDialog()
                    }
                } else{
                    //  显示服务购买列表页面
                    intent.setClass(this, CloudServiceListActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Joins numbered tips separated by blank lines. Example: hasSound true gives tips 1, 2 and 3;
     * false gives only 1 and 2. For devTypeID 3, both cases are discarded and replaced by two
     * other instruction strings.
     */
    private fun initBottomTips(hasSound: Boolean) {
        var content = "1." + getString(R.string.ai_analysis_instructions) + "\r\n\n" + "2." + getString(R.string.ai_analysis_instructions_2) + "\r\n\n"
        if (hasSound) {
            content += "3." + getString(R.string.ai_analysis_instructions_3)
        }
        val cameraInfo = viewModel.cameraInfo
        if (cameraInfo != null && cameraInfo.devTypeID == 3) {
            content = getString(R.string.ai_analysis_baby_instructions_1) + "\r\n\n" + getString(R.string.ai_analysis_baby_instructions_2) + "\r\n\n"
        }
        binding.tvTipContent.text = content
    }

    /**
     * A confirm dialog whose go-buy button starts purchase and then dismisses itself; no
     * second-button handler is passed.
     */
    private fun showBuyDialog() {
        DialogUtils.showConfirmDialog5_1(this
                , ""
                , getString(R.string.ai_analysis_open_ai_tip_desc)
                , ""
                , getString(R.string.cloud_service_go_buy), {
            dialog, which ->
            toBuyAi()
            dialog?.dismiss()
        }, null)
    }

    /**
     * On acceptance it stores the upgrade-dialog flag, so later buy clicks on this device skip
     * this dialog.
     */
    private fun showAiPolicyDialog() {
        DialogUtils.showAiPolicyDialog(this){dialog, which ->
            dialog?.dismiss()
            toBuyAi()
            PreferenceUtils.getInstance().init(this)
                .setUpgradeAiDialog(true)
        }
    }

    /**
     * Builds the purchase intent with the camera attached. Devices for which buy4GAi is true get
     * package and service type 2 added. The launch goes through launcher, so a result can come
     * back here.
     */
    private fun toBuyAi() {
        val intent = CloudUtils.createAiIntent(this, true)
        val bundle = CloudUtils.createBundle(1, true, 2)
        bundle.putSerializable("cameraInfo", viewModel.cameraInfo)
        if (FenrofenDeviceUtil.buy4GAi(viewModel.cameraInfo)) {
            bundle.putInt("servicePackageType", 2)
            bundle.putInt("BuyServiceType", 2)
        }
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    /**
     * Builds a new bottom dialog each time. ivSelect.tag holds the mode: true means the typed name
     * will be submitted, false means a predefined tag from the list. The predefined list is
     * rebuilt from the latest tag-list response on each opening.
     */
    private fun showCustomAiDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_custom_ai)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val et_name = dialog.findViewById<EditText>(R.id.etName)
        val tvTips = dialog.findViewById<TextView>(R.id.tvTips)
        val ivDelete = dialog.findViewById<ImageView>(R.id.ivDelete)
        val ivSelect = dialog.findViewById<ImageView>(R.id.ivSelect)
        ivSelect.tag = false
        val layoutRecommend = dialog.findViewById<View>(R.id.layoutRecommend)
        val tvBtn = dialog.findViewById<TextView>(R.id.btnOk)
        // Cleared first so reopening the dialog does not stack duplicate predefined entries.
        predefineItemList.clear()
        viewModel.customAiTagListData.value?.data?.predefineAiList?.let {
            for (tag in it) {
                val bean = CustomAiBean()
                bean.name = tag
                predefineItemList.add(bean)
            }
        }
        val predefineAdapter = PredefineAiAdapter(this, predefineItemList)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = predefineAdapter
        // Picking a predefined tag switches to predefined mode by clearing the typed-name tick,
        // and enables OK.
        predefineAdapter.setOnItemClickListener { v, position ->
            ivSelect.tag = false
            ivSelect.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_mode_select))
            tvBtn.isEnabled = true
        }
        // recommendItemList is a field and is not cleared when the dialog opens, so
        // recommendations from an earlier check appear until the next check result replaces them.
        val recommendAdapter = RecommendAiAdapter(this, recommendItemList)
        val recyclerViewRecommend = dialog.findViewById<RecyclerView>(R.id.recyclerViewRecommend)
        val manager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        recyclerViewRecommend.layoutManager = manager
        recyclerViewRecommend.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener {
            // A tapped recommendation is checked directly, without going through OK; checkTagName
            // records it for the result event.
            v, position ->
            showLoading(getString(R.string.ai_custom_analyzing))
            checkTagName = recommendItemList[position]
            viewModel.checkCustomAiTag(recommendItemList[position])
        }
        // Each opening registers observers that capture its own dialog and views. Removing all
        // observers this activity holds on the LiveData first keeps an earlier, closed dialog from
        // reacting to the new results.
        viewModel.addCustomAiTagData.removeObservers(this)
        viewModel.addCustomAiTagData.observe(this) {
            if (it == null) {
                return@observe
            } else if (it.isSuccess){
                dialog.dismiss()
                viewModel.getCustomAiTagList()
            } else{
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }
            // Resetting to null makes a later re-delivery, such as a new observer registering, hit
            // the null early return instead of handling the old result again.
            viewModel.addCustomAiTagData.postValue(null)
        }
        viewModel.checkCustomAiTagData.removeObservers(this)
        viewModel.checkCustomAiTagData.observe(this) {
            if (it == null) {
                return@observe
            } else if(it.isSuccess){
                // An empty list means the tag was accepted. The dialog closes and the tag list
                // reloads; that load's observer clears the spinner. A non-empty list, or null
                // data, is treated as a rejection and shown as recommendations.
                if (it.data != null && it.data!!.isEmpty()){
                    dialog.dismiss()
                    viewModel.getCustomAiTagList()
                    EventRecorder.recordCustomAiSaveSuccess(saleId,checkTagName)
                } else{
                    dismissLoading()
                    recommendItemList.clear()
                    it.data?.let { data -> recommendItemList.addAll(data) }
                    recommendAdapter.notifyDataSetChanged()
                    // The typed name is wrapped in quotes and formatted into the tip. The first
                    // aiTag.length characters of the result are colored; for example, the name cat
                    // gives a 5-character quoted tag.
                    val aiTag = "“" + et_name.editableText.toString().trim() + "”"
                    val format = String.format(Locale.CHINA, getString(R.string.ai_custom_recommend_desc), aiTag)
                    val builder = SpannableStringBuilder(format)
                    val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.color_main))
                    builder.setSpan(foregroundColorSpan, 0, aiTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvTips.text = builder
                    layoutRecommend.visibility = View.VISIBLE
                    EventRecorder.recordCustomAiCheckFail(saleId,checkTagName)
                }
            } else{
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }
            // Same reset as for the add result, so a stale check result is never replayed into a
            // later dialog.
            viewModel.checkCustomAiTagData.postValue(null)
        }
        ivDelete.setOnClickListener { v -> et_name.setText("") }
        // The input filter receives a length of 60 and the charset name "UTF-8".
        et_name.filters = arrayOf<InputFilter>(ByteLengthFilter(60, "UTF-8"))
        et_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Removing spaces calls setText, which runs this callback again; the second pass finds
            // no spaces and stops, and the cursor is moved to the end. Any non-empty text switches
            // to typed-name mode and clears the predefined selection.
            override fun afterTextChanged(s: Editable?) {
                // 去掉输入中的空格
                val trim = s.toString().replace(" ", "")
                if (s.toString() != trim) {
                    et_name.setText(trim)
                    et_name.setSelection(trim.length)
                }
                if (TextUtils.isEmpty(s?.toString()?.trim())) {
                    ivDelete.visibility = View.GONE
                    tvBtn.isEnabled = false
                } else {
                    ivDelete.visibility = View.VISIBLE
                    // The mode switch runs only when leaving predefined mode, so typing more
                    // characters does not reset the icon or the adapter each time.
                    if (ivSelect.tag as Boolean == false){
                        ivSelect.tag = true
                        predefineAdapter.clearSelected()
                        ivSelect.setImageDrawable(AppCompatResources.getDrawable(this@AiAnalyzeCategoryCustomActivity, R.drawable.ic_mode_selected))
                    }
                    tvBtn.isEnabled = true
                }
            }
        })

        // Typed-name mode can only be chosen when some text exists; with an empty field, focus and
        // the keyboard are given to the input instead.
        ivSelect.setOnClickListener { v ->
            if (ivSelect.tag as Boolean == false) {
                if (!TextUtils.isEmpty(et_name.editableText.toString().trim())){
                    ivSelect.tag = true
                    predefineAdapter.clearSelected()
                    ivSelect.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_mode_selected))
                } else{
                    et_name.requestFocus()
                    CommonUtils.showKeyBoard(this, et_name)
                }
            }
        }
        ivClose.setOnClickListener { v ->
            dialog.dismiss()
            EventRecorder.recordCustomAiClose(saleId)
        }
        // The network is checked first. With neither a typed name selected nor a predefined row
        // chosen (selectedPosition -1), nothing happens.
        tvBtn.setOnClickListener { v ->
            if (!NetUtil.isConnected(this)) {
                showToast(getString(R.string.toast_network_error))
                return@setOnClickListener
            }
            if (ivSelect.tag as Boolean == false
                    && predefineAdapter.selectedPosition == -1) {
                return@setOnClickListener
            }
            // A typed name goes through checkCustomAiTag, and its result decides between saving
            // and recommending. A predefined tag is added directly with addCustomAiType, with no
            // check.
            if (ivSelect.tag as Boolean) {
                val name = et_name.editableText.toString().trim()
                if (name.length > 0) {
                    showLoading(getString(R.string.ai_custom_analyzing))
                    checkTagName = name
                    viewModel.checkCustomAiTag(name)
                    EventRecorder.recordCustomAiCheck(saleId,name)
                }
            } else {
                val tag = predefineItemList[predefineAdapter.selectedPosition].name
                showLoading(getString(R.string.ai_custom_analyzing))
                viewModel.addCustomAiType(tag)
            }
        }
        // Places the dialog at the bottom, full width, with its own animation. The transparent
        // window background lets the layout draw its own shape.
        val window = dialog.window
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.setWindowAnimations(com.fenrofen.device.R.style.mystyle)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Rows are recognized by this id, so any tag whose id equals ADD_TAG would behave as the add
     * button.
     */
    private val ADD_TAG = "ADD_TAG"
    private var saleId = ""
    /**
     * The last name sent to checkCustomAiTag; the check-result events log it.
     */
    private var checkTagName = ""
    private var pointFrom = 1
    /**
     * Backs customAiAdapter. Observers rebuild it in place so the adapter's reference stays valid.
     */
    private val customItemList: MutableList<CustomAiBean> = ArrayList<CustomAiBean>()
    private val predefineItemList: MutableList<CustomAiBean> = ArrayList<CustomAiBean>()
    /**
     * Plain names returned by a rejected check; tapping one submits it for checking again.
     */
    private val recommendItemList: MutableList<String> = ArrayList<String>()

    // 跳转到买ai
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val bundle = result.data!!.extras
            if (bundle != null) {
                bundle.getBoolean("Active", false)
            }
        }
    }
}
