package com.fenrofen.sdk;

import android.os.Handler;
import android.os.Looper;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICanBindDeviceCallback;
import com.fenrofen.sdk.callback.ICloudDeviceIdListCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudServicePackageCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IDeviceServiceStatusInfoCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IHistoryMessageDeviceCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import java.util.List;
import java.util.Random;

/**
 * Facade over the UserRequestManager singleton. Almost every method forwards its arguments
 * unchanged and passes this instance along with the callback. Results arrive only through the
 * callback, never as a return value. The owner argument's position differs between calls (before
 * or after the callback), so keep each call's order as written.
 */
public class FenrofenUser {

    /**
     * Read by the alarm-time query and the polygon setters. The polygon setters dereference it
     * without a null check, so it must be set before they are called.
     */
    private CameraInfo cameraInfo;
    /**
     * Optional local copy of device parameters. It is written only after a polygon setting
     * succeeds and is skipped when null.
     */
    private DeviceParams mDeviceParams;

    public void setAiFilterEnable(String deviceSn, int enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAiFilterEnable(deviceSn, enable, callback, FenrofenUser.this);
    }


    public void getDeviceServiceStatusInfo(List<String> deviceList, IDeviceServiceStatusInfoCallback callback) {
        UserRequestManager.getInstance().getDeviceServiceStatusInfo(deviceList, callback, this);
    }

    public void getEnjoyOrderInfo(IEnjoyInfoCallback callback) {
        UserRequestManager.getInstance().getEnjoyOrderInfo(callback, FenrofenUser.this);
    }

    public void getNonCoreInfo(INonCoreInfoCallback callback) {
        UserRequestManager.getInstance().getNonCoreInfo(callback, FenrofenUser.this);
    }

    public void getAlarmFrequentlyInfo(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlarmFrequentlyInfo(callback, FenrofenUser.this);
    }

    public void setAlarmStatus(List<CameraInfo> deviceList, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAlarmStatus(deviceList, callback, this);
    }

    public void getCloudCouponInfo(int showType, String deviceSn, ICouponCallback callback) {
        UserRequestManager.getInstance().getCloudCouponInfo(showType, deviceSn, callback, this);
    }


