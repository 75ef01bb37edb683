package com.dormelin.weeye.view.activity.cloud.cloud3

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.TrafficPackageAdapter
import java.util.Locale

class CloudServicePlan3Activity : BasePay3Activity() {

    private var firstDealOrderStatus4G = false

    private var backCard = false

    private lateinit var binding: ActivityCloudServicePlan3Binding

    @SuppressLint("SetTextI18n")
    private fun initCardInfo(traffic4gInfo: Traffic4gInfo) {
        initBase6sCloud(binding.dataCard.layoutBasicCloud2, binding.dataCard.ivBaseCheck2, binding.dataCard.tvBaseTips2)

        binding.btnSubscribeCard.text = getString(R.string.add_continue_buy)

        viewModel.enableNextData.observe(this) {
            // The button also stays enabled when the SIM card tips apply, so tapping it shows the
            // incompatible-card dialog rather than doing nothing.
            binding.btnSubscribeCard.isEnabled = it || viewModel.needShowSIMCardTips()
        }

        dealBackClick(true)
        binding.btnSubscribeCard.setOnClickListener {
            if (viewModel.needShowSIMCardTips()){
                DialogUtils.showConfirmDialog5(this,
                    "",
                    getString(R.string.service_4g_purchase_uncompatible_card),
                    "",
                    "",
                    { dialog, _ ->
                        dialog.dismiss()
                    },
                    null)
            } else {
                // Set before dealOrderStatus runs, so the flag is already true while the order
                // status is handled.
                firstDealOrderStatus4G = true
                dealOrderStatus()
            }
        }

        binding.tvCustomerService.setOnClickListener {
            // Repeated taps within the double-click window are ignored.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                canEnterCustomerService()
            }
        }

        ivBack?.setOnClickListener {
            // When backCard is true, back goes through dealBackClick(true) instead of closing the
            // activity.
            if (backCard) dealBackClick(true)
            else finish()
        }

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.tvBaseTips2.text = "*" + getString(R.string.device_service_basic_cloud_storage_tip)

        // INVISIBLE hides the tip but keeps its space, so the rows around it do not shift.
        if (CommonFunction.SHOW_6S_SWITCH == 1) binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE

        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }

        // Only unlimited == 1 counts as unlimited; any other value, including 0, puts the package
        // in standardList.
        val unlimitedList = mutableListOf<Traffic4gInfo.PackageInfo>()
        val standardList = mutableListOf<Traffic4gInfo.PackageInfo>()
        traffic4gInfo.prePackageInfoList.forEach {
            if (it.unlimited == 1) unlimitedList.add(it)
            else standardList.add(it)
        }

        //不限量套餐卡片
        if (traffic4gInfo.currentPackageInfo?.unlimited == 1 || unlimitedList.size > 0) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE

                //套餐已生效
                if (traffic4gInfo.currentPackageInfo!!.expireTime > 0L) {
                    // The name grows with the plan. cloudType 1 adds event cloud storage, and
                    // aiType 1 adds the AI tier on top of that. aiType is ignored unless cloudType
                    // is 1.
                    if (traffic4gInfo.currentPackageInfo!!.cloudType == 1){
                        binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
                        if (traffic4gInfo.currentPackageInfo!!.aiType == 1){
                            binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
                        }
                    } else {
                        binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package)
                    }
                    // A fixed locale keeps the date format the same on every device, for example
                    // "2024.03.05".
                    binding.dataCard.tvServiceDate.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(traffic4gInfo.currentPackageInfo!!.expireTime, "yyyy.MM.dd")
                    )
                } else {
                    //套餐未生效
                    binding.dataCard.tvServiceName.text = getString(R.string.com_4g_info_wait_active)
                    binding.dataCard.tvServiceDate.text = getString(R.string.com_check_purchase_info_later)
                }

            } else if (unlimitedList.size > 0) {
                // The unlimited card is shown greyed out here for purchased but not yet active
                // unlimited packages. The tips row appears only when a current non-unlimited
                // package exists.
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text = getString(R.string.com_4g_info_wait_unactive)
                if (traffic4gInfo.currentPackageInfo != null) binding.dataCard.layoutTips.visibility = View.VISIBLE
                else binding.dataCard.layoutTips.visibility = View.GONE
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }
        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }

        // With no current package and no standard purchases, the whole quota section is hidden.
        if (traffic4gInfo.currentPackageInfo?.unlimited == 0 || standardList.size > 0) {
            //老定量流量套餐
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) binding.dataCard.layout4gOld.visibility = View.GONE
            else binding.dataCard.layout4gOld.visibility = View.VISIBLE

            if (traffic4gInfo.currentPackageInfo?.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                // The quota values are shown as given with "MB" appended, so a qtavalue of "1024"
                // shows as "1024MB".
                binding.dataCard.tvTrafficDate.text =
                    TimeUtil.toNYR(traffic4gInfo.currentPackageInfo!!.expireTime) + " " + getString(R.string.device_cloud_expire)
                binding.dataCard.tvTotalData.text = traffic4gInfo.currentPackageInfo!!.qtavalue + "MB"
                binding.dataCard.tvResidualData.text = traffic4gInfo.currentPackageInfo!!.qtabalance + "MB"
                binding.dataCard.tvUsedData.text = traffic4gInfo.currentPackageInfo!!.qtaconsumption + "MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }
            if (standardList.size > 0){
                //老用户还有已购买的未使用的定量套餐
                binding.dataCard.ivExpand.visibility = View.VISIBLE
                // The unused-package list starts open only when no current quota package is shown,
                // so the card never opens with both sections.
                if (binding.dataCard.layout4gOldCurrent.visibility == View.GONE) binding.dataCard.llNoUseTrafficDetail.visibility =
                    View.VISIBLE
                else binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = TrafficPackageAdapter(this, standardList)
                binding.dataCard.recyclerView.adapter = adapter

                // The tag holds the expanded state as a Boolean, and the click listener relies on
                // it being set here.
                binding.dataCard.ivExpand.tag = false
                binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                binding.dataCard.ivExpand.setOnClickListener(View.OnClickListener {
                    if (binding.dataCard.ivExpand.tag as Boolean){
                        binding.dataCard.ivExpand.tag = false
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                    }else{
                        binding.dataCard.ivExpand.tag = true
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                    }
                })
            } else {
                binding.dataCard.ivExpand.visibility = View.GONE
                binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
            }
        } else {
            binding.dataCard.layout4gOld.visibility = View.GONE
        }

        // The guide is shown only when the unlimited card is visible, and it waits 300 ms after
        // the layout changes above.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE){
            Handler().postDelayed({
                showGuide()
            }, 300)
        }
    }

}
