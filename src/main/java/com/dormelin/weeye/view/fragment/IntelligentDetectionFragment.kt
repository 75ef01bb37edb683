/*
 * Shows and edits a camera's smart-detection settings. It picks the device params that apply to
 * this view from the view model's cache and copies their values into local fields. It then builds
 * switches, a grid of detection categories driven by a capability bitmask, and two stepped
 * sensitivity bars. User changes go to view-model setters. LiveData observers show a toast for
 * each result, and on failure they set the control back to its opposite state. The order is fixed:
 * initData, then initParams, then initView, and onResume matches the params again before
 * refreshing the deployment-time text.
 */
package com.dormelin.weeye.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.view.widget.SwitchButton
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.BfcInfo
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.PairDeviceParams
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentIntelligentDetectionBinding
import com.dormelin.weeye.view.activity.setting.DeploymentTimeForMultiActivity
import com.dormelin.weeye.view.activity.setting.PolygonRoiActivity
import com.dormelin.weeye.view.activity.setting.SetMultiViewModel
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter
import java.util.Locale
import kotlin.jvm.JvmStatic

class IntelligentDetectionFragment : BaseFragment() {
    /**
     * Inflated in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentIntelligentDetectionBinding
    /**
     * Assigned only in matchDeviceParams. If the cache has no entry for the chosen side,
     * the current params are left as they were.
     */
    private lateinit var removableDeviceParams: PairDeviceParams
    /**
     * Holds the last cached entry whose vId differs from removableId; set only in
     * matchDeviceParams.
     */
    private lateinit var fixedDeviceParams: PairDeviceParams
    /**
     * Created on first use and scoped to this fragment, so this fragment and its callbacks share
     * one view model.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SetMultiViewModel::class.java] }
    /**
     * Rebuilt by initView and handed to the adapter as its list; the model-result observer flips
     * isCheck on its entries in place.
     */
    private val itemList: ArrayList<SettingAiItemBean> = ArrayList()
    /**
     * Capability bitmask taken from bfcInfo.idt, or 0 when there is none. initView tests it bit by
     * bit: 2 person, 4 pet, 8 car, 16 package, 32 detection frame, 64 deployment time, 128 ROI,
     * 256 fire, 512 animal, 1024 non-vehicle.
     */
    private var supportSmart: Int = 0
    /**
     * Copied from bvr; the long-distance switch is shown only when this equals 1.
     */
    private var supportLongDistance = 0
    /**
     * Copied from bvs; the long-distance sensitivity bar is shown only when this is above 1.
     */
    private var supportLongDistanceSensitivity = 0
    /**
     * This field and the ones below mirror currentDeviceParams through initParams, where 1 means
     * on; they stay 0 if no params were matched.
     */
    private var smartDetEnable: Int = 0
    private var smartDetSensitivity: Int = 0
    private var smartDetPersonEnable: Int = 0
    private var smartDetPetEnable: Int = 0
    private var smartDetCarEnable: Int = 0
    private var smartDetPackageEnable: Int = 0
    private var smartDetFireEnable: Int = 0
    private var smartNonVehicleEnable: Int = 0
    private var smartAnimalEnable: Int = 0
    private var smartDetFrameEnable: Int = 0
    private var longDistanceEnable = 0
    private var longDistanceSensitivity = 0

    /**
     * Number of smart-detection sensitivity stops; initPirLevel2 overwrites it with the list size
     * before dealMultiPirLevel reads it.
     */
    private var maxLevel = 3
    /**
     * Same role for the long-distance bar; set by initLongDistanceSensitivityLevel.
     */
    private var maxLevel2 = 2

