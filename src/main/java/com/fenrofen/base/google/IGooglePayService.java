/*
 * Declares the payment operations an ARouter provider must offer. GooglePayManager finds the
 * implementation by path and forwards its calls here, so changing a signature means changing both
 * that facade and the provider. Every method but getCurrencyOrderNum returns void, and results
 * come back through the callback interfaces passed in.
 */
package com.fenrofen.base.google;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.sdk.bean.ServicePackageBean;

import java.util.List;

public interface IGooglePayService extends IProvider {

    void startConnection(Context context, GooglePayCallback callback);

    String getCurrencyOrderNum();

    /**
     * orderId, extendOrderId and data arrive as empty strings when the shorter GooglePayManager
     * overload is used.
     */
    void createGooglePayOrder(int type, GooglePurchase purchaseBilling,
                              List<String> productIdList, String orderId, String packageId, ServicePackageBean servicePackageBean,
                              boolean isMainResume, int serviceType, String extendOrderId, String data);

    void createGooglePayOrder4G(GooglePurchase purchaseBilling, TrafficPacketBean.PackageListDTO packageListDTO
            , boolean isMainResume, int type, List<String> productIdList, String devSn);

    void handlePurchase(GooglePurchase purchaseBilling, boolean isMainResume, int type);

    /**
     * oncePurchaseNotFindCallback may be null, since GooglePayManager's shorter queryAndLaunch
     * passes none.
     */
    void queryAndLaunch(Activity activity,LaunchBillingCallback oncePurchaseNotFindCallback, String productId, boolean isSubs, boolean isMainResume, String packageId);

    void queryPurchasesAsync();

    void queryPurchasesAsync(QueryPurchasesCallback callback);

    void setPackageId(String packageId);

    void queryProductList4GDetails(List<TrafficPacketBean.PackageListDTO> packageBeanList, QueryProduct4GCallback callback);

    void queryProductListDetails(List<ServicePackageBean> cloudServicePackageBeanList, QueryProductCallback callback);

    void handleSubscriptionPurchase(GooglePurchase purchaseBilling, boolean isMainResume, int type);

    void handleOncePurchase(GooglePurchase purchaseBilling, boolean isMainResume);

}
