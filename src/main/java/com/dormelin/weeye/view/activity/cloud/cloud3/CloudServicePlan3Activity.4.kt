package com.dormelin.weeye.view.activity.cloud.cloud3

import android.view.View
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding

class CloudServicePlan3Activity : BasePay3Activity() {

    private lateinit var binding: ActivityCloudServicePlan3Binding

    private lateinit var packageAdapter: PackageAdapter3

    private val tabItemList = mutableListOf<BaseItemInfo>()
    private val packageItemList = mutableListOf<ServicePackageBean>()

    /**
     * When the device's pet value is 2 on an Arenti build, the caller's list is overwritten to
     * hide only codes 2 and 3. On the cloud branch this leaves just the first tab. On the 4G
     * branch, which checks codes 4 to 6, it removes nothing.
     */
    private fun initServiceTab(notSupportTabList: MutableList<Int>) {
        if (viewModel.cameraInfo?.pet == 2
            && CustomUiManager.isArenti()
        ) {
            notSupportTabList.clear()
            notSupportTabList.add(2)
            notSupportTabList.add(3)
        }
        initTabItemList(notSupportTabList)
        when {
            // When every tab is filtered out, this returns before currentTabItem and the tab
            // layouts are set, so they keep any earlier state.
            tabItemList.isEmpty() -> {
                binding.noPackageView.text = getString(R.string.service_package_unavailable)
                title?.visibility = View.VISIBLE
                if (viewModel.servicePackageType == 2) {
                    title?.text = getString(R.string.service_4g_smart_care)
                } else {
                    title?.text = getString(R.string.service_cloud_care_plan)
                }
                // No tab to select
                return
            }
            tabItemList.size > 1 -> {
                if (binding.dataCard.layoutDataCard.visibility == View.VISIBLE) {
                    binding.ivCloudTop.visibility = View.GONE
                } else {
                    binding.ivCloudTop.visibility = View.VISIBLE
                }
                binding.noPackageView.visibility = View.GONE
                binding.cloudPlan.cloudTabLayout.visibility = View.VISIBLE
                binding.cloudPlan.emptyView.visibility = View.GONE
            }
            else -> {
                if (binding.dataCard.layoutDataCard.visibility == View.VISIBLE) {
                    binding.ivCloudTop.visibility = View.GONE
                } else {
                    binding.ivCloudTop.visibility = View.VISIBLE
                }
                binding.noPackageView.visibility = View.GONE
                binding.cloudPlan.cloudTabLayout.visibility = View.GONE
                binding.cloudPlan.emptyView.visibility = View.VISIBLE
            }
        }
        viewModel.currentTabPosition = 0
        viewModel.currentTabItem = tabItemList[0]
        viewModel.aiPackage = viewModel.currentTabItem.type == 2

        binding.cloudPlan.cloudTabLayout.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout.themeModel = true
        binding.cloudPlan.cloudTabLayout.selectedPosition = 0
        // The two tab strips mirror each other. Each click moves the other strip's selection so
        // both show the same tab.
        binding.cloudPlan.cloudTabLayout.setOnItemClickListener { position ->
            viewModel.currentTabPosition = position
            binding.cloudPlan.cloudTabLayout2.selectedPosition = position
            viewModel.currentTabItem = tabItemList[position]
            viewModel.aiPackage = viewModel.currentTabItem.type == 2
            dealCloudTabClick(viewModel.currentTabItem.type)
        }

        binding.cloudPlan.cloudTabLayout2.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout2.themeModel = true
        binding.cloudPlan.cloudTabLayout2.selectedPosition = 0
        binding.cloudPlan.cloudTabLayout2.setOnItemClickListener { position ->
            viewModel.currentTabPosition = position
            binding.cloudPlan.cloudTabLayout.selectedPosition = position
            viewModel.currentTabItem = tabItemList[position]
            viewModel.aiPackage = viewModel.currentTabItem.type == 2
            dealCloudTabClick(viewModel.currentTabItem.type)
        }
    }

