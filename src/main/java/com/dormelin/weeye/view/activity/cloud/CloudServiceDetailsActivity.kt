/*
 * Shows the details of the service currently held by the shared view model: its header, validity
 * dates, the list of bound and bindable devices, and, when the service data allows it,
 * subscription-cancel and refund controls. initData builds itemList and the original binding
 * snapshot (fromDeviceID or fromDeviceIdList) and decides buttonEnable. initView then hands
 * itemList to CloudBindDeviceAdapter, fills the header, registers LiveData observers and wires the
 * click handlers. Pressing bind compares the checked ids with that snapshot and sends either a
 * single-device rebind or a comma-joined ADD/DEL diff; each result comes back through an observer
 * that shows a success dialog or an error toast. initData must run before initView, because the
 * adapter is built over the list initData fills.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceDevice
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServiceDetailsBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.pop.ButtonPop
import java.util.Locale

class CloudServiceDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initData and initView run, so every later method can use it.
     */
    private lateinit var binding: ActivityCloudServiceDetailsBinding

    /**
     * Created on first use; every getCurrentServiceInfo() call in this class reads from this
     * model, so all sections describe the same service object.
     */
    private val viewModel by lazy { ShareViewModelProvider.get(this, CloudViewModel::class.java) }

    private lateinit var adapter: CloudBindDeviceAdapter
    /**
     * Bound devices come first, all checked, followed by the bindable ones, all unchecked; the
     * adapter is built over this list in initView.
     */
    private val itemList = mutableListOf<ServiceDevice>()
    /**
     * Decided once in initData; initStatus combines it with the current checked count to enable
     * the bind button.
     */
    private var buttonEnable = false

    /**
     * Filled only when the service allows more than one device; used as the "before" side of the
     * ADD/DEL diff.
     */
    private val fromDeviceIdList = mutableListOf<String>() // 绑定的设备id
    private val toDeviceIdList = mutableListOf<String>()   // 更新后绑定的设备id
    /**
     * Filled only when bindDeviceNum is 1; compared with the newly checked id to detect a real
     * change.
     */
    private var fromDeviceID: String = ""     // 一个一个绑定的
    private var toDeviceID: String = ""
    /**
     * Comma-joined ids sent with changeDeviceIDOps; the nth id pairs with the nth op. Both strings
     * are rebuilt from empty on every bind click.
     */
    private var changeDeviceIDList: String = ""
    private var changeDeviceIDOps: String = ""

    /**
     * initData runs before initView so that itemList and the original binding snapshot exist
     * before the adapter and click handlers use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    /**
     * Builds itemList and decides whether rebinding is possible at all. It also snapshots the
     * currently bound ids for the later diff.
     */
    override fun initData() {
        super.initData()

        // 1. 已绑定设备
        viewModel.getCurrentServiceInfo()?.bindedDeviceList?.let {
            // Each bound device starts checked; if any one of them can be unbound, the bind button
            // may become usable.
            it.forEach { device ->
                device.isCheck = true
                if (device.isUnbindable) {
                    buttonEnable = true
                }
            }
            itemList.addAll(it)
        }

        // 2. 可绑定设备
        val isMax = viewModel.getCurrentServiceInfo()?.bindedNum == viewModel.getCurrentServiceInfo()?.bindDeviceNum
        val bindDeviceNum = viewModel.getCurrentServiceInfo()?.bindDeviceNum ?: 0
        if (viewModel.getCurrentServiceInfo()?.isReBindDeviceSupport == true) {
            viewModel.getCurrentServiceInfo()?.bindableDeviceList?.let { list ->
                list.forEach { device ->
                    device.isCheck = false
                    // With all slots full on a multi-device service, the bindable devices are
                    // shown disabled. A single-slot service keeps them enabled, so picking one
                    // swaps the binding.
                    if (isMax && bindDeviceNum > 1) {
                        device.isEnable = false
                    }
                }
                itemList.addAll(list)
                // Any bindable device gives the user something to select, so the button may be
                // enabled.
                if (list.size > 0) {
                    buttonEnable = true
                }
            }
        } else {
            // Without rebind support, no bindable devices are listed and every bound one is marked
            // not unbindable, leaving the list read-only.
            buttonEnable = false
            itemList.forEach { device ->
                device.isUnbindable = false
            }
        }
        // With one device in total, e.g. one bound and none bindable, there is nothing to switch
        // to, so the button stays off whatever was decided above.
        if (itemList.size == 1) {
            buttonEnable = false
        }

        // Records the original binding in the form the click handler needs. A single-slot service
        // stores one id; otherwise all bound ids go into a list.
        viewModel.getCurrentServiceInfo()?.let {
            if (it.bindedDeviceList.size > 0) {
                if (it.bindDeviceNum == 1) {
                    fromDeviceID = it.bindedDeviceList[0].deviceId.toString()
                } else {
                    it.bindedDeviceList.forEach { device ->
                        fromDeviceIdList.add(device.deviceId.toString())
                    }
                }
            }
        }
    }

    /**
     * Created on the first showButton call and reused afterwards.
     */
    private var buttonPop: ButtonPop? = null

    /**
     * Shows a drop-down anchored to the toolbar icon. Choosing its item opens a confirmation
     * dialog whose OK calls cancelPaypalSubscription. The result arrives through the
     * cancelPaypalSubData observer registered in initView's payType 8 branch.
     */
    private fun showButton(view: View) {
        if (buttonPop == null) {
            val that = this
            buttonPop = ButtonPop(this, R.layout.pop_button_cloud_details) { pos ->
                DialogUtils.showConfirmDialog5_1_2(
                    that,
                    getString(R.string.alert_tips),
                    getString(R.string.com_cancel_subscription_confirm),
                    "",
                    getString(R.string.com_ok),
                    { dialog, which ->
                        showLoading()
                        // The request uses the service info read at confirm time; if none is
                        // present, no request is sent, yet the loading indicator has already been
                        // shown.
                        viewModel.getCurrentServiceInfo()?.let {
                            viewModel.cancelPaypalSubscription(it.packageType, it.orderNum, it.subID)
                        }
                        dialog?.dismiss()
                    },
                    { dialog, which ->
                        dialog?.dismiss()
                    }
                )
                // The popup closes as soon as the confirmation dialog opens, whatever the user
                // then chooses.
                buttonPop!!.dismiss()
            }
        }
        buttonPop!!.showAsDropDown(view)
    }

    /**
     * Needs initData to have run first: the adapter reads itemList, and the bind handler relies on
     * fromDeviceID or fromDeviceIdList.
     */
    override fun initView() {
        super.initView()

        // Uses a white status bar and toolbar and the my-service title.
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.let {
            it.text = getString(R.string.user_myserver)
        }

        // 1. 绑定设备列表
        adapter = CloudBindDeviceAdapter(this, itemList)
        // isFull uses the same full-slots comparison as isMax in initData.
        adapter.packageType = viewModel.getCurrentServiceInfo()?.packageType ?: 0
        adapter.isFull = viewModel.getCurrentServiceInfo()?.bindDeviceNum == viewModel.getCurrentServiceInfo()?.bindedNum

        // The adapter's selection limit is the service's slot count. The header branches below set
        // the same value again.
        viewModel.getCurrentServiceInfo()?.let { it ->
            adapter.maxSelect = it.bindDeviceNum
        }

        // Any item tap only refreshes the counter text and the button state; the checked flags
        // themselves are changed by the adapter.
        val itemClickListener = object : CloudBindDeviceAdapter.ItemClickListener {
            override fun onClick(position: Int, device: ServiceDevice) {
                initStatus()
            }
        }
        adapter.itemClickListener = itemClickListener
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // 2. 服务信息
        when (viewModel.getCurrentServiceInfo()?.packageType) {
            1 -> {  // ai service
                binding.ivServiceIcon.setImageResource(R.drawable.service_ai_details)
                binding.tvServiceName.text = getString(R.string.ai_intelligent_analysis)
                binding.tvServiceDevice.text = getString(R.string.my_service_detail_currently_binded)

                viewModel.getCurrentServiceInfo()?.let {
                    val bindDeviceNum = it.bindDeviceNum
                    adapter.maxSelect = bindDeviceNum
                    // Builds a bound/total counter, e.g. bindedNum 2 and bindDeviceNum 4 give
                    // "(2/4)".
                    val str = "(" + it.bindedNum + "/" + bindDeviceNum + ")"
                    val content = String.format(
                        Locale.CHINA,
                        getString(R.string.my_service_device_binded) + "%s",
                        str
                    )
                    binding.tvServiceDevice.text = content
                }
            }
            2 -> {  // 4g
                binding.ivServiceIcon.setImageResource(R.drawable.service_4g_details)

                // Builds the plan description from flags. For example, unlimited 1, cloudType 1
                // and aiType 0 give traffic_lots_of + "+" + my_service_cloud_event.
                val content = if (viewModel.getCurrentServiceInfo()?.unlimited == 1) {
                    if (viewModel.getCurrentServiceInfo()?.cloudType == 1) {
                        if (viewModel.getCurrentServiceInfo()?.aiType == 1) {
                            getString(R.string.traffic_lots_of) + "+" + getString(R.string.my_service_cloud_event) + "+" + getString(R.string.ai_plan_high_grade)
                        } else {
                            getString(R.string.traffic_lots_of) + "+" + getString(R.string.my_service_cloud_event)
                        }
                    } else {
                        if (viewModel.getCurrentServiceInfo()?.aiType == 1) {
                            getString(R.string.traffic_lots_of) + "+" + getString(R.string.ai_plan_high_grade)
                        } else {
                            getString(R.string.traffic_lots_of)
                        }
                    }
                } else {
                    // A limited plan shows quantity followed directly by trafficPackage, with no
                    // separator.
                    viewModel.getCurrentServiceInfo()?.quantity.toString() + viewModel.getCurrentServiceInfo()?.trafficPackage
                }
                val name = String.format(
                    Locale.CHINA,
                    getString(R.string.my_service_traffic_4G) + "（%s）",
                    content
                )
                binding.tvServiceName.text = name
                // initStatus, called further down, replaces this text with the checked-count
                // string.
                binding.tvServiceDevice.text = getString(R.string.my_service_detail_currently_binded)
            }
            else -> {  // cloud storage
                binding.ivServiceIcon.setImageResource(R.drawable.service_cloud_details)

                // storageType 0 chooses the event text and any other value the continuous text;
                // aiType 1 appends the AI plan in both cases.
                val content = if (viewModel.getCurrentServiceInfo()?.storageType == 0) {
                    if (viewModel.getCurrentServiceInfo()?.aiType == 1) {
                        getString(R.string.my_service_cloud_event) + "+" + getString(R.string.ai_plan_high_grade)
                    } else {
                        getString(R.string.my_service_cloud_event)
                    }
                } else {
                    if (viewModel.getCurrentServiceInfo()?.aiType == 1) {
                        getString(R.string.my_service_cloud_continuous) + "+" + getString(R.string.ai_plan_high_grade)
                    } else {
                        getString(R.string.my_service_cloud_continuous)
                    }
                }
                val name = String.format(
                    Locale.CHINA,
                    getString(R.string.cloud_storage_service) + "（%s）",
                    content
                )
                binding.tvServiceName.text = name
                // Sets the same counter as in the AI branch; initStatus then rewrites it using the
                // checked count.
                viewModel.getCurrentServiceInfo()?.let {
                    val bindDeviceNum = it.bindDeviceNum
                    adapter.maxSelect = bindDeviceNum
                    val str = "(" + it.bindedNum + "/" + bindDeviceNum + ")"
                    val content = String.format(
                        Locale.CHINA,
                        getString(R.string.my_service_device_binded) + "%s",
                        str
                    )
                    binding.tvServiceDevice.text = content
                }
            }
        }

        // packageType 2 shows only a purchase date, and every other type shows a start-end range,
        // both formatted as yyyy.MM.dd.
        viewModel.getCurrentServiceInfo()?.let {
            binding.tvServiceTime.text =
                if (it.packageType == 2) {
                    getString(R.string.com_purchase_date) + ":" + TimeUtil.toNYR(
                        it.startTime,
                        "yyyy.MM.dd"
                    )
                } else {
                    TimeUtil.toNYR(it.startTime, "yyyy.MM.dd") + "-" +
                            TimeUtil.toNYR(it.endTime, "yyyy.MM.dd")
                }
        }

        // Runs after the adapter is attached, so the counter and button reflect the initially
        // checked bound devices.
        initStatus()

        // Each result is handled once and then reset to null; the null guard skips that reset
        // value and any value redelivered later.
        viewModel.oneDeviceOrderRebindData.observe(this) {
            it ?: return@observe
            dismissLoading()
            if (it.isSuccess) {
                showBindSuccessDialog()
            } else {
                showErrorToast(it.code)
            }
            viewModel.oneDeviceOrderRebindData.postValue(null)
        }

        // Result of the multi-device diff request, handled in the same way as the single-device
        // result.
        viewModel.multiDevicesOrderRebindData.observe(this) {
            it ?: return@observe
            dismissLoading()
            if (it.isSuccess) {
                showBindSuccessDialog()
            } else {
                showErrorToast(it.code)
            }
            viewModel.multiDevicesOrderRebindData.postValue(null)
        }

        // Result of a direct bind request; it shows the same success dialog or error toast.
        viewModel.bindDeviceData.observe(this) {
            if (it.isSuccess) {
                showBindSuccessDialog()
            } else {
                showErrorToast(it.code)
            }
        }

        // All handlers below capture this info snapshot. Without service info, no bind, cancel or
        // refund handlers are registered.
        viewModel.getCurrentServiceInfo()?.let { info ->

            binding.btnBind.setOnClickListener {
                // Ignores rapid repeated taps so one press cannot send two requests.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                // The fields are reused between presses, so they are cleared before the new
                // selection is read.
                toDeviceIdList.clear()
                toDeviceID = ""
                changeDeviceIDList = ""
                changeDeviceIDOps = ""
                toDeviceIdList.addAll(adapter.getCheckDeviceId())
                // 1个设备：原来绑定的id，现在选择的id
                if ((viewModel.getCurrentServiceInfo()?.bindDeviceNum ?: 0) == 1) {
                    if (toDeviceIdList.size > 0) {
                        toDeviceID = toDeviceIdList[0]
                        if (fromDeviceID != toDeviceID) {
                            showLoading()
                            viewModel.oneDeviceOrderRebind(
                                info.packageType,
                                info.orderNum,
                                fromDeviceID,
                                toDeviceID
                            )
                        } else {
                            showToast(R.string.cloud_service_bind_select_device_toast)
                        }
                    }
                } else {
                    // If nothing is checked, both strings stay empty
                    // and the toast below is shown instead of a request.
                    if (toDeviceIdList.size > 0) {
                        // Ids that were bound but are no longer checked become DEL entries. For
                        // example, from [A,B] and checked [B,C], A is removed.
                        fromDeviceIdList.forEach { id ->
                            var equals = true
                            toDeviceIdList.forEach { toId ->
                                if(id == toId) {
                                    equals = false
                                }
                            }
                            if (equals) {
                                changeDeviceIDList += "$id,"
                                changeDeviceIDOps += "DEL,"
                            }
                        }

                        // Newly checked ids that were not bound become ADD entries. Continuing the
                        // example, C is added, giving "A,C,", paired with "DEL,ADD,".
                        toDeviceIdList.forEach { id ->
                            var equals = true
                            fromDeviceIdList.forEach { toId ->
                                if(id == toId) {
                                    equals = false
                                }
                            }
                            if (equals) {
                                changeDeviceIDList += "$id,"
                                changeDeviceIDOps += "ADD,"
                            }
                        }

                        // Strips the trailing comma, so "A,C," becomes "A,C". The ops string is
                        // trimmed the same way.
                        if (changeDeviceIDList.isNotEmpty()) {
                            changeDeviceIDList = changeDeviceIDList.substring(
                                0,
                                changeDeviceIDList.length - 1
                            )
                        }
                        if (changeDeviceIDOps.isNotEmpty()) {
                            changeDeviceIDOps = changeDeviceIDOps.substring(
                                0,
                                changeDeviceIDOps.length - 1
                            )
                        }
                    }
                    // An unchanged selection produces empty strings, so the toast is shown instead
                    // of a request.
                    if (changeDeviceIDList.isNotEmpty() && changeDeviceIDOps.isNotEmpty()) {
                        showLoading()
                        viewModel.multiDevicesOrderRebind(
                            info.packageType,
                            info.orderNum,
                            changeDeviceIDList,
                            changeDeviceIDOps
                        )
                    } else {
                        showToast(R.string.cloud_service_bind_select_device_toast)
                    }
                }
            }

            // paypal 取消订阅
            if (info.supportCancelSub > 0) {
                when(info.payType) {
                    // payType 8 places cancellation behind the toolbar icon and its popup
                    // (showButton).
                    8 -> {
                        if (info.supportCancelSub == 1) {
                            ivSubmit?.visibility = View.VISIBLE
                            ivSubmit?.setImageResource(R.drawable.icon_cloud_details_more)
                            ivSubmit?.setOnClickListener {
                                showButton(ivSubmit!!)
                            }
                        } else if (info.supportCancelSub == 2) {
                            ivSubmit?.visibility = View.GONE
                        }
                        // On success the toolbar icon is hidden so cancellation cannot be
                        // requested again. The value is then reset to null for the guard above.
                        viewModel.cancelPaypalSubData.observe(this) {
                            it ?: return@observe
                            dismissLoading()
                            if (it) {
                                ivSubmit?.visibility = View.GONE
                                showToast(getString(R.string.com_cancel_subscription_successfully))
                            } else {
                                showToast(getString(R.string.toast_fail))
                            }
                            viewModel.cancelPaypalSubData.postValue(null)
                        }
                    }
                    // payType 2 shows an inline cancel section with a tip, choosing between the
                    // cancel button and the cancelled label.
                    2 -> {
                        binding.layoutCancelSubscription.visibility = View.VISIBLE
                        binding.tvCancelTips.text = "*"+getString(R.string.paypal_sub_cancel_tip)
                        if (info.supportCancelSub == 1) {
                            binding.tvCanceled.visibility = View.GONE
                            binding.tvCancelSubscription.visibility = View.VISIBLE
                            binding.tvCancelSubscription.setOnClickListener {
                                DialogUtils.showDialog(this,
                                    null,
                                    getString(R.string.com_cancel_subscription_confirm),
                                    getString(R.string.com_ok),
                                    { dialog, which ->
                                        showLoading()
                                        viewModel.cancelPaypalSubscription(
                                            info.packageType,
                                            info.orderNum,
                                            info.subID
                                        )
                                        dialog?.dismiss()
                                    },
                                    getString(R.string.com_check_later),
                                    { dialog, which ->
                                        dialog?.dismiss()
                                    },
                                    true
                                )
                            }

                            // On success, switches the section to the cancelled label. This
                            // observer is registered only when cancellation is offered.
                            viewModel.cancelPaypalSubData.observe(this) {
                                it ?: return@observe
                                dismissLoading()
                                if (it) {
                                    showToast(getString(R.string.com_cancel_subscription_successfully))
                                    binding.tvCanceled.visibility = View.VISIBLE
                                    binding.tvCancelSubscription.visibility = View.GONE
                                } else {
                                    showToast(getString(R.string.toast_fail))
                                }
                                viewModel.cancelPaypalSubData.postValue(null)
                            }
                        } else if (info.supportCancelSub == 2) {
                            binding.tvCanceled.visibility = View.VISIBLE
                            binding.tvCancelSubscription.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }

            // 退款
            if (info.refundInfo != null && info.payType == 2) {
                binding.layoutRefund.visibility = View.VISIBLE

                // Maps refund status to the visible parts: 0 lets the user request a refund, 1
                // shows review with the deal time and a revoke option, 2 shows the refunded
                // amount, and 3 shows rejection with either a retry option or the limit notice.
                // Other values leave the layout's defaults.
                when(info.refundInfo.status) {
                    0 -> {
                        binding.layoutRefundAmount.visibility = View.GONE
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.layoutRefundReachedLimit.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_request)
                        binding.tvRefundStatus.setEnabled(true)
                    }
                    1 -> {
                        binding.layoutRefundAmount.visibility = View.GONE
                        binding.tvDealTime.visibility = View.VISIBLE
                        binding.tvRevokeRefund.visibility = View.VISIBLE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.layoutRefundReachedLimit.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_status_review)
                        binding.tvRefundStatus.setEnabled(false)
                    }
                    2 -> {
                        binding.layoutRefundAmount.visibility = View.VISIBLE
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.layoutRefundReachedLimit.visibility = View.GONE
                        binding.tvAmount.text = info.refundInfo.actualRefundMoney
                        binding.tvRefundStatus.text = getString(R.string.refund_status_successful)
                        binding.tvRefundStatus.setEnabled(false)
                    }
                    3 -> {
                        binding.layoutRefundAmount.visibility = View.GONE
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        if (info.refundInfo.isSupportRefund) { // 可以再次申请退款
                            binding.tvRefundAgain.visibility = View.VISIBLE
                            binding.layoutRefundReachedLimit.visibility = View.GONE
                        } else {
                            binding.tvRefundAgain.visibility = View.GONE
                            binding.layoutRefundReachedLimit.visibility = View.VISIBLE
                        }
                        binding.tvRefundStatus.text = getString(R.string.refund_status_rejected)
                        binding.tvRefundStatus.setEnabled(false)
                    }
                }

                // The status is read at click time, so the local updates made by the observers
                // below decide whether the dialog opens. Only status 0 opens it.
                binding.tvRefundStatus.setOnClickListener {
                    if (info.refundInfo.status == 0) { // 没有申请退款
                        showRefundDialog()
                    }
                }

                // Sends a revoke for the current refund id. The result is handled by the
                // orderRevokeRefundData observer.
                binding.tvRevokeRefund.setOnClickListener {  // 撤销退款
                    showLoading()
                    viewModel.orderRevokeRefund(info.refundInfo.refundId)
                }

                binding.tvRefundAgain.setOnClickListener { // 再次申请退款
                    showRefundDialog()
                }

                // After a successful request, the dialog closes and the UI switches to the review
                // state without reloading the service.
                viewModel.orderRequestRefundData.observe(this) {
                    it ?: return@observe

                    dismissLoading()
                    if (it.isSuccess) {
                        refundDialog?.dismiss()
                        showToast(getString(R.string.privacy_submitted))
                        // Updates the shared refund info in place, so the status click handler now
                        // sees status 1.
                        info.refundInfo.setStatus(1)
                        binding.tvDealTime.visibility = View.VISIBLE
                        binding.tvRevokeRefund.visibility = View.VISIBLE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_status_review)
                        binding.tvRefundStatus.setEnabled(false)
                    } else {
                        showToast(getString(R.string.apply_failed))
                    }

                    viewModel.orderRequestRefundData.postValue(null)
                }

                // A successful revoke returns to the requestable state. On failure only the
                // loading indicator is dismissed.
                viewModel.orderRevokeRefundData.observe(this) {
                    it ?: return@observe

                    dismissLoading()
                    if (it.isSuccess) {
                        showToast(getString(R.string.privacy_submitted))
                        // Resetting to 0 makes the status text open the refund dialog again.
                        info.refundInfo.setStatus(0)
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_request)
                        binding.tvRefundStatus.setEnabled(true)
                    }
                    viewModel.orderRevokeRefundData.postValue(null)
                }

            } else {
                binding.layoutRefund.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the most recently built refund dialog so the request observer can dismiss it. Each
     * call builds a new dialog.
     */
    private var refundDialog: Dialog? = null
    private fun showRefundDialog() {
        // The title bar is removed before the content view is set.
        refundDialog = Dialog(this).apply { this.requestWindowFeature(Window.FEATURE_NO_TITLE) }
        refundDialog?.let {
            it.setContentView(R.layout.dialog_service_refund)
            val window = it.window
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            it.show()

            val etReason = it.findViewById<EditText>(R.id.et_reason)
            val btnSubscribe = it.findViewById<TextView>(R.id.btn_subscribe)
            val tvRefundTitle1 = it.findViewById<TextView>(R.id.tvRefundTitle1)
            val tvRefundTitle2 = it.findViewById<TextView>(R.id.tvRefundTitle2)
            val tvRefundTitle3 = it.findViewById<TextView>(R.id.tvRefundTitle3)
            val tvRefundTitle4 = it.findViewById<TextView>(R.id.tvRefundTitle4)
            val tvRefundTitle5 = it.findViewById<TextView>(R.id.tvRefundTitle5)
            val tvRefundTitle6 = it.findViewById<TextView>(R.id.tvRefundTitle6)
            val tvRefundTitle7 = it.findViewById<TextView>(R.id.tvRefundTitle66)
            // Numbers the six reason headings by prefixing "1." to "6." to their layout text.
            tvRefundTitle1?.let {
                it.text = "1." + it.text?.toString()
            }
            tvRefundTitle2?.let {
                it.text = "2." + it.text?.toString()
            }
            tvRefundTitle3?.let {
                it.text = "3." + it.text?.toString()
            }
            tvRefundTitle4?.let {
                it.text = "4." + it.text?.toString()
            }
            tvRefundTitle5?.let {
                it.text = "5." + it.text?.toString()
            }
            tvRefundTitle6?.let {
                it.text = "6." + it.text?.toString()
            }
            // The seventh label's layout text is replaced by the required marker.
            tvRefundTitle7?.let {
                it.text = " (" + getString(R.string.com_required) + ")"
            }

            // 填写原因后才可提交
            etReason?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    btnSubscribe?.isEnabled = !s.isNullOrEmpty()
                }
            })
            // Sends the request with the current service's package type and order number. The
            // outcome is handled by the orderRequestRefundData observer.
            btnSubscribe?.setOnClickListener {
                val reason = etReason?.text.toString()
                viewModel.getCurrentServiceInfo()?.let {
                    showLoading()
                    viewModel.orderRequestRefund(it.packageType, it.orderNum, reason)
                }
            }

            // Anchors the dialog at the bottom, full width and content height, using the mystyle
            // window animation.
            val wm = it.getWindow()!!
            val params = wm.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            wm.attributes = params
            wm.setWindowAnimations(com.fenrofen.family.R.style.mystyle)
        }
    }

    /**
     * Refreshes the counter from the adapter's checked count, e.g. 1 checked of 3 slots gives
     * "(1/3)". It also enables bind only when buttonEnable is true and at least one device is
     * checked.
     */
    private fun initStatus() {

        val str = "(" + adapter.getCheckCount() + "/" + viewModel.getCurrentServiceInfo()?.bindDeviceNum + ")"
        val content = String.format(
            Locale.CHINA,
            getString(R.string.my_service_device_binded) + "%s",
            str
        )
        binding.tvServiceDevice.text = content

        binding.btnBind.setEnabled(buttonEnable && adapter.getCheckDeviceId().size > 0)
    }

    /**
     * Kept so that a second success result cannot stack another dialog on a visible one.
     */
    private var dialog: Dialog? = null

    /**
     * Returns early while a previous success dialog is still showing; otherwise builds a new one.
     */
    private fun showBindSuccessDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }
        dialog = Dialog(this).apply { this.requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog?.setContentView(R.layout.dialog_bind_success_2)

        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent)
            }
        }
        // Not cancelable, so the only way out is its button, which also closes this screen.
        dialog?.setCancelable(false)
        dialog?.show()

        dialog?.let {
            val btnMyService = it.findViewById<TextView>(R.id.btn_my_service)
            // Clears the cloud pages, closes this activity and posts RefreshDevices(true) so
            // subscribers can reload devices.
            btnMyService?.setOnClickListener {
                CloudUtils.clearCloudPage()
                dialog?.dismiss()
                finish()
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
            }
        }

        // Bottom-anchored, full-width layout with no vertical offset, matching the refund dialog.
        val window = dialog?.window
        val params = window?.attributes
        params?.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            y = 0
        }
        window?.setAttributes(params)
        window?.setWindowAnimations(R.style.mystyle)
    }

}
