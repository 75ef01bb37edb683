/*
 * Runs the cloud storage purchase screen for one camera, from listing packages to taking payment.
 * initData reads the camera from the intent. initView wires the widgets, then initPayment picks a
 * default payType and builds the payment method list. getCloud1SubscribePackageInfo loads the
 * packages, adding Google product details when payType is 3, and dealPackageInfo splits them into
 * event-recording and continuous-recording lists. check() selects one package into
 * servicePackageBean, and dealPackageData copies its id, product id, price, symbol and
 * subscription flag into fields that the order calls read later. The pay dialog swaps
 * servicePackageBean for the variant priced for the chosen method, then dispatches to Google
 * billing, PayPal checkout, WeChat Pay, Alipay or a card form hosted in a WebView that calls back
 * through NativeBridge.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.GooglePurchasesState;
import com.fenrofen.base.google.LaunchBillingCallback;
import com.fenrofen.base.google.QueryProductCallback;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.base.wechat.WechatPayManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudPackageInfo;
import com.fenrofen.sdk.bean.PaypalResData;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageInfo;
import com.fenrofen.sdk.bean.SubscriptionStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.AppConfigData;
import com.dormelin.weeye.utils.AppConfigInfoManager;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudPaySuccessNewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity;
import com.dormelin.weeye.view.adapter.PackageInfoAdapter;
import com.fenrofen.base.view.adapter.SelectPaymentAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Relies on the toolbar views inherited from BaseActivity (toolbarLayout, title, ivBack,
 * rightText) and on its showLoading/dismissLoading pair; most network callbacks below end by
 * calling dismissLoading so the spinner started before the request is closed.
 */
public class CloudPlanActivity extends BaseActivity {

    /**
     * Object exposed to the card payment page under the JavaScript name "NativeBridge" by
     * initWebView. The page reports its progress through the single callback method. The stored
     * context is cast to CloudPlanActivity on every call, so the bridge must only be built with
     * this activity.
     */
    static class NativeBridge {

        private final Context context;

        public NativeBridge(Context context) {
            this.context = context;
        }

        /**
         * 网页回调类型：
         * buttonInit 按钮加载完成
         * createOrder 创建订单
         * createSubscription 创建订阅订单
         * capture 付款完成
         * cancel 用户取消
         * error 发生错误
         */
        @JavascriptInterface
        public void NativeAndroidBridgePaypalCallback(String resData) {
            // Called by page script, on a WebView background thread rather than the main thread;
            // the UI work is pushed back to the main thread by the activity methods it calls
            // (initButton posts to the web view, createCreditCardOrder uses runOnUiThread).
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData" + resData);
            // Malformed or empty JSON gives a null object and the callback is ignored, so an
            // unknown message from the page changes nothing.
            PaypalResData data = GsonUtil.fromJson(resData, PaypalResData.class);
            if (data == null) return;
            // buttonInit resizes the web view to a button strip. createOrder and
            // createSubscription both go to createCreditCardOrder, which itself chooses order or
            // subscription from isSubscribe. capture passes the page's token as the order id to
            // capture. cancel and error show a toast and close the pay dialog.
            if ("buttonInit".equals(data.type)) {
                ((CloudPlanActivity)context).initButton(true, false);
            } else if ("createOrder".equals(data.type)) {
                ((CloudPlanActivity)context).createCreditCardOrder();
            } else if ("createSubscription".equals(data.type)) {
                ((CloudPlanActivity)context).createCreditCardOrder();
            } else if ("capture".equals(data.type)) {
                ((CloudPlanActivity)context).captureCreditCardOrder(data.token);
            } else if ("cancel".equals(data.type)) {
                CommonUtils.showToast(context.getString(R.string.com_cancel));
                ((CloudPlanActivity)context).closeDialog();
            } else if ("error".equals(data.type)) {
                CommonUtils.showToast(context.getString(R.string.toast_fail));
                ((CloudPlanActivity)context).closeDialog();
            }
        }
    }

    /**
     * Both stay null until the first WeChat payment registers the receiver; onDestroy uses the
     * manager being non-null as the sign that a receiver must be unregistered.
     */
    LocalBroadcastManager localBroadcastManager;
    WechatPayBroadcastReceiver wechatPayBroadcastReceiver;
    /**
     * Camera taken from the intent; its device id feeds idList and every package and activation
     * request, so most of the screen needs it to be present.
     */
    private CameraInfo mCameraInfo;

    /**
     * Kept in a field because the dialog's positive-button lambda reads the typed code back from
     * it.
     */
    private CustomInputDialog customInputDialog;

    private RecyclerView subscribeRecyclerView;
    private RecyclerView monthRecyclerView;
    private RecyclerView quarterRecyclerView;
    private RecyclerView yearRecyclerView;
    private PackageInfoAdapter subscribeAdapter;
    private PackageInfoAdapter monthAdapter;
    private PackageInfoAdapter quarterAdapter;
    private PackageInfoAdapter yearAdapter;
    /**
     * The payment bottom sheet; showPayDialog refuses to open a second one while this one is
     * showing, and closeDialog dismisses it from the card flow.
     */
    private Dialog dialog;
    private TextView tvSymbolDialog;
    private TextView tvPriceDialog;
    /**
     * Web view inside the pay dialog that hosts the card form; it is looked up again each time
     * showPayDialog builds a new dialog.
     */
    private WebView webView;
    /**
     * thirdOrderId from the WeChat order response. The broadcast receiver captures or closes this
     * order when WeChat reports back, and resets it to "" after a cancel or failure.
     */
    private String wechatOrderId = "";
    /**
     * The package the user is about to buy. check() sets it from the lists, getPackageInfo and
     * queryProductDetails replace it with a payment-specific variant, and dealPackageData must run
     * after each change so productId, productPrice, symbol and isSubscribe match it.
     */
    private ServicePackageBean servicePackageBean;
    /**
     * Per-payment-method variants of the selected package. The pay button resets all four to null
     * and seeds only the one matching payType, so the dialog refetches a method's variant the
     * first time it is chosen and reuses it after that.
     */
    private ServicePackageBean wechatPackageBean;
    private ServicePackageBean googlePackageBean;
    private ServicePackageBean paypalPackageBean;
    private ServicePackageBean aliPackageBean;
    /**
     * Backing lists owned by the four adapters. They are final because the adapters keep these
     * references, so showPackageInfo refills them with clear/addAll instead of assigning new
     * lists.
     */
    private final List<ServicePackageBean> subscribeList = new ArrayList<>();
    private final List<ServicePackageBean> monthList = new ArrayList<>();
    private final List<ServicePackageBean> quarterList = new ArrayList<>();
    private final List<ServicePackageBean> yearList = new ArrayList<>();
    private SubscriptionStatus subscriptionStatus;

    /**
     * Package lists split by recording type: event lists apply when storageType is 0, continue
     * lists otherwise. dealPackageInfo replaces them with the server's lists, and the selected
     * entry is marked through the bean's own check flag rather than by an index here.
     */
    private List<ServicePackageBean> eventSubscribeList = new ArrayList<>();
    private List<ServicePackageBean> eventMonthList = new ArrayList<>();
    private List<ServicePackageBean> eventQuarterList = new ArrayList<>();
    private List<ServicePackageBean> eventYearList = new ArrayList<>();
    private List<ServicePackageBean> continueSubscribeList = new ArrayList<>();
    private List<ServicePackageBean> continueMonthList = new ArrayList<>();
    private List<ServicePackageBean> continueQuarterList = new ArrayList<>();
    private List<ServicePackageBean> continueYearList = new ArrayList<>();

    /**
     * 0 selects the event lists and 1 the continuous ones when the record-type radio changes;
     * check() then overwrites it with the chosen bean's own storage type.
     */
    int storageType = 0;
    String mealType;
    int storageTime;
    /**
     * Row (0 subscribe, 1 month, 2 quarter, 3 year) and index of the last selection, kept so
     * switching the recording type can reselect the same slot in the other list set.
     */
    int packageType = 0;
    int packagePosition = 0;
    /**
     * Fixed at 0 by the constructor and sent unchanged to every package, order, capture and close
     * request.
     */
    private final int servicePackageType;
    // 1支付宝 2paypal 3gp 7微信
    private int payType = 3;
    private String countryCode = "US";
    /**
     * Never reassigned here, so it stays 0; each package change resets the selected payment row to
     * the first method in itemList.
     */
    private int defaultSelectedPaymentPosition = 0;
    private int selectedPaymentPosition = 0;
    /**
     * Payment methods shown in the dialog, rebuilt by initPayment; the credit card entry is type 2
     * with tag "CREDIT_CARD", so it shares PayPal's payType.
     */
    private final List<BaseItemInfo> itemList = new ArrayList<>();

