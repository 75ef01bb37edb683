/*
 * Hosts the main screen after login and shows one list of fragments through either a bottom tab
 * bar or a side drawer. The fragments are home, messages, optional search, store, explore and ad
 * tabs, and account. onCreate does all the wiring in one pass. It closes at once when no user is
 * logged in, injects the presenter, then starts config loading, push setup, RxBus subscriptions,
 * network and customer-message listeners, and several server checks whose replies may open
 * dialogs. Promotion, free-data, traffic, advert and bind-email dialogs come from RxBus events or
 * server replies, and MMKV keeps per-user counters and timestamps so each is shown a limited
 * number of times. Notification taps arrive through getIntent or onNewIntent and lead to message
 * tabs, the doorbell call screen or device pages, and onDestroy undoes the registrations made
 * here.
 */
package com.dormelin.weeye.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.heytap.msp.push.HeytapPushManager;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.GetCustomerAdverTransferBean;
import com.fenrofen.base.entity.app_bean.GetCustomerAdvertBean;
import com.fenrofen.base.entity.app_bean.MainSearchNewBean;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyPirBean;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageBean;
import com.fenrofen.base.entity.app_bean.TrafficAlarmBean;
import com.fenrofen.base.entity.entity.DistributionInfo;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppConfigManager;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.ScreenUtils;
import com.fenrofen.base.util.SpUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.utils.FastBlurUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.RoundProgressDialog;
import com.fenrofen.device.jingle.JingleUtil;
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudCouponInfo;
import com.fenrofen.sdk.bean.CustomerAckMsg;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DiscountsCoupon;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.MsgStatus;
import com.fenrofen.sdk.bean.ThirdLoginStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDiscountCouponCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.CommonClickForClickIntentLayout;
import com.dormelin.weeye.OnLayoutClickListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.arenti.ArentiMenuAdapter;
import com.dormelin.weeye.di.components.DaggerMainComponent;
import com.dormelin.weeye.di.modules.MainModule;
import com.dormelin.weeye.presenter.MainContract;
import com.dormelin.weeye.presenter.MainPresenter;
import com.dormelin.weeye.service.BellCallService;
import com.dormelin.weeye.util.AppCheckUtil;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.utils.NetObserver;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.DiscountSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.cloud.web.BottomDialogFragment;
import com.dormelin.weeye.view.activity.cloud.web.DiscountsCouponPageActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackTopicActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.message.CommonMsgWrapperActivity;
import com.dormelin.weeye.view.activity.message.CustomerMessageActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.setting.AlarmFrequentlyActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.user.AccountMoveActivity;
import com.dormelin.weeye.view.activity.user.BindingEmailActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.custom.MainMsgNoDetailFragment;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.CustomizeAdFragment;
import com.dormelin.weeye.view.fragment.HomeFragment;
import com.dormelin.weeye.view.fragment.MessageSquareFragment;
import com.dormelin.weeye.view.fragment.NewMsgSquareFragment;
import com.dormelin.weeye.view.fragment.WebViewFragment;
import com.dormelin.weeye.view.pop.AccountMoveDialog;
import com.dormelin.weeye.view.pop.CloudFreeDialog;
import com.dormelin.weeye.view.pop.FeedbackServiceTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * The drawer edge used by every openDrawer and closeDrawer call in this class, so changing it
     * moves all of them together.
     */
    private static final int DRAWER_DIR = Gravity.START;

    /**
     * Static handle to the live screen. onCreate sets it after injection and onDestroy clears it,
     * so callers of getInstance must expect null before creation and after destruction.
     */
    private static MainActivity instance;
    public static MainActivity getInstance() {
        return instance;
    }
    public static void setInstance(MainActivity instance) {
        MainActivity.instance = instance;
    }

    /**
     * -1 means there is no tab to restore. Otherwise it holds the pager index that
     * onSaveInstanceState wrote, and the tab-load listener in setBottomTab uses it once and sets
     * it back to -1.
     */
    private int savePosition = -1;

    /**
     * Assigned only in the bottom-tab layout. initArentiView never sets it, so it stays null in
     * the drawer layout and code that touches it must run only when isBottomLayout is true.
     */
    public EasyNavigationBar nv_bottom_tap;

    /**
     * Overlay image used by setBlur and dismissBlur. Like the tab bar, it is found only in the
     * bottom layout, which is why both methods check it for null.
     */
    private ImageView pop_blurr_view;


    //Icon for the tab
    private int[] selectIconItems;
    /**
     * selectIconItems, menuIconItems, menuTitle and fragments are indexed by tab position and must
     * stay the same length. handleCustomizeAD rebuilds all three arrays together when it inserts
     * the ad tab.
     */
    private int[] menuIconItems;
    //text for the tab
    private String[] menuTitle;
    //fragment list
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Kept so getCustomerAdvertChat can call showRed on it directly. Both initBottomNavigationBar
     * and initArentiView put it at index 0 of fragments.
     */
    private HomeFragment homeFragment;

    /**
     * Set when the server reports new explore content and the search tab exists. The next tab
     * click clears it, restores the plain search icon and reports the explore item as seen.
     */
    private boolean isBottomSearchNew;
    /**
     * The store "remind" flag from getStoreInfo. It is sent with logStoreClick the first time the
     * store tab is chosen and then cleared, so later clicks report false.
     */
    private boolean isShowNew;


    /**
     * Drawer layout only. OpenMenu events and mainDrawerClickListener call openDrawer on it, so
     * those paths rely on the drawer layout being in use.
     */
    DrawerLayout drawerLayout;
    private TextView nickNameText;
    RecyclerView recyclerView;

    /**
     * Drawer menu adapter. Its click callback passes the row index straight to switchFragment, so
     * row order must match the order of the fragments list built in initArentiView.
     */
    private ArentiMenuAdapter adapter;

    /**
     * Decided once in onCreate from CustomUiManager.isDrawerNavigation. It selects the layout, how
     * tabs are switched, where red dots are drawn and whether the tab position is saved.
     */
    private boolean isBottomLayout;


    /**
     * Read from the "sysMessage" extra so the bottom bar opens on tab 1, then reset.
     * onMessageClick sets it to true again for msgType "1" or "3".
     */
    private boolean bMsg = false;

    /**
     * Filled by the Dagger inject call in onCreate and null before it, which is why
     * presenter.initData comes after the injection.
     */
    @Inject
    MainPresenter presenter;

    /**
     * The same listener object passed to MsgRedDotHelper.addListener is kept here so onDestroy can
     * pass that exact object to removeListener. A new this::setRedDot expression there would be a
     * different object.
     */
    private MsgRedDotHelper.RedDotListener setRedDot;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED. The result closes the bind-email dialog only on RESULT_OK with
     * a "bindSuccess" extra of true, and only if that dialog was created.
     */
    private final ActivityResultLauncher<Intent> bindEmailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null &&
                            result.getData().getBooleanExtra("bindSuccess", false) && bindEmailDialog != null) {
                        bindEmailDialog.dismiss();
                    }
                }
            });



    /**
     * Subscriptions to MQTT frequent-alarm and traffic-alarm beans, created in listenShowOrder and
     * disposed in onDestroy.
     */
    private Disposable orderAlarm;
    private Disposable orderTraffic;

    /**
     * subscribe holds the custom-message feedback stream and is disposed in onDestroy. order holds
     * the ShowCustomer stream and is disposed in stopListenShowOrder.
     */
    private Disposable subscribe;
    private Disposable order;

    /**
     * The traffic dialog that is showing. While it is visible, a new "250" traffic alarm is
     * dropped instead of stacking a second dialog.
     */
    private CustomDialog customDialogTime;

    /**
     * Once-per-activity guard for showUpdateDialog. It is set before the dialog is posted, so a
     * second call returns even if the first dialog has not appeared yet.
     */
    private boolean isShowUpdateDialog = false;

    /**
     * The last red-dot state from MsgRedDotHelper. It is kept per source so that refreshing one
     * source redraws the dot with the other sources' values unchanged.
     */
    private boolean mHasAlert = false;
    private boolean mHasShare = false;
    private boolean mHasHomeShare = false;

    private boolean mHasCustomerMsg = false;
    /**
     * Set by the customer-message listener when an unread customer message arrives. This class
     * only ever sets it to true.
     */
    public boolean hasCustomerMsg = false;

    // closes this activity when an exit broadcast without a message id arrives
    private ExitAppReceiver exitReciver = new ExitAppReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getIntExtra returns 0 when "msgId" is missing, so both a missing id and an id of 0
            // finish this screen, and any other id leaves it open.
            if (intent.getIntExtra("msgId", 0) == 0) {
                finish();
            }
        }
    };

    /**
     * Time of the last call that isTooFrequently accepted. It starts at 0, so the first call is
     * always accepted.
     */
    private long lastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savePosition is restored before the tab bar is built so that setBottomTab's load
        // listener can reselect the saved tab once the tabs exist.
        if (savedInstanceState != null) {
            savePosition = savedInstanceState.getInt("savePosition", -1);
            Logger.i(TAG, "main--onCreate-savePosition: " + savePosition);
        }
        // Much of the code below reads getUserInfo, so without a logged-in user the screen closes
        // before any view or subscription is set up.
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            finish();
            return;
        }

        // Each main screen starts with an empty showBannerDeviceList.
        BaseConstant.showBannerDeviceList.clear();
        EventRecorder.recordEnterMain();
        // Static hook that opens the drawer when a shared layout is clicked. onDestroy sets it
        // back to null so the static field does not keep a destroyed screen reachable, and it only
        // works in the drawer layout where drawerLayout is set.
        CommonClickForClickIntentLayout.mainDrawerClickListener = new CommonClickForClickIntentLayout(new OnLayoutClickListener() {
            @Override
            public void onClick(String tag) {
                drawerLayout.openDrawer(DRAWER_DIR);
            }
        }) ;
        isChangeToolbar = false;
        if (isFullScreen()) {
            setSystemBarInsets(false, false);
        } else {
            setSystemBarInsets(true, false);
        }

        Logger.i(TAG, "main--onCreate");
        Bundle bundle = getIntent().getExtras();

        // Cleared at creation. onResume checks this flag to decide whether to post a delayed
        // device refresh, then clears it again.
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, false);

        // The drawer layout is used when CustomUiManager asks for drawer navigation. In every
        // other case the bottom tab layout is used.
        isBottomLayout = !CustomUiManager.isDrawerNavigation();
        if (isBottomLayout) {
            setContentView(R.layout.activity_main);
            nv_bottom_tap = findViewById(R.id.nv_bottom_tap);
            pop_blurr_view = findViewById(R.id.iv_blur);
            // The tab bar and the bottom delete bar get the system-bar inset handling with the
            // flags (false, true), while the window in onCreate uses different flags.
            setSystemBarInsets(nv_bottom_tap, false, true);
            setSystemBarInsets(findViewById(R.id.layout_delete_bottom_main), false, true);
            bMsg = false;
            // When the launch bundle carries "sysMessage" true, the bar starts on tab 1 (messages)
            // instead of tab 0. bMsg is then reset so later handlers start from false.
            if (bundle != null) {
                bMsg = bundle.getBoolean("sysMessage", false);
            }
            if (bMsg) {
                initView(true);
            } else {
                initView(false);
            }
            bMsg = false;
        } else {
            setContentView(R.layout.activity_arenti_main);
            initArentiView();
        }

        // Inject
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build().inject(this);

        // The instance is published only after injection, so anyone using getInstance sees a
        // screen whose presenter is already set.
        instance = this;
        // The presenter gets the same launch extras that handleNotification reads later in this
        // method.
        presenter.initData(this, getIntent().getExtras());

        // Config loads asynchronously. Its onSuccess callback applies language config, may run the
        // version check, starts push and hides the loading view.
        AppConfigManager.getInstance().getConfigurations(appConfigCallback);

        // The application-wide flag makes the first creation skip redirect and only set the flag.
        // Every later creation while the flag stays true calls redirect.
        if (FenrofenApplication.getInstance().isNeedRedirect) {
            redirect();
        }else{
            FenrofenApplication.getInstance().isNeedRedirect = true;
        }

        if (TextUtils.isEmpty("")) {
            FenrofenDeviceController.setSearchUrl(FenrofenSmartSdk.apiServer + "/ppstrongs/");
        } else {
            FenrofenDeviceController.setSearchUrl("/ppstrongs/");
        }

        //Start Bell Service
        try {

            // startService runs inside try so a failure is only logged. On API 26 and later,
            // starting a background service while the app is not in the foreground throws
            // IllegalStateException.
            Logger.i("startBellCallService", "start");
            startService(new Intent(this, BellCallService.class));
        } catch (Exception e) {

            Logger.i("startBellCallService", "error=" + e.getMessage());

        }

        if(FenrofenUser.getInstance().getUserInfo()!=null){
            try {
                // The messaging service is found by class name and its no-argument setUserId is
                // called with a null target, which works only for a static method.
                // NoClassDefFoundError is caught too, so a class that cannot be loaded does not
                // stop startup.
                java.lang.Class<?> firebaseMessagingClass = java.lang.Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                java.lang.reflect.Method method = firebaseMessagingClass.getMethod("setUserId");
                method.invoke(null);
            } catch (NoClassDefFoundError | Exception e) {
                Logger.e("FirebaseCrashlytics", e.getMessage());
            }
        }

        //notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission from API 33 on. It is requested only when
            // notifications are currently disabled, and both callbacks are empty, so the result is
            // not acted on here.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (!notificationManager.areNotificationsEnabled()) {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {

                    }

                    @Override
                    public void permissionDenied() {

                    }
                },"android.permission.POST_NOTIFICATIONS");

            }
        }

        // Removed again in onDestroy after super.onDestroy. Until then, customer messages can
        // raise a notification from this screen.
        FenrofenIotController.getInstance().addCustomerMsgListener(listener);

        // Handles the notification code in the launch intent. onNewIntent repeats this for intents
        // delivered later.
        handleNotification();

        // Each network change is recorded as an event, and NetObserver.stop in onDestroy ends this
        // observation.
        NetObserver.start(this, new NetObserver.onNetChangedListener() {
            @Override
            public void onNetChanged(NetObserver.NetInfo type) {
                EventRecorder.recordActionNetChanged(type.toString());
            }
        });

        // Asks MsgRedDotHelper for the current red-dot state. The answer reaches setRedDot through
        // the listener that the helper calls.
        getMessageHas();

        startListenNewestCustomMessageFeedback();

        listenShowOrder();

        // The method reference is stored in setRedDot before registration so onDestroy can remove
        // the same object.
        MsgRedDotHelper.addListener(setRedDot = this::setRedDot);
        checkThirdEmailStatus();
        initAccountMove();
        // from = 0 keeps the close area visible on the advert dialog. Only 1 hides it.
        getCustomerAdvert(0);

        // Both streams stay subscribed until stopListenAddDevice runs from onDestroy.
        startDiscountEvent();
        startFree4gEvent();

        // The GooglePayManager connection starts only when the FUC_GOOGLE_PAY_SHOW switch is
        // exactly 1.
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1) {
            GooglePayManager.getInstance().startConnection(this, null);
        }
        startListenAddDevice();
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            // Promotion status and card visibility are per-user preferences, keyed by the user id
            // as a string, and are copied into Constant statics for other screens to read.
            Constant.IS_CLOUD_PROMOTION_STATUS = PreferenceUtils.getInstance().getCloudPromotionShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
            Constant.IS_CLOUD_PROMOTION_CARD_SHOW = PreferenceUtils.getInstance().getCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        }

        // Resources.getSystem gives the device's locale rather than the app's own configuration,
        // so this stores the system language even if the app shows another one.
        SpUtil.getInstance(this).putString("system_language", Resources.getSystem().getConfiguration().locale.getLanguage());

        getStoreInfo();


        // Resets the stored upgrade-time list to a single comma at each start.
        MMKVUtil.setData("SN_UPGRADE_TIME",",");


        if (FenrofenUser.getInstance().getUserInfo() != null) {
            // uiMode comes from a per-user boolean stored under userId followed by "ui". For user
            // 123 the key is "123ui", and true gives 1 while false or missing gives 0.
            CommonUtils.uiMode = MMKVUtil.getDataBool(FenrofenUser.getInstance().getUserInfo().getUserID() + "ui", false)
                    ? 1
                    : 0;
        }

        // Resets this second per-device time list to a single comma at each start, like
        // SN_UPGRADE_TIME above.
        MMKVUtil.setData("SN_DEVICE_TIME_SUN",",");


        // Records the status bar's top inset in CommonUtils.statusBarTop each time insets are
        // applied. The listener returns the insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
                Logger.e("videoSize", "statusBar top = " + insets.top);
                CommonUtils.statusBarTop = insets.top;
                return windowInsetsCompat;
            }
        });



    }

    /**
     * Only the two UI variants checked here, and only when the store tab is shown, ask whether the
     * store has something new.
     */
    private void getStoreInfo() {
        if (CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
            if (CustomUiManager.isNeedShowStore()) {
                FenrofenUser.getInstance().getStoreUrl(new IStringResultCallback() {
                    @Override
                    public void onError(int code, String error) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            BaseJSONObject jsonObject = new BaseJSONObject(result);
                            BaseJSONObject jsonNode = jsonObject.optBaseJSONObject("result");
                            // "remind" defaults to false when missing. When it is true, tab 2 gets
                            // the new-point badge, and isShowNew keeps the flag for logStoreClick.
                            // Any parsing exception is swallowed and leaves the badge off.
                            boolean hasNew = jsonNode.optBoolean("remind", false);
                            isShowNew = hasNew;
                            if (hasNew) {
                                nv_bottom_tap.setNewPoint(2, true);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    private Disposable discountDisposable;
    private Disposable dismissBottomDialogDisposable;
    private Dialog discountsDialog;
    private Dialog discountsDialog2;
    private Dialog discountsDialog3;
    private Dialog discountsDialog4;
    private BottomDialogFragment bottomDialogFragment;
    /**
     * Holds a bottom promotion dialog that has to wait, either until the middle dialog is closed
     * or until the activity resumes after its state was saved. cacheKey and cacheNum are the MMKV
     * counter key and the value it had when read.
     */
    boolean hasBottomDialogCache;
    DiscountsInfo cacheInfo;
    String cacheKey;
    long cacheNum;

    /**
     * Each DiscountEvent on RxBus fetches promotion info again and may show a dialog. The work
     * runs on io and the result is handled on the main thread.
     */
    private void startDiscountEvent() {
        discountDisposable = RxBus.getInstance().toObservable(RxEvent.DiscountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.DiscountEvent>() {
                    @Override
                    public void accept(RxEvent.DiscountEvent event) {
                        getDiscountsInfo();
                    }
                });
    }
    /**
     * The previous subscription is disposed first because this runs each time a bottom dialog is
     * shown. Without that, repeated dialogs would each add a DismissEvent subscriber.
     */
    private void startDismissEvent() {
        if (dismissBottomDialogDisposable != null) {
            dismissBottomDialogDisposable.dispose();
        }
        dismissBottomDialogDisposable = RxBus.getInstance().toObservable(RxEvent.DismissEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.DismissEvent>() {
                    @Override
                    public void accept(RxEvent.DismissEvent event) {
                        dismissBottomDialog();
                    }
                });
    }

    /**
     * Dismisses the most recent bottom dialog if one was created. The field is not cleared, so a
     * later call dismisses the same fragment again.
     */
    private void dismissBottomDialog() {
        if (bottomDialogFragment != null) {
            bottomDialogFragment.dismiss();
        }
    }


    private Disposable freeFlowDisposable;
    /**
     * Each FreeFlowEvent opens the free-data dialog for the device and package in the event.
     */
    private void startFree4gEvent() {
        freeFlowDisposable = RxBus.getInstance().toObservable(RxEvent.FreeFlowEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.FreeFlowEvent>() {
                    @Override
                    public void accept(RxEvent.FreeFlowEvent event) {
                        showFreeFlowDialog(event.deviceId, event.freeFlowPackage);
                    }
                });
    }

    /**
     * Both buttons mark the free-data dialog as shown before doing anything else. Confirm then
     * claims the package, and exit only posts a device refresh.
     */
    private void showFreeFlowDialog(String deviceId, Get4GStatusBean.StatusListDTO.FreeFlowPackage freeFlowPackage) {
        DialogUtils.showFreeFlowDialog(this, freeFlowPackage, (dialog, which) -> {
            //immediately get
            dialog.dismiss();
            markFreeFlowData();

            getFreeFlowPackage(deviceId, freeFlowPackage);
        }, (dialog, which) -> {
            //exit
            dialog.dismiss();
            markFreeFlowData();

            RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
        });
    }

    /**
     * Marks every master device in the cached list, not only the event's device. After one answer,
     * no master device asks again under its per-user SHOW_FREE_FLOW_DIALOG key.
     */
    private void markFreeFlowData() {
        List<CameraInfo> cameraInfoList = Preference.getPreference().getCacheDeviceList();

        for (CameraInfo cameraInfo : cameraInfoList) {
            if (cameraInfo.isMaster()) {
                MMKVUtil.setData(CommonUtils.getUserIdTag(cameraInfo.getDeviceID() + Constant.SHOW_FREE_FLOW_DIALOG), true);
            }
        }
    }

    public void getFreeFlowPackage(String deviceId, Get4GStatusBean.StatusListDTO.FreeFlowPackage free) {
        // The loading view is dismissed in both callbacks, so every request that ends in success
        // or error hides it again.
        showLoading();

        FenrofenUser.getInstance().trialServerPackage(2, free.getPackageId(), deviceId, free.getMealQuantity(), 1, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();

                // If formatPackageTime yields no text, the success message falls back to the
                // cloud_service_year string formatted with 1.
                String time = CommonUtils.formatPackageTime(MainActivity.this, free.getMealType(), free.getMealQuantity());
                if (StrUtil.isNull(time)) {
                    time = String.format(Locale.CHINA, getString(R.string.cloud_service_year), 1);
                }
                String info = String.format(Locale.CHINA, getString(R.string.service_received_data_worry_card), time);
                // Both buttons post RefreshDevices(true) so the device list picks up the new
                // package. Confirm also opens the cloud service list, and a failed claim posts
                // RefreshDevices(false) after the toast.
                DialogUtils.showConfirmDialog4(MainActivity.this, getString(R.string.traffic_get_success), info, "", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(MainActivity.this, CloudServiceListActivity.class);
                    startActivity(intent);

                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }, ((dialog, which) -> {
                    dialog.dismiss();

                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();

                showToast(getString(R.string.traffic_get_fail));

                RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
            }
        });
    }

    private void getDiscountsInfo() {
        // Only master devices count, and the Set removes duplicates. Three master devices sharing
        // one tp value send one entry.
        Set<String> set = new HashSet<>();
        List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
        for (CameraInfo info : deviceList) {
            if (info.isMaster()) {
                set.add(info.getTp());
            }
        }
        FenrofenUser.getInstance().getDiscountsInfo(set, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // On success the result is cached before it is used. On error the last cached
                // result is used instead, so the dialog logic still runs from stored data.
                DiscountsUtils.setDiscountsResult(result);
                dealDiscountsInfo(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dealDiscountsInfo(DiscountsUtils.getDiscountsResult());
            }
        });
    }

    private void getDiscountsCouponList(DiscountsInfo discountsInfo, String key, long value) {
        // Coupons are fetched only for activityType 2 promotions, and the coupon dialog is shown
        // only when needGet finds a coupon still to claim. Errors are ignored.
        FenrofenUser.getInstance().getDiscountsCouponList(discountsInfo.getId(), new IDiscountCouponCallback() {
            @Override
            public void onSuccess(List<DiscountsCoupon> discountsCouponList) {
                if (needGet(discountsCouponList)) {
                    showDiscountsDialog2(discountsInfo, discountsCouponList, key, value);
                }
            }

            @Override
            public void onError(int errorCode, String errorMess) {
            }
        });
    }

    private boolean needGet(List<DiscountsCoupon> discountsCouponList) {
        // Returns true at the first coupon with status 0 or less. Statuses [1, 0] give true at the
        // second item, [1, 2] give false, and a null or empty list gives false.
        if (discountsCouponList != null && !discountsCouponList.isEmpty()) {
            for (DiscountsCoupon coupon : discountsCouponList) {
                if (coupon.getStatus() <= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void dealDiscountsInfo(String result) {
        // Only the highest-priority promotion is considered. Its MMKV key is the user-tagged
        // promotion id plus DISCOUNT_DIALOG, and the key's long value is how many more times the
        // dialog may show, starting at DISCOUNT_DIALOG_NUM.
        DiscountsInfo discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(result, 0);
        if (discountsInfo != null) {
            String key = CommonUtils.getUserIdTag(discountsInfo.getId()) + Constant.DISCOUNT_DIALOG;
            long value = MMKVUtil.getLongData(key, Constant.DISCOUNT_DIALOG_NUM);
            // The home dialog needs the promotion to allow it, at least one device, a remaining
            // count above 0, and enough time since the key's last recorded time. With a count of
            // 3, each close leaves 2, then 1, then 0, and at 0 it stops showing.
            boolean isOverTime = MMKVUtil.isOverTime(key);
            //HomeDialog
            if (DiscountsUtils.showHomeDialog(discountsInfo) && CommonUtils.hasDevice() && value > 0 && isOverTime) {
                if (isBottomLayout) {
                    // Marks the last tab in the bottom layout with a hint point whenever a home
                    // dialog is due.
                    nv_bottom_tap.setHintPoint(nv_bottom_tap.getTitleItems().length - 1, true);
                }
                boolean showMiddleDialog = DiscountsUtils.showMiddleDialog(discountsInfo);
                boolean showBottomDialog = DiscountsUtils.showBottomDialog(discountsInfo);
                // When both placements apply, the middle dialog shows now and the bottom one is
                // cached under the key plus "bottom", so it keeps its own counter. When only the
                // bottom placement applies, it shows at once under the plain key.
                if (showMiddleDialog && showBottomDialog) {
                    // both are set: show the middle dialog now and cache the bottom one
                    hasBottomDialogCache = true;
                    cacheInfo = discountsInfo;
                    cacheKey = key + "bottom";
                    cacheNum = value;

                } else if (showBottomDialog) {
                    showBottomDialog(discountsInfo, key, value);
                }
                //MiddleDialog
                if (showMiddleDialog) {
                    // Two promotion codes have dedicated dialogs. Any other code with activityType
                    // 2 checks its coupons first, and everything else gets the generic dialog.
                    if ("halloweenctdgb".equals(discountsInfo.getCode())) {
                        showDiscountsDialog4(discountsInfo, key, value);
                    } else if ("flow4gxyhdz".equals(discountsInfo.getCode())) {
                        showDiscountsDialog3(discountsInfo, key, value);
                    } else {
                        if (discountsInfo.getActivityType() == 2) {
                            getDiscountsCouponList(discountsInfo, key, value);
                        } else {
                            showDiscountsDialog(discountsInfo, key, value);
                        }
                    }
                }

            }
        }
    }


    private void showDiscountsDialog(DiscountsInfo discountsInfo, String key, long value) {
        // A dialog of this kind that is still showing is closed before a new one replaces it.
        if (discountsDialog != null && discountsDialog.isShowing()) {
            // close the old dialog before showing a new one
            discountsDialog.dismiss();
            discountsDialog = null;
        }
        // The device refresh is posted before the dialog is built.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));

        // Both buttons lower the stored count by one and record the current time, which is what
        // limits how often and how many times this promotion appears.
        discountsDialog = DialogUtils.showDiscountsDialog(this, discountsInfo, (dialog, which) -> {
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);

            // activityType is checked before functionType, so a promotion with activityType 1 and
            // functionType 3 opens DiscountSelectDeviceActivity, not the discounts page. Anything
            // that matches no branch opens the cloud purchase page.
            if (discountsInfo.getActivityType() == 3) {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, true, false);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(
                        discountsInfo.getPackageType(), false,5);
                bundle.putInt("functionType", discountsInfo.getFunctionType());
                bundle.putString("saleId", discountsInfo.getId());
                bundle.putBoolean("fromDiscountDialog", true);
                bundle.putInt("from", 5);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (discountsInfo.getActivityType() == 1) {
                Intent intent = new Intent(this, DiscountSelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("BuyServiceType", discountsInfo.getPackageType());
                bundle.putInt("functionType", discountsInfo.getFunctionType());
                bundle.putString("saleId", discountsInfo.getId());
                bundle.putBoolean("fromDiscountDialog", true);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (discountsInfo.getFunctionType() == 3) {
                Intent intent = new Intent(this, DiscountsPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("promotionId", discountsInfo.getId());
                bundle.putString("strData", discountsInfo.getWebLink());
                bundle.putInt("fromSource", 1);
                bundle.putInt("theme", 1);
                intent.putExtras(bundle);
                startActivity(intent);

            } else if (discountsInfo.getFunctionType() == 2) {
                // functionType 2 opens the promotion's web link in the shared web view with its
                // title.
                CommonWebViewActivity.createWebView(this,
                        discountsInfo.getWebLink(), discountsInfo.getTitle(), 1);
            } else {
                //cloud
                Intent intent = CloudUtils.INSTANCE.createIntent(this, true, false);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(
                        discountsInfo.getPackageType(), false,5);
                bundle.putInt("functionType", discountsInfo.getFunctionType());
                bundle.putString("saleId", discountsInfo.getId());
                bundle.putBoolean("fromDiscountDialog", true);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            // The recorded codes are 4 when the dialog is shown, 1 when it is confirmed and 3 when
            // it is closed.
            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 1);

        }, (dialog, which) -> {
            // Only the close button goes on to the cached bottom dialog. Confirming leaves it
            // cached.
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);
            showBottomDialogCache();

            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 3);
        });

        EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 4);
    }

    private void showDiscountsDialog2(DiscountsInfo discountsInfo, List<DiscountsCoupon> discountsCouponList, String key, long value) {
        if (discountsDialog2 != null && discountsDialog2.isShowing()) {
            // close the old dialog before showing a new one
            discountsDialog2.dismiss();
            discountsDialog2 = null;
        }
        // The coupon dialog shows the fetched coupon list. Its only caller passes promotions with
        // activityType 2, so confirming opens the coupon page with the promotion's time window.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));

        //coupon popup MiddleDialog
        discountsDialog2 = DialogUtils.showDiscountsDialog2(this, discountsInfo, discountsCouponList, (dialog, which) -> {
            //get
            dialog.dismiss();
            // Same counter rule as the generic dialog: each button lowers the stored count by one
            // and records the time.
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);
            if (discountsInfo.getActivityType() == 2) {
                Intent intent = new Intent(this, DiscountsCouponPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", discountsInfo.getWebLink());
                bundle.putString("saleId", discountsInfo.getId());
                bundle.putLong("startTime", discountsInfo.getStartTime());
                bundle.putLong("endTime", discountsInfo.getEndTime());
                bundle.putInt("from", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 1);

        }, (dialog, which) -> {
            //exit
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);
            showBottomDialogCache();

            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 3);
        });
        EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 4);

    }

    /**
     * Like showDiscountsDialog2 but without a coupon list. Confirming opens the coupon page and
     * also passes the package type.
     */
    private void showDiscountsDialog3(DiscountsInfo discountsInfo, String key, long value) {
        if (discountsDialog3 != null && discountsDialog3.isShowing()) {
            // close the old dialog before showing a new one
            discountsDialog3.dismiss();
            discountsDialog3 = null;
        }
        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));

        //coupon popup MiddleDialog
        discountsDialog3 = DialogUtils.showDiscountsDialog3(this, discountsInfo, (dialog, which) -> {
            //get
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);

            Intent intent = new Intent(this, DiscountsCouponPageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", discountsInfo.getWebLink());
            bundle.putString("saleId", discountsInfo.getId());
            bundle.putLong("startTime", discountsInfo.getStartTime());
            bundle.putLong("endTime", discountsInfo.getEndTime());
            bundle.putInt("servicePackageType", discountsInfo.getPackageType());
            bundle.putInt("from", 1);
            intent.putExtras(bundle);
            startActivity(intent);
            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 1);


        }, (dialog, which) -> {
            //exit
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);
            showBottomDialogCache();

            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 3);
        });
        EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 4);
    }

    /**
     * Same flow as showDiscountsDialog3. The coupon page also gets the promotion's successUrl.
     */
    private void showDiscountsDialog4(DiscountsInfo discountsInfo, String key, long value) {
        if (discountsDialog4 != null && discountsDialog4.isShowing()) {
            // close the old dialog before showing a new one
            discountsDialog4.dismiss();
            discountsDialog4 = null;
        }
        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));

        //coupon popup MiddleDialog
        discountsDialog4 = DialogUtils.showDiscountsDialog4(this, discountsInfo, (dialog, which) -> {
            //get
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);

            Intent intent = new Intent(this, DiscountsCouponPageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", discountsInfo.getWebLink());
            bundle.putString("saleId", discountsInfo.getId());
            bundle.putLong("startTime", discountsInfo.getStartTime());
            bundle.putLong("endTime", discountsInfo.getEndTime());
            bundle.putInt("servicePackageType", discountsInfo.getPackageType());
            bundle.putInt("from", 1);
            bundle.putString("successUrl", discountsInfo.getSuccessUrl());
            intent.putExtras(bundle);
            startActivity(intent);
            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 1);


        }, (dialog, which) -> {
            //exit
            dialog.dismiss();
            MMKVUtil.setData(key, value - 1);
            MMKVUtil.setCurrentTime(key);
            showBottomDialogCache();

            EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 3);
        });
        EventRecorder.recordShowDiscountDialog(discountsInfo.getId(), 4);
    }

    /**
     * The flag is cleared before showing, so a second call does nothing. If showBottomDialog has
     * to defer again, it sets the cache back.
     */
    private void showBottomDialogCache() {
        Logger.i(TAG, "BottomDialog--showBottomDialogCache");
        if (hasBottomDialogCache) {
            hasBottomDialogCache = false;
            showBottomDialog(cacheInfo, cacheKey, cacheNum);
        }
    }

    /**
     * A DialogFragment cannot be committed after onSaveInstanceState, because the FragmentManager
     * throws IllegalStateException. While the state is saved, the dialog is cached, and onResume
     * shows it.
     */
    private void showBottomDialog(DiscountsInfo discountsInfo, String key, long value) {
        Logger.i(TAG, "BottomDialog--showBottomDialog: isSaveInstanceState: " + isSaveInstanceState);
        if (!isSaveInstanceState) {
            // Each shown bottom dialog also records event 4 and renews the DismissEvent
            // subscription so it can be closed through RxBus.
            bottomDialogFragment = BottomDialogFragment.Companion.newInstance(discountsInfo, key, value);
            bottomDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            EventRecorder.recordBottomDiscountDialog(discountsInfo.getId(), 4);
            startDismissEvent();
        } else {
            // state already saved: the fragment dialog cannot be shown now, cache it for onResume
            hasBottomDialogCache = true;
            cacheInfo = discountsInfo;
            cacheKey = key;
            cacheNum = value;
        }
    }

    /**
     * The checks run in order: activityType 3 gives 1, functionType 3 gives 2, activityType 2
     * gives 3, and anything else gives 0. A promotion with activityType 3 and functionType 3
     * therefore gives 1.
     */
    private int getKind(DiscountsInfo discountsInfo) {
        int kind = 0;
        if (discountsInfo.getActivityType() == 3) {
            kind = 1;
        } else if (discountsInfo.getFunctionType() == 3) {
            kind = 2;
        } else if (discountsInfo.getActivityType() == 2) {
            kind = 3;
        }
        return kind;
    }

    private Disposable addDeviceListener;

    private void startListenAddDevice() {
        // Only successful distributions with a bound serial and bindDeviceType 12 count, and only
        // while the foreground screen is PicDoorBellAddActivity. In that case the serial is
        // flagged as a newly bound jingle device.
        addDeviceListener = RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.Distribution>() {
                    @Override
                    public void accept(RxEvent.Distribution objectMap) {
                        if (objectMap.isSuccess) {
                            DistributionInfo.Data distributionData = objectMap.distributionInfo.getData();
                            if (!TextUtils.isEmpty(distributionData.getBindSnNum()) && distributionData.getBindDeviceType() == 12) {
                                if (FenrofenApplication.getInstance().currentActivity instanceof PicDoorBellAddActivity) {
                                    JingleUtil.saveJingleHasNewBindDevice(distributionData.getBindSnNum(), true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Disposes the add-device, discount, free-data and dismiss subscriptions and sets each field
     * to null, so a repeated call does nothing.
     */
    private void stopListenAddDevice() {
        if (addDeviceListener != null) {
            addDeviceListener.dispose();
            addDeviceListener = null;
        }
        if (discountDisposable != null) {
            discountDisposable.dispose();
            discountDisposable = null;
        }
        if (freeFlowDisposable != null) {
            freeFlowDisposable.dispose();
            freeFlowDisposable = null;
        }
        if (dismissBottomDialogDisposable != null) {
            dismissBottomDialogDisposable.dispose();
            dismissBottomDialogDisposable = null;
        }
    }

    private void checkThirdEmailStatus() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // Returns early when there is no user or loginType is 0. Otherwise the server is asked,
        // and the bind dialog opens only when binding is enabled and the email is not bound yet.
        if (userInfo == null || userInfo.getLoginType() == 0) {
            return;
        }
        FenrofenUser.getInstance().checkThirdLoginEmailStatus("" + userInfo.getUserID(), new IThitdLoginStatusCallback() {
            @Override
            public void onSuccess(ThirdLoginStatus status) {
                if (status != null && status.bindEnable && !status.bindState)
                    showBindEmailDialog();
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private Dialog bindEmailDialog;

    private void showBindEmailDialog() {
        // Skipped while finishing, so no dialog is attached to a window that is being removed. The
        // dialog is kept in bindEmailDialog so bindEmailLauncher can close it after a successful
        // bind.
        if (isFinishing()) return;
        bindEmailDialog = DialogUtils.showDialog(this, getString(R.string.com_account_bind)
                , getString(R.string.third_login_email_des)
                , getString(R.string.third_login_email_confirm)
                , (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, BindingEmailActivity.class);
                    bindEmailLauncher.launch(intent);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);


    }

    private boolean isFullScreen() {
        return CustomUiManager.isMainActivityFullScreen();
    }

    private void initAccountMove() {
        FenrofenUser.getInstance().getAccountMoveStatus(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Status "1" sends message 200 to mHandler, which shows the account-move dialog. A
                // missing "result" node or another status shows nothing.
                if (!AppUtil.isNull(result)) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(result);
                        BaseJSONObject jsonNode = jsonObject.optBaseJSONObject("result");
                        String status = jsonNode.optString("status");
                        if (AppUtil.isEquals(status, "1")) {
                            mHandler.sendEmptyMessage(200);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Progress state for rebootDevice. rebootNum counts finished devices, and allConnect picks
     * between the success and failure text in rebootSuccess.
     */
    private int rebootNum;
    private boolean allConnect;

    private void handleNotification() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 when "key_notify_msg" is missing, and 0 matches none of the
                // branches. 13 opens the system messages, 8 the share messages and 30 the
                // frequent-alarm dialog.
                int json = bundle.getInt("key_notify_msg");
                Logger.d("=====json:", json + "");
                if (json == 13) {
                    autoToSystemMsg();
                } else if (json == 8) {
                    autoToShareMsg();
                } else if (json == 30) {
                    //deviceId
                    String deviceId = MMKVUtil.getData(MMKVUtil.MMKV_PUSH_ALARM_FREQUENTLY);
                    // The device id stored for the last frequent-alarm push is compared with the
                    // cached device list. A null id shows nothing, and each matching entry shows
                    // its own dialog.
                    List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
                    for (CameraInfo device : deviceList) {
                        if (deviceId != null && deviceId.equals(device.getDeviceID())) {
                            showAlarmFrequentlyDialog(device);
                        }
                    }
                }
            }
        }
    }

    private void startListenNewestCustomMessageFeedback() {
        subscribe = RxBus.getInstance().toObservable(MqttCustomMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttCustomMessageBean>() {
                    @Override
                    public void accept(MqttCustomMessageBean mqttPushMessage) throws Exception {
                        Logger.i(TAG, "accept: " + mqttPushMessage);
                        // Only message id "225" opens the feedback tip. Tapping it opens the
                        // feedback topic with status "3" and the message's topic.
                        if (mqttPushMessage.getMsgid().equals("225")) {
                            FeedbackServiceTipDialog fsdialog=new FeedbackServiceTipDialog(MainActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getBaseContext(), ProblemFeedBackTopicActivity.class);
                                    intent.putExtra("topic",mqttPushMessage.getTopic());
                                    intent.putExtra("status","3");
                                    // The cloud type is taken from this screen's own launch intent
                                    // and defaults to 1.
                                    intent.putExtra("KEY_CUS_CLOUDTYPE", getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1));
                                    startActivity(intent);
                                }
                            });
                            fsdialog.show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // The error consumer only logs. Without one, an error in the stream would
                    // reach RxJava's default handler.
                    @Override
                    public void accept(Throwable subscriber) throws Exception {
                        Logger.e(TAG, "mqttPushMsg handle error");
                    }
                });
    }

    private void toMsgActivity(int type) {
        // The page number goes into the extras, and the same bundle is also passed as the start
        // options argument.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", type);
        Intent intent = new Intent();
        intent.setClass(this, CommonMsgWrapperActivity.class);
        intent.putExtras(bundle);
        startActivity(intent, bundle);
    }

    private void toMainMsgTab() {
        // The message fragment is at index 1 in both layouts. The bottom bar selects tab 1, and
        // the drawer layout closes the drawer and shows fragments[1].
        if (isBottomLayout) {
            nv_bottom_tap.selectTab(1, true);
        } else {
            drawerLayout.closeDrawers();
            switchFragment(1, fragments);
        }
    }

    private void autoToSystemMsg() {
        // With message details inside the main tab, any earlier sticky SelectTab is removed and a
        // new one for page 2 is posted. Otherwise the wrapper activity opens on page 2.
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(2));
        } else {
            toMsgActivity(2);
        }
    }

    private void autoToShareMsg() {
        // Same routing as autoToSystemMsg, using page 1.
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(1));
        } else {
            toMsgActivity(1);
        }
    }

    private void autoToFeedbackMsg() {
        // Page 3 with sub-index 0. In the wrapper-activity path, a sticky ShowFeedbackMsg(0) is
        // posted after the activity is started.
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(3, 0));
        } else {
            toMsgActivity(3);
            RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(0));
        }
    }

    private void autoToCustomServiceMsg() {
        // Page 3 with sub-index 1. In the wrapper path, the SOURCEAPP 96 build posts
        // ShowFeedbackMsg(0) and every other build posts ShowFeedbackMsg(1).
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(3, 1));
        } else {
            toMsgActivity(3);
            if(CommonFunction.SOURCEAPP==96){
                RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(0));
            }else{
                RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(1));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A boolean extra under that key sends the "msg" string to onMessageClick before the
            // notification code is handled.
            if (bundle.getBoolean("xiaomi", false)) {
                String json = bundle.getString("msg");
                onMessageClick(this, json);
            }
        }
        // setIntent comes first because handleNotification reads getIntent, so it sees the new
        // extras and not the launch ones.
        setIntent(intent);
        handleNotification();
    }

    /**
     * Created at field initialization, which runs on the main thread, so its messages are handled
     * on the main looper. Message 0 ends the exit window and 200 shows the account-move dialog.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isExit = false;
                    break;
                case 200:
                    new AccountMoveDialog(MainActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            start2Activity(AccountMoveActivity.class);
                        }
                    }).show();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private FenrofenIotController.CustomerMsgListener listener = (notify) -> {
        // Does nothing while the user is already on a customer-service, web or customer-message
        // screen, so no notification is raised for a chat that is already open.
        if (notify != null && !(FenrofenApplication.getInstance().currentActivity instanceof CustomerServiceActivity)
                && !(FenrofenApplication.getInstance().currentActivity instanceof CommonWebViewActivity)
                && !(FenrofenApplication.getInstance().currentActivity instanceof CustomerMessageActivity)
        ) {
            // Only the first inner parameter is read. "ack" actions and already-read messages end
            // here without a notification.
            MeaiIotCustomerNotify.Param.InnerParam innerParam = notify.params.params.get(0);
            if (notify.params.action.equals("ack")) {
                //dropped
                return;
            }
            if (MsgStatus.fromStatus(innerParam.status) == MsgStatus.read) {
                return;
            }
            // Unread messages set the public flag, send an ack marked unread with SOURCEAPP as the
            // brand string, and then post the notification. The ack result is only logged.
            hasCustomerMsg = true;
            CustomerAckMsg customerAckMsg = CustomerAckMsg.getAckMsg(innerParam.msgid, String.valueOf(CommonFunction.SOURCEAPP), innerParam.field1, MsgStatus.unread);
            FenrofenIotManager.getInstance().sendAck(notify.domain, customerAckMsg.brand, customerAckMsg, new IBaseModelCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    Log.d(TAG, "sendAck success");
                }

                @Override
                public void onFailed(int errorCode, String data) {
                    Log.d(TAG, "sendAck failed");
                }
            });
            sendCustomerNotify(notify);
        }
    };

    private void sendCustomerNotify(MeaiIotCustomerNotify notify) {
        Intent intent = new Intent(this, CustomerServiceActivity.class);
        MeaiIotCustomerNotify.Param.InnerParam innerParam = notify.params.params.get(0);
        // With web customer service enabled, the intent is replaced by a web view pointing at the
        // customer URL. The extras put after this are added to whichever intent is used.
        if(Constant.SUPPORT_WEB_CUSTOMER){
            intent = new Intent(this, CommonWebViewActivity.class);
            intent.putExtra("WEBVIEW_FILENAME", AppUtil.getCustomerWebUr(this, innerParam.field1,notify.domain,false));
            intent.putExtra("WEBVIEW_TITLE", getString(R.string.com_customer_service));
            intent.putExtra("WEBVIEW_TYPE", 1);
            intent.putExtra("WEBVIEW_SHOW_TYPE", 100);
        }
        intent.putExtra("KEY_CUS_CLIENTID", notify.domain);
        intent.putExtra("KEY_CUS_WONO", innerParam.field1);
        intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
        intent.putExtra("KEY_CUS_BRAND", notify.brand);
        // The request code is 1 and FLAG_UPDATE_CURRENT is set, so each new notification replaces
        // the extras of the pending intent. API 31 and later require an explicit mutability flag,
        // hence FLAG_IMMUTABLE there.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CommonFunction.CHANNEL_USER_INFORMATION_ID)
                .setSmallIcon((R.mipmap.icon_customer_notify))
                .setContentIntent(pendingIntent)
                .setContentText(getString(R.string.com_customer_unread_tip))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(ContextCompat.getColor(this, R.color.color_main))
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is fixed at 101, so a new customer message replaces the previous
        // notification instead of adding one.
        notificationManager.notify(101, notificationBuilder.build());
    }

    private final AppConfigManager.AppConfigCallback appConfigCallback = new AppConfigManager.AppConfigCallback() {
        @Override
        public void onSuccess() {
            Logger.i(TAG, "--->AppConfig--\u4e91\u914d\u7f6e\u66f4\u65b0\u6210\u529f");

            configViews();
            // The version check runs only when the config's update-dialog type is exactly 1.
            int type = CustomUiManager.getShowAppUpdateDialog(MainActivity.this);
            if (type == 1) {
                AppCheckUtil.getInstance().checkVersion(MainActivity.this, false, false);
            }

            // Push starts only after config arrives, and initPush returns early without a user.
            initPush();

            dismissLoading();
        }

        @Override
        public void onFailed() {
            Logger.i(TAG, "--->AppConfig--\u4e91\u914d\u7f6e\u66f4\u65b0\u5931\u8d25");
        }

        @Override
        public void downloadLanguageComplete() {
            Logger.i(TAG, "--->AppConfig--\u4e91\u914d\u7f6e\u8bed\u8a00\u4e0b\u8f7d\u5b8c\u6210");
        }
    };

    private void showUpdateDialog() {
        // The guard is set before the dialog is posted to the UI thread, so calls that race each
        // other still show it once.
        if (isShowUpdateDialog) return;
        isShowUpdateDialog = true;
        runOnUiThread(() -> CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_config_update_tip),
                getString(R.string.device_update), (dialog, which) -> {
                    dialog.dismiss();
                    // Confirming opens a progress dialog. Its button opens a completion notice, so
                    // the three dialogs always appear in that order.
                    showProgressDialog();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true));
    }

    private void showProgressDialog() {
        CommonUtils.showProgressDialog(this, getString(R.string.toast_during_upgrade), (dialog, which) -> {
            dialog.dismiss();
            showCompleteDialog();
        }, false);
    }

    private void showCompleteDialog() {
        CommonUtils.showDialog(this, getString(R.string.config_update_done_tip),
                (dialog, which) -> dialog.dismiss(), true);
    }

    private void showNotificationPopup() {
        // Each of the two ROM types is asked only once. The preference flag is set when the dialog
        // is shown, not when it is answered, and one ROM type also asks its push SDK for
        // permission.
        if (RomUtil.isOppo()) {
            if (PreferenceUtils.getInstance().getOpenNotificationOppo()) return;

            showOpenNotificationDialog(0);
            HeytapPushManager.requestNotificationPermission();
        }

        if (RomUtil.isVivo()) {
            if (PreferenceUtils.getInstance().getOpenNotification()) return;

            showOpenNotificationDialog(1);
        }
    }

    private void showOpenNotificationDialog(int type) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_open_notification), getString(R.string.com_setting2),
                (dialog, which) -> {
                    dialog.dismiss();
                    goSetUpNotifications();
                }, getString(R.string.alert_know), (dialog, which) -> dialog.dismiss(), false);
        // Type 0 sets the first ROM type's preference and any other type sets the second's, so
        // each type keeps its own "already asked" record.
        if (type == 0) {
            PreferenceUtils.getInstance().setOpenNotificationOppo(true);
        } else {
            PreferenceUtils.getInstance().setOpenNotification(true);
        }
    }

    /**
     * Opens the app's notification settings, falling back to the app details page.
     */
    private void goSetUpNotifications() {
        // The action and package extras cover different settings screens. If starting this intent
        // throws, for example because no activity handles it, the app details page opens instead.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    private void initView(boolean bMsg) {
        // true starts on tab 1 (messages) and false on tab 0 (home).
        initBottomNavigationBar(bMsg ? 1 : 0);
    }

    private void initArentiView() {
        drawerLayout = findViewById(R.id.drawerLayout);

        nickNameText = findViewById(R.id.nickname_text);
        TextView account = findViewById(R.id.tv_account);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // Header image, nickname and account are filled only when the user has an image URL.
        // Otherwise the header keeps its layout defaults.
        if (userInfo != null && userInfo.getImageUrl() != null) {
            SimpleDraweeView draweeView = findViewById(R.id.head_cion);
            FenrofenGlideImgHelper.setHeadshotByOSS(draweeView, userInfo.getImageUrl());
            nickNameText.setText(userInfo.getNickName());
            account.setText(userInfo.getUserAccount());
        }

        recyclerView = findViewById(R.id.recyclerView);


        //home message,user fragment
        homeFragment = HomeFragment.newInstance();
        // The fragment order is home, messages, optional search, account. Drawer row indexes are
        // passed straight to switchFragment, so they depend on this order.
        fragments.add(homeFragment);

        BaseFragment msgFragment = CustomUiManager.isShowDetailInMainMsgTab() ?
                MessageSquareFragment.newInstance()
                : MainMsgNoDetailFragment.newInstance();

        fragments.add(msgFragment);

        if (CustomUiManager.isShowTabSearch()) {
            fragments.add(WebViewFragment.newInstance("", getResources().getString(R.string.device_tab_search), 1));
        }

        fragments.add(AccountFragment.newInstance(FenrofenUser.getInstance().getUserInfo()));

        adapter = new ArentiMenuAdapter(this, index -> {
            drawerLayout.closeDrawer(DRAWER_DIR);
            switchFragment(index, fragments);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        switchFragment(0, fragments);

        //portrait
        findViewById(R.id.user_layout).setOnClickListener(v -> {
            // Request code 68 opens the profile page. onActivityResult reacts only to code 15.
            Intent intent = new Intent();
            intent.setClass(this, MyInformationActivity.class);
            startActivityForResult(intent, 68);
        });
    }

    private void switchFragment(int newTabIndex, List<Fragment> fragments) {
        // One transaction per switch. The target is shown if it is already added, or added to
        // main_fl on first use. Every other added, visible fragment is hidden. Switching to 1 with
        // four fragments adds or shows index 1 and hides any of 0, 2 and 3 that are showing.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = fragments.get(i);
            if (i == newTabIndex) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.main_fl, fragment);
                }
            } else {
                if (fragment.isAdded() && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();
    }

    private void startMqttServer() {
        // The connection is posted 500 ms later on a Handler of the calling thread. The log
        // callback added right away has empty bodies.
        new Handler().postDelayed(() -> FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance()), 500);
        FenrofenUser.getInstance().addMqttLogCallback(new IMqttLogCallback() {
            @Override
            public void connectFailed(String clientId, String iotToken, int connectTime) {

            }

            @Override
            public void connectSuccess(String clientId, int connectTime) {

            }

            @Override
            public void connectionLost(String error, int useTime) {

            }

            @Override
            public void startConnect(String clientId, String iotToken, int connectTime) {

            }
        });
    }

    private void configViews() {
        // Applies the language setup from the loaded config.
        CustomUiManager.getSupportLanguage(this);
    }

    private boolean isTooFrequently() {
        long currentTime = System.currentTimeMillis();
        // Accepts calls at least 3000 ms apart and updates lastTime only on acceptance. Calls at
        // 0, 2000 and 3500 ms give false, true, false, because the rejected call at 2000 does not
        // move lastTime.
        if (currentTime - lastTime < 3000) {
            return true;
        }
        lastTime = currentTime;
        return false;
    }

    private void redirect(){
        // Uses the stored country code, phone code and account. Both callbacks are empty, so the
        // outcome does not change this screen.
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if(userInfo==null)
            return;
        FenrofenUser.getInstance().redirect(userInfo.getCountryCode(), userInfo.getPhoneCode(), userInfo.getUserAccount(),
                new IRedirectCallback() {
                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
    }

    private void initPush() {
        if (FenrofenUser.getInstance().getUserInfo() == null) return;
        FenrofenPushManager.getInstance().initPush(FenrofenApplication.getInstance());
    }

    private boolean isExit;

    @Override
    protected void onResume() {
        super.onResume();
        // The state is no longer saved once resumed, so fragment dialogs can be committed again,
        // and the cached bottom dialog is retried at the end.
        isSaveInstanceState = false;

        Logger.i(TAG, "main--onResume:" + savePosition);
        // In the drawer layout the header nickname is refreshed on every resume, so profile edits
        // show up. This happens only when an image URL is set.
        if (!isBottomLayout) {
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null && userInfo.getImageUrl() != null) {
                nickNameText.setText(userInfo.getNickName());
            }
        }


        PreferenceUtils preferenceUtils = PreferenceUtils.getInstance();
        // The rating prompt needs the remote switch set to 1, at least 10 previews, a pending
        // alarm message, no rating answer yet and a store channel equal to that literal. Every
        // button increases the score count, so the prompt appears at most once.
        if (CustomUiManager.getShowAppScore(this) == 1 && preferenceUtils.getPreViewCount() >= 10 && preferenceUtils.getHasAlarmMsg()
                && preferenceUtils.getScoreCount() < 1 && "google".equals(CommonUtils.getAppStoreChannel(this))) {

            CommonUtils.showNeutralDialog(this, R.string.alert_rate_appstore_desc, R.string.com_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        preferenceUtils.addScoreCount();
                        preferenceUtils.setHasAlarmMsg(false);
                    }, R.string.alert_rate_appstore_rate_bad, (dialog, which) -> {
                        dialog.dismiss();
                        // Choosing the low rating opens app feedback through the router with cloud
                        // type 1 and buildDefault "Y".
                        preferenceUtils.addScoreCount();
                        //App Feedback
                        Bundle bundle = new Bundle();
                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    },
                    R.string.alert_rate_appstore_rate_good,
                    (dialog, which) -> {
                        dialog.dismiss();
                        preferenceUtils.addScoreCount();
                        // Choosing the high rating opens this package's store listing.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    },
                    true);
        }

        // The refresh is delayed 500 ms and the flag is cleared right after it is read, so one set
        // flag causes one refresh.
        if (MMKVUtil.getDataBool(MMKVUtil.ENTER_CODE_REFRESH)) {
            new Handler().postDelayed(() -> RxBus.getInstance().post(new RxEvent.RefreshDevices(true)), 500);
        }
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, false);

        // report pending add-device results
        if (!TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"))) {
            // Type 0 resends a stored failure cause and type 1 a stored in-progress record. Each
            // key is cleared only when its upload succeeds, so a failed upload is tried again on
            // the next resume.
            setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"), 0);
        }
        if (!TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_LOADING"))) {
            setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_LOADING"), 1);
        }
        Logger.i(TAG, "BottomDialog--onResume");
        // Shows a bottom promotion dialog that was deferred while the state was saved or while the
        // middle dialog was open.
        showBottomDialogCache();

    }


    /**
     * Handles a tapped push payload. Absent keys keep their defaults: msgID "0", evt "-1", msgType
     * "" and deviceID 0. A bell payload opens the call screen; msgType "0" opens the device
     * message page; "1" and "3" set bMsg and open the message tab. An absent msgType matches none of these.
     */
    public void onMessageClick(Context context, String json) {
        BaseJSONObject jsonObject = null;
        try {
            // A payload that is not JSON is logged and ignored.
            jsonObject = new BaseJSONObject(json);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return;
        }

        System.out.println("=====json:" + jsonObject.toString());

        Iterator<String> keys = jsonObject.keys();
        String msgID = "0";
        String msgType = "";
        String msgDate = "";
        String deviceName = "";
        String UUID = "";
        String evt = "-1";
        String channel = "";
        long deviceID = 0;

        // Only the listed keys are read, and any other key is skipped. A payload without "msgType"
        // keeps the empty default.
        while (keys.hasNext()) {
            String key = keys.next();
            switch (key) {
                case "msgDate":
                    msgDate = jsonObject.optString(key, "");
                    break;
                case "deviceName":
                    deviceName = jsonObject.optString(key, "");
                    break;
                case "deviceID":
                    deviceID = jsonObject.optLong(key, 0);
                    break;
                case "msgID":
                    msgID = jsonObject.optString(key, "0");
                    break;
                case "msgType":
                    msgType = jsonObject.optString(key, "0");
                    break;
                case "uuid":
                    UUID = jsonObject.optString(key, "");
                    break;
                case "evt":
                    evt = jsonObject.optString(key, "");
                    break;
                case "channel":
                    channel = jsonObject.optString(key, "");
                    break;
                default:
            }

        }

        // The bell check looks at the raw text, so "bellVoice" and either "timeStamp" or "msgTime"
        // anywhere in the JSON choose the call path.
        if (json != null && json.contains("bellVoice") && (json.contains("timeStamp") || json.contains("msgTime"))) {

            final long timeStamp;
            if (json.contains("timeStamp")) {
                timeStamp = jsonObject.getLong("timeStamp");
            }else {
                // msgTime is parsed from its string value and copied into "timeStamp", so
                // BellCallActivity receives one field name either way.
                timeStamp = Long.valueOf(jsonObject.getString("msgTime"));
                jsonObject.put("timeStamp",timeStamp);
            }
            // Calls 15 seconds old or older have expired. A timestamp 20000 ms before now shows
            // the expiry toast and opens nothing.
            if ((System.currentTimeMillis() - timeStamp) >= 15000) {
                CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                return;
            }

            // Any call screen already open is finished first, so only the new call is shown.
            if (BellCallActivity.getInstance() != null) {
                BellCallActivity.getInstance().finish();
            }
            FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
            Intent intent = new Intent(context, BellCallActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("bellInfo", jsonObject.toString());
            Logger.e("wwk","MainActivity onMessageClick bellInfo");
            intent.putExtras(bundle);
            context.startActivity(intent);

        } else {
            if (msgType.equals("0")) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(context, MessageDeviceActivity.class);
                    // CLEAR_TOP brings an existing message page to the top instead of adding a
                    // second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);

                    DeviceMessageStatus deviceMessage = new DeviceMessageStatus();
                    deviceMessage.setDeviceName(deviceName);
                    deviceMessage.setDeviceID(deviceID);
                    deviceMessage.setDeviceUUID(UUID);
                    // If evt or channel is not a whole number, parseInt throws, the empty catch
                    // drops the tap, and no page opens.
                    deviceMessage.setEvt(Integer.parseInt(evt));

                    Bundle bundle = new Bundle();

                    // An empty channel leaves the channel unset and puts no CHANNEL_ID in the
                    // bundle.
                    if(!TextUtils.isEmpty(channel)){
                        deviceMessage.setChannel(Integer.parseInt(channel));
                        bundle.putInt("CHANNEL_ID", Integer.parseInt(channel));
                    }
                    bundle.putSerializable("msgInfo", deviceMessage);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            } else if (msgType.equals("1") || msgType.equals("3")) {
                // Types "1" and "3" go to the message tab. Any other type, including a missing
                // one, does nothing.
                bMsg = true;
                toMainMsgTab();
            }
        }
    }

    /**
     * The last explore-news reply. getNewSearchMark needs its explore id to report the item as
     * seen.
     */
    private MainSearchNewBean mainSearchNewBean;

    private void initBottomNavigationBar(int selectionPosition) {
        // The fragment order is home, messages, then the search tab or the store and explore tabs,
        // then account. menuTitle below is built in the same order so index i names fragment i.
        homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);

        BaseFragment messageFragment;

        // The default UI, UI types 15 to 20, 998 and 999, and one other UI variant use
        // NewMsgSquareFragment. The rest choose by whether message details appear inside the tab.
        if (CustomUiManager.isDefaultUI()
                || CustomUiManager.getUIType() == 15
                || CustomUiManager.getUIType() == 16
                || CustomUiManager.getUIType() == 17
                || CustomUiManager.getUIType() == 18
                || CustomUiManager.getUIType() == 19
                || CustomUiManager.getUIType() == 20
                || CustomUiManager.getUIType() == 998
                || CustomUiManager.getUIType() == 999
                || CustomUiManager.isLaxihub()
        ) {
            messageFragment = NewMsgSquareFragment.newInstance();

        } else {
            messageFragment = CustomUiManager.isShowDetailInMainMsgTab() ?
                    MessageSquareFragment.newInstance()
                    : MainMsgNoDetailFragment.newInstance();
        }
        fragments.add(messageFragment);

        // With the search tab there are four tabs: home, messages, search, account.
        if (CustomUiManager.isShowTabSearch()) {
            fragments.add(WebViewFragment.newInstance("", getResources().getString(R.string.device_tab_search), 1));
            menuTitle = new String[]{getResources().getString(R.string.add_back_main_page), getResources().getString(R.string.msg_tab_title),
                    getResources().getString(R.string.device_tab_search), getResources().getString(R.string.user_me_title)};
        } else {
            // Without store or explore there are three titles. Otherwise store and then explore
            // are added before "mine", each with its own web fragment.
            if (!(CustomUiManager.isNeedShowStore() || CustomUiManager.isNeedShowExplore())) {
                menuTitle = new String[]{getResources().getString(R.string.add_back_main_page), getResources().getString(R.string.msg_tab_title),
                        getResources().getString(R.string.user_me_title)};
            } else {

                ArrayList<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.add_back_main_page));
                list.add(getResources().getString(R.string.msg_tab_title));
                if (CustomUiManager.isNeedShowStore()) {
                    list.add(getResources().getString(R.string.device_tab_shop));
                    fragments.add(WebViewFragment.newInstance("", getResources().getString(R.string.device_tab_shop), 1));
                }

                if (CustomUiManager.isNeedShowExplore()) {
                    list.add(getResources().getString(R.string.device_tab_search));
                    fragments.add(WebViewFragment.newInstance(CustomUiManager.getDefaultExploreUrl(), getResources().getString(R.string.device_tab_search), 1));
                }
                list.add(getResources().getString(R.string.user_me_title));
                menuTitle = list.toArray(new String[0]);
            }
        }

        // The explore news check runs only when the search tab exists. Its reply may swap the
        // tab-2 icon later.
        if (CustomUiManager.isShowTabSearch()) {
            getNewSearchHas();
        }
        // Account is always added last. handleCustomizeAD relies on this when it puts the ad tab
        // at size minus 1.
        fragments.add(AccountFragment.newInstance(FenrofenUser.getInstance().getUserInfo()));

        selectIconItems = CustomUiManager.mainMenuSelectIcon();
        // isBottomSearchNew is still false here on a fresh start, because getNewSearchHas answers
        // asynchronously and only updates the icon afterwards.
        if (isBottomSearchNew) {
            menuIconItems = CustomUiManager.mainMenuNormalIcon2();

        } else {
            menuIconItems = CustomUiManager.mainMenuNormalIcon();

        }


        // The light variant replaces the home, message and last ("mine") icons when those
        // drawables exist. getIdentifier returns 0 for a missing name, and then the default icon
        // stays.
        if (CustomUiManager.isUI20Light()) {
            int sid = getResources().getIdentifier("ic_menu_home_p_2_light", "drawable", getPackageName());
            if (sid != 0) {
                selectIconItems[0] = sid;
            }
            int smid = getResources().getIdentifier("ic_menu_msg_p_2_light", "drawable", getPackageName());
            if (smid != 0) {
                selectIconItems[1] = smid;
            }
            int sid2 = getResources().getIdentifier("ic_menu_mine_p_2_light", "drawable", getPackageName());
            if (sid2 != 0) {
                selectIconItems[selectIconItems.length - 1] = sid2;
            }
            int mid = getResources().getIdentifier("ic_menu_home_n_2_light", "drawable", getPackageName());
            if (mid != 0) {
                menuIconItems[0] = mid;
            }
            int mmid = getResources().getIdentifier("ic_menu_msg_n_2_light", "drawable", getPackageName());
            if (mmid != 0) {
                menuIconItems[1] = mmid;
            }
            int mid2 = getResources().getIdentifier("ic_menu_mine_n_2_light", "drawable", getPackageName());
            if (mid2 != 0) {
                menuIconItems[menuIconItems.length - 1] = mid2;
            }
        }

        // Runs after titles and icons are set and before the bar is built, so the bar gets the
        // extended arrays.
        handleCustomizeAD();

        if (CustomUiManager.isShowMenuText()) {
            // Titles are given to the bar only when menu text is enabled. Otherwise the tabs show
            // icons only.
            nv_bottom_tap.titleItems(menuTitle);
        }

        setBottomTab();

        //disable over scrolled
        nv_bottom_tap.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //max number 4
        nv_bottom_tap.getViewPager().setOffscreenPageLimit(4);
        // Selects the starting tab and sets its title, but only when the index is within the icon
        // count.
        if (selectionPosition < menuIconItems.length) {
            nv_bottom_tap.selectTab(selectionPosition, true);
            setTitle(menuTitle[selectionPosition]);
        }

        nv_bottom_tap.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabSelectEvent(View view, int position) {
                // Leaving tab 1 stops pending handler work in NewMsgSquareFragment when that
                // fragment type is in use.
                if (position != 1) {
                    if (fragments.get(1) != null && fragments.get(1) instanceof NewMsgSquareFragment) {
                        ((NewMsgSquareFragment) fragments.get(1)).removeCallbacksAndMessages();
                    }
                }
                
                // The first tab click after new explore content clears the flag, restores the
                // plain search icon and reports the item as seen. This needs more than three icons
                // so that tab 2 is search.
                if (isBottomSearchNew) {
                    isBottomSearchNew = false;
                    if (CustomUiManager.isShowTabSearch() && menuIconItems.length > 3) {
                        nv_bottom_tap.updateNavigationIcon(2, true, R.drawable.ic_tab_search);
                        getNewSearchMark();
                    }

                }

                // Tab 2 is the store in those UI variants with the store shown. The click is
                // logged with the current remind flag, the flag is cleared and the new point is
                // removed. Elsewhere tab 2 only loses its hint point.
                if (position == 2) {//shop
                    if ((CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) && CustomUiManager.isNeedShowStore()) {
                        //mark store is click
                        FenrofenUser.getInstance().logStoreClick(isShowNew, new IStringResultCallback() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onSuccess(String result) {

                            }
                        });
                        if (isShowNew) {
                            isShowNew = false;
                        }
                        nv_bottom_tap.setNewPoint(2, false);
                    } else {
                        nv_bottom_tap.setHintPoint(2, false);
                    }
                }
                // Returning false lets the bar handle the selection itself. The re-select handler
                // does the same.
                return false;
            }

            @Override
            public boolean onTabReSelectEvent(View view, int position) {
                return false;
            }
        });

        // UI type 17 swaps the icon and shows a hint image in place of the text on the selected
        // tab, then reverses this on deselection, using the same index-aligned icon arrays.
        if (CustomUiManager.getUIType() == 17) {
            nv_bottom_tap.setOnTabClickViewListener(new EasyNavigationBar.OnTabClickViewListener() {
                @Override
                public void onTabSelectEvent(View view, int position) {
                    ImageView mTabIconIv = view.findViewById(R.id.tab_icon_iv);
                    mTabIconIv.setImageResource(selectIconItems[position]);

                    ImageView mTabHintIv = view.findViewById(R.id.tab_img);
                    mTabHintIv.setVisibility(View.VISIBLE);

                    TextView mTabHintTv = view.findViewById(R.id.tab_text_tv);
                    mTabHintTv.setVisibility(View.GONE);
                }

                @Override
                public void onTabUnSelected(View view, int position) {
                    ImageView mTabIconIv = view.findViewById(R.id.tab_icon_iv);
                    mTabIconIv.setImageResource(menuIconItems[position]);

                    ImageView mTabHintIv = view.findViewById(R.id.tab_img);
                    mTabHintIv.setVisibility(View.GONE);

                    TextView mTabHintTv = view.findViewById(R.id.tab_text_tv);
                    mTabHintTv.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void setBottomTab() {
        Resources resources = getResources();

        // Sizes come from integer resources and colors from the theme, with special cases below.
        int text_Size = resources.getInteger(R.integer.main_navigation_text_size);
        int icon_Size = resources.getInteger(R.integer.main_navigation_icon_size);
        int selected = ContextCompat.getColor(this, R.color.font_new_dark);
        int normal = ContextCompat.getColor(this, R.color.font_new_light);
        // UI type 20 uses its own selected and normal colors for light and dark variants and adds
        // 35 bottom padding, as do the two variants checked next.
        if (CustomUiManager.getUIType() == 20) {
            if (CustomUiManager.isUI20Light()) {
                selected = ContextCompat.getColor(this, R.color.color_main);
                normal = Color.parseColor("#99181A20");
            } else {
                selected = ContextCompat.getColor(this, R.color.font_white);
                normal = Color.parseColor("#99FFFFFF");
            }
            nv_bottom_tap.setBottomPadding(35);
        }
        if (CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
            nv_bottom_tap.setBottomPadding(35);
        }

        // This value becomes the selected text color for every tab. Only the one variant checked
        // here uses color_main in place of the normal selected color.
        int shopSelect = selected;
        if (CustomUiManager.isLaxihub()) {
            shopSelect = ContextCompat.getColor(this, R.color.color_main);
        }
        // build() uses the fragments list, the icon arrays and the titles as they are now. Swiping
        // between pages is disabled so tabs change only by tapping.
        nv_bottom_tap.iconSize(icon_Size)
                .tabTextSize(text_Size)
                .navigationHeight(getResources().getInteger(R.integer.main_navigation_height))
                .normalIconItems(menuIconItems)
                .selectIconItems(selectIconItems)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .selectTextColor(shopSelect)
                .normalTextColor(normal)
                .centerLayoutRule(1)
                .lineColor(Color.parseColor("#eeeeee"))
                .lineHeight(DisplayUtil.dpToPx(this, 0.5f))
                .build();

        if (CustomUiManager.isUI20Light()) {
            // The light variant swaps the bar background when that drawable exists. A missing
            // resource gives id 0 and the background is left unchanged.
            int id = getResources().getIdentifier("shape_bg_navigation_light", "drawable", getPackageName());
            if (id != 0) {
                nv_bottom_tap.getNavigationLayout().setBackgroundResource(id);
            }
        }



        nv_bottom_tap.setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
            @Override
            public void onTabLoadCompleteEvent() {
                // Restoring waits until the tabs have loaded, because selecting earlier would
                // target tabs that do not exist yet. savePosition is reset so the restore happens
                // once.
                if (savePosition != -1) {
                    nv_bottom_tap.selectTab(savePosition, true, true);
                    savePosition = -1;
                }
            }
        });
    }

    private void getNewSearchHas() {
        FenrofenUser.getInstance().getNewSearchHas(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The search icon changes only if the reply parses, reports new explore content,
                // and the bar has more than three icons, which means tab 2 is search.
                if (!TextUtils.isEmpty(result)) {
                    mainSearchNewBean = GsonUtil.fromJson(result, MainSearchNewBean.class);
                    if (mainSearchNewBean != null && mainSearchNewBean.isHasNewExplore() && CustomUiManager.isShowTabSearch() && menuIconItems.length > 3) {
                        isBottomSearchNew = true;
                        nv_bottom_tap.updateNavigationIcon(2, true, R.drawable.ic_tab_search_new);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    private void getNewSearchMark() {
        // Without an explore id there is nothing to report, so no request is made.
        if (mainSearchNewBean == null || TextUtils.isEmpty(mainSearchNewBean.getExploreID())) {
            return;
        }
        FenrofenUser.getInstance().getNewSearchMark(mainSearchNewBean.getExploreID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }


    private void handleCustomizeAD() {
        Resources resources = getResources();
        String packageName = getPackageName();

        int customizeAdEnableResId = resources.getIdentifier("customize_ad_enable", "bool", packageName);
        // Nothing changes unless the bool resource exists and is true. With three tabs,
        // fragmentSize is 3 and indexOfMine is 2.
        if (customizeAdEnableResId != 0 && resources.getBoolean(customizeAdEnableResId)) {
            int fragmentSize = fragments.size();
            // The ad fragment goes in before "mine", so three fragments [home, msg, mine] become
            // [home, msg, ad, mine].
            int indexOfMine = fragmentSize - 1;
            // insert the ad tab before the last ("mine") tab
            fragments.add(indexOfMine, CustomizeAdFragment.newInstance());

            // Menu Title
            String[] newMenuTitle = new String[fragmentSize + 1];
            // Copies the first indexOfMine entries, puts the ad entry at indexOfMine, then moves
            // the single "mine" entry to the new last slot. Titles [home, msg, mine] become [home,
            // msg, ad, mine]. A missing title resource leaves that slot null.
            System.arraycopy(menuTitle, 0, newMenuTitle, 0, indexOfMine);
            int resId = resources.getIdentifier("customize_ad_navigation_title", "string", packageName);
            newMenuTitle[indexOfMine] = resId != 0 ? getString(resId) : null;
            System.arraycopy(menuTitle, indexOfMine, newMenuTitle, fragmentSize, fragmentSize - indexOfMine);

            int[] newSelectIconItems = new int[fragmentSize + 1];
            // Same three-step copy for the selected icons. A missing ad drawable leaves id 0 in
            // the slot.
            System.arraycopy(selectIconItems, 0, newSelectIconItems, 0, indexOfMine);
            newSelectIconItems[indexOfMine] = resources.getIdentifier("customize_ad_navigation_icon_selected", "drawable", packageName);
            System.arraycopy(selectIconItems, indexOfMine, newSelectIconItems, fragmentSize, fragmentSize - indexOfMine);

            int[] newMenuIconItems = new int[fragmentSize + 1];
            // Same copy for the normal icons, so all three arrays stay the length of the fragments
            // list.
            System.arraycopy(menuIconItems, 0, newMenuIconItems, 0, indexOfMine);
            newMenuIconItems[indexOfMine] = resources.getIdentifier("customize_ad_navigation_icon_normal", "drawable", packageName);
            System.arraycopy(menuIconItems, indexOfMine, newMenuIconItems, fragmentSize, fragmentSize - indexOfMine);

            menuTitle = newMenuTitle;
            selectIconItems = newSelectIconItems;
            menuIconItems = newMenuIconItems;
        }
    }

    private void updateRedDotUI(boolean hasAlert, boolean hasShare, boolean hasHomeShare, boolean hasCustomerMsg) {
        if (isBottomLayout) {
            // The bottom dot on tab 1 counts all four sources. The drawer badge counts only alert
            // and share.
            nv_bottom_tap.setHintPoint(1, hasAlert || hasShare || hasHomeShare || hasCustomerMsg);
        } else {
            adapter.setHasNewMsg(hasAlert || hasShare);
        }
    }

    public void getMessageHas() {
        // Only starts the request. The result comes back through the red-dot listener to
        // setRedDot.
        MsgRedDotHelper.getMsgRedDot();
    }

    public void updateHasCustomerMsg(boolean hasCustomerMsg) {
        // Changes only the customer source and redraws with the stored values for the other three.
        mHasCustomerMsg = hasCustomerMsg;
        updateRedDotUI(mHasAlert, mHasShare, mHasHomeShare, mHasCustomerMsg);
    }

    public void setRedDot(MsgRedDotHelper.MsgRedDot redDot) {
        // Replaces the alert and share sources and keeps the customer-message flag, which comes
        // from updateHasCustomerMsg.
        mHasAlert = redDot.hasAlert;
        mHasShare = redDot.hasShare;
        mHasHomeShare = redDot.hasHomeShare;
        updateRedDotUI(mHasAlert, mHasShare, mHasHomeShare, mHasCustomerMsg);
    }

    @Override
    public boolean onKeyUp(final int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here and handled by exit, so it never closes this screen directly.
            case KeyEvent.KEYCODE_BACK:
                exit();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Exits the app when back is pressed twice within two seconds.
     */
    public void exit() {
        // A press at t=0 sets the flag, shows the toast and posts message 0 for 2000 ms later. A
        // second press at 1.5 s exits the app. A press at 2.5 s finds the flag already reset and
        // shows the toast again.
        if (!isExit) {
            isExit = true;
            CommonUtils.showToast(getString(R.string.toast_press_twice_exit));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            FenrofenApplication.getInstance().exitApp(0);
        }
    }

    @Override
    public void showAddDeviceView() {
        // ivSubmit is the toolbar's right image. Its animation is cleared and it becomes the
        // add-device button with 10 dp padding on every side.
        ivSubmit.clearAnimation();
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setOnClickListener(v -> {
            // Double taps are ignored. The add flow used depends on the old-add UI switch, and the
            // result comes back with request code 58.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                Intent intent = new Intent();
                if(CustomUiManager.isArentiOldAdd()){
                    intent.setClass(this, AddSeriesTypeByServerActivity.class);
                }else {
                    intent.setClass(this, AddSeriesTypeActivity.class);
                }
                startActivityForResult(intent, 58);
            }
        });

        int padding = DisplayUtil.dip2px(this, 10f);
        ivSubmit.setPadding(padding, padding, padding, padding);
    }

    @Override
    public ImageView getRightImageView() {
        return ivSubmit;
    }

    @Override
    public ImageView getLeftImageView() {
        return ivSwitchList;
    }

    @Override
    public int getTabSelect() {
        // The bottom layout reports the pager's current item and the drawer layout reports the
        // adapter's position.
        if(isBottomLayout){
            return nv_bottom_tap.getViewPager().getCurrentItem();
        } else {
            return adapter.getCurrentPosition();
        }
    }

    //refresh function page reboot for old account
    private RoundProgressDialog mRoundProgressDialog;

    @Override
    public void migrateData() {
        // The warning appears only when Preference.MIGRATE is set. Cancel just closes it, and OK
        // starts the migration.
        if (Preference.MIGRATE) {
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_warn_data_migrate),
                    getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        postMigrateData();
                    }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        }
    }

    private void postMigrateData() {
        // Progress is capped at 98 so it cannot look finished while the server call and the
        // reboots run. rebootSuccess raises the cap to 100.
        startRoundProgressDialog(getString(R.string.alert_upgrading_data));
        getRoundProgressDialog().setUpperLimitProgress(98);

        // Without a network the progress dialog is closed and a toast is shown before any request.
        if (!NetUtil.isConnected(this)) {
            stopRoundProgressDialog();
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo == null) return;

        // A non-empty migration country code overrides the user's own country code.
        String countryCode = !(Preference.MIGRATE_COUNTRY_CODE == null || Preference.MIGRATE_COUNTRY_CODE.isEmpty())
                ? Preference.MIGRATE_COUNTRY_CODE
                : userInfo.getCountryCode();
        String userID = String.valueOf(userInfo.getUserID());

        FenrofenUser.getInstance().migrateData(userID, countryCode, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only error 1002 stops the progress dialog and shows the failure text.
                if (errorCode == 1002) {
                    stopRoundProgressDialog();
                    CommonUtils.showDialog(MainActivity.this,
                            getString(R.string.alert_data_migrate_fail), (dialog, which) -> dialog.dismiss(), true);
                }
            }

            @Override
            public void onSuccess(String msg) {
                // A successful migration moves on to rebooting every device, and the progress text
                // changes to the reboot message.
                rebootDevice();

                getRoundProgressDialog().setMessage(getString(R.string.user_data_upgrade_reboot));
            }
        });
    }

    /**
     * Every device counts once toward rebootNum, whether its connect or reboot succeeds or fails.
     * When the count reaches the list size, rebootSuccess runs. A connect failure sets allConnect
     * false; a reboot failure does not. With 3 devices and one connect failure, it still finishes
     * after the third callback but shows the failure text. An empty list runs rebootSuccess at
     * once, and a failed list request runs it with the failure text.
     */
    private void rebootDevice() {
        // allConnect starts at true for each run, and a connect failure sets it to false.
        allConnect = true;
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice dev) {
                List<CameraInfo> cameraInfos = JsonUtil.FenrofenDeviceToCameraInfo(dev);
                if (cameraInfos.isEmpty()) {
                    rebootSuccess();
                    return;
                }
                for (int i = 0; i < cameraInfos.size(); i++) {
                    CameraInfo cameraInfo = cameraInfos.get(i);

                    //wake up
                    if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) {
                        // Device types 4 and 5 are sent a wake-up first. The result is not
                        // awaited, and the connect below starts right away.
                        FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                    }

                    // Each device gets its own controller, which its callbacks capture so the
                    // reboot runs on the same connection.
                    FenrofenDeviceController controller = new FenrofenDeviceController();
                    controller.setCameraInfo(cameraInfo);
                    controller.startConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String successMsg) {
                            controller.reboot(new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String successMsg) {
                                    rebootNum++;
                                    if (rebootNum == cameraInfos.size()) {
                                        rebootSuccess();
                                    }
                                }

                                @Override
                                public void onFailed(String errorMsg) {
                                    rebootNum++;
                                    if (rebootNum == cameraInfos.size()) {
                                        rebootSuccess();
                                    }
                                    Log.e(TAG, errorMsg);
                                }
                            });
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            allConnect = false;
                            rebootNum++;
                            if (rebootNum == cameraInfos.size()) {
                                rebootSuccess();
                            }
                        }
                    });//connect device
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                allConnect = false;
                rebootSuccess();
            }
        });
    }

    private void rebootSuccess() {
        // Raising the cap to 100 with a 50 ms interval lets the bar finish. The listener then
        // shows the success or failure text, and confirming logs the user out.
        getRoundProgressDialog().setUpperLimitProgress(100);//100%

        getRoundProgressDialog().setInterval(50);
        String success = getString(R.string.user_data_upgrade_success);
        String failure = getString(R.string.user_data_upgrade_failure);
        final String finalStr = allConnect ? success : failure;

        getRoundProgressDialog().addOnProgressListener(() -> CommonUtils.showDialog(MainActivity.this, finalStr, (dialog, which) -> {
            dialog.dismiss();
            logoutAccount();
        }, false));
    }

    private void logoutAccount() {
        // MQTT is disconnected before logout. Both logout outcomes clear the auto-login data and
        // report a token change, so the user is logged out locally even if the server call fails.
        showLoading(getString(R.string.user_logout));

        FenrofenUser.getInstance().disConnectMqttService();
        FenrofenUser.getInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess(int code) {
                CommonUtils.clearAutoLoginData();
                FenrofenApplication.getInstance().tokenChange();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CommonUtils.clearAutoLoginData();
                FenrofenApplication.getInstance().tokenChange();
            }

        });
    }

    public void stopRoundProgressDialog() {
        // Exceptions from dismissing are ignored, for example when the window is already gone.
        try {
            if (getRoundProgressDialog() != null && getRoundProgressDialog().isShowing()) {
                getRoundProgressDialog().dismiss();
                getRoundProgressDialog().stopProgress();
            }
        } catch (Exception e) {
            //ignore exception
        }
    }

    public void startRoundProgressDialog(String msg) {
        // Nothing is shown while finishing. The dialog is created lazily once and reused, and it
        // is only restarted when it is not already showing.
        if (isFinishing()) {
            return;
        }
        if (getRoundProgressDialog() == null) {
            setRoundProgressDialog(RoundProgressDialog.createDialog(this));
        }
        if (!getRoundProgressDialog().isShowing()) {
            getRoundProgressDialog().setMessage(msg);
            getRoundProgressDialog().show();
            getRoundProgressDialog().startProgress();
        }
    }

    public RoundProgressDialog getRoundProgressDialog() {
        return mRoundProgressDialog;
    }

    public void setRoundProgressDialog(RoundProgressDialog roundProgressDialog) {
        this.mRoundProgressDialog = roundProgressDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 15 reloads the header image from the current user's image URL.
        if (requestCode == 15) {
            SimpleDraweeView head_icon = (SimpleDraweeView) findViewById(R.id.head_icon);
            head_icon.setImageURI(Uri.parse(FenrofenUser.getInstance().getUserInfo().getImageUrl()));
        }
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void registerExitAppReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenrofen.test.exit_app");
        // From API 34 on, a receiver registered at runtime must declare whether it is exported, so
        // RECEIVER_EXPORTED is passed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(exitReciver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(exitReciver, filter);
        }
    }

    @Override
    public void unRegisterTokenReceiver() {
        // The field is set to null after unregistering, so a second call does nothing instead of
        // unregistering twice.
        if (exitReciver != null) {
            unregisterReceiver(exitReciver);
            exitReciver = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The static instance and the drawer hook are cleared first so no one reaches this screen
        // while it is being torn down.
        instance = null;
        FenrofenUser.getInstance().clearMqttLogCallback();
        stopListenAddDevice();
        MsgRedDotHelper.removeListener(setRedDot);
        CommonClickForClickIntentLayout.mainDrawerClickListener = null;

        // Each disposable is disposed only if it exists and is still active. The other
        // subscriptions are handled by stopListenAddDevice and stopListenShowOrder.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (orderAlarm != null && !orderAlarm.isDisposed()) {
            orderAlarm.dispose();
        }
        if (orderTraffic != null && !orderTraffic.isDisposed()) {
            orderTraffic.dispose();
        }
        if (dataFree != null && !dataFree.isDisposed()) {
            dataFree.dispose();
        }
        if (advertDisposable != null && !advertDisposable.isDisposed()) {
            advertDisposable.dispose();
        }
        stopListenShowOrder();
        NetObserver.stop(this);
        AppConfigManager.getInstance().clear();

        super.onDestroy();
        // The customer-message listener is removed after super.onDestroy, so it can still fire
        // during that call.
        FenrofenIotController.getInstance().removeCustomerMsgListener(listener);
        Logger.i(TAG, "main--onDestroy");
    }

    private boolean isSaveInstanceState;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before super saves the state, so showBottomDialog starts caching from this point
        // until onResume. Only the bottom layout saves its pager index.
        isSaveInstanceState = true;
        if (isBottomLayout) {
            outState.putInt("savePosition", nv_bottom_tap.getViewPager().getCurrentItem());
            Logger.i(TAG, "main--savePosition: " + nv_bottom_tap.getViewPager().getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    public void switchStatusBar(boolean switchDark) {
        // Only custom UI type 3 switches the status bar style. Other types ignore the call.
        int type = CustomUiManager.getCustomUiType(this);
        if (type == 3) {
            CustomUiManager.switchStatusBar(this, toolbarLayout, switchDark);
        }
    }

    private Dialog dataFreesDialog;

    private void showDataFreeDialog(long deviceId) {
        List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();

        // The last cached device whose id matches the event's id is used. No match, or an empty
        // cache, shows nothing.
        if (!deviceList.isEmpty()) {
            CameraInfo cameraInfo = null;
            for (CameraInfo cameraInfo1 : deviceList) {
                if (cameraInfo1.getDeviceID().equals(String.valueOf(deviceId))) {
                    cameraInfo = cameraInfo1;
                }
            }

            // dataFreesDialog is never set back to null here, so only the first DataFree event
            // that finds its device shows a dialog.
            if (cameraInfo != null && dataFreesDialog == null) {
                CameraInfo finalCameraInfo = cameraInfo;
                dataFreesDialog = DialogUtils.showDataFreesDialog(this, (dialog, which) -> {
                    Intent intent = CloudUtils.INSTANCE.create4GIntent(this,true);
                    Bundle cloudBundle = CloudUtils.INSTANCE.createBundle(2,
                            true,5);
                    cloudBundle.putSerializable("cameraInfo", finalCameraInfo);
                    // Hunting devices with hnt 2, when that feature is shown, go to the status
                    // page if the device already has the service and to the hunting purchase page
                    // otherwise. All other devices keep the 4G page from create4GIntent.
                    if (finalCameraInfo.getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        if (NonCoreDataUtils.buyHunting4gService(finalCameraInfo.getDeviceID())) {
                            intent.setClass(this, Hunting4gServiceStatusActivity.class);
                        } else {
                            intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                        }
                    }
                    intent.putExtras(cloudBundle);
                    startActivity(intent);

                    long userId = 0;
                    if (FenrofenUser.getInstance().getUserInfo() != null) {
                        userId = FenrofenUser.getInstance().getUserInfo().getUserID();
                    }

                    // The flag is stored for the current user id, or 0 when no user is logged in,
                    // before the dialog closes.
                    PreferenceUtils.getInstance().setHasShowDataFree(userId, true);
                    dialog.dismiss();
                });
            }
        }
    }

    private Disposable dataFree;
    private Disposable orderMenu;
    private Disposable advertDisposable;

    private void listenShowOrder() {
        // Each stream below subscribes on io and delivers on the main thread, so its handler can
        // touch views and open dialogs.
        dataFree = RxBus.getInstance().toObservable(RxEvent.DataFree.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.DataFree>() {
                    @Override
                    public void accept(RxEvent.DataFree objectMap) {
                        showDataFreeDialog(objectMap.deviceId);
                    }
                });

        order = RxBus.getInstance().toObservable(RxEvent.ShowCustomer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ShowCustomer>() {
                    @Override
                    public void accept(RxEvent.ShowCustomer objectMap) throws Exception {
                        autoToCustomServiceMsg();
                    }
                });

        // Opening the menu uses drawerLayout, so it needs the drawer layout.
        orderMenu = RxBus.getInstance().toObservable(RxEvent.OpenMenu.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.OpenMenu>() {
                    @Override
                    public void accept(RxEvent.OpenMenu objectMap) {
                        drawerLayout.openDrawer(DRAWER_DIR);
                    }
                });


        // frequent alarm messages
        orderAlarm = RxBus.getInstance().toObservable(MqttAlarmFrequentlyPirBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttAlarmFrequentlyPirBean>() {
                    @Override
                    public void accept(MqttAlarmFrequentlyPirBean mqttAlarmFrequentlyPirBean) throws Exception {
                        // Message "241" shows a warning that names the device. Message "280"
                        // resets the stored frequent-alarm time to 0 and refreshes the devices.
                        if (mqttAlarmFrequentlyPirBean.getMsgid().equals("241")) {
                            CommonUtils.showDialog(MainActivity.this, mqttAlarmFrequentlyPirBean.getDeviceName() + getString(R.string.com_alarm_push_pir), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, false);
                        } else if (mqttAlarmFrequentlyPirBean.getMsgid().equals("280")) {
                            MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", 0);
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        }
                    }
                });


        // traffic alarm messages
        orderTraffic = RxBus.getInstance().toObservable(TrafficAlarmBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrafficAlarmBean>() {
                    @Override
                    public void accept(TrafficAlarmBean trafficAlarmBean) throws Exception {
                        // Message "250" picks its text by push type, with "36" giving the low-data
                        // wording and anything else the used-up wording.
                        if (trafficAlarmBean.getMsgid().equals("250")) {
                            String s;
                            if (trafficAlarmBean.getPushType().equals("36")) {
                                s = trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_not_enough_data);
                            } else {
                                s = trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_already);
                            }

                            // A forced alert has no countdown (time 0). Otherwise the dialog
                            // counts down the given seconds, and the callback dismisses it when
                            // the count ends.
                            int time = 0;
                            if (!trafficAlarmBean.isForce()) {
                                time = trafficAlarmBean.getCountDownSecond();
                            }

                            // A traffic dialog that is still showing blocks a new one, so repeated
                            // "250" alarms do not stack.
                            if (customDialogTime != null && customDialogTime.isShowing()) {
                                return;
                            } else {
                                customDialogTime = CommonUtils.showDlg(MainActivity.this, getString(R.string.device_warm_reminder_tip), s, getString(R.string.cloud_service_go_buy), (dialog, which) -> {
                                    dialog.dismiss();

                                    // Only the id, name and icon are copied from the alarm into a
                                    // new CameraInfo that is passed to the 4G page with source 6.
                                    CameraInfo cameraInfo = new CameraInfo();
                                    cameraInfo.setDeviceID("" + trafficAlarmBean.getDeviceID());
                                    cameraInfo.setDeviceName(trafficAlarmBean.getDeviceName());
                                    cameraInfo.setDeviceIcon(trafficAlarmBean.getDeviceUrl());

                                    Intent intent = CloudUtils.INSTANCE.create4GIntent(MainActivity.this,true);
                                    Bundle cloudBundle = CloudUtils.INSTANCE.createBundle(
                                            2,
                                            true,
                                            6);
                                    cloudBundle.putSerializable("cameraInfo", cameraInfo);
                                    if (cameraInfo.getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                                        if (NonCoreDataUtils.buyHunting4gService(cameraInfo.getDeviceID())) {
                                            intent.setClass(MainActivity.this, Hunting4gServiceStatusActivity.class);
                                        } else {
                                            intent.setClass(MainActivity.this, CloudUtils.INSTANCE.getHunting4gService());
                                        }
                                    }
                                    intent.putExtras(cloudBundle);
                                    startActivity(intent);
                                }, getString(R.string.com_cancel), (dialog, i) -> dialog.dismiss(), false, 0, time, new IStringResultCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        customDialogTime.dismiss();
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                    }
                                });
                            }
                        } else if (trafficAlarmBean.getMsgid().equals("251")) {
                            // Message "251" has no countdown and no showing check, so each arrival
                            // opens a new dialog.
                            String s = trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_not_enough);

                            CommonUtils.showDlg(MainActivity.this, getString(R.string.device_warm_reminder_tip), s, getString(R.string.cloud_service_go_buy), (dialog, which) -> {
                                dialog.dismiss();
                                CameraInfo cameraInfo = new CameraInfo();
                                cameraInfo.setDeviceID("" + trafficAlarmBean.getDeviceID());
                                cameraInfo.setDeviceName(trafficAlarmBean.getDeviceName());
                                cameraInfo.setDeviceIcon(trafficAlarmBean.getDeviceUrl());

                                Intent intent = CloudUtils.INSTANCE.create4GIntent(MainActivity.this,true);
                                Bundle cloudBundle = CloudUtils.INSTANCE.createBundle(
                                        2,
                                        true,6);
                                cloudBundle.putSerializable("cameraInfo", cameraInfo);
                                if (cameraInfo.getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                                    if (NonCoreDataUtils.buyHunting4gService(cameraInfo.getDeviceID())) {
                                        intent.setClass(MainActivity.this, Hunting4gServiceStatusActivity.class);
                                    } else {
                                        intent.setClass(MainActivity.this, CloudUtils.INSTANCE.getHunting4gService());
                                    }
                                }
                                intent.putExtras(cloudBundle);
                                startActivity(intent);
                            }, getString(R.string.com_cancel), (dialog, i) -> dialog.dismiss(), false);
                        }
                    }
                });
        //google
        if(CommonFunction.SOURCEAPP==96){
            // Only the SOURCEAPP 96 build listens for advert refresh. Any earlier subscription is
            // disposed first so only one stays active.
            if (advertDisposable != null) {
                advertDisposable.dispose();
                advertDisposable = null;
            }
            advertDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshAdvert.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.RefreshAdvert>() {
                        @Override
                        public void accept(RxEvent.RefreshAdvert event) throws Exception {
                            getCustomerAdvertChat();
                        }
                    });
        }

    }

    private void getCustomerAdvertChat() {
        // The home red dot is shown whether the request succeeds or fails.
        FenrofenUser.getInstance().getCustomerAdvertChat(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                homeFragment.showRed();
            }

            @Override
            public void onError(int code, String error) {
                homeFragment.showRed();
            }
        });
    }

    private void stopListenShowOrder() {
        // Disposes the two subscriptions created in listenShowOrder. The others are disposed in
        // onDestroy.
        if (order != null) {
            order.dispose();
        }
        if (orderMenu != null) {
            orderMenu.dispose();
        }
    }

    private void showAlarmFrequentlyDialog(CameraInfo cameraInfo) {
        // Both buttons delete the stored frequent-alarm key for this user and device serial.
        // Confirming also opens the device's alarm-frequency settings.
        DialogUtils.showAlarmFrequent(this, String.format(getString(R.string.com_alarm_frequently_dialog_msg), cameraInfo.getDeviceName()), (dialog, which) -> {
            Intent intent = new Intent(this, AlarmFrequentlyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            startActivity(intent);

            MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
            dialog.dismiss();
        }, (dialog, which) -> {
            MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
            dialog.dismiss();
        });
    }

    private void getCustomerAdvert(int from) {
        // The advert appears only for a logged-in user and a reply with state 1. The from value is
        // passed on to decide whether the close area shows.
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }

        FenrofenUser.getInstance().getCustomerAdvert("" + CommonFunction.SOURCEAPP, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    GetCustomerAdvertBean getCustomerAdvertBean = GsonUtil.fromJson(msg, GetCustomerAdvertBean.class);
                    if (getCustomerAdvertBean != null && getCustomerAdvertBean.getState() == 1) {
                        showCustomerAdvert(getCustomerAdvertBean, from);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void showCloudFreeDialog(){
        // The device comes from JSON stored under DEVICE_CONNECT_NO_SD_CARD. If it does not parse,
        // no request is made.
        String str = MMKVUtil.getData("DEVICE_CONNECT_NO_SD_CARD");
        boolean show = PreferenceUtils.getInstance().getCloudFreeShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        Logger.i(TAG, "--->cloudFree--getStr: "+str);
        CameraInfo cameraInfo = GsonUtil.fromJson(str, CameraInfo.class);
        if(cameraInfo==null)
            return;
        FenrofenUser.getInstance().getCloudCouponInfo(0,cameraInfo.getDeviceID(), new ICouponCallback() {
            @Override
            public void onSuccess(CloudCouponInfo cloudCouponInfo) {
                // The free-cloud dialog needs coupons, a device without SD playback, the per-user
                // show flag, and a country code other than "CN".
                if (cloudCouponInfo.getCoupon() != null && !cloudCouponInfo.getCoupon().isEmpty()
                        && !FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)
                        && show && !FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
                    new CloudFreeDialog(MainActivity.this,cameraInfo).show();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * show Advert
     *
     * @param getCustomerAdvertBean advert data
     * @param from 1 hides the close area
     * @return the shown dialog
     */
    public Dialog showCustomerAdvert(GetCustomerAdvertBean getCustomerAdvertBean, int from) {
        Dialog mDialog = new Dialog(this, R.style.PPSDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_customer_advert, null);
        LinearLayout ll_content = dialogView.findViewById(R.id.ll_content);
        ImageView iv_advert = dialogView.findViewById(R.id.iv_advert);
        TextView tv_advert_title = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tv_advert_des = dialogView.findViewById(R.id.tvDialogDes);
        LinearLayout ll_close = dialogView.findViewById(R.id.ll_close);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

        // The advert image is a square as wide as the screen minus 60 dp. A 1080 px screen at
        // density 3 gives 1080 − 180 = 900, so the image is 900 × 900.
        int screenWidth = ScreenUtils.getScreenWidth(this);

        int des_width = screenWidth - AppUtil.dp2px(this, 60f);
        ViewGroup.LayoutParams localLayoutParams = iv_advert.getLayoutParams();
        localLayoutParams.width = des_width;
        localLayoutParams.height = des_width;
        iv_advert.setLayoutParams(localLayoutParams);

        if (!TextUtils.isEmpty(getCustomerAdvertBean.getAdvertTitle())) {
            tv_advert_title.setText(getCustomerAdvertBean.getAdvertTitle());
        }
        if (!TextUtils.isEmpty(getCustomerAdvertBean.getAdvertText())) {
            tv_advert_des.setText(getCustomerAdvertBean.getAdvertText());
        }
        GeneralGlideShowUtil.toImgShow(iv_advert, getCustomerAdvertBean.getAdvertImage());

        // Only from = 1 hides the close area. Any other value keeps it.
        switch (from) {
            case 1:
                ll_close.setVisibility(View.GONE);
                break;
        }

        iv_close.setOnClickListener(view -> mDialog.dismiss());

        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps are ignored so only one transfer request starts per tap.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                getCustomerAdvertTransfer(mDialog, getCustomerAdvertBean.getAdvertId());
            }
        });

        // The dialog cannot be cancelled by back or outside taps. It closes only through the close
        // icon or the transfer callbacks.
        mDialog.setCancelable(false);
        mDialog.setContentView(dialogView);
        mDialog.show();
        return mDialog;
    }


    private void getCustomerAdvertTransfer(Dialog mDialog, String advertId) {
        FenrofenUser.getInstance().getCustomerAdvertTransfer("" + CommonFunction.SOURCEAPP, advertId, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                // A non-empty reply opens customer service with the ids from the transfer and the
                // advert id, then closes the dialog. An error also closes it, and an empty reply
                // leaves it open.
                if (!TextUtils.isEmpty(msg)) {
                    GetCustomerAdverTransferBean getCustomerAdverTransferBean = GsonUtil.fromJson(msg, GetCustomerAdverTransferBean.class);
                    Intent intent = new Intent(MainActivity.this, CustomerServiceActivity.class);
                    intent.putExtra("KEY_CUS_CLIENTID", getCustomerAdverTransferBean.getCustomerId());
                    intent.putExtra("KEY_CUS_WONO", getCustomerAdverTransferBean.getWoNo());
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtra("KEY_CUS_BRAND", getCustomerAdverTransferBean.getBrand());
                    intent.putExtra("snNum", "");
                    intent.putExtra("KEY_CUS_TP", "");
                    intent.putExtra("KEY_CUS_MSGID", getCustomerAdverTransferBean.getMsgId());
                    intent.putExtra("KEY_CUS_ADVERTID", advertId);
                    startActivity(intent);

                    mDialog.dismiss();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mDialog.dismiss();
            }
        });
    }

    public void getToken() {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int expires, int smart_switch) {
                // Stores the new token in Preference. Errors are ignored.
                Preference.getPreference().setToken(token);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void setAddResult(String jsonStr, int type) { //0fail, 1loading
        FenrofenUser.getInstance().setAddResult(jsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                // On success only the key that was sent is cleared, so a stored failure and a
                // stored in-progress record are retried separately.
                if (type == 0) {
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", "");
                } else {
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setBlur(){
        // The blurred image comes from the bottom tab bar. It is shown only when both the overlay
        // and the bitmap exist, which in practice means the bottom layout.
        if(pop_blurr_view==null)
            return;

        Bitmap bitmap = FastBlurUtil.getBlurBackgroundDrawer(nv_bottom_tap);
        if(bitmap==null)
            return;
        pop_blurr_view.setImageBitmap(bitmap);
        pop_blurr_view.setVisibility(View.VISIBLE);
    }
    public void dismissBlur(){
        // Hides the overlay without clearing its bitmap, so the next setBlur replaces it.
        if(pop_blurr_view!=null){
            pop_blurr_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMultiView(boolean isShowMultiView, ArrayList<CameraInfo> lstInfos) {

    }
}