    /**
     * The AI-item switch tapped last, which the model-result observer sets back when the request
     * fails.
     */
    private var currentSwitchButton: SwitchButton? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntelligentDetectionBinding.inflate(inflater)
        return binding.root
    }

    /**
     * initData must fill the view model and match currentDeviceParams before initParams copies it,
     * and initView reads the copied fields, so this order cannot change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initParams()
        initView()
    }

    /**
     * Matches the params again against the cache as it is now, then shows the deployment time of
     * the result. initParams is not re-run here, so the switches keep the values they were given
     * when the view was built.
     */
    override fun onResume() {
        super.onResume()
        // An empty bfc2 selects the msc/position-based matching; otherwise the match is by bfc
        // vId.
        if (TextUtils.isEmpty(viewModel.getCameraInfo().bfc2)) {
            matchDeviceParams()
        } else {
            matchDeviceParams2()
        }
        val currentDeviceParams = viewModel.currentDeviceParams
        binding.tvDeploymentTime.text =  viewModel.getDeploymentTime(currentDeviceParams?.smartDetDeploymentTime)
    }

    /**
     * Passes the newInstance arguments to the view model. In the empty-bfc2 branch, the bfc info
     * is derived from the camera info after matching; the other branch uses the bfc info the view
     * model already holds.
     */
    override fun initData() {
        arguments?.let {
            viewModel.initData(it)
        }
        if (TextUtils.isEmpty(viewModel.getCameraInfo().bfc2)) {
            matchDeviceParams()
            viewModel.setBfcInfo(FenrofenDeviceUtil.getBfcInfo(viewModel.getCameraInfo()))
        } else {
            matchDeviceParams2()
        }
    }

    /**
     * Splits the camera's msc JSON array into a removable id and a fixed id, then sorts the cached
     * pair params by those ids. position 0 selects the removable entry and any other position
     * selects the fixed one. Example: msc [{v_id:1,ptz2:1},{v_id:2,ptz2:0}] gives removableId 1
     * and fixedId 2, so position 1 gets the cached entry whose vId is not 1.
     */
    private fun matchDeviceParams() {
        Logger.e("wwk", "matchDeviceParams")
        // With no cached params nothing is matched, and currentDeviceParams keeps its previous
        // value.
        viewModel.getCacheDeviceParams()?.let {
            // When msc is null, both ids keep whatever the view model held; when several entries
            // qualify, the last one wins.
            viewModel.getCameraInfo().msc?.let { msc ->
                val mscArr = BaseJSONArray(msc)
                val length = mscArr.length()
                for (i in 0 until length) {
                    val jsonObject = mscArr.getJSONObject(i)
                    if (jsonObject.optInt("ptz2") > 0) {
                        viewModel.removableId = jsonObject.optInt("v_id")
                    } else {
                        viewModel.fixedId = jsonObject.optInt("v_id")
                    }
                }
            }
            // Any entry not equal to removableId counts as fixed, so with three or more entries
            // the last non-removable one is kept.
            it.pairDeviceParams?.forEach { device ->
                if (device.vId == viewModel.removableId) {
                    removableDeviceParams = device
                } else {
                    fixedDeviceParams = device
                }
            }
            if (viewModel.position == 0) {
                // The isInitialized checks leave currentDeviceParams unchanged when no entry
                // matched that side.
                if (this::removableDeviceParams.isInitialized) viewModel.currentDeviceParams = removableDeviceParams
            } else if (this::fixedDeviceParams.isInitialized) {
                viewModel.currentDeviceParams = fixedDeviceParams
            }
        }
    }

    /**
     * Sets currentDeviceParams to the cached entry whose vId equals the bfc info's vId. If the bfc
     * info is null or nothing matches, the value is left unchanged.
     */
    private fun matchDeviceParams2() {
        Logger.e("wwk", "matchDeviceParams2")
        viewModel.getCacheDeviceParams()?.let { deviceParams ->
            deviceParams.pairDeviceParams?.forEach { device ->
                if (viewModel.getBfcInfo() != null && viewModel.getBfcInfo()!!.vId == device.vId) {
                    viewModel.currentDeviceParams = device
                }
            }
        }
    }

    /**
     * Copies everything only when currentDeviceParams is non-null; otherwise every field keeps its
     * prior value, which is 0 on the first call. Called again after each sensitivity result so the
     * rollback compares against fresh values.
     */
    private fun initParams() {
        viewModel.currentDeviceParams?.let {
            // A plain let rather than ?.let, so the block also runs when the bfc info is null; the
            // ?: 0 fallbacks then turn off every support flag.
            viewModel.getBfcInfo().let { bfcInfo ->
                Logger.e("wwk", "initParams bfcInfo = " + bfcInfo.toString())
                supportSmart = bfcInfo?.let { it.idt } ?: 0
                supportLongDistance = bfcInfo?.let { it.bvr } ?: 0
                supportLongDistanceSensitivity = bfcInfo?.let { it.bvs } ?: 0
            }
            smartDetEnable = it.smartDetEnable
            smartDetPersonEnable = it.smartDetPersonEnable
            smartDetPetEnable = it.smartDetPetEnable
            smartDetCarEnable = it.smartDetCarEnable
            smartDetPackageEnable = it.smartDetPackageEnable
            smartDetFireEnable = it.smartDetFireEnable
            smartNonVehicleEnable = it.smartDetNonVehicleEnable
            smartAnimalEnable = it.smartDetAnimalEnable
            smartDetFrameEnable = it.smartDetFrameEnable
            smartDetSensitivity = it.smartDetSensitivity
            longDistanceEnable = it.longDistanceSwitch
            longDistanceSensitivity = it.longDistanceSensitivity
        }
    }

    override fun initView() {
        // The category grid is visible only while master detection is on; the setSmartDetData
        // observer toggles it later.
        if (smartDetEnable == 1) {
            binding.layoutIntelligentItem.visibility = View.VISIBLE
        } else {
            binding.layoutIntelligentItem.visibility = View.GONE
        }

        // The initial states are set before the listeners are attached further down, so building
        // the view sends no requests.
        setSwitch(binding.switchIntelligentDetection, smartDetEnable == 1)
        setSwitch(binding.switchDetectionFrame, smartDetFrameEnable == 1)
        setSwitch(binding.switchLongDistance, longDistanceEnable == 1)

        // Cleared so that a rebuild does not append duplicate categories.
        itemList.clear()
        //person
        if (supportSmart != -1 && 2 == (supportSmart and 2)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_person,
                true,
                smartDetPersonEnable == 1,
                getString(R.string.ai_analysis_people),
                AiModel.PERSON
            )
            itemList.add(bean)
        }
        //pet
        if (supportSmart != -1 && 4 == (supportSmart and 4)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_pet,
                true,
                smartDetPetEnable == 1,
                getString(R.string.ai_analysis_pet),
                AiModel.PET
            )
            itemList.add(bean)
        }
        //car
        if (supportSmart != -1 && 8 == (supportSmart and 8)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_car,
                true,
                smartDetCarEnable == 1,
                getString(R.string.ai_analysis_vehicle),
                AiModel.CAR
            )
            itemList.add(bean)
        }
        //package
        if (supportSmart != -1 && 16 == (supportSmart and 16)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_package,
                true,
                smartDetPackageEnable == 1,
                getString(R.string.ai_analysis_package),
                AiModel.PACKAGE
            )
            itemList.add(bean)
        }
        //roi
        if (supportSmart != -1 && 128 == (supportSmart and 128)) {
            binding.layoutRoi.visibility = View.VISIBLE
        } else {
            binding.layoutRoi.visibility = View.GONE
        }
        //fire
        if (supportSmart != -1 && 256 == (supportSmart and 256)) {
            val bean = SettingAiItemBean(
                R.drawable.ic_fire,
                true,
                smartDetFireEnable == 1,
                getString(R.string.ai_analysis_fire),
                AiModel.FIRE
            )
            itemList.add(bean)
        }
        //non vehicle
        if (supportSmart != -1 && 1024 == (supportSmart and 1024)) {
            val bean = SettingAiItemBean(
                R.drawable.ic_non_vehicle,
                true,
                smartNonVehicleEnable == 1,
                getString(R.string.com_bicycle),
                AiModel.BICYCLE
            )
            itemList.add(bean)
        }
        //animal
        if (supportSmart != -1 && 512 == (supportSmart and 512)) {
            val bean = SettingAiItemBean(
                R.drawable.ic_animal,
                true,
                smartAnimalEnable == 1,
                getString(R.string.com_normal_animal),
                AiModel.ANIMAL
            )
            itemList.add(bean)
        }
        // Two columns; items keep the order they were added: person, pet, car, package, fire,
        // non-vehicle, animal.
        binding.rvAi.layoutManager = GridLayoutManager(context, 2)
        val adapter = SettingAiItemAdapter(itemList, R.layout.intelligent_detection_item)
        binding.rvAi.adapter = adapter
        // The switch is stored before the isEnabled check so that a failed request can be undone
        // on this exact view. Events from a disabled switch, such as setSwitch2 rollbacks, send
        // nothing.
        adapter.setOnItemCheckClickListener { position, v, isChecked ->
            currentSwitchButton = v as SwitchButton
            if (v.isEnabled) {
                val aiModel = itemList[position].aiModel
                viewModel.setSmartDetModelEnable(aiModel, if (isChecked) 1 else 0)
            }
        }

        // Bits 32 and 64 control whole rows rather than grid items.
        if (supportSmart != -1 && 32 == (supportSmart and 32)) {
            binding.layoutDetectionFrame.visibility = View.VISIBLE
        } else {
            binding.layoutDetectionFrame.visibility = View.GONE
        }
        if (supportSmart != -1 && 64 == (supportSmart and 64)) {
            binding.layoutDeploymentTime.visibility = View.VISIBLE
        } else {
            binding.layoutDeploymentTime.visibility = View.GONE
        }
        // Joins the category names with commas and leaves out fire. A comma is added only when a
        // later non-fire item exists. Example: person, fire, car gives the person name, a comma,
        // then the car name.
        var aiItems = ""
        itemList.forEachIndexed { index, aiModelBean ->
            if (aiModelBean.aiModel != AiModel.FIRE) {
                aiItems += aiModelBean.name
                if (itemList.drop(index + 1).any { it.aiModel != AiModel.FIRE }) {
                    aiItems += ","
                }
            }
        }
        // The joined names fill the placeholder in the description string.
        val des = String.format(
            Locale.CHINA,
            getString(R.string.device_setting_intelligent_detection_des2),
            aiItems
        )
        binding.tvIntelligentDes.text = des

        binding.layoutLongDistance.visibility = if (supportLongDistance == 1) View.VISIBLE else View.GONE
        binding.layoutLongDistanceSensitivity.visibility = if (supportLongDistanceSensitivity > 1) View.VISIBLE else View.GONE
        // The description shows when either flag is exactly 1. With bvs 2 and bvr 0, the bar is
        // visible but the description is not.
        binding.tvLongDistanceDes.visibility = if (supportLongDistance == 1 || supportLongDistanceSensitivity == 1) View.VISIBLE else View.GONE

        binding.switchIntelligentDetection.setOnCheckedChangeListener { v, isChecked ->
            if (v.isEnabled)
                viewModel.setSmartDetEnable(if (isChecked) 1 else 0)
        }
        binding.switchDetectionFrame.setOnCheckedChangeListener { v, isChecked ->
            if (v.isEnabled)
                viewModel.setSmartDetFrameEnable(if (isChecked) 1 else 0)
        }
        binding.switchLongDistance.setOnCheckedChangeListener { v, isChecked ->
            if (v.isEnabled)
                viewModel.setLongDistanceEnable(if (isChecked) 1 else 0)
        }

        // Both bars react only when the thumb is released; the deal methods snap the thumb to a
        // stop and send that stop's value.
        initLongDistanceSensitivityLevel()
        binding.seekBarLongDistanceSensitivity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dealLongDistanceSensitivityLevel(seekBar.progress)
            }
        })

        initPirLevel2()
        binding.seekBarPirSensitivity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dealMultiPirLevel(seekBar.progress)
            }
        })

        // The result's data is the value that was requested. On failure the switch is set to data
        // == 0, the opposite of the request: for example, a failed attempt to turn it off (0) sets
        // it back to checked.
        viewModel.setSmartDetData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
                if (it.data == 1) {
                    binding.layoutIntelligentItem.visibility = View.VISIBLE
                } else {
                    binding.layoutIntelligentItem.visibility = View.GONE
                }
            } else {
                setSwitch(binding.switchIntelligentDetection, it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        viewModel.setSmartDetFrameData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                setSwitch(binding.switchDetectionFrame, it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        viewModel.setLongDistanceSwitchData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                setSwitch(binding.switchLongDistance, it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // The progress dialog opened by dealLongDistanceSensitivityLevel is closed here. On
        // failure, the bar moves back to the stop whose value equals the re-read
        // longDistanceSensitivity, or to stop 0 if none matches.
        viewModel.setLongDistanceSensitivityData.observe(viewLifecycleOwner) {
            stopProgressDialog()
            initParams()
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                val list = getLongDistanceSensitivityInfoList()
                var select = 0
                list.forEachIndexed { index, v ->
                    if (v.value == longDistanceSensitivity) {
                        select = index
                    }
                }
                // Stops sit at 100/(n-1) per index with integer division; with n = 3 that is 0, 50
                // and 100. The list needs at least two entries.
                binding.seekBarLongDistanceSensitivity.progress =
                    100 / (list.size - 1) * select
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // Same rollback as above, but for the smart-detection bar and its stored sensitivity.
        viewModel.setSmartDetSensitivityData.observe(viewLifecycleOwner) {
            stopProgressDialog()
            initParams()
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                val list = getSettingItemInfoList()
                var select = 0
                list.forEachIndexed { index, v ->
                    if (v.value == smartDetSensitivity) {
                        select = index
                    }
                }
                binding.seekBarPirSensitivity.progress =
                    100 / (list.size - 1) * select
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // The result's tag identifies the category through aiModel.localTag. On failure, that
        // item's isCheck is set opposite to the requested data, and the last tapped switch is
        // flipped the same way through setSwitch2.
        viewModel.setSmartDetModelData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                itemList.forEachIndexed { index, item ->
                    if (it.tag == item.aiModel.localTag) {
                        if (it.data == 0) {
                            itemList[index].isCheck = true
                        } else {
                            itemList[index].isCheck = false
                        }
                    }
                }
                currentSwitchButton?.let { v ->
                    setSwitch2(v, it.data == 0)
                }
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // The deployment-time screen gets the camera, the matched params, the position and both
        // ids; onResume refreshes the text after it returns.
        binding.layoutDeploymentTime.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", viewModel.getCameraInfo())
            bundle.putSerializable("currentDeviceParams", viewModel.currentDeviceParams)
            bundle.putInt("position", viewModel.position)
            bundle.putInt("removableId", viewModel.removableId)
            bundle.putInt("fixedId", viewModel.fixedId)
            startActivity(DeploymentTimeForMultiActivity::class.java, bundle)
        }

        // The ROI screen gets the whole cached params rather than the matched entry.
        binding.layoutRoi.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", viewModel.getCameraInfo())
            bundle.putSerializable("deviceParams", viewModel.getCacheDeviceParams())
            startActivity(PolygonRoiActivity::class.java, bundle)
        }
    }

    /**
     * Pairs the names and values from two resource arrays by index, so the value array must be at
     * least as long as the name array. Each entry also carries the current smartDetEnable value.
     */
    fun getSettingItemInfoList(): List<SettingItemInfo> {
        val list = ArrayList<SettingItemInfo>()
        val nameArray = resources.getStringArray(R.array.com_setting_name)
        val valueArray = resources.getIntArray(R.array.com_setting_value)
        for (i in nameArray.indices) {
            val settingItemInfo = SettingItemInfo()
            settingItemInfo.enable = smartDetEnable
            settingItemInfo.name = nameArray[i]
            settingItemInfo.value = valueArray[i]
            list.add(settingItemInfo)
        }
        return list
    }

    /**
     * Same pairing for the long-distance levels, without the enable flag.
     */
    fun getLongDistanceSensitivityInfoList(): List<SettingItemInfo> {
        val list = ArrayList<SettingItemInfo>()
        val nameArray = resources.getStringArray(R.array.long_array_level)
        val valueArray = resources.getIntArray(R.array.long_sensitivity_value)
        for (i in nameArray.indices) {
            val settingItemInfo = SettingItemInfo()
            settingItemInfo.name = nameArray[i]
            settingItemInfo.value = valueArray[i]
            list.add(settingItemInfo)
        }
        return list
    }

    /**
     * Rebuilds the label row with one equally weighted TextView per level, first aligned left,
     * last aligned right and the rest centered, so the labels line up with the bar's stops. Then
     * it selects the stop whose value equals smartDetSensitivity; the last match wins, and stop 0
     * is used if none matches.
     */
    private fun initPirLevel2() {
        val list = getSettingItemInfoList()
        maxLevel = list.size
        binding.layoutLevelNumberSensitivity.removeAllViews()
        val weightSum = list.size
        var select = 0
        for (i in 0 until weightSum) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            val textView = TextView(context)
            textView.layoutParams = params
            if (i == 0) {
                textView.gravity = Gravity.START
            } else if (i == list.size - 1) {
                textView.gravity = Gravity.END
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            textView.text = list[i].name
            textView.setTextColor(resources.getColor(R.color.font_light))
            binding.layoutLevelNumberSensitivity.addView(textView)

            if (list[i].value == smartDetSensitivity) {
                select = i
            }
        }
        binding.seekBarPirSensitivity.progress = 100 / (list.size - 1) * select
    }

    /**
     * Maps a released progress to a stop: bucket i covers progress up to 100*i/maxLevel and snaps
     * to stop i-1. Example with maxLevel 3 and progress 60: 60 > 33 and 60 <= 66, so level 2,
     * progress 50, index 50*2/100 = 1, and getSettingItemInfoList()[1] is sent.
     */
    private fun dealMultiPirLevel(progress: Int) {
        var level = 1
        val total = maxLevel + 1
        for (i in 1 until total) {
            if (progress <= 100 * i / maxLevel) {
                level = i
                binding.seekBarPirSensitivity.progress = (100 / (maxLevel - 1) * (level - 1))
                val levels = binding.seekBarPirSensitivity.progress * (maxLevel - 1) / 100
                // Keeps the index inside the list before sending; the dialog stays open until the
                // result observer closes it.
                if (levels < maxLevel) {
                    startProgressDialog()
                    val value = getSettingItemInfoList()[levels]
                    viewModel.setSmartDetSensitivity(value)
                }
                return
            }
        }
    }

    /**
     * Same label and stop setup for the long-distance bar; maxLevel2 is set here before
     * dealLongDistanceSensitivityLevel reads it.
     */
    private fun initLongDistanceSensitivityLevel() {
        val list = getLongDistanceSensitivityInfoList()
        maxLevel2 = list.size
        binding.layoutLevelNumberLongDistanceSensitivity.removeAllViews()
        val weightSum = list.size
        var select = 0
        for (i in 0 until weightSum) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
            )
            val textView = TextView(context)
            textView.layoutParams = params
            if (i == 0) {
                textView.gravity = Gravity.START
            } else if (i == list.size - 1) {
                textView.gravity = Gravity.END
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            textView.text = list[i].name
            textView.setTextColor(resources.getColor(R.color.font_light))
            binding.layoutLevelNumberLongDistanceSensitivity.addView(textView)
            if (list[i].value == longDistanceSensitivity) {
                select = i
            }

            // Assigned on every pass, so after the loop the bar sits at the last matching stop, or
            // at stop 0 if no value matched.
            binding.seekBarLongDistanceSensitivity.progress =
                100 / (list.size - 1) * select
        }
    }

    /**
     * Same bucket-to-stop mapping as dealMultiPirLevel, using maxLevel2. Example with 3 levels:
     * progress 100 reaches i = 3, so progress stays 100 and the index is 100*2/100 = 2.
     */
    private fun dealLongDistanceSensitivityLevel(progress: Int) {
        var level = 1
        val total = maxLevel2 + 1
        for (i in 1 until total) {
            if (progress <= 100 * i / maxLevel2) {
                level = i
                binding.seekBarLongDistanceSensitivity.progress =
                    (100 / (maxLevel2 - 1) * (level - 1))
                val levels = binding.seekBarLongDistanceSensitivity.progress * (maxLevel2 - 1) / 100
                if (levels < maxLevel2) {
                    startProgressDialog()
                    val value = getLongDistanceSensitivityInfoList()[levels]
                    viewModel.setLongDistanceSensitivity(value)
                }
                return
            }
        }
    }

    /**
     * Disables, sets, then re-enables, so listeners that check isEnabled ignore this change.
     * Reordering these steps would send the rolled-back value as a new request.
     */
    fun setSwitch2(switchButton: SwitchButton, isCheck: Boolean) {
        switchButton.isEnabled = false
        switchButton.isChecked = isCheck
        switchButton.isEnabled = true
    }

    /**
     * Packs the position, camera and optional bfc info into the arguments that initData passes to
     * viewModel.initData.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            position: Int,
            cameraInfo: CameraInfo,
            bfcInfo: BfcInfo?
        ): IntelligentDetectionFragment {
            return IntelligentDetectionFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putSerializable("cameraInfo", cameraInfo)
                    putSerializable("PAIR_BFC_INFO", bfcInfo)
                }
            }
        }
    }
}
