/*
 * Shows a bottom dialog that hosts a discount coupon page and records when it closes. newInstance
 * stores the discount info, a key and a count as arguments, and onCreateDialog reads them back
 * before building a full-width window anchored to the bottom. Every dismissal runs onDismiss,
 * whether it comes from the close icon, a cancel or a message from the child page, and onDismiss
 * saves the decremented count and the current time under the key.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.sdk.bean.DiscountsInfo
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R

/**
 * @Description:    底部弹框
 */
class BottomDialogFragment: DialogFragment(), DiscountsCouponPageFragment.OnChildFragmentInteractionListener {

    /**
     * These defaults hold only until onCreateDialog copies the arguments in, and onDismiss and the
     * child page then use the copied values.
     */
    var discountsInfo = DiscountsInfo()
    var key = ""
    var num: Long = 0L

    companion object {
        fun newInstance(discountsInfo: DiscountsInfo, key: String, num: Long): BottomDialogFragment {
            return BottomDialogFragment().apply {
                // discountsInfo must be Serializable, because onCreateDialog reads it back with
                // getSerializable.
                arguments = bundleOf(
                    "discountsInfo" to discountsInfo,
                    "key" to key,
                    "num" to num,
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.apply {
            discountsInfo = getSerializable("discountsInfo") as DiscountsInfo
            key = getString("key").toString()
            num = getLong("num")
        }

        // 取消系统自带的外边框
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_discounts_bottom)
        dialog.setCancelable(true)

        val ivDelete = dialog.findViewById<ImageView>(R.id.ivDelete)
        ivDelete?.setOnClickListener {
            dialog.dismiss()
        }

        val layoutDialog = dialog.findViewById<FrameLayout>(R.id.layoutDialog)
        layoutDialog.apply {
            val params = layoutParams
            // Multiplying before dividing keeps integer precision. For example, a display 2400 px
            // tall gives 2400 * 3 / 4 = 1800 px.
            params.height = DisplayUtil.getDisplayPxHeight(dialog.context) * 3 / 4
            layoutParams = params
        }

        // 设置窗口
        val window = dialog.window
        // 在底部
        window?.run {
            val attr = attributes
            attr.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // 宽度满屏
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attr.y = 0
            attributes = attr
            setWindowAnimations(R.style.mystyle) // 添加动画
            setBackgroundDrawableResource(R.color.transparent)// 设置背景透明
        }

        // 设置内容
        dialog.setOnShowListener {
            // The page is added when the dialog is shown rather than when it is created, and
            // replace keeps a single page in layoutContent if the dialog is shown again.
            childFragmentManager.beginTransaction().run {
                replace(R.id.layoutContent, DiscountsCouponPageFragment.newInstance(discountsInfo))
                commit()
            }
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.i("tag", "BottomDialogFragment--onDismiss")
        // For example, a dialog created with num 3 stores 2 under key, so the stored count drops
        // by one on each dismissal.
        MMKVUtil.setData(key, num - 1)
        MMKVUtil.setCurrentTime(key)
        EventRecorder.recordBottomDiscountDialog(discountsInfo.id, 3)
    }

    override fun onMessageFromChild(message: String) {
        // The message text is ignored, so any message closes the dialog, which in turn runs
        // onDismiss.
        dialog?.dismiss()
    }
}
