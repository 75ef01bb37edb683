/*
 * Shows a help page whose button opens the feedback screen through ARouter with a fixed bundle.
 * Two text views are built with SpannableStringBuilder, and setSpan appends a key phrase and
 * colors only the appended text with font_main.
 */
package com.fenrofen.device.receptacle.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleHelperBinding

class ReceptacleHelperActivity : BaseViewBindingModelActivity<ActivityReceptacleHelperBinding, BaseViewModel>() {


    override fun createViewModel(): BaseViewModel {
        val viewModel: BaseViewModel by viewModels()
        return viewModel
    }

    override fun initView() {
        setTitleResId(R.string.com_help)
        viewBinding.btn2.setOnClickListener {
            //跳转到意见反馈
            ARouterUtil.goActivity("/app/problem/feedback/activity", Bundle().apply {
                putInt("KEY_CUS_CLOUDTYPE", 1)
                putString("buildDefault", "Y")
            })
        }
        // One span object is used for both texts.
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_main))

        // Plain description followed by the colored reset phrase.
        viewBinding.tv4.text = SpannableStringBuilder(getString(R.string.com_device_home_help_two_des_one)).apply {
            setSpan(this, getString(R.string.com_device_home_help_two_des_one_reset), colorSpan)
        }
        // Two descriptions and a space, then the colored restore phrase.
        viewBinding.tv5.text = SpannableStringBuilder(getString(R.string.com_device_home_help_two_des_two))
            .append(getString(R.string.com_device_home_help_two_des_four)).append(' ').apply {

                setSpan(this, getString(R.string.com_device_home_help_two_des_four_restore), colorSpan)
            }

    }

    /**
     * 复制content到sb
     */
    private fun setSpan(sb: SpannableStringBuilder, content: String, vararg span: Any) {
        // Start is the length before the append, so the spans cover exactly the appended text,
        // e.g. length 20 and a 5-char phrase give 20..25. With EXCLUSIVE_EXCLUSIVE, text later
        // typed at either edge stays uncolored.
        val start = sb.toString().length
        val end = start + content.length
        sb.append(content)
        span.forEach {
            sb.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getViewBinding(): ActivityReceptacleHelperBinding {
        return ActivityReceptacleHelperBinding.inflate(layoutInflater)
    }
}
