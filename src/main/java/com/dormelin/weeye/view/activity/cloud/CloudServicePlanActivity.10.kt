package com.dormelin.weeye.view.activity.cloud

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.elvifen.module_add_device.view.ScanExchangeActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import java.util.Locale

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    private var customInputDialog: Dialog? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    // 获取一个默认选中的item显示
    private fun initSelectItem() {
        //初始化选中显示
        if (binding.dataPlan.layoutData.visibility == View.GONE) {
            if (binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE) {
                binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                binding.dataPlan.ivDataCheck.visibility = View.GONE
                binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem2.visibility = View.GONE
                binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
                // cloudType 1 is set here so the view model's selection matches the card
                // highlighted above.
                viewModel.cloudType = 1
            }
        }
        // The "select plan" title is shown only while at least one of the three data cards is
        // visible.
        if (binding.dataPlan.layoutData.visibility == View.VISIBLE
            || binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE
            || binding.dataPlan.layoutDataCloudAi.visibility == View.VISIBLE
        ) {
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
        } else {
            binding.dataPlan.tvSelectPlan.visibility = View.GONE
        }
    }

    private fun initDiscounts() {
        var servicePackageBean: ServicePackageBean? = null
        var expiredBean: ServicePackageBean? = null
        // A discount must be unsubscribed, have meal type "Y", be active, and match the selected
        // storage type, device count and AI type. When several match, the later one in the list
        // wins.
        val discountsPackageList = viewModel.serviceInfoData.value?.data?.discountsPackageList
        if (discountsPackageList != null) {
            for (bean in discountsPackageList) {
                if (!bean.isSubscribe
                    && bean.storageType == viewModel.selectedStorageType
                    && bean.bindDeviceNum == viewModel.devNum
                    && bean.mealType == "Y"
                    && bean.aiType == viewModel.aiType
                    && DiscountsUtils.isDiscountsActive(bean, viewModel.servicePackageType)
                ) {
                    // A bean whose pay type equals the selected one is preferred. A pay type 2
                    // bean is kept only as a fallback.
                    if (bean.payType == viewModel.payType) {
                        servicePackageBean = bean
                    } else if (bean.payType == 2) {
                        expiredBean = bean
                    }
                }
            }
        }
        // Fall back to the pay type 2 discount when none matches the selected pay type
        var isMeal = false
        // isMeal records that the fallback bean was taken. The package lookup below uses it to
        // choose between productId and originalPackageId.
        if (servicePackageBean == null && expiredBean != null) {
            servicePackageBean = expiredBean
            isMeal = true
        }
        if (servicePackageBean != null) {
            val packageList = viewModel.serviceInfoData.value?.data?.packageList
            if (packageList != null) {
                for (bean in packageList) {
                    if (viewModel.payType == 3 && !isMeal) {
                        servicePackageBean.productId == bean.productId
                    } else {
                        servicePackageBean.originalPackageId == bean.id
                    }
                }
            }
        }
        if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
            // A negative festival type shows one general discount banner. Any other value hides
            // the banner and shows per-item badges instead.
            if (DiscountsUtils.getDiscountsFestivalType() < 0) {
                binding.tvDiscountNew.visibility = View.VISIBLE
                val discountStr =
                    DiscountsUtils.formatDiscounts(DiscountsUtils.getDiscountsInfo(viewModel.servicePackageType).discount)
                binding.tvDiscountNew.text =
                    java.lang.String.format(
                        Locale.CHINA,
                        getString(R.string.com_discount),
                        discountStr
                    )
                Logger.i("tag", "time--" + servicePackageBean?.endTime)
                Logger.i("tag", "time--" + System.currentTimeMillis())
            } else {
                binding.tvDiscountNew.visibility = View.GONE
                viewModel.serviceInfoData.value?.data?.let {
                    //查询对应物品的参与活动折扣
                    val eventDiscountBeanAi =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 1, 0)
                    val eventDiscountBeanEvent =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 0)
                    val eventDiscountBeanStorage =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 1, 0, 0)
                    val eventDiscountBeanAiContinue =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 0)
                    val eventDiscountBeanFree =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 0)
                    val eventDiscountBeanDataCloud =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 1)
                    // Each badge is set on both cloudPlan and cloudPlan2 when either layout is
                    // visible, which keeps the two copies in step.
                    if (eventDiscountBeanAi != null &&
                        (binding.cloudPlan.layoutEventCloudAi.visibility == View.VISIBLE
                                || binding.cloudPlan2.layoutEventCloudAi.visibility == View.VISIBLE)
                    ) {
                        binding.cloudPlan.discountEventCloudAi.visibility = View.VISIBLE
                        binding.cloudPlan2.discountEventCloudAi.visibility = View.VISIBLE
                    }
                    if (eventDiscountBeanEvent != null &&
                        (binding.cloudPlan.layoutEvent.visibility == View.VISIBLE
                                || binding.cloudPlan2.layoutEvent.visibility == View.VISIBLE)
                    ) {
                        binding.cloudPlan.discountEvent.visibility = View.VISIBLE
                        binding.cloudPlan2.discountEvent.visibility = View.VISIBLE
                        // A packageProperty of 1 turns the event badge into a free-trial label
                        // instead of the default discount text.
                        if (eventDiscountBeanEvent.packageProperty == 1) {
                            binding.cloudPlan.discountEvent.text = getString(R.string.com_free_trial)
                            binding.cloudPlan2.discountEvent.text = getString(R.string.com_free_trial)
                        }
                    }

                    if (eventDiscountBeanStorage != null &&
                        (binding.cloudPlan.layoutContinue.visibility == View.VISIBLE
                                || binding.cloudPlan2.layoutContinue.visibility == View.VISIBLE)
                    ) {
                        binding.cloudPlan.discountContinue.visibility = View.VISIBLE
                        binding.cloudPlan2.discountContinue.visibility = View.VISIBLE
                    }

                    if (
                        eventDiscountBeanAiContinue != null &&
                        binding.aiPlan.layoutAI.visibility == View.VISIBLE
                    ) {
                        binding.aiPlan.discountAi.visibility = View.VISIBLE
                    }
                    if (
                        eventDiscountBeanFree != null &&
                        binding.dataPlan.layoutData.visibility == View.VISIBLE
                    ) {
                        binding.dataPlan.discountData.visibility = View.VISIBLE
                    }
                    if (eventDiscountBeanDataCloud != null &&
                        binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE
                    ) {
                        binding.dataPlan.discountDataCloud.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 激活码切换
     */
    private fun showExChangeDialog() {
        // The cast in each click handler must match the dialog type built in the same branch.
        // Mixing them up throws ClassCastException when the button is clicked.
        if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            customInputDialog = CommonUtils.showExchangeInputDlg(
                this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@OnClickListener
                    }
                    // The input dialog is dismissed before the loading indicator is shown and the
                    // activation request is sent.
                    dialogInterface.dismiss()
                    showLoading()

                    viewModel.requestActive((customInputDialog as ExchangeInputDialog).message)
                },
                getString(R.string.com_cancel),
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() },
                false,
                View.OnClickListener { v ->
                    val intent = Intent(this, ScanExchangeActivity::class.java)
                    // The scanned code comes back through the launcher, not through this dialog.
                    launcher.launch(intent)
                }
            )
        } else {
            customInputDialog = CommonUtils.showInputDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@OnClickListener
                    }
                    dialogInterface.dismiss()
                    showLoading()

                    viewModel.requestActive((customInputDialog as CustomInputDialog).message)
                },
                getString(R.string.com_cancel),
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() },
                true
            )
        }
    }

    private fun initUploadVideoStatus(switchButton: SwitchButton) {
        // With no cached device parameters the switch keeps its current state.
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams
            ?: return
        // Only an uploadVideo value of 1 turns the switch on.
        setSwitch(switchButton, deviceParams.uploadVideo == 1)
    }

    override fun onDestroy() {
        // This page's entry is removed from CloudUtils by TAG before the base class tears down.
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }
}
