/*
 * Builds the account page of the main screen: the profile header, the cloud, AI and 4G service
 * entries with their discount labels, a menu of cards, and debug entries that stay hidden until
 * toggled. onCreateView inflates the layout, binds views through ButterKnife and findView, and
 * injects the AccountPresenter with Dagger. onActivityCreated then stores the MainActivity, lets
 * the presenter load its data and calls initView, which wires the listeners and picks one of three
 * menu builders. The presenter reports back through the AccountContract.View methods, and onResume
 * and setUserVisibleHint refresh the discount and service-tip state each time the page comes back
 * or becomes visible.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.GuideComponentFourth;
import com.fenrofen.base.view.MineCardMenuCreator;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.ServerType;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.fenrofenLog;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerAccountComponent;
import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.presenter.user.AccountContract;
import com.dormelin.weeye.presenter.user.AccountPresenter;
import com.dormelin.weeye.test.CaseListActivity;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.baby.BabyListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.customer.HelpAndProblemFeedBackActivity;
import com.dormelin.weeye.view.activity.debug.AppDebugActivity;
import com.dormelin.weeye.view.activity.debug.TestActivity;
import com.dormelin.weeye.view.activity.pet.PetInfoActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddTypeActivity;
import com.dormelin.weeye.view.activity.setting.AlexaActivity;
import com.dormelin.weeye.view.activity.setting.GooglePayTestActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareActivity;
import com.dormelin.weeye.view.activity.user.AboutActivity;
import com.dormelin.weeye.view.activity.user.AccountMoreActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.MyQRCodeActivity;
import com.dormelin.weeye.view.activity.user.OnlineHelpSelectActivity;
import com.dormelin.weeye.view.activity.user.ScanMainActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.dormelin.weeye.view.adapter.PetInfoAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.test.ChangeLanguageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * View side of AccountContract. Most click listeners start activities from the mainActivity field,
 * so they only work after onActivityCreated has stored it.
 */
public class AccountFragment extends BaseFragment implements AccountContract.View {

