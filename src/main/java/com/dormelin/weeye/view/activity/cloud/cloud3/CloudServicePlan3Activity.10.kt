package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Context
import android.webkit.JavascriptInterface
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.GuideComponentCard
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import java.util.Timer
import org.json.JSONException

class CloudServicePlan3Activity : BasePay3Activity() {

    private lateinit var binding: ActivityCloudServicePlan3Binding

    var guide: Guide? = null

    private fun showGuide() {
        // The flag is set before the guide is shown, so the card guide appears at most once, even
        // if showing it fails.
        if (!PreferenceUtils.getInstance().init(this).showCardGuide) {
            PreferenceUtils.getInstance().init(this).setShowCardGuide(true)
            val builder = GuideBuilder()
            builder.setTargetView(binding.dataCard.ivToMyService)
                .setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetGraphStyle(1)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideComponentCard())
            guide = builder.createGuide()
            guide?.show(this)
        }
    }

    private var timer: Timer? = null

    override fun onDestroy() {
        // Deregister the page and cancel the timer before super.onDestroy, so no scheduled task
        // outlives the activity.
        CloudUtils.removeCloudPage(TAG)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    class AndroidBridge(val context: Context) {

        // Called from the web page with its content height as JSON
        @JavascriptInterface
        @Throws(JSONException::class)
        fun pageInit(resData: String) {
            Logger.i("tag", "--->WebView--pageInit: $resData")
            val height = BaseJSONObject(resData).optInt("height")
            (context as CloudServicePlan3Activity).dealWebHeight(height)
        }
    }
}