    /**
     * Tab types stay fixed at 0, 1 and 2 even when tabs are filtered out, so a tab's type can
     * differ from its position. For example, with code 1 hidden, position 0 holds type 1.
     */
    private fun initTabItemList(notSupportTabList: MutableList<Int>) {
        tabItemList.clear()
        if (viewModel.servicePackageType == 2) {
            val tabItem1 = BaseItemInfo(0, getString(R.string.service_worry_free_version),
                "${getString(R.string.com_4g)}+${getString(R.string.com_cloud)}+${getString(R.string.com_ai)}")
            val tabItem2 = BaseItemInfo(1, getString(R.string.service_universal_version),
                "${getString(R.string.com_4g)}+${getString(R.string.com_cloud)}")
            val tabItem3 = BaseItemInfo(2, getString(R.string.service_basic_version),
                "${getString(R.string.com_4g)}")
            if (!notSupportTabList.contains(4)) {
                tabItemList.add(tabItem1)
            }
            if (!notSupportTabList.contains(5)) {
                tabItemList.add(tabItem2)
            }
            if (!notSupportTabList.contains(6)) {
                tabItemList.add(tabItem3)
            }
        } else {
            val tabItem1 = BaseItemInfo(0, getString(R.string.service_plus),
                "${getString(R.string.com_cloud)}+${getString(R.string.com_ai)}")
            val tabItem2CloudText = getString(R.string.com_cloud)
            // Chinese locales use a different string for the cloud-only tab label.
            var tabItem2NameName = if ("zh" == CommonUtils.getLangType(this@CloudServicePlan3Activity)) {
                getString(R.string.device_setting_cloud)
            } else {
                tabItem2CloudText
            }
            val tabItem2 = BaseItemInfo(1, getString(R.string.service_basic_version), "${tabItem2NameName}")
            val tabItem3 = BaseItemInfo(2, getString(R.string.service_basic_version),
                "${getString(R.string.com_ai)}")
            if (viewModel.cameraInfo?.devTypeID == 3) {
                tabItem1.name = getString(R.string.service_baby_buy_professional_care)
                tabItem3.name = getString(R.string.service_baby_buy_professional_testing)
            }
            if (!notSupportTabList.contains(1)) {
                tabItemList.add(tabItem1)
            }
            if (!notSupportTabList.contains(2)) {
                tabItemList.add(tabItem2)
            }
            if (!notSupportTabList.contains(3)) {
                tabItemList.add(tabItem3)
            }
            // With both the plus tab and the cloud tab hidden, only the AI tab can remain. This
            // needs packageAdapter to be initialised before this runs.
            if (notSupportTabList.contains(1) && notSupportTabList.contains(2)) {
                packageAdapter.cloud = false
            }
        }
    }

