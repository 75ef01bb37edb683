package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding

class CloudServicePlan3Activity : BasePay3Activity() {
    private lateinit var binding: ActivityCloudServicePlan3Binding
    private lateinit var packageAdapter: PackageAdapter3
    private val packageItemList: MutableList<ServicePackageBean> = mutableListOf()

    /**
     * One-shot flag. While set, the next tap on either subscribe button skips dealOrderStatus and
     * goes straight to clickNext, and the flag is then cleared.
     */
    private var firstDealOrderStatus4G = false

    private var needDealWebHeight = false

    private fun initBaseFunction() {
        // 去支付
        binding.btnSubscribe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both subscribe buttons share this branch, so one tap on either clears the flag
                // for both.
                if (firstDealOrderStatus4G) {
                    firstDealOrderStatus4G = false
                    clickNext()
                } else {
                    dealOrderStatus()
                }
            }
        })
        binding.cloudPlan.btnSubscribe2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (firstDealOrderStatus4G) {
                    firstDealOrderStatus4G = false
                    clickNext()
                } else {
                    dealOrderStatus()
                }
            }
        })
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                val mergeNotSupportTabList = it.data.mergeNotSupportTabList
                initServiceTab(mergeNotSupportTabList)
                // 获取AI套餐信息
                if (viewModel.servicePackageType == 0) {
                    viewModel.getAiPackageInfo()
                }
                // Tabs with type above 1 show a web page instead of the package list. The observer
                // returns early, so the adapter, the current package and the theme's package views
                // are left as they were. loadWebPage gets a fixed 2 here, not the tab type.
                if (viewModel.currentTabItem.type > 1) {
                    needDealWebHeight = true
                    val type = viewModel.currentTabItem.type
                    switchTheme(type)
                    loadWebPage(2)
                    return@observe
                }
                packageAdapter.servicePackageInfo = it.data
                // This must run before currentPackageList is read, because the list is read right
                // after it.
                matchTabPackageList(viewModel.currentTabItem.type, it.data)
                packageItemList.clear()
                // When there are packages, the first one becomes the selection, and adapter
                // position 0 is kept in step with currentPackageBean.
                if (viewModel.currentPackageList.size > 0) {
                    packageItemList.addAll(viewModel.currentPackageList)
                    packageAdapter.empty = false
                    viewModel.currentPackageBean = viewModel.currentPackageList[0]
                    packageAdapter.selectedPosition = 0
                } else {
                    packageItemList.addAll(viewModel.emptyPackageList)
                    packageAdapter.empty = true
                    viewModel.currentPackageBean = null
                }
                viewModel.checkProperty(viewModel.currentPackageBean)
                packageAdapter.notifyDataSetChanged()
                showChangeView(viewModel.currentPackageBean)
                val type = viewModel.currentTabItem.type
                switchTheme(type)
                loadWebPage(type)

                viewModel.cameraInfo?.let { cameraData ->
                    if (cameraData.devTypeID == 3 && type == 0) {
                        binding.cloudPlan.tvCloudTitleDes.text =
                            getString(R.string.service_baby_buy_title)
                    }
                }
            } else {
                // On failure the list falls back to placeholders, and the title is forced visible
                // so the page still has a heading.
                showErrorToast(it.code)
                packageItemList.clear()
                packageItemList.addAll(viewModel.emptyPackageList)
                packageAdapter.empty = true
                viewModel.currentPackageBean = null
                packageAdapter.notifyDataSetChanged()
                showChangeView(viewModel.currentPackageBean)
                binding.noPackageView.text = getString(R.string.service_package_unavailable)
                title?.let {
                    it.visibility = View.VISIBLE
                    if (viewModel.servicePackageType == 2) {
                        it.text = getString(R.string.service_4g_smart_care)
                    } else {
                        it.text = getString(R.string.service_cloud_care_plan)
                    }
                }
            }

        }

        viewModel.aiInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                packageAdapter.aiPackageInfo = it.data
                // The AI data is always stored on the adapter. The list is rebuilt from it only
                // while the type 2 tab is current.
                if (viewModel.currentTabItem.type == 2) {
                    matchTabPackageList(viewModel.currentTabItem.type, it.data)
                    packageItemList.clear()
                    if (viewModel.currentPackageList.size > 0) {
                        packageItemList.addAll(viewModel.currentPackageList)
                        packageAdapter.empty = false
                        viewModel.currentPackageBean = viewModel.currentPackageList[0]
                        packageAdapter.selectedPosition = 0
                    } else {
                        packageItemList.addAll(viewModel.emptyPackageList)
                        packageAdapter.empty = true
                        viewModel.currentPackageBean = null
                    }
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    packageAdapter.notifyDataSetChanged()
                    showChangeView(viewModel.currentPackageBean)

                }
            }

        }
        viewModel.cloudInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                // As with aiInfoData, cloud data replaces the list only on the type 2 tab.
                if (viewModel.currentTabItem.type == 2) {
                    packageAdapter.servicePackageInfo = it.data
                    matchTabPackageList(viewModel.currentTabItem.type, it.data)
                    packageItemList.clear()
                    if (viewModel.currentPackageList.size > 0) {
                        packageItemList.addAll(viewModel.currentPackageList)
                        packageAdapter.empty = false
                        viewModel.currentPackageBean = viewModel.currentPackageList[0]
                        packageAdapter.selectedPosition = 0
                    } else {
                        packageItemList.addAll(viewModel.emptyPackageList)
                        packageAdapter.empty = true
                        viewModel.currentPackageBean = null
                    }
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    packageAdapter.notifyDataSetChanged()
                    showChangeView(viewModel.currentPackageBean)
                }
            }
        }
    }

    private fun showPayConfirmDialog() {

        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { view, boolean ->
                view?.dismiss()
                // Agreeing in the dialog also ticks the policy checkbox, so the screen matches
                // viewModel.isCheckAgreement before device selection opens.
                viewModel.isCheckAgreement = true
                binding.cbxUserPolicy.isChecked = true
                val intent = Intent(this, CloudSelectDevice3Activity::class.java)
                launcher.launch(intent)
            },
            { view, boolean ->
                view?.dismiss()
            }, {
                // This callback receives the dialog's views. The first one is expected to be the
                // TextView that shows the agreement text.
                initAgreementText2(it[0] as TextView)
            })
    }

    private fun hideView() {
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        binding.ivCloudTop.visibility = View.GONE
        binding.btnSubscribeCard.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE
        binding.layoutFailedPage.visibility = View.GONE
    }

}