    private boolean isSubscribe;
    /**
     * Derived from servicePackageBean by dealPackageData; these defaults only show until the first
     * package is selected.
     */
    private BigDecimal productPrice = new BigDecimal("0.00");
    private String symbol = "$";
    private String productId = "";
    private String servicePackageId = "";
    /**
     * Copied from the package by dealPackageData and passed to the Alipay page and the Google
     * order call.
     */
    private int bindDeviceNum = 1;
    /**
     * Device ids to pay for; it holds only this camera's id, and it stays empty when the intent
     * has no camera, in which case dealPayBtnClick stops with a toast.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Payment type codes the server reports as unavailable; supportPayType reads it, so until the
     * package response arrives every type counts as supported.
     */
    private List<Integer> notSupportPayList = new ArrayList<>();
    /**
     * Only closes the spinner once billing has launched or failed to; the purchase result itself
     * arrives later through callback.onPurchasesUpdated.
     */
    private final LaunchBillingCallback launchBillingCallback = new LaunchBillingCallback() {
        @Override
        public void onSuccess() {
            dismissLoading();
        }

        @Override
        public void onFailed(int error) {
            dismissLoading();
        }
    };
    /**
     * Remembers the agreement tick across dialogs, since each showPayDialog creates a fresh
     * checkbox and restores it from this flag.
     */
    private boolean isCheckAgreement = false;
    private CheckBox cbxUserPolicy = null;

    @BindView(R.id.rb_record_type_day)
    RadioButton rb_record_type_day;
    @BindView(R.id.rb_record_type_event)
    RadioButton rb_record_type_event;
    @BindView(R.id.rg_record_type)
    RadioGroup rg_record_type;

