package com.dormelin.weeye.view.activity.cloud

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding

    // Sets up the 4G data plan section: the basic cloud switch, the three plan cards
    // (data only, data + cloud, data + cloud + AI) and the service package prices.
    private fun init4GView() {
        binding.dataPlan.layoutDataPlan.visibility = View.VISIBLE
        // Plan codes are cloudType/aiType: data only 0/0, data + cloud 1/0, data + cloud + AI 1/1.
        // The same pairs are the last two arguments of the price calls below. Data only is the
        // starting value.
        viewModel.cloudType = 0
        if (showBaseCloud4G()) {
            binding.dataPlan.line1.visibility = View.VISIBLE
            binding.dataPlan.layoutBasicCloud1.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            // Only an enabled switch sends a change. A change from a disabled switch is ignored
            // and shows no loading.
            binding.dataPlan.ivBaseCheck1.setOnCheckedChangeListener { button, isChecked ->
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.uploadVideoEnable = isChecked
                }
            }
            initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
            viewModel.uploadVideoData.observe(this@CloudServicePlanActivity) { data ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // On failure the switch is reset from the stored status, so it does not keep
                    // showing the rejected value.
                    initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
                }
            }
        } else {
            binding.dataPlan.line1.visibility = View.GONE
            binding.dataPlan.layoutBasicCloud1.visibility = View.GONE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
        }
        binding.dataPlan.tvBaseTips1.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            // INVISIBLE rather than GONE, so the tip keeps its space in the layout.
            binding.dataPlan.tvBaseTips1.visibility = View.INVISIBLE
        }
        // Until a card is tapped, the cloud item rows and the select-plan text stay hidden.
        binding.dataPlan.layout4gItem3.visibility = View.GONE
        binding.dataPlan.layout4gItem4.visibility = View.GONE
        binding.dataPlan.layout4gItem5.visibility = View.GONE
        binding.dataPlan.tvSelectPlan.visibility = View.GONE
        binding.dataPlan.layoutData.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(
                R.drawable.bg_btn_line_gray_radius10
            )
            binding.dataPlan.ivDataCheck.visibility = View.VISIBLE
            binding.dataPlan.ivDataCloudCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudAiCheck.visibility = View.GONE
            if (showBaseCloud4G()) {
                binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            } else {
                binding.dataPlan.layout4gItem2.visibility = View.GONE
            }
            binding.dataPlan.layout4gItem3.visibility = View.GONE
            binding.dataPlan.layout4gItem4.visibility = View.GONE
            binding.dataPlan.layout4gItem5.visibility = View.GONE
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
            binding.dataPlan.itemDesAiRecognition.visibility = View.GONE
            viewModel.cloudType = 0
            viewModel.aiType = 0
            // Picking a plan only enables subscribe when enableNextData is already true. It never
            // disables the button here.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        if (!TextUtils.isEmpty(viewModel.uuid)) {
            // With a uuid set, only the data-only card can be picked. INVISIBLE keeps the card's
            // space so the layout does not shift.
            binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
            binding.dataPlan.layoutDataCloudAi.visibility = View.INVISIBLE
        }
        binding.dataPlan.layoutDataCloud.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(
                R.drawable.bg_btn_line_gray_radius10
            )
            binding.dataPlan.ivDataCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
            binding.dataPlan.ivDataCloudAiCheck.visibility = View.GONE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
            binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
            binding.dataPlan.itemDesAiRecognition.visibility = View.GONE
            viewModel.cloudType = 1
            viewModel.aiType = 0
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        binding.dataPlan.layoutDataCloudAi.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudAiCheck.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
            binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
            binding.dataPlan.itemDesAiRecognition.visibility = View.VISIBLE
            viewModel.cloudType = 1
            viewModel.aiType = 1
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // For this source app every card starts unselected and the data check is hidden, although
        // cloudType is still 0.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
        }
        binding.dataPlan.tvDataCloudTitle.text =
            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
        binding.dataPlan.tvDataCloudAiTitle.text =
            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(
                R.string.ai_plan_high_grade
            )
        viewModel.serviceInfoData.observe(this@CloudServicePlanActivity) { data ->
            dismissLoading()
            if (data.isSuccess) {
                CloudUtils.showDataPriceInfo(
                    this@CloudServicePlanActivity, data.data as ServicePackageInfo,
                    binding.dataPlan.tvDataPrice, binding.dataPlan.layoutData, true,
                    viewModel.devNum, "M", viewModel.payType, 0, 0
                )
                // The data + cloud price is filled only when the data + cloud + AI price call
                // returns false.
                if (!CloudUtils.showDataPriceInfo(
                        this@CloudServicePlanActivity, data.data as ServicePackageInfo,
                        binding.dataPlan.tvDataCloudAiPrice, binding.dataPlan.layoutDataCloudAi,
                        true, viewModel.devNum, "M", viewModel.payType, 1, 1
                    )
                ) {
                    CloudUtils.showDataPriceInfo(
                        this@CloudServicePlanActivity, data.data as ServicePackageInfo,
                        binding.dataPlan.tvDataCloudPrice, binding.dataPlan.layoutDataCloud,
                        true, viewModel.devNum, "M", viewModel.payType, 1, 0
                    )
                }
                // Reapplied after the price step, which is handed this card's layout, so a set
                // uuid still hides the card.
                if (!TextUtils.isEmpty(viewModel.uuid)) {
                    binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
                }
                initSelectItem()
                initDiscounts()
            } else {
                showErrorToast(data.code)
                // Without package info, the selection area is hidden and subscribe cannot be
                // pressed.
                binding.dataPlan.layoutSelectPackage.visibility = View.GONE
                binding.btnSubscribe.isEnabled = false
            }
            // The guide shows 300 ms after every result, including failures. It is posted again
            // each time the data emits.
            Handler().postDelayed({
                showGuide4g6s()
            }, 300)
        }
    }

}