    /**
     * Builds all three tabs without filtering and without passing a type, using literal "4G" and
     * "AI" labels.
     */
    private fun initTabItemList() {
        tabItemList.clear()
        if (viewModel.servicePackageType == 2) {
            tabItemList.add(BaseItemInfo(getString(R.string.service_worry_free_version),
                    "4G+${getString(R.string.com_cloud)}+AI"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_universal_version),
                    "4G+${getString(R.string.com_cloud)}"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version),
                    "4G"))
        } else {
            tabItemList.add(BaseItemInfo(getString(R.string.service_plus),
                "${getString(R.string.com_cloud)}+AI"))
            var tabItem2CloudText = getString(R.string.com_cloud)
            if ("zh" == CommonUtils.getLangType(this@CloudServicePlan3Activity)) {
                tabItem2CloudText = getString(R.string.device_setting_cloud)
            }
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version), "${tabItem2CloudText}"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version),
                "AI"))
        }
    }

    /**
     * The argument is the tab item's type (0 to 2), not its position in the strip. The event code
     * is shifted into the same ranges the unsupported-tab list uses: type 2 on a 4G plan records
     * 6, and type 2 otherwise records 3.
     */
    private fun dealCloudTabClick(position: Int) {
        EventRecorder.recordClickPackageTab(
            if (viewModel.realServicePackageType == 2) {
                position + 4
            } else {
                position + 1
            }
        )
        switchTheme(position)
        // Tabs past the second one take their packages from the AI data, except for 4G
        if (position > 1) {
            if (viewModel.servicePackageType == 2) {
                viewModel.serviceInfoData.value?.data
                    ?.let {
                        matchTabPackageList(position, it)
                    } ?: run {
                    viewModel.currentPackageList = mutableListOf()
                }
            } else {
                viewModel.aiInfoData.value?.data
                    ?.let {
                        matchTabPackageList(position, it)
                    } ?: run {
                    viewModel.currentPackageList = mutableListOf()
                }
            }
        } else {
            // On 4G plans, tab type 2 also lands here through the branch above, since it reads
            // serviceInfoData too. Missing data yields an empty package list rather than the
            // previous one.
            viewModel.serviceInfoData.value?.data
                ?.let {
                    matchTabPackageList(position, it)
                } ?: run {
                viewModel.currentPackageList = mutableListOf()
            }
        }
        packageItemList.clear()
        if (viewModel.currentPackageList.size > 0) {
            packageItemList.addAll(viewModel.currentPackageList)
            packageAdapter.empty = false
            viewModel.currentPackageBean = viewModel.currentPackageList[0]
            packageAdapter.selectedPosition = 0
        } else {
            // With no packages, placeholder rows are shown and the selection is cleared to null,
            // so later checks see no package.
            packageItemList.addAll(viewModel.emptyPackageList)
            packageAdapter.empty = true
            viewModel.currentPackageBean = null
        }
        viewModel.checkProperty(viewModel.currentPackageBean)
        showChangeView(viewModel.currentPackageBean)

        packageAdapter.notifyDataSetChanged()
        // This must run after currentPackageBean is set, because getWebUrlType reads it to choose
        // the page.
        loadWebPage(position)
    }

    private fun loadWebPage(position: Int) {
        binding.cloudPlan.webView.loadUrl(getUrl(viewModel.servicePackageType, position,
            getWebUrlType()))
    }

    private fun dealCloudBaseWeb() {
        // For device type 3 on tab types 0 or 1, or on plan type 0 with tab type 1, the page is
        // reloaded for the current package.
        if (viewModel.cameraInfo?.devTypeID == 3
            && (viewModel.currentTabItem.type == 0 || viewModel.currentTabItem.type == 1)) {
            binding.cloudPlan.webView.loadUrl(getUrl(viewModel.servicePackageType,
                viewModel.currentTabItem.type, getWebUrlType()))
        } else if (viewModel.servicePackageType == 0
            && viewModel.currentTabItem.type == 1) {
            binding.cloudPlan.webView.loadUrl(getUrl(viewModel.servicePackageType, 1, getWebUrlType()))
        }
    }

    // Picks the web page variant from the selected package's storage time and type
    private fun getWebUrlType(): Int {
         // Storage time 30 with type 0 gives 0, 7 with type 0 gives 1, and 30 with type 1 gives 2.
         // Any other combination, or no selected package, falls back to 0.
         return if (viewModel.currentPackageBean != null
            && viewModel.currentPackageBean?.storageTime == 30 && viewModel.currentPackageBean?.storageType == 0) {
            0
        } else if (viewModel.currentPackageBean != null
            && viewModel.currentPackageBean?.storageTime == 7 && viewModel.currentPackageBean?.storageType == 0) {
            1
        } else if (viewModel.currentPackageBean != null
            && viewModel.currentPackageBean?.storageTime == 30 && viewModel.currentPackageBean?.storageType == 1) {
            2
        } else {
            0
        }
    }
}