    /**
     * Filled by the Dagger component in onCreateView. It stays null until then, so
     * onActivityCreated and onActivityResult rely on onCreateView having run first.
     */
    @Inject
    AccountPresenter presenter;
    /**
     * Created in onCreateView with this fragment as its host, right after injection.
     */
    protected RxPermissions rxPermissions;
    @BindView(R.id.simple_drawee_view_head)
    SimpleDraweeView simpleDraweeViewHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.new_UI)
    ViewGroup newUI;
    @BindView(R.id.test_network)
    LinearLayout layoutTestNetwork;
    @BindView(R.id.change_language)
    LinearLayout changeLanguageLayout;//change locale layout;
    /**
     * The fields from here down to tvDataTitle are not bound by ButterKnife; findView fills them
     * by hand. initView checks some of them (layoutAi, layoutData, layoutMyService, tvDataTitle)
     * for null and uses the rest directly.
     */
    ImageView ivScan;
    ScrollView scrollView;
    ImageView ivQrCode;

    @BindView(R.id.layout_app_debug)
    View layoutAppDebug;
    @BindView(R.id.layout_upload_log)
    View layoutUploadLog;
    @BindView(R.id.upload_jni_log)
    View uploadJNILog;
    View layoutCloud;
    TextView tvCloudTitle;
    View layoutAi;
    TextView tvAiTitle;
    TextView tvCloudDis;
    TextView tvAiDis;
    TextView tvDataDis;
    View layoutCloudArenti;
    View layoutMyService;
    View tvServiceLine;
    View layoutServiceTips;
    ImageView ivServiceTipsDelete;
    View ivDataIcon;
    View ivServiceIcon;
    View tvServiceTitle;
    View ivCloudIcon;
    View tvProDes;
    View ivProCheck;
    View layoutData;
    TextView tvDataTitle;

    /**
     * Free-trial banner views. updateDiscountStatus shows or hides them and sets the title and the
     * click target of tvGet.
     */
    View layoutDiscountGet;
    TextView tvDiscountTitle;
    TextView tvGet;
    /**
     * The feedback item of the menu cards. It is looked up in initView after the menu is attached,
     * and it is the anchor of the guide that setUserVisibleHint schedules.
     */
    View guideView;

    /**
     * Set by whichever getMineCard variant ran. showTestButton uses it to add and remove the
     * single cards at positions 1 and 2, so that method needs initView to have run.
     */
    MineCardMenuCreator cardMenuCreator;

    /**
     * Stored in onActivityCreated by casting the host activity. The host must therefore be a
     * MainActivity, or the cast throws.
     */
    private MainActivity mainActivity;

    /**
     * The root view returned by onCreateView. showTestButton and setStatusBarHeight look up views
     * by id in it.
     */
    private View fragmentView;

    /**
     * Kept in a field so onDestroyView can pass the same instance to
     * MsgRedDotHelper.removeListener.
     */
    private MsgRedDotHelper.RedDotListener redDotListener;

    /**
     * Its list always ends with a blank PetInfo that serves as the add entry, both in initView and
     * after setPetInfo.
     */
    PetInfoAdapter petInfoAdapter;

    /**
     * Factory that stores the given user info in the arguments bundle under the key "userInfo".
     */
    public static Fragment newInstance(UserInfo userInfo) {
        AccountFragment fragment = new AccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // resolved against a container here.
        View view = inflater.inflate(R.layout.fragment_account_new, null);
        // System bar insets are applied only for the default UI, and only while an activity is
        // attached, because the activity is cast to BaseActivity.
        if(CustomUiManager.isDefaultUI()) {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).setSystemBarInsets(view, true, false);
            }
        }
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(view);
        this.fragmentView = view;
        // Binding must come before injection and findView. The @BindView fields such as newUI must
        // exist before initView uses them later from onActivityCreated.
        ButterKnife.bind(this, view);
        DaggerAccountComponent.builder()
                .accountModule(new AccountModule(this))
                .build().inject(this);
        rxPermissions = new RxPermissions(this);
        findView(view);
        return view;
    }

    /**
     * Fills the hand-looked-up view fields and sets the scan icon's visibility once, when the view
     * is created. Any id missing from the layout leaves its field null.
     */
    private void findView(View view){
        ivScan = view.findViewById(R.id.iv_scan);
        // The scan entry is shown only for SOURCEAPP 8 and for the Arenti, Laxihub and Fenrofen UI
        // flavours. Every other build hides it.
        if(CommonFunction.SOURCEAPP == 8 || CustomUiManager.isArenti() || CustomUiManager.isLaxihub() || CustomUiManager.isFenrofen()){
            ivScan.setVisibility(View.VISIBLE);
        }else {
            ivScan.setVisibility(View.GONE);
        }
        scrollView = view.findViewById(R.id.scrollView);
        ivQrCode = view.findViewById(R.id.iv_qr_code);
        layoutCloud = view.findViewById(R.id.layout_cloud);
        tvCloudTitle = view.findViewById(R.id.tv_cloud_title);
        layoutAi = view.findViewById(R.id.layoutAi);
        tvAiTitle = view.findViewById(R.id.tv_ai_title);
        tvCloudDis = view.findViewById(R.id.tvCloudDis);
        tvAiDis = view.findViewById(R.id.tvAiDis);
        tvDataDis = view.findViewById(R.id.tv_data_dis);
        layoutCloudArenti = view.findViewById(R.id.layout_cloud_arenti);
        layoutMyService = view.findViewById(R.id.layoutMyService);
        tvServiceLine = view.findViewById(R.id.tvServiceLine);
        layoutServiceTips = view.findViewById(R.id.layoutServiceTips);
        ivServiceTipsDelete = view.findViewById(R.id.ivServiceTipsDelete);
        ivDataIcon =  view.findViewById(R.id.iv_data_icon);
        ivServiceIcon = view.findViewById(R.id.ivServiceIcon);
        tvServiceTitle = view.findViewById(R.id.tvServiceTitle);
        ivCloudIcon = view.findViewById(R.id.iv_cloud_icon);
        tvProDes =  view.findViewById(R.id.tv_pro_des);
        ivProCheck = view.findViewById(R.id.iv_pro_check);
        layoutData = view.findViewById(R.id.layout_data);
        tvDataTitle = view.findViewById(R.id.tv_data_title);

        layoutDiscountGet = view.findViewById(R.id.layoutDiscountGet);
        tvDiscountTitle = view.findViewById(R.id.tvDiscountTitle);
        tvGet = view.findViewById(R.id.tvGet);
    }

    /**
     * Called once from onActivityCreated. It sets visibility and listeners for the service
     * entries, applies extra layout tweaks for the CustomUiManager.isArenti() UI, builds the menu
     * cards into newUI, then sets up the scan, QR code, status bar and pet list.
     */
    public void initView() {
        // The drawer button exists only in some layouts, so both the root view and the button are
        // checked for null before use.
        if (CustomUiManager.isDrawerNavigation()) {
            View rootView = this.getView();
            if (rootView != null) {
                View drawerView = rootView.findViewById(R.id.btn_drawer);
                if (drawerView != null) {
                    drawerView.setVisibility(View.VISIBLE);
                    // A red-dot listener is registered each time initView runs with drawer
                    // navigation and removed when the view is destroyed. The dot uses INVISIBLE
                    // rather than GONE, so the drawer button keeps its layout size when there is
                    // nothing to show.
                    MsgRedDotHelper.addListener(redDotListener = new MsgRedDotHelper.RedDotListener() {
                        @Override
                        public void onNewRedDotReceived(MsgRedDotHelper.MsgRedDot msgRedDot) {
                            // The dot is shown if any of the three flags is set. For example,
                            // hasShare alone is enough to show it.
                            boolean showDot = msgRedDot.hasAlert || msgRedDot.hasHomeShare || msgRedDot.hasShare;
                            drawerView.findViewById(R.id.v_red_dot).setVisibility(showDot ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
                }
            }
        }
        // The cloud entry is shown only when a user is logged in and that user's account is not
        // the fixed excluded account string. In every other case it is hidden.
        if(FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@mail.example")) {
            layoutCloud.setVisibility(View.VISIBLE);
        }else {
            layoutCloud.setVisibility(View.GONE);
        }
        layoutCloudArenti.setVisibility(View.GONE);
        // Index 0 in createBundle goes with the cloud entry, 1 with AI and 2 with 4G data. These
        // are the same indices that updateDiscountStatus passes to DiscountsUtils. The cloud entry
        // also adds "from" = 1.
        layoutCloud.setOnClickListener(view -> {
            Intent intent = CloudUtils.INSTANCE.createIntent(mainActivity,true,false);
            Bundle bundle = CloudUtils.INSTANCE.createBundle(0,false,1);
            bundle.putInt("from",1);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        if(layoutAi != null) {
            // Same login and excluded-account check as for the cloud entry, applied to the AI
            // entry.
            if(FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@mail.example")) {
                layoutAi.setVisibility(View.VISIBLE);
            }else {
                layoutAi.setVisibility(View.GONE);
            }
            layoutAi.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createAiIntent(mainActivity,false);
                intent.putExtras(CloudUtils.INSTANCE.createBundle(1,false,1));
                startActivity(intent);
            });
        }
        if(layoutAi != null){
            layoutAi.setVisibility(View.GONE);
        }
        if(layoutData != null){
            if(tvDataTitle != null){
                // Chooses the prefix from the language type. For "zh" the title reads "4G"
                // followed directly by the traffic-manager string, and for any other language a
                // space is inserted after "4G".
                String str = "zh".equals(CommonUtils.getLangType(requireContext())) ? "4G" : "4G ";
                tvDataTitle.setText(str + requireContext().getString(R.string.com_traffic_manager));
            }
            layoutData.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.create4GIntent(mainActivity,false);
                intent.putExtras(CloudUtils.INSTANCE.createBundle(2,false,1));
                startActivity(intent);
            });
        }
        // Layout tweaks for the CustomUiManager.isArenti() UI. The casts require the icon and the
        // description/check views to sit in a ConstraintLayout, and the titles to sit in a
        // LinearLayout, in fragment_account_new; otherwise they throw ClassCastException. All
        // sizes are converted from dp, so 39 dp becomes 117 px on a 3x screen.
        if(CustomUiManager.isArenti()){
            ConstraintLayout.LayoutParams iconLp = (ConstraintLayout.LayoutParams) ivCloudIcon.getLayoutParams();
            iconLp.width = DisplayUtil.dpToPx(getActivity(),39);
            iconLp.height = DisplayUtil.dpToPx(getActivity(),39);
            ivCloudIcon.setLayoutParams(iconLp);

            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) tvCloudTitle.getLayoutParams();
            titleLp.setMargins(0,DisplayUtil.dpToPx(getActivity(),18),0,0);
            tvCloudTitle.setLayoutParams(titleLp);

            LinearLayout.LayoutParams disLp = (LinearLayout.LayoutParams) tvCloudDis.getLayoutParams();
            disLp.setMargins(0,DisplayUtil.dpToPx(getActivity(),11),0,0);
            tvCloudDis.setLayoutParams(disLp);

            ConstraintLayout.LayoutParams proLp = (ConstraintLayout.LayoutParams) tvProDes.getLayoutParams();
            proLp.setMargins(DisplayUtil.dpToPx(getActivity(),16),DisplayUtil.dpToPx(getActivity(),10),0,DisplayUtil.dpToPx(getActivity(),16));
            tvProDes.setLayoutParams(proLp);

            ConstraintLayout.LayoutParams proCLp = (ConstraintLayout.LayoutParams) ivProCheck.getLayoutParams();
            proCLp.setMargins(0,DisplayUtil.dpToPx(getActivity(),21),DisplayUtil.dpToPx(getActivity(),16),0);
            ivProCheck.setLayoutParams(proCLp);

            ivDataIcon.setVisibility(View.GONE);
            ivServiceIcon.setVisibility(View.GONE);
            LinearLayout.LayoutParams tvServiceTitleLP = (LinearLayout.LayoutParams) tvServiceTitle.getLayoutParams();
            tvServiceTitleLP.setMarginStart(DisplayUtil.dpToPx(getActivity(),24));
            tvServiceTitle.setLayoutParams(tvServiceTitleLP);

            // Only vertical padding of 9 dp is set on layoutAi. Its horizontal padding becomes 0.
            layoutAi.setPadding(0,DisplayUtil.dpToPx(getActivity(),9),0,DisplayUtil.dpToPx(getActivity(),9));
        }




        if(layoutMyService != null){
            // The service list entry uses the same login and excluded-account rule as the cloud
            // and AI entries.
            if(FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@mail.example")) {
                layoutMyService.setVisibility(View.VISIBLE);
            }else {
                layoutMyService.setVisibility(View.GONE);
            }
            layoutMyService.setOnClickListener(v -> {
                Intent intent = new Intent(mainActivity, CloudServiceListActivity.class);
                startActivity(intent);
            });
            // Dismissing the tip stores false through CommonUtils.setBindToServiceTips.
            // updateDiscountStatus reads that value on every resume, so the tip stays hidden
            // afterwards.
            ivServiceTipsDelete.setOnClickListener(v -> {
                CommonUtils.setBindToServiceTips(false);
                tvServiceLine.setVisibility(View.GONE);
                layoutServiceTips.setVisibility(View.GONE);
            });
        }

        // Exactly one menu builder runs. UI type 16 takes priority over the
        // CustomUiManager.isArenti() check, and every other UI gets the default menu. Each builder
        // generates a new babyResId and replaces cardMenuCreator.
        if(CustomUiManager.getUIType() == 16){
            getMineCard16();
        }else if(CustomUiManager.isArenti()){
            getMineCardArenti();
        }else {
            getMineCard();
        }
        // Looked up only after the menu is attached, because the feedback item is created by the
        // builders with the id R.id.feedback.
        guideView = newUI.findViewById(R.id.feedback);
        // Opening the scanner goes through the camera permission request. The scan activity starts
        // only after the permission is granted.
        ivScan.setOnClickListener(view -> handleCameraPermission());
        ivQrCode.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyQRCodeActivity.class);
            startActivity(intent);
        });
        setStatusBarHeight();

        // The initial list holds a single blank PetInfo, so before any pets load the only item is
        // the add entry.
        List<PetInfo> list = new ArrayList<>();
        list.add(new PetInfo());
        petInfoAdapter = new PetInfoAdapter(list, R.layout.item_pet_vertical);
        // The last position always opens the add flow. For example, with two pets plus the
        // placeholder the count is 3: positions 0 and 1 open PetInfoActivity with that pet, and
        // position 2 opens PetAddTypeActivity. Both use request code 102, which onActivityResult
        // handles.
        petInfoAdapter.setOnItemClickListener(position -> {
            if (position == petInfoAdapter.getItemCount() - 1) {//点击最后一个，
                Intent intent = new Intent(getActivity(), PetAddTypeActivity.class);
                startActivityForResult(intent, 102);
            } else {
                Intent intent = new Intent(getActivity(), PetInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("petInfo", (Serializable) petInfoAdapter.getListData().get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);
            }
        });
    }

    // Toggles the debug entries of the page
    private void showTestButton() {
        // The visibility of layoutAppDebug is the only state used for the toggle. If it is
        // visible, every debug entry is hidden; otherwise they are all shown.
        if (layoutAppDebug.getVisibility() == View.VISIBLE) {
            showToast("调试信息已关闭");
            fragmentView.findViewById(R.id.layoutFunctionTest).setVisibility(View.GONE);
            layoutAppDebug.setVisibility(View.GONE);
            layoutUploadLog.setVisibility(View.GONE);
            fragmentView.findViewById(R.id.layoutTest).setVisibility(View.GONE);
            // Removes the cards that the other branch added at positions 1 and 2 of newUI.
            cardMenuCreator.removeView(newUI, 1);
            cardMenuCreator.removeView(newUI, 2);
        } else {
            showToast("调试信息已打开");
            fragmentView.findViewById(R.id.layoutFunctionTest).setVisibility(View.VISIBLE);
            // Listeners are set again each time the entries are shown. Each set replaces the
            // previous listener on the same view, so clicks do not stack.
            fragmentView.findViewById(R.id.layoutFunctionTest).setOnClickListener(
                    view -> {
                        Intent intent = new Intent(getActivity(), CaseListActivity.class);
                        startActivity(intent);
                    }
            );
            layoutAppDebug.setVisibility(View.VISIBLE);
            layoutAppDebug.setOnClickListener(view -> {
                Intent intent = new Intent(mainActivity, AppDebugActivity.class);
                startActivity(intent);
            });
            layoutUploadLog.setVisibility(View.VISIBLE);
            layoutUploadLog.setOnClickListener(view -> {
                // Hands the app's logcat to FileUtil for sharing, with this fragment passed as the
                // host.
                FileUtil.getInstance().shareAppLogcat(this);
            });

            fragmentView.findViewById(R.id.layoutTest).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.layoutTest).setOnClickListener(
                    view -> {
                        Intent intent = new Intent(getActivity(), TestActivity.class);
                        startActivity(intent);
                    }
            );
            // GooglePayTest
            if(fragmentView.findViewById(R.id.layoutGooglePayTest) != null) {
                fragmentView.findViewById(R.id.layoutGooglePayTest).setVisibility(View.VISIBLE);
                fragmentView.findViewById(R.id.layoutGooglePayTest).setOnClickListener(
                        view -> {
                            Intent intent = new Intent(getActivity(), GooglePayTestActivity.class);
                            startActivity(intent);
                        }
                );
            }
            // The Alexa card at position 1 is added only when account linking is enabled for this
            // context. The log-output card at position 2 is always added.
            if (CustomUiManager.enableAlexaAccountLinking(getContext())) {
                cardMenuCreator.addSingleItemCardView(1, new MineCardMenuCreator.Group.Item(R.drawable.ic_alexa, R.string.alexa_link_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, AlexaActivity.class);
                        startActivity(intent);
                    }
                }), newUI);
            }
            cardMenuCreator.addSingleItemCardView(2, new MineCardMenuCreator.Group.Item(R.drawable.ic_alexa, "关闭日志的文件输出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes "close" as the log path to turn off file output of the player log,
                    // then confirms with a short toast.
                    fenrofenLog.getInstance().setLogPath("close");
                    Toast.makeText(mainActivity, "已关闭文件输出", Toast.LENGTH_SHORT).show();
                }
            }), newUI);
        }
    }

    /**
     * Entry point from the scan icon. It goes straight to the permission request without showing
     * the snackbar first.
     */
    private void handleCameraPermission() {
        requestCameraPermission();
    }

    /**
     * Shows an explanatory snackbar over the activity's content view, then requests the camera
     * permission. Both callbacks dismiss the snackbar again.
     */
    private void showCameraDialog() {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(R.string.com_camera_using_ins_title), getString(R.string.com_need_camera_permission)); //goto camera permission
        requestCameraPermission();
    }

    /**
     * requestPermission comes from the base fragment. On grant the scanner opens; on denial a
     * toast asks for the permission, and nothing else changes.
     */
    private void requestCameraPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ScanMainActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, "android.permission.CAMERA");
    }

    /**
     * Only runs when the UI needs a status-bar spacer. The spacer is looked up by resource name at
     * runtime instead of through R.
     */
    private void setStatusBarHeight() {
        if(CustomUiManager.isNeedSetStatusBar()) {
            Context context = getContext();
            int statusBarHeightResId = context.getResources().getIdentifier("status_bar", "id", context.getPackageName());
            // getIdentifier returns 0 when the layout defines no "status_bar" id, and in that case
            // the height is not set.
            if (statusBarHeightResId != 0) {
                StatusBarUtils.setStatusBarHeight2(fragmentView.findViewById(statusBarHeightResId));
            }
        }
    }

    /**
     * A single handler for the ButterKnife click bindings. The avatar and the user info row share
     * one branch.
     */
    @OnClick({R.id.user_information_layout, R.id.more_layout, R.id.test_network, R.id.change_language, R.id.upload_jni_log, R.id.simple_drawee_view_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simple_drawee_view_head:
            case R.id.user_information_layout:
                Intent intent = new Intent();
                intent.setClass(mainActivity, MyInformationActivity.class);
                // Request code 68 makes onActivityResult reload the avatar and nickname when the
                // info screen returns.
                startActivityForResult(intent, 68);
                break;
            case R.id.more_layout:
                startActivity(new Intent(mainActivity, AccountMoreActivity.class));
                break;
            case R.id.test_network:
                break;
            case R.id.change_language:
                startActivity(new Intent(mainActivity, ChangeLanguageActivity.class));
                break;
            case R.id.upload_jni_log:
                break;
        }
    }

    /**
     * Shows the loading dialog, arms a 15-second timeout message, then collects the log file paths
     * and starts the upload.
     */
    private void getLogFile() {
        if (getContext() != null) {
            showLoading();
            // 15 * 1000 = 15000 ms. After that delay, message 100 closes the loading dialog and
            // shows the result toast, whether or not the upload has finished.
            handler.postDelayed(() -> handler.sendEmptyMessage(100), 15 * 1000);
            List<String> logList = CommonUtils.getLogList(getContext());
            uploadLog(logList);
        }
    }

    private void uploadLog(List<String> files) {

        // Fetches an S3 token first, then passes the token string and the file list on. On error
        // nothing happens here, and the loading dialog is closed only by the timeout message.
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                configS3DataAndUpload(result, files);
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    private void configS3DataAndUpload(String result, List<String> files) {
    }

    /**
     * Number of uploaded files. The handler reads it when the timeout fires to choose between the
     * "Success" and "Failed" toasts.
     */
    private int fileNum = 0;

    /**
     * Handler built with a callback on the thread that creates the fragment. Only message 100 is
     * acted on. Returning false lets the Handler's own handleMessage run as well.
     */
    private final Handler handler = new Handler(message -> {

        switch (message.what) {
            case 100:
                dismissLoading();
                Logger.i("tag", "S3UploadIntercomFiles-上传成功文件个数: " + fileNum);
                // Any count above zero counts as success. For example, 0 files gives "Failed" and
                // 2 files give "Success".
                if(fileNum > 0){
                    showToast("Success");
                }else {
                    showToast("Failed");
                }
                break;
        }
        return false;
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters here. mainActivity must be set before initView builds listeners that use
        // it, and presenter.initData runs before initView so that data loading starts first.
        mainActivity = (MainActivity) getActivity();
        presenter.initData(mainActivity, savedInstanceState);
        initView();


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener registered in initView, so the helper no longer holds this
        // fragment's drawer view after the view is destroyed.
        MsgRedDotHelper.removeListener(redDotListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the discount labels and the service tip each time the fragment resumes.
        updateDiscountStatus();
    }

    /**
     * Called by the pager when this page becomes visible or hidden. It can arrive before the
     * fragment is attached, which is why it returns early when isAdded() is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isAdded()) {
            return;
        }
        if (getActivity() != null) {
            if (isVisibleToUser) {
                ((MainActivity) getActivity()).switchStatusBar(true);
                // The guide runs at most once. The stored flag is read here, and the local flag is
                // set to true before the 300 ms delay, while showMineGuide writes the stored flag
                // when the guide actually shows.
                PreferenceUtils preferenceUtils = PreferenceUtils.getInstance().init(requireActivity());
                hasShowMineGuide = preferenceUtils.getShowMineGuide();
                if (guideView != null && !hasShowMineGuide) {
                    hasShowMineGuide = true;
                    new Handler().postDelayed(() -> showMineGuide(guideView), 300);
                }
            } else {
                ((MainActivity) getActivity()).switchStatusBar(false);
            }
        }
        if(isVisibleToUser){
            updateDiscountStatus();
            EventRecorder.recordEnterMinePage();
            // babyResId stays 0 until a menu builder runs, and View.generateViewId never returns
            // 0. So this only runs after initView. The baby card is shown when the cached list has
            // a master device that is a baby or a pet device.
            if(babyResId > 0){
                View cardView = newUI.findViewById(babyResId);
                if(cardView != null){
                    cardView.setVisibility(hasBabyDevice() || hasPetDevice() ? View.VISIBLE : View.GONE);
                }
            }
        }


    }


    /**
     * Recomputes the free-trial banner, the three discount labels (cloud, AI and 4G data, indices
     * 0, 1 and 2) and the service tip. A label whose index does not support discount buying keeps
     * whatever text and visibility it already had.
     */
    private void updateDiscountStatus() {

        if (DiscountsUtils.showFreeTrial()) {
            layoutDiscountGet.setVisibility(View.VISIBLE);
            tvDiscountTitle.setText(getString(R.string.service_free_trial_7_days_cloud_ai_wait_get));

            // The discount info is read once, when the listener is set. The click passes its
            // package type, function type and id to the cloud purchase screen, with
            // fromDiscountDialog set to false.
            DiscountsInfo freeTrialDiscountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0);
            tvGet.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(),true,false);
                Bundle bundle = new Bundle();
                bundle.putInt("BuyServiceType", freeTrialDiscountsInfo.getPackageType());
                bundle.putInt("functionType", freeTrialDiscountsInfo.getFunctionType());
                bundle.putString("saleId", freeTrialDiscountsInfo.getId());
                bundle.putBoolean("fromDiscountDialog", false);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            layoutDiscountGet.setVisibility(View.GONE);
        }

        if (DiscountsUtils.supportDiscountsBuy(0)) {
            DiscountsInfo discountsInfo = DiscountsUtils.getDiscountsInfo(0);
            // The discount value is formatted into the localized pattern with Locale.CHINA, so
            // numbers always use that locale's digits and separators whatever the device language.
            String text = String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsInfo.getDiscount()));
            tvCloudDis.setText(text);
            setDiscountStyle(tvCloudDis,discountsInfo);
            // The label shows only for activity types other than 1, 2 and 3 and when no code is
            // set. For example, type 4 with an empty code shows it, while type 2, or any type with
            // a code, hides it.
            if(discountsInfo.getActivityType() != 1
                    && discountsInfo.getActivityType() != 2
                    && discountsInfo.getActivityType() != 3
                    && !StrUtil.isNotNull(discountsInfo.getCode())){
                tvCloudDis.setVisibility(View.VISIBLE);
            }else {
                tvCloudDis.setVisibility(View.GONE);
            }
        }
        // Same rule as the cloud label, applied to index 1 and the AI label.
        if (DiscountsUtils.supportDiscountsBuy(1)) {
            DiscountsInfo discountsInfo = DiscountsUtils.getDiscountsInfo(1);
            String text = String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsInfo.getDiscount()));
            tvAiDis.setText(text);
            setDiscountStyle(tvAiDis,discountsInfo);
            if(discountsInfo.getActivityType() != 1
                    && discountsInfo.getActivityType() != 2
                    && discountsInfo.getActivityType() != 3
                    && !StrUtil.isNotNull(discountsInfo.getCode())){
                tvAiDis.setVisibility(View.VISIBLE);
            }else {
                tvAiDis.setVisibility(View.GONE);
            }
        }
        // Same rule again, for index 2 and the 4G data label.
        if (DiscountsUtils.supportDiscountsBuy(2)) {
            DiscountsInfo discountsInfo = DiscountsUtils.getDiscountsInfo(2);
            String text = String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsInfo.getDiscount()));
            tvDataDis.setText(text);
            setDiscountStyle(tvDataDis,discountsInfo);
            if(discountsInfo.getActivityType() != 1
                    && discountsInfo.getActivityType() != 2
                    && discountsInfo.getActivityType() != 3
                    && !StrUtil.isNotNull(discountsInfo.getCode())){
                tvDataDis.setVisibility(View.VISIBLE);
            }else {
                tvDataDis.setVisibility(View.GONE);
            }
        }

        // The tip's visibility follows the stored flag that the delete button in initView clears.
        if(CommonUtils.getBindToServiceTips()) {
            tvServiceLine.setVisibility(View.VISIBLE);
            layoutServiceTips.setVisibility(View.VISIBLE);
        }else {

            tvServiceLine.setVisibility(View.GONE);
            layoutServiceTips.setVisibility(View.GONE);
        }
    }

    /**
     * Only festival type 1 changes the style: it sets a holiday background and 10 dp padding on
     * the left, top and right, with 0 at the bottom. Other types and a null info leave the view as
     * it is.
     */
    private void setDiscountStyle(TextView textView,DiscountsInfo discountsInfo){
        if (discountsInfo != null) {
            if(discountsInfo.getFestivalType() == 1){
                textView.setBackgroundResource(R.drawable.discounts_christmas_bg_mine);
                int padding = DisplayUtil.dpToPx(requireContext(), 10);
                textView.setPadding(padding, padding, padding, 0);
            }
        }
    }

    /**
     * Local copy of the stored guide flag. setUserVisibleHint sets it to true before scheduling,
     * so that repeated visibility changes within the 300 ms delay do not schedule a second guide.
     */
    boolean hasShowMineGuide = false;

    /**
     * Runs after the 300 ms delay, so it checks the attachment and visibility state again before
     * touching the activity.
     */
    public void showMineGuide(View anchor) {
        if(!isAdded() || isDetached()){
            return;
        }
        if (anchor != null && getUserVisibleHint()) {
            if (scrollView != null) {
                // Scrolls to y = 200 px so the anchor is brought into view before the highlight is
                // measured.
                scrollView.scrollTo(0, 200);
            }
            PreferenceUtils preferenceUtils = PreferenceUtils.getInstance().init(requireActivity());
            // The shown flag is stored before the guide is displayed, so the guide is not shown
            // again even if this display is interrupted.
            preferenceUtils.setShowMineGuide(true);
            GuideBuilder builder = new GuideBuilder();
            // The overlay uses alpha 200 out of 255, and the highlight around the anchor has a
            // corner radius of 20 and a padding of 10.
            builder.setTargetView(anchor)
                    .setAlpha(200)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(10);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {

                }
            });
            builder.addComponent(new GuideComponentFourth());
            builder.createGuide().show(requireActivity());
        }
    }

    /**
     * 刷新头像
     *
     * @param url
     */
    @Override
    public void setProfilePhoto(String url) {
        // Loads the avatar from the given URL into the header drawee through the shared image
        // helper.
        FenrofenGlideImgHelper.setHeadshotByOSS(simpleDraweeViewHead, url);
    }

    /**
     * 刷新用户账号
     *
     * @param account
     */
    @Override
    public void setUserAccount(String account) {
        tvAccount.setText(account);
    }

    /**
     * 刷新昵称
     *
     * @param nickNameIs
     */
    @Override
    public void setNickname(String nickNameIs) {
        tvNickname.setText(nickNameIs);
    }

    /**
     * 显示加载loading
     */
    @Override
    public void showLoading() {
        startProgressDialog();
    }

    /**
     * 隐藏加载loading
     */
    @Override
    public void dismissLoading() {
        stopProgressDialog();
    }

    /**
     * Loads the image with Fresco and blurs it with an iterative box blur of 3 passes at radius
     * 15. Reusing the old controller lets Fresco recycle it, and any exception is only printed.
     */
    private void showUrlBlur(SimpleDraweeView simpleDraweeView, final Uri url) {
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(url).setPostprocessor(new IterativeBoxBlurPostProcessor(3, 15)).build();
            simpleDraweeView.setController(
                    Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController()).setImageRequest(request).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Returning from MyInformationActivity (request 68) reloads the avatar and nickname
            // through the presenter, whatever the result code.
            case 68://个人信息
                presenter.initProfilePhoto();
                presenter.initNickname();
                break;
            case 102:
                // Returning from a pet screen (request 102) reloads the pet list only while the
                // page is visible, a pet device exists and CustomUiManager.isArenti() is true.
                if(isVisible() && hasPetDevice()) {
                    if(CustomUiManager.isArenti()){
                        presenter.getPetInfoList();
                    }
                }
                break;
        }
    }

    /**
     * Builds the default menu in three groups and attaches it to newUI. It stores the creator in
     * cardMenuCreator and records the baby item's generated id in babyResId for
     * setUserVisibleHint.
     */
    public void getMineCard(){

        MineCardMenuCreator.Builder builder = new MineCardMenuCreator.Builder();

        // A fresh id for the baby item, so setUserVisibleHint can find that item in newUI and show
        // or hide it.
        babyResId = View.generateViewId();

        builder.addGroup(new MineCardMenuCreator.Group()
                .addItem(babyResId,R.drawable.ic_label_home_baby, R.string.com_my_baby, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, BabyListActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.drawable.ic_label_home_manage,R.string.device_family_management,  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterUtil.goActivity("/module_family/home/manager");
                    }
                },!CustomUiManager.isNoFamilyUI())
                .addItem(R.drawable.ic_label_share, R.string.device_shared, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, DeviceShareActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.drawable.ic_label_photo_album, R.string.com_device_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, ScreenShotsActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.id.feedback, R.drawable.ic_label_feedback, R.string.user_help_feedback, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    }
                }, ConfigUtils.getInstance().isSupportFeedBack(getContext()) || ConfigUtils.getInstance().isSupportCustomerService(getContext()))
                .addItem(R.drawable.ic_label_online_help, R.string.user_customer_online_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, OnlineHelpSelectActivity.class);
                        startActivity(intent);
                    }
                },false)
                .addItem(R.drawable.ic_set_privacy, R.string.com_privacy_policy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy URL is chosen by CommonFunction.SOURCEAPP. Values 110, 39 and 8 have
                // their own pages, and any other value builds the path from the SOURCEAPP number.
                if (CommonFunction.SOURCEAPP == 110) {
                    CommonWebViewActivity.createWebView(getContext(), "https://privacy-store.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/Privacy.html", getString(R.string.com_privacy_policy), 1);
                } else if (CommonFunction.SOURCEAPP == 39) {
                    CommonWebViewActivity.createWebView(getContext(), "https://pre-api.vendor.example/app39/privacy_app39.html", getString(R.string.com_privacy_policy), 1);
                } else if (CommonFunction.SOURCEAPP == 8) {
                    CommonWebViewActivity.createWebView(getContext(), "https://api-cn.vendor.example/app8/privacy_app8.html", getString(R.string.com_privacy_policy), 1);
                } else {
                    CommonWebViewActivity.createWebView(getContext(), "https://privacy-store.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html", getString(R.string.com_privacy_policy), 1);
                }
            }

        },false)
                .addItem(R.drawable.ic_label_faq, R.string.user_faq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String faqUrl = CustomUiManager.getCustomUrlFAQ(getContext());
                        CommonWebViewActivity.createWebView(getContext(), faqUrl, getString(R.string.user_faq), 1);

                    }
                },CustomUiManager.getCustomUrlFAQ(getContext()) != null)
        ).addGroup(new MineCardMenuCreator.Group()
                .addItem(R.drawable.ic_label_protocol, R.string.user_policy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = CustomUiManager.getCustomUrlProtocol(getContext());
                        CommonWebViewActivity.createWebView(getContext(), url, getString(R.string.user_policy), 1);
                    }
                },CustomUiManager.getCustomUrlProtocol(getContext()) != null)
                .addItem(R.drawable.ic_label_about, R.string.user_about_us, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mainActivity, AboutActivity.class);
                startActivity(intent);
            }
        },CustomUiManager.isShowAboutUs(getContext())))
        .addGroup(new MineCardMenuCreator.Group().addItem(R.drawable.ic_label_setting, R.string.com_setting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                startActivity(intent);
            }
        })
                .addItem(R.drawable.ic_label_setting, R.string.alexa_link_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, AlexaActivity.class);
                        startActivity(intent);
                    }
                },CustomUiManager.enableAlexaAccountLinking(getContext()) && TextUtils.equals(UserRequestManager.apiUrl, ServerType.PREPARATION)));

        // createAndAttachTo adds the built cards to newUI and returns the creator that
        // showTestButton later uses to add and remove cards.
        cardMenuCreator = builder.build().createAndAttachTo(newUI);
    }

    /**
     * Variant for the CustomUiManager.isArenti() UI. Every item passes 0 as its icon, and the
     * first group also holds the setting and Alexa items, so there are only two groups.
     */
    public void getMineCardArenti(){

        MineCardMenuCreator.Builder builder = new MineCardMenuCreator.Builder();

        // As in the default builder, the id is regenerated so the baby item can be found in newUI
        // later.
        babyResId = View.generateViewId();

        builder.addGroup(new MineCardMenuCreator.Group()
                .addItem(babyResId,0, R.string.com_my_baby, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, BabyListActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(0, R.string.device_family_management,  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterUtil.goActivity("/module_family/home/manager");
                    }
                },!CustomUiManager.isNoFamilyUI())
                .addItem(0, R.string.device_shared, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, DeviceShareActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(0, R.string.com_device_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, ScreenShotsActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.id.feedback, 0, R.string.user_help_feedback, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    }
                }, ConfigUtils.getInstance().isSupportFeedBack(getContext()) || ConfigUtils.getInstance().isSupportCustomerService(getContext()))
                .addItem(0, R.string.com_privacy_policy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonFunction.SOURCEAPP == 110) {
                            CommonWebViewActivity.createWebView(getContext(), "https://privacy-store.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/Privacy.html", getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 39) {
                            CommonWebViewActivity.createWebView(getContext(), "https://pre-api.vendor.example/app39/privacy_app39.html", getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 8) {
                            CommonWebViewActivity.createWebView(getContext(), "https://api-cn.vendor.example/app8/privacy_app8.html", getString(R.string.com_privacy_policy), 1);
                        } else {
                            CommonWebViewActivity.createWebView(getContext(), "https://privacy-store.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html", getString(R.string.com_privacy_policy), 1);
                        }
                    }


                },false)


                .addItem(0, R.string.user_customer_online_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, OnlineHelpSelectActivity.class);
                        startActivity(intent);
                    }
                },false)
                .addItem(0, R.string.user_faq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String faqUrl = CustomUiManager.getCustomUrlFAQ(getContext());
                        CommonWebViewActivity.createWebView(getContext(), faqUrl, getString(R.string.user_faq), 1);

                    }
                },CustomUiManager.getCustomUrlFAQ(getContext()) != null)
                .addItem(0, R.string.com_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, SettingActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(0, R.string.alexa_link_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, AlexaActivity.class);
                        startActivity(intent);
                    }
                },CustomUiManager.enableAlexaAccountLinking(getContext()) && TextUtils.equals(UserRequestManager.apiUrl, ServerType.PREPARATION))
        ).addGroup(new MineCardMenuCreator.Group()
                .addItem(0, R.string.user_policy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = CustomUiManager.getCustomUrlProtocol(getContext());
                        CommonWebViewActivity.createWebView(getContext(), url, getString(R.string.user_policy), 1);
                    }
                },CustomUiManager.getCustomUrlProtocol(getContext()) != null)

                .addItem(0, R.string.user_about_us, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mainActivity, AboutActivity.class);
                        startActivity(intent);
                    }
                },CustomUiManager.isShowAboutUs(getContext())));

        cardMenuCreator = builder.build().createAndAttachTo(newUI);
    }

    /**
     * Variant for UI type 16. It has the same groups and icons as the default menu, but without
     * the privacy policy item.
     */
    public void getMineCard16(){

        MineCardMenuCreator.Builder builder = new MineCardMenuCreator.Builder();

        babyResId = View.generateViewId();

        builder.addGroup(new MineCardMenuCreator.Group()
                .addItem(babyResId,R.drawable.ic_label_home_baby, R.string.com_my_baby, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, BabyListActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.drawable.ic_label_home_manage,R.string.device_family_management,  new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouterUtil.goActivity("/module_family/home/manager");
                            }
                        },!CustomUiManager.isNoFamilyUI())
                .addItem(R.drawable.ic_label_share, R.string.device_shared, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, DeviceShareActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.drawable.ic_label_photo_album, R.string.com_device_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, ScreenShotsActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.id.feedback, R.drawable.ic_label_feedback, R.string.user_help_feedback, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    }
                }, ConfigUtils.getInstance().isSupportFeedBack(getContext()) || ConfigUtils.getInstance().isSupportCustomerService(getContext()))
                .addItem(R.drawable.ic_label_online_help, R.string.user_customer_online_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, OnlineHelpSelectActivity.class);
                        startActivity(intent);
                    }
                },false)
                .addItem(R.drawable.ic_label_faq, R.string.user_faq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String faqUrl = CustomUiManager.getCustomUrlFAQ(getContext());
                        CommonWebViewActivity.createWebView(getContext(), faqUrl, getString(R.string.user_faq), 1);

                    }
                },CustomUiManager.getCustomUrlFAQ(getContext()) != null)
        ).addGroup(new MineCardMenuCreator.Group()
                .addItem(R.drawable.ic_label_protocol, R.string.user_policy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = CustomUiManager.getCustomUrlProtocol(getContext());
                        CommonWebViewActivity.createWebView(getContext(), url, getString(R.string.user_policy), 1);
                    }
                },CustomUiManager.getCustomUrlProtocol(getContext()) != null)
                .addItem(R.drawable.ic_label_about, R.string.user_about_us, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mainActivity, AboutActivity.class);
                        startActivity(intent);
                    }
                },CustomUiManager.isShowAboutUs(getContext())))
                .addGroup(new MineCardMenuCreator.Group().addItem(R.drawable.ic_label_setting, R.string.com_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, SettingActivity.class);
                        startActivity(intent);
                    }
                })
                        .addItem(R.drawable.ic_label_setting, R.string.alexa_link_title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mainActivity, AlexaActivity.class);
                                startActivity(intent);
                            }
                        },CustomUiManager.enableAlexaAccountLinking(getContext()) && TextUtils.equals(UserRequestManager.apiUrl, ServerType.PREPARATION)));

        cardMenuCreator = builder.build().createAndAttachTo(newUI);
    }

    /**
     * 0 means no menu has been built yet. Each getMineCard variant overwrites it with a generated
     * positive id.
     */
    private int babyResId = 0;

    /**
     * True when the cached device list has at least one device that this user owns (isMaster) with
     * a pet value above 0. A null or empty list gives false.
     */
    private boolean hasPetDevice() {
        if (Preference.getPreference().getCacheDeviceList() == null
                || Preference.getPreference().getCacheDeviceList().isEmpty())
            return false;
        for (CameraInfo cameraInfo : Preference.getPreference().getCacheDeviceList()) {
            if (cameraInfo.isMaster() && cameraInfo.getPet() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the cached device list has at least one device that this user owns with device
     * type ID 3. A null or empty list gives false.
     */
    private boolean hasBabyDevice() {
        if (Preference.getPreference().getCacheDeviceList() == null
                || Preference.getPreference().getCacheDeviceList().isEmpty())
            return false;
        for (CameraInfo cameraInfo : Preference.getPreference().getCacheDeviceList()) {
            if (cameraInfo.isMaster() && cameraInfo.getDevTypeID() == 3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPetInfo(List<PetInfo> list) {
        // Appends the blank add entry to the list it receives, so the caller's list is modified.
        // With three pets the adapter ends up with four items, and position 3 opens the add flow.
        list.add(new PetInfo());
        petInfoAdapter.setListData(list);
    }
}
