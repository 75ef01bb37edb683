/*
 * A help screen for binding a bell to a jingle device. Its one action opens the feedback screen.
 */
package com.fenrofen.device.jingle.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.databinding.ActivityJingleBindBellHelpBinding

class JingleBindBellHelperActivity : BaseViewBindingModelActivity<ActivityJingleBindBellHelpBinding, BaseViewModel>() {

    override fun getViewBinding(): ActivityJingleBindBellHelpBinding {
        return ActivityJingleBindBellHelpBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        val viewModel: BaseViewModel by viewModels()
        return viewModel
    }

    override fun initView() {
        setTitle(getString(com.fenrofen.device.R.string.com_help))
        viewBinding.tvOtherMode.setOnClickListener {
            // The screen is opened by route path rather than by class. The bundle passes
            // KEY_CUS_CLOUDTYPE = 1 and buildDefault = "Y" to it.
            val bundle = Bundle()
            bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
            bundle.putString("buildDefault", "Y")
            ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
        }
    }

}
