package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.json.BaseJSONArray
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    /**
     * 初始化AI云
     */
    private fun initAiView() {
        binding.aiPlan.layoutAiPlan.visibility = View.VISIBLE
        val list = mutableListOf<SettingAiItemBean>()
        if (viewModel.isAiItemAuto()){
            var cais = viewModel.cameraInfo?.cai
            // A null or empty cai on the camera falls back to the locally saved one; a null
            // deviceID is passed as "".
            if (TextUtils.isEmpty(cais)) {
                cais = viewModel.getLocalCai(viewModel.cameraInfo?.deviceID?:"")
            }
            // A malformed cai string is caught here; beans added before the failure stay in the
            // list and the grid is still built.
            try {
                val baseJSONArray = BaseJSONArray(cais)
                formatAiOrder(baseJSONArray)
                val length =baseJSONArray.length()
                for (i in 0 until length) {
                    val type = baseJSONArray.optInt(i)
                    AiUtils.createAiBean(
                        0,
                        type,
                        false,
                        false,
                        this,
                        list,
                        null,
                        null
                    )
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else {
            AiUtils.createAiPlanList(this,list)
        }

        val adapter = AiTypeAdapter(this,list)
        binding.aiPlan.recyclerViewAiType.layoutManager = GridLayoutManager(this, 4)
        binding.aiPlan.recyclerViewAiType.adapter = adapter

        viewModel.serviceInfoData.observe(this) { loaded ->
            dismissLoading()
            if (loaded.isSuccess) {
                val data = loaded.data
                CloudUtils.showPriceInfo(
                    this, data, binding.aiPlan.tvAiPrice, binding.aiPlan.layoutAI, true, viewModel.devNum, "M", 0,
                    viewModel.payType,0
                )
                initDiscounts()
            } else {
                showErrorToast(loaded.code)
            }
        }
        binding.aiPlan.tvViewDetails.setOnClickListener {
            startActivity(Intent(this,AiDetailsActivity::class.java))
        }
        binding.aiPlan.layoutAI.setOnClickListener {
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.VISIBLE
            // Picking the AI card turns on subscribe only if the next-step flag is already true;
            // the click alone never enables it.
            if (viewModel.getEnableNextData().value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // For this source app the AI card starts unselected; clicking it still selects it.
        if (CommonFunction.SOURCEAPP ==75){
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.GONE
        }
    }

    /**
     * 4G流量卡续费页面设置
     */
    private fun init4GDataFree(data: Traffic4gInfo) {
        rightText?.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        // The expiry text is filled with the traffic wording instead of a date.
        binding.dataCard.tvServiceDate.text = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_expire_date),
            getString(R.string.traffic_lots_of)
        )
        binding.dataCard.tvCardNum.text = data.getSimID()
        binding.dataCard.ivCopy.setOnClickListener {
            // Rapid repeat taps are ignored, so the clipboard is written and the toast shown once.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = data.getSimID()
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }

        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        binding.dataCard.layoutTips.visibility= View.GONE
        initBaseCloud4G()

        binding.dataCard.layout4gOld.visibility = View.GONE
        binding.btnSubscribe.visibility = View.GONE
    }

    /**
     * 显示基础云
     */
    private fun showBaseCloud(): Boolean {
        if (viewModel.cameraInfo != null && viewModel.formSetting) {
            // Shown only when opened from settings, for exactly one selected device, with evt2
            // above zero and cloudStatus not 3.
            return (viewModel.cameraInfo!!.evt2 > 0 && viewModel.selectedDevice.size == 1 && viewModel.cameraInfo!!.cloudStatus != 3 && NonCoreDataUtils.showBase6sCloud(viewModel.cameraInfo))
        }
        return false
    }

    /**
     * 显示4G基础云
     */
    private fun showBaseCloud4G(): Boolean {
        if (viewModel.cameraInfo != null && viewModel.formSetting) {
            return (viewModel.cameraInfo!!.evt2 > 0 && viewModel.selectedDevice.size == 1 && viewModel.cameraInfo!!.cloudStatus != 3 && NonCoreDataUtils.showBase6sCloud(viewModel.cameraInfo))
        }
        return false
    }

    /**
     * 4G视频上传开关初始化
     */
    private fun initBaseCloud4G() {
        val showBaseCloud4G = showBaseCloud4G()
        if (showBaseCloud4G) {
            binding.dataCard.layoutBasicCloud2.visibility = View.VISIBLE
            // Only an enabled switch sends a request, so check changes made while the switch is
            // disabled never call setUploadVideoEnable.
            binding.dataCard.ivBaseCheck2.setOnCheckedChangeListener { button, status ->
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(status)
                }
            }
            initUploadVideoStatus(binding.dataCard.ivBaseCheck2)
            viewModel.uploadVideoData.observe(this) { data: BaseData<Boolean> ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // On failure the switch is re-initialised so it stops showing the value that
                    // was not applied.
                    initUploadVideoStatus(binding.dataCard.ivBaseCheck2)
                }
            }
        } else {
            binding.dataCard.layoutBasicCloud2.visibility = View.GONE
        }
    }
}
