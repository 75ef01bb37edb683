package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.GuideComponent4g6s
import com.fenrofen.base.view.GuideComponentCard
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding
    private var guide: Guide? = null
    //第一个指引
    private fun showGuide() {
        if(!PreferenceUtils.getInstance().init(this).showCardGuide){
            // The flag is saved before the guide is shown, so the card guide appears only once
            // even if it is dismissed early or never completes.
            PreferenceUtils.getInstance().init(this).showCardGuide=true

            //构建故事，设置需要高亮的区域
            val builder = GuideBuilder()
                .setTargetView(binding.dataCard.ivToMyService)
                .setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetGraphStyle(1)
            builder.setOnVisibilityChangedListener(ShowGuideVisibilityListener())
            builder.addComponent(GuideComponentCard())
            guide = builder.createGuide()
            guide?.show(this@CloudServicePlanActivity)
        }
    }


    private var guide4g6s:Guide?=null
    private var hasShowGuide4g6s=false
    private fun showGuide4g6s() {
        if(hasShowGuide4g6s) {
            return
        }
        // Highlight ivBaseCheck1 when visible, otherwise fall back to ivBaseCheck2.
        val curTarget=if(binding.dataPlan.ivBaseCheck1.visibility==View.VISIBLE){
            binding.dataPlan.ivBaseCheck1
        }else{
            binding.dataCard.ivBaseCheck2
        }
        // If neither condition holds, the flag stays false and a later call can still show it.
        if (viewModel.showGuid4g6s&&curTarget.visibility==View.VISIBLE){
            val builder = GuideBuilder()
                .setTargetView(curTarget)
                .setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetCorner(DisplayUtil.dpToPx(this@CloudServicePlanActivity,30))
                .setHighTargetGraphStyle(0)
            builder.setOnVisibilityChangedListener(ShowGuide4g6sVisibilityListener())
            builder.addComponent(GuideComponent4g6s())
            guide4g6s= builder.createGuide()
            guide4g6s?.show(this)
            // Set only after showing, so the guide appears at most once per activity instance.
            hasShowGuide4g6s=true
        }
    }


    override fun onStop() {
        super.onStop()
        // Close any open guide when the activity stops.
        guide?.dismiss()
        guide4g6s?.dismiss()
    }


    private inner class ShowGuideVisibilityListener : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            // The second guide is chained here, so it only starts after the first one closes.
            showGuide4g6s()
        }
    }


    private inner class ShowGuide4g6sVisibilityListener : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
        }
    }
}
