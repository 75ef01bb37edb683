/*
 * Lists the service orders held by the shared CloudViewModel, reading them once when the screen is
 * created. onCreate inflates the view binding before it calls initView. initView copies the orders
 * into a local list and then either connects a RecyclerView to it or shows the empty view.
 */
package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityOrderNewBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

class OrderNewActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderNewBinding
    /**
     * Resolved through ShareViewModelProvider on first access, which happens inside initView.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }

    private val itemList = mutableListOf<ServiceOrderInfo>()
    private lateinit var adapter: OrderNewAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run after the binding is assigned, because it reads views from the
        // binding.
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_pay_my_order)
        // 如果订单中没有数据，隐藏订单选项
        itemList.clear()
        itemList.addAll(viewModel.getServiceOrderList())
        // With no orders the adapter is never created, so it stays uninitialised on that path and
        // must not be read there.
        if(itemList.size > 0){
            adapter = OrderNewAdapter(this, itemList)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            binding.layoutEmptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }else{
            binding.layoutEmptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

}
