/*
 * Wraps the Play Billing client so the app can price its service packages, open the Play purchase
 * screen, register each completed purchase with its own backend, and then acknowledge or consume
 * it with Play. startConnection must run first, because it builds the BillingClient, attaches
 * purchasesUpdatedListener and sets isConnected, which queryAndLaunch checks before querying a
 * product. A purchase travels from purchasesUpdatedListener to the GooglePayCallback, comes back
 * in through createGooglePayOrder, and after a successful backend call goes to handlePurchase for
 * acknowledgement (auto-renewing) or consumption. queryAndLaunch, launchBilling and
 * getFormattedPrice leave productId, couponSign, currencySymbol, currencyPrice and currencyCode in
 * fields that createOrderImpl later sends. Backend failures and failed acknowledgements are
 * retried on one-second RxJava timers, bounded by shared counters of three.
 */
package com.fenrofen.google.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.common.internal.ImmutableList;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.GooglePurchasesState;
import com.fenrofen.base.google.IGooglePayService;
import com.fenrofen.base.google.LaunchBillingCallback;
import com.fenrofen.base.google.QueryProduct4GCallback;
import com.fenrofen.base.google.QueryProductCallback;
import com.fenrofen.base.google.QueryPurchasesCallback;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Per-purchase state lives in instance fields, so one instance serves one purchase flow at a time.
 * A second overlapping queryAndLaunch overwrites the productId, couponSign and launch callback of
 * the first.
 */
public class GooglePayServiceImpl implements IGooglePayService {

    private static final String TAG = "GooglePayServiceImpl";
    /**
     * Set true only when billing setup finishes with OK, and set false on disconnect. While it is
     * true, startConnection only swaps the callback and never builds a new client.
     */
    public boolean isConnected = false;
    /**
     * Marks that queryPurchasesAsync was called before the client was ready, so
     * onBillingSetupFinished can replay it with the saved queryPurchasesCallback. It is cleared as
     * soon as a query is actually sent to Play.
     */
    public boolean queryPurchasesAsyncTag = false;
    /**
     * Gets the outcome of the latest queryAndLaunch: onFailed(-1) when not connected, Play's
     * response code when the product query or the launch fails, and onSuccess once the purchase
     * screen opened.
     */
    private LaunchBillingCallback launchBillingCallback;
    /**
     * Receives purchase updates, order-creation failures and acknowledge or consume outcomes. It
     * is replaced only by a non-null argument to startConnection, so passing null keeps the
     * earlier listener.
     */
    private GooglePayCallback callback;
    private BillingClient billingClient;
    /**
     * Each list query keeps its own subscription here so a new request of the same kind can
     * dispose the previous one, leaving only the latest request able to reach its callback.
     */
    private Disposable queryProductListDisposable;
    private Disposable queryProduct4GListDisposable;
    /**
     * Sent as the package id of every backend order, so setPackageId has to be called before
     * createGooglePayOrder.
     */
    private String packageId;
    /**
     * productId and couponSign come from the latest queryAndLaunch. createOrderImpl sends this
     * productId rather than the product ids inside the purchase, and launchBilling uses couponSign
     * to pick a subscription offer.
     */
    private String productId;
    private String couponSign;

    /**
     * Gate that lets only one consume response be acted on; handleOncePurchase sets it and its
     * listener clears it.
     */
    boolean tag = false;

    /**
     * Must be called before createGooglePayOrder, because the stored id goes into every backend
     * order.
     */
    @Override
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Default until launchBilling derives a symbol from Play's formatted price. It is sent with
     * every backend order.
     */
    private String currencySymbol = "$";


    /**
     * Overwritten by every getFormattedPrice call, whether from a list query or a launch. It
     * therefore holds the currency of whichever product details were formatted last when
     * createOrderImpl sends it.
     */
    private String currencyCode = "USD";

    /**
     * Returns "0" only for the exact string "0"; any other price is replaced by currencyPrice from
     * the last launchBilling. For example, price "9.99" after a launch whose coupon price was 4.99
     * sends "4.99".
     */
    private String getOrderPrice(String price) {
        return "0".equals(price) ? "0" : currencyPrice;
    }

    /**
     * Two-decimal price string that launchBilling writes from the coupon-aware getRealPrice. It
     * stays "0" until a launch happens.
     */
    private String currencyPrice = "0";

    /**
     * Order number from the latest successful backend order, returned by getCurrencyOrderNum. It
     * stays empty until one succeeds.
     */
    public String currencyOrderNum = "";

    /**
     * The first holds a purchase whose acknowledge or consume still failed after the retries ran
     * out; the second holds one whose backend order failed after its retries.
     */
    private GooglePurchase unConfirmedPurchase;
    private GooglePurchase unCreatePurchase;
    /**
     * 购买回调
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        // Each purchase's Play state is mapped to a GooglePurchasesState and forwarded together
        // with a copy of the purchase. A cancellation or any other error forwards an empty
        // GooglePurchase instead, so callers must not read ids or tokens in those cases.
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // An OK result with a null purchase list does not enter this branch; it falls through
            // to the final branch and is reported as OTHERS.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Logger.i("tag","--->GooglePlay--购买回调--购买成功：");
                // Sends one callback per purchase in the list. Nothing here acknowledges or
                // consumes; that only happens after the app creates the backend order and calls
                // handlePurchase.
                for (Purchase purchase : purchases) {
                    GooglePurchase googlePurchase = toGooglePurchase(purchase);
                    Logger.i("tag","--->GooglePlay--购买回调--购买成功："+purchase);
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (callback != null) {
                            callback.onPurchasesUpdated(GooglePurchasesState.PURCHASED, googlePurchase);
                        }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        if (callback != null) {
                            callback.onPurchasesUpdated(GooglePurchasesState.PENDING, googlePurchase);
                        }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        if (callback != null) {
                            callback.onPurchasesUpdated(GooglePurchasesState.UNSPECIFIED_STATE, googlePurchase);
                        }
                    } else {
                        if (callback != null) {
                            callback.onPurchasesUpdated(GooglePurchasesState.OTHERS, googlePurchase);
                        }
                    }
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Logger.i("tag","--->GooglePlay--购买回调--用户取消");
                if (callback != null) {
                    callback.onPurchasesUpdated(GooglePurchasesState.USER_CANCELED, new GooglePurchase());
                }
            } else {
                Logger.i("tag","--->GooglePlay--购买回调--其他错误");
                if (callback != null) {
                    callback.onPurchasesUpdated(GooglePurchasesState.OTHERS, new GooglePurchase());
                }
            }
        }
    };

    /**
     * Copies the Play fields the rest of the flow relies on: the token for acknowledge and
     * consume, autoRenewing to choose between them, and the state and acknowledged flag that gate
     * acknowledgement.
     */
    private GooglePurchase toGooglePurchase(Purchase purchase) {
        GooglePurchase googlePurchase = new GooglePurchase();
        googlePurchase.setQuantity(purchase.getQuantity());
        googlePurchase.setOrderId(purchase.getOrderId());
        googlePurchase.setPurchaseToken(purchase.getPurchaseToken());
        googlePurchase.setAutoRenewing(purchase.isAutoRenewing());
        googlePurchase.setPurchaseState(purchase.getPurchaseState());
        googlePurchase.setAcknowledged(purchase.isAcknowledged());
        googlePurchase.setProducts(purchase.getProducts());
        return googlePurchase;
    }

