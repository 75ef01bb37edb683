/*
 * Screen that lists the user's service orders and opens the order flow or the details of one
 * order. It requests the data from CloudViewModel, observes allServiceInfoData, refills the list
 * it shares with CloudServiceAdapter, and switches between the list and an empty view. A tap
 * stores the chosen order in the view model before starting the details screen. The page registers
 * itself with CloudUtils in onCreate and removes itself in onDestroy.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServiceListBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

/**
 * 云服务界面
 */
class CloudServiceListActivity : BaseActivity() {

    /**
     * Created on first use through ShareViewModelProvider; the order picked in the click handler
     * is handed on through this instance.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    private lateinit var binding: ActivityCloudServiceListBinding
    private lateinit var adapter: CloudServiceAdapter
    /**
     * This same instance is passed to the adapter, so it must be cleared and refilled in place,
     * never reassigned.
     */
    private val itemList = ArrayList<ServiceOrderInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()

        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        //标题
        title?.text = getString(R.string.user_myserver)
        //添加按钮
        rightText?.text = getString(R.string.cloud_storage_payment)
        rightText?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_main,
                null
            )
        )
        rightText?.setTextSize(16f)
        rightText?.setPadding(0, 0, 40, 0)
        rightText?.visibility = View.VISIBLE
        // Opens the purchase screen and passes the view model's servicePackageType and a newUI
        // flag as extras.
        rightText?.setOnClickListener {
            val intent = Intent(this, OrderNewActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("servicePackageType", viewModel.servicePackageType)
            bundle.putBoolean("newUI", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        adapter = CloudServiceAdapter(this, itemList)
        adapter.itemClickListener = itemClickListener
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // The fetch starts before the observer below is attached; the result reaches the screen
        // through allServiceInfoData.
        viewModel.getAllDeviceServiceInfo()

        viewModel.allServiceInfoData.observe(this) {
            if (it.isSuccess) {
                itemList.clear()
                // A successful result is assumed to carry data, and only the orders kept by
                // filterOrderInfo are shown.
                itemList.addAll(viewModel.filterOrderInfo(it.data!!.orderList))
                adapter.notifyDataSetChanged()
            } else {
                showErrorToast(it.code)
            }

            // The empty view also appears after a failed request, not just when the list is empty.
            if (it.isSuccess && itemList.size > 0) {
                binding.layoutEmptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.layoutEmptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }

    private val itemClickListener = object : CloudServiceAdapter.ItemClickListener {
        override fun onClick(position: Int, serviceOrderInfo: ServiceOrderInfo) {
            // The Intent below carries no extras, so the chosen order and its orderNum go to the
            // details screen only through the view model.
            viewModel.currentServiceInfoData.value = serviceOrderInfo
            viewModel.currencyOrderNum = viewModel.currentServiceInfoData.value?.orderNum

            val intent = Intent(this@CloudServiceListActivity, CloudServiceDetailsActivity::class.java)
            startActivity(intent)
        }
    }
}
