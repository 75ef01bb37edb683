/*
 * Fronts the Google payment module through one shared instance. Every forwarding method looks up
 * the IGooglePayService implementation from ARouter under a fixed path and passes its arguments on
 * unchanged, so the real billing logic is resolved at call time rather than linked here. Two
 * helpers choose the product id and the price from a ServicePackageBean by its discount flag.
 * formatPrice renders amounts with two decimals and a dot separator.
 */
package com.fenrofen.base.google;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.sdk.bean.ServicePackageBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * @notice : Google支付管理类
 */
public class GooglePayManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private final static GooglePayManager instance = new GooglePayManager();

    public static GooglePayManager getInstance() {
        return instance;
    }

    public void startConnection(Context context, GooglePayCallback callback) {
        // Does nothing when the lookup returns null, so no connection is attempted if no provider
        // is registered under the path.
        if (getGooglePayService() != null) {
            getGooglePayService().startConnection(context, callback);
        }
    }

    public String getCurrencyOrderNum() {
        return getGooglePayService().getCurrencyOrderNum();
    }

    public String getPayProductId(ServicePackageBean servicePackageBean) {
        // A package flagged as a new discount sale is bought under its discount product id,
        // otherwise under the regular one. getPayMoney reads the same flag, so the id and the
        // price stay paired.
        return servicePackageBean.isDiscountSaleNew() ? servicePackageBean.getDiscountProductId() : servicePackageBean.getProductId();
    }

    public BigDecimal getPayMoney(ServicePackageBean servicePackageBean) {
        return servicePackageBean.isDiscountSaleNew() ? servicePackageBean.getDiscountMoney() : servicePackageBean.getMoney();
    }

    /**
     * 处理购买
     */
    public void createGooglePayOrder(int type, GooglePurchase purchaseBilling,
                                     List<String> productIdList, String packageId, ServicePackageBean servicePackageBean, boolean isMainResume, int serviceType) {
        // Fills orderId, extendOrder and data with empty strings, so the service has to accept
        // empty values for these three.
        this.createGooglePayOrder(type, purchaseBilling, productIdList, "", packageId, servicePackageBean, isMainResume, serviceType, "", "");
    }

    /**
     * 处理购买
     */
    public void createGooglePayOrder(int type, GooglePurchase purchaseBilling,
                                     List<String> productIdList, String orderId, String packageId, ServicePackageBean servicePackageBean, boolean isMainResume, int serviceType, String extendOrder, String data) {
        getGooglePayService().createGooglePayOrder(type, purchaseBilling, productIdList, orderId, packageId, servicePackageBean, isMainResume, serviceType, extendOrder, data);
    }

    /**
     * 处理购买
     */
    public void createGooglePayOrder4G(GooglePurchase purchaseBilling,
                                       TrafficPacketBean.PackageListDTO selectBean, boolean isMainResume, int type, List<String> productIdList, String devSn) {
        getGooglePayService().createGooglePayOrder4G(purchaseBilling, selectBean, isMainResume, type, productIdList, devSn);
    }

    /**
     * 处理购买
     */
    private void handlePurchase(GooglePurchase purchaseBilling, boolean isMainResume, int type) {
        getGooglePayService().handlePurchase(purchaseBilling, isMainResume, type);
    }

    public static IGooglePayService getGooglePayService() {
        // The path must match the one the implementing provider is registered under, and a fresh
        // lookup runs on each call.
        return (IGooglePayService) ARouter.getInstance().build("/module_google_pay/google/service").navigation();
    }

    public void queryAndLaunch(Activity activity,LaunchBillingCallback oncePurchaseNotFindCallback, String productId, boolean isSubs, boolean isMainResume, String packageId) {
        getGooglePayService().queryAndLaunch(activity,oncePurchaseNotFindCallback ,productId, isSubs, isMainResume, packageId);
    }

    public void queryAndLaunch(Activity activity, String productId, boolean isSubs, boolean isMainResume, String packageId) {
        // Passes a null callback, so the service's queryAndLaunch has to tolerate a missing
        // LaunchBillingCallback.
        getGooglePayService().queryAndLaunch(activity,null ,productId, isSubs, isMainResume, packageId);
    }

    /**
     * 查询产品详情
     */
    public void queryProductListDetails(List<ServicePackageBean> cloudServicePackageBeanList, QueryProductCallback callback) {
        getGooglePayService().queryProductListDetails(cloudServicePackageBeanList, callback);
    }

    /**
     * 查询4G产品详情
     */
    public void queryProductList4GDetails(List<TrafficPacketBean.PackageListDTO> packageBeanList, QueryProduct4GCallback callback) {
        getGooglePayService().queryProductList4GDetails(packageBeanList, callback);
    }

    public void queryPurchasesAsync() {
        getGooglePayService().queryPurchasesAsync();
    }


    public void queryPurchasesAsync(QueryPurchasesCallback callback) {
        getGooglePayService().queryPurchasesAsync(callback);
    }

    public void setPackageId(String packageId) {
        getGooglePayService().setPackageId(packageId);
    }

    public String formatPrice(BigDecimal price) {
        DecimalFormat decimalFormat;
        // DecimalFormat uses the default locale's symbols and rounds half-even, so 2.345 becomes
        // 2.34, and 12.5 becomes 12.50 in an English locale or 12,50 where the comma is the
        // decimal mark.
        decimalFormat=new DecimalFormat("0.00");
        String formatStr=decimalFormat.format(price);
        // When both signs appear, the comma is taken as grouping and dropped. A lone comma is the
        // decimal mark and becomes a dot, so 12,50 yields 12.50. Spaces are stripped in both
        // branches.
        if (formatStr.contains(",") && formatStr.contains(".")) {
            formatStr = formatStr.replace(" ", "").replace(",", "");
        } else {
            formatStr = formatStr.replace(" ", "")
                    .replace(",", ".");
        }
        return formatStr;
    }


}
