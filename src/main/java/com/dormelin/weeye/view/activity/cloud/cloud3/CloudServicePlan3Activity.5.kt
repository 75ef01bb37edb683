package com.dormelin.weeye.view.activity.cloud.cloud3

import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.RecyclerViewVisibleItemListener

class CloudServicePlan3Activity : BasePay3Activity() {

    private lateinit var binding: ActivityCloudServicePlan3Binding
    private lateinit var packageAdapter: PackageAdapter3
    private val packageItemList = mutableListOf<ServicePackageBean>()

    /**
     * Only servicePackageType 0 and 2 pick a list. Any other type, or a tab position outside 0..2,
     * leaves currentPackageList as it was.
     */
    private fun matchTabPackageList(position: Int, it: ServicePackageInfo) {
        if (viewModel.servicePackageType == 0) {
            when (position) {
                0 -> {
                    viewModel.currentPackageList =
                        CloudUtils.matchCloudPackageList(it, viewModel.payType, 1, 1, "")
                }

                1 -> {
                    viewModel.currentPackageList =
                        CloudUtils.matchCloudPackageList(it, viewModel.payType, 1, 0, "")
                }

                2 -> {
                    viewModel.currentPackageList =
                        CloudUtils.matchAiPackageList(it, viewModel.payType, 1, "")
                }
            }
        } else if (viewModel.servicePackageType == 2) {
            when (position) {
                0 -> {
                    // Tabs 0, 1 and 2 pass the flag pairs (1,1), (1,0) and (0,0) here, so each tab
                    // asks for a different subset.
                    viewModel.currentPackageList = CloudUtils.matchDataPackageList(
                        it,
                        viewModel.payType,
                        1,
                        1,
                        1,
                        ""
                    )
                }

                1 -> {
                    viewModel.currentPackageList = CloudUtils.matchDataPackageList(
                        it,
                        viewModel.payType,
                        1,
                        1,
                        0,
                        ""
                    )
                }

                2 -> {
                    viewModel.currentPackageList = CloudUtils.matchDataPackageList(
                        it,
                        viewModel.payType,
                        1,
                        0,
                        0,
                        ""
                    )
                }
            }
        }
    }

    private fun initServiceList() {
        packageItemList.clear()
        packageItemList.addAll(viewModel.currentPackageList)
        val context = this@CloudServicePlan3Activity
        packageAdapter = PackageAdapter3(context, packageItemList)
        // The empty placeholder packages go after the real ones. Adapter positions at or beyond
        // currentPackageList.size therefore point at placeholders.
        packageItemList.addAll(viewModel.emptyPackageList)
        packageAdapter.setEmpty(true)
        packageAdapter.setCloud(viewModel.servicePackageType == 0)
        packageAdapter.setAi(false)
        packageAdapter.set4G(viewModel.servicePackageType == 2)
        packageAdapter.setFromDiscountPage(viewModel.fromDiscountPage)
        binding.cloudPlan.RecyclerViewPackage.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cloudPlan.RecyclerViewPackage.adapter = packageAdapter
        packageAdapter.setOnItemClickListener(object : PackageAdapter3.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Clicks on the trailing placeholder entries are ignored, so only a real package
                // can become currentPackageBean.
                if (viewModel.currentPackageList.size > position) {
                    viewModel.currentPackageBean = viewModel.currentPackageList[position]
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    showChangeView(viewModel.currentPackageBean)
                    dealCloudBaseWeb()
                    EventRecorder.recordClickPackage(
                        viewModel.realServicePackageType,
                        viewModel.currentPackageBean?.id,
                        viewModel.currentPackageBean?.packageName,
                        viewModel.selectedMealType,
                        viewModel.currentPackageBean?.saleId,
                        2
                    )
                }

            }
        })
        // Records the packages that are currently visible in the list
        binding.cloudPlan.RecyclerViewPackage.addOnScrollListener(
            RecyclerViewVisibleItemListener { firstVisible, lastVisible ->
                Logger.d("VisibleItems", "当前可见项: $firstVisible - $lastVisible")

                val list = mutableListOf<ServicePackageBean>()
                for (i in firstVisible..lastVisible) {
                    // Visible indexes beyond the adapter's item count are skipped, so a range
                    // reported past the end never indexes out of bounds.
                    if (i < packageAdapter.itemCount) {
                        // The visible range indexes the full list, so placeholders are included in
                        // the shown-package event.
                        list.add(packageItemList[i])
                    }
                }
                // No show event is recorded when no items are in view.
                if (list.isNotEmpty()) {
                    EventRecorder.recordShowServicePackage(
                        CloudUtils.getPackageEventList(
                            viewModel.realServicePackageType,
                            list
                        )
                    )
                }
            })
    }

}
