/*
 * Shows a guide screen with five underlined link texts and a button that closes it. Each link
 * opens a notification-permission guide page through CommonWebViewActivity.createWebView. initView
 * binds the views first, then gives each link styled text and a click listener that picks the
 * Chinese or English page from the app's language type. The five blocks differ only in their
 * string resource and page folder.
 */
package com.dormelin.weeye.view.activity.setting

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity

public class NotificationTestActivity : BaseActivity() {
    private lateinit var tvSamsungLink: TextView
    private lateinit var tvHuaweiLink: TextView
    private lateinit var tvOppoLink: TextView
    private lateinit var tvVivoLink: TextView
    private lateinit var tvXiaomiLink: TextView
    private lateinit var tvComplete: TextView
    private val path = "notification_permission/"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_test)
        initView()
    }

    /**
     * The views are looked up before any text or listener below touches them; a lateinit field
     * throws if it is read before assignment.
     */
    override fun initView() {
        super.initView()
        tvSamsungLink = findViewById(R.id.tv_samsung_link)
        tvHuaweiLink = findViewById(R.id.tv_huawei_link)
        tvOppoLink = findViewById(R.id.tv_oppo_link)
        tvVivoLink = findViewById(R.id.tv_vivo_link)
        tvXiaomiLink = findViewById(R.id.tv_xiaomi_link)
        tvComplete = findViewById(R.id.tv_complete)

        // One color value is shared by all five link labels.
        val color = Color.parseColor("#2374cc")
        // Wraps the string resource in underline and font tags, so Html.fromHtml returns styled
        // text that reads as a link.
        tvSamsungLink.setText(
            Html.fromHtml(
                "<u><font color='" + color + "'>" + resources.getString(R.string.notification_test_samsung_link) + "</font></u>"
            )
        );
        // A language type of exactly "zh" opens the Chinese page; every other language opens the
        // English one. The URL is built on FenrofenSmartSdk.apiServer.
        tvSamsungLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/samsung/zh/permission_samsung_zh.html",
                    "",
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/samsung/en/permission_samsung_en.html",
                    "",
                    1
                )
            }
        };

        // Same markup as the first link, using this link's own string resource.
        tvHuaweiLink.setText(
            Html.fromHtml(
                "<u><font color='" + color + "'>" + resources.getString(R.string.notification_test_huawei_link) + "</font></u>"
            )
        );
        // Same language rule as the first link: only "zh" picks the zh folder and any other value
        // picks en. The path differs only in its vendor folder and file name.
        tvHuaweiLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/huawei/zh/permission_huawei_zh.html",
                    "",
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/huawei/en/permission_huawei_en.html",
                    "",
                    1
                )
            }
        };

        // Styled the same way as the links above, with its own label resource.
        tvOppoLink.setText(
            Html.fromHtml(
                "<u><font color='" + color + "'>" + resources.getString(R.string.notification_test_oppo_link) + "</font></u>"
            )
        );
        // Language is checked on each tap rather than once, so a language change takes effect on
        // the next tap.
        tvOppoLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/oppo/zh/permission_oppo_zh.html",
                    "",
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/oppo/en/permission_oppo_en.html",
                    "",
                    1
                )
            }
        };

        // Same underline and color markup, with this link's label resource.
        tvVivoLink.setText(
            Html.fromHtml(
                "<u><font color='" + color + "'>" + resources.getString(R.string.notification_test_vivo_link) + "</font></u>"
            )
        );
        // Chooses between the zh and en pages exactly as the other links do; only the folder name
        // changes.
        tvVivoLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/vivo/zh/permission_vivo_zh.html",
                    "",
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/vivo/en/permission_vivo_en.html",
                    "",
                    1
                )
            }
        };

        // Last of the five link labels, built with the same markup.
        tvXiaomiLink.setText(
            Html.fromHtml(
                "<u><font color='" + color + "'>" + resources.getString(R.string.notification_test_xiaomi_link) + "</font></u>"
            )
        );
        // Same language check, pointing at this link's own folder under detection_guide.
        tvXiaomiLink.setOnClickListener {
            if (SdkUtils.getLangType(this) == "zh") {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/xiaomi/zh/permission_xiaomi_zh.html",
                    "",
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this,
                    FenrofenSmartSdk.apiServer + "/html/detection_guide/xiaomi/en/permission_xiaomi_en.html",
                    "",
                    1
                )
            }
        };
        // Closes only this screen; no result is set for the caller.
        tvComplete.setOnClickListener {
            finish()
        };
    }

}
