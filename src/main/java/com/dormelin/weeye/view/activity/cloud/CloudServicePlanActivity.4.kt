package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.view.SwitchButton
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding
    /**
     * 2 selects the cloudPlan2 layout; any other value, including the default 0, falls back to
     * cloudPlan.
     */
    private var cloudPlanUiType = 0

    private fun initCloudSelect2() {
        // Preselects the event plan with AI when showCloudAndAi is set (aiType 1), otherwise the
        // plain event plan (aiType 0). The continuous option always starts unchecked.
        viewModel.selectedStorageType = 0
        if (viewModel.showCloudAndAi) {
            viewModel.aiType = 1
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        } else {
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        }
    }

    private var isTabPay: Boolean = false
    private fun initTab() {
        val showBaseCloud = showBaseCloud()
        if (showBaseCloud) {
            binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
            binding.cloudPlan2.layoutCloudTab.visibility = View.VISIBLE
            binding.cloudPlan2.tvTabPay.setOnClickListener {
                // Acts only on an actual tab change, so tapping the tab that is already selected
                // does nothing.
                if (!isTabPay) {
                    isTabPay = true
                    binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(0)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.VISIBLE
                }
            }
            binding.cloudPlan2.tvTabFree.setOnClickListener {
                if (isTabPay) {
                    isTabPay = false
                    // INVISIBLE rather than GONE keeps the title's space, so the layout does not
                    // jump when switching tabs.
                    binding.cloudPlan2.layoutTabTitle.visibility = View.INVISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(0)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.GONE
                }
            }
        } else {
            // Without base cloud, no tab listeners are attached, so isTabPay stays false.
            binding.cloudPlan2.layoutTabTitle.visibility = View.GONE
            binding.cloudPlan2.layoutCloudTab.visibility = View.GONE
        }
    }

    private fun showCloudPlanItem() {
        if (cloudPlanUiType == 2) {
            showCloudPlanItem2()
        } else {
            showCloudPlanItem1()
        }
    }

    private fun showCloudPlanItem1() {
        if (showBaseCloud()) {
            binding.cloudPlan.layoutBasicCloud.visibility = View.VISIBLE
            // Each switch change sends a request and shows loading. The observer below dismisses
            // it for every result.
            binding.cloudPlan.ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                // Only react to user changes while the switch is enabled
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }
            val ivBaseCheck: SwitchButton = binding.cloudPlan.ivBaseCheck
            initUploadVideoStatus(ivBaseCheck)
            viewModel.uploadVideoData.observe(this) { data: BaseData<Boolean> ->
                dismissLoading()
                // On success the switch keeps the user's new value. Only a failure re-reads the
                // stored upload state.
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // Restore the switch to the actual upload state
                    initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan.layoutBasicCloud.visibility = View.GONE
        }
        binding.cloudPlan.layoutEvent.visibility = View.VISIBLE
        if (viewModel.showCloudAndAi) {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.GONE
        }
        if (viewModel.showContinue()) {
            binding.cloudPlan.layoutContinue.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutContinue.visibility = View.GONE
        }
    }

    private fun showCloudPlanItem2() {
        if (showBaseCloud()) {
            // The basic cloud option belongs to the free tab only. It is hidden while the paid tab
            // is selected.
            if (!isTabPay) {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
            }
            binding.cloudPlan2.ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                // Only react to user changes while the switch is enabled
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }
            val ivBaseCheck: SwitchButton = binding.cloudPlan2.ivBaseCheck
            initUploadVideoStatus(ivBaseCheck)
            viewModel.uploadVideoData.observe(this) { data: BaseData<Boolean> ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // Restore the switch to the actual upload state
                    initUploadVideoStatus(binding.cloudPlan2.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
        }
        // The event, AI and continuous plans are shown only on the paid tab. Each one still
        // depends on its own view model flag.
        if (isTabPay) {
            binding.cloudPlan2.layoutEvent.visibility = View.VISIBLE
            if (viewModel.showCloudAndAi) {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            }
            if (viewModel.showContinue()) {
                binding.cloudPlan2.layoutContinue.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutContinue.visibility = View.GONE
            }
        } else {
            binding.cloudPlan2.layoutEvent.visibility = View.GONE
            binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            binding.cloudPlan2.layoutContinue.visibility = View.GONE
        }
    }

    /**
     * Uses the same cloudPlanUiType rule as showCloudPlanItem, so the plan list and the
     * description always use the same layout.
     */
    private fun showCloudDesItem() {
        if (cloudPlanUiType == 2) {
            showCloudDesItem2()
        } else {
            showCloudDesItem1()
        }
    }

}
