package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.DialogUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    private var cloudPlanUiType = 0
    internal var hasOrderAfterWaitTime = false

    /**
     * When the select screen returns RESULT_OK, that result is passed up and this screen closes
     * too. Any other result leaves it open.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    internal fun clickNext() {
        // The 4G data-plan flow applies only to package type 2 with exactly one device selected.
        // Every other case goes straight to the select screen.
        if (viewModel.servicePackageType == 2 && viewModel.selectedDevice.size == 1) {
            if (viewModel.repurchase4g) {
                // While a subscription exists, repurchase is refused unless an order came after
                // the wait time.
                if (viewModel.repurchaseSubscription && !hasOrderAfterWaitTime) {
                    DialogUtils.showNoRepurchaseDialog(this, null)
                    return
                } else if (viewModel.repurchaseEnough) {
                    val currentPlan = viewModel.trafficInfoData.value?.data?.currentPackageInfo
                    // An unlimited current plan (unlimited == 1) needs confirmation first, so the
                    // plan is shown only from the dialog's confirm button and this path returns
                    // early.
                    if (currentPlan?.unlimited == 1) {
                        DialogUtils.showRepurchaseTipsDialog(this, { dialog, _ ->
                            show4gPlan()
                            dialog.dismiss()
                        }, null)
                        return
                    }
                }
                show4gPlan()
            } else {
                DialogUtils.showSIMDialog(this, { dialog, _ ->
                    val intent = Intent(this, CloudServiceSelectActivity::class.java)
                    launcher.launch(intent)
                    dialog.dismiss()
                }, null)
            }
        } else {
            val intent = Intent(this, CloudServiceSelectActivity::class.java)
            launcher.launch(intent)
        }
    }

    private fun show4gPlan() {
        // Clearing repurchase4g means a later clickNext on the same device takes the SIM dialog
        // branch instead.
        viewModel.repurchase4g = false
        binding.dataPlan.layoutDataPlan.isVisible = true
        binding.dataCard.layoutDataCard.isGone = true
    }

    private fun initCloudView() {
        // Only value 2 selects the second layout; any other value, including the default 0, uses
        // the first.
        if (cloudPlanUiType == 2) {
            binding.cloudPlan.layoutCloudPlan.isGone = true
            binding.cloudPlan2.layoutCloudPlan.isVisible = true
            binding.ivCloudTop.isVisible = true
            initCloudView2()
        } else {
            binding.cloudPlan.layoutCloudPlan.isVisible = true
            binding.cloudPlan2.layoutCloudPlan.isGone = true
            binding.ivCloudTop.isGone = true
            initCloudView1()
        }
    }

    private fun initCloudView1() {
        binding.cloudPlan.apply {
            layoutEvent.isGone = true
            layoutEventCloudAi.isGone = true
            layoutContinue.isGone = true
            tvTitleEventCloudAi.text = getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        }

        //订阅信息赋值
        showCloudPlanItem()
        // Runs once now so the plan rows are drawn before service info arrives. The observer
        // repeats the same three calls on each update.
        initCloudSelect()
        showCloudDesItem()
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (it.isSuccess) {
                // The last argument lines up with the aiType the row sets on click: 0 for the
                // event row here, 1 for the event+AI row below.
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvProPrice, binding.cloudPlan.layoutEvent, true, viewModel.devNum, "M", 0,
                    viewModel.payType, 0)
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvPriceEventCloudAi, binding.cloudPlan.layoutEventCloudAi, true, viewModel.devNum, "M", 0,
                    viewModel.payType, 1)
                CloudUtils.showFreeTipPriceInfo(this, it.data, binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType)
                // The continuous row is priced only when showContinue() allows it, and it passes 1
                // where the event rows pass 0, matching selectedStorageType 1 on its click.
                if (viewModel.showContinue()) {
                    CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvContinuePrice, binding.cloudPlan.layoutContinue, true, viewModel.devNum, "M", 1,
                        viewModel.payType, 0)
                }
                initDiscounts()
            } else {
                showErrorToast(it.code)
            }
        }
        viewModel.couponResult.observe(this) {
            // A coupon shows the free tip and hides the continuous plan row.
            if (it.coupon != null) {
                binding.llCloudFreeTip.isVisible = true
                binding.cloudPlan.layoutContinue.isGone = true
            }
        }

        // Each row click shows its own check and hides the other two. isInvisible keeps their
        // space so the rows don't shift. The subscribe button is only ever enabled here, never
        // disabled.
        binding.cloudPlan.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 0
            binding.cloudPlan.ivProCheck.isVisible = true
            binding.cloudPlan.ivCheckEventCloudAi.isInvisible = true
            binding.cloudPlan.ivContinueCheck.isInvisible = true
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        binding.cloudPlan.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 1
            binding.cloudPlan.ivProCheck.isInvisible = true
            binding.cloudPlan.ivCheckEventCloudAi.isVisible = true
            binding.cloudPlan.ivContinueCheck.isInvisible = true
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        binding.cloudPlan.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1
            viewModel.aiType = 0
            binding.cloudPlan.ivProCheck.isInvisible = true
            binding.cloudPlan.ivCheckEventCloudAi.isInvisible = true
            binding.cloudPlan.ivContinueCheck.isVisible = true
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // This app variant starts with no plan shown as selected
        if (CommonFunction.SOURCEAPP == 75) {
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.ivProCheck.isGone = true
        }
    }

}
