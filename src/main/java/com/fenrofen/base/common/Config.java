package com.fenrofen.base.common;

/**
 * Keys of outside services.
 */
public class Config {
    // WeChat pay app id; WeChat pay is switched off in this build (CommonFunction.FUC_WECHAT_PAY_SHOW)
    public static final String WECHART_APPID = "";
}
