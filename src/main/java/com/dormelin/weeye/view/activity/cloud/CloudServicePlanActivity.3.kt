package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding
    private var cloudPlanUiType = 0

    private fun initCloudView2() {
        initTab()
        binding.cloudPlan2.layoutEvent.visibility = View.GONE
        binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
        binding.cloudPlan2.layoutContinue.visibility = View.GONE
        binding.cloudPlan2.tvTitleEventCloudAi.text =
            getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        showCloudPlanItem()
        initCloudSelect()
        showCloudDesItem()
        // Runs on every service-info result. It redraws the plan items and re-runs the default
        // selection before filling in prices, so any tile the user picked earlier is reset on each
        // reload.
        viewModel.serviceInfoData.observe(this) { packageInfoBaseData ->
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (packageInfoBaseData.isSuccess()) {
                // The trailing argument is 0 here and 1 for the next call. These match the aiType
                // values the event and event+AI tiles set when clicked.
                CloudUtils.showPriceInfo(
                    this, packageInfoBaseData.data as ServicePackageInfo,
                    binding.cloudPlan2.tvProPrice, binding.cloudPlan2.layoutEvent, true,
                    viewModel.devNum, "M", 0, viewModel.payType, 0
                )
                CloudUtils.showPriceInfo(
                    this, packageInfoBaseData.data as ServicePackageInfo,
                    binding.cloudPlan2.tvPriceEventCloudAi, binding.cloudPlan2.layoutEventCloudAi, true,
                    viewModel.devNum, "M", 0, viewModel.payType, 1
                )
                CloudUtils.showFreeTipPriceInfo(
                    this, packageInfoBaseData.data as ServicePackageInfo,
                    binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType
                )
                if (viewModel.showContinue()){
                    // The argument before payType is 1 only here, matching selectedStorageType = 1
                    // set by the continue tile. This price is filled in only when showContinue()
                    // is true.
                    CloudUtils.showPriceInfo(
                        this, packageInfoBaseData.data as ServicePackageInfo,
                        binding.cloudPlan2.tvContinuePrice, binding.cloudPlan2.layoutContinue, true,
                        viewModel.devNum, "M", 1, viewModel.payType, 0
                    )
                }
                initDiscounts();
            } else {
                // On failure, prices and discounts are left as they were and only the error code
                // is shown.
                showErrorToast(packageInfoBaseData.code)
            }
        }
        // A coupon shows the free tip and hides the continue tile. A null coupon changes nothing.
        viewModel.couponResult.observe(this) {
            if (it.coupon != null) {
                binding.llCloudFreeTip.visibility = View.VISIBLE;
                binding.cloudPlan2.layoutContinue.visibility = View.GONE;
            }
        }
        // Each tile writes its own (selectedStorageType, aiType) pair: event (0,0), event+AI
        // (0,1), continue (1,0). The bg_btn_line_gray_bg_radius10 background marks the selected
        // tile.
        binding.cloudPlan2.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0;
            viewModel.aiType = 0;
            binding.cloudPlan2.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            // Subscribe is only ever enabled here, and only when enableNextData is exactly true. A
            // null or false value leaves the button as it was.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.setEnabled(true)
            }
        }
        binding.cloudPlan2.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0;
            viewModel.aiType = 1;
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.setEnabled(true)
            }
        }
        binding.cloudPlan2.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1;
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.setEnabled(true)
            }
        }
        // Runs after the default selection, so for source app 75 no tile looks selected and the
        // event check is hidden until the user taps a tile.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivProCheck.visibility = View.GONE
        }
    }

    /**
     * Only a value of 2 picks the second selection style. Any other value, including the default
     * 0, uses the first.
     */
    private fun initCloudSelect() {
        if (cloudPlanUiType == 2) {
            initCloudSelect2()
        } else {
            initCloudSelect1()
        }
    }

    /**
     * Always resets to event storage. The event+AI tile is preselected when showCloudAndAi is
     * true. This writes only to cloudPlan views, never cloudPlan2.
     */
    private fun initCloudSelect1() {
        viewModel.selectedStorageType = 0;
        val showCloudAndAi = viewModel.showCloudAndAi;
        if (showCloudAndAi) {
            viewModel.aiType = 1;
            binding.cloudPlan.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        } else {
            viewModel.aiType = 0;
            binding.cloudPlan.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        }
    }

}
