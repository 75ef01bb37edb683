/*
 * Shows the packages of one service in two horizontal lists and keeps exactly one checked for
 * payment. initData must run before initView, because initView reads the servicePackageType that
 * initData sets. initView builds both adapters, registers the serviceInfoData observer and only
 * then asks for the packages. Each answer clears both lists, splits the packages by bindDeviceNum,
 * and checks a default package. select keeps the check marks, the view model's currentPackageBean
 * and the pay button in step.
 */
package com.dormelin.weeye.view.activity.setting.cloud_storage

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivitySelectPackageServiceBinding
import com.dormelin.weeye.view.activity.cloud.BasePayActivity
import com.dormelin.weeye.view.activity.cloud.cloud2.PackageAdapter

/**
 * Package choice of the cloud (servicePackageType 0) or AI (1) service, opened from the home
 * promotion banners and the push messages 32/33. Packages for one device are in the first list,
 * those for more devices in the second; pay opens the payment sheet for the checked one.
 */
class SelectPackageServiceActivity : BasePayActivity() {

    private lateinit var binding: ActivitySelectPackageServiceBinding
    private val singleList = ArrayList<ServicePackageBean>()
    private val moreList = ArrayList<ServicePackageBean>()
    private lateinit var singleAdapter: PackageAdapter
    private lateinit var moreAdapter: PackageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPackageServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // A missing bundle or a missing key both give 0, the cloud service.
        viewModel.servicePackageType = intent.extras?.getInt("servicePackageType") ?: 0
        viewModel.connectGooglePay(this, callback)
        viewModel.initPaymentData(this)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(if (viewModel.servicePackageType == 1) R.string.service_smart_ai else R.string.cloud_storage_plan)
        singleAdapter = PackageAdapter(this, singleList)
        moreAdapter = PackageAdapter(this, moreList)
        binding.SingleRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.SingleRecyclerView.adapter = singleAdapter
        binding.moreRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.moreRecyclerView.adapter = moreAdapter
        singleAdapter.setOnItemClickListener(object : PackageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                select(singleList, position)
            }
        })
        moreAdapter.setOnItemClickListener(object : PackageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                select(moreList, position)
            }
        })
        // Pay stays off until select has checked a package; when a load yields no packages, the
        // observer turns it off again.
        binding.btnPay.isEnabled = false
        binding.btnPay.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            showPayDialog()
        }
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            singleList.clear()
            moreList.clear()
            if (it.isSuccess && it.data != null) {
                // A bindDeviceNum of 1 or less goes to singleList, 2 or more to moreList. For
                // example, packages with 1, 3 and 1 devices give singleList [first, third] and
                // moreList [second].
                for (bean in it.data!!.packageList) {
                    if (bean.bindDeviceNum > 1) moreList.add(bean) else singleList.add(bean)
                }
                binding.llDiscount.visibility = if (it.data!!.discountSale) View.VISIBLE else View.GONE
            } else {
                showToast(it.msg)
            }
            // This also runs after a failed load, which leaves both lists empty and hides the
            // multi-device section.
            binding.layoutCloudVip.visibility = if (moreList.isEmpty()) View.GONE else View.VISIBLE
            // Default check: the first single-device package, else the first multi-device package,
            // else none.
            when {
                singleList.isNotEmpty() -> select(singleList, 0)
                moreList.isNotEmpty() -> select(moreList, 0)
                else -> {
                    // With nothing to offer, the previous choice is dropped and both emptied lists
                    // are redrawn.
                    viewModel.currentPackageBean = null
                    binding.btnPay.isEnabled = false
                    singleAdapter.notifyDataSetChanged()
                    moreAdapter.notifyDataSetChanged()
                }
            }
        }
        showLoading()
        viewModel.getAllServerPackageInfo()
    }

    /**
     * One package is checked across both lists; it becomes the view model's package to pay for.
     */
    private fun select(list: List<ServicePackageBean>, position: Int) {
        // Both lists are unchecked, not only the tapped one, because one check mark spans the two
        // adapters.
        singleList.forEach { it.isCheck = false }
        moreList.forEach { it.isCheck = false }
        list[position].isCheck = true
        viewModel.currentPackageBean = list[position]
        viewModel.checkProperty(list[position])
        binding.btnPay.isEnabled = true
        // Both adapters redraw, since the mark that was removed may be in the other list.
        singleAdapter.notifyDataSetChanged()
        moreAdapter.notifyDataSetChanged()
    }

    /**
     * This screen has only the privacy agreement text; the other policy views are returned as
     * null.
     */
    override fun getLayoutUserPolicy(): View? = null

    override fun getCbxUserPolicy(): CheckBox? = null

    override fun getTvPrivacyAgreement(): TextView? = binding.tvPrivacyAgreement

    override fun getTvUserPolicy(): TextView? = null
}
