package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.web.ThirdServicePageActivity

class CloudServicePlan3Activity : BasePay3Activity() {
    private var showOrderAfterWaitTime = false

    private var firstDealOrderStatus4G = false
    private lateinit var binding: ActivityCloudServicePlan3Binding

    private val tabItemList: MutableList<BaseItemInfo> = ArrayList()
    private fun addScrollViewListener() {
        binding.cloudPlan.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (CommonUtils.isViewVisibleInScrollView(
                        binding.cloudPlan.nestedScrollView,
                        binding.cloudPlan.btnSubscribe2
                    )
                ) {
                    // The bottom bar shows only while btnSubscribe2 is scrolled out of view.
                    binding.layoutBottom.visibility = View.GONE
                } else {
                    binding.layoutBottom.visibility = View.VISIBLE
                }
                // The tab rows are only swapped when there is more than one tab.
                if (tabItemList.size > 1) {
                    if (CommonUtils.isViewAtScrollViewTop(
                            binding.cloudPlan.nestedScrollView,
                            binding.cloudPlan.cloudTabLayout
                        )
                    ) {
                        // INVISIBLE keeps the tab row's space in the scroll content, so swapping
                        // in the second tab row does not shift the content or the scroll offset.
                        binding.cloudPlan.cloudTabLayout.visibility =
                            View.INVISIBLE
                        binding.cloudPlan.cloudTabLayout2.visibility =
                            View.VISIBLE
                    } else {
                        binding.cloudPlan.cloudTabLayout.visibility = View.VISIBLE
                        binding.cloudPlan.cloudTabLayout2.visibility =
                            View.GONE
                    }
                }
                if (CommonUtils.isViewVisibleInScrollView(
                        binding.cloudPlan.nestedScrollView,
                        binding.cloudPlan.tvCloudTitleDes
                    )
                ) {
                    // The toolbar title shows only once tvCloudTitleDes has scrolled out of view.
                    title?.visibility = View.GONE
                } else {
                    title?.visibility = View.VISIBLE
                }
            })
    }


    private fun dealOrderStatus() {
        // Repeated taps are dropped here, so one tap opens at most one dialog or screen.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return
        }
        if (showOrderAfterWaitTime) {
            clickNext()
            return
        }
        val overTime = CommonUtils.getOrderStatusTime(
            viewModel.realServicePackageType,
            viewModel.orderDealStatusData.value?.data
        )
        // -1 proceeds with no dialog. 0 lets the user continue or wait. Any other value only shows
        // the formatted wait time, with no way to continue.
        if (overTime == -1L) {
            clickNext()
        } else if (overTime == 0L) {
            DialogUtils.showCommonDialog3(
                this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.service_payment_order_being_processed),
                "*" + getString(R.string.service_check_paypal_bill),
                getString(R.string.add_continue_buy),
                { di, _ ->
                    di?.dismiss()
                    // Once the user chooses to continue despite a pending order, later calls to
                    // dealOrderStatus skip the status check and go straight to clickNext.
                    showOrderAfterWaitTime = true
                    clickNext()
                },
                getString(R.string.com_wait_little),
                { di, _ -> di?.dismiss() },
                false
            )
        } else {
            // Order still being processed: tell the user when to check again
            DialogUtils.showConfirmDialog5(
                this, getString(R.string.privacy_policy_kind_tips),
                String.format(
                    getString(R.string.service_payment_order_being_processed_check_later),
                    CommonUtils.formatActiveTime(this, overTime)
                ),
                "",
                getString(R.string.com_wait_little),
                null, null
            )
        }
    }


    private fun deal4GDialog() {
        // Only package type 2 goes through the repurchase checks. Other types go straight to
        // dealBackClick(false).
        if (viewModel.servicePackageType == 2) {
            if (viewModel.repurchase4g) {
                if (viewModel.repurchaseSubscription) {
                    DialogUtils.showNoRepurchaseDialog(this, null)
                } else {
                    if (viewModel.repurchaseEnough) {
                        // An unlimited current package first shows a tip dialog, and its confirm
                        // button runs the same navigation as the path below.
                        if (viewModel.trafficInfoData.value?.data?.currentPackageInfo?.unlimited == 1) {
                            DialogUtils.showRepurchaseTipsDialog(this, { dialog, _ ->
                                if (viewModel.needToThirdServicePage()) {
                                    toThirdServicePage()
                                } else {
                                    dealBackClick(false)
                                }
                                dialog.dismiss()
                            }, null)
                            return
                        }
                    }
                    if (viewModel.needToThirdServicePage()) {
                        toThirdServicePage()
                    } else {
                        dealBackClick(false)
                    }
                }
            } else {
                if (viewModel.needToThirdServicePage()) {
                    toThirdServicePage()
                } else {
                    dealBackClick(false)
                }
            }
        } else {
            dealBackClick(false)
        }
    }

    private fun toThirdServicePage() {
        val intent = Intent(this, ThirdServicePageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("webUrl", viewModel.trafficInfoData.value?.data?.redirectUri)
        intent.putExtras(bundle)
        startActivity(intent)
        needRefreshCardInfo = true
        // This screen is closed after the web page starts, so going back from that page does not
        // return here.
        finish()
    }

    private var needRefreshCardInfo = false

    private fun clickNext() {
        // When this flag is set, the next step is the 4G repurchase flow instead of device
        // selection.
        if (firstDealOrderStatus4G) {
            deal4GDialog()
        } else {
            EventRecorder.recordConfirmOpen(
                viewModel.realServicePackageType,
                viewModel.currentPackageBean?.id,
                viewModel.currentPackageBean?.packageName,
                viewModel.getSelectedMealType(),
                viewModel.currentPackageBean?.saleId,
                2
            )
            if (viewModel.subscribe) {
                // A subscription needs the user policy box checked. Without it, the confirm dialog
                // is shown and device selection does not open.
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog()
                    return
                }
            }
            val intent = Intent(this, CloudSelectDevice3Activity::class.java)
            getLauncher().launch(intent)
        }
    }
}
