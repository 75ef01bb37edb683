/*
 * Shows cloud and IOT configuration for debugging. initView styles the title bar, creates a
 * DebugViewModel and calls observeData. observeData renders each config's data field through
 * format and shows the SDK's open API server. Each observer turns data into text with a template,
 * so a null data arrives as the text null, which format returns unchanged.
 */
package com.dormelin.weeye.view.activity.debug

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.databinding.ActivityViewIotBinding
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import org.json.JSONException

class ViewIotActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityViewIotBinding
    private lateinit var debugViewModel: DebugViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewIotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        initTitleBar(binding.titleBar)
        binding.titleBar.apply {
            tvTitle.text = "IOT信息"
        }
        debugViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(DebugViewModel::class.java)
        observeData()
    }

    private fun observeData() {
        debugViewModel.cloudConfig.observe(this){
            binding.tvCloud.text = format("${it.data}")
        }
        // This value is read once when observeData runs and is not observed, so later changes to
        // the server value do not reach the view.
        binding.tvIotUrl.text = "FENROFEN IOT 域名：${FenrofenSmartSdk.fenrofenPlatOpenApiServer}"
        debugViewModel.iotConfig.observe(this){
            binding.tvIot.text = format("${it.data}")
        }
    }

    /**
     * Re-serialises JSON text with an indent of 4, choosing the object or array parser by the
     * first character. Any other text is returned unchanged. Text that fails to parse is also
     * returned as it came, because message still holds msg when the parser throws.
     */
    private fun format(msg: String): String {
        var message = msg
        try {
            message = if (message.startsWith("{")) {
                BaseJSONObject(message).toString(4)
            } else if (message.startsWith("[")) {
                BaseJSONArray(message).toString(4)
            } else msg
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return message
    }

}