    /**
     * Deprecated overload that fills remark and all trailing order fields with "".
     */
    @Deprecated
    public void createPaymentOrder(int orderType, String packageId, int PackageDay,
                                   int innerPlatform, String currency,
                                   List<String> snNumList, String couponId , IStringResultCallback callback) {

        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, "", "", "", "", "",
                callback, FenrofenUser.this);
    }

    /**
     * Deprecated overload where sss goes into the remark slot and every later order field is "".
     */
    @Deprecated
    public void createPaymentOrder(int orderType, String packageId, int PackageDay,
                                   int innerPlatform, String currency,
                                   List<String> snNumList, String couponId ,String sss, IStringResultCallback callback) {
        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, sss, "", "", "", "",
                callback, FenrofenUser.this);
    }

    /**
     * Current overload. The slot between remark and returnUrl is left as "", which separates it
     * from the credit-card orders.
     */
    public void createPaymentOrder(int orderType, String packageId, int PackageDay,
                                   int innerPlatform, String currency,
                                   List<String> snNumList, String couponId, String remark , String returnUrl, String cancelUrl, String notifyUrl,
                                   IStringResultCallback callback) {

        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, remark, "", returnUrl, cancelUrl, notifyUrl,
                callback, FenrofenUser.this);
    }


    /**
     * Sends "1" in the slot after remark, where createPaymentOrder otherwise gets "". No remark is
     * sent here.
     */
    public void createPaymentCreditCardOrder(int orderType, String packageId, int PackageDay,
                                             int innerPlatform, String currency,
                                             List<String> snNumList, String couponId, String returnUrl, String cancelUrl,
                                             IStringResultCallback callback) {
        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, "", "1", "", returnUrl, cancelUrl,
                callback, FenrofenUser.this);
    }

    /**
     * Same as the overload above, but with the caller's remark.
     */
    public void createPaymentCreditCardOrder(int orderType, String packageId, int PackageDay,
                                             int innerPlatform, String currency,
                                             List<String> snNumList, String couponId, String remark, String returnUrl, String cancelUrl,
                                             IStringResultCallback callback) {
        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, remark, "1", "", returnUrl, cancelUrl,
                callback, FenrofenUser.this);
    }


    public void capturePaymentOrder(int isHistory, String orderNo, int channelType, String currencyType, IStringResultCallback callback) {
        // The trailing argument is always "" on this path.
        UserRequestManager.getInstance().capturePaymentOrder(isHistory, orderNo, channelType, currencyType, "", callback, FenrofenUser.this);
    }

    public void closeOrder(int orderType, int isHistory, String orderNo, IStringResultCallback callback) {
        UserRequestManager.getInstance().closeOrder(orderType, isHistory, orderNo, callback, FenrofenUser.this);
    }

    public void getOrderDealStatus(List<CameraInfo> snNumList, IOrderStatusCallback callback) {
        UserRequestManager.getInstance().getOrderDealStatus(snNumList, callback, this);
    }

    public void switchingPackage(int isHistory, String orderNo, int pkgDay, String locale, IServicePackageCallback callback) {
        UserRequestManager.getInstance().switchingPackage(isHistory, orderNo, pkgDay, locale, callback, FenrofenUser.this);
    }

    /**
     * Deprecated. Uses the same channel value 1 as the other Ali-named methods and fixes the
     * upgrade flag to 0. The uuid, token and URL fields are empty.
     */
    @Deprecated
    public void createCloudAliPayOrder(int orderType, List<String> snNumList, String currency, String currencyType, String couponId,
                                       int PackageDay, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 1,
                currency, currencyType, PackageDay, "", "", "", "", 0, couponId, "", "", "", callback, FenrofenUser.this);
    }

    /**
     * Differs from createCloudAliPayOrder only in sending 1 as the upgrade flag instead of 0.
     */
    @Deprecated
    public void createAiAliPayOrder(int orderType, List<String> snNumList, String currency, String currencyType, String couponId,
                                    int PackageDay, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 1,
                currency, currencyType, PackageDay, "", "", "", "", 1, couponId, "", "", "", callback, FenrofenUser.this);
    }

    public void createAliPayOrder(int isUpgrade, int orderType, List<String> snNumList, String uuid, String currency, String currencyType, String couponId,
                                  int PackageDay,String returnUrl, IPayCallback callback) {
        // Any value other than 2 is forwarded to createOrder unchanged. In the traffic branch,
        // orderType and PackageDay are not sent, and "1" fills the slot before returnUrl.
        if (isUpgrade == 2) {// type 2 is paid as a traffic order
            UserRequestManager.getInstance().postTrafficPayOrderV2(snNumList, uuid,currency, currencyType, couponId, "1",returnUrl, callback, this);
        } else {
            UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 1,
                    currency, currencyType, PackageDay, "", "", "", "", isUpgrade, couponId, "", returnUrl, "", callback, FenrofenUser.this);
        }
    }

    /**
     * Deprecated. Uses the channel value 3 shared by all Google-named methods and fixes the
     * upgrade flag to 0, with uuid "".
     */
    @Deprecated
    public void createCloudGooglePayOrder(int orderType, List<String> snNumList, String currency, String currencyType,
                                          int PackageDay, String token, String ss, String enjoyPackDay,
                                          String discountInfo, String countType, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", 0, discountInfo, countType, "", "", callback, FenrofenUser.this);
    }

    /**
     * Differs from createCloudGooglePayOrder only in sending 1 as the upgrade flag.
     */
    @Deprecated
    public void createAiGooglePayOrder(int orderType, List<String> snNumList, String currency, String currencyType,
                                       int PackageDay, String token, String ss, String enjoyPackDay,
                                       String discountInfo, String countType, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", 1, discountInfo, countType, "", "", callback, FenrofenUser.this);
    }

    /**
     * Caller supplies uuid and the upgrade flag. The final string slot stays "".
     */
    public void createGooglePayOrder(int isUpgrade, int orderType, List<String> snNumList, String uuid, String currency, String currencyType,
                                     int PackageDay, String token, String ss, String enjoyPackDay,
                                     String discountInfo, String countType, String dddd, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, uuid, 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", isUpgrade, discountInfo, countType, dddd, "", callback, FenrofenUser.this);
    }

    /**
     * Same as the overload above, but fff fills the final string slot.
     */
    public void createGooglePayOrder(int isUpgrade, int orderType, List<String> snNumList, String uuid, String currency, String currencyType,
                                     int PackageDay, String token, String ss, String enjoyPackDay,
                                     String discountInfo, String countType, String dddd,String fff, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, uuid, 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", isUpgrade, discountInfo, countType, dddd,fff, callback, FenrofenUser.this);
    }

    public void createWebOrder(String productId, String productType, String price, String currency,
                               String pay_type, String return_url, String cancel_url,
                               String coupon_id, String sn_no, String activate, String set_property,
                               IBaseModelCallback callback, Object obj) {
        UserRequestManager.getInstance().createWebOrder(productId, productType, price, currency,
                pay_type, return_url, cancel_url, coupon_id, sn_no, activate, set_property, callback, FenrofenUser.this);
    }

    public void getAllDeviceCloudStorageInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceCloudStorageInfo(callback, FenrofenUser.this);
    }

    public void getAllDeviceCloudStorageInfoNew(String tag, IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceCloudStorageInfoNew(tag, callback, FenrofenUser.this);
    }

    public void getAllDeviceServiceInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceServiceInfo(callback, FenrofenUser.this);
    }

    public void oneDeviceOrderRebind(int orderType, String snNo, String newSnNo, String orderNo, IStringResultCallback callback) {
        UserRequestManager.getInstance().oneDeviceOrderRebind(orderType, snNo, newSnNo, orderNo, callback, FenrofenUser.this);
    }

    public void multiDevicesOrderRebind(int orderType, String snNo, String oldSnNos, String newSnNos, IStringResultCallback callback) {
        UserRequestManager.getInstance().multiDevicesOrderRebind(orderType, snNo, oldSnNos, newSnNos, callback, FenrofenUser.this);
    }

    public void orderRequestRefund(int orderType, String orderNo, String refundReason, IStringResultCallback callback) {
        UserRequestManager.getInstance().orderRequestRefund(orderType, orderNo, refundReason, callback, FenrofenUser.this);
    }

    public void orderRevokeRefund(String orderNo, IStringResultCallback callback) {
        UserRequestManager.getInstance().orderRevokeRefund(orderNo, callback, FenrofenUser.this);
    }

    public void cancelPaypalSubscription(int orderType, final String orderNo, final String agreementId, IStringResultCallback callback) {
        UserRequestManager.getInstance().cancelPaypalSubscription(orderType, orderNo, agreementId, callback, FenrofenUser.this);
    }

    public void getCanBindDevice(ICanBindDeviceCallback callback) {
        UserRequestManager.getInstance().getCanBindDevice(callback, FenrofenUser.this);
    }

    public void getHistoryMessageDevice(IHistoryMessageDeviceCallback callback) {
        UserRequestManager.getInstance().getHistoryMessageDevice(callback, FenrofenUser.this);
    }

    public void serviceBindDevice(String orderNo, List<String> snList, IStringResultCallback callback) {
        // Shorthand for the overload below with isUpgrade 0.
        UserRequestManager.getInstance().serviceBindDevice(0, orderNo, snList, callback, FenrofenUser.this);
    }

    public void serviceBindDevice(int isUpgrade, String orderNo, List<String> snList, IStringResultCallback callback) {
        UserRequestManager.getInstance().serviceBindDevice(isUpgrade, orderNo, snList, callback, FenrofenUser.this);
    }

    public void getAllDeviceAiInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceAiInfo(callback, FenrofenUser.this);
    }

    public void getAllDeviceAiInfoNew(String tag, IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceAiInfoNew(tag, callback, FenrofenUser.this);
    }

    public void deviceBindOrder(String orderId, List<String> deviceList, int type, IResultCallback callback) {
        UserRequestManager.getInstance().deviceBindOrder(orderId, deviceList, type, callback, FenrofenUser.this);
    }

    public void getCanBindOrder(String tag, int type, ICloudDeviceIdListCallback callback) {
        UserRequestManager.getInstance().getCanBindOrder(tag, type, callback, FenrofenUser.this);
    }

    /**
     * Deprecated form. It sends upgrade flag 0, code "", day 0, current "" and countType 0.
     */
    @Deprecated
    public void getCanBindDeviceList(IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(0, "", 0, "", 0, callback, FenrofenUser.this);
    }

    /**
     * Each shorter overload fills its missing trailing arguments with "" for strings and 0 for
     * ints. They must stay in step with the full five-argument form.
     */
    public void getCanBindDeviceList(int isUpgrade, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, "", 0, "", 0, callback, FenrofenUser.this);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, code, day, "", 0, callback, FenrofenUser.this);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, String current, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, code, day, current, 0, callback, FenrofenUser.this);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, String current, int countType, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, code, day, current, countType, callback, FenrofenUser.this);
    }

    public void getCloudServerPackageList(ICloudServicePackageCallback callback) {
        UserRequestManager.getInstance().getCloudServerPackageList(callback, FenrofenUser.this);
    }

    public void getDeviceAlarmMessageTimeForDate2(String snNum, String queryDate, IDeviceAlarmMessageTimeCallbackNew callback) {
        // Defaults to channel 0. A stored NVR channel id is used only when it is positive, so a
        // missing cameraInfo, 0 or a negative id all send 0.
        int channelId = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channelId = cameraInfo.getNvrChannelId();
        }
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate2(snNum, queryDate, channelId, callback, FenrofenUser.this);
    }

    public void getCloudHaveShortVideoDaysInMonth(String snNum, int year, int month, ICloudHaveVideoDaysCallback cloudHaveDaysInMonthCallback) {
        // In the cloud short-video calls the owner comes before the callback, unlike most calls in
        // this class.
        UserRequestManager.getInstance().getCloudHaveShortVideoDaysInMonth(snNum, year , month,  FenrofenUser.this, cloudHaveDaysInMonthCallback);
    }

    public void getCloudShortVideoTimeRecordInDay(String snNum, int year, int month, int day, ICloudShortVideoTimeRecordCallback cloudShortVideoTimeRecordCallback) {
        UserRequestManager.getInstance().getCloudShortVideoTimeRecordInDay(snNum, year,month, day,   FenrofenUser.this, cloudShortVideoTimeRecordCallback);
    }

    public void getCloudShortVideo(String snNum, int year, int month, int day, int videoCount, ICloudGetShortVideoCallback callback) {
        UserRequestManager.getInstance().getCloudShortVideo(snNum, year, month, day, videoCount, FenrofenUser.this, callback);
    }

    public void switchReceptacle(String iccid, boolean isOpen, IStringResultCallback callback) {
        // These receptacle calls and setUploadVideoEnable do not pass this instance, unlike the
        // other forwarders.
        UserRequestManager.getInstance().switchReceptacle(iccid,isOpen,callback);
    }

    public void  getReceptacleInfo(String iccid,  IStringResultCallback callback){
        UserRequestManager.getInstance().getReceptacleInfo(iccid,callback);
    }

    // stub: reports a random result after one second
    public void setReceptacleTimerList(final String SN, final String timeListJson, final IResultCallback callback){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextInt(5) yields 0 to 4, and only the odd values 1 and 3 pass the mask. Success
                // therefore comes in about 2 of 5 calls (40%).
                if ((new Random().nextInt(5)&1)  ==  1) {
                    callback.onSuccess();
                } else {
                    // Failure always uses code 1, with a message built from the SN and the JSON
                    // passed in.
                    callback.onError(1, SN + " 未实现 " + timeListJson);
                }
            }
        },1000L);
    }

    // stub: reports a random result after one second
    public void setPowerProtection(final String iccid, final int p , final IResultCallback callback){
        // Also answers on the main thread after about 1000 ms without sending anything. The
        // callback must not be null.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextBoolean gives success in about half of calls.
                if ((new Random().nextBoolean())) {
                    callback.onSuccess();
                } else {
                    // Failure always uses code 1, with the iccid and the value p in the message.
                    callback.onError(1, iccid + " 未实现 " + p);
                }
            }
        },1000L);
    }

    public void remindCustomer(String orderId ,IBaseModelCallback<String>callback) {
        UserRequestManager.getInstance().remindCustomer(this, orderId ,callback);
    }

    public void  getVlogList(String tag, String timestamp , IStringResultCallback callback){
        UserRequestManager.getInstance().getVlogList(tag, timestamp,callback, this);
    }

    public void get4GDeviceFlow(String cloudId, String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlow(cloudId, iccid, callback, FenrofenUser.this);
    }

    public void get4GDeviceFlowV2(String cloudId, String iccid, String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlowV2(cloudId, iccid, sn, callback, FenrofenUser.this);
    }

    public void get4GDeviceFlowV3(String cloudId, String iccid, String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
    }

    public void get4GDeviceDisCountFlowV3(String cloudId, String iccid, String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceDisCountFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
    }

    /**
     * true requests the plain V3 flow and false the discount V3 flow. Both branches pass the same
     * four arguments.
     */
    public void get4GDeviceDisCountFlowV3IsArenti(boolean isArenti, String cloudId, String iccid, String sn, IStringResultCallback callback) {
        if (isArenti)  {
            UserRequestManager.getInstance().get4GDeviceFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
        } else {
            UserRequestManager.getInstance().get4GDeviceDisCountFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
        }
    }


    public void getTrafficNumber(String uuid, String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficNumber(uuid, iccid, callback, FenrofenUser.this);
    }

    public void getTrafficCode(String cloudId, String iccid, String uuid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficCode(cloudId, iccid, uuid, callback, FenrofenUser.this);
    }

    public void getTrafficReminder(String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficReminder(iccid, callback, FenrofenUser.this);
    }

    public void getTrafficTrial(String countType, String uuid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficTrial(countType, uuid, callback, FenrofenUser.this);
    }

    public void getTrafficOrderList(String tag, String countType, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficOrderList(tag, countType, callback, FenrofenUser.this);
    }

    public void postTrafficPayOrder(String cloudId, String iccid, String currencyCode, String currencyType, String orderNo, IStringResultCallback callback) {
        // The order type slot is fixed to "2" on this path.
        UserRequestManager.getInstance().postTrafficPayOrder(cloudId, iccid, currencyCode, currencyType, "2", orderNo, callback, FenrofenUser.this);
    }

    @Deprecated
    public void postTrafficPayOrderV2(List<String> snNums, String uuid, String cloudId, String currencyCode, String countType, String currencyType, IPayCallback callback) {
        // Deprecated. The trailing mark argument is always "".
        UserRequestManager.getInstance().postTrafficPayOrderV2(snNums, uuid,cloudId, currencyCode,  countType, currencyType, "", callback, this);
    }

    @Deprecated
    public void postTrafficPayOrderV2(List<String> snNums, String uuid, String cloudId, String currencyCode, String countType, String currencyType, String mark,String returnUrl,String cancelUrl, IStringResultCallback callback) {
        UserRequestManager.getInstance().postTrafficPayOrderV2(snNums, uuid,cloudId, currencyCode,  countType, currencyType, mark,returnUrl,cancelUrl, callback, this);
    }


    public void getAlexaInfo(IBaseModelCallback<AlexaInfo> baseModelCallback) {
        UserRequestManager.getInstance().getAlexaInfo(this, baseModelCallback);
    }

    public void linkAlexa(String code, IResultCallback callback) {
        UserRequestManager.getInstance().linkAlexa(this, code, callback);
    }

    public void unlinkAlexa(IResultCallback callback) {
        UserRequestManager.getInstance().unlinkAlexa(this, callback);
    }

    public void getCustomerAdvert(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvert(sn,  this, callback);
    }

    public void getCustomerAdvertTransfer(String sn, String adId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertTransfer(sn, adId, this, callback);
    }

    public void getCustomerAdvertChat(IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertChat(this, callback);
    }

    public void getCustomerAdvertNoInterest(String sn, String adId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertNoInterest(sn,adId,this, callback);
    }

    public void getNewSearchHas(IStringResultCallback callback) {
        UserRequestManager.getInstance().getNewSearchHas(this, callback);
    }

    public void getEmailSign(String sn, String useremail,String camcloudid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getEmailSign(sn, useremail, camcloudid, this, callback);
    }

    public void getNewSearchMark(String sn,  IStringResultCallback callback) {
        UserRequestManager.getInstance().getNewSearchMark(sn, this, callback);
    }

    public void setUploadVideoEnable(String snNum, boolean enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setUploadVideoEnable(snNum, enable, callback);
    }


    /**
     * Uses the IoT type, thing name and SN from cameraInfo, so cameraInfo must be set first. The
     * server's response string is ignored.
     */
    public void setPolygonRoi(String configString,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPolygonRoi(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),
                configString,this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The local copy is updated before the caller is notified, so the caller can read
                // the new value inside onSuccess.
                if (mDeviceParams != null) {
                    mDeviceParams.setPolygonRoi(configString);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                // On error the local copy keeps its old value, and the code and message are passed
                // through unchanged.
                callback.onFailed(i, s);
            }
        });
    }


    /**
     * Type 0 selects the front region.
     */
    public void setSmartFrontPolygonRoi(String configString,final ISetDeviceParamsCallback callback){
        setSmartPolygonRoi(0,configString,callback);
    }

    /**
     * Type 1 selects the general smart region.
     */
    public void setSmartPolygonRoi(String configString,final ISetDeviceParamsCallback callback){
        setSmartPolygonRoi(1,configString,callback);
    }

    /**
     * type is only 0 or 1 here, coming from the two public wrappers. Like setPolygonRoi, this
     * needs cameraInfo set and ignores the response string.
     */
    private void setSmartPolygonRoi(final  int type,String configString,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setSmartPolygonRoi(type,cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),
                configString,this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    // 0 stores into the front field. Any other value stores into the general smart
                    // field.
                    if (type == 0) {
                        mDeviceParams.setSmartFrontPolygonRoi(configString);
                    }else{
                        mDeviceParams.setSmartPolygonRoi(configString);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                // A failure leaves both stored smart regions unchanged.
                callback.onFailed(i, s);
            }
        });
    }



    /**
     * Same flow as setPolygonRoi. It needs cameraInfo, updates the local copy only on success, and
     * ignores the response string.
     */
    public void setPolygonPrivacy(String configString,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPolygonPrivacy(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),
                configString,this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Stored before onSuccess is called, so the caller sees the new privacy region in
                // its callback.
                if(mDeviceParams != null) {
                    mDeviceParams.setPolygonPrivacy(configString);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }
        });
    }

}
