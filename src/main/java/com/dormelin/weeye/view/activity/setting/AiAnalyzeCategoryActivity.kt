/*
 * Shows a camera's AI analysis settings as up to three two-column grids (picture, sound, upgrade)
 * and lets the user toggle items or go buy an AI package. onCreate resets CommonUtils.buyAi,
 * passes the intent extras to SetViewModel, wires observers in initView and then requests the AI
 * projects. The aiAnalyzeProjectData observer hands a successful result to initAiView, which
 * chooses among initLocalAi, initAiUpgrade and initCloudAi from packageAiType and the camera's dai
 * and cai capabilities. Those builders fill three shared item lists through AiUtils and attach new
 * adapters, whose check callbacks serialize the lists to JSON and send them back through
 * setLocalAiSwitch or setCloudAiSwitch. onResume reloads everything when CommonUtils.buyAi is true
 * and refreshes the sound adapter's no-video flag.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeCategoryBinding
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter

class AiAnalyzeCategoryActivity : BaseActivity() {

    private lateinit var binding: ActivityAiAnalyzeCategoryBinding

    private lateinit var pictureItemAdapter: SettingAiItemAdapter
    private lateinit var soundItemAdapter: SettingAiItemAdapter
    private lateinit var upgradeItemAdapter: SettingAiItemAdapter

    private val viewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }

    /**
     * Shared by all builders and both JSON serializers; each adapter is built over one of these
     * lists, so a click writes check straight into the bean that getLocalAiData or getCloudAiData
     * later reads.
     */
    private val pictureItemList: MutableList<SettingAiItemBean> = ArrayList()
    private val soundItemList: MutableList<SettingAiItemBean> = ArrayList()
    private val upgradeItemList: MutableList<SettingAiItemBean> = ArrayList()

    /**
     * Becomes true only once soundItemAdapter has been assigned; onResume tests it because
     * touching the lateinit adapter before assignment would throw.
     */
    private var soundAdapterInit = false

    /**
     * Read from the aiTrialStatus extra; the value 1 makes the bottom buy button open the purchase
     * flow even when a package is already bought.
     */
    private var aiTrialStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reset on creation so the reload in onResume happens only after something sets the flag
        // to true again.
        CommonUtils.buyAi = false
        // initView dereferences viewModel.cameraInfo with !!, so the view model receives the
        // extras before initView runs.
        viewModel.initData(intent.extras)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Refetching leads back to initAiView, which clears and rebuilds every list and adapter.
        if (CommonUtils.buyAi) initData()
        if (soundAdapterInit) soundItemAdapter.setNoVideo(viewModel.getNoVideo())
    }

    override fun initData() {
        super.initData()
        // The response arrives later through aiAnalyzeProjectData, observed in initView.
        viewModel.getAiProjects()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))
        val bundle = intent.extras
        if (null != bundle) {
            aiTrialStatus = bundle.getInt("aiTrialStatus")
        }
        // All three sections stay hidden until a successful project response reaches initAiView.
        binding.layoutTopBuy.visibility = View.GONE
        binding.layoutParent.visibility = View.GONE
        binding.layoutUpgrade.visibility = View.GONE

        viewModel.setLocalAiSwitchData.observe(this as LifecycleOwner) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
            }
        }
        binding.btnUpgrade.setOnClickListener {
            //跳转购买AI页面
            if (PreferenceUtils.getInstance().init(this).upgradeAiDialog || !SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                toBuyAi()
            } else {
                showAiPolicyDialog()
            }
        }
        viewModel.aiAnalyzeProjectData.observe(this as LifecycleOwner) {
            val aiProjectBean = it?.data
            // A failed response, or one without data, leaves the sections hidden.
            if (it != null && it.isSuccess && aiProjectBean != null) {
                initAiView(aiProjectBean)
            }
        }
        binding.ivHelp.setOnClickListener {
            DialogUtils.showConfirmDialog2(
                this, getString(R.string.ai_analysis_package_instructions),
                "* " + getString(R.string.ai_analysis_use_guide_tip), ""
            ) { dialog, _ -> dialog.dismiss() }
        }
        // The first tips assume AI support if either capability is supported; each builder calls
        // showBottomTips again with whether any sound or upgrade items were produced.
        val aiSupport = SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai)
                || SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)
        showBottomTips(aiSupport)
    }

    private fun showBottomTips(aiSupport:Boolean){
        // With aiSupport false the text holds items 1 and 2 only; true appends item 3.
        var tipContent = "1." + getString(R.string.ai_analysis_instructions) + "\r\n\n" +
                "2." + getString(R.string.ai_analysis_instructions_2) + "\r\n\n"
        if (aiSupport) {
            tipContent += "3." + getString(R.string.ai_analysis_instructions_3)
        }
        viewModel.cameraInfo?.let {
            // devTypeID 3 (the same check initCloudAi treats as baby) replaces the whole text,
            // dropping items 1 to 3.
            if (it.devTypeID == 3) {
                tipContent = getString(R.string.ai_analysis_baby_instructions_1) + "\r\n\n" +
                        getString(R.string.ai_analysis_baby_instructions_2) + "\r\n\n"
            }
        }
        binding.tvTipContent.text = tipContent
    }

    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean) {
        // Clearing first keeps a reload from onResume from appending duplicate items.
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()
        binding.layoutTopBuy.visibility = View.VISIBLE
        binding.layoutParent.visibility = View.VISIBLE
        binding.tvCategoryPicture.visibility = View.GONE
        binding.recyclerViewPicture.visibility = View.GONE
        binding.tvCategorySound.visibility = View.GONE
        binding.recyclerViewSound.visibility = View.GONE
        binding.tvAiUpgrade.visibility = View.GONE
        binding.recyclerViewUpgrade.visibility = View.GONE
        // Only the exact value "0" counts as no package bought; every other value counts as
        // bought.
        val aiBuy = aiProjectBean.packageAiType != "0"
        // Not bought: with dai, local items are shown, plus upgrades if cai is also supported,
        // otherwise the buy bar and upgrade block are hidden; without dai but with cai, only
        // upgrades; with neither, initCloudAi builds the base list.
        if (!aiBuy) {
            binding.layoutUpgrade.visibility = View.VISIBLE
            if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai)) {
                initLocalAi()
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                    binding.tvAiUpgrade.visibility = View.VISIBLE
                    binding.recyclerViewUpgrade.visibility = View.VISIBLE
                    initAiUpgrade()
                } else {
                    binding.layoutTopBuy.visibility = View.GONE
                    binding.layoutUpgrade.visibility = View.GONE
                }
            } else {
                binding.tvCategoryPicture.visibility = View.GONE
                binding.recyclerViewPicture.visibility = View.GONE
                binding.tvCategorySound.visibility = View.GONE
                binding.recyclerViewSound.visibility = View.GONE
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                    binding.tvAiUpgrade.visibility = View.VISIBLE
                    binding.recyclerViewUpgrade.visibility = View.VISIBLE
                    initAiUpgrade()
                } else {
                    binding.tvAiUpgrade.visibility = View.GONE
                    binding.recyclerViewUpgrade.visibility = View.GONE
                    binding.layoutUpgrade.visibility = View.GONE
                    initCloudAi(aiProjectBean)
                }
            }
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)
        } else {
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)
            binding.tvAiUpgrade.visibility = View.GONE
            binding.recyclerViewUpgrade.visibility = View.GONE
            binding.layoutUpgrade.visibility = View.GONE
            initCloudAi(aiProjectBean)
        }
        // The listener captures this aiProjectBean; each rebuild installs a new listener with the
        // newer bean.
        binding.tvTotalBuy.setOnClickListener {
            // Trial status 1 forces the purchase path; otherwise a bought package opens the
            // service list.
            if (aiProjectBean.packageAiType == "0" || aiTrialStatus == 1) {
                // 跳转购买AI页面
                if (PreferenceUtils.getInstance().init(this).upgradeAiDialog || !SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                    toBuyAi()
                } else {
                    showAiPolicyDialog()
                }
            } else {
                // 跳转我的服务页
                intent.setClass(this@AiAnalyzeCategoryActivity, CloudServiceListActivity::class.java)
                startActivity(intent)
            }
        }
    }


    private fun initLocalAi() {
        // Only the picture list is cleared here; initAiView has already cleared the other two
        // before calling this.
        pictureItemList.clear()
        val aiType = FenrofenUser.getInstance().cachedDeviceParams.deviceAiType
        // May add items to all three lists, not only picture and sound.
        AiUtils.createDaiCategoryList(
            this, viewModel.cameraInfo!!.dai, aiType, pictureItemList,
            soundItemList, upgradeItemList
        )
        val pictureSize = pictureItemList.size
        if (pictureSize > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            // A new adapter is made on every load, so listeners from an earlier load go away with
            // the old adapter.
            pictureItemAdapter = SettingAiItemAdapter(pictureItemList,R.layout.intelligent_detection_item)
            pictureItemAdapter.setShowUseGuid(true)
            binding.recyclerViewPicture.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            // Toggles on disabled items are ignored; each enabled toggle sends the whole local
            // state, not just the changed item.
            pictureItemAdapter.setOnItemCheckClickListener { pos, rb, check ->
                if (rb.isEnabled) {
                    pictureItemList[pos].check = check
                    viewModel.setLocalAiSwitch(getLocalAiData())
                }
            }
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
        }

        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = SettingAiItemAdapter(soundItemList,R.layout.intelligent_detection_item)
            soundItemAdapter.setLocal(true)
            soundAdapterInit = true
            binding.recyclerViewSound.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemCheckClickListener { pos, rb, check ->
                if (rb.isEnabled) {
                    soundItemList[pos].check = check
                    viewModel.setLocalAiSwitch(getLocalAiData())
                }
            }
        } else {
            binding.tvCategorySound.visibility = View.GONE
        }
        // Recomputes the tips now that the lists are known, e.g. no sound and no upgrade items
        // drops tip 3.
        showBottomTips(soundItemList.size > 0 || upgradeItemList.size > 0)
    }

    private fun initAiUpgrade(){
        // Upgrades are the cai types absent from dai: cai [1,2,3] with dai [1] becomes [1,3,2]
        // after formatAiOrder, so the upgrades are 3 then 2.
        val upgradeAiList: MutableList<Int> = java.util.ArrayList()
        val daiStr = viewModel.cameraInfo!!.cai
        val fieldDai = viewModel.cameraInfo!!.dai
        var daiArray = BaseJSONArray("[]")
        var fieldDaiArray = BaseJSONArray("[]")
        // If cai fails to parse, both arrays stay empty and no upgrades result; if only dai fails,
        // every cai type becomes an upgrade.
        try {
            daiArray = BaseJSONArray(daiStr)
            fieldDaiArray = BaseJSONArray(fieldDai)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (daiArray.length() > 0) {
            formatAiOrder(daiArray)
            for (i in 0 until daiArray.length()) {
                val type = daiArray.optInt(i)
                if (fieldDaiArray.length() > 0) {
                    var isContain = false
                    for (j in 0 until fieldDaiArray.length()) {
                        if (type == fieldDaiArray.optInt(j)) {
                            isContain = true
                            break
                        }
                    }
                    // cloud AI types the device cannot run locally are offered as upgrades
                    if (!isContain) {
                        upgradeAiList.add(type)
                    }
                } else {
                    // With no dai types at all, every cai type is offered as an upgrade.
                    upgradeAiList.add(type)
                }
            }
        }

        if (upgradeAiList.size > 0) {
            for (type in upgradeAiList) {
                // Items are appended in upgradeAiList order; afterwards only the size of
                // upgradeItemList decides whether the section shows.
                AiUtils.createAiBean(
                    2, type, true, false, this, pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (upgradeItemList.size > 0) {
            binding.tvAiUpgrade.visibility = View.VISIBLE
            binding.recyclerViewUpgrade.visibility = View.VISIBLE
            upgradeItemAdapter = SettingAiItemAdapter(upgradeItemList,R.layout.intelligent_detection_item_upgrade)
            upgradeItemAdapter.setViewType(1)
            binding.recyclerViewUpgrade.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewUpgrade.adapter = upgradeItemAdapter
        } else {
            binding.tvAiUpgrade.visibility = View.GONE
        }
        // Runs after the upgrade list is known, overriding the tips set by initLocalAi when it ran
        // first.
        showBottomTips(soundItemList.size > 0 || upgradeItemList.size > 0)
    }

    private fun initCloudAi(aiProjectBean: AiAnalyzeProjectBean) {
        // Picture and sound lists are not cleared here; on both paths that reach this method,
        // initAiView has just cleared them and initLocalAi has not run.
        upgradeItemList.clear()
        val aiBuy = aiProjectBean.packageAiType != "0"
        // Either capability uses the cai-driven category list; with neither, the base list is
        // built and needs the baby flag.
        if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai) || SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
            AiUtils.createCaiCategoryList(
                this, viewModel.cameraInfo!!.cai, aiBuy, aiProjectBean, pictureItemList,
                soundItemList, upgradeItemList
            )
        } else {
            val isBaby = viewModel.cameraInfo!!.devTypeID == 3
            AiUtils.createBaseAiList(
                this, aiBuy, isBaby, aiProjectBean,
                pictureItemList, soundItemList, upgradeItemList
            )
            binding.tvCategoryPicture.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        }
        // Shows the picture section whenever items exist, overriding the visibility set in the
        // base-list branch above.
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            pictureItemAdapter = SettingAiItemAdapter(pictureItemList,R.layout.intelligent_detection_item)
            pictureItemAdapter.setShowUseGuid(true)
            pictureItemAdapter.setDeviceId(viewModel.cameraInfo!!.deviceID)
            // Theme 1 when the device supports the baby new UI, otherwise 2.
            pictureItemAdapter.setTheme(if (FenrofenDeviceUtil.isSupportBabyNewUI(viewModel.cameraInfo)) 1 else 2)
            binding.recyclerViewPicture.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            // Cloud toggles send the whole cloud state, picture and sound items together.
            pictureItemAdapter.setOnItemCheckClickListener { pos, rb, check ->
                if (rb.isEnabled) {
                    pictureItemList[pos].check = check
                    viewModel.setCloudAiSwitch(getCloudAiData())
                }
            }
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
        }

        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = SettingAiItemAdapter(soundItemList,R.layout.intelligent_detection_item)
            // Set at build time; onResume pushes a fresh value whenever the screen returns.
            soundItemAdapter.setNoVideo(viewModel.getNoVideo())
            soundItemAdapter.setDeviceId(viewModel.cameraInfo!!.deviceID)
            soundItemAdapter.setTheme(if (FenrofenDeviceUtil.isSupportBabyNewUI(viewModel.cameraInfo)) 1 else 2)
            soundAdapterInit = true
            binding.recyclerViewSound.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemCheckClickListener { pos, rb, check ->
                if (rb.isEnabled) {
                    soundItemList[pos].check = check
                    viewModel.setCloudAiSwitch(getCloudAiData())
                }
            }
        } else {
            binding.tvCategorySound.visibility = View.GONE
        }
        showBottomTips(soundItemList.size > 0 || upgradeItemList.size > 0)
    }

    /**
     * Returns true when type appears in the dai array; a parse failure or empty array gives false.
     */
    private fun supportLocal(type: Int): Boolean {
        val daiStr = viewModel.cameraInfo!!.dai
        try {
            val daiArray = BaseJSONArray(daiStr)
            if (daiArray.length() > 0) {
                for (i in 0 until daiArray.length()) {
                    if (type == daiArray.optInt(i)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Builds {"enable":1,"type":{tag:0|1,...}} with numeric values; e.g. one checked picture item
     * tagged x gives "type":{"x":1}. Picture items use localTag, sound items use cloudTag, and a
     * repeated tag keeps the last value written.
     */
    private fun getLocalAiData(): String {
        val daiJsonObject = BaseJSONObject()
        daiJsonObject.put("enable", 1)
        val typeObj = BaseJSONObject()
        for (bean in pictureItemList) {
            typeObj.put(bean.aiModel.localTag, if (bean.check) 1 else 0)
        }
        for (bean in soundItemList) {
            typeObj.put(bean.aiModel.cloudTag, if (bean.check) 1 else 0)
        }
        daiJsonObject.put("type", typeObj)
        return daiJsonObject.toString()
    }

    /**
     * Builds a flat object of tag to string "1" or "0", unlike the nested numeric local form;
     * picture and sound items both use cloudTag, so a shared tag takes the sound item's value.
     */
    private fun getCloudAiData(): String {
        val caiJsonObject = BaseJSONObject()
        for (bean in pictureItemList) {
            caiJsonObject.put(bean.aiModel.cloudTag, if (bean.check) "1" else "0")
        }
        for (bean in soundItemList) {
            caiJsonObject.put(bean.aiModel.cloudTag, if (bean.check) "1" else "0")
        }
        return caiJsonObject.toString()
    }

    private fun showAiPolicyDialog() {
        DialogUtils.showAiPolicyDialog(this) { dialog, _ ->
            dialog?.dismiss()
            // The flag is written after toBuyAi, so the dialog is skipped on every later tap on
            // this install.
            toBuyAi()
            PreferenceUtils.getInstance().init(this).upgradeAiDialog = true
        }
    }

    private fun toBuyAi() {
        val intent = CloudUtils.createAiIntent(this, true)
        val bundle = CloudUtils.createBundle(1, true, 2)
        // cameraInfo travels in the bundle so the purchase screen gets the same device this screen
        // was opened for.
        bundle.putSerializable("cameraInfo", viewModel.cameraInfo)
        //如果视频块是4G ，默认进入4G套餐
        if (FenrofenDeviceUtil.buy4GAi(viewModel.cameraInfo)) {
            // Overrides the package type from createBundle for devices that buy4GAi accepts.
            bundle.putInt("servicePackageType", 2)
            bundle.putInt("BuyServiceType", 2)
        }
        intent.putExtras(bundle)
        // Started through launcher so the result comes back to the callback registered below.
        launcher.launch(intent)
    }

    /**
     * Swaps the positions of types 2 and 3 in place when both are present, e.g. [2,5,3] becomes
     * [3,5,2]; with only one present the array is unchanged, and with repeats the last index of
     * each is used.
     */
    private fun formatAiOrder(cArray: BaseJSONArray) {
        var indexOf2 = -1
        var indexOf3 = -1
        for (i in 0 until cArray.length()) {
            val type = cArray.optInt(i)
            if (type == 2) {
                indexOf2 = i
            }
            if (type == 3) {
                indexOf3 = i
            }
        }
        if (indexOf2 > -1 && indexOf3 > -1) {
            cArray.put(indexOf2, 3)
            cArray.put(indexOf3, 2)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the result API requires.
     */
    private val launcher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    extras.getBoolean("Active", false)
                }
            }
        }
    }
}
