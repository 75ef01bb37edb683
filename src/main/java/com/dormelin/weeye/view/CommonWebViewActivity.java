/*
 * Hosts a WebView that shows either a bundled asset page or a remote page, picked by the type
 * extra, and adds native features selected by the show-type extra. The static factories pack
 * extras into a Bundle; onCreate reads them, configures the WebView, loads the page and sets up
 * the bottom bar, a customer-service chat bridge, or neither. Native results go back to the page
 * through evaluateJavascript calls on window.JSBridge functions. For chat media, a bridge call
 * opens the camera, picker or recorder; the result passes through dealImgOrVideo to setFile, which
 * sends a base64 preview and then uploads the file, and setUrl later reports the uploaded location
 * under the same id. The hasLoad and requestData fields let the user-info reply and the page load
 * finish in either order.
 */
package com.dormelin.weeye.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.uitl.TImageFiles;
import com.jph.takephoto.uitl.TUriParse;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.dormelin.weeye.util.OssUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.pictureselector.PictureSelectorUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.HmacshaUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;
import com.dormelin.weeye.view.activity.customer.ShortVideoActivity;
import com.dormelin.weeye.view.activity.setting.AlexaActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebViewActivity extends BaseActivity {
    /**
     * Bottom bar with one button. onCreate shows it only for show type 1, and for show type 2 when
     * the name matches the first link target and account linking is enabled.
     */
    private RelativeLayout mRlBottom;
    private TextView mTvFeedback;
    /**
     * Bundle keys shared by the factories, onCreate and canEnter. A value only arrives if the
     * writer and the reader use the same key; "buildDefault" and "is4G" are written as literal
     * keys instead of constants.
     */
    private static final String WEBVIEW_FILENAME = "WEBVIEW_FILENAME";
    private static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    private static final String WEBVIEW_TYPE = "WEBVIEW_TYPE";
    private static final String WEBVIEW_SHOW_TYPE = "WEBVIEW_SHOW_TYPE";
    private static final String WEBVIEW_SN = "WEBVIEW_SN";
    private static final String WEBVIEW_NAME="WEBVIEW_NAME";
    private static final String WEBVIEW_TP = "WEBVIEW_TP";
    private static final String WEBVIEW_FIXED = "WEBVIEW_FIXED";

    /**
     * Device identifiers default to empty. onCreate fills them only when show type is 1, and
     * canEnter forwards them to the feedback screens.
     */
    private String sn = "";
    private String tp = "";
    private String deviceName;
    WebView webView;
    /**
     * Show type read in onCreate. 1 adds the feedback bar, 2 adds the external-app bar, and 100
     * adds the chat bridge and makes onResume refresh the page; any other value, including the 0
     * written by createIntent, gets only the page.
     */
    private int showtype;
    String currentId;
    String ossPath;
    /**
     * Full-screen view supplied by the page, such as a video. It is non-null only while that view
     * is shown, and onShowCustomView uses it to refuse a second one.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Container (fl_video) that holds the full-screen view on top of the WebView.
     */
    private FrameLayout mLayout;
    private ViewGroup settingTitles;

    /**
     * Handshake between the page load and getUserInfo. onPageFinished sets hasLoad, and
     * getUserInfo fills requestData; whichever finishes second pushes the data to the page, so it
     * is delivered once the page and the data are both ready.
     */
    private boolean hasLoad = false;
    private String requestData = "";
    public static final int MSG_GET_OSS_TOKEN_SUCCESS = 2001;//获取oss token
    public static final int MSG_GET_OSS_TOKEN_ERROR = 2002;//获取oss token
    public static final int MSG_GET_VIDEO_PATH_SUCCESS = 3001;//获取视频path
    /**
     * RxBus subscription that forwards chat messages into the page. It is created only for show
     * type 100 and disposed in onDestroy.
     */
    private Disposable customerDisposable;
    private FenrofenIotController.CustomerMsgListener customerMsgListener;

    /**
     * Registered in a field initializer because androidx only allows registerForActivityResult
     * before the activity reaches STARTED. The callback passes the chosen Uri to the Uri overload
     * of dealImgOrVideo and ignores a cancelled pick.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    dealImgOrVideo(uri);
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. Videos, and in the Uri path any non-image, above this
     * size are refused with a toast.
     */
    private final long MAX_VIDOE_SIZE = 20 * 1024 * 1024;//最大支持视频的大小
    /**
     * Every message ends with false after the close check, so messages sent here, such as the
     * OSS-token error, start no further work in this class.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) return false;
        return false;
    });
    /**
     * Lets onResume skip its reconnect and refresh on the first resume, which comes right after
     * onCreate has already done that setup.
     */
    private boolean isFirst = true ;

    /**
     * Always writes show type 0, so an activity started from this intent has no bottom bar and no
     * chat bridge.
     */
    public static Intent createIntent(Context context, String fileName, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FILENAME, fileName);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, 0);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Starts the activity right away using the show-type-0 intent from createIntent.
     */
    public static void createWebView(Context context, String fileName, String title, int type) {
        context.startActivity(createIntent(context, fileName, title, type));
    }

    /**
     * The name goes under WEBVIEW_NAME. onCreate reads it as the external-app selector when
     * showType is 2, or as deviceName when showType is 1.
     */
    public static void createWebView(Context context, String fileName, String title, int type, int showType,String name) {
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FILENAME, fileName);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_NAME, name);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * isChange is stored under WEBVIEW_FIXED. No buildDefault or is4G is written, so canEnter
     * falls back to "N" and false.
     */
    public static void createWebView(Context context, String fileName, String title, int type, int showType, String tosn, String totp, String todeviceName,boolean isChange) {
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FILENAME, fileName);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME,todeviceName);
        bundle.putBoolean(WEBVIEW_FIXED, isChange);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * buildDefault is read back in canEnter and passed to ProblemFeedbackActivity, with "N" when
     * it is absent.
     */
    public static void createWebView(Context context, String fileName, String title, int type, int showType, String tosn, String totp, String todeviceName, String buildDefault) {
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FILENAME, fileName);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME,todeviceName);
        bundle.putString("buildDefault", buildDefault);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds is4G to the buildDefault variant. canEnter forwards it to both feedback screens, with
     * false when it is absent.
     */
    public static void createWebView(Context context, String fileName, String title, int type, int showType, String tosn, String totp, String todeviceName, String buildDefault, boolean is4G) {
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FILENAME, fileName);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME,todeviceName);
        bundle.putBoolean("is4G", is4G);
        bundle.putString("buildDefault", buildDefault);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds is4G to the WEBVIEW_FIXED variant. No buildDefault is written here.
     */
    public static void createWebView(Context context, String fileName, String title, int type, int showType, String tosn, String totp, String todeviceName,boolean isChange,boolean is4G) {
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FILENAME, fileName);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_TYPE, type);
        bundle.putInt(WEBVIEW_SHOW_TYPE, showType);
        bundle.putString(WEBVIEW_SN, tosn);
        bundle.putString(WEBVIEW_TP, totp);
        bundle.putString(WEBVIEW_NAME,todeviceName);
        bundle.putBoolean(WEBVIEW_FIXED, isChange);
        bundle.putBoolean("is4G", is4G);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds a help-page URL. For example, language "de" gives apiServer + "/help/de/index.html",
     * and a null or empty language falls back to "/help/en/index.html". onCreate treats the name
     * as a URL, and adds sourceApp to it, only when type is nonzero.
     */
    public static void createWebView(Context context, String title, int type, String language) {
        String fileName = !TextUtils.isEmpty(language) ? (FenrofenSmartSdk.apiServer + "/help/" + language + "/index.html") :
                (FenrofenSmartSdk.apiServer + "/help/en/index.html");
        createWebView(context, fileName, title, type);
    }

    /**
     * Builds an asset-relative path such as "code/fr/code.html", or "code/en/code.html" for a null
     * or empty language. With type 0, onCreate prefixes it with the android_asset location.
     */
    public static void createCodeWebView(Context context, String title, int type, String language) {
        String fileName = !TextUtils.isEmpty(language) ? ("code/" + language + "/code.html") :
                ("code/en/code.html");
        createWebView(context, fileName, title, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and findViewById below, or the view lookups find
        // nothing.
        setContentView(R.layout.common_webview);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The window resizes when the soft keyboard opens, so input fields in the page stay
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Every factory sets extras, so the bundle is expected to be non-null here.
        Bundle bundle = getIntent().getExtras();
        String fileName = bundle.getString(WEBVIEW_FILENAME);
        String title = bundle.getString(WEBVIEW_TITLE);
        int type = bundle.getInt(WEBVIEW_TYPE);
        showtype = bundle.getInt(WEBVIEW_SHOW_TYPE);
        setTitle(title);
        // Clears the user-info handshake before any page starts loading.
        hasLoad = false;
        requestData = "";
        initView();
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.i("webview", "---onPageFinished: " + url);
                // From here on, a late getUserInfo reply is pushed straight to the page instead of
                // waiting for this callback.
                hasLoad = true;
                if (!TextUtils.isEmpty(requestData)) {
                    // JSONObject.quote turns the JSON text into one JavaScript string literal with
                    // quotes and escapes, so {"a":1} arrives as the single argument "{\"a\":1}".
                    webView.loadUrl("javascript:NativeBridgeCallback(" + JSONObject.quote(requestData) + ")");
                }
            }
        });
        // Handles full-screen requests from the page (typically HTML video) by moving the supplied
        // view into mLayout and rotating to landscape.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomView != null) {
                    // A full-screen view is already shown, so the new request is dismissed at once
                    // through its own callback.
                    callback.onCustomViewHidden();
                } else {
                    mCustomView = view;
                    mCustomView.setVisibility(View.VISIBLE);

                    mCustomViewCallback = callback;
                    mLayout.addView(mCustomView);
                    mLayout.setVisibility(View.VISIBLE);
                    // Brings the container above the WebView; without this the full-screen view
                    // could stay hidden behind the page.
                    mLayout.bringToFront();

                    // 设置横屏
                    CommonWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing is shown, so there is nothing to remove and the orientation stays as it
                // is.
                if (mCustomView == null) {
                    return;
                }
                mCustomView.setVisibility(View.GONE);
                mLayout.removeView(mCustomView);
                mCustomView = null;
                mLayout.setVisibility(View.GONE);
                // Any exception from the page's callback is swallowed so that the portrait reset
                // below still runs.
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception ignored) {
                }
                // 恢复竖屏
                CommonWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });


        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed for every window.JSBridge call in this class and for the
        // NativeBridge interface.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // scales it to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        // Compatibility mode lets a secure page load some insecure sub-resources instead of
        // blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // DOM storage is turned on for pages that use localStorage or sessionStorage.
        webSettings.setDomStorageEnabled(true);
        Log.i("tag", "webView-type--" + type + "; fileName--" + fileName);
        // Show type 100 sets up the chat bridge: an MQTT connect, a message listener, a JavaScript
        // interface and an RxBus subscription.
        if (showtype == 100) {
            Log.i("tag", "webView---2");
            // The MQTT connect runs 500 ms later, after onCreate has returned.
            new Handler().postDelayed(() -> {
                FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
            }, 500);
            // The listener is kept in a field so that onDestroy can remove this same instance.
            FenrofenIotController.getInstance().addCustomerMsgListener(customerMsgListener = new FenrofenIotController.CustomerMsgListener() {
                @Override
                public void onMsgReceive(MeaiIotCustomerNotify customerNotify) {
                    // Listener callbacks may arrive off the main thread, and WebView methods must
                    // be called on the UI thread, so the call is posted there.
                    CommonWebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The notification is serialized with Gson and passed to the page
                            // inside single quotes.
                            webView.evaluateJavascript("window.JSBridge.onNewMessage('"+ GsonUtil.toJson(customerNotify)+"')", null);
                        }
                    });

                }
            });
            // Added before the loadUrl below, so the first page sees the @JavascriptInterface
            // methods of NativeBridge under the global name "take".
            webView.addJavascriptInterface(new NativeBridge(), "take");

            // Clears any earlier subscription so that only one forwards messages at a time.
            if (customerDisposable != null){
                customerDisposable.dispose();
                customerDisposable = null;
            }
            // observeOn(mainThread) makes evaluateJavascript run on the UI thread. Each
            // CustomerMessageArrived event is passed on as a quoted string.
            customerDisposable =
                    RxBus.getInstance().toObservable(RxEvent.CustomerMessageArrived.class).observeOn(AndroidSchedulers.mainThread()).subscribe(msg -> {
                        webView.evaluateJavascript("window.JSBridge.onNewMqttMessage("+JSONObject.quote(msg.message)+")", null);
                    });
        }


        // Type 0 loads a bundled asset. Any other type loads fileName as a URL with sourceApp
        // appended, using & when a query already exists. For example, "page?a=1" becomes
        // "page?a=1&sourceApp=" followed by SOURCEAPP.
        if (type == 0) {
            webView.loadUrl("file:///android_asset/" + fileName);
        } else {
            String url = "";
            if (fileName != null && fileName.contains("?")) {
                url = fileName + "&sourceApp=" + CommonFunction.SOURCEAPP;
            } else {
                url = fileName + "?sourceApp=" + CommonFunction.SOURCEAPP;
            }
            webView.loadUrl(url);
        }

        // Type 2 also fetches user info for the page; the delivery timing is described at the
        // hasLoad field.
        if (type == 2) {
            getUserInfo();
        }

        // Device details are read only for show type 1, and the bar's button opens the feedback
        // flow through canEnter.
        if (showtype ==1) {
            sn = bundle.getString(WEBVIEW_SN, "");
            tp = bundle.getString(WEBVIEW_TP, "");
            deviceName = bundle.getString(WEBVIEW_NAME, "");
            mRlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Presses that come too soon after the last one are dropped, so the server
                    // check in canEnter is not run twice.
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    canEnter();
                }
            });
        }else if(showtype == 2){
            // The account-linking setting picks both the button text and what a press does for the
            // first link target.
            boolean enableAlexaAccountLinking = CustomUiManager.enableAlexaAccountLinking(this);

            String infoName = bundle.getString(WEBVIEW_NAME, "");
            boolean isAlexa = TextUtils.equals(infoName,"alexa");
            // For the first target, the bar is shown only when linking is enabled. In every other
            // case, including the second target and unknown names, it stays hidden.
            if (isAlexa){
                if (enableAlexaAccountLinking){
                    mTvFeedback.setText(R.string.alexa_link_title);
                    mRlBottom.setVisibility(View.VISIBLE);
                }else {
                    mTvFeedback.setText(getString(R.string.open) + "Amazon Alexa APP");
                    mRlBottom.setVisibility(View.GONE);
                }
            }else if(TextUtils.equals(infoName,"chrome")){
                mTvFeedback.setText(getString(R.string.open) + "Chrome Home APP");
                mRlBottom.setVisibility(View.GONE);
            }else{
                mRlBottom.setVisibility(View.GONE);
            }
            mTvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    // The click handler re-checks the name rather than the text shown, so the
                    // action matches the target chosen above.
                    if (TextUtils.equals(infoName,"alexa")){
                        if (enableAlexaAccountLinking){
                            Intent intent=new Intent(CommonWebViewActivity.this, AlexaActivity.class);
                            startActivity(intent);
                        }else{
                            // Launches the external app's component by explicit name. Any
                            // exception, such as the app not being installed, opens its store page
                            // instead.
                            try {
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                ComponentName cn = new ComponentName("com.amazon.dee.app", "com.amazon.dee.app.Launcher");
                                intent.setComponent(cn);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                AppUpdateUtil.goAppStore(CommonWebViewActivity.this, "com.amazon.dee.app", "google");
                            }
                        }
                    }else if (TextUtils.equals(infoName,"chrome")){
                        // Same launch-or-store pattern for the second target's explicit component.
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            ComponentName cn = new ComponentName("com.google.android.apps.chromecast.app", "com.google.android.apps.chromecast.app.DiscoveryActivity");
                            intent.setComponent(cn);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            AppUpdateUtil.goAppStore(CommonWebViewActivity.this, "com.google.android.apps.chromecast.app", "google");
                        }
                    }
                }
            });
        }

        // The toolbar back arrow first steps back through the page history, and closes the
        // activity only when there is no history left.
        ivBack.setOnClickListener(view -> {
            if(webView.canGoBack()){
                Logger.i("tag","webView--canGoBack--1");
                webView.goBack();
            }else {
                finish();
            }

        });

    }

    /**
     * Signs content with HMAC-SHA1, keyed with the logged-in user's token, and encodes the result
     * with BaseUtils.encode. Empty content returns "" without signing, and any exception during
     * signing also returns "". getHIstorySign uses it.
     */
    private String getSignatureString(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Logger.i("请求参数-content:", content);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String signature = "";
        try {
            signature = BaseUtils.encode(HmacshaUtil.HmacSHA1Encrypt(content,
                    userInfo.getUserToken()));
            Logger.i("tag","请求参数-signature--参数:",content);
            Logger.i("tag","请求参数-signature--signature:",signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * Same HMAC-SHA1 signing as getSignatureString, but keyed with the IoT access key.
     * signatureWithNative sends the result together with the matching access id.
     */
    private String getIotSignatureString(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Logger.i("请求参数-content:", content);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String signature = "";
        try {
            signature = BaseUtils.encode(HmacshaUtil.HmacSHA1Encrypt(content,
                    FenrofenIotManager.getInstance().getAccessKey()));
            Logger.i("tag","请求参数-signature--signature:",signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }


    @Override
    public void initView() {
        super.initView();
        mRlBottom = findViewById(R.id.rl_bottom);
        mTvFeedback = findViewById(R.id.tv_feedback);
        mLayout = findViewById(R.id.fl_video);
        settingTitles = findViewById(R.id.settingTitles);
    }

    //监听web回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the toolbar arrow: it steps back through the page
        // history first, and falls through to the default close when there is no history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            Logger.i("tag","webView--canGoBack--2");
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks the server, through getJudge, about sn and tp. Status "0" opens ProblemFeedbackActivity
     * with buildDefault; any other status opens ProblemFeedBackListActivity. Both get the device
     * details, cloud type 1 and is4G, and a failure shows the server's error text.
     */
    private void canEnter() {
        // The loading indicator is dismissed in both onSuccess and onFailed, so it never stays on
        // screen after the call ends.
        showLoading();
        FenrofenUser.getInstance().getJudge(sn, tp, new IBaseModelCallback<TopicCanBean>() {
            @Override
            public void onSuccess(TopicCanBean object) {
                dismissLoading();
                if (object.getStatus().equals("0")) {
                    Intent intent = new Intent(CommonWebViewActivity.this, ProblemFeedbackActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtra("snNum", sn);
                    intent.putExtra("KEY_CUS_TP", tp);
                    // Reads from this activity's own launch extras, so values passed to the
                    // factory reach the next screen. Missing keys give "N" and false.
                    intent.putExtra("buildDefault", getIntent().getExtras().getString("buildDefault", "N"));
                    intent.putExtra("KEY_CUS_NAME", deviceName);
                    intent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                    // The added Bundle is empty, so the extras put above are all that are passed.
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CommonWebViewActivity.this, ProblemFeedBackListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("snNum", sn);
                    intent.putExtra("KEY_CUS_TP", tp);
                    intent.putExtra("KEY_CUS_NAME", deviceName);
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
                ToastUtils.getInstance().showToast(error);
            }
        });
    }


    //横竖屏切换
    @SuppressLint("NewApi")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps full-screen mode and the title bar in step with the orientation requested by the
        // full-screen video handlers.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                //全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                settingTitles.setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT: //竖屏
                //退出全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                settingTitles.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clients are detached before destroy, so callbacks that arrive during teardown no
        // longer reach this activity's code.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
        // Removes the same listener instance that onCreate added.
        FenrofenIotController.getInstance().removeCustomerMsgListener(customerMsgListener);

        // Stops chat messages from reaching the destroyed WebView.
        if (customerDisposable != null && !customerDisposable.isDisposed()) {
            customerDisposable.dispose();
        }
    }

    /**
     * Stores the returned JSON in requestData. If the page has already finished, it is pushed now;
     * otherwise onPageFinished pushes it. On error nothing is stored and the page gets no
     * callback.
     */
    private void getUserInfo() {
        FenrofenUser.getInstance().getUserInfo(new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                requestData = json;
                if (hasLoad) {
                    Logger.i("webview", "--->getUserInfo: " + requestData);
                    webView.loadUrl("javascript:NativeBridgeCallback(" + JSONObject.quote(requestData) + ")");
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }


    /**
     * Starts the camera directly. showCameraPermissionDesc is the variant that explains and
     * requests the permission first.
     */
    private void handleCameraPermission() {
        startCameraActivity();
    }

    /**
     * Shows an explanation snackbar while the CAMERA request is open. A grant dismisses it and
     * opens the camera; a denial dismisses it and shows a toast.
     */
    private void showCameraPermissionDesc() {

        SnackBarUtil.show(this, findViewById(android.R.id.content),
                this.getString(R.string.com_camera_using_ins_title),
                this.getString(R.string.com_need_camera_permission));
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                startCameraActivity();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Captures one photo, images only, through the picture selector. The result goes to the list
     * overload of dealImgOrVideo, and a cancel does nothing.
     */
    private void startCameraActivity() {
        PictureSelectorUtil.takeCameraPhoto(this, SelectMimeType.ofImage(), false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
               dealImgOrVideo(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Request code for the ACTION_PICK gallery flow started by startPhotoActivity and checked in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100001; // 读取相册请求码

    /**
     * The system photo picker used by selectPhoto needs no storage permission, so no request is
     * made first.
     */
    private void handleReadPermission() {
        selectPhoto();
    }

    /**
     * Opens the system picker for one image or video. The choice returns through the pickMedia
     * callback, not through onActivityResult.
     */
    public void selectPhoto() {
        // Launch the photo picker and let the user choose images and videos.
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());

    }

    /**
     * After the user confirms the explanation dialog, opens the gallery with ACTION_PICK. The
     * result arrives in onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private void startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" +
                getString(R.string.com_use_img) + "</b>"), (di, i) -> {
            di.dismiss();
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_PICK_IMAGE);
        }, true);
    }

    /**
     * Requests CAMERA and, when granted, opens ShortVideoActivity for a result with request code
     * 1. onActivityResult then reads the recording from the temp path.
     */
    private void handlePermission() {
        Logger.i("tag", "--->handlePermission---1");

        Logger.i("tag", "--->handlePermission---2");
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                Logger.i("tag", "--->handlePermission---4");
                start2ActivityForResult(ShortVideoActivity.class, 1);
            }

            @Override
            public void permissionDenied() {
                Logger.i("tag", "--->handlePermission---5");
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);

    }

    /**
     * Same flow as handlePermission, with an explanation snackbar shown while the request is open.
     */
    private void showPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                this.getString(R.string.com_camera_using_ins_title),
                this.getString(R.string.com_need_camera_permission));
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                start2ActivityForResult(ShortVideoActivity.class, 1);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancel, are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Request code 1 comes from ShortVideoActivity. The recording is read from the
                // customer temp path rather than from the returned intent, and is always sent as
                // video.
                setFile(FileUtil.getCustomerRecordTempPath(mContext), true);
            } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {// 选择相册图片
                if (null != data && null != data.getData()) {
                    dealImgOrVideo(data.getData());
                }

            }
        }
    }

    /**
     * Handles the camera result. Only the first item is used, and an empty list does nothing. The
     * item is rebuilt from its available path so its MIME type and size are read fresh. For
     * example, a 25 MB video is refused with a toast, while a 25 MB image is sent.
     */
    private void dealImgOrVideo(ArrayList<LocalMedia> result) {
        int size = result.size();
        if (size == 0) return;
        LocalMedia media = result.get(0);
        media = LocalMedia.generateLocalMedia(this, media.getAvailablePath());
        String path = media.getRealPath();
        if (PictureMimeType.isHasVideo(media.getMimeType()) && media.getSize() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }
        CustomerMsgType msgType;
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            msgType = CustomerMsgType.video;
        }else {
            msgType = CustomerMsgType.image;
        }

        if (msgType == CustomerMsgType.video && media.getSize() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }

        // A video MIME type gives isVideo true for setFile, which labels the asset "video";
        // everything else goes as "image".
        if (PictureMimeType.isHasVideo(media.getMimeType())||msgType == CustomerMsgType.video) {
            setFile(path, true);
        } else {
            setFile(path, false);
        }

    }
    /**
     * Turns a picked Uri into a file. Documents-provider Uris go through the documents parser, and
     * other Uris through the generic resolver. A null Uri, a parser TException or an unresolved
     * file ends the method without sending anything.
     */
    private void dealImgOrVideo(Uri data) {
        File file = null;
        if (data == null) return;
        String path = null;
        if ("com.android.providers.media.documents".equals(data.getAuthority())) {
            try {
                path = TUriParse.getFilePathWithDocumentsUri(data, this);
                file  =new File(path);
            } catch (TException e) {

            }
        } else {
            file = TUriParse.getFileWithUri(data, this);
            if (file != null){
                path = file.getPath();
            }
        }
        if (file == null) return;
        Logger.i("path----",path+"-----"+file.getAbsolutePath());

        String mimeType = TImageFiles.getMimeType(this,data);
        // The value is treated as an image when it is a substring of the extension list, so ".png"
        // or ".jpeg" matches. A null or empty value never counts as an image.
        boolean isImage = !TextUtils.isEmpty(mimeType) && ".jpg|.gif|.png|.bmp|.jpeg|.webp|".contains(mimeType.toLowerCase());
        String contentType = getContentResolver().getType(data);
        // Video is recognized either by the ".mp4" check or by a content type that starts with
        // "video/", so a picker Uri for another video format still counts as video.
        boolean isVideo = (!TextUtils.isEmpty(mimeType) && ".mp4".contains(mimeType.toLowerCase()))
                || (contentType != null && contentType.startsWith("video/"));
        // The size limit applies to everything not recognized as an image, including files that
        // are neither image nor video.
        if (!isImage && file.length() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }
        if (isVideo){
            setFile(path, true);
        }else {
            setFile(path, false);
        }
    }

    /**
     * Sends the page a base64 copy of the whole file first, so it can show a preview, and then
     * starts the upload. The same millisecond-timestamp id is used in both messages, so the page
     * can match the later url message from setUrl to this preview.
     */
    private void setFile(String path, boolean isVideo) {
        String id = ""+System.currentTimeMillis();
        String type =  isVideo?"video":"image";
        String file = FileUtil.encodeFileToBase64(path);

        final BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("type", type);
        baseJSONObject.put("file", file);
        baseJSONObject.put("id",id);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.d("web---",baseJSONObject.toString());
                // The JSON is placed inside single quotes as the argument to receiveAssets.
                webView.evaluateJavascript("window.JSBridge.receiveAssets('" + baseJSONObject.toString() + "')", null);
            }
        });
        sendOSS(path, id);
    }

    private void sendOSS(String path, String id) {
        // Cloud type 1, which is also the default when the extra is missing, uploads through the
        // ALI type; any other value uses AWS.
        int cloudType = getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1);
        String objectName = OssUtils.getCustomerOssObjectName(OssUtils.OssInterfaceType.CustomerService, path);
        Logger.i("path----","1");
        OssUtils.upLoadCustomerOss(cloudType == 1 ? OssUtils.OssType.ALI : OssUtils.OssType.AWS, new File(path),
                objectName, new IBaseModelCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.i("path----",s);
                        setUrl(s, id);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // Upload failures are only logged, so the page keeps the preview and never
                        // gets a url message for that id.
                        Logger.i("path----","2---"+i+s);
                    }
                });

    }
    /**
     * Reports the uploaded location as a "url" asset under the id that setFile used for the
     * preview. It posts to the UI thread because the upload callback may run on another thread.
     */
    private void setUrl(String path, String id) {
        final BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("type", "url");
        baseJSONObject.put("url", path);
        baseJSONObject.put("id",id);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.d("web---",baseJSONObject.toString());
                webView.evaluateJavascript("window.JSBridge.receiveAssets('" + baseJSONObject.toString() + "')", null);
            }
        });
    }

    /**
     * Sends a presigned URL to receiveSource. The id is the object key the page asked for, and the
     * url is null when signing failed.
     */
    private void setOSSUrl(String path, String id) {
        final BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("id",id);
        baseJSONObject.put("url", path);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.d("web---",baseJSONObject.toString());
                webView.evaluateJavascript("window.JSBridge.receiveSource('" + baseJSONObject.toString() + "')", null);
            }
        });
    }


    /**
     * On success, forwards the token to the callback unless the view is already closed. On error,
     * only logs and posts MSG_GET_OSS_TOKEN_ERROR to the handler; the callback is not called.
     */
    public void getOssToken(IStringResultCallback callback) {
        FenrofenUser.getInstance().getFaceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String token) {
                if (isViewClose()) return;
                callback.onSuccess(token);
            }

            @Override
            public void onError(int errCode, String error) {
                Logger.i(TAG, "getOssToken失败：" + error);
                handler.sendEmptyMessage(MSG_GET_OSS_TOKEN_ERROR);
            }
        });
    }
    /**
     * Context wrapper that returns the Resources given to its constructor instead of the base
     * context's.
     */
    public class CustomContextWrapper extends ContextWrapper {
        private final Resources wrappedResources;

        public CustomContextWrapper(Context base, Resources wrappedResources) {
            super(base);
            this.wrappedResources = wrappedResources;
        }

        @Override
        public Resources getResources() {
            return wrappedResources;
        }
    }

    /**
     * Runs on a new thread and does not touch the UI. It reads the ak, sk, token, endpoint and
     * bucket from the token reply's "result" object, builds an OSS client, presigns object key u
     * and hands the URL to setOSSUrl. On a JSON error the fields stay empty and the client is
     * still built.
     */
    public void configOssDataAndGetUrl(String result,String u) {
        new Thread((new Runnable() {
            public void run() {
                String ak = "";
                String sk = "";
                String token = "";
                String bucketName = "";
                String endpoint = "";
                try {
                    BaseJSONObject jsonObj = new BaseJSONObject(result).optBaseJSONObject("result");
                   ak = jsonObj.optString("ak");
                   sk = jsonObj.optString("sk");
                    token = jsonObj.optString("token");
                   endpoint = jsonObj.optString("endpoint");
                   bucketName = jsonObj.optString("bucket");
                }
                catch (JSONException e) {
                    System.err.println(e.getMessage());
                }
                OSSClient ossClient =  null;

                OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(ak, sk, token);
                ClientConfiguration conf = new ClientConfiguration();
                // 15-second connection and socket timeouts, at most 5 concurrent requests, and 2
                // retries after an error.
                conf.setConnectionTimeout(15*1000);
                conf.setSocketTimeout(15*1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                ossClient = new OSSClient(CommonWebViewActivity.this, endpoint, credential,conf);
                // 30 * 60 * 1000 = 1,800,000 ms, added to the current time. Its epoch-millisecond
                // value is the third argument to presignConstrainedObjectURL.
                Date date = new Date(new Date().getTime() + 30 * 60 * 1000);
                String url = null;
                try {

                    // A ClientException leaves url null, and that null is still sent to the page
                    // below.
                    url = ossClient.presignConstrainedObjectURL(bucketName, u, date.getTime());
                } catch (ClientException e) {
                    e.printStackTrace();
                }
                // setOSSUrl posts to the UI thread itself, so it can be called from this worker
                // thread.
                setOSSUrl(url,u);
            }
        })).start();

    }

    class NativeBridge {
        @JavascriptInterface
        public void take(String resData) {
            Logger.i("tag", "--->take--NativeAndroidBridgePaypalCallback--resData" + resData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleCameraPermission();
                }
            });
        }
        @JavascriptInterface
        public void photo(String resData) {
            Logger.i("tag", "--->photo--NativeAndroidBridgePaypalCallback--resData" + resData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleReadPermission();
                }
            });
        }

        @JavascriptInterface
        public void video(String resData) {
            Logger.i("tag", "--->video--NativeAndroidBridgePaypalCallback--resData：" + resData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                     handlePermission();
                }
            });

        }

        @JavascriptInterface
        public void startNewWebView(String resData) {
            Logger.i("tag", "--->startNewWebView--NativeAndroidBridgePaypalCallback--resData：" + resData);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    String url= null;
                    try {
                        url = new BaseJSONObject(resData).getJSONObject("params").getString("url");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    bundle.putString(WEBVIEW_FILENAME, url);
                    bundle.putString(WEBVIEW_TITLE, getString(R.string.com_customer_service));
                    bundle.putInt(WEBVIEW_TYPE, 1);
                    bundle.putInt(WEBVIEW_SHOW_TYPE, 0);
                    ARouterUtil.goActivity("/app/activity/webview",bundle);
                }
            });
        }
        @JavascriptInterface
        public void JsToNativeGetOSSurl(String resData) {
            Logger.i("tag", "--->JsToNativeGetOSSurl--NativeAndroidBridgePaypalCallback--resData：" + resData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                 getOssToken(new IStringResultCallback() {
                     @Override
                     public void onSuccess(String result) {
                         String url= null;
                         try {
                             url = new BaseJSONObject(resData).getJSONObject("params").getString("url");
                         } catch (Exception e) {
                             throw new RuntimeException(e);
                         }
                         configOssDataAndGetUrl(result,url);
                     }

                     @Override
                     public void onError(int errorCode, String error) {

                     }
                 });
                }
            });
        }

        @JavascriptInterface
        public void sendCustomerMessage(String resData) {
            Logger.i("tag", "--->sendCustomerMessage--NativeAndroidBridgePaypalCallback--resData：" + resData);
            String message;
            String msgId;
            try {
                message = new BaseJSONObject(resData).getString("params");
                msgId = new BaseJSONObject(message).optString("msgId");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            CommonWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.i("tag", "--->sendCustomerMessage--NativeAndroidBridgePaypalCallback--message：" + message);
                    String finalMsgId = msgId;
                // Reports the result through msgStatusChange as status 1 or 0 for the same msgId.
                // A failed publish also starts an MQTT reconnect.
                MqttMangerUtils.getInstance().publishMessage(message, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        BaseJSONObject objTag = new BaseJSONObject();
                        objTag.put("msgId", finalMsgId);
                        objTag.put("status",1);
                        webView.evaluateJavascript("window.JSBridge.msgStatusChange('"+objTag.toString()+"')", null);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        BaseJSONObject objTag = new BaseJSONObject();
                        objTag.put("msgId", finalMsgId);
                        objTag.put("status",0);
                        webView.evaluateJavascript("window.JSBridge.msgStatusChange('"+objTag.toString()+"')", null);
                        FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
                    }
                });}
            });
        }

        @JavascriptInterface
        public void getHIstorySign(String resData) {
            Logger.i("tag", "--->getHIstorySign--NativeAndroidBridgePaypalCallback--resData：" + resData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String url= null;
                    try {
                        url = new BaseJSONObject(resData).getJSONObject("params").getString("url");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    webView.evaluateJavascript("window.JSBridge.onSignAndcrypto('"+getSignatureString(url)+"')", null);
                }
            });
        }

        @JavascriptInterface
        public void signatureWithNative(String resData) {
            Logger.i("tag", "--->signatureWithNative--NativeAndroidBridgePaypalCallback--resData：" + resData);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String requestId;
                    String content;
                    try {
                        JSONObject jsonObject = new BaseJSONObject(resData).getJSONObject("params");
                        requestId = jsonObject.getString("requestId");
                        content = jsonObject.getString("content");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    BaseJSONObject objTag = new BaseJSONObject();
                    objTag.put("requestId", requestId);
                    objTag.put("result",getIotSignatureString(content));
                    objTag.put("accid", FenrofenIotManager.getInstance().getAccessId());
                    webView.evaluateJavascript("window.JSBridge.getSignature('"+objTag.toString()+"')", null);
                }
            });
        }



    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, which follows onCreate; isFirst is then set to false for
        // good.
        if(!isFirst){
            // On later resumes in chat mode, reconnects MQTT after 500 ms and asks the page to
            // refresh through riggerRefresh.
            if (showtype == 100) {
                new Handler().postDelayed(() -> {
                    FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
                }, 500);
            }
            if(webView!=null){
                if(showtype == 100){
                    webView.evaluateJavascript("window.JSBridge.riggerRefresh()", null);
                }

            }

        }else {
            isFirst  = !isFirst;
        }
    }
}
