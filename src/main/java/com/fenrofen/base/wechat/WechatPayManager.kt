/*
 * Holds one WeChat API handle for payments. init must run first to create and register it; then
 * toWechatPay builds a pay request and sends it on a new thread.
 */
package com.fenrofen.base.wechat

import android.content.Context

import com.fenrofen.base.common.Config
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPayManager {
    /**
     * Set only by init; any use before init throws UninitializedPropertyAccessException.
     */
    lateinit var api:IWXAPI

    fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context, Config.WECHART_APPID)
        // 将应用注册到微信
        api.registerApp(Config.WECHART_APPID)
    }

    fun toWechatPay(partnerId: String, prepayId: String, nonceStr: String, timeStamp: Long, sign: String) {
        Thread {
            val req = PayReq()
            req.appId = Config.WECHART_APPID
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp.toString()
            req.sign = sign
            api.sendReq(req)
        }.start()
    }
}