    @BindView(R.id.tv_cloud_real_time_monitoring)
    TextView tv_cloud_real_time_monitoring;
    @BindView(R.id.tv_cloud_24h_safe_guard)
    TextView tv_cloud_24h_safe_guard;
    @BindView(R.id.tv_cloud_storage)
    TextView tv_cloud_storage;
    @BindView(R.id.tv_cloud_look_back_anytime)
    TextView tv_cloud_look_back_anytime;
    @BindView(R.id.tv_cloud_encrypted_uploading)
    TextView tv_cloud_encrypted_uploading;
    @BindView(R.id.tv_cloud_multiple_privacy_guarantees)
    TextView tv_cloud_multiple_privacy_guarantees;
    @BindView(R.id.tv_cloud_unlimited_storage_space)
    TextView tv_cloud_unlimited_storage_space;
    @BindView(R.id.tv_cloud_one_click_save)
    TextView tv_cloud_one_click_save;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title_month)
    TextView tvTitleMonth;
    @BindView(R.id.tvTitleSubscribe)
    TextView tvTitleSubscribe;
    @BindView(R.id.tvServiceDesc)
    TextView tvServiceDesc;

    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;
    /**
     * Discount badge next to the yearly plans, set by showDiscountsTag on every selection.
     */
    private TextView tvCloudYDiscounts;
    /**
     * Becomes true when the page reports buttonInit, so dealWebView only shows the view instead of
     * reloading; showPayDialog resets it because each dialog has a new web view.
     */
    private boolean webInit;
    /**
     * "CREDIT_CARD" while the card entry is chosen, else "". It outlives the dialog, so reopening
     * the dialog with payType 2 loads the card page straight away.
     */
    private String payTag = "";

    /**
     * Registered with GooglePayManager by initPayment through startConnection; it receives
     * purchase updates and the outcome of the server order created for each purchase.
     */
    private final GooglePayCallback callback = new GooglePayCallback() {
        @Override
        public void onPurchasesUpdated(GooglePurchasesState googlePurchasesState, GooglePurchase purchase) {
            switch (googlePurchasesState) {
                case PURCHASED:
                    // PURCHASED and UNSPECIFIED_STATE both lead to a server order through
                    // handlePurchase, while PENDING only shows a toast and waits.
                    handlePurchase(purchase);
                    break;
                case PENDING:
                    showToast("Purchase.PurchaseState.PENDING");
                    break;
                case UNSPECIFIED_STATE:
                    handlePurchase(purchase);
                    break;
                case USER_CANCELED:
                case OTHERS:
                    showToast(getString(R.string.apple_pay_payment_cancelled));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPaySuccess() {
            dismissLoading();
            // 转至支付成功页面
            Bundle bundle = new Bundle();
            bundle.putInt("servicePackageType", 0);
            bundle.putSerializable("CameraInfo", mCameraInfo);
            Intent intent = new Intent(CloudPlanActivity.this, CloudPaySuccessNewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onPayFailed(int error) {
            dismissLoading();
            String payFailMsg = getString(R.string.apple_pay_payment_failed);
            DialogUtils.showConfirmDialog(CloudPlanActivity.this, payFailMsg, (dialogInterface, which) -> dialogInterface.dismiss());
        }

        @Override
        public void onCreateOrderFailed(int code, String msg) {
            dismissLoading();
            String message;
            // Codes 1203 and 1243 get their own messages and any other code the generic
            // create-order failure text; in every case the failure is recorded with the package,
            // meal type and payType.
            if (code == 1203) {
                message = getString(R.string.apple_pay_subscription_exist);
            } else if (code == 1243) {
                message = getString(R.string.error_1243);
            } else {
                message = getString(R.string.apple_pay_create_order_failed);
            }
            DialogUtils.showConfirmDialog(CloudPlanActivity.this, message, (dialogInterface, which) -> dialogInterface.dismiss());
            EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(idList), "", servicePackageId, mealType, payType, code);
        }

        @Override
        public void onRecovered(int code) {
            dismissLoading();
            // The dialog is built inside runOnUiThread so it is shown on the main thread whichever
            // thread delivers this callback.
            runOnUiThread(() -> {
                String message = "";
                // Codes other than 1208 and 1209 leave the message empty, and the dialog still
                // opens.
                if (code == 1208) {
                    message = CloudPlanActivity.this.getString(R.string.pay_subscription_valid_period);
                } else if (code == 1209) {
                    message = CloudPlanActivity.this.getString(R.string.pay_subscription_restored);
                }
                // Confirming the dialog sends an app-wide broadcast with the exit action and msgId
                // 1.
                DialogUtils.showConfirmDialog(CloudPlanActivity.this, message, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    Intent mIntent = new Intent();
                    mIntent.putExtra("msgId", 1);
                    mIntent.setAction("com.fenrofen.test.exit_app");
                    CloudPlanActivity.this.sendBroadcast(mIntent);
                });
            });
        }
    };
    /**
     * The only constructor, so servicePackageType is always 0 for this screen.
     */
    public CloudPlanActivity() {
        servicePackageType = 0;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared before setContentView so the base class does not restyle the toolbar; initView
        // clears it again before applying the main colour.
        isChangeToolbar = false;
        setContentView(R.layout.activity_cloud_plan_2);
        // initData must run first: initView ends with the package request, which reads
        // mCameraInfo's device id.
        initData();
        initView();
    }
    @Override
    public void initData() {
        // The incoming key is "cameraInfo" with a lower-case c, while the bundles this class sends
        // out use "CameraInfo".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mCameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
            if (mCameraInfo != null) {
                idList.clear();
                idList.add(mCameraInfo.getDeviceID());
            }
        }
    }

    @Override
    public void initView() {
        isChangeToolbar = false;
        setStatusBarColorSingle(R.color.color_main);
        toolbarLayout.setBackground(getResources().getDrawable(R.color.color_main));
        title.setTextColor(getResources().getColor(R.color.white));
        ivBack.setColorFilter(getResources().getColor(R.color.white));
        rightText.setTextColor(getResources().getColor(R.color.white));
        // Order matters: findView fetches the recycler views initRecyclerView needs, initCs2 needs
        // mCameraInfo, and initPayment must set payType before the package request sends it.
        findView();
        initCs2();
        initRecyclerView();
        // First pass with an empty notSupportPayList; the package response calls initPayment again
        // once the server's exclusions are known.
        initPayment();
        setTitle(getString(R.string.cloud_storage_service));
        // The activation code entry in the toolbar appears only when the custom UI setting returns
        // 1.
        if (CustomUiManager.getShowCloudStorageActivationCode(this) == 1) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getString(R.string.device_cloud_activation_code_exchange));
        }
        // 非中文时，文字显示为非加粗、灰色，并隐藏副标题
        if (!CommonUtils.getLangType(this).equals("zh")) {
            tv_cloud_real_time_monitoring.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_real_time_monitoring.setTypeface(null, Typeface.NORMAL);
            tv_cloud_24h_safe_guard.setVisibility(View.GONE);
            tv_cloud_storage.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_storage.setTypeface(null, Typeface.NORMAL);
            tv_cloud_look_back_anytime.setVisibility(View.GONE);
            tv_cloud_encrypted_uploading.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_encrypted_uploading.setTypeface(null, Typeface.NORMAL);
            tv_cloud_multiple_privacy_guarantees.setVisibility(View.GONE);
            tv_cloud_unlimited_storage_space.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_unlimited_storage_space.setTypeface(null, Typeface.NORMAL);
            tv_cloud_one_click_save.setVisibility(View.GONE);
        }
        // The default selection is made before the listener is attached, so it does not trigger a
        // reselection.
        rg_record_type.check(R.id.rb_record_type_event);
        rg_record_type.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Switching recording type resets the payment method, sets storageType, reselects the
            // same row and index in the other list set, and refills the adapters. For example,
            // with the month row at index 1 selected, choosing day runs check(1, 1) on
            // continueMonthList.
            RadioButton rbType = radioGroup.findViewById(checkedId);
            int rbTypeId = rbType.getId();
            if(rbTypeId == R.id.rb_record_type_event){
                selectedPaymentPosition = defaultSelectedPaymentPosition;
                payType = itemList.get(selectedPaymentPosition).getType();
                rg_record_type.check(R.id.rb_record_type_event);
                storageType = 0;
                // check runs before showPackageInfo so servicePackageBean already holds the new
                // package when showSelectInfo prints its price and name.
                check(packageType, packagePosition);
                showPackageInfo(1);
            }else if(rbTypeId == R.id.rb_record_type_day){
                selectedPaymentPosition = defaultSelectedPaymentPosition;
                payType = itemList.get(selectedPaymentPosition).getType();
                rg_record_type.check(R.id.rb_record_type_day);
                storageType = 1;
                check(packageType, packagePosition);
                showPackageInfo(2);
            }
        });
        // The resource text is a format string; its placeholder gets the highlighted key text
        // wrapped in a font tag with the main colour before Html.fromHtml turns the result into
        // styled text.
        int tv_color = getResources().getColor(R.color.color_main);
        Spanned spanned = Html.fromHtml(String.format(CommonData.mNowContext.getString(R.string.device_cloud_storage_desc),
                "<font color=" + tv_color + ">" + CommonData.mNowContext.getString(R.string.device_cloud_storage_desc_key) + "</font>"));
        tv_privacy_agreement.setText(spanned);
        tv_privacy_agreement.setOnClickListener(v -> {
            // Chooses which bundled page to open: the app-name match first, then the "google"
            // store channel, then the Chinese page when the language is zh, otherwise the English
            // page.
            String channel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", CloudPlanActivity.this);
            if ("Arenti".equals(AppUtil.getAppName(CloudPlanActivity.this))) {
                CommonWebViewActivity.createWebView(CloudPlanActivity.this, "arenti_cloudedge_storage_server.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
            } else if (channel.equals("google")) {
                CommonWebViewActivity.createWebView(CloudPlanActivity.this, "cloudedge_storage_server_en.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
            } else if (SdkUtils.getLangType(CloudPlanActivity.this).equals("zh")) {
                CommonWebViewActivity.createWebView(CloudPlanActivity.this, "cloudedge_storage_server_zh.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
            } else {
                CommonWebViewActivity.createWebView(CloudPlanActivity.this, "cloudedge_storage_server_en.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
            }
        });
        findViewById(R.id.tv_right_text).setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // 激活码弹框
            showExChangeDialog();
        });
        // Each press clears the cached payment variants, so prices for other methods are fetched
        // again for the package selected now.
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // 支付弹框
            wechatPackageBean = null;
            googlePackageBean = null;
            paypalPackageBean = null;
            aliPackageBean = null;
            // The variant for the current payType is seeded with the selected package so it is not
            // fetched again; Google (3) is left null on purpose so the dialog always queries its
            // product details.
            if (payType == 7) {
                wechatPackageBean = servicePackageBean;
            } else if (payType == 2) {
                paypalPackageBean = servicePackageBean;
            } else if (payType == 1) {
                aliPackageBean = servicePackageBean;
            }
            showPayDialog();
        });

        // Loaded last, after the adapters and the payment list exist, because its callbacks fill
        // both.
        getCloud1SubscribePackageInfo();
    }

    /**
     * Without a camera the day option keeps its layout visibility.
     */
    private void initCs2() {
        if(null != mCameraInfo){
            int cs2 = mCameraInfo.getCs2();
            // The day option shows only when bit value 2 of cs2 is set and cs2 is not -1. For
            // example cs2 = 3 gives 3 & 2 = 2, so it is visible; cs2 = 1 gives 0, so it is hidden.
            if (-1 != cs2 && 2 == (cs2 & 2)) {
                rb_record_type_day.setVisibility(View.VISIBLE);
            } else {
                rb_record_type_day.setVisibility(View.GONE);
            }
        }
    }

    private void showExChangeDialog() {
        // An empty code returns before dismiss, so the dialog stays open with a toast; otherwise
        // it closes and sends the code for the current camera.
        customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips), getString(R.string.device_cloud_activation_please), getString(R.string.alert_siren_activate), (dialogInterface, i) -> {
            Logger.i("====>激活码", customInputDialog.getMessage());
            if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                CommonUtils.showToast(R.string.device_cloud_activation_empty);
                return;
            }
            dialogInterface.dismiss();
            requestActive(customInputDialog.getMessage());
        }, getString(R.string.com_cancel), (dialogInterface, i) -> dialogInterface.dismiss(), true);
    }

    private void requestActive(String actCode) {
        showLoading();
        // On success the camera's cloud status is set to 3 and the activity finishes with
        // RESULT_OK carrying home 0 and payStatus 1; the activation is recorded with code 1001 on
        // success or with the server code on failure.
        FenrofenUser.getInstance().requestActive(actCode, mCameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                mCameraInfo.setCloudStatus(3);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("home", 0);
                bundle.putInt("payStatus", 1);
                intent.putExtras(bundle);
                CloudPlanActivity.this.setResult(Activity.RESULT_OK, intent);
                CloudPlanActivity.this.finish();
                EventRecorder.recordActionActiveCloudStorage(actCode, mCameraInfo.getDeviceID(), 1001);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(CloudPlanActivity.this, code));
                EventRecorder.recordActionActiveCloudStorage(actCode, mCameraInfo.getDeviceID(), code);
            }
        }, this);
    }

    @Override
    public void findView() {
        super.findView();
        subscribeRecyclerView = findViewById(R.id.subscribeRecyclerView);
        monthRecyclerView = findViewById(R.id.monthRecyclerView);
        quarterRecyclerView = findViewById(R.id.quarterRecyclerView);
        tvCloudYDiscounts = findViewById(R.id.tvCloudYDiscounts);
        yearRecyclerView = findViewById(R.id.yearRecyclerView);
    }

    /**
     * The four rows are built the same way with horizontal lists. A tap resets the payment method,
     * clears every check flag, checks the tapped row (0 to 3) at the tapped index, and refreshes
     * the lists and the summary.
     */
    private void initRecyclerView() {
        subscribeAdapter = new PackageInfoAdapter(this);
        subscribeAdapter.setItemList(subscribeList);
        subscribeAdapter.setCloud1(true);
        subscribeRecyclerView.setAdapter(subscribeAdapter);
        subscribeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        subscribeAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(0, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
        monthAdapter = new PackageInfoAdapter(this);
        monthAdapter.setItemList(monthList);
        monthAdapter.setCloud1(true);
        monthRecyclerView.setAdapter(monthAdapter);
        monthRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(1, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
        quarterAdapter = new PackageInfoAdapter(this);
        quarterAdapter.setItemList(quarterList);
        quarterAdapter.setCloud1(true);
        quarterRecyclerView.setAdapter(quarterAdapter);
        quarterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        quarterAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(2, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
        yearAdapter = new PackageInfoAdapter(this);
        yearAdapter.setItemList(yearList);
        yearAdapter.setCloud1(true);
        yearRecyclerView.setAdapter(yearAdapter);
        yearRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(3, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
    }

    /**
     * Clears the flag in all eight lists, not only the visible ones, so after the following
     * check() exactly one package is marked.
     */
    private void unCheck() {
        for (ServicePackageBean servicePackageBean : eventSubscribeList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : eventMonthList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : eventQuarterList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : eventYearList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueSubscribeList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueMonthList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueQuarterList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueYearList) {
            servicePackageBean.setCheck(false);
        }
    }

    private void notifyDataSetChanged() {
        subscribeAdapter.notifyDataSetChanged();
        monthAdapter.notifyDataSetChanged();
        quarterAdapter.notifyDataSetChanged();
        yearAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the payType chosen by the first initPayment pass. On success it rebuilds the payment
     * list with the server's exclusions; when the rebuilt payType is 3 it first adds Google
     * product details, otherwise it goes straight to dealPackageInfo. On error it closes the
     * spinner and shows a toast for the error code.
     */
    private void getCloud1SubscribePackageInfo() {
        showLoading();
        FenrofenUser.getInstance().getCloud1PackageInfo(payType, mCameraInfo.getDeviceID(), new ICloudPackageCallback() {
            @Override
            public void onSuccess(CloudPackageInfo cloudPackageInfo) {
                notSupportPayList = cloudPackageInfo.getNotSupportPayList();
                initPayment();
                if (payType == 3) {
                    queryProductListDetails(cloudPackageInfo);
                } else {
                    dealPackageInfo(cloudPackageInfo);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showErrorToast(errorCode);
            }
        });
    }

    /**
     * Linear search of the server's excluded types; an empty list means every type is allowed.
     */
    private boolean supportPayType(int type) {
        for (Integer integer : notSupportPayList) {
            if (type == integer) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the package list with the Google-enriched one on success; on failure the server's
     * data is used as it is, so the plans still appear.
     */
    private void queryProductListDetails(CloudPackageInfo cloudPackageInfo) {
        GooglePayManager.getInstance().queryProductListDetails(cloudPackageInfo.getAllPackageList(), new QueryProductCallback() {
            @Override
            public void onQuerySuccess(List<ServicePackageBean> packageBeans) {
                cloudPackageInfo.setAllPackageList(packageBeans);
                dealPackageInfo(cloudPackageInfo);
            }

            @Override
            public void onQueryFailed(String msg) {
                dealPackageInfo(cloudPackageInfo);
            }
        });
    }

    /**
     * Wraps one package in a list to reuse the batch query. Success takes the first returned bean
     * and failure keeps the server's bean; either way updatePage refreshes the dialog price.
     */
    private void queryProductDetails(ServicePackageBean info) {
        List<ServicePackageBean> packageBeList = new ArrayList<>();
        packageBeList.add(info);
        GooglePayManager.getInstance().queryProductListDetails(packageBeList, new QueryProductCallback() {
            @Override
            public void onQuerySuccess(List<ServicePackageBean> servicePackageBeans) {
                googlePackageBean = servicePackageBeans.get(0);
                servicePackageBean = googlePackageBean;
                updatePage();
            }

            @Override
            public void onQueryFailed(String msg) {
                googlePackageBean = info;
                servicePackageBean = googlePackageBean;
                updatePage();
            }
        });
    }

    /**
     * Keeps the first subscription status if there is one, then has JsonUtil.dealPackageInfo
     * process the object before the eight lists are read from it. The default selection is the
     * first monthly event package, else the first subscription; if both are empty nothing is
     * checked, servicePackageBean stays null and showSelectInfo leaves the summary untouched.
     */
    private void dealPackageInfo(CloudPackageInfo cloudPackageInfo) {
        dismissLoading();
        if (cloudPackageInfo != null) {
            if (cloudPackageInfo.getSubscriptionStatusList().size() > 0) {
                subscriptionStatus = cloudPackageInfo.getSubscriptionStatusList().get(0);
            }
            JsonUtil.dealPackageInfo(cloudPackageInfo);
            this.eventSubscribeList = cloudPackageInfo.getEventSubscribeList();
            this.eventMonthList = cloudPackageInfo.getEventMonthList();
            this.eventQuarterList = cloudPackageInfo.getEventQuarterList();
            this.eventYearList = cloudPackageInfo.getEventYearList();
            this.continueSubscribeList = cloudPackageInfo.getContinueSubscribeList();
            this.continueMonthList = cloudPackageInfo.getContinueMonthList();
            this.continueQuarterList = cloudPackageInfo.getContinueQuarterList();
            this.continueYearList= cloudPackageInfo.getContinueYearList();
            if (eventMonthList != null && eventMonthList.size() > 0) {
                check(1, 0);
            } else if (eventSubscribeList != null && eventSubscribeList.size() > 0) {
                check(0, 0);
            }
            showPackageInfo(1);
        }
    }

    /**
     * Picks the list from storageType and the row. Row 0 falls through to the first non-empty of
     * subscribe, month, quarter and year with the same index; rows 1 to 3 use their own list
     * directly. It does not clear other flags, so callers that change the selection call unCheck
     * first.
     */
    private void check(int checkType, int checkPosition) {
        if (storageType == 0) {
            if (checkType == 0) {
                if (!eventSubscribeList.isEmpty()) {
                    eventSubscribeList.get(checkPosition).setCheck(true);
                    servicePackageBean = eventSubscribeList.get(checkPosition);
                } else if (!eventMonthList.isEmpty()) {
                    eventMonthList.get(checkPosition).setCheck(true);
                    servicePackageBean = eventMonthList.get(checkPosition);
                } else if (!eventQuarterList.isEmpty()) {
                    eventQuarterList.get(checkPosition).setCheck(true);
                    servicePackageBean = eventQuarterList.get(checkPosition);
                } else if (!eventYearList.isEmpty()) {
                    eventYearList.get(checkPosition).setCheck(true);
                    servicePackageBean = eventYearList.get(checkPosition);
                }
            } else if (checkType == 1) {
                eventMonthList.get(checkPosition).setCheck(true);
                servicePackageBean = eventMonthList.get(checkPosition);
            } else if (checkType == 2) {
                eventQuarterList.get(checkPosition).setCheck(true);
                servicePackageBean = eventQuarterList.get(checkPosition);
            } else if (checkType == 3) {
                eventYearList.get(checkPosition).setCheck(true);
                servicePackageBean = eventYearList.get(checkPosition);
            }
        } else {
            if (checkType == 0) {
                if (!continueSubscribeList.isEmpty()) {
                    continueSubscribeList.get(checkPosition).setCheck(true);
                    servicePackageBean = continueSubscribeList.get(checkPosition);
                } else if (!continueMonthList.isEmpty()) {
                    continueMonthList.get(checkPosition).setCheck(true);
                    servicePackageBean = continueMonthList.get(checkPosition);
                } else if (!continueQuarterList.isEmpty()) {
                    continueQuarterList.get(checkPosition).setCheck(true);
                    servicePackageBean = continueQuarterList.get(checkPosition);
                } else if (!continueYearList.isEmpty()) {
                    continueYearList.get(checkPosition).setCheck(true);
                    servicePackageBean = continueYearList.get(checkPosition);
                }
            } else if (checkType == 1) {
                continueMonthList.get(checkPosition).setCheck(true);
                servicePackageBean = continueMonthList.get(checkPosition);
            } else if (checkType == 2) {
                continueQuarterList.get(checkPosition).setCheck(true);
                servicePackageBean = continueQuarterList.get(checkPosition);
            } else if (checkType == 3) {
                continueYearList.get(checkPosition).setCheck(true);
                servicePackageBean = continueYearList.get(checkPosition);
            }
        }
        // The badge depends only on the year lists, so it is refreshed on every selection whatever
        // row was chosen.
        showDiscountsTag();
        // storageType is taken back from the bean, so it follows the chosen package, and the
        // remembered row and index let a record-type switch repeat this selection.
        storageType = servicePackageBean.getStorageType();
        mealType = servicePackageBean.getMealType();
        storageTime = servicePackageBean.getStorageTime();
        packageType = checkType;
        packagePosition = checkPosition;
        dealPackageData();
    }

    /**
     * Looks for the first discounted bean in the event year list, then in the continue year list,
     * where a hit replaces the first. The badge shows only when a discount exists and the festival
     * type is 0, and the discount is formatted with Locale.CHINA.
     */
    private void showDiscountsTag() {
        boolean isDiscountSale = false;
        ServicePackageBean mServicePackageBean = null;
        if (null != eventYearList && eventYearList.size() > 0) {
            for (ServicePackageBean servicePackageBean : this.eventYearList) {
                if (servicePackageBean.isDiscountSaleNew()) {
                    mServicePackageBean = servicePackageBean;
                    isDiscountSale = true;
                    break;
                }
            }
        }
        if (null != continueYearList && continueYearList.size() > 0) {
            for (ServicePackageBean servicePackageBean : this.continueYearList) {
                if(servicePackageBean.isDiscountSaleNew()){
                    mServicePackageBean = servicePackageBean;
                    isDiscountSale = true;
                    break;
                }
            }
        }
        if (isDiscountSale
                && DiscountsUtils.getDiscountsFestivalType() == 0) {
            tvCloudYDiscounts.setVisibility(View.VISIBLE);
            tvCloudYDiscounts.setText(String.format(Locale.CHINA,getString(R.string.com_discount),
                    DiscountsUtils.formatDiscounts(mServicePackageBean.getDiscount())));
        } else {
            tvCloudYDiscounts.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 shows the event lists and any other value the continuous lists, and the adapters'
     * all-day flag is set to match. Only the subscribe and month sections are hidden when empty;
     * the quarter and year views keep their visibility.
     */
    private void showPackageInfo(int type) {
        subscribeList.clear();
        monthList.clear();
        quarterList.clear();
        yearList.clear();
        if (type == 1) {
            subscribeList.addAll(eventSubscribeList);
            monthList.addAll(eventMonthList);
            quarterList.addAll(eventQuarterList);
            yearList.addAll(eventYearList);
            subscribeAdapter.setAllDay(false);
            monthAdapter.setAllDay(false);
            quarterAdapter.setAllDay(false);
            yearAdapter.setAllDay(false);
        } else {
            subscribeList.addAll(continueSubscribeList);
            monthList.addAll(continueMonthList);
            quarterList.addAll(continueQuarterList);
            yearList.addAll(continueYearList);
            subscribeAdapter.setAllDay(true);
            monthAdapter.setAllDay(true);
            quarterAdapter.setAllDay(true);
            yearAdapter.setAllDay(true);
        }
        if (subscribeList.isEmpty()) {
            tvTitleSubscribe.setVisibility(View.GONE);
            subscribeRecyclerView.setVisibility(View.GONE);
        } else {
            tvTitleSubscribe.setVisibility(View.VISIBLE);
            subscribeRecyclerView.setVisibility(View.VISIBLE);
        }
        if (monthList.isEmpty()) {
            tvTitleMonth.setVisibility(View.GONE);
            monthRecyclerView.setVisibility(View.GONE);
        } else {
            tvTitleMonth.setVisibility(View.VISIBLE);
            monthRecyclerView.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
        showSelectInfo();
    }

    /**
     * Does nothing until a package is selected. The name comes from storageType, mealType ("M",
     * "S" or "Y") and storageTime (3, 7 or 30); for example storageType 1, "S" and 7 give the
     * 7-day all-day one-season text. Any other combination leaves the name empty.
     */
    private void showSelectInfo() {
        if (servicePackageBean == null) {
            return;
        }
        String servicePackageName = "";
        if (storageType == 0) {
            if ("M".equals(mealType)) {
                if (storageTime == 3) {
                    servicePackageName = getString(R.string.device_cloud_3day_overwriting_1month_vip);
                } else if (storageTime == 7) {
                    servicePackageName = getString(R.string.device_cloud_7day_overwriting_1month_vip);
                } else if (storageTime == 30) {
                    servicePackageName = getString(R.string.device_cloud_30day_overwriting_1month_vip);
                }
            } else if ("S".equals(mealType)) {
                if (storageTime == 3) {
                    servicePackageName = getString(R.string.device_cloud_3day_overwriting_1season_vip);
                } else if (storageTime == 7) {
                    servicePackageName = getString(R.string.device_cloud_7day_overwriting_1season_vip);
                } else if (storageTime == 30) {
                    servicePackageName = getString(R.string.device_cloud_30day_overwriting_1season_vip);
                }
            } else if ("Y".equals(mealType)) {
                if (storageTime == 3) {
                    servicePackageName = getString(R.string.device_cloud_3day_overwriting_1year_vip);
                } else if (storageTime == 7) {
                    servicePackageName = getString(R.string.device_cloud_7day_overwriting_1year_vip);
                } else if (storageTime == 30) {
                    servicePackageName = getString(R.string.device_cloud_30day_overwriting_1year_vip);
                }
            }
        } else {
            if ("M".equals(mealType)) {
                if (storageTime == 3) {
                    servicePackageName = getString(R.string.device_cloud_3day_allday_overwriting_1month_vip);
                } else if (storageTime == 7) {
                    servicePackageName = getString(R.string.device_cloud_7day_allday_overwriting_1month_vip);
                } else if (storageTime == 30) {
                    servicePackageName = getString(R.string.device_cloud_30day_allday_overwriting_1month_vip);
                }
            } else if ("S".equals(mealType)) {
                if (storageTime == 3) {
                    servicePackageName = getString(R.string.device_cloud_3day_allday_overwriting_1season_vip);
                } else if (storageTime == 7) {
                    servicePackageName = getString(R.string.device_cloud_7day_allday_overwriting_1season_vip);
                } else if (storageTime == 30) {
                    servicePackageName = getString(R.string.device_cloud_30day_allday_overwriting_1season_vip);
                }
            } else if ("Y".equals(mealType)) {
                if (storageTime == 3) {
                    servicePackageName = getString(R.string.device_cloud_3day_allday_overwriting_1year_vip);
                } else if (storageTime == 7) {
                    servicePackageName = getString(R.string.device_cloud_7day_allday_overwriting_1year_vip);
                } else if (storageTime == 30) {
                    servicePackageName = getString(R.string.device_cloud_30day_allday_overwriting_1year_vip);
                }
            }
        }
        // The price line is the symbol followed by the BigDecimal's text, for example "$" and 4.99
        // give "$4.99".
        tvPrice.setText(symbol + productPrice);
        tvServiceDesc.setText(servicePackageName);
    }

    /**
     * Default payType: 1 in China, else 2 when PayPal is allowed, else 3. The Google billing
     * connection starts only outside China and when the Google Pay flag is 1. The list then holds
     * Alipay and WeChat Pay in China, or Google, PayPal and credit card elsewhere, each filtered
     * by supportPayType and the feature flags.
     */
    private void initPayment() {
        selectedPaymentPosition = defaultSelectedPaymentPosition;
        countryCode = CommonUtils.getCountryCode();
        boolean isCN = "CN".equals(countryCode);
        if (isCN) {
            payType = 1;
        } else if (supportPayType(2)) {
            payType = 2;
        } else {
            payType = 3;
        }
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1) {
            if (payType != 1) {
                GooglePayManager.getInstance().startConnection(this, callback);
            }
        }
        itemList.clear();
        if (isCN) {
            if (supportPayType(1)) {
                BaseItemInfo infoPaypal = new BaseItemInfo();
                infoPaypal.setType(1);
                infoPaypal.setName(getString(R.string.cloud_pay_ali));
                infoPaypal.setIconRes(R.drawable.icon_payment_ali_pay);
                itemList.add(infoPaypal);
            }
            if (CommonFunction.FUC_WECHAT_PAY_SHOW == 1) {
                if (supportPayType(7)) {
                    BaseItemInfo infoPaypal = new BaseItemInfo();
                    infoPaypal.setType(7);
                    infoPaypal.setName(getString(R.string.com_wechat_pay));
                    infoPaypal.setIconRes(R.drawable.icon_payment_wechat_pay);
                    itemList.add(infoPaypal);
                }
            }
        } else {
            if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1) {
                if (supportPayType(3)) {
                    BaseItemInfo infoGoogle = new BaseItemInfo();
                    infoGoogle.setType(3);
                    infoGoogle.setName("Google Pay");
                    infoGoogle.setIconRes(R.drawable.icon_payment_google_pay);
                    itemList.add(infoGoogle);
                }
            }
            if (supportPayType(2)) {
                BaseItemInfo infoPaypal = new BaseItemInfo();
                infoPaypal.setType(2);
                infoPaypal.setName("Paypal");
                infoPaypal.setIconRes(R.drawable.icon_payment_paypal);
                itemList.add(infoPaypal);
            }
            // 信用卡支付走 paypal 通道
            if (supportPayType(5)) {
                BaseItemInfo infoPaypal = new BaseItemInfo();
                infoPaypal.setType(2);
                infoPaypal.setName(getString(R.string.cloud_storage_pay_credit_card));
                infoPaypal.setTag("CREDIT_CARD");
                infoPaypal.setIconRes(R.drawable.icon_payment_credit_card);
                itemList.add(infoPaypal);
            }
        }
    }

    /**
     * Hosted card-payment page on the SDK's API server; initWebView appends the query parameters.
     */
    private final String baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html";

    /**
     * Builds a fresh bottom-sheet dialog each time unless one is already showing. The agreement
     * row is shown only for subscriptions. The previously selected method is checked, and the
     * dialog's price comes from the current package, so a package must be selected before the pay
     * button is used.
     */
    private void showPayDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        webInit = false;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_payment_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        tvSymbolDialog = (TextView) dialog.findViewById(R.id.tvSymbolDialog);
        tvPriceDialog = (TextView) dialog.findViewById(R.id.tvPriceDialog);
        webView = (WebView) dialog.findViewById(R.id.web_view);
        TextView btnPayDialog = (TextView) dialog.findViewById(R.id.btnPayDialog);
        RecyclerView recyclerViewPayment = dialog.findViewById(R.id.recyclerViewPayment);
        // 协议勾选
        View layout_user_policy = dialog.findViewById(R.id.layout_user_policy);
        cbxUserPolicy = dialog.findViewById(R.id.cbx_user_policy);
        TextView tvUserPolicy = dialog.findViewById(R.id.tv_user_policy);
        if(isSubscribe){
            layout_user_policy.setVisibility(View.VISIBLE);
            cbxUserPolicy.setChecked(isCheckAgreement);
            cbxUserPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Changes made while the box is disabled do not update the remembered
                    // agreement.
                    if (!buttonView.isEnabled())
                        return;
                    isCheckAgreement = isChecked;
                }
            });
            initAgreementText2(tvUserPolicy);
        }else{
            layout_user_policy.setVisibility(View.GONE);
        }
        SelectPaymentAdapter adapter = new SelectPaymentAdapter(this, itemList);
        recyclerViewPayment.setAdapter(adapter);
        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(this));
        adapter.setShowDiscount(true);
        adapter.checkItem(selectedPaymentPosition);
        // Switches to the selected method when payType does not match the item, or always for
        // Google to load its variant. For example, outside China with PayPal allowed, payType is 2
        // while item 0 is Google (3), so dealPayItemClick(0) switches to Google.
        if (payType != itemList.get(selectedPaymentPosition).getType() || itemList.get(selectedPaymentPosition).getType() == 3) {
            dealPayItemClick(selectedPaymentPosition);
        }
        adapter.setItemClickListener(this::dealPayItemClick);
        tvSymbolDialog.setText(servicePackageBean.getCurrencySymbol());
        tvPriceDialog.setText(GooglePayManager.getInstance().getPayMoney(servicePackageBean).toString());
        ivClose.setOnClickListener(v -> dialog.dismiss());
        btnPayDialog.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // A subscription needs the agreement: without the tick a confirmation dialog opens and
            // continues the payment only after the user agrees.
            if (isSubscribe && !cbxUserPolicy.isChecked()) {
                showPayConfirmDialog(1);
            } else {
                dealPayBtnClick();
            }
        });
        // Anchors the dialog at the bottom edge, full width and as tall as its content.
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;// 底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 0;//设置Dialog距离底部的距离
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        // Reopening the dialog with the card entry still selected loads the card page at once,
        // because the new dialog's web view starts empty.
        if (payType == 2 && "CREDIT_CARD".equals(payTag)) {
            showLoading();
            initWebView();
        }
    }

    /**
     * Sets payType and the row, then swaps servicePackageBean for that method's variant. The web
     * view is toggled here only when the PayPal variant is already cached; otherwise
     * getPackageInfo's PayPal success calls dealWebView after the fetch.
     */
    private void dealPayItemClick(int position) {
        int type = itemList.get(position).getType();
        payType = type;
        selectedPaymentPosition = position;
        getPackageInfo(type);
        if (paypalPackageBean != null) {
            dealWebView(position);
        }
    }

    /**
     * type 1 comes from the pay button and type 2 from the card page. Agreeing ticks the box,
     * remembers it and resumes the matching step. Declining a card order reloads the card page so
     * its button is fresh; declining type 1 just closes the dialog. The last lambda styles the
     * dialog's text view with the agreement links.
     */
    private void showPayConfirmDialog(int type) {
        String title = getString(R.string.com_confirmation_agreement);
        String content = getString(R.string.user_automatic_deduction_protocol);
        String confirm = getString(R.string.com_agree_pay);
        DialogUtils.showConfirmUserPolicyDialog(CloudPlanActivity.this, title, content, confirm, (dialog, which) -> {
            dialog.dismiss();
            cbxUserPolicy.setChecked(true);
            isCheckAgreement = true;
            // 回调
            if (type == 1) {
                dealPayBtnClick();
            } else if (type == 2) {
                createCreditCardOrder();
            }
        }, (dialog, which) -> {
            dialog.dismiss();
            if (type == 2) {
                showLoading();
                initWebView();
            }
        }, views -> initAgreementText2((TextView)views[0]));
    }

    /**
     * Dispatches on payType using the fields dealPackageData derived; every order is for quantity
     * 1 of servicePackageId for the devices in idList.
     */
    private void dealPayBtnClick() {
        if (idList.size() == 0) {
            showToast(getString(R.string.cloud_service_bind_select_device_toast));
            return;
        }
        if (payType == 7) {
            // The receiver is registered before the order is created so WeChat's result broadcast
            // cannot arrive unheard.
            initWechatPayBroadcastReceiver();
            createPaymentOrder(getPrice(productPrice, 1), 7, servicePackageId, idList, symbol);
            dialog.dismiss();
        } else if (payType == 3) {
            // An active subscription (subState 1) blocks a second Google purchase. Otherwise
            // billing is launched with the lower-cased product id, the subscription flag and the
            // coupon sign, and the package id is handed to the manager for the order it creates
            // after purchase.
            if (servicePackageBean.isSubscribe() && servicePackageBean.getSubState() == 1) {
                showToast(getString(R.string.apple_pay_subscription_exist));
            } else {
                showLoading();
                GooglePayManager.getInstance().queryAndLaunch(CloudPlanActivity.this, launchBillingCallback,
                        productId.toLowerCase(), isSubscribe, false, servicePackageBean.getCouponSign());
                GooglePayManager.getInstance().setPackageId(servicePackageBean.getId());
            }
        } else if (payType == 2) {
            createPaymentOrder(getPrice(productPrice, 1), 2, servicePackageId, idList, symbol);
        } else if (payType == 1) {// 阿里支付
            // Alipay is handled by a separate screen, which receives the devices, package, meal
            // type, price, device count and discount sale id.
            Intent intent = new Intent();
            intent.setClass(CloudPlanActivity.this, CloudPayNewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CameraInfo", mCameraInfo);
            bundle.putStringArrayList("deviceIdList", idList);
            bundle.putString("packageId", servicePackageId);
            bundle.putString("mealType", mealType);
            bundle.putInt("quantity", 1);
            bundle.putString("money", getPrice(productPrice, 1));
            bundle.putInt("servicePackageType", 0);
            bundle.putInt("bindDeviceNum", bindDeviceNum);
            bundle.putInt("PayType", 1);
            bundle.putString("saleId", DiscountsUtils.getDiscountsSaleId(0, servicePackageBean.isDiscountSaleNew()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 40);
        }
    }

    /**
     * The card entry shows the web view and loads the page only if it has not reported buttonInit
     * yet; any other entry hides the web view and clears the tag.
     */
    private void dealWebView(int position) {
        if ("CREDIT_CARD".equals(itemList.get(position).getTag())) { // 信用卡支付
            payTag = "CREDIT_CARD";
            if (webInit) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                showLoading();
                initWebView();
            }
        } else {
            payTag = "";
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * For each method, a missing cached variant is requested by sending the current package id,
     * the pay type and the country code. A success takes the first returned package, and an empty
     * list changes nothing. The Google result also goes through queryProductDetails. A cached
     * variant is swapped in at once.
     */
    private void getPackageInfo(int type) {
        if (type == 7) {
            if (wechatPackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(servicePackageType, servicePackageBean.getId(), type, countryCode, new IServicePackageCallback() {
                    @Override
                    public void onSuccess(ServicePackageInfo servicePackageInfo) {
                        if (servicePackageInfo.getPackageList().size() > 0) {
                            wechatPackageBean = servicePackageInfo.getPackageList().get(0);
                            servicePackageBean = wechatPackageBean;
                            updatePage();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showErrorToast(errorCode);
                    }
                });
            } else {
                servicePackageBean = wechatPackageBean;
                updatePage();
            }
        } else if (type == 3) {
            if (googlePackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(servicePackageType, servicePackageBean.getId(), type, countryCode, new IServicePackageCallback() {
                    @Override
                    public void onSuccess(ServicePackageInfo servicePackageInfo) {
                        if(servicePackageInfo.getPackageList().size() > 0) {
                            queryProductDetails(servicePackageInfo.getPackageList().get(0));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showErrorToast(errorCode);
                    }
                });
            } else {
                servicePackageBean = googlePackageBean;
                updatePage();
            }
        } else if (type == 2) {
            if (paypalPackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(servicePackageType, servicePackageBean.getId(), type, countryCode, new IServicePackageCallback() {
                    @Override
                    public void onSuccess(ServicePackageInfo servicePackageInfo) {
                        if (servicePackageInfo.getPackageList().size() > 0) {
                            paypalPackageBean = servicePackageInfo.getPackageList().get(0);
                            servicePackageBean = paypalPackageBean;
                            updatePage();
                            dealWebView(selectedPaymentPosition);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showErrorToast(errorCode);
                    }
                });
            } else {
                servicePackageBean = paypalPackageBean;
                updatePage();
            }
        } else if (type == 1) {
            if (aliPackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(servicePackageType, servicePackageBean.getId(), type, countryCode, new IServicePackageCallback() {
                    @Override
                    public void onSuccess(ServicePackageInfo servicePackageInfo) {
                        if (servicePackageInfo.getPackageList().size() > 0) {
                            aliPackageBean = servicePackageInfo.getPackageList().get(0);
                            servicePackageBean = aliPackageBean;
                            updatePage();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showErrorToast(errorCode);
                    }
                });
            } else {
                servicePackageBean = aliPackageBean;
                updatePage();
            }
        }
    }

    /**
     * Must be called after servicePackageBean changes while the dialog is open; it relies on the
     * dialog's text views that showPayDialog assigned.
     */
    private void updatePage() {
        dealPackageData();
        tvSymbolDialog.setText(symbol);
        tvPriceDialog.setText(getPrice(productPrice, 1));
    }

    /**
     * Multiplies price by quantity and keeps BigDecimal's scale in the text: 4.99 × 1 gives "4.99"
     * and 4.99 × 2 gives "9.98".
     */
    private String getPrice(BigDecimal p, int q) {
        return p.multiply(new BigDecimal(q)).toString();
    }

    /**
     * Sends the purchase to the server with the devices and price; the spinner started here is
     * closed by the GooglePayCallback method that reports the outcome.
     */
    private void handlePurchase(GooglePurchase purchase) {
        showLoading();
        GooglePayManager.getInstance().createGooglePayOrder(bindDeviceNum, purchase, idList, productPrice.toString(), servicePackageBean, false, 0);
    }

    // 1支付宝 2paypal 3gp 7微信
    private void createPaymentOrder(String money, int payType, String packageId, List<String> deviceIdList, String currencySymbol) {
        // Records the attempt before the request so failures can be paired with it. The order is
        // for quantity 1 and passes an empty sale id.
        showLoading();
        EventRecorder.recordCreateOrder(CommonUtils.formatDeviceId(deviceIdList), "", packageId, mealType, payType);
        FenrofenUser.getInstance().createPaymentOrder(0, money, payType, 1, packageId, deviceIdList, currencySymbol, "", new IStringResultCallback() {
            @Override
            public void onSuccess(String orderId) {
                dismissLoading();
                if (payType == 7) {
                    // The WeChat response is a JSON string holding the parameters for the WeChat
                    // client; any parse or launch exception is printed and swallowed, and the
                    // spinner is already closed.
                    try {
                        WechatPayManager.INSTANCE.init(CloudPlanActivity.this);
                        BaseJSONObject jsonObject = new BaseJSONObject(orderId);
                        wechatOrderId = jsonObject.optString("thirdOrderId");
                        String partnerId = jsonObject.optString("partnerId");
                        String prepayId = jsonObject.optString("prepayId");
                        String nonceStr = jsonObject.optString("noncestr");
                        long timeStamp = jsonObject.optLong("timeStamp");
                        String sign = jsonObject.optString("sign");
                        WechatPayManager.INSTANCE.toWechatPay(partnerId, prepayId, nonceStr, timeStamp, sign);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (payType == 2) {
                    // Only an http URL opens the PayPal checkout page, with request code 100; any
                    // other response does nothing.
                    if (!TextUtils.isEmpty(orderId) && orderId.startsWith("http")) {
                        // 转至paypal支付界面
                        Bundle bundle = new Bundle();
                        bundle.putString("url", orderId);
                        bundle.putBoolean("subscribe", isSubscribe);
                        bundle.putInt("servicePackageType", 0);
                        bundle.putString("mealType", mealType);
                        start2ActivityForResult(PaypalCheckoutActivity.class, bundle, 100);
                    }
                }
            }

            @Override
            public void onError(int code, String err) {
                dismissLoading();
                // PayPal's code 1241 has its own message; every other failure shows the generic
                // create-order text and is recorded with its code.
                if (payType == 2 && code == 1241) {
                    showToast(R.string.error_1241);
                } else {
                    showToast(R.string.apple_pay_create_order_failed);
                }
                EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(deviceIdList), "", packageId, mealType, payType, code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PayPal checkout result (request 100, RESULT_OK, non-null data with extras) is
        // handled; its code and msg decide success or failure.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int code = bundle.getInt("code");
                String msg = bundle.getString("msg");
                dealPayResult(bundle, code, msg);
            }
        }
    }

    /**
     * Codes 1001 and 1213 count as success and open the success page, reusing the given bundle as
     * extras with the package type and camera added. Codes 1212, 1240 and 1242 get their own
     * messages and anything else the generic payment failure text, and the failure is recorded.
     */
    private void dealPayResult(Bundle bundle, int code, String msg) {
        if (code == 1001 || code == 1213) {
            bundle.putInt("servicePackageType", 0);
            bundle.putSerializable("CameraInfo", mCameraInfo);
            // 支付成功
            Intent intent = new Intent(this, CloudPaySuccessNewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            String message;
            if (code == 1212) {
                message = getString(R.string.pay_paypal_review);
            } else if (code == 1240) {
                message = getString(R.string.error_1240);
            } else if (code == 1242) {
                message = getString(R.string.error_1242);
            } else {
                message = getString(R.string.apple_pay_payment_failed);
            }
            DialogUtils.showConfirmDialog(CloudPlanActivity.this, message, (dialogInterface, which) -> dialogInterface.dismiss());
            EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(idList), "", servicePackageId, mealType, payType, code);
        }
    }

    /**
     * productId and price come through GooglePayManager so a Google-enriched bean supplies its
     * store values; the rest is read straight from the bean. servicePackageBean must be non-null
     * here.
     */
    private void dealPackageData() {
        productId = GooglePayManager.getInstance().getPayProductId(servicePackageBean);
        productPrice = GooglePayManager.getInstance().getPayMoney(servicePackageBean);
        servicePackageId = servicePackageBean.getId();
        bindDeviceNum = servicePackageBean.getBindDeviceNum();
        isSubscribe = servicePackageBean.isSubscribe();
        symbol = servicePackageBean.getCurrencySymbol();
        Logger.i("tag", "--->servicePackageType: " + 0
                + "; isDiscount" + servicePackageBean.isDiscountSaleNew()
                + "; isSubscribe" + isSubscribe
                + "; productId" + productId
                + "; productPrice" + productPrice.toString()
                + "; symbol" + symbol);
    }

    /**
     * The page is made transparent so only its button shows over the dialog, the bridge is
     * attached before loading, and mixed content is refused. The query carries the mode, currency
     * and client id; for example a subscription priced in USD loads baseUrl plus
     * "?paypalType=subscription&currency=USD&clientId=" and the package's client id.
     */
    private void initWebView() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new NativeBridge(this), "NativeBridge");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setDomStorageEnabled(true);

        String url;
        if (isSubscribe) {
            url = baseUrl + "?paypalType=subscription&currency=" + servicePackageBean.getCurrencyCode() + "&clientId=" + servicePackageBean.getClientId();
        } else {
            url = baseUrl + "?paypalType=createOrder&currency=" + servicePackageBean.getCurrencyCode() + "&clientId=" + servicePackageBean.getClientId();
        }
        Logger.i("tag", "--->WebView--initWebView--url" + url);
        webView.loadUrl(url);
    }

    /**
     * Used by the bridge's cancel and error cases; the null check covers a callback that arrives
     * before a dialog exists.
     */
    private void closeDialog(){
        dismissLoading();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Layout changes are posted to the web view because bridge calls arrive off the main thread.
     * With isDarkTheme false, after buttonInit, the view becomes a 50 dp strip with a 50 dp bottom
     * margin for subscriptions or 16 dp otherwise. With true, after an order is created, it fills
     * its parent on an opaque white background. -1 is MATCH_PARENT.
     */
    private void initButton(Boolean visible, Boolean isDarkTheme) {
        dismissLoading();
        webInit = true;
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    webView.setVisibility(View.VISIBLE);

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                    if (isDarkTheme) {
                        webView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bg_color_white, null));
                        webView.getBackground().setAlpha(255);
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        layoutParams.setMargins(0, 0, 0, 0);
                    } else {
                        layoutParams.width = -1;
                        layoutParams.height = DisplayUtil.dpToPx(CloudPlanActivity.this, 50);
                        if (isSubscribe) {
                            layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(CloudPlanActivity.this, 50));
                        } else {
                            layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(CloudPlanActivity.this, 16));
                        }
                        webView.setBackgroundColor(Color.TRANSPARENT);
                        webView.getBackground().setAlpha(0);
                    }
                    webView.setLayoutParams(layoutParams);
                } else {
                    webView.setVisibility(View.GONE);
                }
            }
        });
    }

    private String getSaleId() {
        return DiscountsUtils.getDiscountsSaleId(0);
    }

    /**
     * Reached from the bridge thread; the agreement prompt is moved to the main thread, while an
     * already agreed or one-off order is created right away.
     */
    private void createCreditCardOrder() {
        if (isSubscribe && !cbxUserPolicy.isChecked()) {
            runOnUiThread(() -> showPayConfirmDialog(2));
        } else {
            createCreditCardOrderImpl();
        }
    }

    /**
     * Creates the order, then passes its id back to the page as {"type": "subscriptionId" or
     * "orderId", "value": id}, expands the web view and calls the page's
     * NativeBridgePaypalCallback with that JSON inside single quotes. On error it only logs and
     * closes the spinner.
     */
    private void createCreditCardOrderImpl() {
        showLoading();
        FenrofenUser.getInstance().createPaymentCreditCardOrder(servicePackageType, getPrice(productPrice, 1), payType, 1,
                servicePackageBean.getId(), idList, symbol, getSaleId(), "", new IStringResultCallback() {
                    @Override
                    public void onSuccess(String orderId) {
                        dismissLoading();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：" + orderId);
                        BaseJSONObject json = new BaseJSONObject();
                        if(isSubscribe){
                            json.put("type", "subscriptionId");
                        }else{
                            json.put("type", "orderId");
                        }
                        json.put("value", orderId);
                        String data = json.toString();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：" + data);
                        initButton(true, true);
                        webView.loadUrl("javascript:NativeBridgePaypalCallback('" + data + "')");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissLoading();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：" + errorCode);
                    }
                });
    }

    /**
     * Completes a paid order on the server. Success is reported as code 1001 so dealPayResult
     * opens the success page; an error passes the server code through. The WeChat receiver also
     * uses this with wechatOrderId.
     */
    private void captureCreditCardOrder(String orderId) {
        showLoading();
        String discountsSaleId = DiscountsUtils.getDiscountsSaleId(0);
        FenrofenUser.getInstance().capturePaymentOrder(servicePackageType, orderId, payType, discountsSaleId, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：");
                Bundle bundle = new Bundle();
                dealPayResult(bundle, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(String orderId) {
                dismissLoading();
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：");
                Bundle bundle = new Bundle();
                dealPayResult(bundle, 1001, orderId);
            }
        });
    }

    /**
     * Asks the server to close an abandoned order; both outcomes are ignored.
     */
    private void closeOrder(String orderId) {
        FenrofenUser.getInstance().closeOrder(payType, servicePackageType, orderId, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess(String orderId) {
            }
        });
    }

    /**
     * Registers only once per activity; later WeChat payments reuse the same receiver until
     * onDestroy.
     */
    private void initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = new WechatPayBroadcastReceiver();
            IntentFilter mFilter = new IntentFilter("fenrofen.user.wechart.pay");
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(wechatPayBroadcastReceiver, mFilter);
        }
    }

    /**
     * Code 0 captures the WeChat order, -2 shows a cancel toast and closes it, and any other value
     * shows a failure toast and closes it. A broadcast without extras is ignored.
     */
    class WechatPayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("fenrofen.user.wechart.pay".equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int payResult = extras.getInt("code", 0);
                    if (payResult == 0) {
                        captureCreditCardOrder(wechatOrderId);
                    } else if (payResult == -2) {
                        CommonUtils.showToast(context.getString(R.string.com_cancel));
                        closeOrder(wechatOrderId);
                        wechatOrderId = "";
                    } else {
                        CommonUtils.showToast(context.getString(R.string.toast_fail));
                        closeOrder(wechatOrderId);
                        wechatOrderId = "";
                    }
                }
            }
        }
    }

    private void initAgreementText2(TextView openPermissionDescTv){
        final ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light));
        final ForegroundColorSpan linkColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main));
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // When SOURCEAPP is 39 and the CustomUiManager check returns false, a bundled
                // English page opens; otherwise the agreement URL is fetched from the app config.
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(CloudPlanActivity.this, "userAgreement_EN.html", getString(R.string.com_user_agreement), 0);
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(CloudPlanActivity.this, "https://agreement.vendor.example/userAgreement.html", getString(R.string.com_user_agreement), 1);
                    } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(CloudPlanActivity.this, "https://app-inner.partner.example/common/app/userAgreement/39/zh/Agreement_zh.html", getString(R.string.com_user_agreement), 1);
                    } else {
                        CommonWebViewActivity.createWebView(CloudPlanActivity.this, "https://storage.vendor.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                                getString(R.string.com_user_agreement), 1);
                    }
                }else{
                    showLoading();
                    getUserAgreement();
                }
            }
        };
        // Opens the automatic deduction agreement through CloudUtils.
        ClickableSpan deductionSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CloudUtils.INSTANCE.jumpToAgreement(CloudPlanActivity.this);
            }
        };
        // Builds the sentence from a template holding both bracketed names, then splits it so each
        // name can get a link. For example "Read 《A》 and 《B》" splits on "《A》" into "Read " and "
        // and 《B》", and text2 becomes " and ". If the user-agreement name is absent, the split is
        // made on the deduction name instead. Text after the second name is not appended.
        String userAgreementName = "《" + getString(R.string.com_user_agreement) + "》";
        String deductionName = "《" + getString(R.string.com_deduction_agreement) + "》";
        String text = String.format(getString(R.string.user_automatic_deduction_protocol), userAgreementName, deductionName);
        // String.split treats each name as a regular expression, so it matches literally only
        // while the translated name has no regex metacharacters.
        String[] split = text.split(userAgreementName);
        String text1 = split[0];
        String text2;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if(split.length == 1) {
            split = split[0].split(deductionName);
            text1 = split[0];
            text2 = split[1];
        } else {
            text2 = split[1].split(deductionName)[0];
        }
        setSpan(spannableStringBuilder, text1, grayColorSpan);
        setSpan(spannableStringBuilder, userAgreementName, linkColorSpan, userAgreementSpan);
        setSpan(spannableStringBuilder, text2, grayColorSpan);
        setSpan(spannableStringBuilder, deductionName, linkColorSpan, deductionSpan);
        openPermissionDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        openPermissionDescTv.setText(spannableStringBuilder);
    }

    /**
     * Spans cover exactly the text appended here and are exclusive at both ends, so later text
     * does not inherit them. For example, with the builder at length 5, appending "《A》" puts its
     * spans on 5 to 8.
     */
    private void setSpan(SpannableStringBuilder builder, String text, Object... items) {
        int start = builder.toString().length();
        int end = start + text.length();
        builder.append(text);
        for (Object item : items) {
            builder.setSpan(item, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Looks up the app config for the user's country and phone codes and opens its agreement URL
     * when one is set; the spinner is closed on either outcome.
     */
    private void getUserAgreement() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        AppConfigInfoManager.get(true, this, userInfo.getCountryCode(), userInfo.getPhoneCode(), new IBaseModelCallback<AppConfigData>() {
            @Override
            public void onSuccess(AppConfigData data) {
                dismissLoading();
                if (!TextUtils.isEmpty(data.userAgreement)) {
                    CommonWebViewActivity.createWebView(CloudPlanActivity.this, data.userAgreement, getString(R.string.com_user_agreement), 1);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // localBroadcastManager is only assigned when the receiver is registered, so this
        // unregisters only after a WeChat payment set one up.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wechatPayBroadcastReceiver);
        }
    }
}
