package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Handler
import android.text.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import java.util.Locale

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding
    var guide: Guide? = null
    private var openVideo = false

    /**
     * 初始化4G Card的UI
     */
    private fun initCardInfo(traffic4gInfo: Traffic4gInfo) {
        initBaseCloud4G()
        //按钮
        binding.btnSubscribe.text = getString(R.string.add_continue_buy)
        // This observer is added on every call. When openVideo is set, the base check box is
        // ticked instead of dismissing the loading dialog, so loading then ends elsewhere.
        viewModel.serviceInfoData.observe(this) {
            if (!it.isSuccess) {
                showErrorToast(it.code)
            }
            if (openVideo) {
                binding.dataCard.ivBaseCheck2.isChecked = true
            } else {
                dismissLoading()
            }
        }
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        //显示4G信息
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {

            // Rapid repeat taps are ignored, so the clipboard write and toast happen once per tap
            // burst.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.tvBaseTips2.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)

        // INVISIBLE hides the tip but keeps its space in the layout.
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE
        }

        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        // Pending packages are split by their unlimited flag. Only a value of 1 counts as
        // unlimited; any other value goes to the limited list.
        val preUnlimitedPackageList = arrayListOf<Traffic4gInfo.PackageInfo>()
        val preLimitedPackageList = arrayListOf<Traffic4gInfo.PackageInfo>()
        for (item: Traffic4gInfo.PackageInfo in traffic4gInfo.prePackageInfoList) {
            if (item.unlimited == 1) {
                preUnlimitedPackageList.add(item)
            } else {
                preLimitedPackageList.add(item)
            }
        }
        //卡片状态
        if (traffic4gInfo.currentPackageInfo?.unlimited == 1 || preUnlimitedPackageList.size > 0) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE
                // An expireTime above zero marks the package as activated. Zero or less shows the
                // waiting-for-activation text instead of a date.
                if (traffic4gInfo.currentPackageInfo.expireTime > 0) {
                    //显示已激活
                    //显示的套餐名称
                    if (traffic4gInfo.currentPackageInfo.cloudType == 1) {
                        binding.dataCard.tvServiceName.text =
                            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
                        if (traffic4gInfo.currentPackageInfo.aiType == 1) {
                            binding.dataCard.tvServiceName.text =
                                getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(
                                    R.string.ai_plan_high_grade
                                )
                        }
                    } else {
                        binding.dataCard.tvServiceName.text =
                            getString(R.string.com_4g_data_package)
                    }
                    //有效期
                    binding.dataCard.tvServiceDate.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(
                            traffic4gInfo.currentPackageInfo.expireTime, "yyyy.MM.dd"
                        )
                    )
                } else {
                    //显示待激活
                    binding.dataCard.tvServiceName.text =
                        getString(R.string.com_4g_info_wait_active)
                    //有效期
                    binding.dataCard.tvServiceDate.text =
                        getString(R.string.com_check_purchase_info_later)
                }
            } else if (preUnlimitedPackageList.size > 0) {
                //显示待使用
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text =
                    getString(R.string.com_4g_info_wait_unactive)
                //说明当前有有效套餐,显示下
                if (traffic4gInfo.currentPackageInfo != null) {
                    binding.dataCard.layoutTips.visibility = View.VISIBLE
                } else {
                    binding.dataCard.layoutTips.visibility = View.GONE
                }
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }
        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }
        // The traffic section needs a current package whose flag is exactly 0, or at least one
        // limited pending package. A null current package compares as not 0.
        if (traffic4gInfo.currentPackageInfo?.unlimited == 0 || preLimitedPackageList.size > 0) {
            // This is reached with an unlimited current package only when limited packages are
            // pending, so the old traffic area stays hidden.
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                //4G流量区域
                binding.dataCard.layout4gOld.visibility = View.GONE
            } else {
                //4G流量区域
                binding.dataCard.layout4gOld.visibility = View.VISIBLE
            }
            if (traffic4gInfo.currentPackageInfo?.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                //流量到期时间
                binding.dataCard.tvTrafficDate.text =
                    TimeUtil.toNYR(traffic4gInfo.currentPackageInfo.expireTime) + " " + getString(
                        R.string.device_cloud_expire
                    )
                //套餐总量 剩余流量 已使用流量
                binding.dataCard.tvTotalData.text =
                    traffic4gInfo.currentPackageInfo.qtavalue.toString() + "MB"
                binding.dataCard.tvResidualData.text =
                    traffic4gInfo.currentPackageInfo.qtabalance.toString() + "MB"
                binding.dataCard.tvUsedData.text =
                    traffic4gInfo.currentPackageInfo.qtaconsumption.toString() + "MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }


            if (preLimitedPackageList.size > 0) {
                binding.dataCard.ivExpand.visibility = View.VISIBLE
                // This reads the visibility set just above, so it must follow that step. With no
                // current limited package, the pending list opens by default so the section is not
                // empty.
                if (binding.dataCard.layout4gOldCurrent.visibility == View.GONE) {
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                } else {
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                }

                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = TrafficPackageAdapter(this, preLimitedPackageList)
                binding.dataCard.recyclerView.adapter = adapter
                // The tag holds the expanded state as a Boolean. It must be set before the click
                // handler casts it.
                binding.dataCard.ivExpand.tag = false
                binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                binding.dataCard.ivExpand.setOnClickListener {
                    if (binding.dataCard.ivExpand.tag as Boolean) {
                        binding.dataCard.ivExpand.tag = false
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                    } else {
                        binding.dataCard.ivExpand.tag = true
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.dataCard.ivExpand.visibility = View.GONE
                binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
            }
        } else {
            binding.dataCard.layout4gOld.visibility = View.GONE
        }
        // This relies on the card visibility set earlier in this method. The guide is delayed by
        // 300 ms and shown only when the card is visible.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE) {
            Handler().postDelayed({
                showGuide()
            }, 300)
        }
    }

}
