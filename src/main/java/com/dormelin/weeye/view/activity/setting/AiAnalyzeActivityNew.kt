/*
 * Shows and edits the AI detection settings of one camera. onCreate reads a CameraInfo from the
 * intent, initView wires the views and a two-column grid adapter, and initData calls getAiProject
 * to fetch the device's projects. The response sets the packageAiType tier and the per-project
 * string states, which then drive the banner (setAiView), the enabled states (setAiEnable), the
 * four switches (setAiSwitch) and the grid items (initAiView and createAiBean). User edits go back
 * to the server on two paths: switch toggles send a full ProjectsDTO through updateProject, and
 * grid taps send the cloudAiData JSON through setCloudAiSwitch. onResume fetches again only when
 * the shared CommonUtils.buyAi flag has been set.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.view.widget.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter

/**
 * BaseActivity subclass whose initView and initData overrides are called explicitly from onCreate,
 * and in that order, because initView needs the camera before the first request runs.
 */
class AiAnalyzeActivityNew : BaseActivity() {


    /**
     * Assigned once in onCreate from the launching intent; its deviceID keys every request, and it
     * is forwarded in the bundle to the purchase screens.
     */
    private lateinit var cameraInfoList: CameraInfo
    private lateinit var settingAiItemAdapter: SettingAiItemAdapter
    /**
     * Each lazy lookup runs on first access and caches its result, so no view may be touched
     * before setContentView in onCreate.
     */
    private val mSwitchPacket by lazy { findViewById<SwitchButton>(R.id.switch_packet) }
    private val mSwitchCar by lazy { findViewById<SwitchButton>(R.id.switch_car) }
    private val mSwitchPet by lazy { findViewById<SwitchButton>(R.id.switch_pet) }
    private val mSwitchPerson by lazy { findViewById<SwitchButton>(R.id.switch_person) }
    private val mTvCloudOperation by lazy { findViewById<TextView>(R.id.tv_cloud_operation) }
    private val mTvUseGuide by lazy { findViewById<TextView>(R.id.tv_use_guide) }
    private val tTotalContent by lazy { findViewById<TextView>(R.id.tv_total_content) }
    private val tTotalBuy by lazy { findViewById<TextView>(R.id.tv_total_buy) }
    private val tv_tip_content by lazy { findViewById<TextView>(R.id.tv_tip_content) }
    private val mRlTotalBuy by lazy { findViewById<RelativeLayout>(R.id.rl_total_buy) }
    private val mLlAiPerson by lazy { findViewById<LinearLayout>(R.id.ll_alpha_people) }
    private val mLlAiPet by lazy { findViewById<LinearLayout>(R.id.ll_alpha_pet) }
    private val mLlAiCar by lazy { findViewById<LinearLayout>(R.id.ll_alpha_car) }
    private val mLlAiPacket by lazy { findViewById<LinearLayout>(R.id.ll_alpha_package) }
    private val rvAi by lazy { findViewById<RecyclerView>(R.id.rv_ai) }
    private var isOpen = -1
    /**
     * Per-project states as strings: "-1" means neither loaded nor toggled yet, "1" on and "0"
     * off; updateProject sends "-1" as "0".
     */
    private var person = "-1"
    /**
     * Tier string that gates every control: "0" allows no switch, "1" allows person and pet, "2"
     * allows all; it stays "-1" until a response supplies a value.
     */
    private var packageAiType = "-1"
    private var pet = "-1"
    private var car = "-1"
    private var packet = "-1"
    private var bark = "-1"
    private var bird = "-1"
    private var wildAnimal = "-1"
    private var cry = "-1"
    /**
     * Same list instance as the adapter's data; initAiView clears and refills it, and cloudAiData
     * reads it to build the grid payload.
     */
    private val itemList = mutableListOf<SettingAiItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_analyze_new)
        // Resets the shared flag so that the onResume which follows creation does not fetch a
        // second time; only a later change to the flag elsewhere triggers a reload.
        CommonUtils.buyAi = false
        // Precondition: the intent must carry a Serializable "cameraInfo" extra, otherwise the
        // non-null assertion or the cast throws here.
        cameraInfoList = intent.extras!!.getSerializable("cameraInfo") as CameraInfo
        // Must run after cameraInfoList is set, since initView reads noVideo, which reads the
        // lateinit camera.
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Example: after a purchase screen sets CommonUtils.buyAi to true, returning here
        // refetches the projects so that tier and switches reflect the new state.
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        getAiProject()
    }

    override fun initView() {
        setTitle(getString(R.string.com_setting_ai))
        val colorLineRed = resources.getColor(R.color.color_line_red)
        tv_tip_content.text = Html.fromHtml(
            "1." + getString(R.string.ai_analysis_instructions) + "<br />2." +
                    "<font color=$colorLineRed>" + getString(R.string.ai_analysis_instructions_2) + "</font>"
        )
        setOnListener()
        // Builds the purchase intent with the camera attached; the launch target depends on the
        // tier known at the time of the tap.
        tTotalBuy.setOnClickListener {
            val intent = CloudUtils.createAiIntent(this, true)
            val bundle = CloudUtils.createBundle(1, true, 2)
            bundle.putSerializable("cameraInfo", cameraInfoList)
            intent.putExtras(bundle)
            // Tier "0" goes through the result launcher; any other tier, including the initial
            // "-1" before the response arrives, retargets the same intent to
            // CloudServiceListActivity.
            if (packageAiType == "0") {
                intent.putExtras(bundle)
                launcher.launch(intent)
            } else {
                intent.setClass(this, CloudServiceListActivity::class.java)
                startActivity(intent)
            }
        }
        // Two items per row; the adapter renders itemList, which is empty until the first response
        // reaches initAiView.
        rvAi.layoutManager = GridLayoutManager(this, 2)
        settingAiItemAdapter = SettingAiItemAdapter(itemList, R.layout.intelligent_detection_item)
        settingAiItemAdapter.setShowUseGuid(true)
        // noVideo is evaluated once here, so later changes to cloud status or device params reach
        // the adapter only if setNoVideo is called again.
        settingAiItemAdapter.setNoVideo(noVideo)
        rvAi.adapter = settingAiItemAdapter
        // Grid taps take effect only from enabled items; the payload is built from itemList, so
        // the check state is updated before the request is sent.
        settingAiItemAdapter.setOnItemCheckClickListener { position, compoundButton, isCheck ->
            if (compoundButton.isEnabled) {
                itemList[position].check = isCheck
                // Sends every item currently in the grid, not only the tapped one; example: with
                // person on and pet off the body holds both tags, as "1" and "0".
                setCloudAiSwitch(cloudAiData)
                // Mirrors the tap into the string field that updateProject uses, under the same
                // tier rules as the switches; models without such a field fall to else and only
                // live in itemList.
                when (itemList[position].aiModel) {
                    AiModel.PERSON -> {
                        if (packageAiType == "1"
                            || packageAiType == "2"
                        ) {
                            person = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.PET -> {
                        if (packageAiType == "1"
                            || packageAiType == "2"
                        ) {
                            pet = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.CAR -> {
                        if (packageAiType == "2") {
                            car = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.PACKAGE -> {
                        if (packageAiType == "2") {
                            packet = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.CRY -> {
                        if (packageAiType == "2") {
                            cry = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.BARK -> {
                        if (packageAiType == "2") {
                            bark = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.WILD_ANIMAL -> {
                        if (packageAiType == "2") {
                            wildAnimal = if (isCheck) "1" else "0"
                        }
                    }

                    AiModel.BIRDS -> {
                        if (packageAiType == "2") {
                            bird = if (isCheck) "1" else "0"
                        }
                    }

                    else -> {}
                }
            }

        }
    }


    /**
     * Shows the loader, requests the projects of this device, and on success applies the result to
     * the tier, the fields, the switches and the grid; on error it shows a toast and changes no
     * state.
     */
    private fun getAiProject() {
        showLoading()
        FenrofenUser.getInstance().getAiProjects(
            cameraInfoList.deviceID, object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    val baseJSONObject = BaseJSONObject(result)
                    // The payload lies under the "result" key of the response; a parse failure or
                    // a missing key yields null, which takes the else branch below.
                    val bean: AiAnalyzeProjectBean? = GsonUtil.fromJson(
                        baseJSONObject.optString("result"), object : TypeToken<AiAnalyzeProjectBean>() {}
                    )
                    if (bean != null) {
                        if (bean.projects != null) {
                            // The tier is overwritten only when present, so a response without it
                            // keeps the previous tier and leaves banner and enabled states as they
                            // were.
                            if (!AppUtil.isNull(bean.packageAiType)) {
                                packageAiType = bean.packageAiType
                                setAiView(packageAiType)
                                setAiEnable(packageAiType)
                            }
                            // Each project field keeps its earlier value when absent from the
                            // response; on the first load that value is "-1".
                            if (!AppUtil.isNull(bean.projects.person)) {
                                person = bean.projects.person
                            }
                            if (!AppUtil.isNull(bean.projects.pet)) {
                                pet = bean.projects.pet
                            }
                            if (!AppUtil.isNull(bean.projects.car)) {
                                car = bean.projects.car
                            }
                            if (!AppUtil.isNull(bean.projects.packageX)) {
                                packet = bean.projects.packageX
                            }
                            if (!AppUtil.isNull(bean.projects.cry)) {
                                cry = bean.projects.cry
                            }
                            if (!AppUtil.isNull(bean.projects.bark)) {
                                bark = bean.projects.bark
                            }
                            if (!AppUtil.isNull(bean.projects.wildAnimal)) {
                                wildAnimal = bean.projects.wildAnimal
                            }
                            if (!AppUtil.isNull(bean.projects.bird)) {
                                bird = bean.projects.bird
                            }
                            // The last argument is the lowest tier that unlocks each switch:
                            // person and pet need tier "1", car and package need tier "2".
                            setAiSwitch(mSwitchPerson, person, packageAiType, 1)
                            setAiSwitch(mSwitchPet, pet, packageAiType, 1)
                            setAiSwitch(mSwitchCar, car, packageAiType, 2)
                            setAiSwitch(mSwitchPacket, packet, packageAiType, 2)
                        }

                    } else {
                        // A missing or unparsable bean is shown as tier "0", but packageAiType
                        // itself is left unchanged, so the tap handlers still gate on its earlier
                        // value.
                        setAiView("0")
                        setAiEnable("0")
                    }
                    // Runs for every successful response, including a null bean or null projects,
                    // so the grid is always rebuilt from this response.
                    initAiView(bean)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivityNew, errorCode));
                }
            })
    }

    /**
     * Rebuilds itemList from the raw response values, not from the fields, and then refreshes the
     * adapter.
     */
    private fun initAiView(bean: AiAnalyzeProjectBean?) {
        itemList.clear()
        // A null bean gives true here, since null differs from "0", but a null bean matches
        // neither branch below and leaves the grid empty.
        val enable: Boolean = bean?.packageAiType != "0"
        // Tier "1" always shows the person and pet items; a missing value becomes unchecked rather
        // than leaving the item out.
        if (bean?.packageAiType == "1") {
            createAiBean(1, enable, bean?.projects?.person == "1")
            createAiBean(2, enable, bean?.projects?.pet == "1")
        } else if (bean?.packageAiType == "2") {
            if (!TextUtils.isEmpty(bean?.projects?.person)) {
                createAiBean(1, enable, bean?.projects?.person == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.pet)) {
                createAiBean(2, enable, bean?.projects?.pet == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.car)) {
                createAiBean(3, enable, bean?.projects?.car == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.packageX)) {
                createAiBean(4, enable, bean?.projects?.packageX == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.cry)) {
                createAiBean(5, enable, bean?.projects?.cry == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.bark)) {
                createAiBean(6, enable, bean?.projects?.bark == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.wildAnimal)) {
                createAiBean(7, enable, bean?.projects?.wildAnimal == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.bird)) {
                createAiBean(8, enable, bean?.projects?.bird == "1")
            }

            if (!TextUtils.isEmpty(bean?.projects?.shot)) {
                createAiBean(9, enable, bean?.projects?.shot == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.glassBroken)) {
                createAiBean(10, enable, bean?.projects?.glassBroken == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.babyCoverFace)) {
                createAiBean(11, enable, bean?.projects?.babyCoverFace == "1")
            }
            if (!TextUtils.isEmpty(bean?.projects?.babyLieDown)) {
                createAiBean(12, enable, bean?.projects?.babyLieDown == "1")
            }
        }
        // Any tier other than "1" or "2" reaches this point with an empty list, so the grid is
        // cleared.
        settingAiItemAdapter.notifyDataSetChanged()
    }

    /**
     * The parameters isOpen and packageAiType shadow the fields of the same name, so the body
     * reads only the values passed in. isP is the lowest tier that unlocks this switch.
     */
    private fun setAiSwitch(
        switch: SwitchButton,
        isOpen: String?,
        packageAiType: String?,
        isP: Int
    ) {
        // Tier "0" forces the switch off and disabled; an unknown tier changes nothing at all.
        if (packageAiType == "0") {
            setSwitch(switch, false)
            switch.setEnabled(false)
        } else if (packageAiType == "1") {
            if (isP == 1) {
                if (isOpen == "1") {
                    setSwitch(switch, true)
                } else {
                    setSwitch(switch, false)
                }
            } else {
                setSwitch(switch, false)
                switch.setEnabled(false)
            }

        } else if (packageAiType == "2") {
            if (isOpen == "1") {
                setSwitch(switch, true)
            } else {
                setSwitch(switch, false)
            }
        }
    }

    /**
     * Picks the banner text and which of the four switch rows are visible; an unknown tier leaves
     * the layout's current state.
     */
    private fun setAiView(packageAiType: String?) {
        when (packageAiType) {
            "0" -> {
                tTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
                tTotalBuy.text = getString(R.string.cloud_service_go_buy)
                mRlTotalBuy.visibility = View.VISIBLE
                mLlAiPerson.visibility = View.VISIBLE
                mLlAiPet.visibility = View.VISIBLE
                mLlAiCar.visibility = View.VISIBLE
                mLlAiPacket.visibility = View.VISIBLE
            }

            "1" -> {
                tTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
                tTotalBuy.text = getString(R.string.cloud_service_go_view)
                mRlTotalBuy.visibility = View.VISIBLE
                mLlAiPerson.visibility = View.GONE
                mLlAiPet.visibility = View.GONE
                mLlAiCar.visibility = View.VISIBLE
                mLlAiPacket.visibility = View.VISIBLE

            }

            "2" -> {
                tTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
                tTotalBuy.text = getString(R.string.cloud_service_go_view)
                mRlTotalBuy.visibility = View.VISIBLE
                mLlAiPerson.visibility = View.GONE
                mLlAiPet.visibility = View.GONE
                mLlAiCar.visibility = View.GONE
                mLlAiPacket.visibility = View.GONE
            }

            else -> {
                // do nothing
            }

        }
    }

    //0关闭开关点击 1 启用people和pet开关点击 2启用所有开关点击
    private fun setAiEnable(aiType: String) {
        // Only tier "2" enables the usage guide link, and values other than the three tiers keep
        // whatever enabled states were set before.
        when (aiType) {
            "0" -> {
                mTvUseGuide.isEnabled = false
                mSwitchPerson.isEnabled = false
                mSwitchPet.isEnabled = false
                mSwitchCar.isEnabled = false
                mSwitchPacket.isEnabled = false
            }

            "1" -> {
                mTvUseGuide.isEnabled = false
                mSwitchPerson.isEnabled = true
                mSwitchPet.isEnabled = true
                mSwitchCar.isEnabled = false
                mSwitchPacket.isEnabled = false
            }

            "2" -> {
                mTvUseGuide.isEnabled = true
                mSwitchPerson.isEnabled = true
                mSwitchPet.isEnabled = true
                mSwitchCar.isEnabled = true
                mSwitchPacket.isEnabled = true
            }
        }
    }

    /**
     * Works on local copies so that the "-1" to "0" mapping reaches only the request, while the
     * fields keep "-1" for the rules that read them.
     */
    private fun updateProject() {
        var person = this.person
        var pet = this.pet
        var car = this.car
        var packet = this.packet
        var cry = this.cry
        var bark = this.bark
        var wildAnimal = this.wildAnimal
        var bird = this.bird
        // Example: person toggled to "1" before car was ever loaded sends person "1" and car "0".
        if (person == "-1") {
            person = "0"
        }
        if (car == "-1") {
            car = "0"
        }
        if (pet == "-1") {
            pet = "0"
        }
        if (packet == "-1") {
            packet = "0"
        }
        if (cry == "-1") {
            cry = "0"
        }
        if (bark == "-1") {
            bark = "0"
        }
        if (wildAnimal == "-1") {
            wildAnimal = "0"
        }
        if (bird == "-1") {
            bird = "0"
        }
        // Arguments are positional (person, car, pet, packet, ...), which differs from the field
        // order, so this list must follow the ProjectsDTO constructor. Only these eight projects
        // are carried on this path.
        val dto = AiAnalyzeProjectBean.ProjectsDTO(
            person, car, pet, packet,
            cry, bark, wildAnimal, bird
        )
        Logger.i("xxxxAaaa", GsonUtil.toJson(dto))
        showLoading()
        // On success nothing is refreshed; on error the field and the switch keep the new value
        // and only a toast is shown.
        FenrofenUser.getInstance().updateAiProjects(
            GsonUtil.toJson(dto),
            cameraInfoList.deviceID, object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivityNew, errorCode))
                }
            })
    }

    private fun setOnListener() {
        Logger.i("enablexxx",mSwitchPerson.isEnabled.toString())
        // Each switch listener acts only while the switch is enabled; a refused change shows a
        // toast and sets the switch back to its previous state.
        mSwitchPerson.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                if (packageAiType == "1" || packageAiType == "2") {
                    person = if (isChecked) "1" else "0"
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    // Reverts to the state before the toggle, because isChecked is the new state
                    // that was just refused.
                    setSwitch(mSwitchPerson, !isChecked)
                }
            }
        }
        mSwitchPet.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                if (packageAiType == "1" || packageAiType == "2") {
                    pet = if (isChecked) "1" else "0"
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    setSwitch(mSwitchPet, !isChecked)
                }
            }

        }
        // Car and package need tier "2", unlike person and pet above.
        mSwitchCar.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                if (packageAiType == "2") {
                    car = if (isChecked) "1" else "0"
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    setSwitch(mSwitchCar, !isChecked)
                }
            }

        }
        mSwitchPacket.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                if (packageAiType == "2") {
                    packet = if (isChecked) "1" else "0"
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    setSwitch(mSwitchPacket, !isChecked)
                }
            }

        }

        mTvUseGuide.setOnClickListener { start2Activity(SetupBootstrapActivity::class.java) }

        mSwitchPerson.setDisableClickListener { }
        mSwitchPet.setDisableClickListener { }
        mSwitchCar.setDisableClickListener { }
        mSwitchPacket.setDisableClickListener { }
    }

    /**
     * Registered in a property initializer, which runs during construction, before the activity
     * reaches STARTED as registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val extras = it.data!!.extras
                if (extras != null) {
                    extras.getBoolean("Active", false)
                }
            }
        }

    // No video when cloud status is not 3 and event video upload is not fully enabled
    private val noVideo: Boolean
        get() {
            // Example: cloudStatus 3 gives false whatever else holds; cloudStatus 1 with evt2 1
            // and uploadVideo 1 gives false; cloudStatus 1 with evt2 0 gives true without reading
            // the cached device params.
            return cameraInfoList.cloudStatus != 3 && (cameraInfoList.evt2 != 1
                    || cacheDeviceParams.uploadVideo != 1)
        }

    /**
     * Builds a JSON object with one key per item, taken from the item's model cloud tag, and "1"
     * or "0" from its check state.
     */
    private val cloudAiData: String
        get() {
            val json = BaseJSONObject()
            for (item in itemList) {
                // Only models present in the grid are written, so in tier "1" the object has just
                // the person and pet keys, and an empty grid yields an empty object.
                json.put(item.aiModel.cloudTag, if (item.check) "1" else "0")
            }
            return json.toString()
        }
    /**
     * Read from the FenrofenUser cache on every access, never stored in this activity.
     */
    val cacheDeviceParams: DeviceParams
        get() = FenrofenUser.getInstance().cachedDeviceParams

    /**
     * Same update call as updateProject but with the grid's JSON string; a failure shows a toast
     * while the item's check stays as it was tapped.
     */
    private fun setCloudAiSwitch(data: String) {
        showLoading()
        FenrofenUser.getInstance().updateAiProjects(
            data,
            cameraInfoList.deviceID, object : IStringResultCallback {
                override fun onError(errorCode: Int, msg: String?) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivityNew, errorCode));
                }

                override fun onSuccess(resultJsonString: String?) {
                    dismissLoading()

                }
            })
    }

    /**
     * Maps the numbers 1 to 12 used by initAiView to an icon, a label and an AiModel; any other
     * number adds nothing.
     */
    private fun createAiBean(aiType: Int, enable: Boolean, check: Boolean) {
        when (aiType) {
            1 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_person, enable,
                        check, getString(R.string.ai_analysis_people), AiModel.PERSON
                    )
                )
            }

            2 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_pet, enable,
                        check, getString(R.string.ai_analysis_pet), AiModel.PET
                    )
                )
            }

            3 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_car, enable,
                        check, getString(R.string.ai_analysis_vehicle), AiModel.CAR
                    )
                )
            }

            4 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_package, enable,
                        check, getString(R.string.ai_analysis_package), AiModel.PACKAGE
                    )
                )
            }

            5 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_cry, enable,
                        check, getString(R.string.device_setting_cry_detection), AiModel.CRY
                    )
                )
            }

            6 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_bark, enable,
                        check, getString(R.string.com_bark), AiModel.BARK
                    )
                )
            }

            7 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_animal, enable,
                        check, getString(R.string.com_animal), AiModel.WILD_ANIMAL
                    )
                )
            }

            8 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_birds, enable,
                        check, getString(R.string.com_bird), AiModel.BIRDS
                    )
                )
            }

            9 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_shot, enable,
                        check, getString(R.string.com_shot), AiModel.SHOT
                    )
                )
            }

            10 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_glass_broken, enable,
                        check, getString(R.string.com_glass_broken), AiModel.GLASS_BROKEN
                    )
                )
            }

            11 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_baby_cover_face, enable,
                        check, getString(R.string.com_baby_cover_face), AiModel.BABY_COVER_FACE
                    )
                )
            }

            12 -> {
                itemList.add(
                    SettingAiItemBean(
                        R.mipmap.ic_message_ai_filter_baby_lie_down, enable,
                        check, getString(R.string.com_baby_lie_down), AiModel.BABY_LIE_DOWN
                    )
                )
            }
        }
    }
}
