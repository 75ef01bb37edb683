package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R

/**
 * What to know before buying a 4G data plan, opened from the plan page's title bar.
 */
class TrafficProtocolActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_traffic_protocol)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_need_know_buy)
        findViewById<TextView>(R.id.tv_traffic_protocol).text = getString(R.string.traffic_protocol_content)
    }
}
