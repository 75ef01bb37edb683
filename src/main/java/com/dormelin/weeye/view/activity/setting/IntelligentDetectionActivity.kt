/*
 * Lets the user view and change one camera channel's smart-detection settings, where
 * intelligentDetectionType 0 selects the front fields and any other value the rear ones. onCreate
 * hands the intent extras or saved state to SetViewModel, then initParams copies cached device
 * parameters into int flags, then initView builds the screen from those flags and a capability
 * bitmask; this order matters because each step reads what the previous one stored. Every switch,
 * item toggle and seek-bar release calls a SetViewModel setter. Observed results show a toast or
 * roll the control back. Sensitivity is a fixed set of levels from resource arrays, laid out
 * evenly over seek-bar progress 0..100.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.view.widget.SwitchButton
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityIntelligentDetectionBinding
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter
import java.util.Locale

class IntelligentDetectionActivity : BaseActivity() {

    private lateinit var binding: ActivityIntelligentDetectionBinding

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes;
     * lazy creation means it is first built in initData, after onCreate has started.
     */
    private val setViewModel by lazy { ViewModelProvider(this)[SetViewModel::class.java] }

    /**
     * Capability bitmask taken from cameraInfo (aid for type 0, idt otherwise); -1 hides every
     * detection item, ROI row and frame row.
     */
    private var supportSmart = 0
    /**
     * The flags below hold device values as ints, and the code treats only 1 as enabled.
     */
    private var smartDetEnable = 0
    private var smartDetPersonEnable = 0

    private var smartDetPetEnable = 0

    private var smartDetCarEnable = 0

    private var smartDetPackageEnable = 0

    private var smartDetFireEnable = 0

    private var smartDetFrameEnable = 0

    /**
     * Detection rows shared by reference with the grid adapter; the model-result observer edits
     * entries in place by index.
     */
    private val itemList: MutableList<SettingAiItemBean> = ArrayList()

    private var smartDetSensitivity = 0
    /**
     * Replaced in initPirLevel2 by the number of sensitivity entries; the progress math divides by
     * maxLevel - 1, so it needs at least two entries.
     */
    private var maxLevel = 3 //当前可调等级
    /**
     * Only the most recently tapped item switch is kept, so a failed model update can revert just
     * that one button.
     */
    private var currentSwitchButton: SwitchButton? = null
    private var smartNonVehicleEnable = 0
    private var smartAnimalEnable = 0
    private var longDistanceEnable = 0
    private var supportLongDistance = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntelligentDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity restores from its saved state; a first launch uses the intent
        // extras.
        initData(if (savedInstanceState == null) intent.extras else savedInstanceState)
        initParams()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from DeploymentTimeActivity shows the new
        // time; a null cache passes null to getDeploymentTime.
        val deviceParams = setViewModel.getCacheDeviceParams()
        val position = setViewModel.intelligentDetectionType
        if (position == 0) {
            binding.tvDeploymentTime.text =
                setViewModel.getDeploymentTime(deviceParams?.smartDetFrontDeploymentTime)
        } else {
            binding.tvDeploymentTime.text =
                setViewModel.getDeploymentTime(deviceParams?.smartDetDeploymentTime)
        }
    }

    override fun initData(bundle: Bundle?) {
        // The base class gets the no-argument call, and the bundle itself goes to the view model.
        super.initData()
        setViewModel.initData(bundle)
    }

    private fun initParams() {
        val deviceParams = setViewModel.getCacheDeviceParams()
        // With no cached parameters nothing is copied, so every flag stays 0: switches show off,
        // and no items, ROI, frame or long-distance rows appear.
        if (deviceParams != null) {
            val position = setViewModel.intelligentDetectionType
            // The front channel reads the Front-prefixed fields and the aid mask, the rear reads
            // the plain fields and idt; both use bvr and the same long-distance getter.
            if (position == 0) {
                supportSmart = setViewModel.cameraInfo.aid
                supportLongDistance = setViewModel.cameraInfo.bvr
                smartDetEnable = deviceParams.smartDetFrontEnable
                smartDetPersonEnable = deviceParams.smartDetFrontPersonEnable
                smartDetPetEnable = deviceParams.smartDetFrontPetEnable
                smartDetCarEnable = deviceParams.smartDetFrontCarEnable
                smartDetPackageEnable = deviceParams.smartDetFrontPackageEnable
                smartDetFireEnable = deviceParams.smartDetFrontFireEnable
                smartDetFrameEnable = deviceParams.smartDetFrontFrameEnable
                smartDetSensitivity = deviceParams.smartDetFrontSensitivity
                longDistanceEnable = deviceParams.getLongDistanceSwitch()
                smartNonVehicleEnable = deviceParams.smartDetFrontNonVehicleEnable
                smartAnimalEnable = deviceParams.smartDetFrontAnimalEnable
            } else {
                supportSmart = setViewModel.cameraInfo.idt
                supportLongDistance = setViewModel.cameraInfo.bvr
                smartDetEnable = deviceParams.smartDetEnable
                smartDetPersonEnable = deviceParams.smartDetPersonEnable
                smartDetPetEnable = deviceParams.smartDetPetEnable
                smartDetCarEnable = deviceParams.smartDetCarEnable
                smartDetPackageEnable = deviceParams.smartDetPackageEnable
                smartDetFireEnable = deviceParams.smartDetFireEnable
                smartDetFrameEnable = deviceParams.smartDetFrameEnable
                smartDetSensitivity = deviceParams.smartDetSensitivity
                longDistanceEnable = deviceParams.getLongDistanceSwitch()
                smartNonVehicleEnable = deviceParams.smartDetNonVehicleEnable
                smartAnimalEnable = deviceParams.smartDetAnimalEnable
            }
        }
    }

    override fun initView() {
        super.initView()
        val detectionNum = setViewModel.intelligentDetectionNum
        // An intelligentDetectionNum of 1 gets the generic title; otherwise the title names the
        // front or back channel.
        if (detectionNum == 1) {
            title?.text = getString(R.string.device_setting_intelligent_detection)
        } else {
            val detectionType = setViewModel.intelligentDetectionType
            if (detectionType == 0) {
                title?.text = getString(R.string.device_setting_intelligent_front)
            } else {
                title?.text = getString(R.string.device_setting_intelligent_back)
            }
        }
        //智能检测已开启
        if (smartDetEnable == 1) {
            // The item area is visible only while the master switch is on; the setSmartDetData
            // observer toggles it again later.
            binding.layoutIntelligentItem.visibility = View.VISIBLE
        } else {
            binding.layoutIntelligentItem.visibility = View.GONE
        }
        //支持人形检测
        if (supportSmart == -1) {
        } else if (2 == (supportSmart and 2)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_person,
                true,
                smartDetPersonEnable == 1,
                getString(R.string.ai_analysis_people),
                AiModel.PERSON
            )
            itemList.add(bean)
        }
        //支持宠物检测
        if (supportSmart == -1) {
        } else if (4 == (supportSmart and 4)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_pet,
                true,
                smartDetPetEnable == 1,
                getString(R.string.ai_analysis_pet),
                AiModel.PET
            )
            itemList.add(bean)
        }
        //支持车辆检测
        if (supportSmart == -1) {
        } else if (8 == (supportSmart and 8)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_car,
                true,
                smartDetCarEnable == 1,
                getString(R.string.ai_analysis_vehicle),
                AiModel.CAR
            )
            itemList.add(bean)
        }
        //支持包裹检测
        if (supportSmart == -1) {
        } else if (16 == (supportSmart and 16)) {
            val bean = SettingAiItemBean(
                R.mipmap.ic_message_ai_filter_package,
                true,
                smartDetPackageEnable == 1,
                getString(R.string.ai_analysis_package),
                AiModel.PACKAGE
            )
            itemList.add(bean)
        }
        //支持检测区域设置
        if (supportSmart != -1 && 128 == (supportSmart and 128)) {
            binding.layoutRoi.visibility = View.VISIBLE
        } else {
            binding.layoutRoi.visibility = View.GONE
        }
        //支持火焰检测
        if (supportSmart == -1) {
        } else if (256 == (supportSmart and 256)) {
            val bean = SettingAiItemBean(
                R.drawable.ic_fire,
                true,
                smartDetFireEnable == 1,
                getString(R.string.ai_analysis_fire),
                AiModel.FIRE
            )
            itemList.add(bean)
        }

        //非机动车
        if (supportSmart == -1) {
        } else if (1024 == (supportSmart and 1024)) {
            val bean = SettingAiItemBean(
                R.drawable.ic_non_vehicle,
                true,
                smartNonVehicleEnable == 1,
                getString(R.string.com_bicycle),
                AiModel.BICYCLE
            )
            itemList.add(bean)
        }

        //动物
        if (supportSmart == -1) {
        } else if (512 == (supportSmart and 512)) {
            val bean = SettingAiItemBean(
                R.drawable.ic_animal,
                true,
                smartAnimalEnable == 1,
                getString(R.string.com_normal_animal),
                AiModel.ANIMAL
            )
            itemList.add(bean)
        }

        // The detection items are laid out two per row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvAi.layoutManager = layoutManager
        val adapter = SettingAiItemAdapter(
            itemList,
            R.layout.intelligent_detection_item
        )
        binding.rvAi.adapter = adapter
        // pos indexes itemList directly. The isEnabled check skips changes made while the button
        // is disabled, which is how setSwitch2 reverts a switch without sending another request.
        adapter.setOnItemCheckClickListener { pos: Int, buttonView: Any, isEnable: Boolean ->
            currentSwitchButton = buttonView as SwitchButton
            if (buttonView.isEnabled) {
                Logger.d("setDeviceConfig---", "setDeviceConfig---5")
                setViewModel.setSmartDetModelEnable(
                    itemList[pos].aiModel,
                    if (isEnable) 1 else 0
                )
            }
        }

        //支持检测框
        if (supportSmart != -1 && 32 == (supportSmart and 32)) {
            binding.layoutDetectionFrame.visibility = View.VISIBLE
        } else {
            binding.layoutDetectionFrame.visibility = View.GONE
        }

        binding.layoutLongDistance.visibility =
            if (supportLongDistance == 1) View.VISIBLE else View.GONE
        binding.tvLongDistanceDes.visibility =
            if (supportLongDistance == 1) View.VISIBLE else View.GONE

        // Builds a comma-separated list of item names, leaving out fire; e.g. person and car rows
        // give "name1,name2" with no trailing comma.
        var name = ""
        for (item in itemList) {
            if (item.aiModel != AiModel.FIRE) {
                if (name.isNotEmpty()) {
                    name += ","
                }
                name += item.name
            }
        }
        binding.tvIntelligentDes.text = java.lang.String.format(
            Locale.CHINA,
            getString(R.string.device_setting_intelligent_detection_des2),
            name
        )
        // Initial states are set before the checked listeners are attached below, so they send no
        // commands.
        setSwitch(binding.switchIntelligentDetection, smartDetEnable == 1)
        setSwitch(binding.switchDetectionFrame, smartDetFrameEnable == 1)
        setSwitch(binding.switchLongDistance, longDistanceEnable == 1)
        //安防灵敏度
        val settingItemInfo = SettingItemInfo()
        settingItemInfo.value = smartDetSensitivity
        // Builds the level labels and puts the seek bar at the stored sensitivity.
        initPirLevel2()
        binding.seekBarPirSensitivity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The request is sent only when the finger lifts, so dragging does not send one
            // command per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                dealMultiPirLevel(progress)
            }

        })

        // The isEnabled guard lets programmatic changes made on a disabled button pass without
        // sending a command.
        binding.switchIntelligentDetection.setOnCheckedChangeListener { buttonView, isCheck ->
            if (buttonView.isEnabled) {
                setViewModel.setSmartDetEnable(if (isCheck) 1 else 0)
            }
        }

        binding.switchDetectionFrame.setOnCheckedChangeListener { buttonView, isCheck ->
            if (buttonView.isEnabled) {
                setViewModel.setSmartDetFrameEnable(if (isCheck) 1 else 0)
            }
        }

        binding.switchLongDistance.setOnCheckedChangeListener { buttonView, isCheck ->
            if (buttonView.isEnabled) {
                setViewModel.setLongDistanceEnable(if (isCheck) 1 else 0)
            }
        }

        // The data field holds the requested value. On success, a value of 1 shows the items. On
        // failure the switch is set to data == 0, so a failed request for 1 turns the switch back
        // off and a failed request for 0 turns it back on.
        setViewModel.setSmartDetData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
                if (it.data != null && it.data == 1) {
                    binding.layoutIntelligentItem.visibility = View.VISIBLE
                } else {
                    binding.layoutIntelligentItem.visibility = View.GONE
                }
            } else {
                setSwitch(binding.switchIntelligentDetection, it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // Same rollback rule as the master switch: the switch is set to the opposite of the value
        // that failed.
        setViewModel.setLongDistanceSwitchData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                setSwitch(binding.switchLongDistance, it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        setViewModel.setSmartDetFrameData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                setSwitch(binding.switchDetectionFrame, it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }

        }
        // Loading is dismissed first. initParams then re-reads smartDetSensitivity from the cache,
        // so after a failure the bar snaps back to the cached level.
        setViewModel.setSmartDetSensitivityData.observe(this) {
            dismissLoading()
            initParams()
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                // This local list shadows the itemList field. Its index is converted with the same
                // formula as initPirLevel2; e.g. with 3 levels, index 2 gives 100 / 2 * 2 = 100.
                val itemList = getSettingItemInfoList()
                var index = 0
                for (i in itemList.indices) {
                    if (itemList[i].value == smartDetSensitivity) {
                        index = i
                    }
                }
                binding.seekBarPirSensitivity.progress = 100 / (itemList.size - 1) * index
                showToast(getString(R.string.toast_setting_fail))
            }
        }


        setViewModel.setSmartDetModelData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                // A failed result is matched to its row by comparing its tag with
                // aiModel.localTag, and the row is set to the opposite of the value that failed.
                for ((index, item) in itemList.withIndex()) {
                    if (it.tag == item.aiModel.localTag) {
                        if (it.data == 0) {
                            itemList[index].setCheck(true)
                        } else {
                            itemList[index].setCheck(false)
                        }
                    }
                }
                // Only the last tapped button is reverted. setSwitch2 keeps the item listener from
                // sending the reverted value.
                currentSwitchButton?.let { btn ->
                    setSwitch2(btn, it.data == 0)
                }
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        // The destination gets the camera and channel; onResume refreshes the shown time when the
        // user returns.
        binding.layoutDeploymentTime.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", setViewModel.cameraInfo)
            bundle.putInt("intelligentDetectionType", setViewModel.intelligentDetectionType)
            start2Activity(DeploymentTimeActivity::class.java, bundle)
        }
        // Unlike the deployment screen, the ROI screen also receives the cached device parameters.
        binding.layoutRoi.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", setViewModel.cameraInfo)
            bundle.putSerializable("deviceParams", setViewModel.getCacheDeviceParams())
            bundle.putInt("intelligentDetectionType", setViewModel.intelligentDetectionType)
            start2Activity(PolygonRoiActivity::class.java, bundle)
        }
    }

    /**
     * Values are read at the same index as names, so com_setting_value must have at least as many
     * entries as com_setting_name; each entry copies the current master-switch flag.
     */
    fun getSettingItemInfoList(): List<SettingItemInfo> {
        val list = ArrayList<SettingItemInfo>()
        val settingNames = resources.getStringArray(R.array.com_setting_name)
        val settingValues = resources.getIntArray(R.array.com_setting_value)
        for (i in settingNames.indices) {
            val settingItemInfo = SettingItemInfo()
            settingItemInfo.enable = smartDetEnable
            settingItemInfo.name = settingNames[i]
            settingItemInfo.value = settingValues[i]
            list.add(settingItemInfo)
        }
        return list
    }

    /**
     * Each label has weight 1, so the labels spread evenly under the bar. The first is
     * start-aligned, the last end-aligned and the rest centered. If no value matches the stored
     * sensitivity, the bar stays at index 0.
     */
    private fun initPirLevel2() {
        val list = getSettingItemInfoList()
        maxLevel = list.size
        binding.layoutLevelNumberSensitivity.removeAllViews()
        var index = 0
        for (i in list.indices) {
            val textView = TextView(this)
            textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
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
                index = i
            }
        }
        // Integer division sets the step: 3 levels give 50, placing the positions at 0, 50 and
        // 100.
        binding.seekBarPirSensitivity.progress = 100 / (list.size - 1) * index
    }


    /**
     * Snaps the released position to a level and sends that level. With 3 levels the thresholds
     * are i*100/3 = 33, 66, 100. Progress 40 fails 33, passes 66 at i = 2, is set to 50 * 1 = 50,
     * and 50 * 2 / 100 gives level 1, whose entry is sent.
     */
    private fun dealMultiPirLevel(progress: Int) {
        for (i in 1 until maxLevel + 1) {
            if (progress <= i * 100 / maxLevel) {
                binding.seekBarPirSensitivity.progress = 100 / (maxLevel - 1) * (i - 1)
                val level = binding.seekBarPirSensitivity.progress * (maxLevel - 1) / 100
                if (level < maxLevel) {
                    showLoading()
                    setViewModel.setSmartDetSensitivity(getSettingItemInfoList()[level])
                }
                return
            }
        }
    }

    /**
     * The button is disabled while it is changed, so its own listener's isEnabled guard ignores
     * the change; it is then enabled again.
     */
    fun setSwitch2(switchButton: SwitchButton, isCheck: Boolean) {
        switchButton.isEnabled = false
        switchButton.isChecked = isCheck
        switchButton.isEnabled = true
    }

    /**
     * Returns RESULT_OK however the screen is closed, before the normal finish.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
