/*
 * Shows the AI detection settings of one camera as two grids, a local list and a cloud list.
 * onCreate hands the intent extras to SetViewModel, builds the views and asks for the AI project
 * data. When that LiveData delivers a successful result, initAiView chooses the sections to show
 * from packageAiType and the camera's dai and cai capability arrays. Each section is rebuilt from
 * scratch: its list is cleared, refilled through createAiBean and given to a new
 * SettingAiItemAdapter. Toggling an enabled item updates the list and sends the whole list as JSON
 * through the view model, and buying goes through toBuyAi.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeLocalCloudBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter

/**
 * The item click handlers index localItemList and cloudItemList by adapter position, so each list
 * must stay in the same order as the adapter that was built from it.
 */
class AiAnalyzeLocalCloudActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAiAnalyzeLocalCloudBinding

    /**
     * Created on first access, which happens in onCreate; ViewModelProvider returns the same
     * SetViewModel instance across configuration changes of this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SetViewModel::class.java]
    }
    /**
     * Both adapters are replaced, not updated, every time their section is rebuilt.
     */
    private var localItemAdapter: SettingAiItemAdapter? = null
    private var cloudItemAdapter: SettingAiItemAdapter? = null
    /**
     * Filled only through createAiBean; serverType 0 selects this list and any other value selects
     * cloudItemList.
     */
    private val localItemList = mutableListOf<SettingAiItemBean>()
    private val cloudItemList = mutableListOf<SettingAiItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeLocalCloudBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cleared on every creation, so onResume reloads the projects only if the flag is set to
        // true again while this screen exists.
        CommonUtils.buyAi = false
        // Has to run before initView, because initView reads cameraInfo.devTypeID and its click
        // listeners dereference cameraInfo with !!.
        viewModel.initData(intent.extras)
        initView()
        // Requests the project data; the answer arrives through the aiAnalyzeProjectData observer
        // registered in initView.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate, but the flag is false by then, so the
        // first load is not requested twice.
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // The only work this screen adds to the base initData is the project request, which is
        // repeated whenever a reload is needed.
        viewModel.getAiProjects()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))
        // All three sections start hidden; only a successful project result reveals them, so a
        // failed request leaves the page with just the tip text.
        binding.rlTotalBuy.visibility = View.GONE
        binding.layoutParent.visibility = View.GONE
        binding.layoutUpgrade.visibility = View.GONE
        // Reports the outcome of a local or cloud switch change with a success or failure toast.
        viewModel.setLocalAiSwitchData.observe(this) { result ->
            if (result!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
            }
        }
        binding.tvUpgrade.setOnClickListener {
            // The policy dialog appears only while the stored upgradeAiDialog flag is false and
            // cai is supported; confirming it sets the flag, so later taps go straight to toBuyAi.
            if (!PreferenceUtils.getInstance().init(this).upgradeAiDialog && SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                showAiPolicyDialog()
            } else {
                toBuyAi()
            }
        }
        // A null result, a failed result or one without data is ignored, which keeps the sections
        // hidden.
        viewModel.aiAnalyzeProjectData.observe(this) { result ->
            if (result != null && result.isSuccess && result.data != null) {
                binding.rlTotalBuy.visibility = View.VISIBLE
                binding.layoutParent.visibility = View.VISIBLE
                initAiView(result.data!!)
            }
        }
        // Three numbered instructions, separated by "\r\n" followed by "\n", which leaves an empty
        // line between entries.
        var tipContent = "1.${getString(R.string.ai_analysis_instructions)}\r\n" + "\n" +
                "2." + getString(R.string.ai_analysis_instructions_2) + "\r\n" + "\n" +
                "3." + getString(R.string.ai_analysis_instructions_3)
        // When devTypeID is 3, the numbered text is replaced entirely by two unnumbered baby
        // instruction lines.
        if (viewModel.cameraInfo?.devTypeID == 3) { // 宝宝看护
            tipContent = (getString(R.string.ai_analysis_baby_instructions_1) + "\r\n" + "\n" +
                    getString(R.string.ai_analysis_baby_instructions_2) + "\r\n" + "\n")
        }
        binding.tvTipContent.text = tipContent
    }
    
    /**
     * Example: packageAiType "0", dai supported and cai not gives only the local grid with the buy
     * row hidden. packageAiType "1" gives the cloud grid with its items usable, and the buy button
     * then opens the service list.
     */
    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean) {
        // Shown first and then hidden again only in the branch where dai is supported and cai is
        // not.
        binding.rlTotalBuy.visibility = View.VISIBLE
        // "0" is the only value treated as not purchased; every other value takes the purchased
        // branch.
        if (aiProjectBean.packageAiType == "0") {
            if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai)) { // 本地AI
                binding.tvLocalAi.visibility = View.VISIBLE
                binding.recyclerViewLocal.visibility = View.VISIBLE
                initLocalAi()
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) { // 云端AI
                    binding.tvCloudAi.visibility = View.VISIBLE
                    binding.recyclerViewCloud.visibility = View.VISIBLE
                    // Lists the cai entries that are missing from dai as upgrade tiles and shows
                    // the upgrade layout.
                    initCloudUpgrade()
                } else { // 仅支持本地AI
                    // A camera that supports dai but not cai gets no buy row and no cloud section
                    // at all.
                    binding.rlTotalBuy.visibility = View.GONE
                    binding.tvCloudAi.visibility = View.GONE
                    binding.recyclerViewCloud.visibility = View.GONE
                    binding.layoutUpgrade.visibility = View.GONE
                }
            } else { // 不支持本地AI
                binding.tvLocalAi.visibility = View.GONE
                binding.recyclerViewLocal.visibility = View.GONE
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) { // 云端AI
                    binding.tvCloudAi.visibility = View.VISIBLE
                    binding.recyclerViewCloud.visibility = View.VISIBLE
                    initCloudUpgrade()
                } else { // 0-不支持本地AI及云端AI，需跳转购买
                    binding.tvCloudAi.visibility = View.VISIBLE
                    // With neither capability, the cloud grid is retitled as a project choice and
                    // filled by initCloudAi with buy false. Its fixed items are then unusable
                    // until a package is bought.
                    binding.tvCloudAi.text = getString(R.string.ai_project_choices)
                    binding.recyclerViewCloud.visibility = View.VISIBLE
                    binding.layoutUpgrade.visibility = View.GONE
                    initCloudAi(aiProjectBean)
                }
            }
            // Set after all of the unpurchased branches, so the buy texts do not depend on which
            // capability branch was taken.
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)
        } else { // 已购买
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)
            binding.tvLocalAi.visibility = View.GONE
            binding.recyclerViewLocal.visibility = View.GONE
            binding.tvCloudAi.visibility = View.VISIBLE
            // For a purchased package the local grid is always hidden, and the cloud grid shows
            // the purchased projects through initCloudAi.
            if (!SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                binding.tvCloudAi.text = getString(R.string.ai_project_choices)
            }
            binding.recyclerViewCloud.visibility = View.VISIBLE
            initCloudAi(aiProjectBean)
        }
        // The listener captures the aiProjectBean of this result; each new result replaces it, so
        // a click always acts on the latest loaded state.
        binding.tvTotalBuy.setOnClickListener {
            if (aiProjectBean.packageAiType == "0") {
                if (!PreferenceUtils.getInstance().init(this).upgradeAiDialog && SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
                    showAiPolicyDialog()
                } else {
                    toBuyAi()
                }
            } else {
                // Reuses this activity's own intent object, so CloudServiceListActivity receives
                // the same extras this screen was started with.
                intent.setClass(this@AiAnalyzeLocalCloudActivity, CloudServiceListActivity::class.java)
                startActivity(intent)
            }
        }
    }
    
    /**
     * 初始化本地AI
     */
    private fun initLocalAi() {
        // Cleared first so that a reload after a purchase does not append duplicates to the
        // earlier items.
        localItemList.clear()
        // In each enable field, -1 drops the item, 1 makes it checked and any other value leaves
        // it unchecked. Example: personEnable 0 with dai containing 1 adds an unchecked person
        // item. personEnable -1 adds nothing even if dai contains 1.
        val deviceAi = FenrofenUser.getInstance().cachedDeviceParams.deviceAiType
        // Both the device parameter and the dai array must agree before an item is listed; all
        // local items are created usable.
        if (deviceAi.personEnable != -1 && supportLocal(1)) { // Person detection
            createAiBean(0, 1, 0, true,deviceAi.personEnable == 1)
        }
        if (deviceAi.petEnable != -1 && supportLocal(2)) { // Pet detection
            createAiBean(0, 2, 0, true,deviceAi.petEnable == 1)
        }
        if (deviceAi.carEnable != -1 && supportLocal(3)) { // Vehicle detection
            createAiBean(0, 3, 0, true,deviceAi.carEnable == 1)
        }
        if (deviceAi.packageEnable != -1 && supportLocal(4)) { // Package detection
            createAiBean(0, 4, 0, true,deviceAi.packageEnable == 1)
        }
        if (deviceAi.cryEnable != -1 && supportLocal(5)) { // Cry detection
            createAiBean(0, 5, 0, true,deviceAi.cryEnable == 1)
        }
        if (deviceAi.barkEnable != -1 && supportLocal(6)) { // Bark detection
            createAiBean(0, 6, 0, true,deviceAi.barkEnable == 1)
        }
        if (deviceAi.wildlifeEnable != -1 && supportLocal(7)) { // Wild animal detection
            createAiBean(0, 7, 0, true,deviceAi.wildlifeEnable == 1)
        }
        if (deviceAi.birdsEnable != -1 && supportLocal(8)) { // Bird detection
            createAiBean(0, 8, 0, true,deviceAi.birdsEnable == 1)
        }
        if (deviceAi.shotEnable != -1 && supportLocal(9)) { // Shot detection
            createAiBean(0, 9, 0, true,deviceAi.shotEnable == 1)
        }
        if (deviceAi.glassBrokenEnable != -1 && supportLocal(10)) { // Glass broken detection
            createAiBean(0, 10, 0, true,deviceAi.glassBrokenEnable == 1)
        }
        if (deviceAi.babyCoverFaceEnable != -1 && supportLocal(11)) { // baby cover face detection
            createAiBean(0, 11, 0, true,deviceAi.babyCoverFaceEnable == 1)
        }
        if (deviceAi.babyLieDownEnable != -1 && supportLocal(12)) { // baby lie down detection
            createAiBean(0, 12, 0, true,deviceAi.babyLieDownEnable == 1)
        }
        // A new adapter is built on every rebuild, and the grid shows two columns.
        localItemAdapter = SettingAiItemAdapter(localItemList, R.layout.intelligent_detection_item)
        localItemAdapter!!.setShowUseGuid(true)
        localItemAdapter!!.setLocal(true)
        binding.recyclerViewLocal.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewLocal.adapter = localItemAdapter
        // Only enabled views change state, and the whole list is sent each time rather than just
        // the toggled item.
        localItemAdapter!!.setOnItemCheckClickListener { pos, view, isCheck ->
            if (view.isEnabled) {
                localItemList[pos].check = isCheck
                viewModel.setLocalAiSwitch(getLocalAiData())
            }
        }
    }
    
    /**
     * 列出本地AI不支持的云端AI项目，需要付费升级
     */
    private fun initCloudUpgrade() {
        // Lists the entries of cai that do not appear in dai. Example: cai [1,2,3,4] and dai [1,2]
        // give projects [3,4], shown unchecked with their upgrade icons.
        cloudItemList.clear()
        val projects = mutableListOf<Int>()
        val cai = viewModel.cameraInfo!!.cai
        val dai = viewModel.cameraInfo!!.dai
        // Both arrays start empty, so a parse failure leaves defined arrays behind. If cai fails
        // to parse nothing is listed; if only dai fails, every cai entry is listed.
        var ca = BaseJSONArray("[]")
        var da = BaseJSONArray("[]")
        try {
            ca = BaseJSONArray(cai)
            da = BaseJSONArray(dai)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (ca.length() > 0) {
            for (i in 0 until ca.length()) {
                val item = ca.optInt(i)
                // An empty dai means nothing is available locally, so every cai entry is added.
                if (da.length() > 0) {
                    var flag = false
                    // A linear search of dai for each cai entry, so the cost grows with the
                    // product of the two array lengths.
                    for (ii in 0 until da.length()) {
                        if (item == da.optInt(ii)) {
                            flag = true
                            break
                        }
                    }
                    if (!flag) {
                        projects.add(item)
                    }
                } else {
                    projects.add(item)
                }
            }
        }
        if (projects.size > 0) {
            for (project in projects) {
                // Upgrade tiles are created usable, unchecked and with the upgrade icon (imgType
                // 1).
                createAiBean(1, project, 1, true, false)
            }
        }
        // No check listener is registered on this adapter, so tapping these tiles does not send
        // any switch change.
        cloudItemAdapter = SettingAiItemAdapter(cloudItemList, R.layout.intelligent_detection_item_upgrade)
        cloudItemAdapter!!.setShowUseGuid(true)
        cloudItemAdapter!!.setViewType(1)
        binding.recyclerViewCloud.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewCloud.adapter = cloudItemAdapter
        // Makes tvUpgrade reachable, whose click leads to the policy dialog or to toBuyAi.
        binding.layoutUpgrade.visibility = View.VISIBLE
    }

    private fun initCloudAi(aiProjectBean: AiAnalyzeProjectBean) {
        cloudItemList.clear()
        // True for every packageAiType except "0", and it decides whether the items built below
        // are usable.
        val buy = aiProjectBean.packageAiType != "0"
        // With neither capability supported, four fixed items are always listed. Person and pet
        // follow buy; vehicle and package are usable only when packageAiType is "2". Example: "1"
        // gives usable person and pet tiles but disabled vehicle and package tiles.
        if (!SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.dai) && !SdkUtils.supportArrayCapability(viewModel.cameraInfo!!.cai)) {
            createAiBean(1, 1, 0, buy, aiProjectBean.projects.person == "1") // Person detection
            createAiBean(1, 2, 0, buy, aiProjectBean.projects.pet == "1") // Pet detection
            if (aiProjectBean.packageAiType == "2") {
                createAiBean(1, 3, 0, true, aiProjectBean.projects.car == "1") // Vehicle detection
                createAiBean(1, 4, 0, true, aiProjectBean.projects.packageX == "1") // Package detection
            } else {
                createAiBean(1, 3, 0, false, aiProjectBean.projects.car == "1") // Vehicle detection
                createAiBean(1, 4, 0, false, aiProjectBean.projects.packageX == "1") // Package detection
            }
        } else {
            // Otherwise an item appears only when its project field is non-empty. A value of "1"
            // checks it, and any other non-empty value leaves it unchecked.
            if (!TextUtils.isEmpty(aiProjectBean.projects.person)) {
                createAiBean(1, 1, 0, buy, aiProjectBean.projects.person == "1") // Person detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.pet)) {
                createAiBean(1, 2, 0, buy, aiProjectBean.projects.pet == "1") // Pet detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.car)) {
                createAiBean(1, 3, 0, buy, aiProjectBean.projects.car == "1") // Vehicle detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.packageX)) {
                createAiBean(1, 4, 0, buy, aiProjectBean.projects.packageX == "1") // Package detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.cry)) {
                createAiBean(1, 5, 0, buy, aiProjectBean.projects.cry == "1") // Cry detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.bark)) {
                createAiBean(1, 6, 0, buy, aiProjectBean.projects.bark == "1") // Bark detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.wildAnimal)) {
                createAiBean(1, 7, 0, buy, aiProjectBean.projects.wildAnimal == "1") // Wild animal detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.bird)) {
                createAiBean(1, 8, 0, buy, aiProjectBean.projects.bird == "1") // Bird detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.shot)) {
                createAiBean(1, 9, 0, buy, aiProjectBean.projects.shot == "1") // Shot detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.glassBroken)) {
                createAiBean(1, 10, 0, buy, aiProjectBean.projects.glassBroken == "1") // Glass broken detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.babyCoverFace)) {
                createAiBean(1, 11, 0, buy, aiProjectBean.projects.babyCoverFace == "1") // baby cover face detection
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.babyLieDown)) {
                createAiBean(1, 12, 0, buy, aiProjectBean.projects.babyLieDown == "1") // baby lie down detection
            }
        }

        // Uses the normal item layout and view type 0, unlike the upgrade grid, and passes on the
        // view model's getNoVideo value.
        cloudItemAdapter = SettingAiItemAdapter(cloudItemList, R.layout.intelligent_detection_item)
        cloudItemAdapter!!.setShowUseGuid(true)
        cloudItemAdapter!!.setViewType(0)
        cloudItemAdapter!!.setNoVideo(viewModel.getNoVideo())
        binding.recyclerViewCloud.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewCloud.adapter = cloudItemAdapter
        // Like the local grid, only enabled views update the list, and the full cloud map is sent
        // on every toggle.
        cloudItemAdapter!!.setOnItemCheckClickListener { pos, view, isCheck ->
            if (view.isEnabled) {
                cloudItemList[pos].check = isCheck
                viewModel.setCloudAiSwitch(getCloudAiData())
            }
        }
        // Hides the upgrade layout that initCloudUpgrade may have shown, since this grid replaces
        // the upgrade tiles.
        binding.layoutUpgrade.visibility = View.GONE
    }

    /**
     * 本地是否支持该AI类型
     */
    private fun supportLocal(index: Int): Boolean {
        // Parses dai again on every call, which can mean up to twelve parses per initLocalAi. A
        // parse failure or an absent index returns false.
        val dai = viewModel.cameraInfo!!.dai
        try {
            val array = BaseJSONArray(dai)
            if (array.length() > 0) {
                for (i in 0 until array.length()) {
                    if (index == array.optInt(i)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun getLocalAiData(): String {
        // Produces {"enable":1,"type":{...}} with one numeric entry per local item keyed by its
        // localTag. Example: a checked person and an unchecked pet give 1 and 0 under their tags.
        val data = BaseJSONObject()
        data.put("enable", 1)
        val type = BaseJSONObject()
        for (bean in localItemList) {
            // Items that share a localTag overwrite each other, so the last one in the list wins.
            type.put(bean.aiModel.localTag, if (bean.check) 1 else 0)
        }
        data.put("type", type)
        return data.toString()
    }

    private fun getCloudAiData(): String {
        // Produces a flat object that maps each cloudTag to the string "1" or "0", unlike the
        // numeric values of the local payload.
        val data = BaseJSONObject()
        for (bean in cloudItemList) {
            data.put(bean.aiModel.cloudTag, if (bean.check) "1" else "0")
        }
        return data.toString()
    }

    private fun showAiPolicyDialog() {
        // Dismisses the dialog and starts the purchase, then stores the flag that suppresses this
        // dialog on later upgrade taps.
        DialogUtils.showAiPolicyDialog(this) { dialog, _ ->
            dialog?.dismiss()
            toBuyAi()
            PreferenceUtils.getInstance().init(this).upgradeAiDialog = true
        }
    }

    /**
     * 跳转购买云服务
     */
    private var launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Only an OK result that carries data is inspected, and a missing "Active" extra reads
            // as false.
            val active = result.data?.extras?.getBoolean("Active",false) ?: false
        }
    }
    
    /**
     * launcher is registered in a field initializer, which runs during construction and so before
     * the activity starts, as the Activity Result API requires.
     */
    private fun toBuyAi() {
        val aiIntent = CloudUtils.createAiIntent(this, true)
        val aiBundle = CloudUtils.createBundle(1, true, 2)
        // The camera is passed as a serialized extra, so the purchase screen works on its own
        // copy, not on the view model's object.
        aiBundle.putSerializable("cameraInfo", viewModel.cameraInfo)
        aiIntent.putExtras(aiBundle)
        launcher.launch(aiIntent)
    }

    /**
     * Builds one item for aiType 1 to 12 and appends it to the list chosen by serverType; any
     * other aiType adds nothing. Example: (1, 3, 1, true, false) appends a usable, unchecked
     * vehicle tile with the upgrade icon to cloudItemList.
     */
    private fun createAiBean(
        serverType: Int,
        aiType: Int,
        imgType: Int,
        isUsable: Boolean,
        isCheck: Boolean
    ) {
        when (aiType) {
            1 -> {
                val personBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_person,
                    isUsable,
                    isCheck,
                    getString(R.string.ai_analysis_people),
                    AiModel.PERSON
                )
                // imgType 1 swaps only the icon; the label and model stay the same.
                if (imgType == 1) {
                    personBean.setIcon(R.mipmap.ic_ai_upgrade_person)
                }
                // Any serverType other than 0, not just 1, appends to the cloud list.
                if (serverType == 0) {
                    localItemList.add(personBean)
                } else {
                    cloudItemList.add(personBean)
                }
            }
            2 -> {
                val petBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_pet,
                    isUsable,
                    isCheck,
                    getString(R.string.ai_analysis_pet),
                    AiModel.PET
                )
                if (imgType == 1) {
                    petBean.setIcon(R.mipmap.ic_ai_upgrade_pet)
                }
                if (serverType == 0) {
                    localItemList.add(petBean)
                } else {
                    cloudItemList.add(petBean)
                }
            }
            3 -> {
                val carBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_car,
                    isUsable,
                    isCheck,
                    getString(R.string.ai_analysis_vehicle),
                    AiModel.CAR
                )
                if (imgType == 1) {
                    carBean.setIcon(R.mipmap.ic_ai_upgrade_car)
                }
                if (serverType == 0) {
                    localItemList.add(carBean)
                } else {
                    cloudItemList.add(carBean)
                }
            }
            4 -> {
                val packageBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_package,
                    isUsable,
                    isCheck,
                    getString(R.string.ai_analysis_package),
                    AiModel.PACKAGE
                )
                if (imgType == 1) {
                    packageBean.setIcon(R.mipmap.ic_ai_upgrade_package)
                }
                if (serverType == 0) {
                    localItemList.add(packageBean)
                } else {
                    cloudItemList.add(packageBean)
                }
            }
            // From type 5 onward the constructor receives an extra true argument before the title,
            // which types 1 to 4 do not pass.
            5 -> {
                val cryBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_cry,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.device_setting_cry_detection),
                    AiModel.CRY
                )
                if (imgType == 1) {
                    cryBean.setIcon(R.mipmap.ic_ai_upgrade_cry)
                }
                if (serverType == 0) {
                    localItemList.add(cryBean)
                } else {
                    cloudItemList.add(cryBean)
                }
            }
            6 -> {
                val barkBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bark,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_bark),
                    AiModel.BARK
                )
                if (imgType == 1) {
                    barkBean.setIcon(R.mipmap.ic_ai_upgrade_bark)
                }
                if (serverType == 0) {
                    localItemList.add(barkBean)
                } else {
                    cloudItemList.add(barkBean)
                }
            }
            7 -> {
                val wildBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_animal,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_animal),
                    AiModel.WILD_ANIMAL
                )
                if (imgType == 1) {
                    wildBean.setIcon(R.mipmap.ic_ai_upgrade_animal)
                }
                if (serverType == 0) {
                    localItemList.add(wildBean)
                } else {
                    cloudItemList.add(wildBean)
                }
            }
            8 -> {
                val birdBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_birds,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_bird),
                    AiModel.BIRDS
                )
                if (imgType == 1) {
                    birdBean.setIcon(R.mipmap.ic_ai_upgrade_birds)
                }
                if (serverType == 0) {
                    localItemList.add(birdBean)
                } else {
                    cloudItemList.add(birdBean)
                }
            }
            9 -> {
                val shotBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_shot,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_shot),
                    AiModel.SHOT
                )
                if (imgType == 1) {
                    shotBean.setIcon(R.mipmap.ic_ai_upgrade_shot)
                }
                if (serverType == 0) {
                    localItemList.add(shotBean)
                } else {
                    cloudItemList.add(shotBean)
                }
            }
            10 -> {
                val glassBrokenBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_glass_broken),
                    AiModel.GLASS_BROKEN
                )
                if (imgType == 1) {
                    glassBrokenBean.setIcon(R.mipmap.ic_ai_upgrade_glass_broken)
                }
                if (serverType == 0) {
                    localItemList.add(glassBrokenBean)
                } else {
                    cloudItemList.add(glassBrokenBean)
                }
            }
            11 -> {
                val babyCoverFaceBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_baby_cover_face),
                    AiModel.BABY_COVER_FACE
                )
                if (imgType == 1) {
                    babyCoverFaceBean.setIcon(R.mipmap.ic_ai_upgrade_baby_cover_face)
                }
                if (serverType == 0) {
                    localItemList.add(babyCoverFaceBean)
                } else {
                    cloudItemList.add(babyCoverFaceBean)
                }
            }
            // Type 12 is the highest handled value; initLocalAi and initCloudAi never request a
            // type above it.
            12 -> {
                val babyLieDownBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    isUsable,
                    isCheck,
                    true,
                    getString(R.string.com_baby_lie_down),
                    AiModel.BABY_LIE_DOWN
                )
                if (imgType == 1) {
                    babyLieDownBean.setIcon(R.mipmap.ic_ai_upgrade_baby_lie_down)
                }
                if (serverType == 0) {
                    localItemList.add(babyLieDownBean)
                } else {
                    cloudItemList.add(babyLieDownBean)
                }
            }
        }
    }
}
