package com.dormelin.weeye.view.activity.cloud.cloud3

import android.view.View
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class CloudServicePlan3Activity : BasePay3Activity() {

    private lateinit var binding: ActivityCloudServicePlan3Binding
    var timer: Timer? = null

    private fun showChangeView(bean: ServicePackageBean?) {
        if (bean != null) {
            // With the card button showing, both policy texts are hidden. Otherwise subscribe mode
            // shows the user policy and a one-off purchase shows the privacy agreement, with the
            // main and cloudPlan copies kept in step.
            if (binding.btnSubscribeCard.visibility == View.VISIBLE) {
                binding.layoutUserPolicy.visibility = View.GONE
                binding.tvPrivacyAgreement.visibility = View.GONE
            } else {
                if (viewModel.subscribe) {
                    binding.layoutUserPolicy.visibility = View.VISIBLE
                    binding.cloudPlan.layoutUserPolicy2.visibility = View.VISIBLE
                    binding.tvPrivacyAgreement.visibility = View.GONE
                    binding.cloudPlan.tvPrivacyAgreement2.visibility = View.GONE
                } else {
                    binding.layoutUserPolicy.visibility = View.GONE
                    binding.cloudPlan.layoutUserPolicy2.visibility = View.GONE
                    binding.tvPrivacyAgreement.visibility = View.VISIBLE
                    binding.cloudPlan.tvPrivacyAgreement2.visibility = View.VISIBLE
                }
            }
            binding.btnSubscribe.isEnabled = true
            binding.cloudPlan.btnSubscribe2.isEnabled = true
            binding.cloudPlan.layoutPackageDes.visibility = View.VISIBLE
            binding.cloudPlan.tvPackageDes.visibility = View.VISIBLE
            // A free trial hides the other discount texts and shows only the trial length.
            if (CloudUtils.isFreeTrial(bean)) {
                binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                binding.cloudPlan.tvFreeTrialDes.visibility = View.VISIBLE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                val days = CommonUtils.getQuantity(bean.freeMealType, bean.freeMealQuantity)
                // A fixed locale keeps number formatting the same on every device language.
                val des = String.format(
                    Locale.CHINA,
                    getString(R.string.service_free_trial_added_desc),
                    String.format(Locale.CHINA, getString(R.string.cloud_service_days), days)
                )
                binding.cloudPlan.tvFreeTrialDes.text = des
            } else {
                binding.cloudPlan.tvFreeTrialDes.visibility = View.GONE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                // Empty, "0" and "0.00" all mean no discount, so only then can the per-period
                // saving text appear; any other value shows the limited-time discount text
                // instead.
                if (bean.discount == "" || bean.discount == "0" || bean.discount == "0.00") {
                    // Opening from the discount page suppresses the period saving text.
                    if (!viewModel.fromDiscountPage && (bean.mealType == "Y" || bean.mealType == "X" || bean.mealType == "S")) {
                        val data =
                            if (viewModel.realServicePackageType == 1) viewModel.aiInfoData.value?.data else viewModel.serviceInfoData.value?.data
                        val monthlyFee = CloudUtils.computeDiscount(
                            data,
                            viewModel.payType,
                            viewModel.devNum,
                            viewModel.selectedStorageType,
                            viewModel.storageTime,
                            viewModel.selectedMealType,
                            viewModel.cloudType,
                            viewModel.aiType
                        )
                        // An empty computed fee hides the saving line rather than showing a blank
                        // amount.
                        if (!StrUtil.isNull(monthlyFee)) {
                            // S picks the quarterly text, X the half-year text, and Y falls
                            // through to the yearly text.
                            val stringId: Int = if (bean.mealType == "S") {
                                R.string.cloud_quarterly_discount_des
                            } else if (bean.mealType == "X") {
                                R.string.cloud_half_year_discount_des
                            } else {
                                R.string.cloud_year_discount_des
                            }
                            val des =
                                String.format(Locale.CHINA, getString(stringId), monthlyFee)
                            binding.cloudPlan.tvYearDiscountDes.text = des
                            binding.cloudPlan.tvYearDiscountDes.visibility = View.VISIBLE
                        } else {
                            binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                        }
                    } else {
                        binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    }
                } else {
                    binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    showDiscountDes(CloudUtils.isDiscount(bean), bean)
                }
            }
            // For servicePackageType 2 on a non-China account, Y and X meals are described as
            // subscriptions whatever bean.isSubscribe says.
            val isSubscribe =
                if (viewModel.servicePackageType == 2 && !CommonUtils.isChinaAccount() && ("Y" == bean.mealType || "X" == bean.mealType)) true else bean.isSubscribe
            binding.cloudPlan.tvPackageDes.text =
                CloudUtils.getPackageDes(this, isSubscribe, bean.mealType)
        } else {
            // With no package selected, both subscribe buttons are disabled so nothing can be
            // bought.
            binding.cloudPlan.layoutPackageDes.visibility = View.GONE
            binding.btnSubscribe.isEnabled = false
            binding.cloudPlan.btnSubscribe2.isEnabled = false
        }
    }

    private fun showDiscountDes(show: Boolean, bean: ServicePackageBean) {
        if (show) {
            binding.cloudPlan.tvDiscount4gDes.visibility = View.VISIBLE
            val discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0)
            val discount = DiscountsUtils.getDiscountStr2(this, bean.discount)
            // End time falls back from the package's own value to the view model's, then to the
            // top-priority discount info; 0 counts as unset.
            var endTime: Long = if (bean.endTime > 0) bean.endTime else viewModel.discountEndTime
            if (endTime == 0L && discountsInfo != null) {
                endTime = discountsInfo.endTime
            }
            // An end time falling today shows the "today" string instead of a date.
            val date = if (TimeUtil.isToday(endTime)) {
                getString(R.string.com_camera_setting_battery_management_today)
            } else {
                TimeUtil.toNYR(endTime, "yyyy.MM.dd HH:mm ")
            }
            val des =
                String.format(Locale.CHINA, getString(R.string.service_limited_time_discount_4g), discount, date)
            binding.cloudPlan.tvDiscount4gDes.text = des
        } else {
            binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
        }
    }

    private fun showDiscountCountdown(show: Boolean, discount: String) {
        // The countdown needs a coupon id and an end time still in the future; otherwise only the
        // banner is hidden.
        if (show && StrUtil.isNotNull(viewModel.orderSaleCouponId) && viewModel.discountEndTime > System.currentTimeMillis()) {
            val discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0)
            if ("flow4gxyhdz" == discountsInfo.code) {
                // This discount shows a description instead of the countdown banner
                binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
                binding.cloudPlan.layoutDiscountCountdown.visibility = View.GONE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.VISIBLE
                val discountStr = DiscountsUtils.getDiscountStr2(this, discount)
                val date = if (TimeUtil.isToday(viewModel.discountEndTime)) {
                    getString(R.string.com_camera_setting_battery_management_today)
                } else {
                    TimeUtil.toNYR(discountsInfo.endTime, "yyyy.MM.dd HH:mm ")
                }
                val des = String.format(
                    Locale.CHINA,
                    getString(R.string.service_limited_time_discount_4g),
                    discountStr,
                    date
                )
                binding.cloudPlan.tvDiscount4gDes.text = des
            } else {
                binding.cloudPlan.layoutDiscountBanner.visibility = View.VISIBLE
                binding.cloudPlan.layoutDiscountCountdown.visibility = View.VISIBLE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                // Only the first call creates the timer, so repeated calls never stack extra
                // countdown tasks.
                if (timer == null) {
                    timer = Timer()
                    // Runs on a timer thread at once and then every 1000 ms, so view updates are
                    // posted to the UI thread. After the end time passes, each tick hides the
                    // banner and reloads package info.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (viewModel.discountEndTime > System.currentTimeMillis()) {
                                    binding.cloudPlan.tvDiscountCountdown.apply {
                                        text = TimeUtil.formatCouponTime(
                                            this@CloudServicePlan3Activity,
                                            viewModel.discountEndTime
                                        )
                                    }
                                } else {
                                    binding.cloudPlan.layoutDiscountBanner.visibility =
                                        View.GONE
                                    viewModel.getAllServerPackageInfo(true)
                                }
                            }
                        }
                    }, 0, 1000)
                }
            }
        } else {
            binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
        }
    }

}