    /**
     * Holds the retry timers started by retryHandlePurchase and retryCreateOrder.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void init(Context context) {

    }

    /**
     * 与GooglePlay建立连接
     */
    @Override
    public void startConnection(Context context, GooglePayCallback callback) {
        // Can be called repeatedly. A non-null callback always replaces the stored one, but a new
        // BillingClient is built only while isConnected is false.
        Logger.i(TAG, "--->GooglePay--开始连接");
        if (callback != null) {
            this.callback = callback;
        }
        if (isConnected) return;
        // enablePendingPurchases lets Play deliver PENDING purchases to the listener, which maps
        // them to GooglePurchasesState.PENDING.
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //连接成功后，补做连接前未完成的订阅查询
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Logger.i(TAG, "--->GooglePay--连接成功");
                    // Replays a purchases query that was requested before setup finished, using
                    // the saved callback. A non-OK setup result leaves isConnected false and the
                    // request still pending.
                    isConnected = true;
                    if(queryPurchasesAsyncTag) queryPurchasesAsync(queryPurchasesCallback);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Logger.i(TAG, "--->GooglePay--连接失败");
                // After a disconnect, queryAndLaunch reports onFailed(-1) until startConnection
                // runs again and builds a fresh client.
                isConnected = false;
            }
        });
    }

    /**
     * 获取交易的订单号
     */
    @Override
    public String getCurrencyOrderNum() {
        return currencyOrderNum;
    }


    /**
     * Shared by every acknowledge and consume retry chain. handlePurchase resets it to 3; retries
     * only decrement it.
     */
    private int retryHandlePurchaseMax = 3;
    /**
     * 重新发起验证，最多3次
     */
    private void retryHandlePurchase(GooglePurchase purchase, boolean isFromQuery, int errorCode) {
        // Worked count: after handlePurchase the counter is 3. Each failed response schedules
        // another attempt one second later on the io scheduler, and doAfterNext lowers the counter
        // right after that attempt starts. That gives at most three retries (at 3, 2 and 1) before
        // a failure finds 0 and the purchase is stored as unconfirmed.
        if (retryHandlePurchaseMax > 0) {
            Logger.i(TAG, "--->GooglePay--retryHandlePurchase--", "purchase: ");
            compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                    .doAfterNext(aLong -> retryHandlePurchaseMax--)
                    .subscribe(aLong -> handlePurchaseImpl(purchase, isFromQuery, errorCode)));
        }
    }

    /**
     * 再次尝试处理未确认的结果
     */
    @Override
    public void handlePurchase(GooglePurchase gPurchase, boolean isFromQuery, int errorCode) {
        // Entry point from outside and from order creation. Resetting the counter here, and not in
        // retryHandlePurchase, is what gives each new purchase a fresh three retries.
        retryHandlePurchaseMax = 3;
        handlePurchaseImpl(gPurchase, isFromQuery, errorCode);
    }

    /**
     * 查询服务器上的产品列表
     */
    @Override
    public void queryProductListDetails(List<ServicePackageBean> franchisePackageList, QueryProductCallback queryProductCallback) {
        // Only packages with pay type 3 are queried. Each contributes its product id and, unless
        // the discount id is empty or the text "null", its discount id as well. Ids are split by
        // the subscribe flag so each Play request carries a single product type.
        List<QueryProductDetailsParams.Product> inAppProductList = new ArrayList<>();
        List<QueryProductDetailsParams.Product> subsProductList = new ArrayList<>();
        if (franchisePackageList != null && franchisePackageList.size() > 0) {
            for (ServicePackageBean servicePackageBean : franchisePackageList) {
                if (servicePackageBean.getPayType() != 3) continue;
                if (servicePackageBean.isSubscribe()) {
                    subsProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getProductId()).setProductType(BillingClient.ProductType.SUBS).build());
                    String discountProductId = servicePackageBean.getDiscountProductId();
                    if (!TextUtils.isEmpty(discountProductId) && !"null".equals(discountProductId)) {
                        subsProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getDiscountProductId()).setProductType(BillingClient.ProductType.SUBS).build());
                    }
                } else {
                    inAppProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getProductId()).setProductType(BillingClient.ProductType.INAPP).build());
                    String discountProductId = servicePackageBean.getDiscountProductId();
                    if (!TextUtils.isEmpty(discountProductId) && !"null".equals(discountProductId)) {
                        inAppProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getDiscountProductId()).setProductType(BillingClient.ProductType.INAPP).build());
                    }
                }
            }
        }
        // Disposing the earlier query stops its late result from writing prices into a package
        // list or calling a stale callback.
        if (queryProductListDisposable != null && !queryProductListDisposable.isDisposed()) {
            queryProductListDisposable.dispose();
        }
        // An empty product list still yields an Observable that emits one empty list. zip
        // therefore always gets a pair, and the query works when only one product type is present.
        Observable<List<ProductDetails>> observableInApp = queryDetails(inAppProductList);
        Observable<List<ProductDetails>> observableSubs = queryDetails(subsProductList);
        // zip waits for both queries and merges in-app results before subscription results. Each
        // source emits exactly once, so the merge and the subscriber run once per call.
        queryProductListDisposable = Observable.zip(observableInApp, observableSubs, new BiFunction<List<ProductDetails>, List<ProductDetails>, List<ProductDetails>>() {
            @Override
            public List<ProductDetails> apply(List<ProductDetails> list, List<ProductDetails> list2) throws Exception {
                List<ProductDetails> productDetailList = new ArrayList<>();
                // A null or empty side is skipped, so one failed query still lets the other side's
                // products through.
                if (list != null && list.size() > 0) {
                    productDetailList.addAll(list);
                }
                if (list2 != null && list2.size() > 0) {
                    productDetailList.addAll(list2);
                }
                return productDetailList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProductDetails>>() {
                    // Runs on the main thread. Prices are written into the caller's
                    // ServicePackageBean objects in place, and that same list goes to
                    // onQuerySuccess, so anyone holding the list sees the updated money and
                    // currency.
                    @Override
                    public void accept(List<ProductDetails> productDetails) throws Exception {
                        //需要关联服务端返回的服务，然后封装数据
                        if (productDetails != null && !productDetails.isEmpty()) {
                            Logger.i(TAG, "--->GooglePay--查询产品列表--总个数: " + productDetails.size());
                            for (ProductDetails details : productDetails) {
                                // Also overwrites the shared currencyCode field as a side effect.
                                String formattedPrice = getFormattedPrice(details);
                                // Every product is compared with every package, so one product can
                                // fill several packages that share its id.
                                if (franchisePackageList == null || franchisePackageList.isEmpty()) continue;
                                for (ServicePackageBean packageInfo : franchisePackageList) {
                                    // A package whose main id matches gets the base price,
                                    // computed with an empty coupon. When the package has a coupon
                                    // sign, it also gets the matching offer price of the same
                                    // product as discount money.
                                    if (!AppUtil.isNull(packageInfo.getProductId()) && packageInfo.getProductId().equals(details.getProductId())) {
                                        // Example: a base-plan phase of 4,990,000 micros gives
                                        // money 4.99.
                                        packageInfo.setMoney(getRealPrice(details,""));
                                        if(!AppUtil.isNull(packageInfo.getCouponSign())) {
                                            packageInfo.setDiscountMoney(getRealPrice(details,packageInfo.getCouponSign()));
                                        }
                                        packageInfo.setCurrencySymbol(getSymbol(formattedPrice));
                                        packageInfo.setCurrencyCode(getPriceCurrencyCode(details));
                                        // A USD code replaces whatever symbol getSymbol parsed
                                        // from the formatted price with "US$".
                                        if("USD".equals(packageInfo.getCurrencyCode())) {
                                            packageInfo.setCurrencySymbol("US$");
                                        }
                                    }
                                    // A package whose discount id matches gets only discount
                                    // money, still chosen by the package coupon sign. This can
                                    // overwrite the symbol and code that the main product set.
                                    if (!AppUtil.isNull(packageInfo.getDiscountProductId()) && packageInfo.getDiscountProductId().equals(details.getProductId())) {
                                        packageInfo.setDiscountMoney(getRealPrice(details,packageInfo.getCouponSign()));
                                        packageInfo.setCurrencySymbol(getSymbol(formattedPrice));
                                        packageInfo.setCurrencyCode(getPriceCurrencyCode(details));
                                        if("USD".equals(packageInfo.getCurrencyCode())) {
                                            packageInfo.setCurrencySymbol("US$");
                                        }
                                    }
                                }
                            }
                            // Success is reported whenever Play returned at least one product,
                            // even if none matched a package.
                            if (queryProductCallback != null) {
                                Logger.i(TAG, "--->GooglePay--查询产品列表: 回调成功");
                                queryProductCallback.onQuerySuccess(franchisePackageList);
                            } else {
                                Logger.i(TAG, "--->GooglePay--查询产品列表--回调为空");
                            }
                        } else {
                            // An empty merged list means both queries failed or nothing was
                            // queried; the failure is reported with an empty message.
                            if (queryProductCallback != null) {
                                Logger.i(TAG, "--->GooglePay--查询产品列表: 回调失败");
                                queryProductCallback.onQueryFailed("");
                            } else {
                                Logger.i(TAG, "--->GooglePay--查询产品列表--回调为空");
                            }
                        }
                    }
                });
    }

    /**
     * query4G内购产品
     *
     * @param franchisePackageList
     * @param queryProductCallback
     */
    @Override
    public void queryProductList4GDetails(List<TrafficPacketBean.PackageListDTO> franchisePackageList, QueryProduct4GCallback queryProductCallback) {
        // Same selection as queryProductListDetails, except that discount ids come from
        // getDiscountProductIdNew.
        List<QueryProductDetailsParams.Product> inAppProductList = new ArrayList<>();
        List<QueryProductDetailsParams.Product> subsProductList = new ArrayList<>();
        if (franchisePackageList != null && franchisePackageList.size() > 0) {
            for (TrafficPacketBean.PackageListDTO servicePackageBean : franchisePackageList) {
                if (servicePackageBean.getPayType() != 3) continue;
                if (servicePackageBean.isSubscribe()) {
                    subsProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getProductId()).setProductType(BillingClient.ProductType.SUBS).build());
                    String discountProductId = servicePackageBean.getDiscountProductIdNew();
                    if (!TextUtils.isEmpty(discountProductId) && !"null".equals(discountProductId)) {
                        subsProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getDiscountProductIdNew()).setProductType(BillingClient.ProductType.SUBS).build());
                    }
                } else {
                    inAppProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getProductId()).setProductType(BillingClient.ProductType.INAPP).build());
                    String discountProductId = servicePackageBean.getDiscountProductIdNew();
                    if (!TextUtils.isEmpty(discountProductId) && !"null".equals(discountProductId)) {
                        inAppProductList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(servicePackageBean.getDiscountProductIdNew()).setProductType(BillingClient.ProductType.INAPP).build());
                    }
                }
            }
        }
        // Uses its own disposable, so a 4G query and a service-package query do not cancel each
        // other.
        if (queryProduct4GListDisposable != null && !queryProduct4GListDisposable.isDisposed()) {
            queryProduct4GListDisposable.dispose();
        }
        Observable<List<ProductDetails>> observableInApp = queryDetails(inAppProductList);
        Observable<List<ProductDetails>> observableSubs = queryDetails(subsProductList);
        // Merges the same way as queryProductListDetails: in-app results first, then
        // subscriptions, once per call.
        queryProduct4GListDisposable = Observable.zip(observableInApp, observableSubs, new BiFunction<List<ProductDetails>, List<ProductDetails>, List<ProductDetails>>() {
            @Override
            public List<ProductDetails> apply(List<ProductDetails> list, List<ProductDetails> list2) throws Exception {
                List<ProductDetails> productDetailList = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    productDetailList.addAll(list);
                }
                if (list2 != null && list2.size() > 0) {
                    productDetailList.addAll(list2);
                }
                return productDetailList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProductDetails>>() {
                    @Override
                    public void accept(List<ProductDetails> productDetails) throws Exception {
                        //需要关联服务端返回的服务，然后封装数据
                        if (productDetails != null && productDetails.size() > 0) {
                            Logger.i(TAG, "--->GooglePay--查询总个数: " + productDetails.size());
                            for (ProductDetails details : productDetails) {
                                String formattedPrice = getFormattedPrice(details);
                                if (franchisePackageList != null && franchisePackageList.size() > 0) {
                                    for (TrafficPacketBean.PackageListDTO packageInfo : franchisePackageList) {
                                        if (!AppUtil.isNull(packageInfo.getProductId()) && packageInfo.getProductId().equals(details.getProductId())) {
                                            // Uses the single-argument getRealPrice: the first
                                            // pricing phase, or the second when the first is free,
                                            // with no coupon matching. Only the symbol is set
                                            // here; no currency code is stored and there is no US$
                                            // override.
                                            packageInfo.setMoney(getRealPrice(details));
                                            packageInfo.setCurrencySymbol(getSymbol(formattedPrice));
                                        }
                                        if (!AppUtil.isNull(packageInfo.getDiscountProductIdNew()) && packageInfo.getDiscountProductIdNew().equals(details.getProductId())) {
                                            packageInfo.setDiscountMoney(getRealPrice(details));
                                            packageInfo.setCurrencySymbol(getSymbol(formattedPrice));
                                        }
                                    }
                                }
                            }
                            if (queryProductCallback != null) {
                                Logger.i(TAG, "--->GooglePay--查询回调个数: 回调成功");
                                // Success is reported when Play returned any product, matched or
                                // not.
                                queryProductCallback.onQuerySuccess(franchisePackageList);
                            } else {
                                Logger.i(TAG, "--->GooglePay--查询回调为空");
                            }
                        } else {
                            if (queryProductCallback != null) {
                                Logger.i(TAG, "--->GooglePay--查询回调个数: 回调失败");
                                queryProductCallback.onQueryFailed("");
                            } else {
                                Logger.i(TAG, "--->GooglePay--查询回调为空");
                            }
                        }
                    }
                });
    }

    /**
     * 查询产品，并跳转至GP完成支付
     */
    @Override
    public void queryAndLaunch(Activity activity, LaunchBillingCallback launchBillingCallback, String productId, boolean isSubscribe, boolean isUpdate, String couponSign) {
        // Stored before the connection check, so later callbacks and createOrderImpl use this
        // launch's product and coupon even when the launch fails.
        this.launchBillingCallback = launchBillingCallback;
        this.couponSign = couponSign;
        this.productId = productId;
        // -1 is the failure code when there is no connection; otherwise Play's own response codes
        // are passed through.
        if (!isConnected || billingClient == null) {
            Logger.i(TAG, "--->GooglePay--未连接到 GooglePlay");
            if (this.launchBillingCallback != null) {
                this.launchBillingCallback.onFailed(-1);
            }
        } else {
            Logger.i(TAG, "--->GooglePay--已连接，开始查询产品: " + productId + "; " + isSubscribe);
            // Launching continues asynchronously in queryProductDetails; launchBillingCallback
            // hears the result.
            queryProductDetails(activity, this.productId, isSubscribe, isUpdate);
        }
    }

    /**
     * 创建谷歌支付订单
     */
    @Override
    public void createGooglePayOrder(int type, GooglePurchase googlePurchase, List<String> channelIds, String startTime,
                                     String price, ServicePackageBean servicePackageBean, boolean fromQuery, int packageType, String saleId,String saleCouponId) {
        // Each new order gets a fresh three retries. The counter is shared with
        // createGooglePayOrder4G.
        retryCreateOrderMax = 3;
        createOrderImpl(type, googlePurchase, channelIds, startTime, price, servicePackageBean, fromQuery, packageType, saleId,saleCouponId);
    }
    /**
     * 创建谷歌支付订单
     */
    @Override
    public void createGooglePayOrder4G(GooglePurchase googlePurchase, TrafficPacketBean.PackageListDTO servicePackageBean, boolean fromQuery, int packageType, List<String> channelIds, String startTime) {
        retryCreateOrderMax = 3;
        createOrderImpl4G(googlePurchase, servicePackageBean, fromQuery, packageType, channelIds, startTime);
    }

    /**
     * Shared by both create-order retry chains, so an order of one kind can use up retries from
     * the other.
     */
    private int retryCreateOrderMax = 3;
    /**
     * 重新尝试创建订单，最多3次
     */
    private void retryCreateOrder(int type, GooglePurchase googlePurchase, List<String> channelIds, String startTime,
                                  String price, ServicePackageBean servicePackageBean, boolean fromQuery, int packageType, String saleId,String saleCouponId) {
        // Works like retryHandlePurchase: a one-second delay on io, with the counter lowered after
        // the retried call starts. That allows at most three retries per createGooglePayOrder
        // call.
        if (retryCreateOrderMax > 0) {
            Logger.i(TAG, "--->GooglePay--retryCreateOrder--", "ProductId: " + servicePackageBean.getProductId());
            compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                    .doAfterNext(aLong -> retryCreateOrderMax--)
                    .subscribe(aLong -> createOrderImpl(type, googlePurchase, channelIds, startTime, price, servicePackageBean, fromQuery, packageType, saleId,saleCouponId)));
        }
    }

    /**
     * 重新尝试创建订单，最多3次
     */
    private void retryCreateOrder4G(GooglePurchase googlePurchase, TrafficPacketBean.PackageListDTO servicePackageBean, boolean fromQuery, int packageType, List<String> channelIds, String startTime) {
        // Same one-second delay and shared counter as retryCreateOrder, for the 4G order path.
        if (retryCreateOrderMax > 0) {
            Logger.i(TAG, "--->GooglePay--retryCreateOrder--", "ProductId: " + servicePackageBean.getId());
            compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
                    .doAfterNext(aLong -> retryCreateOrderMax--)
                    .subscribe(aLong -> createOrderImpl4G(googlePurchase, servicePackageBean, fromQuery, packageType, channelIds, startTime)));
        }
    }

    /**
     * Records the attempt, then asks the backend to create the order from the purchase's quantity,
     * order id and token. Alongside these it sends state from the latest launch: packageId,
     * productId, currencySymbol, currencyCode, and currencyPrice through getOrderPrice.
     */
    private void createOrderImpl(int type, GooglePurchase googlePurchase, List<String> channelIds, String startTime,
                                 String price, ServicePackageBean servicePackageBean, boolean fromQuery, int packageType, String saleId, String saleCouponId) {
        Logger.i(TAG, "--->GooglePay--createOrderImpl--", "purchase: " + googlePurchase.toString());
        Logger.i(TAG, "--->GooglePay--createOrderImpl--", "devIdLis: " + getIdStr(channelIds));
        Logger.i(TAG, "--->GooglePay--createOrderImpl--", "currencySymbol: " + currencySymbol);
        // The event uses getPayProductId, which is the discount id for discount sales, while the
        // backend receives the productId field.
        EventRecorder.recordCreateOrder(CommonUtils.formatDeviceId(channelIds), "", getPayProductId(servicePackageBean), servicePackageBean.getMealType(), 3);
        FenrofenUser.getInstance().createGooglePayOrder(packageType, type, channelIds, startTime,
                packageId, getOrderPrice(price),
                googlePurchase.getQuantity(),
                productId, googlePurchase.getOrderId(),
                googlePurchase.getPurchaseToken(), currencySymbol, currencyCode,
                saleId, saleCouponId,new IPayCallback() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                // Stored before handlePurchase, so getCurrencyOrderNum already returns the new
                // order number when a success callback fires.
                currencyOrderNum = orderInfo.getOrderNum();
                // 1001 marks a normal completion. handleSubscriptionPurchase treats any code other
                // than 1208 and 1209 as a plain success and calls onPaySuccess.
                handlePurchase(googlePurchase, fromQuery, 1001);

                EventRecorder.recordActionCreateOrderCloudStorage(
                        3, getPayProductId(servicePackageBean) + "--" + currencySymbol + price + "--" + type + "--" + googlePurchase.getQuantity() + "--" + googlePurchase.getOrderId() + "--" + googlePurchase.getPurchaseToken(),
                        channelIds.toString(), 1001
                );
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CommonUtils.recordFirebaseLog("createGooglePayOrder", errorCode + "; " + errorMsg);
                EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(channelIds), "", getPayProductId(servicePackageBean), servicePackageBean.getMealType(), 3, errorCode);
                // These two codes still send the purchase to acknowledgement, with the code passed
                // along, so a successful acknowledgement reports onRecovered(errorCode) instead of
                // onPaySuccess.
                if (errorCode == 1208 || errorCode == 1209) { //需要GooglePlay重新验证订单
                    handlePurchase(googlePurchase, fromQuery, errorCode);
                } else if(errorCode == 1203 || errorCode == 1205 || errorCode == 1243 || errorCode == 1211){
                    if (callback != null) {
                        callback.onCreateOrderFailed(errorCode, errorMsg);
                    }
                } else {
                    // Any other code retries after a second. Once the retries are spent, the
                    // purchase is kept in unCreatePurchase and the failure is reported.
                    if (retryCreateOrderMax > 0) {
                        retryCreateOrder(type, googlePurchase, channelIds, startTime, price, servicePackageBean, fromQuery, packageType, saleId,saleCouponId);
                    } else {
                        unCreatePurchase = googlePurchase;
                        if (callback != null) {
                            callback.onCreateOrderFailed(errorCode, errorMsg);
                        }
                    }
                }
                // Recorded for every error, whichever branch above ran.
                EventRecorder.recordActionCreateOrderCloudStorage(
                        3, getPayProductId(servicePackageBean) + "--" + currencySymbol + price + "--" + type + "--" + googlePurchase.getQuantity() + "--" + googlePurchase.getOrderId() + "--" + googlePurchase.getPurchaseToken(),
                        channelIds.toString(), errorCode
                );
            }
        });
    }

    private void createOrderImpl4G(GooglePurchase googlePurchase, TrafficPacketBean.PackageListDTO servicePackageBean, boolean fromQuery, int packageType, List<String> channelIds, String startTime) {

    }

    /**
     * 查询服务器上的产品列表，并封装产品详情
     */
    private Observable<List<ProductDetails>> queryDetails(List<QueryProductDetailsParams.Product> products) {
        // Emits exactly one list per subscription and never completes or errors. A failure
        // therefore reaches zip as an empty list rather than an exception.
        return Observable.create(new ObservableOnSubscribe<List<ProductDetails>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProductDetails>> emitter) throws Exception {
                List<ProductDetails> productDetailList = new ArrayList<>();
                // An empty product list is answered at once, without calling Play.
                if (products.isEmpty()) {
                    Logger.i(TAG, "--->GooglePay--查询产品列表: 列表为空");
                    emitter.onNext(productDetailList);
                    return;
                }
                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(products)
                                .build();

                // Needs the billingClient built by startConnection. The callers subscribe on io
                // and observe on the main thread.
                billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                        new ProductDetailsResponseListener() {
                            @Override
                            public void onProductDetailsResponse(BillingResult billingResult,
                                                                 List<ProductDetails> list) {
                                // Recorded before the response code is checked, so failed queries
                                // are logged too.
                                recordAction(billingResult, list);
                                Logger.i(TAG, "--->GooglePay--查询产品列表: code: " + billingResult.getResponseCode() + "; size: " + list.size());
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    emitter.onNext(list);
                                } else {
                                    Logger.i(TAG, "--->GooglePay--查询产品列表: " + billingResult);
                                    // Failure is reported as an empty list so the merged result
                                    // still arrives.
                                    emitter.onNext(productDetailList);//失败
                                }
                            }
                        });
            }
        });
    }

    /**
     * 记录action
     */
    private void recordAction(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Builds one JSON entry per product with its id, currency, formatted price and micros. It
        // sends these with the raw result text and list size to the event recorder, and swallows
        // any exception so recording never breaks a product query.
        try {
            String billingResultStr = "";
            if (billingResult != null) {
                billingResultStr = billingResult.toString();
            }
            int listSize = 0;
            if (productDetailsList != null) {
                listSize = productDetailsList.size();
            }
            BaseJSONArray jsonArray = new BaseJSONArray();
            if (productDetailsList != null && productDetailsList.size() > 0) {
                for (ProductDetails details : productDetailsList) {
                    if (details != null) {
                        BaseJSONObject jsonObject = new BaseJSONObject();
                        String priceCurrencyCode = "";
                        String formattedPrice = "";
                        long priceAmountMicros = 0;

                        if (details.getOneTimePurchaseOfferDetails() != null) {
                            priceCurrencyCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                            formattedPrice = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            priceAmountMicros = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        }

                        // For subscriptions, the first offer's first phase replaces the one-time
                        // values, even when that phase is a free trial.
                        List<ProductDetails.SubscriptionOfferDetails> list = details.getSubscriptionOfferDetails();
                        if (list != null && list.size() > 0) {
                            priceCurrencyCode = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                            formattedPrice = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                            priceAmountMicros = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                        }

                        jsonObject.put("id", details.getProductId());
                        jsonObject.put("currencyCode", priceCurrencyCode);
                        jsonObject.put("formattedPrice", formattedPrice);
                        jsonObject.put("priceAmountMicros", priceAmountMicros);
                        jsonArray.put(jsonObject);
                    }
                }
            }
            // listSize counts null entries too, while the JSON array skips them.
            EventRecorder.recordActionGetCloudStorageGoogleQuery(billingResultStr, listSize, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取格式化价格，同时记录货币代码
     */
    private String getFormattedPrice(ProductDetails details) {
        // Returns Play's display price for a product, preferring subscription offers over the
        // one-time offer when both exist. Null details give "".
        String formattedPrice = "";
        if (details == null) return formattedPrice;
        Logger.i(TAG, "--->GooglePay--ProductId: ", details.getProductId());
        if (details.getOneTimePurchaseOfferDetails() != null) {
            // Writes the shared currencyCode field that createOrderImpl sends with the order.
            currencyCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            formattedPrice = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            Logger.i(TAG, "--->GooglePay--priceCurrencyCode1: ", currencyCode);
            Logger.i(TAG, "--->GooglePay--formattedPrice1: ", formattedPrice);
        }
        List<ProductDetails.SubscriptionOfferDetails> list = details.getSubscriptionOfferDetails();
        if (list != null && list.size() > 0) {
            currencyCode = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            formattedPrice = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            //首个价格阶段不含数字（如免费试用）时，取第二个价格阶段
            if(list.get(0).getPricingPhases().getPricingPhaseList().size() > 1 && !AppUtil.containNumber(formattedPrice)) {
                // Example: phases "Free" then "$4.99" return "$4.99"; AppUtil.containNumber
                // decides whether the first phase counts.
                formattedPrice = list.get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
            }
            Logger.i(TAG, "--->GooglePay--priceCurrencyCode2: ", currencyCode);
            Logger.i(TAG, "--->GooglePay--formattedPrice2: ", formattedPrice);
        }
        return formattedPrice;
    }

    /**
     * 真实金额
     */
    private BigDecimal getRealPrice(ProductDetails details) {
        // Converts Play's micro units into a price with two decimals, rounded up. A subscription's
        // first phase wins over the one-time offer, falling back to the second phase when the
        // first costs nothing.
        long priceAmountMicros = 0;
        if (details == null) return null;
        Logger.i(TAG, "--->GooglePay--ProductId: ", details.getProductId());
        if (details.getOneTimePurchaseOfferDetails() != null) {
            priceAmountMicros = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            Logger.i(TAG, "--->GooglePay--priceAmountMicros1: ", String.valueOf(priceAmountMicros));
        }
        List<ProductDetails.SubscriptionOfferDetails> list = details.getSubscriptionOfferDetails();
        if (list != null && list.size() > 0) {
            //首个价格阶段为0（如免费试用）时，取第二个价格阶段
            priceAmountMicros = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
            if(priceAmountMicros == 0 && list.get(0).getPricingPhases().getPricingPhaseList().size() > 1) {
                priceAmountMicros = list.get(0).getPricingPhases().getPricingPhaseList().get(1).getPriceAmountMicros();
            }
            Logger.i(TAG, "--->GooglePay--priceAmountMicros2: ", String.valueOf(priceAmountMicros));
        }
        BigDecimal price;
        if (priceAmountMicros > 0) {
            // Example: 4,990,000 micros gives 4.99, and 1,234,567 gives 1.24 because CEILING
            // rounds any remainder up. Zero micros give 0, and null details give null.
            price = new BigDecimal(priceAmountMicros).divide(new BigDecimal(1000000), 2, RoundingMode.CEILING);
        }else {
            price = new BigDecimal(0);
        }
        return price;
    }
    /**
     * 优惠金额
     */
    private BigDecimal getRealPrice(ProductDetails details, String couponSign) {
        // Coupon-aware price: scans every subscription offer and keeps the micros of the last
        // pricing phase that matches. With several matches the last one wins; with no match, the
        // one-time price, or 0, remains.
        long priceAmountMicros = 0;
        if (details == null) return null;
        Logger.i(TAG, "--->GooglePay--ProductId: ", details.getProductId());
        if (details.getOneTimePurchaseOfferDetails() != null) {
            priceAmountMicros = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            Logger.i(TAG, "--->GooglePay--priceAmountMicros1: ", String.valueOf(priceAmountMicros));
        }
        List<ProductDetails.SubscriptionOfferDetails> list = details.getSubscriptionOfferDetails();
        if (list != null && !list.isEmpty()) {
            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : list) {
                // When AppUtil.isNull treats the coupon as absent, only offers without an offer id
                // are considered, and a phase with recurrence mode 1 is taken.
                if (AppUtil.isNull(couponSign)) {
                    if (AppUtil.isNull(subscriptionOfferDetails.getOfferId())) {
                        List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                        if (!pricingPhaseList.isEmpty()) {
                            for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                                if (pricingPhase.getRecurrenceMode() == 1) {
                                    priceAmountMicros = pricingPhase.getPriceAmountMicros();
                                }
                            }
                        }
                    }
                } else {
                    // With a coupon, only the offer whose id equals the coupon sign counts, and a
                    // phase with recurrence mode 2 is taken.
                    if (couponSign.equals(subscriptionOfferDetails.getOfferId())) {
                        List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                        if (!pricingPhaseList.isEmpty()) {
                            for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                                if (pricingPhase.getRecurrenceMode() == 2) {
                                    priceAmountMicros = pricingPhase.getPriceAmountMicros();
                                }
                            }
                        }
                    }
                }
            }
            Logger.i(TAG, "--->GooglePay--priceAmountMicros2: ", String.valueOf(priceAmountMicros));
        }
        BigDecimal price;
        if (priceAmountMicros > 0) {
            // Same micros-to-two-decimals rounding up as the one-argument version: 2,490,001
            // micros gives 2.50.
            price = new BigDecimal(priceAmountMicros).divide(new BigDecimal(1000000), 2, RoundingMode.CEILING);
        }else {
            price = new BigDecimal(0);
        }
        return price;
    }

    /**
     * 获取货币标识
     */
    private String getSymbol(String formattedPrice) {
        // Returns the currency part of a formatted price. Null, empty, or strings shorter than
        // three characters give "".
        if (TextUtils.isEmpty(formattedPrice))
            return "";
        if (formattedPrice.length() < 3) return "";
        // Normalising first matters: "4,99 €" becomes "4.99€" and keeps only "€". Without it, the
        // comma would survive into the symbol.
        String s = dealFormattedPrice(formattedPrice);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Drops digits and dots and keeps everything else, so "$4.99" gives "$" and "1,234.56
            // €" gives "€".
            if ((c < '0' || c > '9') && c != '.') {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Null details give null. Otherwise a subscription's first-phase code beats the one-time code,
     * and the second phase is used when the first phase's code is empty.
     */
    private String getPriceCurrencyCode(ProductDetails details) {
        String priceCurrencyCode = "";
        if (details == null) return null;
        Logger.i(TAG, "--->GooglePay--ProductId: ", details.getProductId());
        if (details.getOneTimePurchaseOfferDetails() != null) {
            priceCurrencyCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            Logger.i(TAG, "--->GooglePay--priceCurrencyCode1: ", priceCurrencyCode);
        }
        List<ProductDetails.SubscriptionOfferDetails> list = details.getSubscriptionOfferDetails();
        if (list != null && list.size() > 0) {
            priceCurrencyCode = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            if(TextUtils.isEmpty(priceCurrencyCode) && list.get(0).getPricingPhases().getPricingPhaseList().size() > 1) {
                priceCurrencyCode = list.get(0).getPricingPhases().getPricingPhaseList().get(1).getPriceCurrencyCode();
            }
            Logger.i(TAG, "--->GooglePay--priceCurrencyCode2: ", priceCurrencyCode);
        }
        return priceCurrencyCode;
    }

    /**
     * 处理符号转为货币
     */
    private String dealFormattedPrice(String formattedPriceStr) {
        // With both separators, the comma is taken as a thousands separator and dropped
        // ("1,234.56" becomes "1234.56"). With a comma alone, it is taken as the decimal point
        // ("4,99" becomes "4.99"). Spaces are removed in both cases.
        if (!TextUtils.isEmpty(formattedPriceStr)) {
            if (formattedPriceStr.contains(",") && formattedPriceStr.contains(".")) {
                formattedPriceStr = formattedPriceStr.replace(" ", "").replace(",", "");
            } else {
                formattedPriceStr = formattedPriceStr.replace(" ", "").replace(",", ".");
            }
        }
        return formattedPriceStr;
    }

    /**
     * Joins ids with a trailing underscore for logging: ["a","b"] gives "a_b_", and null or empty
     * gives "".
     */
    private String getIdStr(List<String> idList) {
        StringBuilder sb = new StringBuilder();
        if (idList != null && idList.size() > 0) {
            for (String id : idList) {
                sb.append(id).append("_");
            }
        }
        return sb.toString();
    }

    /**
     * Product id used in events: the discount id when the bean is a discount sale, otherwise the
     * main id. A null bean gives "".
     */
    public String getPayProductId(ServicePackageBean bean) {
        if (bean == null) {
            return "";
        }
        return bean.isDiscountSaleNew() ? bean.getDiscountProductId() : bean.getProductId();
    }

    /**
     * 自动续订的按订阅处理，否则按一次性消耗品处理
     */
    public void handlePurchaseImpl(GooglePurchase purchase, boolean isFromQuery, int errorCode) {
        // Chooses by the auto-renewing flag alone: renewing purchases are acknowledged, and every
        // other purchase is consumed.
        if (purchase.isAutoRenewing()) {
            handleSubscriptionPurchase(purchase, isFromQuery, errorCode);
        } else {
            handleOncePurchase(purchase, isFromQuery);
        }
    }

    /**
     * 处理一次性消耗品
     */
    @Override
    public void handleOncePurchase(final GooglePurchase purchase, boolean isFromQuery) {
        //只处理一次消耗结果回调
        tag = true;
        // tag is set on each call and cleared by the first consume response. When two consumes
        // overlap, only the first response to arrive is acted on and the later one is ignored.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                if (!tag) return;
                tag = false;
                EventRecorder.recordActionPayResultCloudStorage(
                        billingResult.getResponseCode() + "--" + isFromQuery, "google--" + purchase.getProducts());
                Logger.i(TAG, "--->GooglePay--一次性消耗品--确认购买回调" + billingResult.getResponseCode());
                // On OK the pay-success callback fires. isFromQuery only goes into the event text
                // here; it does not suppress callbacks on this path.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Logger.i(TAG, "--->GooglePay--一次性消耗品--确认购买成功");
                    if (callback != null) {
                        callback.onPaySuccess();
                    }
                } else {
                    Logger.i(TAG, "--->GooglePay--一次性消耗品--确认购买失败");
                    if (retryHandlePurchaseMax > 0) {
                        // Retries pass 1001 rather than the caller's code. The counter is checked
                        // here and again in retryHandlePurchase.
                        retryHandlePurchase(purchase, isFromQuery, 1001);
                    } else {
                        // Once the retries are spent, the purchase is kept in unConfirmedPurchase
                        // and onPayFailed(1) is sent.
                        unConfirmedPurchase = purchase;
                        if (callback != null) {
                            callback.onPayFailed(1);
                        }
                    }
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);

    }

    /**
     * 处理订阅和非消耗品
     */
    @Override
    public void handleSubscriptionPurchase(final GooglePurchase purchase, boolean isFromQuery, int errorCode) {
        // Acknowledges an auto-renewing purchase. Callbacks go out only when isFromQuery is false,
        // and errorCode carries the backend code that chooses between onRecovered and
        // onPaySuccess.
        Logger.i(TAG, "--->GooglePay--订阅和非消耗品--开始确认:" + purchase.getPurchaseToken());
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                EventRecorder.recordActionPayResultCloudStorage(
                        billingResult.getResponseCode() + " " + isFromQuery + " " + errorCode, "google--" + purchase.getProducts());
                // 返回的不一定是成功结果
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Logger.i(TAG, "--->GooglePay--订阅和非消耗品--确认购买成功");
                    if (callback != null && !isFromQuery) {
                        if (errorCode == 1208 || errorCode == 1209) { //对于1208和1209返回一个恢复的回调
                            Logger.i(TAG, "--->GooglePay--订阅和非消耗品--onRecovered");
                            callback.onRecovered(errorCode);
                        } else {
                            Logger.i(TAG, "--->GooglePay--订阅和非消耗品--onPaySuccess");
                            callback.onPaySuccess();
                        }
                    }
                } else {
                    Logger.i(TAG, "--->GooglePay--订阅和非消耗品--确认购买失败");
                    if (retryHandlePurchaseMax > 0) {
                        // The original errorCode is kept across retries, so a recovered purchase
                        // still reports onRecovered after a retried acknowledgement.
                        retryHandlePurchase(purchase, isFromQuery, errorCode);
                    } else {
                        // Once the retries are spent, the purchase is stored and onPayFailed(2) is
                        // sent, unless the purchase came from a query.
                        unConfirmedPurchase = purchase;
                        if (callback != null && !isFromQuery) {
                            callback.onPayFailed(2);
                        }
                    }
                }
            }
        };
        // Only purchased, not yet acknowledged purchases are sent to Play. A pending or already
        // acknowledged purchase stops here without any callback.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) { //已支付
            if (!purchase.isAcknowledged()) { //存在没有确认的
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }

    /**
     * 查询一个SKU的详细信息。
     */
    public void queryProductDetails(final Activity activity, String productId1, final boolean isSubscribe, boolean isUpdate) {
        // Queries one product of the requested type, then starts either a replacement flow or a
        // normal purchase with the first returned details. A failed query reports Play's response
        // code to launchBillingCallback.
        QueryProductDetailsParams productDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId1)
                                //SUBS: 订阅 | INAPP: 一次性商品
                                .setProductType(isSubscribe ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                                .build())).build();
        billingClient.queryProductDetailsAsync(
                productDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // 检查billingResult
                        // 试着启动购买流程
                        Logger.i(TAG, "--->GooglePay--查询产品详情: code: " + billingResult.getResponseCode() + "; size: " + productDetailsList.size());
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (ProductDetails productDetails : productDetailsList) {
                                Logger.i(TAG, "--->GooglePay--查询产品详情: " + productDetails.toString());
                            }
                            // isUpdate selects the subscription replacement flow, which relies on
                            // old_purchase_token having been set beforehand.
                            if (isUpdate) {
                                update(activity, productDetailsList.get(0));
                            } else {
                                launchBilling(activity, productDetailsList.get(0), isSubscribe);
                            }
                        } else {
                            Logger.i(TAG, "--->GooglePay--查询产品详情: " + billingResult);
                            if (launchBillingCallback != null) {
                                launchBillingCallback.onFailed(billingResult.getResponseCode());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Purchase token of the subscription that update replaces; callers set it before an update
     * launch.
     */
    public String old_purchase_token = "";

    /**
     * Saves the currency symbol and the coupon-aware price for the next backend order, picks the
     * subscription offer, and opens the Play purchase screen.
     */
    private void launchBilling(Activity activity, ProductDetails productDetail, boolean isSubscribe) {
        String formattedPrice = getFormattedPrice(productDetail);
        currencySymbol = getSymbol(formattedPrice);
        // With an empty coupon sign this is the base-plan price, and with a coupon it is that
        // offer's price; getOrderPrice later sends it.
        currencyPrice = getRealPrice(productDetail,couponSign).toString();
        Logger.i(TAG, "--->GooglePay--currencySymbol:", currencySymbol);
        Logger.i(TAG, "--->GooglePay--couponSign:", couponSign);
        String offerToken = "";
        if (productDetail.getSubscriptionOfferDetails() != null && !productDetail.getSubscriptionOfferDetails().isEmpty()) {
            String noneOfferToken = "";
            // couponSign.equals needs a non-null coupon sign whenever the product has subscription
            // offers.
            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : productDetail.getSubscriptionOfferDetails()) {
                // The offer whose id equals the coupon sign is preferred. Otherwise the token of
                // an offer without an id is used, and if several such offers exist, the last one
                // wins.
                if (couponSign.equals(subscriptionOfferDetails.getOfferId())) {
                    offerToken = subscriptionOfferDetails.getOfferToken();
                }
                if (TextUtils.isEmpty(subscriptionOfferDetails.getOfferId()))
                    noneOfferToken = subscriptionOfferDetails.getOfferToken();
                Logger.i(TAG, "--->GooglePay--OfferId:", subscriptionOfferDetails.getOfferId() + "; OfferToken: " + subscriptionOfferDetails.getOfferToken());
            }
            if (TextUtils.isEmpty(offerToken)) {
                offerToken = noneOfferToken;
            }
        }
        Logger.i(TAG, "--->GooglePay--selectedOfferToken:", offerToken);
        ImmutableList<BillingFlowParams.ProductDetailsParams> params = null;
        // One-time products are launched without an offer token.
        if (isSubscribe) {
            params = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetail)
                            .setOfferToken(offerToken)
                            .build()
            );
        } else {
            params = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetail)
                            .build()
            );
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params)
                .setIsOfferPersonalized(true)//声明该价格为个性化定价
                .build();
        Logger.i(TAG, "--->GooglePay--开始启动支付");
        EventRecorder.recordActionPayCloudStorageOrder(
                "google", productDetail.getProductId() + "--" + getFormattedPrice(productDetail), offerToken, "unkown");
        // OK here only means the purchase screen opened; the purchase result arrives later through
        // purchasesUpdatedListener.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Logger.i(TAG, "--->GooglePay--启动成功");
            if (launchBillingCallback != null) {
                launchBillingCallback.onSuccess();
            }
        } else {
            Logger.i(TAG, "--->GooglePay--启动失败");
            if (launchBillingCallback != null) {
                launchBillingCallback.onFailed(billingResult.getResponseCode());
            }
        }
    }

    /**
     * Launches a subscription replacement using the first offer of the new product, the stored
     * old_purchase_token and replacement mode 5. The launch result goes to launchBillingCallback,
     * as in launchBilling.
     */
    private void update(Activity activity, ProductDetails productDetail) {
        String offerToken = productDetail
                .getSubscriptionOfferDetails()
                .get(0)
                .getOfferToken();
        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetail)
                                                .setOfferToken(offerToken)
                                                .build()))
                        .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(old_purchase_token)
                                        .setSubscriptionReplacementMode(5)
                                        .build())
                        .build();

        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Logger.i(TAG, "--->GooglePay--启动成功");
            if (launchBillingCallback != null) {
                launchBillingCallback.onSuccess();
            }
        } else {
            Logger.i(TAG, "--->GooglePay--启动失败");
            if (launchBillingCallback != null) {
                launchBillingCallback.onFailed(billingResult.getResponseCode());
            }
        }
    }


    @Override
    public void queryPurchasesAsync() {
    }


    /**
     * Saved so onBillingSetupFinished can replay a query that was requested before the client was
     * ready.
     */
    private QueryPurchasesCallback queryPurchasesCallback;

    /**
     * 查询用户的所有有效订阅
     */
    @Override
    public void queryPurchasesAsync(QueryPurchasesCallback queryPurchasesCallback) {
        // Stores the callback and marks the query as pending. If the client is not ready, it
        // returns, and the query runs again from onBillingSetupFinished after a successful setup.
        // billingClient must already exist, so startConnection comes first.
        this.queryPurchasesCallback = queryPurchasesCallback;
        queryPurchasesAsyncTag = true;
        if (!billingClient.isReady()) {
            Log.e("GooglePayServiceImpl", "queryPurchases: BillingClient is not ready");
            return;
        }
        queryPurchasesAsyncTag = false;
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
                        // Only subscriptions are queried. onRefund is called once for every
                        // purchased subscription that is not yet acknowledged; an empty list or a
                        // failed query reports nothing to the callback.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if(purchaseList != null && purchaseList.size() > 0) {
                                for (Purchase purchase : purchaseList) {
                                    Logger.i(TAG, "--->GooglePay--查询交易--成功--PurchaseState："+ purchase.getPurchaseState());
                                    Logger.i(TAG, "--->GooglePay--查询交易--成功--purchase："+ purchase);
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        boolean acknowledgePurchaseResult = purchase.isAcknowledged();
                                        if (!acknowledgePurchaseResult) {
                                            if(queryPurchasesCallback!=null) queryPurchasesCallback.onRefund();
                                        }
                                    }
                                }
                            } else {
                                Logger.i(TAG, "--->GooglePay--查询交易--成功--交易列表为空：");
                            }
                        } else {
                            Logger.i(TAG, "--->GooglePay--查询交易--失败：");
                        }
                    }
                }
        );

    }

    /**
     * 查询购买历史记录
     */
    public void queryPurchaseHistoryAsync() {
        // Requests the subscription purchase history from Play, using the billingClient built by
        // startConnection.
        billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                    }
                }
        );
    }
}
